/*
 * Binds each ShopGoodsProdItem to a row for setting automatic replenishment rules. The row shows
 * the item's name with spec and model, its brand, cost price, a stock-based total and its stock
 * count. It also has two editable numbers: a warning threshold (replenishWarnNum) and a
 * replenishment quantity (replenishNum). Each field's watcher writes its value straight into the
 * item, and no callback is made, so the owner reads the rules back from the list it passed in. Row
 * clicks go to the base adapter's item click listener.
 */
package com.tordetra.palmeshopcarefree.activity.shop_goods_management.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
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

public class AutoReplenishmentRuleAdapter extends BaseAdapter {


    public AutoReplenishmentRuleAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        // The watchers update the item objects held in this list.
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_auto_replenishment_rule, viewGroup, false);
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
        // Joins name, spec and model with ";" and leaves out an empty spec or model.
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
        holder.tv_unit_price.setText(Util.doubleTwo(shopGoods.getCostPrice()));
        // The total is the cost price via Util.getDouble times the stock count getProdNum,
        // formatted by Util.doubleTwo; e.g. 8 and 3 give 24.0 before formatting.
        holder.tv_total_price.setText(Util.doubleTwo(Util.getDouble(shopGoods.getCostPrice())*shopGoods.getProdNum()     ));
        holder.tv_shop_goods_inventory_number.setText(shopGoods.getProdNum() + "");
        GlideUtil.getInstance().loadImage(context, shopGoods.getImgPath(), holder.iv_item, R.mipmap.image_loading, R.mipmap.product_icon);

        // Detaches the watcher a recycled holder kept from its previous item, so setting this
        // item's text can't overwrite the earlier item's threshold.
        if (holder.et_dangerous_number.getTag() instanceof TextWatcher) {
            holder.et_dangerous_number.removeTextChangedListener(((TextWatcher) holder.et_dangerous_number.getTag()));
        }
        // Zero counts as unset: the field is left empty with the empty-state background, the same
        // pair the watcher applies when the text is cleared.
        if (shopGoods.getReplenishWarnNum() == 0) {
            holder.et_dangerous_number.setText("");
            holder.et_dangerous_number.setBackgroundResource(R.drawable.search_edittext_bg);
        } else {
            holder.et_dangerous_number.setText("" + shopGoods.getReplenishWarnNum());
            holder.et_dangerous_number.setBackgroundResource(R.drawable.edit_bg);
        }
        TextWatcher textWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The background marks the field as empty or filled. It changes here on text edits
                // and is also set when the row is bound.
                if (TextUtils.isEmpty(s.toString())) {
                    holder.et_dangerous_number.setBackgroundResource(R.drawable.search_edittext_bg);
                    shopGoods.setReplenishWarnNum(0);
                } else {
                    holder.et_dangerous_number.setBackgroundResource(R.drawable.edit_bg);
                    // The text must parse as an int. Clearing the field stores 0, which the next
                    // bind shows as empty again.
                    shopGoods.setReplenishWarnNum(Integer.parseInt(holder.et_dangerous_number.getText().toString()));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Attached after setText so the bind itself doesn't trigger it; the tag lets the next bind
        // find and remove it.
        holder.et_dangerous_number.addTextChangedListener(textWatcher1);
        holder.et_dangerous_number.setTag(textWatcher1);

        // Uses the same detach-then-set order as the threshold field, with its own watcher kept in
        // this field's tag.
        if (holder.et_number.getTag() instanceof TextWatcher) {
            holder.et_number.removeTextChangedListener(((TextWatcher) holder.et_number.getTag()));
        }
        // Zero shows an empty field with the empty-state background; e.g. a replenishNum of 5
        // shows "5" with edit_bg.
        if (shopGoods.getReplenishNum() == 0) {
            holder.et_number.setText("");
            holder.et_number.setBackgroundResource(R.drawable.search_edittext_bg);
        } else {
            holder.et_number.setText("" + shopGoods.getReplenishNum());
            holder.et_number.setBackgroundResource(R.drawable.edit_bg);
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    holder.et_number.setBackgroundResource(R.drawable.search_edittext_bg);
                    shopGoods.setReplenishNum(0);
                } else {
                    holder.et_number.setBackgroundResource(R.drawable.edit_bg);
                    // Parses the field's text as an int and stores it as replenishNum; an empty
                    // field stores 0 instead.
                    shopGoods.setReplenishNum(Integer.parseInt(holder.et_number.getText().toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        holder.et_number.addTextChangedListener(textWatcher);
        holder.et_number.setTag(textWatcher);

    }


    /**
     * Holds the row's views from adapter_auto_replenishment_rule, each looked up once when the row
     * is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        ImageView iv_item;
        TextView tv_name;
        TextView tv_brand;
        TextView tv_unit_price;
        TextView tv_total_price;
        TextView tv_shop_goods_inventory_number;
        EditText et_dangerous_number;
        EditText et_number;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_item = itemView.findViewById(R.id.iv_item);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_brand = itemView.findViewById(R.id.tv_brand);
            tv_unit_price = itemView.findViewById(R.id.tv_unit_price);
            tv_total_price = itemView.findViewById(R.id.tv_total_price);
            tv_shop_goods_inventory_number = itemView.findViewById(R.id.tv_shop_goods_inventory_number);
            et_dangerous_number = itemView.findViewById(R.id.et_dangerous_number);
            et_number = itemView.findViewById(R.id.et_number);
        }
    }


}
