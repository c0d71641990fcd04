/*
 * Renders a customer's care records as cards showing a bracketed title, the detail text and the
 * send date. Up to three extra rows are added depending on the record's type string. Marketing and
 * coupon records hide all three. Maintain, insurance, birthday and custcard records show only an
 * expiry line. Review types show a next-visit date and next content. Each extra row appears only
 * when its value is non-empty. Rows are recycled, so each listed type sets visibility on all three
 * optional views.
 */
package com.tordetra.palmeshopcarefree.activity.crm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ConsumerCareDetai;

import java.util.List;

public class CustomerCareAdapter extends BaseAdapter {

	public CustomerCareAdapter(List<?> dataList, Context context) {
		super(dataList, context);
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View v = layoutInflater.inflate(R.layout.adapter_customer_care, viewGroup, false);
		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// A null holder is skipped without binding.
		if (holder == null) {
			return;
		}

		final ViewHolder viewHolder = (ViewHolder) holder;
		// The cast requires the list given to the constructor to hold only ConsumerCareDetai
		// items.
		ConsumerCareDetai consumerCareDetaiList = (ConsumerCareDetai) dataList.get(position);
		// Example: a title of A is displayed as 【A】.
		viewHolder.tv_title.setText("【"+consumerCareDetaiList.getTitle()+"】");
		viewHolder.tv_content.setText(consumerCareDetaiList.getDetail());
		viewHolder.tv_time.setText(DateUtils.getDateTYYYYMMDD(consumerCareDetaiList.getSendTime()));
		// A type string that matches no case leaves the three optional views as the recycled
		// holder last had them.
		switch (consumerCareDetaiList.getType()){
			case "marketing":
				viewHolder.tv_end_time.setVisibility(View.GONE);
				viewHolder.ll_next_time.setVisibility(View.GONE);
				viewHolder.ll_next_content.setVisibility(View.GONE);
				break;
			case "coupon":
				viewHolder.tv_end_time.setVisibility(View.GONE);
				viewHolder.ll_next_time.setVisibility(View.GONE);
				viewHolder.ll_next_content.setVisibility(View.GONE);
				break;
			case "maintain":
			case "insurance":
			case "birthday":
			case "custcard":
				// An empty or null end time hides the expiry line instead of formatting it.
				if(!TextUtils.isEmpty(consumerCareDetaiList.getEndTime())){
					viewHolder.tv_end_time.setVisibility(View.VISIBLE);
					viewHolder.tv_end_time.setText("到期日期"+ Util.getDate(consumerCareDetaiList.getEndTime(), "yyyy-MM-dd"));
				} else {
					viewHolder.tv_end_time.setVisibility(View.GONE);
				}
				viewHolder.ll_next_time.setVisibility(View.GONE);
				viewHolder.ll_next_content.setVisibility(View.GONE);
				break;
			case "reviewM":
			case "reviewT":
			case "review":

				viewHolder.tv_end_time.setVisibility(View.GONE);
				// For review types the end time is shown as the next-visit date rather than as an
				// expiry.
				if(!TextUtils.isEmpty(consumerCareDetaiList.getEndTime())){
					viewHolder.ll_next_time.setVisibility(View.VISIBLE);
					viewHolder.tv_next_time.setText(Util.getDate(consumerCareDetaiList.getEndTime(), "yyyy-MM-dd"));
				} else {
					viewHolder.ll_next_time.setVisibility(View.GONE);
				}
				if(!TextUtils.isEmpty(consumerCareDetaiList.getNextContent())){
					viewHolder.ll_next_content.setVisibility(View.VISIBLE);
					viewHolder.tv_next_content.setText(consumerCareDetaiList.getNextContent());
				} else {
					viewHolder.ll_next_content.setVisibility(View.GONE);
				}
				break;
		}
	}

	/**
	 * Caches the row's view lookups so that binding does not search the view tree each time.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {

		TextView tv_title;
		TextView tv_time;
		TextView tv_content;
		TextView tv_end_time;
		LinearLayout ll_content;
		LinearLayout ll_next_time;
		TextView tv_next_time;
		TextView tv_next_content;
		LinearLayout ll_next_content;

		public ViewHolder(View itemView) {
			super(itemView);
			tv_title = itemView.findViewById(R.id.tv_title);
			tv_time = itemView.findViewById(R.id.tv_time);
			tv_content = itemView.findViewById(R.id.tv_content);
			tv_end_time = itemView.findViewById(R.id.tv_end_time);
			ll_content = itemView.findViewById(R.id.ll_content);
			ll_next_time = itemView.findViewById(R.id.ll_next_time);
			tv_next_time = itemView.findViewById(R.id.tv_next_time);
			tv_next_content = itemView.findViewById(R.id.tv_next_content);
			ll_next_content = itemView.findViewById(R.id.ll_next_content);
		}
	}
}
