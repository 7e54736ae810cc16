/*
 * Records the way chosen in the pay dialog in the static PayCenter.payParams, then either requests
 * the order or resets pay state and reports a user cancel.
 */
package cn.midedor.sdk.v20;

import cn.midedor.sdk.v20.enums.PayWay;
import cn.midedor.sdk.v20.enums.SDKResultCode;
import cn.midedor.sdk.v20.view.PayDialogUtil;

/**
 * 支付方式选择
 *
 */
final class PayWayListener implements PayDialogUtil.PayWayCallBack {

	final PayCenter center;

	PayWayListener(PayCenter center) {
		this.center = center;
	}

	@Override
	public final void onPayWaySelected(PayWay payWay, SDKResultCode resultCode) {
		
		// The way is stored even on cancel, so payParams keeps the last selected way.
		PayCenter.payParams.setPayWay(payWay);
		if(resultCode == SDKResultCode.COMMON_PAY_OK){
			// 按选定的支付方式请求订单
			center.requestFastPay();
		}else{
			BaseSdkManage.resetPayState();
			center.notifyResult(SDKResultCode.COMMON_USER_CANCEL_ERR);
		}
	}
}
