/*
 * Feeds a grid with Menu cells. getView inflates home_menu_item only when no recycled cell is
 * offered, caches the cell's icon and name views in a ViewHolder stored as the view's tag, and
 * rebinds them for each position. Each item id is simply its position.
 */
package com.tordetra.palmeshopcarefree.activity.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Menu;

import java.util.List;

/**
 * The home screen's menu grid: one cell per selected Menu (icon and name), the "更多" entry last.
 * HomeFragment handles the clicks by position.
 */
public class HomeMenuAdapter extends BaseAdapter {
    List<Menu> menuList;
    Context context;
    LayoutInflater layoutInflater;

    public HomeMenuAdapter(List<Menu> menuList, Context context) {
        this.menuList = menuList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list means an empty grid; getItem and getView assume a non-null list.
        return menuList == null ? 0 : menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.home_menu_item, parent, false);
            holder = new ViewHolder();
            holder.iv_home_menu_item_icon = convertView.findViewById(R.id.iv_home_menu_item_icon);
            holder.tv_home_menu_item_name = convertView.findViewById(R.id.tv_home_menu_item_name);
            // The tag carries the holder, so a reused cell skips findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Menu menu = menuList.get(position);
        // HomeFragment leaves -1 as the icon id when no mipmap has the menu's icon name.
        if (menu.getMenuIconId() > 0) {
            holder.iv_home_menu_item_icon.setImageResource(menu.getMenuIconId());
        } else {
            // Clears the image so that a recycled cell that showed another menu's icon does not
            // keep it.
            holder.iv_home_menu_item_icon.setImageDrawable(null);
        }
        holder.tv_home_menu_item_name.setText(menu.getMenuName());
        return convertView;
    }

    /**
     * Holds the two child views of one cell and lives as long as that cell view.
     */
    class ViewHolder {
        ImageView iv_home_menu_item_icon;
        TextView tv_home_menu_item_name;
    }
}
