/*
 * Adapter that shows each PayItem's name in a row, and reports the item's id as the row id.
 */
package com.midedor.sdk.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midedor.sdk.payitem.PayItemBuilder.PayItem;

import java.util.List;

/**
 * 支付方式表格, 每项的 id 为渠道号
 */
@SuppressWarnings("rawtypes")
public class PayTypeAdapter extends BaseAdapter {
	private final Activity activity;
	private final List items;

	public PayTypeAdapter(Activity activity, List items) {
		this.activity = activity;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		// The list must hold PayItem objects; any other element fails this cast and the one in
		// getView.
		return ((PayItem) items.get(position)).id;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// The convertView passed in is reused as a TextView, so the root of the xt_pay_type_item
		// layout must be a TextView.
		TextView view = (TextView) convertView;
		if (view == null) {
			// The layout is found by name through ResUtil; if that name is missing, the id is 0
			// and inflate fails.
			view = (TextView) activity.getLayoutInflater().inflate(ResUtil.getLayoutId(activity, "xt_pay_type_item"), parent, false);
		}
		view.setText(((PayItem) items.get(position)).name);
		return view;
	}
}
