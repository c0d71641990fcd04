/*
 * Lists the system settlement (payment) methods. Each row has a checkbox, an icon, a name, an
 * optional QR-code button and a fluid panel of account labels. The host sets which row is selected
 * through setSelectPosition and which label is checked through setSelectAccountLabelId. Each tap
 * on a row, its checkbox, a label or the QR button is forwarded to the OnCheckedChangeListener.
 * The adapter does not move the selection or refresh itself on those taps, so the host has to
 * update both fields and notify the adapter for other rows to change.
 */
package com.tordetra.palmeshopcarefree.activity.order.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.AccountLabel;
import com.tordetra.palmeshopcarefree.entity.SettlementWay;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;

import java.util.List;

public class SettlementWaySystemOuterAdapter extends BaseAdapter {

    /**
     * Typed view of the list passed to the base adapter; the cast is unchecked.
     */
    List<SettlementWay> dataList;
    /**
     * Must be set before any tap reaches a row, because every click handler calls it without
     * checking for null.
     */
    OnCheckedChangeListener onCheckedChangeListener;

    /**
     * A label box is drawn checked when its id equals this value; a label tap updates it, but
     * other rows only show that after a rebind.
     */
    int selectAccountLabelId;
    /**
     * -1 matches no adapter position, so until the host sets a value every row is drawn unchecked
     * and collapsed.
     */
    int selectPosition = -1;

    public SettlementWaySystemOuterAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<SettlementWay>) dataList;
    }


    public void setSelectAccountLabelId(int selectAccountLabelId) {
        this.selectAccountLabelId = selectAccountLabelId;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = layoutInflater.inflate(R.layout.settlement_way_system_outer_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder == null)
            return;
        final ViewHolder holder = ((ViewHolder) viewHolder);
        final SettlementWay settlementWay = dataList.get(position);

        //系统结算方式标签
        holder.fl_settlement_way_system_outer_item.removeAllViews();
        holder.fl_settlement_way_system_outer_item.setGravity(Gravity.CENTER);
        // Each label is a new CheckBox whose checked state is set again from selectAccountLabelId
        // on every bind.
        for (int i = 0; i < settlementWay.getAccountLabelList().size(); i++) {
            View view = layoutInflater.inflate(R.layout.settlement_way_system_outer_item_item, null);
            CheckBox tv_settlement_way_system_outer_item = view.findViewById(R.id.tv_settlement_way_system_outer_item);
            final AccountLabel accountLabel = settlementWay.getAccountLabelList().get(i);
            //获取选中项目id

            if (selectAccountLabelId == accountLabel.getAccountLabelId()) {

                tv_settlement_way_system_outer_item.setChecked(true);
            } else {
                tv_settlement_way_system_outer_item.setChecked(false);
            }
            tv_settlement_way_system_outer_item.setText(accountLabel.getAccountLabelName());
            tv_settlement_way_system_outer_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a CheckBox also toggles its own check mark, so this box can look
                    // checked while other label boxes keep their old state until the host rebinds.
                    selectAccountLabelId = accountLabel.getAccountLabelId();
                    onCheckedChangeListener.onAccountLabelItemClick(position, accountLabel);
                }
            });
            //设置item的布局模式
            FluidLayout.LayoutParams layoutParams = new FluidLayout.LayoutParams(FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);
            //设置item的间距
            layoutParams.setMargins(12, 12, 12, 12);
            holder.fl_settlement_way_system_outer_item.addView(view, layoutParams);
        }

        holder.tv_settlement_way_system_outer_item.setText(settlementWay.getSettlementName());
        holder.iv_settlement_way_system_outer_item.setImageResource(settlementWay.getSettlementIconId());
        holder.ll_settlement_way_system_outer_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row body does not toggle the checkbox by itself, so it flips the box by hand
                // and reports the new state, matching what a direct tap on the box reports.
                if (holder.cb_settlement_way_system_outer_item.isChecked()) {
                    holder.cb_settlement_way_system_outer_item.setChecked(false);
                    onCheckedChangeListener.onCheckedChanged(false, position);
                } else {
                    holder.cb_settlement_way_system_outer_item.setChecked(true);
                    onCheckedChangeListener.onCheckedChanged(true, position);
                }
            }
        });

        holder.cb_settlement_way_system_outer_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box has already toggled itself on the tap, so its state is the new one.
                onCheckedChangeListener.onCheckedChanged(holder.cb_settlement_way_system_outer_item.isChecked(), position);
            }
        });
        // The expand arrow is made INVISIBLE rather than GONE, so it keeps its space and rows with
        // and without labels stay aligned.
        if (settlementWay.getAccountLabelList() == null || settlementWay.getAccountLabelList().size() == 0) {
            holder.iv_settlement_way_system_outer_item_open.setVisibility(View.INVISIBLE);

        } else {
            holder.iv_settlement_way_system_outer_item_open.setVisibility(View.VISIBLE);
        }
        //显示二维码的按钮, 只有微信和支付宝显示
        if ((settlementWay.getSettlementName().contains("微信") || settlementWay.getSettlementName().contains("支付宝"))) {
            holder.tv_settlement_way_system_outer_item_qrcode.setVisibility(View.VISIBLE);
        } else {
            holder.tv_settlement_way_system_outer_item_qrcode.setVisibility(View.GONE);
        }

        holder.tv_settlement_way_system_outer_item_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A name containing 微信 is checked first and wins. Example: "微信支付" gives type 2,
                // and every other row that shows the button gives type 1.
                if (settlementWay.getSettlementName().contains("微信")) {
                    onCheckedChangeListener.showQrCode(position, 2);
                } else {
                    onCheckedChangeListener.showQrCode(position, 1);
                }
            }
        });

        // Only the host-chosen row is drawn checked and expanded, and its label panel opens only
        // when it has labels. Every other row is forced unchecked and collapsed. This undoes any
        // check mark left from a tap once the host rebinds.
        if (selectPosition == position) {

            holder.cb_settlement_way_system_outer_item.setChecked(true);
            if (settlementWay.getAccountLabelList().size() > 0) {
                holder.ll_settlement_way_system_outer_item_item.setVisibility(View.VISIBLE);
                holder.iv_settlement_way_system_outer_item_open.setImageResource(R.mipmap.up);
            }
        } else {
            holder.cb_settlement_way_system_outer_item.setChecked(false);
            holder.ll_settlement_way_system_outer_item_item.setVisibility(View.GONE);
            holder.iv_settlement_way_system_outer_item_open.setImageResource(R.mipmap.down_gray);
        }
    }

    /**
     * Caches the row's fixed views once per inflated item. The label boxes are built per bind and
     * are not kept here.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox cb_settlement_way_system_outer_item;
        ImageView iv_settlement_way_system_outer_item;
        TextView tv_settlement_way_system_outer_item;
        ImageView iv_settlement_way_system_outer_item_open;
        LinearLayout ll_settlement_way_system_outer_item;
        FluidLayout fl_settlement_way_system_outer_item;
        LinearLayout ll_settlement_way_system_outer_item_item;
        TextView tv_settlement_way_system_outer_item_qrcode;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cb_settlement_way_system_outer_item = itemView.findViewById(R.id.cb_settlement_way_system_outer_item);
            iv_settlement_way_system_outer_item = itemView.findViewById(R.id.iv_settlement_way_system_outer_item);
            tv_settlement_way_system_outer_item = itemView.findViewById(R.id.tv_settlement_way_system_outer_item);
            iv_settlement_way_system_outer_item_open = itemView.findViewById(R.id.iv_settlement_way_system_outer_item_open);
            ll_settlement_way_system_outer_item = itemView.findViewById(R.id.ll_settlement_way_system_outer_item);
            fl_settlement_way_system_outer_item = itemView.findViewById(R.id.fl_settlement_way_system_outer_item);
            ll_settlement_way_system_outer_item_item = itemView.findViewById(R.id.ll_settlement_way_system_outer_item_item);
            tv_settlement_way_system_outer_item_qrcode = itemView.findViewById(R.id.tv_settlement_way_system_outer_item_qrcode);
        }
    }

    /**
     * Callbacks for the host, which owns the real selection and must push it back through the
     * setters.
     */
    public interface OnCheckedChangeListener {

        /**
         * isChecked is the box's state after the tap, and position is the adapter position
         * captured when the row was bound.
         */
        void onCheckedChanged(boolean isChecked, int position);

        //标签点击事件
        void onAccountLabelItemClick(int position, AccountLabel accountLabel);

        //展示二维码,type 1 支付宝二维码 2 微信二维码
        void showQrCode(int position, int type);
    }
}
