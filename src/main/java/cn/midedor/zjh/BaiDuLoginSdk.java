/*
 * Bridges the game's login requests to the SdkManage login flow. login moves onto the UI thread of
 * ZJH.app, builds a GET request to the given host with action "BaiDuLogin" and msg as its
 * parameter, and passes a callback to SdkManage.startLogin. That callback turns each SDK outcome
 * into a code plus data for the LoginSdkCallback: 200 with the data on success, and -3 on cancel,
 * failure or timeout. An account-change success queues LoginSdk.restartGame on the GL thread
 * instead, and a cancel reported through onSuccess closes the activity.
 */
package cn.midedor.zjh;

import cn.midedor.core.utils.MLog;
import cn.midedor.jni.LoginSdk;
import cn.midedor.jni.LoginSdkCallback;
import cn.midedor.jni.LoginSdkImp;
import cn.midedor.sdk.v20.BaseSdkManage;
import cn.midedor.sdk.v20.SdkManage;
import cn.midedor.sdk.v20.entity.LoginParams;
import cn.midedor.sdk.v20.enums.HttpType;
import cn.midedor.sdk.v20.enums.SDKResultCode;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class BaiDuLoginSdk implements LoginSdkImp {

    @Override
    public void login(final String host,final String msg,final LoginSdkCallback callback) {
        // 在UI线程执行登录
        ZJH.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    // 设置参数
                    LoginParams loginParams = new LoginParams.Builder(ZJH.app)
                            .apiUrl(host).action("BaiDuLogin").param(msg)
                            .httpType(HttpType.GET).build();

                    // SDK outcomes arrive through this anonymous callback, and every branch that
                    // reports back uses the same LoginSdkCallback that was passed to login.
                    SdkManage.getInstance().startLogin(loginParams, new BaseSdkManage.SdkManageCallBack() {

                        @Override
                        public void onStart(SDKResultCode resultCode, Object any) {
                        }

                        @Override
                        public void onCancel() {
                            
                            // 取消登入
                            callback.onLoginResult(-3, "");
                        	
                        	// 重新弹出登录界面
                        	BaiDuLoginSdk.this.login(host,msg,callback);
                        }

                        @Override
                        public void onSuccess(SDKResultCode resultCode,
                                              String data) {
                            switch (resultCode) {
                                // Only LOGIN_SUCCESS produces 200, and the caller gets the SDK's
                                // data string as it arrived.
                                case LOGIN_SUCCESS:
                                    // 登入成功
                                    callback.onLoginResult(200, data);

                                    break;
                                // A cancel that arrives as a result code ends the activity through
                                // ZJH.app.finish rather than notifying the callback.
                                case LOGIN_CANCEL:
                                    // 取消登入
                                	ZJH.app.finish();
                                	
                                    break;
                                case LOGIN_FAILURE:
                                    // 登入失败
                                    callback.onLoginResult(-3, data);
                                	
                                    break;
                                // Timeout uses the same -3 code as failure and cancel, so the
                                // caller cannot tell these cases apart by code alone.
                                case LOGIN_TIMEOUT:
                                    callback.onLoginResult(-3, data);
                                    break;
                                case CHANGE_ACCOUNT_SUCCESS:
                                    // 重启游戏
                                    MLog.e("===重启游戏===");
                                    // restartGame is handed to the GL renderer thread through
                                    // queueEvent rather than called directly from this callback.
                                    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoginSdk.restartGame();
                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void onFailure(SDKResultCode resultCode, String str) {
                        	callback.onLoginResult(-3, str);
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void exitGame(String msg) {
    }

    @Override
    public void changeAccount(String msg, LoginSdkCallback callback) {
    }

    @Override
    public void loginWithType(String host, String msg, int loginType, LoginSdkCallback callback) {
    }
}
