/*
 * Receives WeChat SDK callbacks and forwards their outcome to PaymentActivity. onCreate and
 * onNewIntent hand each incoming Intent to the WeChat API, which calls back onReq or onResp on
 * this activity. onResp turns a pay response's errCode into a statusCode string, adds a fixed
 * reqCode, starts PaymentActivity with that bundle, and then finishes. The back key sends the same
 * reqCode with the cancel status.
 */
package cn.midedor.zjh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.midedor.sdk.PaymentActivity;
import com.midedor.sdk.utils.PrefsUtil;

/**
 * 微信支付后结果处理
 * 
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		// The WeChat API reads the Intent and calls back onReq or onResp on this handler.
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// 返回键视为取消支付
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("statusCode", "-999");
			bundle.putInt("reqCode", 98103);
			intent.putExtras(bundle);
			intent.setClass(this, PaymentActivity.class);
			// 返回支付界面
			startActivity(intent);

		}

		return false;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored Intent makes later getIntent calls return the newest callback and
		// not the one that first launched the activity.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
	}

	/**
	 * 微信回调信息
	 */
	@Override
	public void onResp(BaseResp baseResp) {
		if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			// Only the codes 0, -1 and -2 set statusCode. Any other errCode still starts
			// PaymentActivity with reqCode, but with no statusCode extra.
			if (baseResp.errCode == 0) {
				// 充值被玩家同意
				bundle.putString("statusCode", "0");
				// 记录成功的渠道和商户的key
				PrefsUtil.putLong(this, "fastPayChannelIdKey", 1000200011000000L);
			} else if (baseResp.errCode == -1) {
				// 充值过程中出现其他异常
				bundle.putString("statusCode", "-1");
			} else if (baseResp.errCode == -2) {
				// 充值被玩家取消
				bundle.putString("statusCode", "-999");
			}
			bundle.putInt("reqCode", 98103);
			intent.putExtras(bundle);
			intent.setClass(this, PaymentActivity.class);
			startActivity(intent);
		}
		// The activity finishes after any response, including ones that are not pay responses.
		finish();
	}

}
