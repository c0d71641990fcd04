/*
 * Binds a list of ActivityListBean promotions into RecyclerView rows and turns taps on a row's
 * buttons into callbacks that carry the row position. onCreateViewHolder inflates the item layout
 * into a ViewHolder that caches its child views. onBindViewHolder then fills text and image from
 * the bean at that position and chooses which buttons and status badge to show. Two adapter-wide
 * ints drive the layout: acType picks the price and sales format, and acState, set in the
 * constructor or through setAcState, picks the button set for every row at once. Taps go to the
 * inherited item and delete listeners or to the OnPerationClickListener set here.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.view.MyButton;
import com.tordetra.palmeshopcarefree.view.SwipeMenuLayout;

import java.util.List;

public class PromotionsManagementAdapter extends BaseAdapter {
    /**
     * The same list handed to BaseAdapter, held with an unchecked cast so rows can be read as
     * ActivityListBean. A list holding another type fails only when a row is bound, with a
     * ClassCastException at dataList.get.
     */
    List<ActivityListBean> dataList;
    /**
     * State code shared by all rows and read by the switch in onBindViewHolder. Values 0, 1 and 2
     * each select a button layout; any other value changes no visibility, so a recycled row keeps
     * whatever its previous bind set.
     */
    int acState;
    /**
     * 0 selects the original-price and sold/total layout; any other value hides the original price
     * and shows the group size instead.
     */
    int acType;

    public PromotionsManagementAdapter(List<?> dataList, Context context, int acState, int acType) {
        super(dataList, context);
        this.dataList = (List<ActivityListBean>) dataList;
        this.acState = acState;
        this.acType = acType;
    }

    /**
     * Changes the layout for every row at once. notifyDataSetChanged makes RecyclerView rebind the
     * rows, so their buttons match the new state; without it, rows would keep the old buttons
     * until scrolled off and bound again.
     */
    public void setAcState(int acState) {
        this.acState = acState;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params from the item XML apply.
        View view = layoutInflater.inflate(R.layout.promotions_management_item, viewGroup, false);
        return new PromotionsManagementAdapter.ViewHolder(view);
    }

    /**
     * Fills one row in a fixed order: click listeners first, then name, prices, sales and dates,
     * then the acType visibility, then the acState switch. Every visibility the current state
     * needs is set on each bind, because a holder may come back from a row that was in another
     * state.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // The listeners are rebuilt on each bind so each captures the position of the row now
        // shown in this holder. None of them checks for null, so the inherited item and delete
        // listeners and OnPerationClickListener must be set before any row can be tapped.
        holder.ll_promotions_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });
        holder.ll_promotions_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onDataClick(position);
            }
        });

        holder.ll_promotions_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onShareClick(position);
            }
        });
        holder.ll_promotions_campaign_poster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onCampaignPosterClick(position);
            }
        });
        holder.ll_promotions_shelves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onShelvesClick(position);
            }
        });
        holder.ll_promotions_sold_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onSoldOutClick(position);
            }
        });
        holder.ll_promotions_employees_commission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onCommissionClick(position);
            }
        });
        holder.ll_promotions_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemDeleteClickListener.onDeleteClickListener(v, position);
            }
        });
        holder.tv_promotions_submit_audit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onSubmitAuditClick(position);
            }
        });
        // The edit icon and the edit row both report onEditClick; the state switch below decides
        // which of them, if either, is visible.
        holder.iv_promotions_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onEditClick(position);
            }
        });
        holder.ll_promotions_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onEditClick(position);
            }
        });
        holder.ll_promotions_edit_shelves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onEditShelvesClick(position);
            }
        });
        // Set on every bind so recycled holders keep the strike-through. It is added to the
        // paint's other flags.
        holder.tv_promotions_original_price.getPaint().setFlags(holder.tv_promotions_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // dataList.get is indexed by the bind position, so the list must not shrink without a
        // matching adapter notification.
        ActivityListBean activityListBean = dataList.get(position);
        GlideUtil.getInstance().loadImage(context, activityListBean.getAdUrl(),
                holder.iv_promotions_image, R.mipmap.image_loading, R.mipmap.image_recognition);
        // The longer escape is tested first because text holding a backslash, a backslash and n
        // also contains the shorter backslash-n. For example, the name A\\nB becomes "A B";
        // testing the short form first would give "A\ B". Only one of the two forms is replaced
        // per name.
        if (activityListBean.getAcName().contains("\\\\n")) {
            holder.tv_promotions_name.setText(activityListBean.getAcName().replace("\\\\n", " "));
        } else if (activityListBean.getAcName().contains("\\n")) {
            holder.tv_promotions_name.setText(activityListBean.getAcName().replace("\\n", " "));
        } else {
            holder.tv_promotions_name.setText(activityListBean.getAcName());
        }

        holder.tv_promotions_price.setText(Util.doubleTwo(activityListBean.getFee()));
        // Only the original price gets the currency sign here; the activity price above is set
        // without it.
        holder.tv_promotions_original_price.setText("￥" + Util.doubleTwo(activityListBean.getOriginalPrice()));
        // The group size is followed by the suffix, so a spell group of 3 shows as "3人团".
        holder.tv_promotions_spellgroup.setText(activityListBean.getSpellGroup() + "人团");
        // Begin and end times are both formatted as yyyy/MM/dd and joined with a hyphen into one
        // range string.
        holder.tv_promotions_start_end_time.setText(Util.getDate(activityListBean.getBeginTime(), "yyyy/MM/dd") + "-" +
                Util.getDate(activityListBean.getEndTime(), "yyyy/MM/dd"));

        // acType 0 shows the original price only when it parses above 0, and it hides the group
        // size. Any other acType does the reverse and shows the sold count alone.
        if (acType == 0) {
            if (Util.getDouble(activityListBean.getOriginalPrice()) > 0) {
                holder.tv_promotions_original_price.setVisibility(View.VISIBLE);
            } else {
                holder.tv_promotions_original_price.setVisibility(View.GONE);
            }
            holder.tv_promotions_spellgroup.setVisibility(View.GONE);
            // A total of 0 is treated as no limit, so only the sold count is shown; otherwise sold
            // and total are joined, for example 5 sold of 20 gives "5/20".
            if (activityListBean.getTotalNum() == 0) {
                holder.tv_promotions_sales_volume.setText(activityListBean.getSoldNum());
            } else {
                holder.tv_promotions_sales_volume.setText(activityListBean.getSoldNum() + "/" + activityListBean.getTotalNum());

            }
        } else {
            holder.tv_promotions_original_price.setVisibility(View.GONE);
            holder.tv_promotions_spellgroup.setVisibility(View.VISIBLE);
            holder.tv_promotions_sales_volume.setText(activityListBean.getSoldNum());
        }

        // Each case sets the buttons for the whole tab; the audit and status codes of a row matter
        // only in case 2.
        switch (acState) {
            // Content row, take-down and delete are shown; the status badge is INVISIBLE rather
            // than GONE, so it still takes its space. Submit, edit, shelves, edit-shelves and the
            // logo are hidden.
            case 0:
                holder.ll_promotions_content.setVisibility(View.VISIBLE);
                holder.ll_promotions_sold_out.setVisibility(View.VISIBLE);
                holder.ll_promotions_shelves.setVisibility(View.GONE);
                holder.ll_promotions_delete.setVisibility(View.VISIBLE);
                holder.mbt_promotions_state.setVisibility(View.INVISIBLE);
                holder.tv_promotions_submit_audit.setVisibility(View.GONE);
                holder.iv_promotions_edit.setVisibility(View.GONE);
                holder.ll_promotions_edit.setVisibility(View.GONE);
                holder.ll_logo.setVisibility(View.GONE);
                holder.ll_promotions_edit_shelves.setVisibility(View.GONE);
                break;
            // Same as case 0 except that delete is hidden and the logo shows only when the row's
            // ad flag is above 0.
            case 1:
                holder.ll_promotions_content.setVisibility(View.VISIBLE);
                holder.ll_promotions_sold_out.setVisibility(View.VISIBLE);
                holder.ll_promotions_shelves.setVisibility(View.GONE);
                holder.ll_promotions_delete.setVisibility(View.GONE);
                holder.mbt_promotions_state.setVisibility(View.INVISIBLE);
                holder.tv_promotions_submit_audit.setVisibility(View.GONE);
                holder.iv_promotions_edit.setVisibility(View.GONE);
                holder.ll_promotions_edit.setVisibility(View.GONE);
                //是否是腾讯广告默认0:不是，1:是
                if (activityListBean.getIsTencentAdvertisement() > 0) {
                    holder.ll_logo.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_logo.setVisibility(View.GONE);
                }
                holder.ll_promotions_edit_shelves.setVisibility(View.GONE);
                break;
            // The badge is shown and take-down, delete and logo are hidden; everything else
            // depends on the audit status. An audit status outside -1, 0, 1 and 2 skips the inner
            // switch, leaving the rest as the previous bind set it.
            case 2://已下架
                holder.ll_promotions_sold_out.setVisibility(View.GONE);
                holder.ll_promotions_delete.setVisibility(View.GONE);
                holder.mbt_promotions_state.setVisibility(View.VISIBLE);
                holder.ll_logo.setVisibility(View.GONE);
                //-1：未审批 0：审批中 1：已审批  2：已驳回
                switch (activityListBean.getAuditStatus()) {
                    // Unapproved rows hide the content actions and show the submit button with
                    // this label, plus the edit icon.
                    case -1://提交审核
                        holder.ll_promotions_content.setVisibility(View.GONE);
                        holder.tv_promotions_submit_audit.setVisibility(View.VISIBLE);
                        holder.tv_promotions_submit_audit.setText("提交审核");
                        holder.mbt_promotions_state.setCornersList(
                                new float[]{0, 0, 25, 25, 0, 0, 25, 25}, 6);
                        holder.mbt_promotions_state.setText("未审批");
                        holder.mbt_promotions_state.setTextColor(R.color.text_gray_6);
                        holder.iv_promotions_edit.setVisibility(View.VISIBLE);
                        break;
                    // Pending rows offer no action: content, submit and edit icon are all hidden
                    // and only the badge shows.
                    case 0://审批中
                        holder.ll_promotions_content.setVisibility(View.GONE);
                        holder.mbt_promotions_state.setCornersList(
                                new float[]{0, 0, 25, 25, 0, 0, 25, 25}, 9);
                        holder.mbt_promotions_state.setText("审批中");
                        holder.mbt_promotions_state.setTextColor(R.color.blue);
                        holder.tv_promotions_submit_audit.setVisibility(View.GONE);
                        holder.iv_promotions_edit.setVisibility(View.GONE);
                        break;
                    // Approved rows show data, share, poster and commission, then the row's status
                    // picks edit, shelves and badge.
                    case 1://已审批
                        holder.ll_promotions_content.setVisibility(View.VISIBLE);
                        holder.ll_promotions_data.setVisibility(View.VISIBLE);
                        holder.ll_promotions_share.setVisibility(View.VISIBLE);
                        holder.ll_promotions_campaign_poster.setVisibility(View.VISIBLE);
                        holder.ll_promotions_employees_commission.setVisibility(View.VISIBLE);
                        holder.tv_promotions_submit_audit.setVisibility(View.GONE);
                        switch (activityListBean.getStatus()) {
                            // Ended rows cannot be edited or put back directly; only the
                            // edit-shelves action is offered.
                            case 2://已结束
                                holder.iv_promotions_edit.setVisibility(View.GONE);
                                holder.ll_promotions_edit.setVisibility(View.GONE);
                                holder.ll_promotions_shelves.setVisibility(View.GONE);
                                holder.ll_promotions_edit_shelves.setVisibility(View.VISIBLE);
                                holder.mbt_promotions_state.setCornersList(
                                        new float[]{0, 0, 25, 25, 0, 0, 25, 25}, 6);
                                holder.mbt_promotions_state.setText("已结束");
                                holder.mbt_promotions_state.setTextColor(R.color.text_gray_6);
                                break;
                            // Paused rows offer only the shelves action, re-enabled with the
                            // active icon and text colour so it does not look disabled.
                            case 3://已暂停
                                holder.iv_promotions_edit.setVisibility(View.GONE);
                                holder.ll_promotions_edit.setVisibility(View.GONE);
                                holder.ll_promotions_edit_shelves.setVisibility(View.GONE);
                                holder.ll_promotions_shelves.setVisibility(View.VISIBLE);
                                holder.ll_promotions_shelves.setEnabled(true);
                                holder.iv_promotions_shelves.setImageResource(R.mipmap.active_shelves);
                                holder.tv_promotions_shelves.setTextColor(context.getResources().getColor(R.color.text_gray_3));
                                holder.mbt_promotions_state.setCornersList(
                                        new float[]{0, 0, 25, 25, 0, 0, 25, 25}, 6);
                                holder.mbt_promotions_state.setText("已暂停");
                                holder.mbt_promotions_state.setTextColor(R.color.text_gray_6);
                                break;
                            // Any other status is treated as live and approved: the edit row and
                            // the enabled shelves action are offered, with the green approved
                            // badge.
                            default:
                                holder.iv_promotions_edit.setVisibility(View.GONE);
                                holder.ll_promotions_edit.setVisibility(View.VISIBLE);
                                holder.ll_promotions_edit_shelves.setVisibility(View.GONE);
                                holder.ll_promotions_shelves.setVisibility(View.VISIBLE);
                                holder.ll_promotions_shelves.setEnabled(true);
                                holder.iv_promotions_shelves.setImageResource(R.mipmap.active_shelves);
                                holder.tv_promotions_shelves.setTextColor(context.getResources().getColor(R.color.text_gray_3));
                                holder.mbt_promotions_state.setCornersList(
                                        new float[]{0, 0, 25, 25, 0, 0, 25, 25}, 4);
                                holder.mbt_promotions_state.setText("审批已通过");
                                holder.mbt_promotions_state.setTextColor(R.color.green);
                                break;

                        }
                        break;
                    // Rejected rows look like unapproved ones but offer resubmission, with a red
                    // badge.
                    case 2://已驳回
                        holder.ll_promotions_content.setVisibility(View.GONE);
                        holder.tv_promotions_submit_audit.setVisibility(View.VISIBLE);
                        holder.tv_promotions_submit_audit.setText("重新提交审核");
                        holder.mbt_promotions_state.setCornersList(
                                new float[]{0, 0, 25, 25, 0, 0, 25, 25}, 10);
                        holder.mbt_promotions_state.setText("已驳回");
                        holder.mbt_promotions_state.setTextColor(R.color.red);
                        holder.iv_promotions_edit.setVisibility(View.VISIBLE);
                        break;
                }

                break;

        }


    }


    /**
     * Caches each child view once per inflated row so binds do not repeat findViewById; every
     * field is looked up in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_promotions_image;//封面图片
        TextView tv_promotions_name;//活动名称
        TextView tv_promotions_price;//活动价格
        TextView tv_promotions_original_price;//原价
        TextView tv_promotions_spellgroup;//拼团人数
        TextView tv_promotions_sales_volume;//销量
        TextView tv_promotions_start_end_time;//活动开始到结束时间
        LinearLayout ll_promotions_data;//数据
        LinearLayout ll_promotions_share;//分享
        LinearLayout ll_promotions_campaign_poster;//营销海报
        LinearLayout ll_promotions_sold_out;//下架
        LinearLayout ll_promotions_shelves;//上架
        LinearLayout ll_promotions_delete;//删除
        LinearLayout ll_promotions_employees_commission;//员工提成
        LinearLayout ll_promotions_content;//活动内容
        LinearLayout ll_promotions_item;
        SwipeMenuLayout sml_promotions;
        MyButton mbt_promotions_state;
        TextView tv_promotions_shelves;
        ImageView iv_promotions_shelves;
        ImageView iv_promotions_edit;
        LinearLayout ll_promotions_edit;
        LinearLayout ll_promotions_edit_shelves;
        TextView tv_promotions_submit_audit;
        LinearLayout ll_logo;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_promotions_image = itemView.findViewById(R.id.iv_promotions_image);
            tv_promotions_shelves = itemView.findViewById(R.id.tv_promotions_shelves);
            tv_promotions_name = itemView.findViewById(R.id.tv_promotions_name);
            tv_promotions_price = itemView.findViewById(R.id.tv_promotions_price);
            tv_promotions_original_price = itemView.findViewById(R.id.tv_promotions_original_price);
            tv_promotions_spellgroup = itemView.findViewById(R.id.tv_promotions_spellgroup);
            tv_promotions_sales_volume = itemView.findViewById(R.id.tv_promotions_sales_volume);
            tv_promotions_start_end_time = itemView.findViewById(R.id.tv_promotions_start_end_time);
            ll_promotions_data = itemView.findViewById(R.id.ll_promotions_data);
            ll_promotions_shelves = itemView.findViewById(R.id.ll_promotions_shelves);
            ll_promotions_campaign_poster = itemView.findViewById(R.id.ll_promotions_campaign_poster);
            ll_promotions_sold_out = itemView.findViewById(R.id.ll_promotions_sold_out);
            ll_promotions_item = itemView.findViewById(R.id.ll_promotions_item);
            sml_promotions = itemView.findViewById(R.id.sml_promotions);
            ll_promotions_delete = itemView.findViewById(R.id.ll_promotions_delete);
            ll_promotions_employees_commission = itemView.findViewById(R.id.ll_promotions_employees_commission);
            ll_promotions_share = itemView.findViewById(R.id.ll_promotions_share);
            ll_promotions_content = itemView.findViewById(R.id.ll_promotions_content);
            tv_promotions_submit_audit = itemView.findViewById(R.id.tv_promotions_submit_audit);
            mbt_promotions_state = itemView.findViewById(R.id.mbt_promotions_state);
            iv_promotions_shelves = itemView.findViewById(R.id.iv_promotions_shelves);
            iv_promotions_edit = itemView.findViewById(R.id.iv_promotions_edit);
            ll_promotions_edit = itemView.findViewById(R.id.ll_promotions_edit);
            ll_promotions_edit_shelves = itemView.findViewById(R.id.ll_promotions_edit_shelves);
            ll_logo = itemView.findViewById(R.id.ll_logo);
        }
    }

    /**
     * Receives the per-action taps; it must be set before rows are tapped, because the click
     * handlers call it without a null check.
     */
    OnPerationClickListener onPerationClickListener;

    public void setOnPerationClickListener(OnPerationClickListener onPerationClickListener) {
        this.onPerationClickListener = onPerationClickListener;
    }

    /**
     * Each method gets the adapter position captured when the row was last bound, which callers
     * can use to index the same list.
     */
    public interface OnPerationClickListener {

        void onDataClick(int poisition);

        void onShareClick(int poisition);

        void onCampaignPosterClick(int poisition);

        void onShelvesClick(int poisition);

        void onSoldOutClick(int poisition);

        void onCommissionClick(int poisition);

        void onSubmitAuditClick(int poisition);

        void onEditClick(int poisition);

        void onEditShelvesClick(int poisition);
    }
}
