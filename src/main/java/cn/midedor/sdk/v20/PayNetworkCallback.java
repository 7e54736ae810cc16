/*
 * Handles the pay-switch request made by PayCenter.requestPayInfo. A loading dialog covers the
 * request, and a response that passes ResponseChecker.isValid opens the pay-way dialog. An invalid
 * response or a network failure falls back to PayCenter.requestFastPay.
 */
package cn.midedor.sdk.v20;

import cn.midedor.core.view.LoadingDialog;
import cn.midedor.sdk.v20.network.NetworkAsyncTask;
import cn.midedor.sdk.v20.response.ResponseChecker;

final class PayNetworkCallback implements NetworkAsyncTask.NetworkAsyncTaskCallBack {
    final PayCenter payCenter;

    PayNetworkCallback(PayCenter payCenter) {
        this.payCenter = payCenter;
    }

    @Override
    public final void onFailure() {
        LoadingDialog.dismiss();
        this.payCenter.requestFastPay();
    }

    @Override
    public final void onStart() {
        LoadingDialog.showLoadingDialog(PayCenter.payParams.getActivity());
    }

    @Override
    public final void onSuccess(String result) {
        LoadingDialog.dismiss();
        if (ResponseChecker.isValid(result)) {
            this.payCenter.showPayDialog();
        } else {
            this.payCenter.requestFastPay();
        }
    }
}
