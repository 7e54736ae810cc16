/*
 * Base for payment screens. onCreate pulls the pending request, callback and phone info from the
 * PaymentCenterImpl singleton, and falls back to DeviceUtils when no phone info is stored. The
 * back key calls handlePayResult(-999), which asks for confirmation instead of closing.
 */
package com.midedor.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.midedor.sdk.ui.ConfirmDialog;
import com.midedor.sdk.model.PhoneInfo;
import com.midedor.sdk.pay.PayCallback;
import com.midedor.sdk.pay.PayRequest;
import com.midedor.sdk.pay.impl.PaymentCenterImpl;
import com.midedor.sdk.utils.DeviceUtils;

public abstract class IBaseActivity extends Activity {

	/**
	 * Static, so each subclass onCreate overwrites the one shared request.
	 */
	public static PayRequest payRequest;
	public  PayCallback payCallback;
	public PhoneInfo phoneInfo=new PhoneInfo();
	public Handler handler = new MessageHandler(this);
	public Activity activity;
	

	
	
	/**
	 * 完成支付
	 */
	public final void handlePayResult(int retCode) {
		if (payCallback != null) {
			if (retCode == -999) {
				// A cancel does not finish the screen; the dialog's DialogCallback decides.
				new ConfirmDialog(activity, "交易未完成,是否结束支付?",new DialogCallback(this)).show();
			} else {
				if (retCode == -1) {
					payCallback.onPayCallback(retCode,0, "发送请求不成功");
				} else if (retCode == -2) {
					payCallback.onPayCallback(retCode,0, "服务器正忙,请稍后.");
				} else if (retCode == -3) {
					payCallback.onPayCallback(retCode,0, "支付请求参数错误");
				}
				// Finishes for every code except -999, including codes that got no callback
				// message. Nothing happens at all when payCallback is null.
				this.activity.finish();
			}
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		payRequest = PaymentCenterImpl.getInstance().getPayRequest();
		payCallback = PaymentCenterImpl.getInstance().getPayCallback();
		phoneInfo=PaymentCenterImpl.getInstance().getPhoneInfoVo();
		this.activity=this;
		if(phoneInfo==null){
			phoneInfo=DeviceUtils.getPhoneInfo(activity);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			handlePayResult(-999);
		}
		// super is never called, so key events other than back are reported as unhandled.
		return false;
	}
}
