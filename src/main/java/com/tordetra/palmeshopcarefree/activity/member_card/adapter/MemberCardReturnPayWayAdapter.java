/*
 * A ListView adapter, built on android.widget.BaseAdapter rather than the common-library base, for
 * choosing a refund account. Each row shows the account's bank account name and a check image.
 * Only the row at selectPosition gets the checked image, so at most one row is checked. It starts
 * at -1 with nothing checked. Callers set and read the selection; the adapter never changes it on
 * its own.
 */
package com.tordetra.palmeshopcarefree.activity.member_card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.BackCustCard;

import java.util.List;

public class MemberCardReturnPayWayAdapter extends BaseAdapter {

    List<BackCustCard.Accounts> accountsList;
    LayoutInflater layoutInflater;
    /**
     * -1 means no account is chosen. getSelectPosition returns -1 until a caller sets a row.
     */
    private int selectPosition = -1;

    Context context;

    public MemberCardReturnPayWayAdapter(Context context, List<BackCustCard.Accounts> accountsList) {
        this.context = context;
        this.accountsList = accountsList;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * notifyDataSetChanged makes the ListView call getView again, so the old check is cleared and
     * the new one is drawn.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public int getCount() {
        return accountsList.size();
    }

    @Override
    public Object getItem(int position) {
        return accountsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ReturnPayWayHolder holder;
        // Views are inflated and looked up only when no convertView is offered. The holder is
        // stored as the view's tag and read back when the view is reused.
        if (convertView == null) {
            // Inflated without a parent. The ListView attaches the returned view itself.
            convertView = layoutInflater.inflate(R.layout.member_card_return_pay_way, null);

            holder = new ReturnPayWayHolder();

            holder.iv_member_card_return_pay_way = convertView.findViewById(R.id.iv_member_card_return_pay_way);
            holder.tv_member_card_return_pay_way = convertView.findViewById(R.id.tv_member_card_return_pay_way);
            convertView.setTag(holder);
        } else {
            holder = (ReturnPayWayHolder) convertView.getTag();
        }

        holder.tv_member_card_return_pay_way.setText(accountsList.get(position).getCustBankAccountName());

        // Both branches set the image, because a reused view may still show the previous row's
        // check state.
        if (selectPosition == position) {
            holder.iv_member_card_return_pay_way.setImageResource(R.mipmap.check_true);
        } else {
            holder.iv_member_card_return_pay_way.setImageResource(R.mipmap.check_false);
        }

        return convertView;
    }

    class ReturnPayWayHolder {
        ImageView iv_member_card_return_pay_way;
        TextView tv_member_card_return_pay_way;
    }
}
