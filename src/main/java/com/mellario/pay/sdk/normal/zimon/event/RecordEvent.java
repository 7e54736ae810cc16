/*
 * Uploads analytics-style records by handing a type string and a key/value map to an upload method
 * that is reached by reflection on a class loaded from the "com.mellario.pay.plugin.main" plugin
 * through PluginLoader. Callers create an instance with a record type, fill it with put, then call
 * upload. The first upload also registers a receiver on the application context for the
 * record-upload plugin's load broadcast. Any record that fails is tagged with its type and added
 * to the static pendingRecords queue, which RecordResendTask drains later.
 */
package com.mellario.pay.sdk.normal.zimon.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import com.mellario.pay.sdk.normal.zimon.util.ErrorReporter;
import com.mellario.pay.sdk.normal.zimon.util.PluginLoader;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class RecordEvent {

    public static final String Type_Start_Exit = "1";
    public static final String Type_Custom = "2";

    public static final String KEY_Action = "action";
    public static final String Action_Start = "1";
    public static final String Action_Exit = "2";

    public static final String KEY_EventName = "eventName";
    public static final String KEY_Int1 = "int1";
    public static final String KEY_Int2 = "int2";
    public static final String KEY_Str1 = "str1";
    public static final String KEY_Str2 = "str2";

    public static final int ERRORCODE_OK = 0;
    public static final int ERRORCODE_RECORD_INVALID_TYPE = 1;
    public static final int ERRORCODE_RECOED_NULL_MAP = 2;
    public static final int ERRORCODE_RECOED_INVALD_SIZE = 3;
    public static final int ERRORCODE_RECORD_KEY_TOO_LONG = 4;
    public static final int ERRORCODE_RECORD_VALUE_TOO_LONG = 6;
    public static final int ERRORCODE_APP_DESTROYED = 17;
    public static final int ERRORCODE_APP_NOT_INIT = 18;
    public static final int ERRORCODE_APP_NOT_AUTHORIZED = 19;
    public static final int ERRORCODE_CONTEXT_NOT_SET = 20;
    public static final int ERRORCODE_OP_WHEN_UNINIT = 21;
    public static final String tag = RecordEvent.class.getSimpleName();
    /**
     * Shared by all instances and by RecordResendTask; a ConcurrentLinkedQueue lets producers and
     * the resend thread add and poll without a common lock. Each entry carries its record type
     * under the extra key "mRecordType".
     */
    static Queue<HashMap<String, Object>> pendingRecords = new ConcurrentLinkedQueue<HashMap<String, Object>>();
    /**
     * upload registers a receiver only while this is null, so after the first upload no further
     * registrations happen.
     */
    public static BroadcastReceiver RPluginReceiver = null;
    public static Context mAppContext = null;
    public String mRecordType = null;
    /**
     * Per-instance record body, filled by put. upload passes this same map, not a copy, so a
     * failed record queues this very object, and later put calls on the instance change what is
     * resent.
     */
    private HashMap<String, Object> params = new HashMap<String, Object>();

    public RecordEvent(String type) {
        mRecordType = type;
    }

    // Failed records are queued for a later resend when retryIfFail is set.
    final synchronized int uploadRecord(final HashMap<String, Object> hm, Context context, boolean retryIfFail) {
        // Stays -1 when the plugin class cannot be loaded, so that case also reports failure.
        int res = -1;
        // The leading dot makes PluginLoader prefix the package, giving
        // "com.mellario.pay.plugin.main.main.EpsPluginEntry". The result is null while that plugin
        // is unregistered or has no class loader yet.
        Class<?> cls = PluginLoader.getInstance(context).loadClass(
                "com.mellario.pay.plugin.main", ".main.EpsPluginEntry");
        if (cls != null) {
            try {
                // getInstance is static, so the target object passed to invoke is ignored.
                Object obj = cls.getMethod("getInstance").invoke(cls);
                Method method = cls.getDeclaredMethod("upload", Context.class, String.class,
                        HashMap.class);

                // A null or non-Integer return throws here and is handled by the catch below as
                // -1.
                res = (Integer) method.invoke(obj, context, mRecordType, hm);
                if (res != ERRORCODE_OK && retryIfFail) {
                    // The type is stored in the map itself so a resend can restore it;
                    // RecordResendTask removes the key again before re-uploading.
                    hm.put("mRecordType", mRecordType);
                    pendingRecords.add(hm);
                }
                Log.i("SKYPAY_NewSdk", "upload, res=" + res);
            }
            catch (Exception e) {
                res = -1;
                if (retryIfFail) {
                    hm.put("mRecordType", mRecordType);
                    pendingRecords.add(hm);
                }
                ErrorReporter.onException(context, 114, e);
            }
        }
        else {
            if (retryIfFail) {
                hm.put("mRecordType", mRecordType);
                pendingRecords.add(hm);
            }
        }
        return res;
    }

    public final void put(String key, Object value) {
        params.put(key, value);
    }

    /**
     * A null context returns -1 at once and nothing is queued.
     */
    public final synchronized int upload(Context context) {
        if (context == null) return -1;
        if (RPluginReceiver == null) {
            // The application context is kept in the static field so the receiver is not tied to
            // the caller's shorter-lived context.
            mAppContext = context.getApplicationContext();
            RPluginReceiver = new RecordPluginLoadReceiver(this);
            IntentFilter filter = new IntentFilter("Action_Plugin_Load_com.mellario.pay.plugin.recordupload");
            mAppContext.registerReceiver(RPluginReceiver, filter);
        }
        // retryIfFail is true, so a failed first attempt is queued for resend.
        return uploadRecord(this.params, context, true);
    }

}
