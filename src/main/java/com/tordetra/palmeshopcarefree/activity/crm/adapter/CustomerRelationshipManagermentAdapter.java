/*
 * Binds a customer list to a RecyclerView, optionally preceded by one header row that shows the
 * currently selected labels as removable chips. When selectLableList is non-null, position 0 is
 * the header (view type 0) and every customer row is shifted down by one. Binding and the click
 * callbacks therefore subtract 1 before indexing dataList or reporting a position. isHideCb
 * switches customer rows between a checkbox mode and a follow-up mode that shows the next review
 * date and grays out rows without a future review. Checkbox changes are written into each entity's
 * isCheck and reported, together with chip deletions, through the OnCheckListener.
 */
package com.tordetra.palmeshopcarefree.activity.crm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ConsumerCareListEntity;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;

import java.util.List;

public class CustomerRelationshipManagermentAdapter extends BaseAdapter {

    /**
     * Shares the list passed to the constructor, so changes the caller makes to that list show up
     * after a notify call.
     */
    List<ConsumerCareListEntity> dataList;
    /**
     * Only takes effect in the header row, where it lets the empty-state view appear when there
     * are no customers; refreshData changes it.
     */
    boolean isShowNoData;
    /**
     * Non-null only through the second constructor, and its presence is what adds the header row
     * and the one-position offset everywhere else.
     */
    List<Customer.ConsumerLabelEntity> selectLableList;

    /**
     * Leaves selectLableList null, so this adapter has no header, and isHideCb picks checkbox mode
     * (false) or follow-up mode (true).
     */
    public CustomerRelationshipManagermentAdapter(List<?> mData, Context context, boolean isHideCb) {
        super(mData, context);
        this.dataList = (List<ConsumerCareListEntity>) mData;
        this.isHideCb = isHideCb;
    }

    /**
     * Leaves isHideCb false, so rows are bound in checkbox mode; the header row is present even
     * when selectLableList is empty.
     */
    public CustomerRelationshipManagermentAdapter(List<?> mData, Context context, List<Customer.ConsumerLabelEntity> selectLableList, boolean isShowNoData) {
        super(mData, context);
        this.dataList = (List<ConsumerCareListEntity>) mData;
        this.selectLableList = selectLableList;
        this.isShowNoData = isShowNoData;
    }

    boolean isHideCb;

    /**
     * Rebinds all rows so the header can show or hide its empty-state view, for example after a
     * search returns nothing.
     */
    public void refreshData(boolean isShowNoData) {
        this.isShowNoData = isShowNoData;
        notifyDataSetChanged();
    }

    /**
     * Type 0 is the label header and type 1 a customer row; without a label list every position is
     * a customer row.
     */
    public int getItemViewType(int position) {
        if (selectLableList != null) {
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // With a header the count is customers plus one, for example 3 customers give 4 rows at
        // positions 0 to 3. A null or empty list still gives 1, so the empty-state view in the
        // header can be shown.
        if (selectLableList != null) {
            return dataList != null ? dataList.size() + 1 : 1;
        } else {
            return dataList == null ? 0 : dataList.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Both layouts use the same ViewHolder, which looks up every id; binding then touches only
        // fl and ll_empty for type 0 and only the row fields for type 1.
        View itemView;
        if (i == 0) {
            itemView = layoutInflater.inflate(R.layout.fluidlayout_lable, viewGroup, false);
        } else {
            itemView = layoutInflater.inflate(R.layout.adapter_customer_relationship_managerment, viewGroup, false);
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder h = (ViewHolder) viewHolder;
        if (getItemViewType(position) == 0) {
            // Header holders are rebound on every notify, so old chips must be cleared first or
            // the labels would pile up.
            h.fl.removeAllViews();
            for (int i = 0; i < selectLableList.size(); i++) {
                Customer.ConsumerLabelEntity data = selectLableList.get(i);
                View v = layoutInflater.inflate(R.layout.blue_text_item, null);
                TextView tv = v.findViewById(R.id.tv);
                // The tag keeps the chip's index in selectLableList, which is what onDelete
                // receives.
                tv.setTag(i);
                tv.setText(data.getName() + " ✖ ");
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onCheckListener != null) {
                            onCheckListener.onDelete((Integer) view.getTag());
                        }
                    }
                });
                h.fl.addView(v);
            }
            // The empty state needs both conditions: no customers, and isShowNoData set by the
            // caller.
            if ((dataList == null || dataList.size() == 0) && isShowNoData) {
                h.ll_empty.setVisibility(View.VISIBLE);
            } else {
                h.ll_empty.setVisibility(View.GONE);
            }
        } else {
            // Reports the index in dataList rather than the adapter position, so with a header
            // position 3 is reported as 2.
            h.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        if (selectLableList != null) {
                            onItemClickListener.onClickListener(view, position - 1);
                        } else {
                            onItemClickListener.onClickListener(view, position);
                        }
                    }
                }
            });
            ConsumerCareListEntity entity;
            if (selectLableList != null) {
                // Position 1 maps to dataList index 0 when the header is present.
                entity = dataList.get(position - 1);
            } else {
                entity = dataList.get(position);
            }
            // INVISIBLE keeps the checkbox's space, so the row layout does not shift in follow-up
            // mode.
            if (isHideCb) {
                h.cb_item.setVisibility(View.INVISIBLE);
                h.ll_nextreview_date.setVisibility(View.VISIBLE);
                // Cleared first because holders are reused; only the not-yet-due branch below
                // fills in a date.
                h.tv_nextreview_date.setText("");
                // A customer with no planned review is styled like an overdue one: gray text and
                // the overdue icon.
                if (TextUtils.isEmpty(entity.getNextReviewTime())) {//无预计回访
                    h.tv_name_carcode.setTextColor(context.getResources().getColor(R.color.text_gray_6));
                    h.tv_price.setTextColor(context.getResources().getColor(R.color.text_gray_6));
                    h.tv_pay_num.setTextColor(context.getResources().getColor(R.color.text_gray_6));
                    h.tv_car_moder_num.setTextColor(context.getResources().getColor(R.color.text_gray_6));
                    h.iv_overdue.setVisibility(View.VISIBLE);
                } else {
                    // The parsed review time is compared with the current time in milliseconds.
                    // Only a strictly later time counts as not yet due; an equal time falls into
                    // the overdue branch.
                    if (Util.getLong(entity.getNextReviewTime()) > System.currentTimeMillis()) {//未逾期
                        h.iv_overdue.setVisibility(View.INVISIBLE);
                        h.tv_name_carcode.setTextColor(context.getResources().getColor(R.color.text_gray_3));
                        h.tv_price.setTextColor(context.getResources().getColor(R.color.text_gray_3));
                        h.tv_pay_num.setTextColor(context.getResources().getColor(R.color.text_gray_3));
                        h.tv_car_moder_num.setTextColor(context.getResources().getColor(R.color.text_gray_3));
                        h.tv_nextreview_date.setText(Util.getDate(entity.getNextReviewTime(), "yyyy/MM/dd"));
                    } else {//逾期
                        h.iv_overdue.setVisibility(View.VISIBLE);
                        h.tv_name_carcode.setTextColor(context.getResources().getColor(R.color.text_gray_6));
                        h.tv_price.setTextColor(context.getResources().getColor(R.color.text_gray_6));
                        h.tv_pay_num.setTextColor(context.getResources().getColor(R.color.text_gray_6));
                        h.tv_car_moder_num.setTextColor(context.getResources().getColor(R.color.text_gray_6));
                    }
                }
            } else {
                // Resets the text colors in checkbox mode so a reused holder never keeps the gray
                // follow-up styling.
                h.cb_item.setVisibility(View.VISIBLE);
                h.ll_nextreview_date.setVisibility(View.GONE);
                h.tv_name_carcode.setTextColor(context.getResources().getColor(R.color.text_gray_3));
                h.tv_price.setTextColor(context.getResources().getColor(R.color.text_gray_3));
                h.tv_pay_num.setTextColor(context.getResources().getColor(R.color.text_gray_3));
                h.tv_car_moder_num.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            }
            String nameCar = entity.getConsumerName();
            // For example, name "A" and car code "B1" give "A | B1"; an empty car code leaves the
            // name alone.
            if (!TextUtils.isEmpty(entity.getCarCode())) {
                nameCar = nameCar + " | " + entity.getCarCode();
            }
            h.tv_name_carcode.setText(nameCar);
            if (entity.isCustCard()) {
                h.iv_card.setVisibility(View.VISIBLE);
            } else {
                h.iv_card.setVisibility(View.GONE);
            }
            // Amount and visit count go to separate views, with the count view carrying its own
            // leading separator.
            h.tv_price.setText("累计消费 ￥" + Util.doubleTwo(entity.getAmount()));
            h.tv_pay_num.setText(" | " + Util.getInt(entity.getConsumeNum()) + "次");
            String carModerAndCarNum = "";
            // The brand model and separator are prefixed only when present, for example "M | "
            // followed by the car count text, or the car count text alone.
            if (!TextUtils.isEmpty(entity.getBrandModel())) {
                carModerAndCarNum = entity.getBrandModel() + " | ";
            }
            carModerAndCarNum = carModerAndCarNum + "共" + Util.getInt(entity.getCarNum()) + "辆车";
            h.tv_car_moder_num.setText(carModerAndCarNum);
            // Missing dates show a placeholder instead of an empty field; the creation date below
            // has no such fallback.
            if (TextUtils.isEmpty(entity.getLastConsumeDate())) {
                h.tv_last_pay_date.setText("无");
            } else {
                h.tv_last_pay_date.setText(Util.getDate(entity.getLastConsumeDate(), "yyyy/MM/dd"));
            }
            if (TextUtils.isEmpty(entity.getLastCareDate())) {
                h.tv_last_associated_date.setText("无");
            } else {
                h.tv_last_associated_date.setText(Util.getDate(entity.getLastCareDate(), "yyyy/MM/dd"));
            }
            h.tv_creat_date.setText(Util.getDate(entity.getCreateDate(), "yyyy/MM/dd"));
            // Restored from the entity on every bind, because reused holders would otherwise keep
            // another row's check state.
            h.cb_item.setChecked(entity.isCheck);
            h.cb_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CheckBox cb = (CheckBox) view;
                    // The checkbox has already toggled itself when the click arrives, so its new
                    // state is copied into the entity and then reported with the dataList index.
                    entity.isCheck = cb.isChecked();
                    if (onCheckListener != null) {
                        if (selectLableList != null) {
                            onCheckListener.onCheck(entity.isCheck, position - 1);
                        } else {
                            onCheckListener.onCheck(entity.isCheck, position);
                        }
                    }
                }
            });
        }

    }

    /**
     * Holds the views for both the header layout and the customer row layout, since both view
     * types are created with this class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_name_carcode;
        ImageView iv_card;
        TextView tv_price;
        TextView tv_pay_num;
        TextView tv_car_moder_num;
        CheckBox cb_item;
        TextView tv_last_pay_date;
        TextView tv_last_associated_date;
        TextView tv_creat_date;
        FluidLayout fl;
        LinearLayout ll_empty;
        ImageView iv_overdue;
        LinearLayout ll_nextreview_date;
        TextView tv_nextreview_date;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_name_carcode = itemView.findViewById(R.id.tv_name_carcode);
            iv_card = itemView.findViewById(R.id.iv_card);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_pay_num = itemView.findViewById(R.id.tv_pay_num);
            tv_car_moder_num = itemView.findViewById(R.id.tv_car_moder_num);
            cb_item = itemView.findViewById(R.id.cb_item);
            tv_last_pay_date = itemView.findViewById(R.id.tv_last_pay_date);
            tv_last_associated_date = itemView.findViewById(R.id.tv_last_associated_date);
            tv_creat_date = itemView.findViewById(R.id.tv_creat_date);
            fl = itemView.findViewById(R.id.fl);
            ll_empty = itemView.findViewById(R.id.ll_empty);
            iv_overdue = itemView.findViewById(R.id.iv_overdue);
            ll_nextreview_date = itemView.findViewById(R.id.ll_nextreview_date);
            tv_nextreview_date = itemView.findViewById(R.id.tv_nextreview_date);
        }
    }


    private OnCheckListener onCheckListener;

    /**
     * onCheck receives a dataList index and the new check state; onDelete receives the index of
     * the tapped chip in selectLableList.
     */
    public interface OnCheckListener {
        void onCheck(boolean isCheck, int po);

        void onDelete(int po);
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.onCheckListener = listener;
    }
}
