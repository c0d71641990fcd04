/*
 * Shows a list of Menu entries as tappable cells whose behaviour depends on a mode number set
 * through setType. Each bind picks which corner icon is visible from the mode, fills in the title
 * and icon from the Menu at that position, and attaches click handlers. Those handlers hand the
 * position, the list and the adapter itself to an OnOperationClickListener for add or delete, or
 * to the base adapter's item click listener in the default mode. The caller owns list changes and
 * must rebind rows afterwards.
 */
package com.tordetra.palmeshopcarefree.activity.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Menu;

import java.util.List;

public class WorkbenchFunctionAdatper extends BaseAdapter {

    /**
     * Mode read on every bind and again on every cell tap. 1 shows the delete icon and makes a tap
     * delete; 2 shows the add icon and makes a tap add; 3, the default, hides both and forwards
     * taps. Any other value makes cell taps do nothing and leaves icon visibility as the recycled
     * row already had it.
     */
    int type = 3;
    OnOperationClickListener onOperationClickListener;
    List<Menu> menuList;

    public WorkbenchFunctionAdatper(List<?> data, Context context) {
        super(data, context);
        // The cast is unchecked, so an element that is not a Menu only fails, with
        // ClassCastException, when its row is bound.
        menuList = (List<Menu>) data;
    }


    /**
     * Does not refresh anything. Rows already on screen keep their old icons until they are
     * rebound, for example after notifyDataSetChanged. Their cell taps still follow the new mode,
     * because the tap handler reads the field at click time.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Must be set before any cell tap in modes 1 or 2 and before any tap on the add or delete
     * icons, since those handlers call it without a null check.
     */
    public void setOnOperationClickListener(OnOperationClickListener onOperationClickListener) {
        this.onOperationClickListener = onOperationClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = layoutInflater.inflate(R.layout.workbench_function_item, parent, false);
        return new WorkbenchFunctionAdatper.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        if (holder1 == null) {
            return;
        }

        WorkbenchFunctionAdatper.ViewHolder holder = (WorkbenchFunctionAdatper.ViewHolder) holder1;
        // The position is captured when the row is bound. If menuList changes without a rebind,
        // callbacks receive the old index.
        holder.fl_workbench_function_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {

                    case 1:
                        // The list and adapter are passed along so the handler can change the list
                        // and notify this adapter itself.
                        onOperationClickListener.onMenuDeleteClick(position, menuList, WorkbenchFunctionAdatper.this);
                        break;
                    case 2:
                        onOperationClickListener.onMenuAddClick(position, menuList, WorkbenchFunctionAdatper.this);
                        break;
                    case 3:
                        if (onItemClickListener != null) {
                            onItemClickListener.onClickListener(v, position);

                        }
                        break;

                }


            }
        });


        // Both icon handlers are attached in every mode. A GONE icon cannot be tapped, so only the
        // one made visible below is reachable.
        holder.iv_menu_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOperationClickListener.onMenuAddClick(position, menuList, WorkbenchFunctionAdatper.this);

            }
        });


        holder.iv_menu_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOperationClickListener.onMenuDeleteClick(position, menuList, WorkbenchFunctionAdatper.this);
            }
        });


        Util.dipToPx(context, 8);


        // Every case sets each icon explicitly because row views are recycled and would otherwise
        // keep the previous row's visibility.
        switch (type) {

            case 1:
                holder.iv_menu_add.setVisibility(View.GONE);
                holder.iv_menu_delete.setVisibility(View.VISIBLE);
                holder.iv_workbench_function_new.setVisibility(View.GONE);

                break;
            case 2:
                holder.iv_menu_add.setVisibility(View.VISIBLE);
                holder.iv_menu_delete.setVisibility(View.GONE);
                holder.iv_workbench_function_new.setVisibility(View.GONE);

                break;
            case 3:
                holder.iv_menu_add.setVisibility(View.GONE);
                holder.iv_menu_delete.setVisibility(View.GONE);
                // The "new" badge appears only in mode 3, and only for menus whose isNew() is
                // true.
                if (menuList.get(position).isNew()) {
                    holder.iv_workbench_function_new.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_workbench_function_new.setVisibility(View.GONE);
                }

                break;
        }


        holder.tv_workbench_function_title.setText(menuList.get(position).getMenuName());
        // getMenuIconId must yield a drawable resource id, because setImageResource resolves it as
        // one.
        holder.iv_workbench_function_icon.setImageResource(menuList.get(position).getMenuIconId());


    }


    class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout fl_workbench_function_item;
        ImageView iv_menu_add;
        ImageView iv_menu_delete;
        ImageView iv_workbench_function_icon;
        TextView tv_workbench_function_title;
        ImageView iv_workbench_function_new;
        LinearLayout ll_workbench_function_icon;

        public ViewHolder(View itemView) {
            super(itemView);

            fl_workbench_function_item = itemView.findViewById(R.id.ll_workbench_function_item);
            iv_menu_add = itemView.findViewById(R.id.iv_menu_add);
            iv_menu_delete = itemView.findViewById(R.id.iv_menu_delete);
            iv_workbench_function_icon = itemView.findViewById(R.id.iv_workbench_function_icon);
            tv_workbench_function_title = itemView.findViewById(R.id.tv_workbench_function_title);
            iv_workbench_function_new = itemView.findViewById(R.id.iv_workbench_function_new);
            ll_workbench_function_icon = itemView.findViewById(R.id.ll_workbench_function_icon);

        }
    }

    /**
     * Implemented by the screen that owns the list. It receives the tapped index, the list and the
     * adapter so it can move the entry and refresh.
     */
    public interface OnOperationClickListener {
        void onMenuAddClick(int position, List<Menu> menuList, WorkbenchFunctionAdatper adatper);

        void onMenuDeleteClick(int position, List<Menu> menuList, WorkbenchFunctionAdatper adatper);

    }
}
