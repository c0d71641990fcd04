/*
 * Supplies rows for a ListView-style popup of product categories and marks one row as selected.
 * getView reuses convert views through a holder kept in the view's tag, sets the category name and
 * styles the row according to the type fixed at construction. setPosition stores which row is
 * selected.
 */
package com.tordetra.palmeshopcarefree.activity.business_set.member_card_package.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ProdCateModel;

import java.util.List;

public class SelectServicePopAdapter extends BaseAdapter {
    List<ProdCateModel> list;
    int type;
    Context context;

    public SelectServicePopAdapter(Context context, List<ProdCateModel> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Index of the selected row; the starting value -1 matches no position, so nothing is marked.
     * setPosition only stores the index, so the list shows a change only when its rows are
     * redrawn, for example after notifyDataSetChanged.
     */
    private int select_position = -1;

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        SelectServicePopViewHolder holder;
        // A fresh view is inflated and its children are looked up once, with the holder kept as
        // the view's tag; recycled views get the holder back from that tag.
        if (view == null) {
            holder = new SelectServicePopViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.select_service_type_pop_item, parent, false);
            holder.tv_sstpi_name = (TextView) view.findViewById(R.id.tv_sstpi_name);
            holder.view_sstpi = view.findViewById(R.id.view_sstpi);
            holder.iv_sstpi_name = (ImageView) view.findViewById(R.id.iv_sstpi_name);
            view.setTag(holder);
        } else {
            holder = (SelectServicePopViewHolder) view.getTag();
        }

        holder.tv_sstpi_name.setText(list.get(position).getProdCateName());
        // Type 1 marks the selected row with a bg_color background and the view_sstpi marker,
        // while other rows get the click selector and a hidden marker.
        if (type == 1) {
            if (select_position == position) {
                view.setBackgroundColor(context.getResources().getColor(R.color.bg_color));
                holder.view_sstpi.setVisibility(View.VISIBLE);
            } else {
                view.setBackgroundResource(R.drawable.ll_click_selector);
                holder.view_sstpi.setVisibility(View.INVISIBLE);
            }
        } else {
            // Any other type keeps the click selector on every row and instead shows the
            // iv_sstpi_name image and blue text on the selected row; unselected rows hide the
            // image with GONE and go back to gray text.
            view.setBackgroundResource(R.drawable.ll_click_selector);
            if (select_position == position) {
                holder.iv_sstpi_name.setVisibility(View.VISIBLE);
                holder.tv_sstpi_name.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
                holder.iv_sstpi_name.setVisibility(View.GONE);
                holder.view_sstpi.setVisibility(View.INVISIBLE);
                holder.tv_sstpi_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            }
        }
        return view;
    }

    public void setPosition(int position) {
        select_position = position;
    }

    class SelectServicePopViewHolder {
        TextView tv_sstpi_name;
        View view_sstpi;
        ImageView iv_sstpi_name;
    }
}
