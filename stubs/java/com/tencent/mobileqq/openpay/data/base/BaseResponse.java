/* Stand-in for the QQ wallet pay SDK (billing service, not rebuilt): see README.
 * Mobile QQ answers the app by starting its callback activity with the answer in the extras. */
package com.tencent.mobileqq.openpay.data.base;

import android.os.Bundle;

public class BaseResponse {
    public static final String RET_CODE = "_mqqpay_baseresp_retcode";

    /** 0 paid, -1 failed, -2 cancelled. */
    public int retCode = -1;

    public boolean isSuccess() {
        return retCode == 0;
    }

    public void toBundle(Bundle bundle) {
        bundle.putInt(RET_CODE, retCode);
    }

    public void fromBundle(Bundle bundle) {
        retCode = bundle.getInt(RET_CODE, -1);
    }
}
