/*
 * Binds EmployeeAchievements records to rows that show a display name and an achievements amount.
 * onCreateViewHolder inflates adapter_performance_employees. onBindViewHolder builds the name from
 * the member name and the nickname, then writes the amount through Util.doubleTwo. Rows get no
 * click listener.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.EmployeeAchievements;

import java.util.List;

public class PerformanceEmployeesAdapter extends BaseAdapter {
    List<EmployeeAchievements> dataList;

    public PerformanceEmployeesAdapter(List<?> listObject, Context context) {
        super(listObject, context);
        // The unchecked cast gives a typed view of the list passed to the base class, so a wrong
        // element type only surfaces when a row is bound.
        dataList = (List<EmployeeAchievements>) listObject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.adapter_performance_employees, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) return;
        ViewHolder holder = (ViewHolder) viewHolder;
        EmployeeAchievements employeeAchievements = dataList.get(position);
        // Name rule: the member name alone, the nickname alone, or both joined by " | ". It stays
        // empty when both are null or empty. For example, member name "A" with nickname "B" gives
        // "A | B", and an empty member name with nickname "B" gives "B".
        String txt = "";
        if (!TextUtils.isEmpty(employeeAchievements.getMemName())) {
            txt = employeeAchievements.getMemName();
        }

        // txt is still "" here exactly when the member name was null or empty, and that decides
        // whether the nickname replaces txt or is appended to it.
        if (txt.equals("")) {
            if (!TextUtils.isEmpty(employeeAchievements.getNickName())) {
                txt = employeeAchievements.getNickName();
            }
        } else {
            if (!TextUtils.isEmpty(employeeAchievements.getNickName())) {
                txt += " | " + employeeAchievements.getNickName();
            }
        }
        holder.tv_name.setText(txt);
        // The amount gets no currency sign, unlike the paid amount in ParticipateDetailsAdapter.
        holder.tv_price.setText(Util.doubleTwo(employeeAchievements.getAchievementsAccount()));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
