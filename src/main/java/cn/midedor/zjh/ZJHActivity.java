package cn.midedor.zjh;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * 游戏界面的基类（Cocos2d-x 界面）：保存当前游戏界面 app，供静态调用使用
 */
public class ZJHActivity extends Cocos2dxActivity {

    public static ZJHActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
    }

    public Cocos2dxGLSurfaceView getGLSurfaceView() {
        return Cocos2dxGLSurfaceView.getInstance();
    }
}
