/*
 * Logs in through BDGameSDK, and on success queries real-name authentication; when that query
 * replies, the uid and token go as JSON to the callback and the float view is shown. doLogin also
 * registers account-switch and session-invalid listeners that report through the same callback.
 */
package cn.midedor.sdk.v20.login;

import cn.midedor.core.utils.MLog;
import cn.midedor.sdk.v20.SdkManage;
import cn.midedor.sdk.v20.callback.CallBack;
import cn.midedor.sdk.v20.entity.LoginParams;
import cn.midedor.sdk.v20.enums.SDKResultCode;

import com.alibaba.fastjson.JSONObject;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;

/**
 * 百度登录实现
 *
 */
public class OtherLogin extends BaseLoginStrategy {

	/**
	 * Third party login.
	 *
	 * @param loginParams the login params
	 * @param callBack    the call back
	 */
	public OtherLogin(LoginParams loginParams, CallBack callBack) {
		super(loginParams, callBack);
	}
	
	@Override
	public void doLogin() {

		MLog.e("LoginImpl", "第三方登陆具体实现");
			
		// 百度SDK登陆界面
		BDGameSDK.login(mContext, new IResponse<Void>() {

			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				
				MLog.e("login", "this resultCode is " + resultCode);
				
				// Only 0 starts the success path and -20 is reported as a cancel; any other code
				// is a login failure.
				switch (resultCode) {
				case 0:
					
					// 检查此次登录用户的实名认证情况
					BDGameSDK.queryLoginUserAuthenticateState(mContext.getApplicationContext(), new IResponse<Integer>() {
						
						@Override
						public void onResponse(int resultCode, String resultDesc, Integer extraData) {
							
							// The authentication result is only logged; the success path continues
							// whatever resultCode or extraData the query returns.
							MLog.e("queryLoginUserAuthenticateState resultCode" + resultCode + "==" + extraData);
							MLog.e("login sucess LoginUid:"
									+ BDGameSDK.getLoginUid());
							MLog.e("login sucess LoginAccessToken:"
									+ BDGameSDK.getLoginAccessToken());

							// BD_UID is a static on SdkManage, so the uid stays visible to other
							// code after this call.
							SdkManage.BD_UID = BDGameSDK.getLoginUid();
							JSONObject json = new JSONObject();
							json.put("loginUid", SdkManage.BD_UID);// LoginUid表示百度账号ID
							json.put("loginAccessToken",
									BDGameSDK.getLoginAccessToken());// LoginAccessToken表示用户的token
							// The action the caller set is overwritten on the stored login params
							// before the callback fires.
							mLoginParams.setAction("BaiDuLogin");
							mCallBack.onCallBack(json.toJSONString(), SDKResultCode.LOGIN_SUCCESS);	
							// 显示悬浮窗口
							BDGameSDK.showFloatView(mContext);
						}
					});
					break;
				case -20:
					MLog.e("this resultCode is 取消登录");
					mCallBack.onCallBack("取消登录", SDKResultCode.LOGIN_CANCEL);	
					break;
				default:
					MLog.e("this resultCode is 登录失败");
					mCallBack.onCallBack("登录失败", SDKResultCode.LOGIN_FAILURE);	
					break;
				}
			}

		});
		// Registered right after login is started, not in its success branch, so it is in place
		// whatever the first login returns.
		BDGameSDK.setSuspendWindowChangeAccountListener(mContext, new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {

				switch (resultCode) {
				case -20:
					MLog.e("设置切换账号事件监听  登录取消");
					mCallBack.onCallBack("登录失败", SDKResultCode.CHANGE_ACCOUNT_FAILURE);	

					break;
				case -21:
					MLog.e("设置切换账号事件监听  登录失败");
					mCallBack.onCallBack("登录失败", SDKResultCode.CHANGE_ACCOUNT_FAILURE);
					break;
				case 0:
					MLog.e("设置切换账号事件监听  登录成功");
					SdkManage.BD_UID = BDGameSDK.getLoginUid();
					mCallBack.onCallBack("登录成功", SDKResultCode.CHANGE_ACCOUNT_SUCCESS);
					break;
				default:
					MLog.e("设置切换账号事件监听  登录失败");
					mCallBack.onCallBack("登录失败", SDKResultCode.CHANGE_ACCOUNT_FAILURE);
					break;
				}
			}

		});
		// 设置会话失效监听
		BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				// Code 0 is reported as a successful account change without refreshing BD_UID;
				// other codes are ignored.
				switch (resultCode) {
				case 0:
					mCallBack.onCallBack("登录成功", SDKResultCode.CHANGE_ACCOUNT_SUCCESS);
					break;
				default:
					break;
				}
			}
		});
	}
}
