/*
 * Demo screen that initialises SdkManage with this activity, makes its window transparent and full
 * screen, and wires three buttons to avatar choice, payment and login requests built from fixed
 * sample values. Every SdkManage callback passed here has empty methods, so results are not acted
 * on. onActivityResult forwards every result to AvatarCenter and PayCenter, so their own handlers
 * receive it.
 */
package cn.midedor.sdk.v20.demo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;

import cn.midedor.core.utils.PhoneInfo;
import cn.midedor.core.utils.PhoneUtil;
import cn.midedor.qipai.xtddz.library.baidu.R;
import cn.midedor.sdk.v20.AvatarCenter;
import cn.midedor.sdk.v20.BaseSdkManage;
import cn.midedor.sdk.v20.PayCenter;
import cn.midedor.sdk.v20.SdkManage;
import cn.midedor.sdk.v20.entity.LoginParams;
import cn.midedor.sdk.v20.entity.PayParams;
import cn.midedor.sdk.v20.enums.HttpType;
import cn.midedor.sdk.v20.enums.PayWay;
import cn.midedor.sdk.v20.enums.SDKResultCode;

import org.json.JSONObject;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// 设置背景透明
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		//设置全屏
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		// The hidden navigation bar returns on user interaction, so this listener reapplies the
		// full-screen flags each time system UI visibility changes.
		getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
			@Override
			@SuppressLint("NewApi") 
			public void onSystemUiVisibilityChange(int visibility){
				// Below Jelly Bean nothing is reapplied, because these layout flags need API 16;
				// the SuppressLint covers the newer constants guarded by these version checks.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
					int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_FULLSCREEN;
					// Immersive sticky mode (API 19) keeps the bars hidden until swiped; older
					// versions fall back to low-profile dimming.
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
						uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
					} else {
						uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
					}
					getWindow().getDecorView().setSystemUiVisibility(uiOptions);
				}
			}
		});
		SdkManage sdkManage = SdkManage.getInstance();
		// Initialisation happens before the buttons get listeners, so no click can reach SdkManage
		// first.
		sdkManage.initSDK(MainActivity.this);
		Button pay_btn = findViewById(R.id.pay_btn);
		Button login_btn = findViewById(R.id.login_btn);
		Button avatar_btn = findViewById(R.id.avatar_btn);
		pay_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				pay(PayWay.PAY_CHANNEL_OTHER);
			}
		});
		login_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				login();
			}
		});
		avatar_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				avatarChoose();
			}
		});
	}

	/**
	 * 头像选择
	 */
	public void avatarChoose() {
		SdkManage sdkManage = SdkManage.getInstance();
		// An empty string is passed as the second argument, and all four callback methods are
		// empty, so avatar results are dropped in this demo.
		sdkManage.startAvatarChoose(this, "", new BaseSdkManage.SdkManageCallBack() {
			@Override
			public void onSuccess(SDKResultCode resultCode, String resultInfo) {
			}
			@Override
			public void onFailure(SDKResultCode errCode, String errInfo) {
			}
			@Override
			public void onCancel() {
			}
			@Override
			public void onStart(SDKResultCode resultCode, Object data) {
			}
		});
	}

	/**
	 * 支付
	 * 
	 * @param payWay
	 *            : 支付方式
	 */
	public void pay(PayWay payWay) {
		
		// All values are fixed samples; reqFee is given as a string amount, and payWay comes from
		// the caller, PAY_CHANNEL_OTHER for the pay button.
		PayParams payParams = new PayParams.Builder(this).payWay(payWay) // 支付方式
		.extInfo("10000000000") // 透传参数
		.notifyUrl("http://pay.example/api.php?action=Testpay&callbackinfo=4_-1") // 回调地址
		.payerId("5812222") // 游戏玩家ID
		.payMode("2") // 支付模式
		.qn("81010000") // 平台渠道ID
		.reqFee("2") // 支付金额
		.subChannelId("0") // 平台子渠道ID
		.tradeName("2元优惠大礼包") // 商品名称
		.tradeDesc("2元优惠大礼包") // 商品描述
		.build();// 支付参数
		
		SdkManage sdkManage = SdkManage.getInstance();
		// Success, failure, cancel and start are all ignored by these empty callbacks.
		sdkManage.startPay(payParams, new BaseSdkManage.SdkManageCallBack() {
			@Override
			public void onSuccess(SDKResultCode resultCode, String resultInfo) {
			}
			@Override
			public void onFailure(SDKResultCode errCode, String errInfo) {
			}
			@Override
			public void onCancel() {
			}
			@Override
			public void onStart(SDKResultCode resultCode, Object data) {
			}
		});
	}

	/**
	 * 登录
	 */
	public void login() {
		
		// Device details are packed into one JSON object whose string form becomes the login
		// param.
		JSONObject jsonObject = new JSONObject();
		PhoneInfo phoneInfo = PhoneUtil.getPhoneInfo(MainActivity.this);
		// The org.json put method throws the checked JSONException, so the whole login request
		// sits inside this try; any failure only prints a stack trace and no login is started.
		try {
			jsonObject.put("phonename", phoneInfo.getPhoneModel());
			jsonObject.put("phonemac", phoneInfo.getMacAddress());
			
			jsonObject.put("phoneimei", phoneInfo.getImei());
			jsonObject.put("phoneimsi", phoneInfo.getImsi());
			
			jsonObject.put("phonenos", "0");
			
			jsonObject.put("channel_id", "81016666");
			jsonObject.put("subchannel_id", "0");
			// The request is sent to apiUrl by GET, carrying action and the JSON string as its
			// parameters.
			LoginParams loginParams = new LoginParams.Builder(this)
					.apiUrl("http://login.example/api.php?&ver=2.8.0") // API_Url
					.action("TianTianLogin") // 渠道标识
					.param(jsonObject.toString()) // 上传的参数
					.httpType(HttpType.GET).build();
			SdkManage sdkManage = SdkManage.getInstance();
			
			sdkManage.startLogin(loginParams, new BaseSdkManage.SdkManageCallBack() {
				@Override
				public void onSuccess(SDKResultCode resultCode, String resultInfo) {
				}
				@Override
				public void onStart(SDKResultCode resultCode, Object data) {
				}
				@Override
				public void onFailure(SDKResultCode errCode, String errInfo) {
				}
				@Override
				public void onCancel() {
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Activity results go on to AvatarCenter and PayCenter, each when its getInstance is not null.
		AvatarCenter center = AvatarCenter.getInstance();
		if (center != null)
			center.onActivityResult(requestCode, resultCode, data);
		if (PayCenter.getInstance() != null)
			PayCenter.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	
	
}
