/*
 * A demo screen that initializes the SDK once per process and offers a pay mode toggle, a login
 * button and a pay button. The pay0 and pay1 buttons only record a mode in payType. The pay button
 * copies that mode into the static PaymentCenterImpl.text and then builds a fixed payment request.
 * Login sends a fixed device description as JSON. Both the login and pay callbacks report their
 * outcome through log lines and toasts.
 */
package com.midedor.demo.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import cn.midedor.zjh.xtdjy.baidu.R;

import com.midedor.sdk.MideDorSDKCenter;
import com.midedor.sdk.login.InitBaiDuCallback;
import com.midedor.sdk.login.LoginCallback;
import com.midedor.sdk.login.SDKLoginStatus;
import com.midedor.sdk.pay.PayCallback;
import com.midedor.sdk.pay.impl.PaymentCenterImpl;
import com.midedor.sdk.utils.Mlog;
import com.midedor.sdk.ui.ResUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {

	/**
	 * Holds the mode picked with the pay0/pay1 buttons ("0" until one is pressed). It is copied
	 * out only when the pay button is clicked, so the last choice before that click is the one
	 * used.
	 */
	private String payType = "0";
	/**
	 * Static so that it outlives a recreated activity in the same process; the SDK init call below
	 * runs only on the first onCreate.
	 */
	private static int sdkInitialized = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, which comes later in this
		// method.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.sdk_game_pay);
		
		Button payBut = findViewById(R.id.button2);
		
		Button pay1 = findViewById(R.id.pay1);
		Button pay0 = findViewById(R.id.pay0);
		if(0 == sdkInitialized)
		{
		// Set before initSDK is called, so a failed init (retCode other than 0) is never retried
		// by a later onCreate; only success shows a toast.
		sdkInitialized = 1;
		MideDorSDKCenter.getInstance().initSDK(this, true, new InitBaiDuCallback() {

			public void onInitBaiDuCallback(int retCode, String respDesc) {
				if (retCode == 0) {
					ResUtil.showToast(MainActivity.this, "百度SDK初始化完成");
				}
			}
		});
		}
		pay1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				payType = "1";
			}
		});
		pay0.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				payType = "0";
			}
		});
		
		
		
		Button login = findViewById(R.id.login);
		login.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// If a put throws, the exception is only printed and the partly filled object is
				// still sent to doSdkLogin.
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("phonename", "BaiDu123");
					jsonObject.put("phonemac", "00:00:00:00");
					jsonObject.put("phoneimei", "123456789");
					jsonObject.put("phoneimsi", "123456789");
					jsonObject.put("phonenos", "0");
					jsonObject.put("channel_id", "91010000");
					jsonObject.put("subchannel_id", "0");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// net 1.3 ver
				MideDorSDKCenter.getInstance().doSdkLogin(
						"http://192.168.0.198:18000/api.php?ver=1.3.0",
						jsonObject.toString(), new LoginCallback() {

							public void onLoginResult(int retCode,
									String respDesc) {
								// Any code other than SDKLoginStatus.LOGIN_SUCCESS_200 counts as a
								// failure; both branches log the code with respDesc but toast only
								// the code.
								if (retCode == SDKLoginStatus.LOGIN_SUCCESS_200) {
									Mlog.d("登录成功:" + retCode + "   "
											+ respDesc);
									ResUtil.showToast(MainActivity.this,
											"登录成功：" + retCode);
								} else {
									Mlog.d("登录失败：" + retCode + "   "
											+ respDesc);
									ResUtil.showToast(MainActivity.this,
											"登录失败：" + retCode);
								}
							}

							// Reports an account switch with its message in a long toast.
							public void onChangeAccountResult(int retcode,
									String msg) {
								Mlog.d("切换账号=" + msg);
								Toast.makeText(MainActivity.this, "切换账号=" + msg,
										Toast.LENGTH_LONG).show();
							}
						});
			}

		});
		payBut.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Publishes the current choice through the shared static field and logs it before
				// the payment starts.
				PaymentCenterImpl.text = payType;
				Mlog.e("text:"+PaymentCenterImpl.text);
				startPay();
			}
		});

	}
	

	private void startPay(){
		// All values are strings. reqFee is "1" and payMode is "2".
		Map<String, String> payRequestMap = new HashMap<String, String>();
		payRequestMap.put("notifyUrl", "http://pay.example/api.php?action=Testpay&callbackinfo=4_-1");
		payRequestMap.put("reqFee", "1");
		payRequestMap.put("tradeDesc", "1元优惠大礼包");
		payRequestMap.put("tradeName", "1元优惠大礼包");
		payRequestMap.put("payerId", "5812222");
		payRequestMap.put("privateField", "10000000000");
		// Uses the current time in milliseconds so that each click gets a fresh trade id; two
		// clicks within the same millisecond would get the same id.
		payRequestMap.put("tradeId", System.currentTimeMillis() + "");
		payRequestMap.put("channelId", "81010000");
		payRequestMap.put("subChannelId", "0");
		payRequestMap.put("payMode", "2");
		
		// Maps retCode to a message. 0 means success, and the numeric pay type is turned into a
		// name via getPayType. 100 means the SMS was sent and the charge is pending. 1 means
		// failure and -999 means the user cancelled. -1, -2 and -3 mean the request was not sent,
		// the server is busy, or the parameters are invalid. Any other code shows respDesc as
		// given.
		MideDorSDKCenter.getInstance().startPay(this, payRequestMap, new PayCallback() {
			public void onPayCallback(int retCode, int payType,
									String respDesc) {
								if (retCode == 0) {
									Toast.makeText(
											MainActivity.this,
											"支付成功:支付类型:"
													+ MideDorSDKCenter
															.getInstance()
															.getPayType(payType),
											Toast.LENGTH_SHORT).show();

								} else if (retCode == 100) {
									Toast.makeText(MainActivity.this, "短信发送成功,等待扣费中",
											Toast.LENGTH_SHORT).show();

								} else if (retCode == 1) {
									Toast.makeText(MainActivity.this, "支付失败",
											Toast.LENGTH_SHORT).show();

								}else if (retCode == -999) {	
									Toast.makeText(MainActivity.this, "用户取消支付",
											Toast.LENGTH_SHORT).show();

									
								}else if (retCode == -1) {	
									Toast.makeText(MainActivity.this, "发送请求不成功",
											Toast.LENGTH_SHORT).show();

									
								}else if (retCode == -2) {	
									Toast.makeText(MainActivity.this, "服务器正忙,请稍后.",
											Toast.LENGTH_SHORT).show();

									
								}else if (retCode == -3) {	
									Toast.makeText(MainActivity.this, "支付请求参数错误",
											Toast.LENGTH_SHORT).show();

									
								}else {
									Toast.makeText(MainActivity.this, respDesc,
											Toast.LENGTH_SHORT).show();

								}
							}
						});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
