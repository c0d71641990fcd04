/*
 * Binds ProdItemModel entries to service_item rows that work in one of two modes chosen by type.
 * With type 1 or 4001, a row tap goes to the base class's item-click listener and the checkbox is
 * hidden. With any other value, a row tap toggles a visible checkbox whose changes reach the
 * listener set by setOnCheckedChangeListener, and swiping is switched off. In both modes, each
 * row's delete control reports its position to the base class's delete listener. Models are only
 * read here; their select flags are never written.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.service.adapter;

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
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.view.SwipeMenuLayout;

import java.util.List;

public class ServiceAdapter extends BaseAdapter {

    /**
     * This is the same list object passed to the base class, cast so items read as ProdItemModel;
     * the unchecked cast fails only when an item of another type is read.
     */
    List<ProdItemModel> prodItemModelList;

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Optional; checkbox changes are dropped while it is null.
     */
    OnCheckedChangeListener onCheckedChangeListener;

    int type =1;//1或4001：条目点击回调，其他：勾选模式

    public ServiceAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        prodItemModelList = (List<ProdItemModel>) dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = layoutInflater.inflate(R.layout.service_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder == null) {
            return;
        }
        final ViewHolder holder = (ViewHolder) viewHolder;

        final ProdItemModel prodItemModel = prodItemModelList.get(position);


        holder.ll_service_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1||type==4001) {
                    // The inherited item listener is called without a null check, so it must be
                    // set before rows can be tapped in this mode.
                    onItemClickListener.onClickListener(v, position);
                } else {
                    // This inverts the model's flag rather than the checkbox, so repeated taps
                    // alternate only when the callback updates the model.
                    holder.cb_service_item_select.setChecked(!prodItemModel.isSelect());
                }
            }
        });

        holder.ll_service_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete is wired in every mode, again with no null check on the inherited delete
                // listener.
                onItemDeleteClickListener.onDeleteClickListener(v, position);
            }
        });


        // The listener is replaced on each bind so a recycled checkbox reports this row's
        // position, captured at bind time.
        holder.cb_service_item_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(position, isChecked);
                }
            }
        });

        // Only the checkbox branch touches swiping, so in click mode the SwipeMenuLayout keeps
        // whatever swipe setting it already had.
        if (type == 1||type==4001) {
            holder.cb_service_item_select.setVisibility(View.GONE);
        } else {
            holder.cb_service_item_select.setVisibility(View.VISIBLE);
            // The listener is already attached, so a recycled checkbox with a different state
            // fires the callback here with the model's own value.
            holder.cb_service_item_select.setChecked(prodItemModel.isSelect());
            holder.sml_parts_item.setSwipeEnable(false);
        }

        holder.tv_service_item_name.setText(prodItemModel.getProdItemName());
        holder.tv_service_item_price.setText("￥" + Util.doubleTwo(prodItemModel.getPrice()));
        holder.tv_service_search_code.setText(prodItemModel.getSearchCode());
        holder.tv_service_work_hours.setText(prodItemModel.getWorkHour());
        // Status "1" darkens the texts, makes the price red and hides the sold-out hint; null or
        // any other status grays every text and shows the hint.
        if(prodItemModel.getStatus()!=null&&prodItemModel.getStatus().equals("1")){
            holder.tv_service_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            holder.tv_service_search_code.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            holder.tv_service_item_price.setTextColor(context.getResources().getColor(R.color.red));
            holder.tv_service_work_hours.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            holder.iv_sold_out_hint.setVisibility(View.INVISIBLE);
        }else {
            holder.tv_service_item_name.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.tv_service_search_code.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.tv_service_work_hours.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.tv_service_item_price.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            holder.iv_sold_out_hint.setVisibility(View.VISIBLE);
        }

        // The badge appears whenever the model has any presented item.
        if(prodItemModel.getPresentedItem()!=null){
            holder.iv_service_item_vip.setVisibility(View.VISIBLE);
        }else {
            holder.iv_service_item_vip.setVisibility(View.GONE);
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_service_item_name, tv_service_item_price, tv_service_search_code, tv_service_work_hours;
        CheckBox cb_service_item_select;
        SwipeMenuLayout sml_parts_item;
        LinearLayout ll_service_delete,ll_service_item;
        ImageView iv_sold_out_hint,iv_service_item_vip;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_service_item_name = itemView.findViewById(R.id.tv_service_item_name);
            cb_service_item_select = itemView.findViewById(R.id.cb_service_item_select);
            tv_service_search_code = itemView.findViewById(R.id.tv_service_search_code);
            tv_service_work_hours = itemView.findViewById(R.id.tv_service_work_hours);
            tv_service_item_price = itemView.findViewById(R.id.tv_service_item_price);
            sml_parts_item = itemView.findViewById(R.id.sml_parts_item);
            ll_service_delete = itemView.findViewById(R.id.ll_service_delete);
            ll_service_item = itemView.findViewById(R.id.ll_service_item);
            iv_sold_out_hint = itemView.findViewById(R.id.iv_sold_out_hint);
            iv_service_item_vip = itemView.findViewById(R.id.iv_service_item_vip);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(int position, boolean selectState);
    }

    /**
     * type is read at bind time for checkbox visibility and swipe, but at tap time for the row
     * click. Rows already on screen therefore keep their look until rebound, while taps follow the
     * new value at once.
     */
    public void setType(int type) {
        this.type = type;
    }
}
