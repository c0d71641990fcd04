/*
 * Lists store addresses that the user can select or deselect by tapping. The selection lives in
 * each StoreAddress's isCheck flag inside the caller's own list, so the caller reads the chosen
 * stores straight from that list. A tap flips the flag, tells the optional item listener, and then
 * redraws every row from the flags.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.StoreAddress;

import java.util.List;

public class StoresInformationAdapter extends BaseAdapter {

    List<StoreAddress> dataList;

    public StoresInformationAdapter(List<?> data, Context context) {
        super(data, context);
        // This is an unchecked cast: the list must hold StoreAddress items, or binding fails with
        // a ClassCastException.
        this.dataList = (List<StoreAddress>) data;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_stores_information, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        ViewHolder viewHolder = ((ViewHolder) holder);

        final StoreAddress storeAddress = dataList.get(position);
        viewHolder.tv_shop_address.setText(storeAddress.getMapAddress());
        // The checkbox and the background both come from isCheck, and each branch sets the
        // background, so a recycled row never keeps an old highlight.
        viewHolder.cb.setChecked(storeAddress.isCheck);
        if (storeAddress.isCheck) {
            viewHolder.ll_item.setBackgroundResource(R.drawable.blue_stroke_content_five);
        } else {
            viewHolder.ll_item.setBackgroundResource(R.drawable.search_edittext_bg);
        }


        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped item changes and no other item is cleared, so several stores can
                // be selected at once.
                if (storeAddress.isCheck) {
                    storeAddress.isCheck = false;
                } else {
                    storeAddress.isCheck = true;
                }
                // The listener runs after the flag has flipped, so it sees the new selection
                // state.
                if (onItemClickListener != null) {
                    onItemClickListener.onClickListener(v, position);
                }
                // A full refresh rebinds every row, which is what updates the checkbox and the
                // border from the changed flag.
                notifyDataSetChanged();

            }
        });


    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_shop_name,tv_shop_address;
        CheckBox cb;
        LinearLayout ll_item;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_shop_address = itemView.findViewById(R.id.tv_shop_address);
            cb = itemView.findViewById(R.id.cb);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }
}
