/*
 * Shows ShopGoodsReplenishDetail records read-only, reusing the row layout of the goods management
 * list. Each row shows the record's name with spec and model, its brand, unit, price, amount,
 * stock and used stock, and the replenished count. Where the editable quantity field would be, the
 * binding hides it and shows a plain text count instead. Nothing in a row writes back to its
 * record. Row clicks go to the base adapter's item click listener with the bound position.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ShopGoodsReplenishDetail;

import java.util.List;

public class ReplenishmentDetailAdapter extends BaseAdapter {


    public ReplenishmentDetailAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Uses the same layout as AddReplenishmentAdapter, so the view IDs and ViewHolder fields
        // match; which parts show is set on each bind.
        View view = layoutInflater.inflate(R.layout.adapter_shop_goods_management, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder == null) {
            return;
        }
        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        final ShopGoodsReplenishDetail shopGoods = (ShopGoodsReplenishDetail) dataList.get(position);

        // Builds "name;spec;model" with empty parts left out, e.g. "Oil;1L;X2" when both spec and
        // model are present.
        StringBuilder stringBuffer = new StringBuilder("");
        stringBuffer.append(shopGoods.getProductName());
        if (!TextUtils.isEmpty(shopGoods.getSpec())) {
            stringBuffer.append(";"+shopGoods.getSpec());
        }
        if (!TextUtils.isEmpty(shopGoods.getModelNum())) {
            stringBuffer.append(";"+shopGoods.getModelNum());
        }
        holder.tv_name.setText(stringBuffer.toString());
        holder.tv_brand.setText(shopGoods.getBrand() );
        holder.tv_unit.setText(shopGoods.getMainUnit());
        holder.tv_unit_price.setText(Util.doubleTwo(shopGoods.getPrice()));
        // Unlike the editable adapters, the total is the stored amount getAmt rather than the
        // price times a count.
        holder.tv_total_price.setText(Util.doubleTwo(shopGoods.getAmt()));
        holder.tv_shop_goods_inventory_number.setText(shopGoods.getStock() + "");
        holder.tv_used_inventory_number.setText(shopGoods.getUsedStock() + "");

        // The shared layout carries both an input and a text count. This adapter hides the input
        // and shows the stored number, setting both on every bind.
        holder.et_number.setVisibility(View.GONE);
        holder.ll_replenishment_number.setVisibility(View.VISIBLE);
        // Concatenating with "" makes the value a string, so setText shows it as text rather than
        // resolving a number as a string resource ID.
        holder.tv_replenishment_number.setText(shopGoods.getNum() +"");



        GlideUtil.getInstance().loadImage(context, shopGoods.getImgPath(), holder.iv_item, R.mipmap.image_loading, R.mipmap.product_icon);
    }


    /**
     * Holds the shared layout's views, looked up once per inflated row; the fields match
     * AddReplenishmentAdapter's ViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        ImageView iv_item;
        TextView tv_name;
        TextView tv_brand;
        TextView tv_unit;
        TextView tv_unit_price;
        TextView tv_total_price;
        CheckBox cb_item;
        TextView tv_shop_goods_inventory_number;
        TextView tv_used_inventory_number;
        EditText et_number;
        LinearLayout ll_replenishment_number;
        TextView tv_replenishment_number;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_item = itemView.findViewById(R.id.iv_item);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_brand = itemView.findViewById(R.id.tv_brand);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            tv_unit_price = itemView.findViewById(R.id.tv_unit_price);
            tv_total_price = itemView.findViewById(R.id.tv_total_price);
            cb_item = itemView.findViewById(R.id.cb_item);
            tv_shop_goods_inventory_number = itemView.findViewById(R.id.tv_shop_goods_inventory_number);
            tv_used_inventory_number = itemView.findViewById(R.id.tv_used_inventory_number);
            et_number = itemView.findViewById(R.id.et_number);
            ll_replenishment_number = itemView.findViewById(R.id.ll_replenishment_number);
            tv_replenishment_number = itemView.findViewById(R.id.tv_replenishment_number);
        }
    }

}
