/*
 * Shows package item options as rows with a name, a price to two decimals and working hours, and
 * the hours block is shown only when the top category id is "1". The caller supplies the list and
 * context, and the inflater is made once in the constructor. A tap is passed on through the nested
 * OnClickListener with the position from bind, so setOnClickListener must be called before rows
 * can be tapped. getItemCount reads the list size on each call, so changes to that list show after
 * the adapter is notified.
 */
package com.tordetra.palmeshopcarefree.activity.member_card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.PkgItemOption;

import java.util.List;

public class MemberReplaceServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<PkgItemOption> pkgItemOptionList;
    Context context;
    LayoutInflater layoutInflater;
    OnClickListener onClickListener;
    /**
     * The callback for a tapped row; it receives the adapter position that was bound when the row
     * was last filled.
     */
    public interface OnClickListener{
        void OnItemClick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public MemberReplaceServiceAdapter(List<PkgItemOption> pkgItemOptionList,Context context){
        this.pkgItemOptionList = pkgItemOptionList;
        this.context = context;
        // One inflater is made from the context and reused for every row inflation.
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.member_replace_service_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PkgItemOption pkgItemOption = pkgItemOptionList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_member_replace_service_name.setText(pkgItemOption.getProdItemName());
        viewHolder.tv_member_replace_item_price.setText(Util.doubleTwo(pkgItemOption.getPrice()));
        // The null check comes first so equals is never called on null, and the id is compared as
        // the string "1", so any other value, including null, hides the hours block.
        if(pkgItemOption.getTopProdCateId() != null && pkgItemOption.getTopProdCateId().equals("1")){
            viewHolder.ll_member_replace_item_working_hours.setVisibility(View.VISIBLE);
        }else{
            viewHolder.ll_member_replace_item_working_hours.setVisibility(View.GONE);
        }
        // The hours text is set even when its block is hidden, so a recycled row never keeps stale
        // hours.
        viewHolder.tv_member_replace_item_working_hours.setText(pkgItemOption.getWorkhours());
        viewHolder.ll_member_replace_service_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final so the anonymous listener can capture it; it is the value from
                // the latest bind of this row.
                onClickListener.OnItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pkgItemOptionList.size();
    }

    /**
     * Caches the row views found once per inflated item, for onBindViewHolder to fill.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_member_replace_service_name;
        private TextView tv_member_replace_item_price;
        private TextView tv_member_replace_item_working_hours;
        LinearLayout ll_member_replace_service_item;
        LinearLayout ll_member_replace_item_working_hours;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_member_replace_service_name = itemView.findViewById(R.id.tv_member_replace_service_name);
            tv_member_replace_item_price = itemView.findViewById(R.id.tv_member_replace_item_price);
            tv_member_replace_item_working_hours = itemView.findViewById(R.id.tv_member_replace_item_working_hours);
            ll_member_replace_service_item = itemView.findViewById(R.id.ll_member_replace_service_item);
            ll_member_replace_item_working_hours = itemView.findViewById(R.id.ll_member_replace_item_working_hours);
        }
    }
}
