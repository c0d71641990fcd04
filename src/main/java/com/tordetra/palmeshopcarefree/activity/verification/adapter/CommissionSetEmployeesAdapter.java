/*
 * Shows employee rows, each a name line plus an avatar, from a list that may hold
 * EmployeeAchievements, EShopEmployee or EmployeeAchievementsInfo elements. onBindViewHolder
 * checks each element's runtime type and runs the matching branch. Each branch builds the same
 * kind of display name from a real name and a nickname, then loads a head image. The list is the
 * one kept by the base class, so this adapter has no typed field and no click handling of its own.
 * An element of any other type binds nothing and leaves the row as the holder had it.
 */
package com.tordetra.palmeshopcarefree.activity.verification.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.EShopEmployee;
import com.tordetra.palmeshopcarefree.entity.EmployeeAchievements;
import com.tordetra.palmeshopcarefree.entity.EmployeeAchievementsInfo;

import java.util.List;

public class CommissionSetEmployeesAdapter extends BaseAdapter {

    /**
     * The list goes straight to the base class and is read from there by position. No type check
     * happens until binding.
     */
    public CommissionSetEmployeesAdapter(List<?> dataList, Context context) {
        super(dataList, context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_commission_set_employees, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null){
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        if (dataList.get(position) instanceof EmployeeAchievements) {
            EmployeeAchievements employeeAchievements = (EmployeeAchievements) dataList.get(position);
            // All three branches share this name rule. The real name comes first, and the nickname
            // is appended after " | " when both are non-empty. Either one alone is shown by
            // itself, and an empty string results when both are null or empty. For example, "A"
            // and "B" give "A | B", while null and "B" give "B".
            String name = "";
            if (!TextUtils.isEmpty(employeeAchievements.getMemName())) {
                name = employeeAchievements.getMemName();
            }
            // TextUtils.isEmpty treats null and the empty string alike, so name is never null when
            // equals is called here.
            if (name.equals("")) {
                if (!TextUtils.isEmpty(employeeAchievements.getNickName())) {
                    name = employeeAchievements.getNickName();
                }
            } else {
                if (!TextUtils.isEmpty(employeeAchievements.getNickName())) {
                    name = name + " | " + employeeAchievements.getNickName();
                }
            }
            holder.tv_name.setText(name);

            // A null or empty head URL loads the bundled customer_icon resource directly through
            // Glide instead of through the GlideUtil helper.
            if (TextUtils.isEmpty(employeeAchievements.getWeChatHeadUrl())){
                Glide.with(context)
                        .load(R.mipmap.customer_icon)
                        .into(holder.iv);
            }else {
                GlideUtil.getInstance().loadImage(context,employeeAchievements.getWeChatHeadUrl(),holder.iv);
            }
        }else if (dataList.get(position) instanceof EShopEmployee) {
            // For EShopEmployee rows the employee name takes the place of the real name in the
            // rule above.
            EShopEmployee eShopEmployee = (EShopEmployee) dataList.get(position);
            String name = "";
            if (!TextUtils.isEmpty(eShopEmployee.getEmployeeName())) {
                name = eShopEmployee.getEmployeeName();
            }
            if (name.equals("")) {
                if (!TextUtils.isEmpty(eShopEmployee.getNickName())) {
                    name = eShopEmployee.getNickName();
                }
            } else {
                if (!TextUtils.isEmpty(eShopEmployee.getNickName())) {
                    name = name + " | " + eShopEmployee.getNickName();
                }
            }
            holder.tv_name.setText(name);
            // Unlike the other two branches, this one picks no fallback icon, and the URL goes to
            // GlideUtil whether or not it is empty.
            GlideUtil.getInstance().loadImage(context,eShopEmployee.getWeChatHeadUrl(),holder.iv);
        }else if (dataList.get(position) instanceof EmployeeAchievementsInfo) {
            // Follows the same rule as the first branch, reading memName, nickName and the head
            // URL from EmployeeAchievementsInfo.
            EmployeeAchievementsInfo employeeAchievementsInfo = (EmployeeAchievementsInfo) dataList.get(position);
            String name = "";
            if (!TextUtils.isEmpty(employeeAchievementsInfo.getMemName())) {
                name = employeeAchievementsInfo.getMemName();
            }
            if (name.equals("")) {
                if (!TextUtils.isEmpty(employeeAchievementsInfo.getNickName())) {
                    name = employeeAchievementsInfo.getNickName();
                }
            } else {
                if (!TextUtils.isEmpty(employeeAchievementsInfo.getNickName())) {
                    name = name + " | " + employeeAchievementsInfo.getNickName();
                }
            }
            holder.tv_name.setText(name);

            if (TextUtils.isEmpty(employeeAchievementsInfo.getWeChatHeadUrl())){
                Glide.with(context)
                        .load(R.mipmap.customer_icon)
                        .into(holder.iv);
            }else {
                GlideUtil.getInstance().loadImage(context,employeeAchievementsInfo.getWeChatHeadUrl(),holder.iv);
            }
        }
    }

    /**
     * Holds only the name text and the avatar image, which all three entity types share.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv = itemView.findViewById(R.id.iv);
        }
    }
}
