/*
 * Drives one payment at a time through a static instance and static PayParams that its callbacks
 * also read. newInstance fills the params from the properties file, and toPay stores the result
 * listener and strategy class. requestPayInfo either shows the pay-way dialog or, for
 * PAY_CHANNEL_OTHER, first queries the pay-switch service, whose callback may fall back to
 * requestFastPay. startPay builds a strategy for the pay way and runs it, and notifyResult reports
 * the outcome and then clears both statics, so the next payment needs newInstance again.
 */
package cn.midedor.sdk.v20;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.midedor.core.encrypt.MD5;
import cn.midedor.core.entity.PropertiesInfo;
import cn.midedor.core.utils.PhoneInfo;
import cn.midedor.core.utils.PhoneUtil;
import cn.midedor.core.utils.PropertiesUtils;
import cn.midedor.sdk.v20.callback.CallBack;
import cn.midedor.sdk.v20.callback.OnInfoRequestListener;
import cn.midedor.sdk.v20.callback.OnResultListener;
import cn.midedor.sdk.v20.entity.PayParams;
import cn.midedor.sdk.v20.entity.PayRequest;
import cn.midedor.sdk.v20.entity.PaySwitchRequest;
import cn.midedor.sdk.v20.enums.PayWay;
import cn.midedor.sdk.v20.enums.SDKResultCode;
import cn.midedor.sdk.v20.network.NetworkAsyncTask;
import cn.midedor.sdk.v20.pay.BasePayStrategy;
import cn.midedor.sdk.v20.pay.PayContext;
import cn.midedor.sdk.v20.pay.channel.AliH5PayStrategy;
import cn.midedor.sdk.v20.pay.channel.AliPayStrategy;
import cn.midedor.sdk.v20.pay.channel.UpPayStrategy;
import cn.midedor.sdk.v20.pay.channel.WxH5PayStrategy;
import cn.midedor.sdk.v20.util.ActivityUtils;
import cn.midedor.sdk.v20.util.PayRequestConverter;
import cn.midedor.sdk.v20.util.PayRequestDataUtil;
import cn.midedor.sdk.v20.view.PayDialogUtil;

/**
 * 
 * 支付中心
 *
 */
public class PayCenter {
	/**
	 * Current payment; set by newInstance and cleared by notifyResult once a result is reported.
	 */
	private static PayCenter instance;
	
	private static String logTag = "PayCenter";
	/**
	 * Static so the network callbacks can reach the activity and service host through
	 * PayCenter.payParams; null after a result has been reported.
	 */
	static PayParams payParams;
	
	OnResultListener resultListener;
	OnInfoRequestListener infoListener;
	
	/**
	 * Used only for pay ways outside the four built-in channels; supplied by toPay.
	 */
	Class<? extends BasePayStrategy> strategyClass;
	
	/**
	 * Overwrites the app id, partner id, version and service host on the caller's params with
	 * values from the properties file, then stores the params statically.
	 */
	private PayCenter(PayParams payParams){
		PropertiesInfo prop = PropertiesUtils.getPropertiesInfo();
		payParams.setAppId(prop.getAppId());
		payParams.setPartnerId(prop.getPartnerId());
		payParams.setVersion(prop.getVersion());
		payParams.setPayServiceHost(prop.getPayServiceHost());
		PayCenter.payParams = payParams;
	}

	// 按支付方式选择支付策略并发起支付
	void startPay(String payInfo){
		PayWay payWay = payParams.getPayWay();
		PayStrategyCallback callBack = new PayStrategyCallback(this);
		PayContext payContext;
		// The four named channels get built-in strategies; any other pay way, such as
		// PAY_CHANNEL_OTHER, is built by reflection from strategyClass.
		switch (payWay) {
		case PAY_CHANNEL_ALIPAY:
			payContext = new PayContext(new AliPayStrategy(payParams, payInfo, callBack));
			break;
		case PAY_CHANNEL_ALIH5:
			payContext = new PayContext(new AliH5PayStrategy(payParams, payInfo, callBack));
			break;
		case PAY_CHANNEL_UPPAY:
			payContext = new PayContext(new UpPayStrategy(payParams, payInfo, callBack));
			break;
		case PAY_CHANNEL_WXH5PAY:
			payContext = new PayContext(new WxH5PayStrategy(payParams, payInfo, callBack));
			break;
		default:
			try {
				// Needs a public constructor taking (PayParams, String, CallBack). A null
				// strategyClass, a missing constructor or a throwing constructor all end in the
				// catch as COMMON_PAY_ERR, and no payment is made.
				BasePayStrategy strategy = strategyClass.getConstructor(PayParams.class,
						String.class, CallBack.class).newInstance(payParams, payInfo, callBack);
				payContext = new PayContext(strategy);
			} catch (Exception e) {
				e.printStackTrace();
				notifyResult(SDKResultCode.COMMON_PAY_ERR);
				return;
			}
			break;
		}
		payContext.pay();
	}

	// 订单信息到达后按选定的支付方式支付
	void payWithInfo(String payInfo){
		startPay(payInfo);
	}

	/**
	 * Sends a signed fast-process request built from the current params and device info;
	 * PayInfoRequestCallback handles the response.
	 */
	void requestFastPay(){
		PayParams payParam = PayCenter.payParams;
		PhoneInfo phoneInfo = PhoneUtil.getPhoneInfo(payParam.getActivity());
		
		PayRequest request = new PayRequest();
		request.setAppId(payParam.getAppId());
		request.setChannelId(String.valueOf(payParam.getPayWay().getPayChannelId()));
		request.setExtInfo(payParam.getExtInfo());
		request.setNotifyUrl(payParam.getNotifyUrl());
		request.setPartnerId(payParam.getPartnerId());
		request.setPayerId(payParam.getPayerId());
		request.setPayMode(payParam.getPayMode());
		request.setQn(payParam.getQn());
		request.setReqFee(payParam.getReqFee());
		request.setSubChannelId(payParam.getSubChannelId());
		request.setTradeDesc(payParam.getTradeDesc());
		request.setTradeName(payParam.getTradeName());
		request.setProductId(payParam.getProductId());
		
		request.setApkVersion(phoneInfo.getApkVersion());
		request.setImei(phoneInfo.getImei());
		request.setImsi(phoneInfo.getImsi());
		request.setLine1Number(phoneInfo.getLine1Number());
		request.setMacAddress(phoneInfo.getMacAddress());
		request.setPhoneModel(phoneInfo.getPhoneModel());
		request.setSimSerialNumber(phoneInfo.getSimSerialNumber());
		request.setSpType(String.valueOf(phoneInfo.getSpType()));
		
		// The trade id is the current millisecond count followed by Double.toString of a random
		// value below one million; for example, 5000 and 0.25 give "5000" + "250000.0" =
		// "5000250000.0".
		request.setTradeId(System.currentTimeMillis() + Double.toString(Math.random() * 1000000));
		request.setRequestId(String.valueOf(System.currentTimeMillis()));
		request.setVersion(payParam.getVersion());
		request.setInvoice("");
		request.setUid(payParam.getUid());
		request.setSignType("md5");
		
		// The sign is computed from the converted request before setSign runs, while the request's
		// own sign field is still unset.
		String signStr = PayRequestDataUtil.getSignData(PayRequestConverter.convert(request));
		String sign = MD5.md5(signStr);
		request.setSign(sign);
		
		String reqBody = PayRequestDataUtil.computeReqBody(request.toMap());
		request.setReqBody(reqBody);
		
		// resultListener is assigned only in toPay, so toPay must have run before this request is
		// made.
		resultListener.onStart(SDKResultCode.COMMON_PAY_OK, request);
		PayInfoRequestCallback callBack = new PayInfoRequestCallback(this);
		NetworkAsyncTask task = new NetworkAsyncTask(PayCenter.payParams,request.toMap(),callBack);
		task.execute(PayCenter.payParams.getPayServiceHost()+"/xtgamespay/service/fastProcess/");
	}
	
	public static PayCenter getInstance() {
		return instance;
	}

	public static PayCenter newInstance(PayParams payParams) {
		// A null argument keeps the previous instance, which may itself be null.
		if(payParams != null){
			instance = new PayCenter(payParams);
		}
		return instance;
	}
	
	/**
	 * Maps the extras of a returned activity. A non-empty pay_result of success, cancel or fail
	 * (any letter case) is checked first. Otherwise respCode "00" is success, "02" is cancel, and
	 * "01" or "03" is failure; any other value reports nothing.
	 */
	public void onActivityResult(int requestCode, int responseCode, Intent data) {
		if (data != null && data.getExtras() != null) {
			Bundle bundle = data.getExtras();  
		    String result = bundle.getString("pay_result");
		    
		    if(!TextUtils.isEmpty(result)){
		    	if (result.equalsIgnoreCase("success")) {
					notifyResult(SDKResultCode.COMMON_PAY_OK);
				} else {
					if(result.equalsIgnoreCase("cancel")){
					    notifyResult(SDKResultCode.COMMON_USER_CANCEL_ERR);
					}
					if(result.equalsIgnoreCase("fail")){
						notifyResult(SDKResultCode.COMMON_PAY_ERR);
					}
				}
		    }else if(bundle.getString("respCode") != null){
		    	String respCode = data.getExtras().getString("respCode");
		    	if(respCode.equals("00")){
		    		notifyResult(SDKResultCode.COMMON_PAY_OK);
		    	}
		 	    if(respCode.equals("02")){
		 		    notifyResult(SDKResultCode.COMMON_USER_CANCEL_ERR);
		 	    }
		 	    if(respCode.equals("01")){
		 		    notifyResult(SDKResultCode.COMMON_PAY_ERR);
		 	    }
		 	    if(respCode.equals("03")){
		 		    notifyResult(SDKResultCode.COMMON_PAY_ERR);
		 	    }
		    }
		}
	}
	
	/**
	 * For PAY_CHANNEL_OTHER, the pay-switch request runs asynchronously, and PayNetworkCallback
	 * then shows the dialog or falls back to requestFastPay. Every other pay way shows the dialog
	 * at once. Returns this for chaining.
	 */
	public PayCenter requestPayInfo(OnInfoRequestListener infoListener){
		this.infoListener = infoListener;
		if(PayWay.PAY_CHANNEL_OTHER == payParams.getPayWay()){
			PayParams payParam = PayCenter.payParams;
			PhoneInfo phoneInfo = PhoneUtil.getPhoneInfo(payParam.getActivity());
			
			PaySwitchRequest request = new PaySwitchRequest();
			request.setAppId(payParam.getAppId());
			request.setChannelId(String.valueOf(payParam.getPayWay().getPayChannelId()));
			request.setExtInfo(payParam.getExtInfo());
			request.setPartnerId(payParam.getPartnerId());
			request.setQn(payParam.getQn());
			request.setSubChannelId(payParam.getSubChannelId());
			request.setTradeName(payParam.getTradeName());
			
			request.setApkVersion(phoneInfo.getApkVersion());
			request.setImei(phoneInfo.getImei());
			request.setImsi(phoneInfo.getImsi());
			request.setMacAddress(phoneInfo.getMacAddress());
			request.setPhoneModel(phoneInfo.getPhoneModel());
			
			request.setVersion(PropertiesUtils.getProperty("version"));
			request.setPayerId(payParam.getPayerId());
			
			PayNetworkCallback callBack = new PayNetworkCallback(this);
			NetworkAsyncTask task = new NetworkAsyncTask(PayCenter.payParams,request.toMap(),callBack);
			task.execute(PayCenter.payParams.getPayServiceHost()+"/service/paySwitch/");
		}else{
			showPayDialog();
		}
		return this;
	}
	
	/**
	 * Only records the listener and strategy class and checks the activity and the network. A
	 * missing activity or an unavailable network reports COMMON_NETWORK_NOT_AVAILABLE_ERR, which
	 * also clears the statics.
	 */
	public void toPay(OnResultListener resultListener,
			Class<? extends BasePayStrategy> strategyClass) {
		this.resultListener = resultListener;
		this.strategyClass = strategyClass;
		
		if (payParams.getActivity() == null) {
			Log.e(logTag, "====>请正确设置支付参数");
			notifyResult(SDKResultCode.COMMON_NETWORK_NOT_AVAILABLE_ERR);
			return;
		}

		if (!ActivityUtils.isNetworkAvailable(payParams.getActivity())) {
			notifyResult(SDKResultCode.COMMON_NETWORK_NOT_AVAILABLE_ERR);
			return;
		}
	}

	final void showPayDialog() {
		PayDialogUtil.show(payParams,new PayWayListener(this));
	}
	/**
	 * Dismisses the dialog on every call, but reports to the listener only while payParams is set,
	 * so a call after a result has been delivered reaches no listener. Success goes to onSuccess,
	 * user cancel to onCancel, and every other code to onFailure.
	 */
	final void notifyResult(SDKResultCode resultCode) {
		// 关闭支付选择对话框
		PayDialogUtil.dismiss();
		
		if (payParams != null) {
			switch (resultCode) {
			case COMMON_PAY_OK:
				this.resultListener.onSuccess(resultCode, payParams);
				break;
			case COMMON_USER_CANCEL_ERR:
				this.resultListener.onCancel(payParams);
				break;
			default:
				this.resultListener.onFailure(payParams, resultCode);
				break;
			}
			// 清空支付参数
			if (payParams != null) {
				payParams = null;
				instance = null;
			}
		}
	}
}
