/* Stand-in for the WeChat SDK (sign-in and billing service, not rebuilt): see README.
 * WeChat answers the app by starting its entry activity with the answer in the intent's extras. */
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public static final String TYPE = "_wxapi_command_type";
    private static final String ERR_CODE = "_wxapi_baseresp_errcode";

    /** 0 done, -1 error, -2 cancelled by the user. */
    public int errCode;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(TYPE, getType());
        bundle.putInt(ERR_CODE, errCode);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt(ERR_CODE);
    }
}
