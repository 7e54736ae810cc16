/*
 * Handles the network outcome of the pay-info request for a PayCenter, forwarding start and
 * failure events to its infoListener. A reply with status "0" goes on to payWithInfo; any other
 * status, or a network failure, ends with notifyResult and an error code.
 */
package cn.midedor.sdk.v20;

import cn.midedor.sdk.v20.enums.SDKResultCode;
import cn.midedor.sdk.v20.network.NetworkAsyncTask;
import cn.midedor.sdk.v20.response.PayResponse;
import cn.midedor.sdk.v20.view.PayDialogUtil;

/**
 * 支付订单请求回调
 *
 */
final class PayInfoRequestCallback implements NetworkAsyncTask.NetworkAsyncTaskCallBack {

	final PayCenter center;

	PayInfoRequestCallback(PayCenter center) {
		this.center = center;
	}

	@Override
	public final void onFailure() {
		
		center.infoListener.onInfoRequestFailure();
		// A network failure of any kind is reported to the caller as a request timeout.
		center.notifyResult(SDKResultCode.COMMON_REQUEST_TIME_OUT_ERR);
	}

	@Override
	public final void onStart() {
		
		center.infoListener.onInfoRequestStart();
	}

	@Override
	public final void onSuccess(String result) {
		
		PayResponse payResponse = new PayResponse(result);
		String resultStatus = payResponse.getStatus();
		String mess = payResponse.getMessage();
		// Only the literal status "0" counts as success; the response message is then passed on as
		// the pay info.
		if (resultStatus.equals("0")) {
			
			center.infoListener.onInfoRequestSuccess();
			PayDialogUtil.dismissLoading();
			center.payWithInfo(mess);
		} else {
			
			center.infoListener.onInfoRequestFailure();
			center.notifyResult(SDKResultCode.COMMON_PAY_ERR);
		}
	}
}
