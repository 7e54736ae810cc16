/* Stand-in for the Baidu game SDK's analytics (not rebuilt): it sends nothing and only keeps the
 * lifecycle state that the game forwards to it. See README. */
package com.baidu.gamesdk;

import android.app.Activity;

public class ActivityAnalytics {
    /** The last lifecycle call forwarded: "resumed" or "paused". */
    public String state = "created";

    public ActivityAnalytics(Activity activity) {
    }

    public void onResume() {
        state = "resumed";
    }

    public void onPause() {
        state = "paused";
    }
}
