/*
 * Binds a list of ShopGoodsProdItem rows for a goods-management screen. Each row shows the name
 * with spec and model, brand, unit, cost price, total cost, stock and used counts, and an image.
 * Two flags set from outside, isShow and isShowSalesPrice, switch rows between plain display, a
 * selection mode with checkbox and quantity box, and a sales-price mode; each setter rebinds every
 * row. Edits in the quantity and sales-price boxes write straight back into the bound item, and
 * quantity edits and checkbox clicks call OnCheckClickLinstener. Each EditText keeps its current
 * watcher in its tag, so a recycled holder can drop the previous item's watcher before it is
 * rebound.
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

/**
 * 商品管理
 */

public class ShopGoodsManagementAdapter extends BaseAdapter {

    /**
     * Selection mode: when true each row shows its checkbox and quantity box.
     */
    private boolean isShow;
    /**
     * Sales-price mode: when true the quantity box is hidden and each row shows its sale price,
     * either editable or read-only depending on the item.
     */
    private boolean isShowSalesPrice;
    /**
     * Host callback fired after a quantity edit or a checkbox click; it is null-checked before
     * each call, so it may stay unset.
     */
    private OnCheckClickLinstener onCheckClickLinstener;


    /**
     * Keeps the caller's list as the data source; rows are read from it by position, so the caller
     * changes that list and then notifies the adapter.
     */
    public ShopGoodsManagementAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.dataList = dataList;
    }

    /**
     * Rebinds all rows, because visibility is only applied inside onBindViewHolder.
     */
    public void setShow(boolean show) {
        isShow = show;
        notifyDataSetChanged();
    }

    /**
     * Like setShow, rebinds all rows so the price views and quantity box are switched on each row.
     */
    public void setShowSalesPrice(boolean showSalesPrice) {
        isShowSalesPrice = showSalesPrice;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_shop_goods_management, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder holder = ((ViewHolder) viewHolder);
        // The click passes the position captured when this row was bound.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });


        final ShopGoodsProdItem shopGoods = (ShopGoodsProdItem) dataList.get(position);
        // Name line: product name, then spec and model number, each prefixed with ';' only when
        // non-empty, e.g. spec empty and model "A1" give "<name>;A1".
        StringBuilder stringBuffer = new StringBuilder("");
        stringBuffer.append(shopGoods.getProductName());
        if (!TextUtils.isEmpty(shopGoods.getSpec())) {
            stringBuffer.append(";" + shopGoods.getSpec());
        }
        if (!TextUtils.isEmpty(shopGoods.getModelNum())) {
            stringBuffer.append(";" + shopGoods.getModelNum());
        }
        holder.tv_name.setText(stringBuffer.toString());
        holder.tv_brand.setText(shopGoods.getBrand());
        holder.tv_unit.setText(shopGoods.getMainUnit());
        holder.tv_unit_price.setText(Util.doubleTwo(shopGoods.getCostPrice()));
        // Total cost is the cost price parsed to double times the stock count, e.g. cost "2.5"
        // with 4 in stock gives 10.0 before formatting.
        holder.tv_total_price.setText(Util.doubleTwo(Util.getDouble(shopGoods.getCostPrice()) * shopGoods.getProdNum()));
        holder.tv_shop_goods_inventory_number.setText(shopGoods.getProdNum() + "");
        holder.tv_used_inventory_number.setText(shopGoods.getUsedNum() + "");

        // The checkbox uses a click listener rather than a change listener, so this setChecked
        // during binding does not call onCheck.
        holder.cb_item.setChecked(shopGoods.isCheck);
        if (isShow) {
            holder.cb_item.setVisibility(View.VISIBLE);
            holder.et_number.setVisibility(View.VISIBLE);
        } else {
            // GONE drops the checkbox from the layout, while INVISIBLE keeps the quantity box's
            // space.
            holder.cb_item.setVisibility(View.GONE);
            holder.et_number.setVisibility(View.INVISIBLE);
        }


        // Operable quantity is stock minus used, e.g. 10 and 3 give 7; at 0 or below the quantity
        // box is disabled.
        if (shopGoods.getProdNum() - shopGoods.getUsedNum() <= 0) {
            holder.et_number.setEnabled(false);
        } else {
            holder.et_number.setEnabled(true);
        }

        // Detach the watcher left by the item last bound to this recycled holder; otherwise the
        // setText below would fire it and overwrite that other item's selectNum.
        if (holder.et_number.getTag() instanceof TextWatcher) {
            holder.et_number.removeTextChangedListener((TextWatcher) holder.et_number.getTag());
        }

        // A selectNum of 0 shows an empty box so the hint with the operable quantity is visible.
        if (shopGoods.selectNum == 0) {
            holder.et_number.setText("");
        } else {
            holder.et_number.setText("" + shopGoods.selectNum);
        }
        holder.et_number.setHint("可操作数量:" + (shopGoods.getProdNum() - shopGoods.getUsedNum()));


        // Stores the typed quantity in selectNum, capped at the operable quantity, and notifies
        // the host after each change.
        TextWatcher inputNumTw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    holder.et_number.setBackgroundResource(R.drawable.search_edittext_bg);
                    shopGoods.selectNum = 0;
                } else {
                    holder.et_number.setBackgroundResource(R.drawable.edit_bg);
                    // Above the cap the text is replaced with the cap; that setText re-enters this
                    // method, which stores the cap and calls onCheck, then this outer call moves
                    // the cursor to the end, stores the cap again and calls onCheck again. E.g.
                    // cap 7 and typed 9 give 7.
                    if (Integer.parseInt(s.toString()) > (shopGoods.getProdNum() - shopGoods.getUsedNum())) {
                        holder.et_number.setText((shopGoods.getProdNum() - shopGoods.getUsedNum()) + "");
                        holder.et_number.setSelection(holder.et_number.getText().toString().length());
                        shopGoods.selectNum = shopGoods.getProdNum() - shopGoods.getUsedNum();
                    } else {
                        // The box's current text equals s here, since nothing has replaced it.
                        shopGoods.selectNum = Integer.parseInt(holder.et_number.getText().toString());
                    }
                }


                if (onCheckClickLinstener != null) {
                    onCheckClickLinstener.onCheck();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The tag holds this watcher so the next bind of this holder can remove it first.
        holder.et_number.addTextChangedListener(inputNumTw);
        holder.et_number.setTag(inputNumTw);
        // A click stores the checkbox's new checked state in the item and then notifies the host.
        holder.cb_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;
                shopGoods.isCheck = checkBox.isChecked();
                if (onCheckClickLinstener != null) {
                    onCheckClickLinstener.onCheck();
                }
            }
        });

        // Loads the item's image path into iv_item through GlideUtil with two drawable resources
        // passed alongside.
        GlideUtil.getInstance().loadImage(context, shopGoods.getImgPath(), holder.iv_item, R.mipmap.image_loading, R.mipmap.product_icon);

        // Sales-price mode hides the quantity box whatever isShow set above; items with isFromUp
        // get the editable price box, others the read-only price text.
        if (isShowSalesPrice) {
            holder.et_number.setVisibility(View.GONE);
            if (shopGoods.isFromUp()) {
                holder.et_sales_price.setVisibility(View.VISIBLE);
                holder.ll_sales_price.setVisibility(View.GONE);
            } else {
                holder.et_sales_price.setVisibility(View.GONE);
                holder.ll_sales_price.setVisibility(View.VISIBLE);
                holder.tv_sales_price.setText(Util.doubleTwo(shopGoods.getSalePrice()));
            }
        } else {
            holder.et_sales_price.setVisibility(View.GONE);
            holder.ll_sales_price.setVisibility(View.GONE);
        }

        // Same reason as for the quantity box: drop the previous item's price watcher before the
        // setText calls below.
        if (holder.et_sales_price.getTag() instanceof TextWatcher) {
            holder.et_sales_price.removeTextChangedListener((TextWatcher) holder.et_sales_price.getTag());
        }

        holder.tv_sales_price.setText(Util.doubleTwo(shopGoods.getSalePrice()));
        // A price that parses to 0 shows an empty box instead of a formatted zero.
        if (Util.getDouble(shopGoods.getSalePrice()) == 0) {
            holder.et_sales_price.setText("");
        } else {
            holder.et_sales_price.setText(Util.doubleTwo(shopGoods.getSalePrice()));
        }
        TextWatcher inputSalePriceTw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box stores "0.00" as the item's sale price.
                if (TextUtils.isEmpty(s.toString())) {
                    shopGoods.setSalePrice("0.00");
                } else {
                    if (s.toString().startsWith(".")) {
                        // This setText re-enters the watcher with empty text, so the price ends as
                        // "0.00".
                        holder.et_sales_price.setText("");
                    } else {
                        if (s.toString().contains(".")) {
                            // keep at most two decimal places
                            if (s.length() - 1 - s.toString().indexOf(".") > 2) {

                                // More than two digits after the point are cut, e.g. "12.345" has
                                // its point at index 2 and three digits after it, so it becomes
                                // subSequence(0, 5) = "12.34"; the setText re-enters the watcher,
                                // which then stores "12.34".
                                CharSequence charSequence = s.toString().subSequence(0,
                                        s.toString().indexOf(".") + 2 + 1);
                                holder.et_sales_price.setText(charSequence.toString());
                                holder.et_sales_price.setSelection(holder.et_sales_price.getText().toString().length());

                            } else {
                                shopGoods.setSalePrice(s.toString());
                            }
                        } else {
                            shopGoods.setSalePrice(s.toString());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.et_sales_price.addTextChangedListener(inputSalePriceTw);
        holder.et_sales_price.setTag(inputSalePriceTw);
    }

    public void setOnCheckClickLinstener(OnCheckClickLinstener onCheckClickLinstener) {
        this.onCheckClickLinstener = onCheckClickLinstener;
    }

    /**
     * Implemented by the host to react when a row's quantity or checked state changes.
     */
    public interface OnCheckClickLinstener {
        void onCheck();
    }

    /**
     * Looks up each row view once per inflated layout so later binds reuse the references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        CheckBox cb_item;
        ImageView iv_item;
        TextView tv_name;
        TextView tv_brand;
        TextView tv_unit;
        TextView tv_unit_price;
        TextView tv_total_price;
        TextView tv_shop_goods_inventory_number;
        TextView tv_used_inventory_number;
        EditText et_number;

        LinearLayout ll_sales_price;
        TextView tv_sales_price;
        EditText et_sales_price;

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

            ll_sales_price = itemView.findViewById(R.id.ll_sales_price);
            tv_sales_price = itemView.findViewById(R.id.tv_sales_price);
            et_sales_price = itemView.findViewById(R.id.et_sales_price);
        }
    }
}
