/*
 * Fills the rows of a RecyclerView with orders, one TraffiOrderProduct per row. Each row shows the
 * order code, paid amount, a settlement label chosen from the pay status code, the car logo,
 * plate, customer, employee and update time, plus the names of the order's products joined into
 * one line. A tap on a row is forwarded with its position to the onItemClickListener inherited
 * from BaseAdapter. dataList is the same list that is handed to the base class, cast to
 * TraffiOrderProduct, so callers must pass only TraffiOrderProduct items.
 */
package com.tordetra.palmeshopcarefree.activity.my.car_repair_rile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.TraffiOrderProduct;

import java.util.List;

public class CarRepairFileAdapter extends BaseAdapter {
    /**
     * An unchecked cast of the constructor's list; an element of another type fails only when
     * onBindViewHolder reads it with get(position).
     */
    List<TraffiOrderProduct> dataList;

    public CarRepairFileAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<TraffiOrderProduct>) dataList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches rows itself.
        View view = layoutInflater.inflate(R.layout.car_repair_file_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // The listener is set again on every bind, so the position it captures is the one this
        // holder was last bound to.
        holder.ll_car_repair_file_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v,position);
            }
        });
        TraffiOrderProduct traffiOrderProduct = dataList.get(position);
        holder.tv_car_repair_file_order_code.setText(traffiOrderProduct.getOrderCode());
        // The amount is formatted by Util.doubleTwo and prefixed with the yuan sign.
        holder.tv_car_repair_file_price.setText("￥" + Util.doubleTwo(traffiOrderProduct.getPayAmount()));
        // Status codes "1" to "4" pick settled, awaiting settlement, partly settled and on
        // account; any other code sets no status text.
        switch (traffiOrderProduct.getPayStatus()) {
            case "1":
                holder.tv_car_repair_file_status.setText("已结算");
                break;
            case "2":
                holder.tv_car_repair_file_status.setText("待结算");
                break;
            case "3":
                holder.tv_car_repair_file_status.setText("部分结算");
                break;
            case "4":
                holder.tv_car_repair_file_status.setText("挂账");
                break;
        }


        // The logo is loaded only for a non-empty path. Otherwise the bundled logo is shown.
        if (traffiOrderProduct.getImgPath() != null && !traffiOrderProduct.getImgPath().equals("")) {
            GlideUtil.getInstance().loadImageCarLogo(context, Urls.BASE_IMAGE_LOGO + traffiOrderProduct.getImgPath(), holder.iv_car_repair_file_car_icon);
        } else {
            GlideUtil.getInstance().loadImageCarLogo(context, "", holder.iv_car_repair_file_car_icon);
        }
        holder.tv_car_repair_file_car_code.setText(traffiOrderProduct.getCarCode());
        holder.tv_car_repair_file_customer_name.setText(traffiOrderProduct.getConsumerName());
        holder.tv_car_repair_file_sell_name.setText(traffiOrderProduct.getEmployeeName());
        // The update time is converted by DateUtils.getDateT using the YYYYMMDDHHMM pattern.
        holder.tv_car_repair_file_time.setText(DateUtils.getDateT(traffiOrderProduct.getUpTime(), DateUtils.YYYYMMDDHHMM));
        // Joins the product names with "、" placed only between names: products A, B and C give
        // "A、B、C", and an empty product list gives empty text.
        String itemMessage = "";
        for (int i = 0; i < traffiOrderProduct.getProList().size(); i++) {
            if (itemMessage.equals("")) {
                itemMessage = traffiOrderProduct.getProList().get(i).getProductName();
            } else {
                itemMessage = itemMessage + "、" + traffiOrderProduct.getProList().get(i).getProductName();
            }
        }
        holder.tv_car_repair_file_item.setText(itemMessage);

    }

    /**
     * Looks up the row's views once when the holder is created, so binding does no view searches.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //        订单号
        TextView tv_car_repair_file_order_code;
        //        价格
        TextView tv_car_repair_file_price;
        //        状态
        TextView tv_car_repair_file_status;
        //        车标
        ImageView iv_car_repair_file_car_icon;
        //        车牌 号
        TextView tv_car_repair_file_car_code;
        //        客户名称
        TextView tv_car_repair_file_customer_name;
        //        销售名称
        TextView tv_car_repair_file_sell_name;
        //        时间
        TextView tv_car_repair_file_time;
        //        商品明细
        TextView tv_car_repair_file_item;

        /**
         * The row container, which receives the item click listener.
         */
        LinearLayout ll_car_repair_file_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_car_repair_file_order_code = itemView.findViewById(R.id.tv_car_repair_file_order_code);
            tv_car_repair_file_price = itemView.findViewById(R.id.tv_car_repair_file_price);
            tv_car_repair_file_status = itemView.findViewById(R.id.tv_car_repair_file_status);
            tv_car_repair_file_car_code = itemView.findViewById(R.id.tv_car_repair_file_car_code);
            tv_car_repair_file_customer_name= itemView.findViewById(R.id.tv_car_repair_file_customer_name);
            tv_car_repair_file_sell_name = itemView.findViewById(R.id.tv_car_repair_file_sell_name);
            tv_car_repair_file_time = itemView.findViewById(R.id.tv_car_repair_file_time);
            tv_car_repair_file_item = itemView.findViewById(R.id.tv_car_repair_file_item);
            iv_car_repair_file_car_icon = itemView.findViewById(R.id.iv_car_repair_file_car_icon);
            ll_car_repair_file_item = itemView.findViewById(R.id.ll_car_repair_file_item);
        }
    }
}
