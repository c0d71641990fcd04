/*
 * Binds the work-order list. Each SimpleOrderModel row shows its code, plate, creation time,
 * received amount, customer and salesman, a payment label, a work-state tag with matching action
 * buttons, the car logo, archive and payment-system marks, and the joined product names. Clicks
 * leave through three channels, each carrying the position the row was bound at: the row goes to
 * the inherited onItemClickListener, the QR image to OnItemIvClickListener, and the completion and
 * receipt buttons to OnCompletedListener. The dispatch button is handled here and opens
 * DispatchingActivity when the permission check passes. The list type set through setType decides
 * whether the receipt button shows.
 */
package com.tordetra.palmeshopcarefree.activity.order_management.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.order_management.DispatchingActivity;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderItem;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderModel;

import java.util.List;

/**
 * <pre>
 *     @desc   工单管理适配器
 *
 * </pre>
 */
public class OrderManagementAdapter extends BaseAdapter {

    /**
     * Receives completion and receipt clicks; while it is null those clicks are dropped.
     */
    private OnCompletedListener onCompletedListener;

    /**
     * List mode; only the value 3 shows the receipt button. setType does not rebind, so callers
     * must refresh the adapter before rows already on screen pick up a new value.
     */
    int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Holds the views of one order_management_item row; each is looked up once here and reused
     * whenever the row is rebound.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_code;
        ImageView iv_order_archives;
        ImageView iv_logo;
        TextView tv_state;
        TextView tv_license_plate;
        TextView tv_order_customer_name;
        TextView tv_order_sales_name;
        TextView tv_price;
        TextView tv_time;
        TextView tv_order_service_name;
        TextView tv_order_dispatching;
        TextView tv_order_completion;
        LinearLayout ll_qr_code;
        ImageView iv_qr_code;
        LinearLayout ll_order_item;
        TextView tv_order_receipt;
        TextView tv_order_state;
        TextView tv_order_pay_system;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_order_code = (TextView) itemView.findViewById(R.id.tv_order_code);
            iv_order_archives = (ImageView) itemView.findViewById(R.id.iv_order_archives);
            iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            tv_license_plate = (TextView) itemView.findViewById(R.id.tv_license_plate);
            tv_order_customer_name = (TextView) itemView.findViewById(R.id.tv_order_customer_name);
            tv_order_sales_name = (TextView) itemView.findViewById(R.id.tv_order_sales_name);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_order_service_name = (TextView) itemView.findViewById(R.id.tv_order_service_name);
            tv_order_dispatching = (TextView) itemView.findViewById(R.id.tv_order_dispatching);
            tv_order_completion = (TextView) itemView.findViewById(R.id.tv_order_completion);
            ll_qr_code = (LinearLayout) itemView.findViewById(R.id.ll_qr_code);
            iv_qr_code = (ImageView) itemView.findViewById(R.id.iv_qr_code);
            ll_order_item = (LinearLayout) itemView.findViewById(R.id.ll_order_item);
            tv_order_receipt = (TextView) itemView.findViewById(R.id.tv_order_receipt);
            tv_order_state = (TextView) itemView.findViewById(R.id.tv_order_state);
            tv_order_pay_system = (TextView) itemView.findViewById(R.id.tv_order_pay_system);
        }
    }

    public OrderManagementAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.order_management_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // Reports the position this row had when it was bound.
        holder.ll_order_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 onItemClickListener.onClickListener(v,position);

            }
        });
        SimpleOrderModel simpleOrderModel = (SimpleOrderModel) dataList.get(position);
        holder.tv_order_code.setText(simpleOrderModel.getOrderCode());
        holder.tv_license_plate.setText(simpleOrderModel.getCarCode());
        // Formats the creation time with the pattern yyyy-MM-dd HH:mm, so seconds are not shown.
        holder.tv_time.setText(Util.getDate(simpleOrderModel.getCreateTime(), "yyyy-MM-dd HH:mm"));
        holder.tv_price.setText(Util.doubleTwo(simpleOrderModel.getReceivedAmount()));
        holder.tv_order_customer_name.setText("客户 " + simpleOrderModel.getConsumerName());
        // A null, empty or literal "null" salesman name shows the " | 销售 " label with no name
        // after it.
        if (simpleOrderModel.getSalesManName() == null || simpleOrderModel.getSalesManName().equals("") ||
                simpleOrderModel.getSalesManName().equals("null")) {
            holder.tv_order_sales_name.setText(" | 销售 ");
        } else {
            holder.tv_order_sales_name.setText(" | 销售 " + simpleOrderModel.getSalesManName());
        }
        // Maps payStatus to a label and color: 1 settled, 3 partly settled and 4 on account in
        // blue, and 2 awaiting settlement in orange. The QR area is hidden for 2, 3 and 4 and ends
        // visible for 1. Any other value leaves the label, color and QR area as the row last had
        // them.
        if (simpleOrderModel.getPayStatus().equals("1")) {
            holder.tv_state.setText("已结算");
            holder.tv_state.setTextColor(context.getResources().getColor(R.color.blue));
            holder.ll_qr_code.setVisibility(View.GONE);
            holder.ll_qr_code.setVisibility(View.VISIBLE);
        } else if (simpleOrderModel.getPayStatus().equals("2")) {
            holder.tv_state.setText("待结算");
            holder.tv_state.setTextColor(context.getResources().getColor(R.color.orange));
            holder.ll_qr_code.setVisibility(View.GONE);
        } else if (simpleOrderModel.getPayStatus().equals("3")) {
            holder.tv_state.setText("部分结算");
            holder.ll_qr_code.setVisibility(View.GONE);
            holder.tv_state.setTextColor(context.getResources().getColor(R.color.blue));
        } else if (simpleOrderModel.getPayStatus().equals("4")) {
            holder.tv_state.setText("已挂账");
            holder.ll_qr_code.setVisibility(View.GONE);
            holder.tv_state.setTextColor(context.getResources().getColor(R.color.blue));
        }
        // Maps the work status: 1 awaiting dispatch shows the dispatch button and a red tag, 4
        // under construction shows the completion button and an orange tag, and 5 completed hides
        // both buttons under a blue tag. Status 3, voided, runs after the payment block, so its
        // gray label overwrites the payment label, and it hides the QR area, both buttons and the
        // tag. Other values change none of these views.
        if (simpleOrderModel.getStatus().equals("1")) {
            holder.tv_order_dispatching.setVisibility(View.VISIBLE);
            holder.tv_order_completion.setVisibility(View.GONE);
            holder.tv_order_state.setText("待派工");
            holder.tv_order_state.setBackgroundResource(R.drawable.button_red);
            holder.tv_order_state.setVisibility(View.VISIBLE);
        } else if (simpleOrderModel.getStatus().equals("3")) {
            holder.ll_qr_code.setVisibility(View.GONE);
            holder.tv_state.setText("已作废");
            holder.tv_state.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.tv_order_dispatching.setVisibility(View.GONE);
            holder.tv_order_completion.setVisibility(View.GONE);
            holder.tv_order_state.setVisibility(View.GONE);
        } else if (simpleOrderModel.getStatus().equals("4")) {
            holder.tv_order_dispatching.setVisibility(View.GONE);
            holder.tv_order_completion.setVisibility(View.VISIBLE);
            holder.tv_order_state.setText("施工中");
            holder.tv_order_state.setBackgroundResource(R.drawable.button_orange_two);
            holder.tv_order_state.setVisibility(View.VISIBLE);
        } else if (simpleOrderModel.getStatus().equals("5")) {
            holder.tv_order_dispatching.setVisibility(View.GONE);
            holder.tv_order_completion.setVisibility(View.GONE);
            holder.tv_order_state.setText("已完工");
            holder.tv_order_state.setBackgroundResource(R.drawable.button_blue);
            holder.tv_order_state.setVisibility(View.VISIBLE);
        }
        // A record id of 0 hides the archive icon; any other value shows it.
        if(simpleOrderModel.getTrafficERecordId()==0){
            holder.iv_order_archives.setVisibility(View.GONE);
        }else{
            holder.iv_order_archives.setVisibility(View.VISIBLE);
        }
        // A non-empty image path is appended to Urls.BASE_IMAGE_LOGO and loaded through GlideUtil.
        // Otherwise the default car logo is set, which also replaces any logo left on a recycled
        // row.
        if (simpleOrderModel.getImgPath() != null && !simpleOrderModel.getImgPath().equals("")) {
            GlideUtil.getInstance().loadImageCarLogo(context, Urls.BASE_IMAGE_LOGO + simpleOrderModel.getImgPath
                    (), holder.iv_logo);
        }else{
            holder.iv_logo.setImageResource(R.mipmap.car_logo);
        }
        // Joins product names with single spaces, skips empty names, and adds no space after the
        // last index. If the last name is empty, the one before it keeps its space: Wash, Wax,
        // empty gives "Wash Wax ", while Wash, empty, Wax gives "Wash Wax". A null or empty item
        // list gives blank text.
        StringBuffer name = new StringBuffer("");
        if (simpleOrderModel.getItems() != null && simpleOrderModel.getItems().size() > 0) {
            for (int i = 0; i < simpleOrderModel.getItems().size(); i++) {
                if (!TextUtils.isEmpty(simpleOrderModel.getItems().get(i).getProductName())) {
                    if (i == (simpleOrderModel.getItems().size() - 1)) {
                        name.append(simpleOrderModel.getItems().get(i).getProductName());
                    } else {
                        name.append(simpleOrderModel.getItems().get(i).getProductName() + " ");
                    }
                }
            }
        }
        holder.tv_order_service_name.setText(name.toString());
        holder.tv_order_dispatching.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens dispatching only when Util.getPermission returns true for
                // AppOrderOperation; otherwise the tap does nothing. The order id is passed as the
                // ConsumptionId extra.
                if (Util.getPermission(Permission.AppOrderOperation, context)) {
                    Intent intent = new Intent(context, DispatchingActivity.class);
                    intent.putExtra("ConsumptionId", simpleOrderModel.getOrderId());
                    context.startActivity(intent);
                }
            }
        });
        // Sends completion taps to the listener with the bound position, and drops them while no
        // listener is set.
        holder.tv_order_completion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCompletedListener != null) {
                    onCompletedListener.OnCompletedClick(v, position);
                }
            }
        });
        // Sends QR image taps to OnItemIvClickListener with the bound position, when one is set.
        holder.iv_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemIvClickListener != null) {
                    onItemIvClickListener.OnItemIvClick(v, position);
                }
            }
        });
        // Shows the receipt button only when the list type is 3.
        if (type==3){
            holder.tv_order_receipt.setVisibility(View.VISIBLE);
        }else{
            holder.tv_order_receipt.setVisibility(View.GONE);
        }
        // Shows the payment-system tag only when isExistedSysIn is true, and hides it otherwise so
        // recycled rows don't keep it.
        if(simpleOrderModel.isExistedSysIn()){
            holder.tv_order_pay_system.setVisibility(View.VISIBLE);
        }else{
            holder.tv_order_pay_system.setVisibility(View.GONE);
        }
        // Receipt taps report only the position, not the view.
        holder.tv_order_receipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCompletedListener != null) {
                    onCompletedListener.OnReceiptClick(position);
                }
            }
        });

    }

    //定义接口
    public interface OnCompletedListener {
        /**
         * Called by the completion button, which shows only on status-4 rows, with that button and
         * the bound position.
         */
        public void OnCompletedClick(View view, int position);

        /**
         * Called by the receipt button, which shows only in list type 3, with the bound position.
         */
        public void OnReceiptClick( int position);
    }

    /**
     * Receives QR image taps; while it is null those taps are ignored.
     */
    private OnItemIvClickListener onItemIvClickListener;

    public interface OnItemIvClickListener {
        public void OnItemIvClick(View view, int position);
    }

    public void setOnItemIvClickListener(OnItemIvClickListener onItemIvClickListener) {
        this.onItemIvClickListener = onItemIvClickListener;
    }

    /**
     * Sets the single receiver for both completion and receipt clicks.
     */
    public void setOnCompletedClickListener(OnCompletedListener onCompletedListener) {
        this.onCompletedListener = onCompletedListener;
    }

}
