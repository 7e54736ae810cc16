/*
 * Shows a dialog-sized grid of payment methods for the current payRequest and starts the one the
 * user picks. onCreate sizes the window, fills the shared preSignUtil order fields and calls
 * refreshDisplay, which builds the item list and adapter. onItemClick then builds and signs a
 * request map, picks a PayChannel by the clicked item id and calls startPay. Outcomes come back
 * through onActivityResult, which reads several result formats from the returned extras. It either
 * closes the activity and reports success through payCallback, or shows a toast and leaves the
 * grid open.
 */
package com.midedor.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ipaynow.plugin.utils.MerchantTools;
import com.ipaynow.plugin.utils.PreSignMessageUtil;
import com.midedor.sdk.payitem.PayItemBuilder;
import com.midedor.sdk.pay.PayChannel;
import com.midedor.sdk.pay.card.CardPayChannel;
import com.midedor.sdk.pay.card.Channel50PayChannel;
import com.midedor.sdk.pay.channel10.Channel10PayChannel;
import com.midedor.sdk.pay.channel16.Channel16PayChannel;
import com.midedor.sdk.pay.channel17.Channel17PayChannel;
import com.midedor.sdk.pay.channel20.Channel20PayChannel;
import com.midedor.sdk.pay.ipaynow.IpaynowPayChannel;
import com.midedor.sdk.pay.qqwallet.Channel12PayChannel;
import com.midedor.sdk.pay.qqwallet.QQWalletPayChannel;
import com.midedor.sdk.request.PayRequest;
import com.midedor.sdk.ui.ConfirmDialog;
import com.midedor.sdk.ui.PayTypeAdapter;
import com.midedor.sdk.ui.ResUtil;
import com.midedor.sdk.utils.Mlog;
import com.midedor.sdk.utils.NonceUtil;
import com.midedor.sdk.utils.PrefsUtil;
import com.midedor.sdk.utils.ParamUtils;
import com.midedor.sdk.utils.SignUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class PaymentActivity extends IBaseActivity implements AdapterView.OnItemClickListener {
	private RelativeLayout rechargeCenterLayout;
	private GridView typeGridView = null;
	// Backing list for the grid adapter; refreshDisplay clears and refills it in place on each
	// call.
	private List payItems = new ArrayList();
	private TextView descView;
	private ImageView helpView;
	private Button cancelButton;
	// Static, so its order fields are shared by all instances and overwritten on every onCreate;
	// onItemClick reads them in one payment branch.
	public static PreSignMessageUtil preSignUtil = new PreSignMessageUtil();
	// Holds the last pre-sign message built in onItemClick; static, so each such click replaces
	// it.
	public static String lastPaydata = null;

	// Computes a bonus from reqFee in three tiers and rebuilds the payment grid. The ranges
	// overlap at 100 and 500, so the first matching branch wins: 50 gets 10% (5), 500 gets 15%
	// (75), 600 gets 20% (120), and anything under 10 gets 0, leaving only the trade name. The int
	// cast truncates, so 15 gives 1. A non-numeric reqFee makes Double.valueOf throw
	// NumberFormatException.
	final void refreshDisplay() {
		int diamonds = 0;
		rechargeCenterLayout.setVisibility(View.VISIBLE);
		if (Double.valueOf(payRequest.getReqFee()) >= 10 && Double.valueOf(payRequest.getReqFee()) <= 100)
			diamonds = (int) (0.10 * Double.valueOf(payRequest.getReqFee()));
		else if (Double.valueOf(payRequest.getReqFee()) >= 100 && Double.valueOf(payRequest.getReqFee()) <= 500)
			diamonds = (int) (0.15 * Double.valueOf(payRequest.getReqFee()));
		else if (Double.valueOf(payRequest.getReqFee()) >= 500)
			diamonds = (int) (0.20 * Double.valueOf(payRequest.getReqFee()));
		if (diamonds > 0) {
			descView.setText(new StringBuilder(String.valueOf(payRequest.getTradeName())).append(",优惠赠送:").append(diamonds).append("钻石").toString());
		} else {
			descView.setText(payRequest.getTradeName());
		}
		payItems.clear();
		// The items depend on the request and the phone's spType; a new adapter is set on each
		// call instead of notifying the old one.
		payItems.addAll(PayItemBuilder.buildItems(payRequest, phoneInfo.getSpType()));
		PayTypeAdapter adapter = new PayTypeAdapter(this, payItems);
		typeGridView.setAdapter(adapter);
	}

	public void finish() {
		super.finish();
	}

	// Handles results from the payment channels' activities in a fixed order and stops at the
	// first format that matches: requestCode 98102 by resultCode alone, then a statusCode extra,
	// then a pay_result extra, then respCode. Only the success paths finish the activity and call
	// payCallback; failures and cancels keep it open with a toast so another method can be chosen.
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For this request code only resultCode matters: 10 is success with label 5, 0 is a
		// cancel, and any other value is a failure; the extras are ignored.
		if (requestCode == 98102) {
			if (resultCode == 10) {
				activity.finish();
				payCallback.onPayCallback(0, 5, "支付成功");
			} else if (resultCode == 0) {
				ResUtil.showToast(activity, "用户取消操作");
			} else {
				ResUtil.showToast(activity, "支付失败");
			}
			return;
		}
		if (data != null) {
			Bundle bundle = data.getExtras();
			if (bundle != null) {
				String statusCode = bundle.getString("statusCode");
				if (!TextUtils.isEmpty(statusCode)) {
					// Label passed to payCallback on success; request codes not listed below leave
					// it at 0.
					int payLabel = 0;
					if (requestCode == 98105) {
						payLabel = 16;
					} else if (requestCode == 98104) {
						payLabel = 7;
					} else if (requestCode == 98106) {
						payLabel = 2;
					} else if (requestCode == 98101) {
						payLabel = 12;
					}
					if (statusCode.equals("0")) {
						activity.finish();
						payCallback.onPayCallback(0, payLabel, "支付成功");
					} else if (statusCode.equals("-999") || statusCode.equals("66200003")) {
						ResUtil.showToast(activity, "用户取消操作");
					} else if (statusCode.equals("66200001")) {
						ResUtil.showToast(activity, "服务端系统繁忙,请稍后");
					} else {
						ResUtil.showToast(activity, "支付失败");
					}
					return;
				} else {
					String payResult = bundle.getString("pay_result");
					if (!TextUtils.isEmpty(payResult)) {
						if (payResult.equalsIgnoreCase("success")) {
							// Remembers this channel id under fastPayChannelIdKey before closing;
							// QQWalletCallbackActivity does the same for its own id.
							PrefsUtil.putLong(activity, "fastPayChannelIdKey", 1000200010000000L);
							activity.finish();
							payCallback.onPayCallback(0, 1, "支付成功");
						} else {
							String resultDesc = "支付失败";
							if (payResult.equalsIgnoreCase("cancel")) {
								resultDesc = "用户取消操作";
							}
							// Rebuilds the grid after a failure only when invoice is set and is
							// not the literal text "null".
							if (!"null".equals(payRequest.getInvoice()) && !TextUtils.isEmpty(payRequest.getInvoice())) {
								refreshDisplay();
							}
							ResUtil.showToast(activity, resultDesc);
						}
						return;
					}
				}
			}
		}
		// Reached only when the extras carry neither a statusCode nor a non-empty pay_result. The
		// four respCode checks are separate ifs, so an unlisted code yields an empty toast. On
		// "00" the toast still shows after finish and the callback.
		if (data != null && data.getExtras() != null) {
			String respCode = data.getExtras().getString("respCode");
			String errorCode = data.getExtras().getString("errorCode");
			String respMsg = data.getExtras().getString("respMsg");

			StringBuilder sb = new StringBuilder();
			if ("00".equals(respCode)) {
				sb.append("交易状态:成功");
				activity.finish();// 支付成功后关闭窗口
				payCallback.onPayCallback(0, 0, "支付成功");
			}
			if ("02".equals(respCode)) {
				sb.append("交易状态:取消");
			}
			if ("01".equals(respCode)) {
				sb.append("交易状态:失败\n").append("错误码:" + errorCode).append("原因:" + respMsg);
			}
			if ("03".equals(respCode)) {
				sb.append("交易状态:未知\n").append("错误码:" + errorCode).append("原因:" + respMsg);
			}
			Toast.makeText(this, sb.toString(), Toast.LENGTH_LONG).show();
		}

	}

	// Views must be looked up before refreshDisplay, which writes to descView and typeGridView.
	// The order fields on the static preSignUtil are set once here and reused by every later
	// click.
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResUtil.getLayoutId(activity, "xt_recharge_center"));
		WindowManager wm = this.getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();
		// Sizes the window to 60% of display width and 85% of height, e.g. 1920x1080 gives
		// 1152x918.
		getWindow().setLayout((int) (0.6 * width), (int) (0.85 * height));
		rechargeCenterLayout = findViewById(ResUtil.getResId(activity, "rechargeCenterRelayout"));
		typeGridView = findViewById(ResUtil.getResId(activity, "type_gv"));
		typeGridView.setOnItemClickListener(this);
		descView = findViewById(ResUtil.getResId(activity, "desc"));
		helpView = findViewById(ResUtil.getResId(activity, "help"));
		cancelButton = findViewById(ResUtil.getResId(activity, "cancel"));
		preSignUtil.appId = "YOUR_IPAYNOW_APP_ID";
		preSignUtil.mhtOrderName = payRequest.getTradeName();
		preSignUtil.mhtOrderType = "01";
		preSignUtil.mhtCurrencyType = "156";
		// The amount is reqFee multiplied by 100 and rounded to a whole number, e.g. "12.5" gives
		// "1250".
		preSignUtil.mhtOrderAmt = "" + Math.round(Double.valueOf(payRequest.getReqFee()).doubleValue() * 100.0D);
		preSignUtil.mhtOrderDetail = payRequest.getTradeDesc();
		preSignUtil.mhtOrderTimeOut = "3600";
		// The start time is the current local time formatted to the second.
		preSignUtil.mhtOrderStartTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
		preSignUtil.notifyUrl = "http://pay.example/service/notify/Ipaynow";
		preSignUtil.mhtCharset = "UTF-8";
		preSignUtil.consumerId = payRequest.getPayerId();
		preSignUtil.consumerName = payRequest.getPayerId();
		// A fresh nonce on each onCreate; onItemClick sends the same value as mhtReserved.
		preSignUtil.mhtReserved = NonceUtil.generateNonce();
		refreshDisplay();
		helpView.setOnClickListener(new HelpClickListener(this));
		cancelButton.setOnClickListener(new CancelClickListener(this));
	}

	// Builds the server request for the clicked payment method. Only the fields put before the
	// sign call enter the signature: ParamUtils.toSortedQuery joins them, then "&" and the secret
	// key are appended and the result goes to SignUtils.sign. Everything added afterwards travels
	// unsigned. The clicked item id selects the PayChannel and is also what PayRequest receives,
	// even when channelId in the body is replaced.
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Map requestBody = new HashMap();
		requestBody.put("tradeId", payRequest.getTradeId());
		requestBody.put("partnerId", payRequest.getPartnerId());
		requestBody.put("tradeName", payRequest.getTradeName());
		requestBody.put("tradeDesc", payRequest.getTradeDesc());
		requestBody.put("reqFee", payRequest.getReqFee());
		requestBody.put("qn", payRequest.getChannelId());
		requestBody.put("notifyUrl", payRequest.getNotifyUrl());
		requestBody.put("appId", payRequest.getAppId());
		requestBody.put("payerId", payRequest.getPayerId());
		requestBody.put("signType", payRequest.getSignType());
		// extInfo joins the signed fields only when the private field is non-empty.
		if (payRequest.getPrivateField() != null && !TextUtils.isEmpty(payRequest.getPrivateField())) {
			requestBody.put("extInfo", payRequest.getPrivateField());
		}
		String signData = ParamUtils.toSortedQuery(requestBody);
		String sign = SignUtils.sign(new StringBuilder(String.valueOf(signData)).append("&")
				.append(payRequest.getSecretKey()).toString());
		requestBody.put("payMode", payRequest.getPayMode());
		requestBody.put("sign", sign);
		requestBody.put("imsi", phoneInfo.getImsi());
		requestBody.put("imei", phoneInfo.getImei());
		requestBody.put("phoneModel", phoneInfo.getPhoneModel());
		requestBody.put("line1Number", phoneInfo.getLine1Number());
		requestBody.put("simSerialNumber", phoneInfo.getSimSerialNumber());
		// channelId "10010" forces spType "2", and a subChannelId starting with twelve zeros
		// forces "1"; both also set payType to 1. Otherwise the phone's own spType is sent and
		// payType is left unchanged.
		if (payRequest.getChannelId().trim().equals("10010")) {
			requestBody.put("spType", "2");
			payRequest.setPayType(1);
		} else if (!TextUtils.isEmpty(payRequest.getSubChannelId()) && payRequest.getSubChannelId().trim().startsWith("000000000000")) {
			requestBody.put("spType", "1");
			payRequest.setPayType(1);
		} else {
			requestBody.put("spType", phoneInfo.getSpType());
		}

		requestBody.put("version", payRequest.getVersion());
		requestBody.put("subChannelId", payRequest.getSubChannelId());
		requestBody.put("invoice", payRequest.getInvoice());
		requestBody.put("macAddress", phoneInfo.getMacAddress());
		requestBody.put("apkVersion", phoneInfo.getApkVersion());
		if (payRequest.getPrivateField() != null || !TextUtils.isEmpty(payRequest.getPrivateField())) {
			requestBody.put("extInfo", payRequest.getPrivateField());
		}
		String payUrl = new StringBuilder(String.valueOf(payRequest.getMidedorPayHost())).append("/xtgamespay/service/fastProcess/").toString();
		// The default channelId is the clicked item id; the three card branches below replace it
		// with one shared id and tell themselves apart by cardType.
		requestBody.put("channelId", id);
		PayChannel payChannel = null;
		if (id == 1000200071000000l) {
			requestBody.put("channelId", 1000200070000000l);
			requestBody.put("cardType", "0");
			payChannel = new CardPayChannel();
		} else if (id == 1000200072000000l) {
			requestBody.put("channelId", 1000200070000000l);
			requestBody.put("cardType", "1");
			payChannel = new CardPayChannel();
		} else if (id == 1000200073000000l) {
			requestBody.put("channelId", 1000200070000000l);
			requestBody.put("cardType", "3");
			payChannel = new CardPayChannel();
		} else if (id == 1000200020000000l) {
			payChannel = new Channel20PayChannel();
		} else if (id == 1000200046000000l) {
			// The order number is the current time to the second.
			preSignUtil.mhtOrderNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
			preSignUtil.payChannelType = "13";// 指定本次交易的支付方式
			// The pre-sign message is kept in lastPaydata and sent URL-encoded, together with the
			// nonce set in onCreate.
			lastPaydata = preSignUtil.generatePreSignMessage();
			Mlog.e("发送到服务器的字符串=====》paydata=" + lastPaydata);
			Mlog.e("发送到服务器的字符串=====》paydata=" + MerchantTools.urlEncode(lastPaydata));
			requestBody.put("paydata", MerchantTools.urlEncode(lastPaydata));
			requestBody.put("mhtReserved", preSignUtil.mhtReserved);
			payChannel = new IpaynowPayChannel();
		} else if (id == 1000200016000000l) {
			payChannel = new Channel16PayChannel();
		} else if (id == 1000200010000000l || id == 1000200010000001l) {
			payChannel = new Channel10PayChannel();
		} else if (id == 1000200012000000l) {
			payChannel = new Channel12PayChannel();
		} else if (id == 1000200050000000l) {
			payChannel = new Channel50PayChannel();
		} else if (id == 1000200017000000l) {
			payChannel = new Channel17PayChannel();
		} 
		else if (id == 1000200012000001l) {
			// QQ wallet is offered only under one package name; anywhere else a toast is shown and
			// no payment starts.
			if(getPackageName().equalsIgnoreCase("cn.example.zjh")){
				payChannel = new QQWalletPayChannel();
			}else{
				ResUtil.showToast(activity,"当前版本暂不支持QQ钱包支付(游戏更多-设置-更新 官方版本)!");
				return;
			}
		}
		else if (id == 1000200040000000L) {
			// Asks for confirmation before this method. The tip shows reqFee truncated by
			// intValue, so "6.5" appears as 6. The prepared request body is handed to
			// ConfirmListener, and this method returns without calling startPay.
			String tip = new StringBuilder(String.valueOf(payRequest.getTradeName())).append(",使用")
					.append(Double.valueOf(payRequest.getReqFee()).intValue()).append("元话费支付。信息费由合作伙伴代为收取,收费成功后运营商会发送短信到您的收件箱。客服热线:020-12345678")
					.toString();
			new ConfirmDialog(activity, tip, new ConfirmListener(this, requestBody)).show();
			return;
		}
		// Ids that match no branch leave payChannel null, so the click does nothing.
		if (payChannel != null) {
			PayRequest request = new PayRequest(activity, id, payUrl, requestBody);
			payChannel.startPay(activity, payRequest, new PayResultListener(this), handler, request);
		}
	}

	// Hands the new intent to NewIntentRunnable on the UI thread. QQWalletCallbackActivity starts
	// this activity with statusCode and reqCode extras, and these may arrive here when the
	// activity is already running.
	protected void onNewIntent(final Intent data) {
		activity.runOnUiThread(new NewIntentRunnable(this, data));
	}

}
