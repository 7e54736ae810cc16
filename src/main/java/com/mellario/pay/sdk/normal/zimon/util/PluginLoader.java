/*
 * Keeps one process-wide registry of plugin APKs keyed by package name, with a PluginInfo per
 * package that holds its DexClassLoader and a loading flag. loadPluginDCL registers a package and,
 * if it has no loader, starts a low-priority thread running PluginLoadTask. loadPluginDCLSync does
 * the loading inline. It resolves the APK path through PluginChecker, promotes a verified
 * ".new.apk" update, removes the earlier optimized dex file, and builds a DexClassLoader whose
 * parent is the host's class loader. loadClass then resolves classes through that loader, and
 * loadPluginResult broadcasts "Action_Plugin_Load_<pkg>" with the outcome.
 */
package com.mellario.pay.sdk.normal.zimon.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.mellario.pay.sdk.normal.zimon.util.collection.SyncMap;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

public class PluginLoader {

    /**
     * Created lazily by getInstance.
     */
    public static PluginLoader instance = null;
    Context context = null;
    PluginChecker checker = null;
    /**
     * An entry means the package is registered, not loaded; its loader stays null until a load
     * succeeds.
     */
    SyncMap<String, PluginInfo> loadedPlugins = null;
    /**
     * Set to this, so the synchronized(lock) blocks and the synchronized methods use one and the
     * same monitor.
     */
    final Object lock;
    private File dexDir = null;
    /**
     * Reused while alive; loadPluginDCL starts a new thread only when this one has finished or is
     * flagged interrupted.
     */
    private Thread loaderThread = null;
    /**
     * One Runnable instance is shared by every loader thread started.
     */
    private Runnable loadTask = new PluginLoadTask(this);

    private PluginLoader(Context context) {
        // Only the application context is kept, so the singleton does not hold on to the caller's
        // context.
        this.context = context.getApplicationContext();
        this.checker = PluginChecker.getInstance(this.context);
        loadedPlugins = new SyncMap<String, PluginInfo>(new HashMap<String, PluginInfo>());
        lock = this;
    }

    // First registered plugin that has no loader yet and is not being loaded.
    final PluginInfo getInfoToLoad() {
        PluginInfo toLoad = null;
        // An empty map returns null. With a HashMap underneath, "first" means first in iteration
        // order, which is unspecified.
        if (loadedPlugins != null && !loadedPlugins.isEmpty()) {
            for (String key : loadedPlugins.keySet()) {
                PluginInfo pi = loadedPlugins.get(key);
                if (pi != null && pi.getLoader() == null && !pi.isLoading()) {
                    toLoad = pi;
                    break;
                }
            }
            String msg = "getInfoToLoad = " + toLoad;
        }
        return toLoad;
    }

    /**
     * Returns the APK path to load, or null. It takes the installed path from the checker. If
     * there is none, it falls back to the SD path and then the ROM path, but only where a pending
     * ".new.apk" exists beside it. For registered packages it then promotes a verified update. For
     * example, pkgName "x.y" turns ".../x.y.apk" into ".../x.y.new.apk".
     */
    final String resolvePluginPath(String pkgName) {
        String pluginPath = null;
        String msg = "checkNeedReload entry pkgName=" + pkgName;
        PluginInfo pi = loadedPlugins.get(pkgName);
        pluginPath = checker.getPluginFullPath(pkgName);
        msg = "getPluginFullPath pluginPath=" + pluginPath;
        if (pluginPath == null) {
            pluginPath = checker.getSDPluginPath(pkgName);
            String newPath = pluginPath.replace(pkgName + ".apk", pkgName + ".new.apk");
            File pluginFile = new File(newPath);
            if (pluginFile.exists()) {
                msg = "sdPath newPath exsit! newPath=" + newPath;
            } else {
                pluginPath = checker.getROMPluginPath(pkgName);
                newPath = pluginPath.replace(pkgName + ".apk", pkgName + ".new.apk");
                pluginFile = new File(newPath);
                if (pluginFile.exists()) {
                    msg = "romPath newPath exsit! newPath=" + newPath;
                } else {
                    // Neither location has a pending update, so the method returns null.
                    pluginPath = null;
                }
            }

            if (pluginPath == null) {
                return null;
            }
        }
        // Only registered packages get an update promoted; unregistered ones receive the path as
        // found.
        if (pi != null) {
            final String newPath = pluginPath.replace(pkgName + ".apk", pkgName + ".new.apk");
            final File pluginFile = new File(newPath);
            if (pluginFile.exists()) {
                // verifyPluginApk deletes a rejected candidate, so the same bad update is not
                // checked again.
                if (verifyPluginApk(pkgName, pluginFile)) {
                    File delFile = new File(pluginPath);
                    if (delFile.exists()) {
                        delFile.delete();
                    }
                    pluginFile.renameTo(new File(pluginPath));
                    // Clearing the loader makes isDclLoaded false, so the next load builds a
                    // loader over the replaced file.
                    pi.setLoader((DexClassLoader) null);
                    checker.updatePluginInfo(pkgName, pluginPath);
                }
            } else {
                // Look for a pending update in the other storage location
                String otherPath;
                // A path under the host's private data directory counts as ROM storage, so the SD
                // copy is checked for an update, and the other way round.
                if (pluginPath.indexOf("/data/data/" + context.getPackageName()) != -1) {
                    otherPath = checker.getSDPluginPath(pkgName);
                } else {
                    otherPath = checker.getROMPluginPath(pkgName);
                }

                final String sdNewPath = otherPath.replace(pkgName + ".apk", pkgName + ".new.apk");
                final File sdNewPluginFile = new File(sdNewPath);
                boolean verified = false;
                if (sdNewPluginFile.exists()) {
                    if (verifyPluginApk(pkgName, sdNewPluginFile)) {
                        verified = true;
                    }
                }
                if (verified) {
                    // The current file is deleted and the update moves into the other location, so
                    // the plugin effectively changes storage.
                    File delFile = new File(pluginPath);
                    if (delFile.exists()) {
                        delFile.delete();
                    }
                    sdNewPluginFile.renameTo(new File(otherPath));
                } else {
                    verified = false;
                }
                if (verified) {
                    pi.setLoader((DexClassLoader) null);
                    checker.updatePluginInfo(pkgName, otherPath);
                    // The caller now receives the other location's path.
                    pluginPath = otherPath;
                }
            }
        }
        return pluginPath;
    }

    final void loadPluginResult(String pkgName, String pkgPath, boolean result) {
        String msg = "LoadPluginResult, pkgName = " + pkgName + ", result = " + result;
        // With pkgName "com.mellario.pay.plugin.recordupload" this action matches the filter
        // RecordEvent.upload registers.
        Intent intent = new Intent("Action_Plugin_Load_" + pkgName);
        intent.putExtra("result", result);
        intent.putExtra("pkgPath", pkgPath);
        context.sendBroadcast(intent);
    }

    /**
     * Deletes only the first matching regular file and skips subdirectories; if listFiles returns
     * null, nothing is deleted.
     */
    private static void deleteFileContaining(File dir, String str) {
        File[] fs = dir.listFiles();
        if (fs != null) {
            for (File f : fs) {
                if (f.isFile() && f.getName().contains(str)) {
                    String tag = "delete file : " + f.getName();
                    f.delete();
                    break;
                }
            }
        }
    }

    /**
     * Returns true only if the archive parses, its package name equals pkgName, and its signature
     * array equals the host's element by element, in order. Any other outcome except a missing
     * file deletes the file. An unparsable archive yields a null info, and the resulting exception
     * is caught with the same deletion.
     */
    private boolean verifyPluginApk(String pkgName, File pluginFile) {
        boolean verified = false;
        if (!(pluginFile.exists())) {
            String msg = "apkfile not exist : " + pluginFile.getAbsolutePath();
        } else {
            PackageManager pm = this.context.getPackageManager();
            try {
                PackageInfo info = null;
                info = pm.getPackageArchiveInfo(pluginFile.getPath(),
                        PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
                ApplicationInfo appInfo = info.applicationInfo;
                // The plugin must be signed with the host app's own certificate.
                Signature[] hostSignatures = pm.getPackageInfo(context.getPackageName(),
                        PackageManager.GET_SIGNATURES).signatures;
                if (pkgName.equals(appInfo.packageName)
                        && Arrays.equals(hostSignatures, info.signatures)) {
                    verified = true;
                } else {
                    String tag = "apk 插件包名或签名错误：" + appInfo.packageName;
                    pluginFile.delete();
                }
            }
            catch (Exception e1) {
                e1.printStackTrace();
                pluginFile.delete();
            }
        }
        return verified;
    }

    /**
     * The first caller's context builds the singleton; contexts passed later are ignored.
     */
    public static synchronized PluginLoader getInstance(Context context) {
        if (instance == null) {
            instance = new PluginLoader(context);
        }
        return instance;
    }

    /**
     * Null when the package is unregistered or has no loader yet.
     */
    public DexClassLoader getDclLoaded(String pkgName) {
        DexClassLoader dcl = null;
        PluginInfo pi = null;
        if (loadedPlugins.containsKey(pkgName)) {
            pi = loadedPlugins.get(pkgName);
            dcl = pi.getLoader();
        }
        return dcl;
    }

    public boolean isDclLoaded(String pkgName) {
        boolean ret = loadedPlugins.containsKey(pkgName);
        PluginInfo pi = null;
        if (ret) {
            pi = loadedPlugins.get(pkgName);
            ret = (pi.getLoader() != null);
        }
        return ret;
    }

    /**
     * True for any registered package without a loader, including one whose load failed; the
     * PluginInfo loading flag is not consulted.
     */
    public boolean isPluginLoading(String pkgName) {
        boolean ret = false;
        PluginInfo pi;
        synchronized (lock) {
            pi = loadedPlugins.get(pkgName);
        }
        if (pi != null) {
            DexClassLoader loader = pi.getLoader();
            if (loader == null) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * A name starting with "." is taken relative to pkgName, so ("a.b", ".C") loads "a.b.C".
     * Returns null when the package is unregistered, has no loader, or lacks the class.
     */
    public Class<?> loadClass(String pkgName, String clsName) {
        String realClsName = clsName;
        if (realClsName != null) {
            if (realClsName.startsWith(".")) {
                realClsName = pkgName + realClsName;
            }
        }
        String msg = "loadClass, realClsName : " + realClsName;

        PluginInfo pi = loadedPlugins.get(pkgName);
        if (pi != null) {
            msg = "loadClass dcl = " + pi.getLoader();
            if (pi.getLoader() != null) {
                try {
                    Class<?> cls = pi.getLoader().loadClass(realClsName);
                    return cls;
                }
                catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Returns true only if a loader already exists. Otherwise it returns false right after
     * starting background work, and callers learn the outcome later, for example through
     * isDclLoaded.
     */
    public synchronized boolean loadPluginDCL(String pkgName) {
        boolean ret = false;
        PluginInfo pi = null;
        synchronized (lock) {
            if (!loadedPlugins.containsKey(pkgName)) {
                pi = new PluginInfo();
                pi.setPkgName(pkgName);
                loadedPlugins.put(pkgName, pi);
            } else {
                pi = loadedPlugins.get(pkgName);
                // Clearing the flag makes the entry eligible again for getInfoToLoad.
                pi.setLoading(false);
            }
        }
        if (pi.getLoader() == null) {
            // While a loader thread is still running, no second thread is started.
            if ((loaderThread == null) || (!loaderThread.isAlive()) ||
                    (loaderThread.isInterrupted())) {
                loaderThread = new Thread(loadTask);
                loaderThread.setPriority(Thread.MIN_PRIORITY);
                loaderThread.start();
            }
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * Blocking counterpart of loadPluginDCL, running in the caller's thread and returning whether
     * a loader now exists.
     */
    public synchronized boolean loadPluginDCLSync(String pkgName) {
        boolean ret = false;
        PluginInfo pi = null;
        if (!loadedPlugins.containsKey(pkgName)) {
            pi = new PluginInfo();
            pi.setPkgName(pkgName);
            loadedPlugins.put(pkgName, pi);
        } else {
            pi = loadedPlugins.get(pkgName);
            pi.setLoading(false);
        }

        if (pi.getLoader() == null) {
            String pluginPath = resolvePluginPath(pi.getPkgName());
            if (pluginPath == null) {
                pluginPath = checker.getPluginFullPath(pi.getPkgName());
            }
            // Set before building the loader and not cleared in this method on either outcome, so
            // getInfoToLoad skips the entry until loadPluginDCL or this method resets the flag.
            pi.setLoading(true);

            // A null or empty path fails without touching the dex directory.
            if (TextUtils.isEmpty(pluginPath)) {
                ret = false;
            } else {
                if (this.dexDir == null) {
                    // Mode 0 is MODE_PRIVATE, a directory private to the host app.
                    this.dexDir = context.getDir("dex", 0);
                }
                String tag = "dex = " + this.dexDir.getAbsolutePath();
                // Removes an earlier optimized dex file for this package from the output directory
                // before a fresh loader is built.
                deleteFileContaining(this.dexDir, pi.getPkgName());
                DexClassLoader dcl = null;
                try {
                    // No native library path is given; because the host class loader is the
                    // parent, plugin code can see host classes.
                    dcl = new DexClassLoader(pluginPath, this.dexDir.getAbsolutePath(), null,
                            context.getClassLoader());
                    tag = "dcl = " + dcl;
                }
                catch (Exception e) {
                    e.printStackTrace();
                    tag = "加载:" + pluginPath + "失败：" + e;
                }
                if (dcl != null) {
                    pi.setLoader(dcl);
                    ret = true;
                } else {
                    ret = false;
                }
            }
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * Starts an asynchronous load only when the package is unregistered or still has no loader.
     */
    public synchronized void loadWhenDownSucc(String pkgName) {
        String msg = "loadWhenDownSucc pkgName ："+pkgName;
        PluginInfo pi = loadedPlugins.get(pkgName);
        if (pi == null || pi.getLoader() == null) {
            loadPluginDCL(pkgName);
        }
    }

    /**
     * Dropping the entry releases the PluginInfo and its loader reference; a later loadPluginDCL
     * registers the package afresh.
     */
    public synchronized void unloadPluginDCL(String pkgName) {
        String tag = "unloadPluginDCL: " + pkgName;
        Set<String> keySet = loadedPlugins.keySet();
        for (String key : keySet) {
            if (key.equals(pkgName)) {
                loadedPlugins.remove(pkgName);
                // The loop stops right after removing, so it never keeps iterating a key set it
                // has just changed.
                break;
            }
        }
    }

}
