/*
 * Renders each campaign row of a RecyclerView list from an ActivityListBean: the picture, name,
 * date range and sales figure, then a set of action controls. Which controls are visible depends
 * on one list-wide mode value and, in mode 2, on each row's audit and run status. Each bind
 * attaches click listeners that pass the row position to the inherited item and delete listeners,
 * or to an OnPerationClickListener the caller sets through setOnPerationClickListener. The mode is
 * fixed at construction and changed through setAcState, which rebinds every row. The caller must
 * set the operation listener before any of those controls can be tapped.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ActivityListBean;
import com.tordetra.palmeshopcarefree.view.MyButton;
import com.tordetra.palmeshopcarefree.view.SwipeMenuLayout;

import java.util.List;

public class TencentCardVoucherAdapter extends BaseAdapter {
    /**
     * The same list object handed to the base class, cast so rows can be read as ActivityListBean;
     * changes the caller makes to that list show up on the next rebind.
     */
    List<ActivityListBean> dataList;
    /**
     * List-wide display mode read on every bind. Values 0, 1 and 2 each select a control layout in
     * onBindViewHolder; any other value leaves the controls as the recycled view last had them.
     */
    int acState;

    /**
     * Receives the data, share, shelve, sold-out, submit-audit, edit and edit-shelves taps. Each
     * of those taps calls it directly, so set it before rows can be clicked.
     */
    public void setOnPerationClickListener(OnPerationClickListener onPerationClickListener) {
        this.onPerationClickListener = onPerationClickListener;
    }

    OnPerationClickListener onPerationClickListener;

    /**
     * Unchecked cast: the list must hold only ActivityListBean items, otherwise reading a row in
     * onBindViewHolder throws ClassCastException.
     */
    public TencentCardVoucherAdapter(List<?> mDataList, Context context, int acState) {
        super(mDataList, context);

        dataList = (List<ActivityListBean>) mDataList;
        this.acState = acState;
    }

    /**
     * Changes the mode for all rows at once and rebinds them, since onBindViewHolder reads acState
     * for every row rather than storing a mode per item.
     */
    public void setAcState(int acState) {
        this.acState = acState;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.tencent_card_voucher_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) return;


        final ViewHolder viewHolder = (ViewHolder) holder;
        // Listeners are replaced on every bind and capture this bind's position, so a row that
        // moves without being rebound would report its old index. setAcState and
        // notifyDataSetChanged rebind every row.
        viewHolder.ll_promotions_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the inherited item listener is optional here; the operation and delete
                // listeners below are invoked directly.
                if (onItemClickListener != null) {
                    onItemClickListener.onClickListener(v, position);
                }

            }
        });
        viewHolder.ll_promotions_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onDataClick(position);

            }
        });
        viewHolder.ll_promotions_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onShareClick(position);

            }
        });
        viewHolder.ll_promotions_shelves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onShelvesClick(position);

            }
        });
        viewHolder.ll_promotions_sold_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onSoldOutClick(position);

            }
        });
        viewHolder.ll_promotions_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete goes through the inherited delete listener rather than
                // OnPerationClickListener, so both listeners must be set.
                onItemDeleteClickListener.onDeleteClickListener(v, position);

            }
        });
        //提交审核
        viewHolder.tv_promotions_submit_audit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onSubmitAuditClick(position);

            }
        });
        // The edit icon and the edit layout both report onEditClick; the state switch below
        // decides which of the two is visible.
        viewHolder.iv_promotions_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onEditClick(position);

            }
        });
        viewHolder.ll_promotions_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onEditClick(position);

            }
        });

        viewHolder.ll_promotions_edit_shelves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPerationClickListener.onEditShelvesClick(position);

            }
        });

        ActivityListBean activityListBean = dataList.get(position);
        GlideUtil.getInstance().loadImage(context, activityListBean.getAdUrl(), viewHolder.iv_promotions_image, R.mipmap.image_loading, R.mipmap.image_recognition);
        viewHolder.tv_promotions_name.setText(activityListBean.getAcName());
        // Both times use the same pattern and are joined by a hyphen, giving text shaped like
        // yyyy/MM/dd-yyyy/MM/dd.
        viewHolder.tv_promotions_start_end_time.setText(Util.getDate(activityListBean.getBeginTime(), "yyyy/MM/dd") + "-" + Util.getDate(activityListBean.getEndTime(), "yyyy/MM/dd"));


        // A total of 0 passes the sold value alone to setText. Otherwise sold and total are
        // joined, e.g. sold 5 and total 20 give "5/20".
        if (activityListBean.getTotalNum() == 0) {
            viewHolder.tv_promotions_sales_volume.setText(activityListBean.getSoldNum());
        } else {
            viewHolder.tv_promotions_sales_volume.setText(activityListBean.getSoldNum() + "/" + activityListBean.getTotalNum());
        }
        // Each branch sets every control it deals with explicitly because row views are recycled;
        // a view a branch leaves untouched keeps the visibility of whichever row last used it.
        switch (acState) {
            case 0:
                // Mode 0 shows the content row with sold-out and delete. The status badge is
                // INVISIBLE, so it still takes its space. Shelve, submit-audit, edit icon,
                // edit-shelves and logo are GONE.
                viewHolder.ll_promotions_content.setVisibility(View.VISIBLE);

                viewHolder.ll_promotions_sold_out.setVisibility(View.VISIBLE);
                viewHolder.ll_promotions_shelves.setVisibility(View.GONE);
                viewHolder.ll_promotions_delete.setVisibility(View.VISIBLE);
                viewHolder.mbt_promotions_state.setVisibility(View.INVISIBLE);
                viewHolder.tv_promotions_submit_audit.setVisibility(View.GONE);
                viewHolder.iv_promotions_edit.setVisibility(View.GONE);
                viewHolder.ll_promotions_edit.setVisibility(View.INVISIBLE);
                viewHolder.ll_logo.setVisibility(View.GONE);

                viewHolder.ll_promotions_edit_shelves.setVisibility(View.GONE);
                break;
            case 1:

                // Mode 1 matches mode 0 except that delete is hidden and the logo shows only when
                // isTencentAdvertisement is positive: a value of 1 shows it, 0 hides it.
                viewHolder.ll_promotions_content.setVisibility(View.VISIBLE);

                viewHolder.ll_promotions_sold_out.setVisibility(View.VISIBLE);
                viewHolder.ll_promotions_shelves.setVisibility(View.GONE);
                viewHolder.ll_promotions_delete.setVisibility(View.GONE);
                viewHolder.mbt_promotions_state.setVisibility(View.INVISIBLE);
                viewHolder.tv_promotions_submit_audit.setVisibility(View.GONE);
                viewHolder.iv_promotions_edit.setVisibility(View.GONE);
                viewHolder.ll_promotions_edit.setVisibility(View.INVISIBLE);
                if (activityListBean.getIsTencentAdvertisement() > 0) {
                    viewHolder.ll_logo.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ll_logo.setVisibility(View.GONE);
                }
                viewHolder.ll_promotions_edit_shelves.setVisibility(View.GONE);
                break;
            case 2:
                // Mode 2 takes each row's layout from its own auditStatus. Sold-out, delete and
                // logo are hidden and the status badge is always shown; the remaining controls are
                // set per case below.
                viewHolder.ll_promotions_sold_out.setVisibility(View.GONE);
                viewHolder.ll_promotions_delete.setVisibility(View.GONE);
                viewHolder.mbt_promotions_state.setVisibility(View.VISIBLE);
                viewHolder.ll_logo.setVisibility(View.GONE);

                // Only -1, 0, 1 and 2 are handled. Any other audit status changes nothing further,
                // so the content, submit and edit views keep their recycled state.
                switch (activityListBean.getAuditStatus()) {
                    case -1://未审批
                        // The content row is hidden. The submit button shows the submit label and
                        // the edit icon is offered, so the item can still be changed before it is
                        // submitted.
                        viewHolder.ll_promotions_content.setVisibility(View.GONE);
                        viewHolder.tv_promotions_submit_audit.setVisibility(View.VISIBLE);
                        viewHolder.tv_promotions_submit_audit.setText("提交审核");
                        viewHolder.mbt_promotions_state.setCornersList(new float[]{0, 0, 25, 25, 0, 0, 25, 25}, 6);
                        viewHolder.mbt_promotions_state.setText("未审批");
                        viewHolder.mbt_promotions_state.setTextColor(R.color.text_gray_6);
                        viewHolder.iv_promotions_edit.setVisibility(View.VISIBLE);
                        break;
                    case 0://审批中
                        // Under review, only the badge is shown: neither the submit button nor the
                        // edit icon is offered.
                        viewHolder.ll_promotions_content.setVisibility(View.GONE);
                        viewHolder.mbt_promotions_state.setCornersList(new float[]{0, 0, 25, 25, 0, 0, 25, 25}, 9);
                        viewHolder.mbt_promotions_state.setText("审批中");
                        viewHolder.mbt_promotions_state.setTextColor(R.color.blue);
                        viewHolder.tv_promotions_submit_audit.setVisibility(View.GONE);
                        viewHolder.iv_promotions_edit.setVisibility(View.GONE);
                        break;
                    case 1://审批通过
                        // Content, data and share are shown. Which of edit, shelve and
                        // edit-shelves appear depends on the item's run status in the nested
                        // switch.
                        viewHolder.ll_promotions_content.setVisibility(View.VISIBLE);
                        viewHolder.ll_promotions_data.setVisibility(View.VISIBLE);
                        viewHolder.ll_promotions_share.setVisibility(View.VISIBLE);
                        viewHolder.tv_promotions_submit_audit.setVisibility(View.GONE);

                        switch (activityListBean.getStatus()) {
                            // Default is written first but still runs only for statuses other than
                            // 3 and 2. It shows the edit row, an enabled shelve button and the
                            // approved badge.
                            default:

                                viewHolder.iv_promotions_edit.setVisibility(View.GONE);
                                viewHolder.ll_promotions_edit.setVisibility(View.VISIBLE);
                                viewHolder.ll_promotions_edit_shelves.setVisibility(View.GONE);
                                viewHolder.ll_promotions_shelves.setVisibility(View.VISIBLE);
                                viewHolder.ll_promotions_shelves.setEnabled(true);
                                viewHolder.iv_promotions_shelves.setImageResource(R.mipmap.active_shelves);
                                viewHolder.tv_promotions_shelves.setTextColor(context.getResources().getColor(R.color.text_gray_3));
                                viewHolder.mbt_promotions_state.setCornersList(new float[]{0, 0, 25, 25, 0, 0, 25, 25}, 4);
                                viewHolder.mbt_promotions_state.setText("审批已通过");
                                viewHolder.mbt_promotions_state.setTextColor(R.color.green);
                                break;
                            case 3://已暂停
                                // Paused rows get the same enabled shelve button as the default
                                // branch, but the edit row is INVISIBLE instead of shown and the
                                // badge carries the paused label.
                                viewHolder.iv_promotions_edit.setVisibility(View.GONE);
                                viewHolder.ll_promotions_edit.setVisibility(View.INVISIBLE);
                                viewHolder.ll_promotions_edit_shelves.setVisibility(View.GONE);
                                viewHolder.ll_promotions_shelves.setVisibility(View.VISIBLE);
                                viewHolder.ll_promotions_shelves.setEnabled(true);
                                viewHolder.iv_promotions_shelves.setImageResource(R.mipmap.active_shelves);
                                viewHolder.tv_promotions_shelves.setTextColor(context.getResources().getColor(R.color.text_gray_3));
                                viewHolder.mbt_promotions_state.setCornersList(new float[]{0, 0, 25, 25, 0, 0, 25, 25}, 6);
                                viewHolder.mbt_promotions_state.setText("已暂停");
                                viewHolder.mbt_promotions_state.setTextColor(R.color.text_gray_6);
                                break;
                            case 2:
                                // For status 2, shelve is replaced by the edit-shelves button and
                                // edit is hidden, so onEditShelvesClick is the only shelf action
                                // offered besides data and share.
                                viewHolder.iv_promotions_edit.setVisibility(View.GONE);
                                viewHolder.ll_promotions_edit.setVisibility(View.INVISIBLE);
                                viewHolder.ll_promotions_shelves.setVisibility(View.GONE);
                                viewHolder.ll_promotions_edit_shelves.setVisibility(View.VISIBLE);
                                viewHolder.mbt_promotions_state.setCornersList(new float[]{0, 0, 25, 25, 0, 0, 25, 25}, 6);
                                viewHolder.mbt_promotions_state.setText("已结束");
                                viewHolder.mbt_promotions_state.setTextColor(R.color.text_gray_6);
                                break;
                        }
                        break;
                    case 2://审批驳回
                        // Laid out like the not-yet-submitted case, except that the submit button
                        // carries the resubmit label and the badge text is red.
                        viewHolder.ll_promotions_content.setVisibility(View.GONE);
                        viewHolder.tv_promotions_submit_audit.setVisibility(View.VISIBLE);
                        viewHolder.tv_promotions_submit_audit.setText("重新提交审核");
                        viewHolder.mbt_promotions_state.setCornersList(new float[]{0, 0, 25, 25, 0, 0, 25, 25}, 10);
                        viewHolder.mbt_promotions_state.setText("已驳回");
                        viewHolder.mbt_promotions_state.setTextColor(R.color.red);
                        viewHolder.iv_promotions_edit.setVisibility(View.VISIBLE);
                        break;
                }
                break;

        }

    }


    /**
     * Callbacks for a row's action controls. Each receives the adapter position captured when the
     * row was bound, which the caller maps back to its own list.
     */
    public interface OnPerationClickListener {
        void onDataClick(int position);

        void onShareClick(int position);

        void onShelvesClick(int position);

        void onSoldOutClick(int position);

        void onSubmitAuditClick(int position);

        void onEditClick(int  position);

        void onEditShelvesClick(int  position);
    }

    /**
     * Looks up the row's child views once per inflation so each bind can reuse them. Every id must
     * exist in tencent_card_voucher_item; a missing id leaves the field null, and binding fails
     * when that field is used.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_promotions_image;
        TextView tv_promotions_shelves;
        TextView tv_promotions_name;
        TextView tv_promotions_sales_volume;
        TextView tv_promotions_start_end_time;

        LinearLayout ll_promotions_data;
        LinearLayout ll_promotions_shelves;
        LinearLayout ll_promotions_sold_out;
        LinearLayout ll_promotions_item;
        SwipeMenuLayout sml_promotions;
        LinearLayout ll_promotions_delete;
        LinearLayout ll_promotions_share;
        ImageView iv_promotions_edit;

        LinearLayout ll_promotions_edit;
        LinearLayout ll_promotions_content;

        TextView tv_promotions_submit_audit;
        MyButton mbt_promotions_state;
        ImageView iv_promotions_shelves;
        LinearLayout ll_promotions_edit_shelves;
        LinearLayout ll_logo;


        public ViewHolder(View itemView) {
            super(itemView);
            iv_promotions_image = itemView.findViewById(R.id.iv_promotions_image);
            tv_promotions_shelves = itemView.findViewById(R.id.tv_promotions_shelves);
            tv_promotions_name = itemView.findViewById(R.id.tv_promotions_name);
            tv_promotions_sales_volume = itemView.findViewById(R.id.tv_promotions_sales_volume);
            tv_promotions_start_end_time = itemView.findViewById(R.id.tv_promotions_start_end_time);
            ll_promotions_data = itemView.findViewById(R.id.ll_promotions_data);
            ll_promotions_shelves = itemView.findViewById(R.id.ll_promotions_shelves);
            ll_promotions_sold_out = itemView.findViewById(R.id.ll_promotions_sold_out);
            ll_promotions_item = itemView.findViewById(R.id.ll_promotions_item);
            sml_promotions = itemView.findViewById(R.id.sml_promotions);
            ll_promotions_delete = itemView.findViewById(R.id.ll_promotions_delete);
            ll_promotions_share = itemView.findViewById(R.id.ll_promotions_share);
            iv_promotions_edit = itemView.findViewById(R.id.iv_promotions_edit);
            ll_promotions_edit = itemView.findViewById(R.id.ll_promotions_edit);
            ll_promotions_content = itemView.findViewById(R.id.ll_promotions_content);
            tv_promotions_submit_audit = itemView.findViewById(R.id.tv_promotions_submit_audit);
            mbt_promotions_state = itemView.findViewById(R.id.mbt_promotions_state);
            iv_promotions_shelves = itemView.findViewById(R.id.iv_promotions_shelves);
            ll_promotions_edit_shelves = itemView.findViewById(R.id.ll_promotions_edit_shelves);
            ll_logo = itemView.findViewById(R.id.ll_logo);

        }
    }
}
