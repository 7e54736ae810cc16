/* Stand-in for the QQ wallet pay SDK (billing service, not rebuilt): see README. */
package com.tencent.mobileqq.openpay.data.pay;

/** A pay request to mobile QQ for an order that the merchant's server created. */
public class PayApi {
    public String appId;
    public String tokenId;
}
