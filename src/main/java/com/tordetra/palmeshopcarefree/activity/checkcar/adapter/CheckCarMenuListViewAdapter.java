/*
 * Feeds a ListView with check-car menu rows taken from a list of CheckCarMenu: each row shows an
 * icon, a name, a selection marker and an error-count badge. Row views are reused through a holder
 * stored in the view's tag. A tap on a row passes its position to the registered OnClickListener.
 * The adapter never changes isSelect itself, so a change in selection appears only after the list
 * is rebound.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CheckCarMenu;

import java.util.List;

public class CheckCarMenuListViewAdapter extends BaseAdapter {

    /**
     * Kept by reference, so changes the caller makes to this list appear only after the adapter is
     * told to refresh.
     */
    List<CheckCarMenu> checkCarMenuList;
    Context context;
    LayoutInflater layoutInflater;
    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Click callback; although the method is named setOnClickListener, it is the click event
     * itself and receives the tapped row's position.
     */
    public interface OnClickListener {
        void setOnClickListener(int position);
    }

    public CheckCarMenuListViewAdapter(List<CheckCarMenu> checkCarMenuList, Context context) {
        this.checkCarMenuList = checkCarMenuList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return checkCarMenuList.size();
    }

    @Override
    public Object getItem(int position) {
        return checkCarMenuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        CheckCarMenuViewHolder checkCarMenuViewHolder;
        if (convertView == null) {
            // Inflated with no parent, so the row root's layout_ attributes are not resolved
            // against the ListView.
            convertView = layoutInflater.inflate(R.layout.check_car_menu_listview_item, null);
            checkCarMenuViewHolder = new CheckCarMenuViewHolder();
            checkCarMenuViewHolder.view_check_car_meun_select = convertView.findViewById(R.id.view_check_car_meun_select);
            checkCarMenuViewHolder.ll_check_car_menu_item = (LinearLayout) convertView.findViewById(R.id.ll_check_car_menu_item);
            checkCarMenuViewHolder.iv_check_car_meun_icon = (ImageView) convertView.findViewById(R.id.iv_check_car_meun_icon);
            checkCarMenuViewHolder.tv_check_car_meun_errorNumber = (TextView) convertView.findViewById(R.id.tv_check_car_meun_errorNumber);
            checkCarMenuViewHolder.tv_check_car_meun_name = (TextView) convertView.findViewById(R.id.tv_check_car_meun_name);
            // Storing the holder as the tag lets reused rows skip the findViewById calls in the
            // else branch.
            convertView.setTag(checkCarMenuViewHolder);
        } else {
            checkCarMenuViewHolder = (CheckCarMenuViewHolder) convertView.getTag();
        }
        CheckCarMenu checkCarMenu = checkCarMenuList.get(position);
        // Both branches set the marker, background and text colour, because a reused row may still
        // show the previous item's state.
        if (checkCarMenu.isSelect()) {
            checkCarMenuViewHolder.view_check_car_meun_select.setVisibility(View.VISIBLE);
            checkCarMenuViewHolder.ll_check_car_menu_item.setBackgroundResource(R.color.bg_color);
            checkCarMenuViewHolder.tv_check_car_meun_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
        } else {
            checkCarMenuViewHolder.view_check_car_meun_select.setVisibility(View.INVISIBLE);
            checkCarMenuViewHolder.ll_check_car_menu_item.setBackgroundResource(R.color.white);
            checkCarMenuViewHolder.tv_check_car_meun_name.setTextColor(context.getResources().getColor(R.color.text_gray_6));
        }


        checkCarMenuViewHolder.iv_check_car_meun_icon.setImageResource(checkCarMenu.getIconId());
        // A count of zero hides the badge entirely; any other value is shown. The "" + turns the
        // int into text, for example 3 becomes "3"; passing the bare int to setText would treat it
        // as a string resource id.
        if (checkCarMenu.getErrorNumber() == 0) {
            checkCarMenuViewHolder.tv_check_car_meun_errorNumber.setVisibility(View.GONE);
        } else {
            checkCarMenuViewHolder.tv_check_car_meun_errorNumber.setVisibility(View.VISIBLE);
            checkCarMenuViewHolder.tv_check_car_meun_errorNumber.setText("" + checkCarMenu.getErrorNumber());
        }

        checkCarMenuViewHolder.tv_check_car_meun_name.setText(checkCarMenu.getMenuName());

        // A new listener is attached on every bind and captures this row's position;
        // onClickListener must be set before rows can be tapped, because it is called without a
        // null check.
        checkCarMenuViewHolder.ll_check_car_menu_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.setOnClickListener(position);
            }
        });

        return convertView;
    }

    /**
     * Caches the five row views so a reused row is filled without further lookups.
     */
    class CheckCarMenuViewHolder {

        View view_check_car_meun_select;
        LinearLayout ll_check_car_menu_item;
        ImageView iv_check_car_meun_icon;
        TextView tv_check_car_meun_errorNumber;
        TextView tv_check_car_meun_name;

    }

}
