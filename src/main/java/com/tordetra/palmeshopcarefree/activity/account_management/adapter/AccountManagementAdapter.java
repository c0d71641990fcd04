/*
 * Binds employee accounts to rows in a RecyclerView for the account management screen. Each row
 * shows the name, the mobile number, a position tag, an initial, an avatar and a state icon.
 * Clicks on the row and on its delete area are passed on with the row's position, through
 * listeners held by the common BaseAdapter. The adapter reads the same list it hands to its parent
 * class, so changes to that list show after the adapter is notified.
 */
package com.tordetra.palmeshopcarefree.activity.account_management.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.EmployeeAccount;
import com.tordetra.palmeshopcarefree.view.SwipeMenuLayout;
import com.tordetra.palmeshopcarefree.view.cameraView.CircleImageView;

import java.util.List;

public class AccountManagementAdapter extends BaseAdapter {
    List<EmployeeAccount> employeeAccountList;

    public AccountManagementAdapter(List<?> list, Context context) {
        super(list, context);
        // This is an unchecked cast; the constructor assumes the list holds only EmployeeAccount
        // items.
        employeeAccountList = (List<EmployeeAccount>) list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.account_management_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null holder returns before any binding.
        if (holder == null)
            return;

        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.ll_account_memagement_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set on every bind, and position is the value captured at that
                // bind. The owner must set onItemClickListener before a row is clicked.
                onItemClickListener.onClickListener(v, position);
            }
        });
        viewHolder.ll_account_memagement_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After it reports the delete click, the row's swipe menu is closed so the row
                // goes back to its resting state.
                onItemDeleteClickListener.onDeleteClickListener(v, position);
                ((ViewHolder) holder).sml_account_management.smoothClose();
            }
        });
        EmployeeAccount employeeAccount = employeeAccountList.get(position);

        // A row is greyed out when the account cannot log in or its status is not 1. Both checks
        // then run in order, so the status icon replaces the disabled icon when both hold.
        // Example: isLoginUser false with status 1 shows account_disable; isLoginUser true with
        // status 2, or false with 2, shows dimission_item_icon.
        if (!employeeAccount.isLoginUser() || employeeAccount.getStatus() != 1) {
            viewHolder.tv_account_management_name.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            viewHolder.tv_account_management_mobile.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            viewHolder.cb_account_management_position.setChecked(false);
            viewHolder.iv_disabled.setVisibility(View.VISIBLE);
            if (!employeeAccount.isLoginUser()) {
                viewHolder.iv_disabled.setImageResource(R.mipmap.account_disable);
            }
            if (employeeAccount.getStatus() != 1) {
                viewHolder.iv_disabled.setImageResource(R.mipmap.dimission_item_icon);
            }

        } else {
            // An active row makes the name darker and hides the state icon with INVISIBLE, which
            // keeps its space in the layout.
            viewHolder.tv_account_management_name.setTextColor(context.getResources().getColor(R.color.text_gray_3));
            viewHolder.tv_account_management_mobile.setTextColor(context.getResources().getColor(R.color.text_gray_9));
            viewHolder.cb_account_management_position.setChecked(true);
            viewHolder.iv_disabled.setVisibility(View.INVISIBLE);
        }
        viewHolder.tv_account_management_name.setText(employeeAccount.getEmployeeName());
        viewHolder.tv_account_management_mobile.setText(employeeAccount.getMobile());
        // A null or empty position hides the tag completely. Otherwise the tag background marks
        // managers apart from other staff.
        if (employeeAccount.getPosition() == null || employeeAccount.getPosition().equals("")) {
            viewHolder.cb_account_management_position.setVisibility(View.GONE);

        } else {
            viewHolder.cb_account_management_position.setVisibility(View.VISIBLE);
            viewHolder.cb_account_management_position.setText(employeeAccount.getPosition());
            if (employeeAccount.isManager()) {
                viewHolder.cb_account_management_position.setBackgroundResource(R.drawable.tv_corners_orange_bg);
            } else {
                viewHolder.cb_account_management_position.setBackgroundResource(R.drawable.tv_corners_gray_bg);

            }
        }
        //判断非空
        if (employeeAccount.getEmployeeName() != null && employeeAccount.getEmployeeName().length() > 0) {
            // The initial is the first char of the name. An empty or null name shows an empty
            // string, so a recycled row does not keep the last initial.
            viewHolder.tv_account_management_name_icon.setText(employeeAccount.getEmployeeName().substring(0, 1));
        } else {
            viewHolder.tv_account_management_name_icon.setText("");
        }
        if (employeeAccount.getImageUrl() != null && !employeeAccount.getImageUrl().equals("")) {
            // getImageUrl is used as a relative path and added after a fixed base address.
            GlideUtil.getInstance().loadImage(context, "https://pubapi.example/EShop/" + employeeAccount.getImageUrl(), viewHolder.civ_account_management_item, R.mipmap.default_avatar, R.mipmap.default_avatar);
        } else {
            // When there is no image path, an empty address is passed, with the default avatar
            // given for both fallback resources.
            GlideUtil.getInstance().loadImage(context, "", viewHolder.civ_account_management_item, R.mipmap.default_avatar, R.mipmap.default_avatar);
        }

        // Swiping is turned off on every row during binding.
        viewHolder.sml_account_management.setSwipeEnable(false);


    }


    /**
     * Looks up each row view once when the holder is created, so binding does not search the view
     * tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        SwipeMenuLayout sml_account_management;
        CircleImageView civ_account_management_item;
        TextView tv_account_management_name;
        TextView tv_account_management_mobile;
        CheckBox cb_account_management_position;
        ImageView iv_disabled;
        LinearLayout ll_account_memagement_delete;
        LinearLayout ll_account_memagement_item;
        TextView tv_account_management_name_icon;

        public ViewHolder(View view) {
            super(view);
            sml_account_management = (SwipeMenuLayout) view.findViewById(R.id.sml_account_management);
            civ_account_management_item = (CircleImageView) view.findViewById(R.id.civ_account_management_item);
            tv_account_management_name = (TextView) view.findViewById(R.id.tv_account_management_name);
            tv_account_management_mobile = (TextView) view.findViewById(R.id.tv_account_management_mobile);
            cb_account_management_position = (CheckBox) view.findViewById(R.id.cb_account_management_position);
            iv_disabled = (ImageView) view.findViewById(R.id.iv_disabled);
            ll_account_memagement_delete = (LinearLayout) view.findViewById(R.id.ll_account_memagement_delete);
            ll_account_memagement_item = (LinearLayout) view.findViewById(R.id.ll_account_memagement_item);
            tv_account_management_name_icon = (TextView) view.findViewById(R.id.tv_account_management_name_icon);

        }
    }
}
