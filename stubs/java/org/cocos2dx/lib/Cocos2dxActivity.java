/*
 * Stand-in for the Cocos2d-x engine's activity base (the engine is not rebuilt): see README.
 * It shows the game's GL view and nothing else; there is no renderer and no native game.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new Cocos2dxGLSurfaceView(this));
    }
}
