/*
 * Builds a PopupWindow once, in the constructor, holding a ListView whose MenuAdapter draws each
 * element of the list according to type. The chained setter registers the listener for taps, and
 * showAsDropDown opens the menu under an anchor. The list and type are kept for the menu's whole
 * life and read on every getView. Each element must be of the class its type names, or the cast in
 * getView throws ClassCastException. The popup is focusable and outside-touchable, so a touch
 * outside closes it too.
 */
package com.tordetra.palmeshopcarefree.view.popupwindowMenu;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.MenuPOP;
import com.tordetra.palmeshopcarefree.entity.OrderLabel;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.List;

/**
 * The drop-down menu under a title-bar button. type says what the list holds and so what a row
 * shows: 1 MenuPOP (icon and name), 2 MemberCard (card name and code), 3 OrderLabel (label name),
 * 4 EZDeviceInfo (device name). A tap dismisses the menu and passes the row's index in the list to
 * the OnMenuItemClickListener.
 */
public class TopRightMenu {
    private Activity activity;
    private int type;
    private List<?> list;
    private PopupWindow popupWindow;
    private OnMenuItemClickListener onMenuItemClickListener;

    public TopRightMenu(Activity activity, int type, List<?> list) {
        this.activity = activity;
        this.type = type;
        this.list = list;
        // No root is given because this view becomes the popup's content, not a child of a layout.
        // The popup's own WRAP_CONTENT size applies instead.
        View view = LayoutInflater.from(activity).inflate(R.layout.top_right_menu, null);
        ListView lv_top_right_menu = view.findViewById(R.id.lv_top_right_menu);
        lv_top_right_menu.setAdapter(new MenuAdapter());
        lv_top_right_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // popupWindow is assigned later in this constructor, which finishes before any tap
                // can reach this handler. The reported position indexes list directly, since the
                // adapter shows one row per element in order.
                popupWindow.dismiss();
                if (onMenuItemClickListener != null) {
                    onMenuItemClickListener.onMenuItemClick(position);
                }
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A fully transparent background leaves only the inflated layout's own look visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Returns this, so the call can be chained between construction and showAsDropDown. The
     * listener may be replaced at any time, since the click handler reads it on each tap.
     */
    public TopRightMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
        return this;
    }

    /**
     * Calling this while the menu is open does nothing, so a second tap on the anchor neither
     * reopens nor moves the menu. The offsets are in pixels from the anchor's bottom-left corner.
     */
    public TopRightMenu showAsDropDown(View anchor, int xoff, int yoff) {
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
        return this;
    }

    private class MenuAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null list counts as empty, so getItem and getView are never asked for a row.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.top_right_menu_item, parent, false);
            }
            ImageView iv_top_right_menu_icon = convertView.findViewById(R.id.iv_top_right_menu_icon);
            TextView tv_top_right_menu_name = convertView.findViewById(R.id.tv_top_right_menu_name);
            Object item = list.get(position);
            // The icon is hidden first because a recycled row may still show the icon of a type 1
            // row drawn earlier. Only a MenuPOP with a nonzero icon id turns it back on.
            iv_top_right_menu_icon.setVisibility(View.GONE);
            switch (type) {
                case 1:
                    MenuPOP menuPOP = (MenuPOP) item;
                    tv_top_right_menu_name.setText(menuPOP.getMenuPOPName());
                    // An icon id of 0 means the item has no icon.
                    if (menuPOP.getMenuPOPIconId() != 0) {
                        iv_top_right_menu_icon.setVisibility(View.VISIBLE);
                        iv_top_right_menu_icon.setImageResource(menuPOP.getMenuPOPIconId());
                    }
                    break;
                case 2:
                    MemberCard memberCard = (MemberCard) item;
                    // Example: a card named A with code 1001 reads "A 1001".
                    tv_top_right_menu_name.setText(memberCard.getPackageName() + " " + memberCard.getCardCode());
                    break;
                case 3:
                    tv_top_right_menu_name.setText(((OrderLabel) item).getOrderLabelName());
                    break;
                case 4:
                    tv_top_right_menu_name.setText(((EZDeviceInfo) item).getDeviceName());
                    break;
                // Any other type sets no text, so the row shows whatever the inflated or recycled
                // view already held.
                default:
                    break;
            }
            return convertView;
        }
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }
}
