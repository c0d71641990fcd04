/*
 * Binds a row of text tabs from a list of strings and highlights at most one selected tab in blue
 * with a visible underline. Selection is held in selectPosiotion, which starts at -1 so nothing is
 * highlighted until the caller sets it. A tap only reports the position to onItemClickListener;
 * the adapter never changes the selection itself, so the caller must call setSelectPosiotion to
 * move the highlight.
 */
package com.tordetra.palmeshopcarefree.activity.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.palmeshopcarefree.R;

import java.util.List;

public class CustomerRelationshipManagermentTabAdapter extends BaseAdapter {

    List<String> dataList;

    public CustomerRelationshipManagermentTabAdapter(List<?> mData, Context context) {
        super(mData, context);
        this.dataList = (List<String>) mData;
    }

    /**
     * Any value outside the list's positions, such as the initial -1, leaves every tab
     * unhighlighted.
     */
    int selectPosiotion = -1;

    /**
     * Rebinds every row, because the previously selected tab must also be repainted in gray.
     */
    public void setSelectPosiotion(int selectPosiotion) {
        this.selectPosiotion = selectPosiotion;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = layoutInflater.inflate(R.layout.adapter_tab_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        ViewHolder h;
        h = (ViewHolder) viewHolder;
        h.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickListener(view, position);
                }
            }
        });
        h.tv_name.setText(dataList.get(position));

        // Both branches set color and underline visibility, so a reused holder never keeps a
        // previous tab's highlight.
        if (selectPosiotion == position) {
            h.tv_name.setTextColor(context.getResources().getColor(R.color.blue));
            h.v_line.setVisibility(View.VISIBLE);
        } else {
            h.tv_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            h.v_line.setVisibility(View.INVISIBLE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout ll_item;
        TextView tv_name;
        View v_line;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_name = itemView.findViewById(R.id.tv_name);
            v_line = itemView.findViewById(R.id.v_line);
        }
    }
}
