/*
 * Lists EShopEmployee rows with a checkbox, avatar, name, phone and write-off authorization
 * display. Three touch targets report separately, each with the row position. The row body goes to
 * the inherited onItemClickListener. The checkbox and the create-account text go to this class's
 * own OnClickItemListener. The constructor's isShow flag and each employee's hasSetThougtEShop
 * value decide whether the bind and create-account texts appear, and isAuto picks between a count
 * display and an "all" display. Check state is read from the entity's isCheck but never written
 * here, so the listener owns updating it.
 */
package com.tordetra.palmeshopcarefree.activity.verification.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.tordetra.palmeshopcarefree.entity.EShopEmployee;

import java.util.List;

public class VerificationManagementAdapter extends BaseAdapter {
    List<EShopEmployee> dataList;
    /**
     * Set in the constructor, this flag gates the bind and create-account texts for every row.
     */
    boolean isShow = false;

    public VerificationManagementAdapter(List<?> dataList, Context context, boolean isShow) {
        super(dataList, context);
        this.dataList = (List<EShopEmployee>) dataList;
        this.isShow = isShow;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_verification_management, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null){
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // All three listeners are reattached on each bind, so recycled rows report their current
        // position. Each callback is skipped while its listener is null.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickListener(v, position);
                }
            }
        });
        // Tapping the checkbox toggles it on screen, but eShopEmployee.isCheck is not changed
        // here. Unless the OnCheckClick handler updates the entity, the next bind restores the old
        // state.
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.OnCheckClick(v, position);
                }
            }
        });
        holder.tv_create_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.OnCreateClick(v, position);
                }
            }
        });
        EShopEmployee eShopEmployee = dataList.get(position);

        // The check state is set from the entity on every bind, so a recycled checkbox shows this
        // row's state.
        holder.cb.setChecked(eShopEmployee.isCheck);

        // This follows the same name rule as the other adapters, nested differently. An employee
        // name "A" and nickname "B" give "A | B", only one of them gives that one, and neither
        // gives an empty string.
        String nickNameStr = "";
        if (!TextUtils.isEmpty(eShopEmployee.getEmployeeName())){
            nickNameStr = eShopEmployee.getEmployeeName();
            if (!TextUtils.isEmpty(eShopEmployee.getNickName())) {
                nickNameStr = nickNameStr + " | " + eShopEmployee.getNickName();
            }
        }else {
            if (!TextUtils.isEmpty(eShopEmployee.getNickName())){
                nickNameStr = eShopEmployee.getNickName();
            }
        }
        holder.tv_name.setText(nickNameStr);
        // The mobile value is shown as it is, with no empty check.
        holder.tv_phone.setText(eShopEmployee.getMobile());

        // A null or empty URL falls back to the bundled customer_icon resource through the
        // resource overload of GlideUtil.
        if (TextUtils.isEmpty(eShopEmployee.getWeChatHeadUrl())){
            //加载头像
            GlideUtil.getInstance().loadImage(context,R.mipmap.customer_icon,holder.iv);
        }else {
            //加载头像
            GlideUtil.getInstance().loadImage(context,eShopEmployee.getWeChatHeadUrl(),holder.iv);
        }
        // Both texts show only when the constructor flag is on and this employee's
        // hasSetThougtEShop is exactly 0. Any other value, or isShow being false, hides both.
        if (isShow && eShopEmployee.getHasSetThougtEShop() == 0) {
            holder.tv_bind.setVisibility(View.VISIBLE);
            holder.tv_create_account.setVisibility(View.VISIBLE);
        } else {
            holder.tv_bind.setVisibility(View.GONE);
            holder.tv_create_account.setVisibility(View.GONE);
        }

        // The count is set before the visibility choice below, so when isAuto is 1 it is filled in
        // but hidden.
        holder.tv_num.setText(eShopEmployee.getAuthorizationWriteOffCount());

        // An isAuto value of 1 shows only the "all" label, and any other value shows the count
        // with its label.
        if (eShopEmployee.getIsAuto() == 1){
            holder.tv_num.setVisibility(View.GONE);
            holder.tv_verification.setVisibility(View.GONE);
            holder.tv_verification_all.setVisibility(View.VISIBLE);
        }else {
            holder.tv_num.setVisibility(View.VISIBLE);
            holder.tv_verification.setVisibility(View.VISIBLE);
            holder.tv_verification_all.setVisibility(View.GONE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_content;
        CheckBox cb;
        ImageView iv;
        TextView tv_name;
        TextView tv_bind;
        TextView tv_phone;
        TextView tv_num;
        TextView tv_verification;
        TextView tv_verification_all;
        TextView tv_create_account;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_content = itemView.findViewById(R.id.ll_content);
            cb = itemView.findViewById(R.id.cb);
            iv = itemView.findViewById(R.id.iv);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_bind = itemView.findViewById(R.id.tv_bind);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_verification = itemView.findViewById(R.id.tv_verification);
            tv_verification_all = itemView.findViewById(R.id.tv_verification_all);
            tv_create_account = itemView.findViewById(R.id.tv_create_account);
        }
    }

    /**
     * Each click handler reads this field at click time, so a listener set or replaced after rows
     * are bound still receives their clicks.
     */
    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }
    private OnClickItemListener onClickItemListener;

    /**
     * These are callbacks for the two per-row controls other than the row body. Both receive the
     * clicked view and the position captured at bind time.
     */
    public interface OnClickItemListener {
        void OnCheckClick(View view, int position);
        void OnCreateClick(View view, int position);

    }


}
