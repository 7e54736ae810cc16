/*
 * Payment core kept as a singleton and created by reflection from the SDK center. startPay
 * validates the request and rejects fees outside 0 to 5000. It then stores the activity, callback,
 * request and device info on the instance and sends a pay-time check whose reply goes to
 * TimePayListener. getReqParamsMap later builds the signed parameter map from that stored state,
 * and exit turns known error codes into callback messages for the user.
 */
package com.midedor.sdk.pay.impl;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.midedor.sdk.net.UrlRequest;
import com.midedor.sdk.net.UrlRequestListener;
import com.midedor.sdk.core.PaymentCenter;
import com.midedor.sdk.model.PhoneInfo;
import com.midedor.sdk.pay.PayCallback;
import com.midedor.sdk.pay.PayRequest;
import com.midedor.sdk.utils.DeviceUtils;
import com.midedor.sdk.utils.HttpUtils;
import com.midedor.sdk.utils.ParamUtils;
import com.midedor.sdk.utils.SignUtils;
import com.midedor.sdk.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class PaymentCenterImpl implements View.OnClickListener,UrlRequestListener, PaymentCenter  {
    public static String text;
    private static PaymentCenterImpl instance ;
    public Handler handler = new PayHandler(this);
    Activity activity = null;
    PayRequest payRequest;
    PayCallback payCallback;
    private PhoneInfo phoneInfo;

    /**
     * Lazy and unsynchronized; the SDK center calls this method by name through reflection, so
     * renaming it breaks payment setup.
     */
    public static PaymentCenterImpl getInstance() {
        if(instance == null){
            instance = new PaymentCenterImpl();
        }
        return instance;
    }

    @Override
    public void onClick(View view) {
    }

    
    @Override
    public void urlRequestStart(UrlRequest request) {

    }

    
    @Override
    public void urlRequestEnd(UrlRequest request) {

    }

    
    @Override
    public void urlRequestException(UrlRequest request) {

    }

    
    /**
     * Only -999, -1, -2 and -3 produce a callback, each with amount 0; any other code, or a null
     * callback, does nothing.
     */
    public void exit(int statusCode) {
        if (payCallback != null){
        	if (statusCode == -999) {
        		payCallback.onPayCallback(-999, 0, "用户取消支付");
        	} else if (statusCode == -1) {
        		payCallback.onPayCallback(statusCode,0, "发送请求不成功");
        	}else if (statusCode == -2) {
        		payCallback.onPayCallback(statusCode, 0, "服务器正忙,请稍后.");
        	} else if (statusCode == -3) {
        		payCallback.onPayCallback(statusCode, 0, "支付请求参数错误");
        	}
        }
    }


    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    public void setPayRequest(PayRequest payRequest) {
        this.payRequest = payRequest;
    }
    
    public PayCallback getPayCallback(){
    	return payCallback;
    }

    public PayRequest getPayRequest(){
    	return payRequest;
    }
    
    public PhoneInfo getPhoneInfoVo() {
		return phoneInfo;
	}
    public void setPhoneInfoVo(PhoneInfo phoneInfoVo) {
		this.phoneInfo = phoneInfoVo;
	}
    
    @Override
    public void startPay(PayRequest payRequest, Activity activity, PayCallback payCallback, PhoneInfo phoneInfo) {
    	// If any of these six fields is empty, -3 is reported before any state is stored, so the
    	// previous payment's callback and request stay in place.
    	if (TextUtils.isEmpty(payRequest.getAppId()) || TextUtils.isEmpty(payRequest.getPartnerId())
				|| TextUtils.isEmpty(payRequest.getChannelId()) || TextUtils.isEmpty(payRequest.getSignType())
				|| TextUtils.isEmpty(payRequest.getPrivateKey()) || TextUtils.isEmpty(payRequest.getReqFee())) {
			payCallback.onPayCallback(-3, 0, "支付请求参数错误");
			return;
		}
		
    	// 判断支付金额
    	int reqFee = Double.valueOf(payRequest.getReqFee()).intValue();
    	if(reqFee < 0 || reqFee > 5000){
    		payCallback.onPayCallback(-33, 0, "暂不支持该支付的商品");
    		return;
    	}
    	 // State is stored before the request is sent, so TimePayListener, which receives this
    	 // instance, and getReqParamsMap can read it back.
    	 this.activity = activity;
         setPayCallback(payCallback);
         setPayRequest(payRequest);
         setPhoneInfoVo(phoneInfo);
         // 可支付时检测支付时间
         String url = "https://api.game-pay.example/api.php";
         url += "?action=TimePay";
         url += "&uid=" + payRequest.getPayerId();
         url += "&ver=1.3.0";
         url += "&channelId=" + payRequest.getChannelId();
         url += "&version="+DeviceUtils.getAppVersion(activity);
		 HttpUtils.get(url, new TimePayListener(this));
    }

    
    /**
     * Requires startPay to have stored payRequest and phoneInfo first, since both are
     * dereferenced.
     */
    public Map getReqParamsMap(){
    	Map map = new HashMap();
    	map.put("tradeId",payRequest.getTradeId());
    	map.put("partnerId",payRequest.getPartnerId());
    	map.put("tradeName",payRequest.getTradeName());
    	map.put("tradeDesc",payRequest.getTradeDesc());
    	map.put("reqFee",payRequest.getReqFee());
    	map.put("qn",payRequest.getChannelId());
    	map.put("notifyUrl",payRequest.getNotifyUrl());
    	map.put("appId",payRequest.getAppId());
    	map.put("payerId",payRequest.getPayerId());
    	map.put("signType",payRequest.getSignType());
    	
    	
    	if(payRequest.getPrivateField()!=null&&StringUtils.isNotEmpty(payRequest.getPrivateField())){
    		map.put("extInfo",payRequest.getPrivateField());
    	}
    	
		
    	// Only the entries added so far are sorted into a query and signed, with "&" and the
    	// secret key appended: the ten trade fields plus a non-empty extInfo. Every entry put
    	// after this line travels unsigned.
    	String params = ParamUtils.toSortedQuery(map);
    	String sign = SignUtils.sign(params + "&" + payRequest.getSecretKey());
    	map.put("payMode",payRequest.getPayMode());
    	map.put("sign",sign);
    	map.put("imsi",phoneInfo.getImsi());
    	map.put("imei",phoneInfo.getImei());
    	map.put("phoneModel",phoneInfo.getPhoneModel());
    	map.put("line1Number",phoneInfo.getLine1Number());
    	map.put("simSerialNumber",phoneInfo.getSimSerialNumber());
    	
    	// Choosing spType: channelId 10010 gives "2", and a subChannelId starting with twelve
    	// zeros gives "1"; both cases also force pay type 1 on the shared request. Otherwise the
    	// device's own spType is used. channelId is non-empty here because startPay checked it.
    	if(payRequest.getChannelId().trim().equals("10010")){
    		 map.put("spType", "2");
    		 payRequest.setPayType(1);
    	}else if (!TextUtils.isEmpty(payRequest.getSubChannelId())&&
    			payRequest.getSubChannelId().trim().startsWith("000000000000"))
    	{
    		map.put("spType", "1");
    		payRequest.setPayType(1);
    	}else{
    		map.put("spType", phoneInfo.getSpType());
    	}
    	
    	map.put("version",payRequest.getVersion());
    	map.put("subChannelId",payRequest.getSubChannelId());
    	map.put("invoice",payRequest.getInvoice());
    	map.put("macAddress", phoneInfo.getMacAddress());
    	map.put("apkVersion", phoneInfo.getApkVersion());
    	
    	if(payRequest.getPrivateField()==null||StringUtils.isEmpty(payRequest.getPrivateField())){
    		map.put("extInfo",payRequest.getPrivateField());
    	}
    	return map;
    }
    
}
