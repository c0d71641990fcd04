/*
 * Binds voided records into rows with a title line, the shop name and the void time. The shop name
 * comes from the constructor and is the same for every row. Everything else is read per row from
 * VerificationInvalidContentEntity, and no click handling is attached.
 */
package com.tordetra.palmeshopcarefree.activity.verification.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.VerificationInvalidContentEntity;

import java.util.List;

/**
 * 作用: 作废记录适配器
 */
public class VerificationInvalidRecordsAdapter extends BaseAdapter {
    /**
     * This is a typed view of the list given to the superclass. The cast is unchecked, so a wrong
     * element type fails only when its row is bound.
     */
    List<VerificationInvalidContentEntity> dataList;
    String ShopName;

    public VerificationInvalidRecordsAdapter(List<?> dataList, Context context, String ShopName) {
        super(dataList, context);
        this.dataList = (List<VerificationInvalidContentEntity>) dataList;
        this.ShopName = ShopName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_verification_invalid_records, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null){
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        final VerificationInvalidContentEntity verificationInvalidContentEntity = dataList.get(position);

        // The title is the activity name, then " | " and the member name, or the nickname when the
        // member name is empty. For example, "X", null and "N" give "X | N". With no activity name
        // the text starts with " | ", and with neither person name only the activity name shows.
        String verificationRecord = "";
        if (!TextUtils.isEmpty(verificationInvalidContentEntity.getAcName())){
            verificationRecord = verificationRecord + verificationInvalidContentEntity.getAcName();
        }
        if (!TextUtils.isEmpty(verificationInvalidContentEntity.getMemName())) {
            verificationRecord = verificationRecord + " | " + verificationInvalidContentEntity.getMemName();
        }else if (!TextUtils.isEmpty(verificationInvalidContentEntity.getNickName())){
            verificationRecord = verificationRecord + " | " + verificationInvalidContentEntity.getNickName();
        }

        holder.tv_title_name.setText(verificationRecord);
        // String concatenation turns a null ShopName into "null | ".
        holder.tv_shopname.setText(ShopName + " | ");
        // The void time uses a date-plus-hour-and-minute pattern, unlike the date-only pattern of
        // the promotion rows.
        holder.tv_time.setText(Util.getDate(verificationInvalidContentEntity.getToVoidTime(), "yyyy-MM-dd HH:mm"));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title_name;
        TextView tv_shopname;
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title_name = itemView.findViewById(R.id.tv_title_name);
            tv_shopname = itemView.findViewById(R.id.tv_shopname);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
