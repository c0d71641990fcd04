/*
 * Renders one card per purchased promotion package, showing its title, old and new price, purchase
 * time, amount paid and a collapsible list of the services inside it. Each bind clears and
 * rebuilds the detail rows from the entity's pack detail list. Each detail row has plus and minus
 * buttons that change how many uses are selected. Those counts are written back into the
 * PackDetail objects of the shared list, so a later rebind shows the same numbers and the caller
 * can read the choices from its own list.
 */
package com.tordetra.palmeshopcarefree.activity.order.adapter;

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
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ActInfoByHeXiao;

import java.util.List;

public class PromotionsPackageAdapter extends BaseAdapter {

    /**
     * Typed view of the list handed to the base adapter; the unchecked cast means a list of any
     * other element type only fails when get() assigns an element in onBindViewHolder.
     */
    List<ActInfoByHeXiao> dataList;

    public PromotionsPackageAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = (List<ActInfoByHeXiao>) dataList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = layoutInflater.inflate(R.layout.promotions_package_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder == null)
            return;
        final ViewHolder holder = ((ViewHolder) viewHolder);

        // Any list change must go through this same list and be followed by a notify call, or
        // position can fall outside its range here.
        final ActInfoByHeXiao actInfoByHeXiao = dataList.get(position);

        //展开,关闭事件
        holder.iv_promotions_package_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.ll_promotions_package_items.getVisibility() == View.VISIBLE) {
                    //隐藏
                    holder.ll_promotions_package_items.setVisibility(View.GONE);
                    holder.iv_promotions_package_open.setImageResource(R.mipmap.down_gray);
                } else {
                    //显示
                    holder.ll_promotions_package_items.setVisibility(View.VISIBLE);
                    holder.iv_promotions_package_open.setImageResource(R.mipmap.up);
                }
            }
        });
        //展开第一个,其它的隐藏
        if (position == 0) {
            holder.ll_promotions_package_items.setVisibility(View.VISIBLE);
            holder.iv_promotions_package_open.setImageResource(R.mipmap.up);
        } else {
            holder.ll_promotions_package_items.setVisibility(View.GONE);
            holder.iv_promotions_package_open.setImageResource(R.mipmap.down_gray);
        }

        // OR-ing the flag into the existing paint flags keeps the other flags set, and doing it
        // again on every rebind of a recycled holder changes nothing.
        holder.tv_promotions_package_item_old_price_hint.getPaint().setFlags(holder.tv_promotions_package_item_old_price_hint.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        holder.tv_promotions_package_item_old_price.getPaint().setFlags(holder.tv_promotions_package_item_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        holder.tv_promotions_package_name.setText(actInfoByHeXiao.getAcTitle());
        holder.tv_promotions_package_item_old_price.setText("￥" + Util.doubleTwo(actInfoByHeXiao.getYuanJia()));
        holder.tv_promotions_package_item_price.setText("￥" + Util.doubleTwo(actInfoByHeXiao.getXianJia()));
        holder.tv_promotions_package_purchase_time.setText(DateUtils.getDateTYYYYMMDD(actInfoByHeXiao.getPayTime()));
        holder.tv_promotions_package_purchase_amount.setText("￥" + Util.doubleTwo(actInfoByHeXiao.getPayFee()));
        // Recycled holders still hold the rows of the package they showed before, so without this
        // the new rows would be appended to the old ones.
        holder.ll_promotions_package_items.removeAllViews();

        // getPackDetailList() must not be null, because size() is called on it directly.
        if (actInfoByHeXiao.getPackDetailList().size() > 0) {

            for (int i = 0; i < actInfoByHeXiao.getPackDetailList().size(); i++) {
                // Inflating with a null parent means the row's root layout params are not built
                // from this container; addView below attaches the row.
                View view = layoutInflater.inflate(R.layout.promotions_package_item_item, null);
                final ActInfoByHeXiao.PackDetail packDetail = actInfoByHeXiao.getPackDetailList().get(i);

                TextView tv_promotions_package_item_name = view.findViewById(R.id.tv_promotions_package_item_name);
                TextView tv_promotions_package_item_price = view.findViewById(R.id.tv_promotions_package_item_price);
                TextView tv_promotions_package_item_surplus_number = view.findViewById(R.id.tv_promotions_package_item_surplus_number);
                TextView tv_promotions_package_item_number_add = view.findViewById(R.id.tv_promotions_package_item_number_add);
                TextView tv_promotions_package_item_number_minus = view.findViewById(R.id.tv_promotions_package_item_number_minus);
                View view_promotions_package_item_line = view.findViewById(R.id.view_promotions_package_item_line);
                final TextView tv_promotions_package_item_number = view.findViewById(R.id.tv_promotions_package_item_number);
                tv_promotions_package_item_price.setText("￥" + Util.doubleTwo(packDetail.getPrices()) + " × " + packDetail.getPackNum());
                tv_promotions_package_item_name.setText(packDetail.getPackName());
                tv_promotions_package_item_surplus_number.setText(packDetail.getWaitUseNum());
                // The count shown comes from the entity rather than from a default, so selections
                // survive a rebind.
                tv_promotions_package_item_number.setText(packDetail.getSelectNumber() + "");

                tv_promotions_package_item_number_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //次数加
                        int number = Util.getInt(tv_promotions_package_item_number.getText().toString());
                        number++;
                        if (number > Util.getInt(packDetail.getWaitUseNum())) {
                            ToastUtil.show("数量超出");
                            return;
                        }

                        tv_promotions_package_item_number.setText(number + "");
                        packDetail.setSelectNumber(number);
                    }
                });

                tv_promotions_package_item_number_minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //次数减
                        int number = Util.getInt(tv_promotions_package_item_number.getText().toString());
                        number--;
                        if (number < 0) {
                            number = 0;
                        }
                        tv_promotions_package_item_number.setText(number + "");
                        packDetail.setSelectNumber(number);
                    }
                });

                //最后一条明细
                if (i == actInfoByHeXiao.getPackDetailList().size() - 1) {
                    view_promotions_package_item_line.setVisibility(View.GONE);
                }
                holder.ll_promotions_package_items.addView(view);
            }


        } else {
            //没有明细,不显示
            holder.ll_promotions_package_items.setVisibility(View.GONE);
            holder.iv_promotions_package_open.setImageResource(R.mipmap.down_gray);
        }
    }


    /**
     * Holds the card-level views found once per inflated item. The detail row views are looked up
     * per row inside the bind loop instead.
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_promotions_package_items = itemView.findViewById(R.id.ll_promotions_package_items);
            ll_promotions_package_name = itemView.findViewById(R.id.ll_promotions_package_name);
            tv_promotions_package_purchase_amount = itemView.findViewById(R.id.tv_promotions_package_purchase_amount);
            tv_promotions_package_purchase_time = itemView.findViewById(R.id.tv_promotions_package_purchase_time);
            iv_promotions_package_open = itemView.findViewById(R.id.iv_promotions_package_open);
            tv_promotions_package_name = itemView.findViewById(R.id.tv_promotions_package_name);
            ll_promotions_package_item_price = itemView.findViewById(R.id.ll_promotions_package_item_price);
            tv_promotions_package_item_old_price_hint = itemView.findViewById(R.id.tv_promotions_package_item_old_price_hint);
            tv_promotions_package_item_old_price = itemView.findViewById(R.id.tv_promotions_package_item_old_price);
            tv_promotions_package_item_price = itemView.findViewById(R.id.tv_promotions_package_item_price);

        }
    }


}
