/*
 * Cocos2d-x game Activity base that records the most recently created instance in a static field
 * and forwards activity results to PayCenter when one exists.
 */
package cn.midedor.zjh;

import android.content.Intent;
import android.os.Bundle;

import cn.midedor.sdk.v20.PayCenter;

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
        // Set after super.onCreate; each new instance overwrites the previous one, and nothing
        // here clears it on destroy.
        app = this;
    }

    // 支付界面（银联等）的结果交给 PayCenter
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getInstance is called twice; the null check skips forwarding while no PayCenter is set
        // up.
        if (PayCenter.getInstance() != null)
            PayCenter.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public Cocos2dxGLSurfaceView getGLSurfaceView() {
        // Returns the shared GL view instance, not a field of this Activity.
        return Cocos2dxGLSurfaceView.getInstance();
    }
}
