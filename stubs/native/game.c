/* Stand-in for the game's native library (libgame.so): empty, so that System.loadLibrary("game")
 * succeeds on the host; the Cocos2d-x engine itself is not rebuilt. */
