/*
 * Binds part records into RecyclerView rows for picking parts, with every row always in selection
 * form. A tap on the row flips its checkbox, and each checkbox change is passed by position to an
 * optional listener of ServiceAdapter's callback type. Brand, spec, model number and remark are
 * merged into one slash-separated line. Stock and text colors are derived as in PartsAdapter, but
 * without the sold-out hint or the swipe menu.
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

import java.util.List;

public class SelectPartsAdapter extends BaseAdapter {

    /**
     * The list given to the superclass, cast without a check; every element must be a
     * ProdItemModel, or the bind throws ClassCastException at that position.
     */
    List<ProdItemModel> prodItemModelList;

    /**
     * May stay null; the checkbox callback checks before each call.
     */
    ServiceAdapter.OnCheckedChangeListener onCheckedChangeListener;

    public void setOnCheckedChangeListener(ServiceAdapter.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }


    public SelectPartsAdapter(List<?> list, Context context) {
        super(list, context);
        prodItemModelList = (List<ProdItemModel>) list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.select_parts_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) return;
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ProdItemModel prodItemModel = prodItemModelList.get(position);
        // The tap does not change the record; it sets the box to the opposite of the record's
        // select flag, and the checkbox listener then reports the new state with this row's
        // position.
        viewHolder.ll_parts_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.cb_parts_item_select.setChecked(!prodItemModel.isSelect());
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

        // Visibility is set on every bind because this adapter always shows the checkbox and the
        // inventory row.
        viewHolder.cb_parts_item_select.setVisibility(View.VISIBLE);
        viewHolder.cb_parts_item_select.setChecked(prodItemModel.isSelect());
        viewHolder.ll_parts_item_inventory.setVisibility(View.VISIBLE);
        viewHolder.tv_parts_item_name.setText(prodItemModel.getProdItemName());
        viewHolder.tv_parts_item_price.setText("￥" + Util.doubleTwo(prodItemModel.getPrice()));
        // The combined line starts from the brand name and appends spec, model number and remark
        // in that order, each only if non-empty, joined by "/". Brand "B", spec "", model "M1" and
        // remark "R" give "B/M1/R"; brand "" and spec "S" give "S". All four getters are
        // dereferenced, so each must return non-null.
        String brandSpec = prodItemModel.getBrandName();
        if (!prodItemModel.getSpec().equals("")) {
            if (brandSpec.equals("")) {
                brandSpec = prodItemModel.getSpec();
            } else {
                brandSpec += "/" + prodItemModel.getSpec();
            }
        }
        if (!prodItemModel.getModelNum().equals("")) {
            if (brandSpec.equals("")) {
                brandSpec = prodItemModel.getModelNum();
            } else {
                brandSpec += "/" + prodItemModel.getModelNum();
            }
        }
        if (!prodItemModel.getRemark().equals("")) {
            if (brandSpec.equals("")) {
                brandSpec = prodItemModel.getRemark();
            } else {
                brandSpec += "/" + prodItemModel.getRemark();
            }
        }
        // An all-empty result hides the line instead of leaving a blank row.
        if (brandSpec.equals("")) {
            viewHolder.tv_parts_item_brand.setVisibility(View.GONE);
        } else {
            viewHolder.tv_parts_item_brand.setVisibility(View.VISIBLE);
            viewHolder.tv_parts_item_brand.setText(brandSpec);
        }
        // Available stock is the stored count parsed by Util.getDouble minus the locked count; a
        // stored "10" with 3 locked gives 7 before Util.doubleTwo formats it.
        viewHolder.tv_parts_item_inventory_number.setText(Util.doubleTwo(Util.getDouble(prodItemModel.getStoreNum()) - prodItemModel.getLockNum()));
        // Only status "1" gets darker text and a red price; a null or any other status gets
        // lighter gray for every field, the price included.
        if (prodItemModel.getStatus() != null && prodItemModel.getStatus().equals("1")) {
            viewHolder.tv_parts_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            viewHolder.tv_parts_item_model.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            viewHolder.tv_parts_item_price.setTextColor(context.getResources().getColor(R.color.red));
            viewHolder.tv_parts_item_specification.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            viewHolder.tv_parts_item_brand.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            viewHolder.tv_parts_item_inventory_number.setTextColor(context.getResources().getColor(R.color.text_gray_3));
        } else {
            viewHolder.tv_parts_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            viewHolder.tv_parts_item_model.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            viewHolder.tv_parts_item_price.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            viewHolder.tv_parts_item_specification.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            viewHolder.tv_parts_item_brand.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            viewHolder.tv_parts_item_inventory_number.setTextColor(context.getResources().getColor(R.color.text_gray_9));
        }
        // A non-null presented item shows the VIP icon, otherwise it is GONE.
        if (prodItemModel.getPresentedItem() != null) {
            viewHolder.iv_parts_item_vip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_parts_item_vip.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row's views, looked up once per holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_parts_item_name, tv_parts_item_model, tv_parts_item_specification, tv_parts_item_brand, tv_parts_item_price,
                tv_parts_item_inventory_number;
        LinearLayout ll_parts_item, ll_parts_item_inventory;
        CheckBox cb_parts_item_select;
        ImageView iv_parts_item_vip;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_parts_item = (LinearLayout) itemView.findViewById(R.id.ll_parts_item);
            tv_parts_item_name = (TextView) itemView.findViewById(R.id.tv_parts_item_name);
            cb_parts_item_select = (CheckBox) itemView.findViewById(R.id.cb_parts_item_select);
            tv_parts_item_model = (TextView) itemView.findViewById(R.id.tv_parts_item_model);
            tv_parts_item_specification = (TextView) itemView.findViewById(R.id.tv_parts_item_specification);
            tv_parts_item_brand = (TextView) itemView.findViewById(R.id.tv_parts_item_brand);
            tv_parts_item_price = (TextView) itemView.findViewById(R.id.tv_parts_item_price);
            tv_parts_item_inventory_number = (TextView) itemView.findViewById(R.id.tv_parts_item_inventory_number);
            ll_parts_item_inventory = (LinearLayout) itemView.findViewById(R.id.ll_parts_item_inventory);
            iv_parts_item_vip = (ImageView) itemView.findViewById(R.id.iv_parts_item_vip);
        }
    }

    public interface OnCheckedChangeListener{
        void onCheckedChanged(int position, boolean isChecked);
    }
}
