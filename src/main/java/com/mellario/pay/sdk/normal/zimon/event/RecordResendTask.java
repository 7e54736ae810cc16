/*
 * Drains RecordEvent.pendingRecords on its own thread, after a 2-second pause and for at most 32
 * records per run. It restores each record's type onto the receiver's RecordEvent before
 * re-uploading it.
 */
package com.mellario.pay.sdk.normal.zimon.event;

import android.content.Context;

import java.util.HashMap;

class RecordResendTask implements Runnable {

    final RecordPluginLoadReceiver receiver;
    final Context context;
    int remainingAttempts;

    RecordResendTask(RecordPluginLoadReceiver r, Context ctx) {
        receiver = r;
        context = ctx;
        remainingAttempts = 32;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(2000);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The size check comes first, so an empty queue costs no attempt.
        while ((RecordEvent.pendingRecords.size() > 0) && (remainingAttempts-- > 0)) {
            HashMap<String, Object> hm = RecordEvent.pendingRecords.poll();
            this.receiver.recordEvent.mRecordType = (String) hm.get("mRecordType");
            hm.remove("mRecordType");
            // retryIfFail is false, so a record that fails again is dropped rather than re-queued,
            // and the loop cannot refill itself.
            this.receiver.recordEvent.uploadRecord(hm, this.context, false);
        }
    }

}
