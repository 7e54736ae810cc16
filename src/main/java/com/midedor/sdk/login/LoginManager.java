/*
 * Runs a two-step login: login stores the url, JSON and callback in fields, registers a
 * change-account listener and starts Baidu login. On success, submit merges the Baidu uid and
 * token into the game JSON and posts it, and the UrlRequestListener methods turn the reply into a
 * code delivered through the main-looper Handler. The fields are shared state, so a second login
 * call replaces where any pending reply goes. Baidu failures and JSON errors call the callback
 * directly without posting.
 */
package com.midedor.sdk.login;

import android.os.Handler;
import android.os.Looper;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.net.UrlRequest;
import com.midedor.sdk.net.UrlRequestListener;
import com.midedor.sdk.utils.HttpUtils;
import com.midedor.sdk.utils.Mlog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录: 先百度登录, 再把游戏的登录信息 (加上百度 uid 和 token) 提交到游戏服务器;
 * 服务器应答中的 code 交给 LoginCallback.onLoginResult (200 为成功). 回调在主线程执行.
 */
public class LoginManager implements UrlRequestListener {
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private String url;
	private String loginJson;
	private LoginCallback loginCallback;

	public void login(String url, String loginJson, final LoginCallback loginCallback) {
		this.url = url;
		this.loginJson = loginJson;
		this.loginCallback = loginCallback;
		BDGameSDK.setSuspendWindowChangeAccountListener(MideDorSDKCenter.context, new IResponse<Void>() {
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				// Change-account results map 0 to success and anything else to failure, passing
				// uid, token and the Baidu message as JSON.
				loginCallback.onChangeAccountResult(resultCode == 0 ? SDKLoginStatus.LOGIN_SUCCESS
						: SDKLoginStatus.LOGIN_FAILURE, userJson(resultDesc));
			}
		});
		BDGameSDK.login(MideDorSDKCenter.context, new IResponse<Void>() {
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				if (resultCode == 0) {
					submit();
				} else {
					// Example: code -20 reports LOGIN_CANCEL, while -1 reports LOGIN_FAILURE with
					// Baidu's description.
					loginCallback.onLoginResult(resultCode == -20 ? SDKLoginStatus.LOGIN_CANCEL
							: SDKLoginStatus.LOGIN_FAILURE, resultDesc);
				}
			}
		});
	}

	final void submit() {
		String body;
		try {
			// loginJson must be the text of a JSON object; malformed input ends the login here
			// with the parse error message.
			JSONObject json = new JSONObject(loginJson);
			json.put("uid", BDGameSDK.getLoginUid());
			json.put("token", BDGameSDK.getLoginAccessToken());
			body = json.toString();
		} catch (JSONException e) {
			loginCallback.onLoginResult(SDKLoginStatus.LOGIN_FAILURE, e.getMessage());
			return;
		}
		HttpUtils.post(url, body, "application/json; charset=utf-8", this);
	}

	static String userJson(String msg) {
		JSONObject json = new JSONObject();
		try {
			json.put("uid", BDGameSDK.getLoginUid());
			json.put("token", BDGameSDK.getLoginAccessToken());
			json.put("msg", msg);
		} catch (JSONException e) {
		}
		return json.toString();
	}

	public void urlRequestStart(UrlRequest request) {
	}

	public void urlRequestEnd(UrlRequest request) {
		int code = SDKLoginStatus.LOGIN_FAILURE;
		try {
			// A reply that is not JSON or has no integer code keeps LOGIN_FAILURE but still passes
			// the raw reply along.
			code = new JSONObject(request.getResponse()).getInt("code");
		} catch (JSONException e) {
			Mlog.e("登录应答无法解析:" + request.getResponse());
		}
		deliver(code, request.getResponse());
	}

	public void urlRequestException(UrlRequest request) {
		deliver(SDKLoginStatus.LOGIN_FAILURE, String.valueOf(request.getException()));
	}

	private void deliver(final int code, final String resultJson) {
		// Posting to the main-looper handler runs the callback on the UI thread, whichever thread
		// the reply arrived on.
		mainHandler.post(new Runnable() {
			public void run() {
				loginCallback.onLoginResult(code, resultJson);
			}
		});
	}
}
