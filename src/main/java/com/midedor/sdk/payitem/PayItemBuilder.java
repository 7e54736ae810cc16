/*
 * Builds the list of pay items shown on the pay screen, in a fixed order.
 */
package com.midedor.sdk.payitem;

import com.midedor.sdk.pay.PayRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付界面可选的支付方式; 话费 (短信) 支付只在支付请求允许短信且有运营商SIM卡时提供
 */
public class PayItemBuilder {

	/**
	 * The id is what PayTypeAdapter.getItemId reports for the row, so the screen tells the methods
	 * apart by id.
	 */
	public static class PayItem {
		public final long id;
		public final String name;

		PayItem(long id, String name) {
			this.id = id;
			this.name = name;
		}
	}

	public static List<PayItem> buildItems(PayRequest payRequest, String spType) {
		List<PayItem> items = new ArrayList<PayItem>();
		items.add(new PayItem(1000200010000000L, "银联支付"));
		items.add(new PayItem(1000200020000000L, "支付宝"));
		items.add(new PayItem(1000200046000000L, "微信支付"));
		items.add(new PayItem(1000200012000001L, "QQ钱包"));
		items.add(new PayItem(1000200012000000L, "财付通"));
		items.add(new PayItem(1000200016000000L, "易宝-快捷支付"));
		items.add(new PayItem(1000200050000000L, "神州付-玩乐付"));
		items.add(new PayItem(1000200071000000L, "移动充值卡"));
		items.add(new PayItem(1000200072000000L, "联通充值卡"));
		items.add(new PayItem(1000200073000000L, "电信充值卡"));
		// "1", "2" and "3" are the operator codes that DeviceUtils.getSpType returns; "0" or null
		// leaves both items out. With supportSMS true, spType "0" gives ten items and "2" gives
		// twelve.
		if (payRequest.isSupportSMS() && ("1".equals(spType) || "2".equals(spType) || "3".equals(spType))) {
			items.add(new PayItem(1000200040000000L, "话费支付"));
			items.add(new PayItem(1000200017000000L, "斯凯(全网)"));
		}
		return items;
	}
}
