/*
 * Fills each row of a positions list from a Positions entry. A row is inflated once, and its child
 * views are kept in a ViewHolder stored as the row's tag. Each call then sets the name, a
 * selection marker, a left indent by level, and colours that set add entries apart from ordinary
 * ones.
 */
package com.tordetra.palmeshopcarefree.activity.account_management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Positions;

import java.util.List;

public class PositionsListViewAdapter extends BaseAdapter {

    Context context;
    LayoutInflater layoutInflater;
    List<Positions> positionsList;

    /**
     * Stores the caller's list reference, so rows read whatever that same list holds when they are
     * drawn; the inflater comes from the same context later used for colour lookups.
     */
    public PositionsListViewAdapter(Context context, List<Positions> positionsList) {
        this.context = context;
        this.positionsList = positionsList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return positionsList.size();
    }

    @Override
    public Object getItem(int position) {
        return positionsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so an entry's id changes whenever entries before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Only a fresh row pays for inflation and the findViewById calls; a recycled row gets its
        // holder back from the tag set below.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.select_positions_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_positions_name = convertView.findViewById(R.id.tv_positions_name);
            viewHolder.tv_positions_select = convertView.findViewById(R.id.tv_positions_select);
            viewHolder.ll_item = convertView.findViewById(R.id.ll_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Positions positions = positionsList.get(position);
        viewHolder.tv_positions_name.setText(positions.getText());

        //是否选中
        if (positionsList.get(position).isSelect()) {
            viewHolder.tv_positions_select.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_positions_select.setVisibility(View.GONE);
        }

        //层级显示
        viewHolder.ll_item.setPadding((positions.getLevel() + 1) * 50, 0, 0, 0);

        //判断是添加选项还是普通选项
        if (positions.isAdd()) {
            //字体颜色
            viewHolder.tv_positions_name.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            //背景
            viewHolder.ll_item.setBackgroundColor(context.getResources().getColor(R.color.DDDDDD));
        } else {
            viewHolder.ll_item.setBackgroundColor(context.getResources().getColor(R.color.white));
            if (positionsList.get(position).isSelect()) {
                viewHolder.tv_positions_name.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
                viewHolder.tv_positions_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            }
        }

        return convertView;
    }

    class ViewHolder {
        LinearLayout ll_item;
        TextView tv_positions_name;
        ImageView tv_positions_select;
    }
}
