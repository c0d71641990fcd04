/*
 * Binds each ShopGoodsProdItem in a replenishment list to a row. The row shows the item's name
 * with spec and model, its brand, unit, cost price, a stock-based total and its stock counts, plus
 * an editable replenishment quantity. The quantity typed into a row is written straight into that
 * item's selectNum. After every change the registered OnCheckClickLinstener is called, so the
 * owner can react to the new counts. Row clicks go to the base adapter's item click listener with
 * the bound position.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.tordetra.palmeshopcarefree.entity.ShopGoodsProdItem;

import java.util.List;

public class AddReplenishmentAdapter extends BaseAdapter {


    /**
     * Optional; onTextChanged skips the callback when it is null.
     */
    private OnCheckClickLinstener onCheckClickLinstener;

    public AddReplenishmentAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // The items in this list are the objects the quantity watchers update, so the caller reads
        // entered counts back from its own list.
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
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
                // Forwards the position captured when this row was bound.
                onItemClickListener.onClickListener(v, position);
            }
        });

        final ShopGoodsProdItem shopGoods = (ShopGoodsProdItem) dataList.get(position);

        // Builds "name;spec;model" and leaves out an empty spec or model; e.g. name Oil, spec 1L
        // and an empty model give "Oil;1L".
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
        holder.tv_unit_price.setText(Util.doubleTwo(shopGoods.getCostPrice()));
        // The total is the cost price, converted by Util.getDouble, times the stock count
        // getProdNum, then formatted by Util.doubleTwo; e.g. 12.5 and 4 give 50.0 before
        // formatting.
        holder.tv_total_price.setText(Util.doubleTwo(Util.getDouble(shopGoods.getCostPrice())*shopGoods.getProdNum()     ));
        holder.tv_shop_goods_inventory_number.setText(shopGoods.getProdNum() + "");
        holder.tv_used_inventory_number.setText(shopGoods.getUsedNum() + "");

        // The holder may be recycled from another item, and its previous watcher is kept in the
        // tag. It is removed first so the setText below can't write this item's count into the old
        // item's selectNum or fire onCheck.
        if (holder.et_number.getTag() instanceof TextWatcher) {
            holder.et_number.removeTextChangedListener(((TextWatcher) holder.et_number.getTag()));
        }
        // A count of zero shows an empty field, so the hint is visible instead of "0".
        if (shopGoods.selectNum == 0) {
            holder.et_number.setText("");
        } else {
            holder.et_number.setText("" + shopGoods.selectNum);
        }
        holder.et_number.setHint("填写补货数量");
        holder.et_number.setBackgroundResource(R.drawable.edit_bg);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    shopGoods.selectNum = 0;
                } else {
                    // Reads the field's current text, which must parse as an int. Clearing the
                    // field resets selectNum to 0, which matches how zero is shown at bind.
                    shopGoods.selectNum = Integer.parseInt(holder.et_number.getText().toString());
                }
                if (onCheckClickLinstener != null) {
                    onCheckClickLinstener.onCheck();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // The new watcher is attached only after the text is set, and it is stored in the tag so
        // the next bind of this holder can detach it.
        holder.et_number.addTextChangedListener(textWatcher);
        holder.et_number.setTag(textWatcher);

        GlideUtil.getInstance().loadImage(context, shopGoods.getImgPath(), holder.iv_item, R.mipmap.image_loading, R.mipmap.product_icon);
    }


    /**
     * Holds the row's views, looked up once when the row is inflated so that binding does no
     * lookups.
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

    public void setOnCheckClickLinstener(OnCheckClickLinstener onCheckClickLinstener) {
        this.onCheckClickLinstener = onCheckClickLinstener;
    }

    /**
     * The callback has no arguments; the owner must read the items' selectNum itself to see what
     * changed.
     */
    public interface OnCheckClickLinstener {
        void onCheck();
    }
}
