/*
 * Stand-in for the Cocos2d-x engine's GL view (the engine is not rebuilt): see README.
 * No renderer: queueEvent runs the event on the view's own "GL thread" (one worker thread), and
 * onKeyDown takes the back and menu keys for the game, keeping the last one in lastKeyCode.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

    private static Cocos2dxGLSurfaceView instance;

    private static final ExecutorService glThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "GLThread");
        thread.setDaemon(true);
        return thread;
    });

    /** The last key that the game took, 0 before any. */
    public int lastKeyCode;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        instance = this;
    }

    public static Cocos2dxGLSurfaceView getInstance() {
        return instance;
    }

    @Override
    public void queueEvent(Runnable r) {
        glThread.execute(r);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            lastKeyCode = keyCode;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
