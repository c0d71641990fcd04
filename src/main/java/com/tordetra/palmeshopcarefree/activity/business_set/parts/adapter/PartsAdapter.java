/*
 * Binds part records into RecyclerView rows that work in two modes chosen by type. In type 1 a tap
 * goes to the click listener inherited from BaseAdapter, and the row can be swiped to reveal a
 * delete area whose tap goes to the inherited delete listener. In any other type the row shows a
 * checkbox and a stock count, swiping is off, and a tap flips the checkbox. Checkbox changes are
 * reported by position to a listener of ServiceAdapter's callback type. Each bind also fills the
 * text fields and colors them by the record's status.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.service.adapter.ServiceAdapter;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.view.SwipeMenuLayout;

import java.util.List;

public class PartsAdapter extends BaseAdapter {

    /**
     * The list given to the superclass, cast without a check; every element must be a
     * ProdItemModel, or onBindViewHolder throws ClassCastException when it reads that position.
     */
    List<ProdItemModel> prodItemModelList;

    /**
     * 1 is the browse mode with click and swipe-to-delete; any other value is selection mode.
     */
    int type = 1;

    public PartsAdapter(List<?> list, Context context) {
        super(list, context);
        prodItemModelList = (List<ProdItemModel>) list;
    }

    /**
     * Optional; the checkbox callback checks for null before calling it.
     */
    ServiceAdapter.OnCheckedChangeListener onCheckedChangeListener;

    public void setOnCheckedChangeListener(ServiceAdapter.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Does not refresh the list, so rows already bound keep their old mode until they are bound
     * again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.parts_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) return;
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ProdItemModel prodItemModel = prodItemModelList.get(position);
        // Listeners are set again on every bind so they capture this row's position and record,
        // replacing those left from the row's previous use.
        viewHolder.ll_parts_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    // The inherited onItemClickListener is called without a null check, so it must
                    // be set before a row is tapped in type 1.
                    onItemClickListener.onClickListener(v, position);
                } else {
                    // The tap does not touch the record; it sets the box to the opposite of the
                    // record's select flag, which fires the checkbox listener below, for example
                    // an unselected record gives setChecked(true) and then
                    // onCheckedChanged(position, true).
                    viewHolder.cb_parts_item_select.setChecked(!prodItemModel.isSelect());
                }
            }
        });
        viewHolder.ll_parts_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inherited delete listener is also called without a null check; the delete
                // area is reachable only by swiping, which type 1 alone enables.
                onItemDeleteClickListener.onDeleteClickListener(v, position);
            }
        });
        viewHolder.cb_parts_item_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(position, isChecked);
                }
            }
        });
        // Type 1 hides the checkbox and inventory row and allows swiping; other types show the
        // checkbox with the record's select flag and the inventory row, and turn swiping off so
        // delete cannot be exposed while selecting.
        if (type == 1) {
            viewHolder.cb_parts_item_select.setVisibility(View.GONE);
            viewHolder.sml_parts_item.setSwipeEnable(true);
            viewHolder.ll_parts_item_inventory.setVisibility(View.GONE);
        } else {
            viewHolder.cb_parts_item_select.setVisibility(View.VISIBLE);
            viewHolder.cb_parts_item_select.setChecked(prodItemModel.isSelect());
            viewHolder.sml_parts_item.setSwipeEnable(false);
            viewHolder.ll_parts_item_inventory.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_parts_item_name.setText(prodItemModel.getProdItemName());
        // The price is prefixed with the "￥" sign and passed through Util.doubleTwo.
        viewHolder.tv_parts_item_price.setText("￥" + Util.doubleTwo(prodItemModel.getPrice()));
        viewHolder.tv_parts_item_model.setText(prodItemModel.getModelNum());
        viewHolder.tv_parts_item_specification.setText(prodItemModel.getSpec());
        viewHolder.tv_parts_item_brand.setText(prodItemModel.getBrandName());
        // The adapted-model field shows the record's remark.
        viewHolder.tv_parts_item_adapted_model.setText(prodItemModel.getRemark());
        // Available stock is the stored count, parsed by Util.getDouble, minus the locked count; a
        // stored "10" with 3 locked gives 7 before formatting.
        viewHolder.tv_parts_item_inventory_number.setText(Util.doubleTwo(Util.getDouble(prodItemModel.getStoreNum()) - prodItemModel.getLockNum()));
        // Only a status of exactly "1" takes this branch, with darker text, a red price and the
        // sold-out hint made INVISIBLE, so it still keeps its space; a null or any other status
        // gets lighter gray text, including the price, and the hint is shown.
        if (prodItemModel.getStatus() != null && prodItemModel.getStatus().equals("1")) {
            viewHolder.tv_parts_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            viewHolder.tv_parts_item_model.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            viewHolder.tv_parts_item_price.setTextColor(context.getResources().getColor(R.color.red));
            viewHolder.tv_parts_item_adapted_model.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            viewHolder.tv_parts_item_specification.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            viewHolder.tv_parts_item_brand.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            viewHolder.tv_parts_item_inventory_number.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            viewHolder.iv_sold_out_hint.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tv_parts_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            viewHolder.tv_parts_item_model.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            viewHolder.tv_parts_item_price.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            viewHolder.tv_parts_item_specification.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            viewHolder.tv_parts_item_adapted_model.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            viewHolder.tv_parts_item_brand.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            viewHolder.tv_parts_item_inventory_number.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            viewHolder.iv_sold_out_hint.setVisibility(View.VISIBLE);
        }
        // A non-null presented item shows the VIP icon; otherwise the icon is GONE and takes no
        // space.
        if (prodItemModel.getPresentedItem() != null) {
            viewHolder.iv_parts_item_vip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_parts_item_vip.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row's views, looked up once when the holder is created so that binds skip
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_parts_item_name, tv_parts_item_model, tv_parts_item_specification, tv_parts_item_brand, tv_parts_item_adapted_model, tv_parts_item_price,
                tv_parts_item_inventory_number;
        LinearLayout ll_parts_item, ll_parts_delete, ll_parts_item_inventory;
        CheckBox cb_parts_item_select;

        SwipeMenuLayout sml_parts_item;
        ImageView iv_sold_out_hint, iv_parts_item_vip;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_parts_item = (LinearLayout) itemView.findViewById(R.id.ll_parts_item);
            tv_parts_item_name = (TextView) itemView.findViewById(R.id.tv_parts_item_name);
            cb_parts_item_select = (CheckBox) itemView.findViewById(R.id.cb_parts_item_select);
            tv_parts_item_model = (TextView) itemView.findViewById(R.id.tv_parts_item_model);
            tv_parts_item_specification = (TextView) itemView.findViewById(R.id.tv_parts_item_specification);
            tv_parts_item_brand = (TextView) itemView.findViewById(R.id.tv_parts_item_brand);
            tv_parts_item_adapted_model = (TextView) itemView.findViewById(R.id.tv_parts_item_adapted_model);
            tv_parts_item_price = (TextView) itemView.findViewById(R.id.tv_parts_item_price);
            sml_parts_item = (SwipeMenuLayout) itemView.findViewById(R.id.sml_parts_item);
            ll_parts_delete = (LinearLayout) itemView.findViewById(R.id.ll_parts_delete);
            iv_sold_out_hint = (ImageView) itemView.findViewById(R.id.iv_sold_out_hint);
            tv_parts_item_inventory_number = (TextView) itemView.findViewById(R.id.tv_parts_item_inventory_number);
            ll_parts_item_inventory = (LinearLayout) itemView.findViewById(R.id.ll_parts_item_inventory);
            iv_parts_item_vip = (ImageView) itemView.findViewById(R.id.iv_parts_item_vip);
        }
    }

    public interface OnCheckedChangeListener{
        void onCheckedChanged(int position, boolean isChecked);
    }
}
