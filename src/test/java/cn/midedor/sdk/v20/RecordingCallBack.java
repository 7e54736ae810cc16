/*
 * Turns each callback into one line in results: onSuccess keeps the code and message, onFailure
 * keeps only the code, onCancel writes "cancel", and onStart records nothing.
 */
package cn.midedor.sdk.v20;

import cn.midedor.sdk.v20.enums.SDKResultCode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Test helper: a caller's callback that records each result as a line. */
final class RecordingCallBack implements BaseSdkManage.SdkManageCallBack {

    /**
     * Copy-on-write, so SDK threads can add results while the test thread polls and reads them.
     */
    final List<String> results = new CopyOnWriteArrayList<>();

    @Override
    public void onSuccess(SDKResultCode code, String msg) {
        results.add("success " + code + " " + msg);
    }

    @Override
    public void onFailure(SDKResultCode code, String msg) {
        results.add("failure " + code);
    }

    @Override
    public void onStart(SDKResultCode code, Object data) {
    }

    @Override
    public void onCancel() {
        results.add("cancel");
    }
}
