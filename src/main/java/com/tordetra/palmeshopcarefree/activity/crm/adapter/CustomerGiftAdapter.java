/*
 * Lists purchased promotion packages. Each card shows the title, a struck-through original price,
 * the current price, the purchase time, the amount paid, and a collapsible list of the package's
 * items. The check state lives in each ActInfoByHeXiao's isCheck flag, which the checkbox writes
 * and each bind reads back, so it survives recycling. The optional listener is notified with the
 * position after that flag is updated. Icon visibility is fixed for the whole adapter by a
 * constructor flag. The item list is rebuilt and collapsed again on every bind.
 */
package com.tordetra.palmeshopcarefree.activity.crm.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ActInfoByHeXiao;

import java.util.List;

public class CustomerGiftAdapter extends BaseAdapter {

	public CustomerGiftAdapter(List<?> dataList, Context context, boolean isShowIcon,boolean isShowCheck) {
		super(dataList, context);
		// Unchecked cast to ActInfoByHeXiao. A list of other items fails only when a row is bound.
		this.dataList = (List<ActInfoByHeXiao>) dataList;
		this.isShowIcon = isShowIcon;
		this.isShowCheck = isShowCheck;
	}

	List<ActInfoByHeXiao> dataList;
	boolean isShowIcon;
	boolean isShowCheck;
	/**
	 * Optional. When it is null, a checkbox click only updates the item's flag.
	 */
	private OnCheckClickLinstener onCheckClickLinstener;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View v = layoutInflater.inflate(R.layout.adapter_customer_gift, viewGroup, false);
		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
		if (viewHolder == null) {
			return;
		}
		final ViewHolder holder = (ViewHolder) viewHolder;

		if(isShowIcon){
			holder.iv_icon.setVisibility(View.VISIBLE);
		} else {
			holder.iv_icon.setVisibility(View.GONE);
		}

		final ActInfoByHeXiao actInfoByHeXiao = dataList.get(position);
		// Restores the checkbox from the item, because a recycled holder may still show another
		// item's state.
		holder.cb.setChecked(actInfoByHeXiao.isCheck);
		// A new listener is created on each bind, capturing this item and position and replacing
		// the listener left by the holder's previous item.
		holder.cb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				CheckBox c = (CheckBox) v;
				// By the time onClick runs the checkbox has already toggled, so isChecked returns
				// the new state.
				actInfoByHeXiao.isCheck = c.isChecked();
				if(onCheckClickLinstener!=null){
					onCheckClickLinstener.OnCheckClick(v, position);
				}

			}
		});
		// Every bind starts collapsed, so an expanded section does not carry over to a different
		// item in a recycled holder.
		holder.ll_promotions_package_items.setVisibility(View.GONE);
		holder.iv_promotions_package_open.setImageResource(R.mipmap.down_gray);
		holder.ll_promotions_package_name.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggles based on the current visibility, and the arrow icon is switched to
				// match.
				if(holder.ll_promotions_package_items.getVisibility() == View.VISIBLE){
					holder.ll_promotions_package_items.setVisibility(View.GONE);
					holder.iv_promotions_package_open.setImageResource(R.mipmap.down_gray);
				}else{
					holder.ll_promotions_package_items.setVisibility(View.VISIBLE);
					holder.iv_promotions_package_open.setImageResource(R.mipmap.up);
				}
			}
		});

		// Strike-through is added to the paint's flags, which keep their other bits.
		holder.tv_promotions_package_item_old_price_hint.getPaint().setFlags(holder.tv_promotions_package_item_old_price_hint.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		holder.tv_promotions_package_item_old_price.getPaint().setFlags(holder.tv_promotions_package_item_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		holder.tv_promotions_package_name.setText(actInfoByHeXiao.getAcTitle());
		holder.tv_promotions_package_item_old_price.setText("￥" + Util.doubleTwo(actInfoByHeXiao.getYuanJia()));
		holder.tv_promotions_package_item_price.setText("￥" + Util.doubleTwo(actInfoByHeXiao.getXianJia()));
		holder.tv_promotions_package_purchase_time.setText(DateUtils.getDateTYYYYMMDD(actInfoByHeXiao.getPayTime()));
		holder.tv_promotions_package_purchase_amount.setText("￥" + Util.doubleTwo(actInfoByHeXiao.getPayFee()));
		// Cleared before refilling. Without this, rows from the holder's previous item or earlier
		// binds would pile up.
		holder.ll_promotions_package_items.removeAllViews();
		// A null or empty detail list leaves the expandable section with no rows.
		if(actInfoByHeXiao.getPackDetailList()!=null&&actInfoByHeXiao.getPackDetailList().size()>0){
			for(int i = 0; i < actInfoByHeXiao.getPackDetailList().size(); i++) {
				// Inflated without a parent, so the layout parameters declared on its root are not
				// applied.
				View view = layoutInflater.inflate(R.layout.customer_gift_item_item, null);
				ActInfoByHeXiao.PackDetail packDetail = actInfoByHeXiao.getPackDetailList().get(i);
				TextView tv_promotions_package_item_name = (TextView)view.findViewById(R.id.tv_promotions_package_item_name);
				TextView tv_promotions_package_item_price = (TextView)view.findViewById(R.id.tv_promotions_package_item_price);
				TextView tv_promotions_package_item_surplus_number = (TextView)view.findViewById(R.id.tv_promotions_package_item_surplus_number);
				View view_promotions_package_item_line = view.findViewById(R.id.view_promotions_package_item_line);
				// Example: a pack item with quantity 3 shows the formatted unit price after ￥,
				// then " × 3".
				tv_promotions_package_item_price.setText("￥" + Util.doubleTwo(packDetail.getPrices()) + " × " + packDetail.getPackNum());
				tv_promotions_package_item_name.setText(packDetail.getPackName());
				tv_promotions_package_item_surplus_number.setText(packDetail.getWaitUseNum());
				// Only the last item's divider is hidden, so lines appear between items. With 3
				// items, the first two show a line.
				if(i == actInfoByHeXiao.getPackDetailList().size() - 1){
					view_promotions_package_item_line.setVisibility(View.GONE);
				}
				holder.ll_promotions_package_items.addView(view);
			}
		}
	}

	/**
	 * Caches the card's view lookups. The per-item rows are looked up separately, inside the bind
	 * loop.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {

		LinearLayout ll_promotions_package_items;
		LinearLayout ll_promotions_package_name;
		TextView tv_promotions_package_purchase_amount;
		TextView tv_promotions_package_purchase_time;
		ImageView iv_promotions_package_open;
		TextView tv_promotions_package_name;
		LinearLayout ll_promotions_package_item_price;
		TextView tv_promotions_package_item_old_price_hint;
		TextView tv_promotions_package_item_old_price;
		TextView tv_promotions_package_item_price;
		ImageView iv_icon;
		CheckBox cb;
		public ViewHolder(View itemView) {
			super(itemView);
			ll_promotions_package_items = (LinearLayout)itemView.findViewById(R.id.ll_promotions_package_items);
			ll_promotions_package_name = (LinearLayout)itemView.findViewById(R.id.ll_promotions_package_name);
			tv_promotions_package_purchase_amount = (TextView)itemView.findViewById(R.id.tv_promotions_package_purchase_amount);
			tv_promotions_package_purchase_time = (TextView)itemView.findViewById(R.id.tv_promotions_package_purchase_time);
			iv_promotions_package_open = (ImageView)itemView.findViewById(R.id.iv_promotions_package_open);
			tv_promotions_package_name = (TextView)itemView.findViewById(R.id.tv_promotions_package_name);
			ll_promotions_package_item_price = (LinearLayout)itemView.findViewById(R.id.ll_promotions_package_item_price);
			tv_promotions_package_item_old_price_hint = (TextView)itemView.findViewById(R.id.tv_promotions_package_item_old_price_hint);
			tv_promotions_package_item_old_price = (TextView)itemView.findViewById(R.id.tv_promotions_package_item_old_price);
			tv_promotions_package_item_price = (TextView)itemView.findViewById(R.id.tv_promotions_package_item_price);
			iv_icon = (ImageView)itemView.findViewById(R.id.iv_icon);
			cb = (CheckBox)itemView.findViewById(R.id.cb);
		}
	}

	public void setOnCheckClickLinstener(OnCheckClickLinstener onCheckClickLinstener) {
		this.onCheckClickLinstener = onCheckClickLinstener;
	}

	/**
	 * Called after the item's isCheck flag has already been updated, with the row's adapter
	 * position.
	 */
	public interface OnCheckClickLinstener {
		void OnCheckClick(View view, int position);
	}
}
