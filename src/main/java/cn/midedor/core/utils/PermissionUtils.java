/*
 * Checks Android runtime permissions for an Activity and asks for any that are not yet granted.
 * Predefined groups such as camera and storage can be merged with multigroup before the check. The
 * result reaches the PermissionsCallback synchronously, before the user answers any system prompt.
 */
package cn.midedor.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限检查
 */
public class PermissionUtils {

    public static final String[] CAMERA = {Manifest.permission.CAMERA};

    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Request code passed to requestPermissions; the user's answer arrives in the activity's
     * onRequestPermissionsResult, which this class does not handle.
     */
    private static final int REQUEST_CODE = 2109;

    public interface PermissionsCallback {
        void onPermissionsResult(boolean success);
    }

    public static PermissionUtils newInstance() {
        return new PermissionUtils();
    }

    /**
     * 合并多组权限
     */
    public static String[] multigroup(String[]... groups) {
        // Keeps the given order and any duplicates; for example, multigroup(CAMERA, STORAGE) gives
        // three entries.
        List<String> all = new ArrayList<>();
        for (String[] group : groups) {
            for (String permission : group) {
                all.add(permission);
            }
        }
        return all.toArray(new String[0]);
    }

    /**
     * 全部已授权时回调 true；否则向用户申请缺少的权限，并回调 false（授权后再次操作即可）
     */
    public void checkPermission(Activity activity, PermissionsCallback callback, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onPermissionsResult(true);
        } else {
            activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
            // False means the prompt was shown, not that the user refused.
            callback.onPermissionsResult(false);
        }
    }
}
