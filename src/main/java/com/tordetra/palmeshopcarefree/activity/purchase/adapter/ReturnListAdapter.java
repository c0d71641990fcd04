/*
 * Binds a list of return orders into RecyclerView rows inflated from return_list_item. Each row
 * shows the supplier name, the formatted pay amount, a settled or unsettled label, the creation
 * time and the product name. The constructor keeps a typed view of the caller's list, and
 * onCreateViewHolder builds a ViewHolder that looks up the row views once. onBindViewHolder fills
 * those views and reports row taps through the listener held by BaseAdapter.
 */
package com.tordetra.palmeshopcarefree.activity.purchase.adapter;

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
import com.tordetra.palmeshopcarefree.entity.ReturnOrder;

import java.util.List;

public class ReturnListAdapter extends BaseAdapter {


    public ReturnListAdapter(List<?> datas, Context context)
    {
        super(datas, context);

        // The caller's list is cast, not copied, so changes the caller makes to it appear here
        // after the next notify call.
        this.dataList = (List<ReturnOrder> ) datas;
    }

    /**
     * 创建ViewHolder
     * @param viewGroup viewGroup
     * @param i item类型
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.return_list_item, viewGroup, false);
        return new ReturnListAdapter.ViewHolder(view);
    }

    /**
     * 绑定ViewHolder和数据
     * @param viewHolder viewHolder
     * @param i 位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

        if (viewHolder==null){
            return;
        }

        ViewHolder holder=(ViewHolder)viewHolder;

        //列表条目点击事件
        holder.ll_return_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据条目位置回调
                onItemClickListener.onClickListener(v, i);
            }
        });

        ReturnOrder purchaseOrder = dataList.get(i);


        holder.tv_return_list_item_name.setText(purchaseOrder.getSuppName());
        // The pay amount is first turned into a double by Util.getDouble and then formatted for
        // display.
        holder.tv_return_list_item_price.setText(Util.formatFloatNumber(Util.getDouble(purchaseOrder.getPayAmount())));

        // Only a pay status of exactly "1" counts as settled (已结算), while null, empty or any other
        // value, such as "0", shows unsettled (未结算). The isEmpty test runs first, so a null status
        // never reaches equals.
        if(!TextUtils.isEmpty(purchaseOrder.getPayStatus()) && purchaseOrder.getPayStatus().equals("1")){
            holder.tv_return_list_item_pay_status.setText("已结算");
        }
        else{
            holder.tv_return_list_item_pay_status.setText("未结算");
        }

        holder.tv_return_list_item_time.setText(DateUtils.getDateT(purchaseOrder.getCreateTime()
                , DateUtils.YYYYMMDDHHMMSS));

        // The view named for order status is given the order's product name, not a status value.
        holder.tv_return_list_item_order_status.setText(purchaseOrder.getProductName());


    }

    /**
     * Holds the row's views, found once per inflated row so that binding a recycled row does not
     * search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        TextView tv_return_list_item_price;
        TextView tv_return_list_item_name;
        TextView tv_return_list_item_pay_status;
        TextView tv_return_list_item_order_status;
        TextView tv_return_list_item_time;
        LinearLayout ll_return_list_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_return_list_item_price = itemView.findViewById(R.id.tv_return_list_item_price);
            tv_return_list_item_name = itemView.findViewById(R.id.tv_return_list_item_name);
            tv_return_list_item_pay_status = itemView.findViewById(R.id.tv_return_list_item_pay_status);
            tv_return_list_item_order_status = itemView.findViewById(R.id.tv_return_list_item_order_status);
            tv_return_list_item_time = itemView.findViewById(R.id.tv_return_list_item_time);
            ll_return_list_item = itemView.findViewById(R.id.ll_return_list_item);
        }
    }

    List<ReturnOrder> dataList;
}
