/* Stand-in for the Baidu game SDK (sign-in and billing service, not rebuilt): see README. */
package com.baidu.gamesdk;

public interface OnGameExitListener {
    void onGameExit();
}
