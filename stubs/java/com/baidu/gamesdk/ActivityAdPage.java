/* Stand-in for the Baidu game SDK's ad page (ad service, not rebuilt): it shows nothing and only
 * keeps the lifecycle state that the game forwards to it. See README. */
package com.baidu.gamesdk;

import android.app.Activity;

public class ActivityAdPage {
    public interface Listener {
        void onClose();
    }

    /** The last lifecycle call forwarded: "resumed", "paused", "stopped" or "destroyed". */
    public String state = "created";

    public ActivityAdPage(Activity activity, Listener listener) {
    }

    public void onResume() {
        state = "resumed";
    }

    public void onPause() {
        state = "paused";
    }

    public void onStop() {
        state = "stopped";
    }

    public void onDestroy() {
        state = "destroyed";
    }
}
