/* Stand-in for the WeChat SDK (sign-in and billing service, not rebuilt): see README. */
package com.tencent.mm.sdk.modelbase;

/** A request from WeChat to the app; the stand-in sends none. */
public abstract class BaseReq {
}
