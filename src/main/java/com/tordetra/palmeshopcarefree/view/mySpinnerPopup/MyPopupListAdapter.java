/*
 * Binds each string of the caller's list to a row inflated from my_popup_list_item. On a tap it
 * reports the row's position and view to the one registered onItemClickListener. MyPopupWindow
 * registers such a listener and closes itself after passing the choice on. With no listener set,
 * taps do nothing.
 */
package com.tordetra.palmeshopcarefree.view.mySpinnerPopup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.palmeshopcarefree.R;

import java.util.List;

/**
 * 下拉选择列表: one row per string, in the list's order, so a clicked position indexes the caller's list.
 */
public class MyPopupListAdapter extends RecyclerView.Adapter<MyPopupListAdapter.ViewHolder> {

    /**
     * The caller's list itself is held, so the row count and texts follow changes to it once the
     * adapter is notified.
     */
    private List<String> list;
    private Context context;
    private onItemClickListener onItemClickListener;

    public MyPopupListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_popup_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_popup_item.setText(list.get(position));
        // The click listener is replaced on every bind, so a recycled row does not report the
        // position it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so it may be set after the rows have been
                // bound.
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, view);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the text view, so findViewById runs once per created row rather than on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_popup_item;

        ViewHolder(View itemView) {
            super(itemView);
            tv_popup_item = itemView.findViewById(R.id.tv_popup_item);
        }
    }

    public interface onItemClickListener {
        void click(int position, View view);
    }
}
