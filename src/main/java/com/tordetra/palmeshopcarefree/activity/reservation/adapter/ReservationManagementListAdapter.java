/*
 * Binds a list of Reservation objects to ListView rows, reusing recycled rows through a ViewHolder
 * kept in each row's tag. Each bind writes the formatted start time, the car code or a fallback
 * text, a status label and colour picked by the numeric status, and up to three service item rows
 * plus an overflow row. The order button calls ToOrder with the row position, so
 * setOnClickListener must be given a listener before any row is tapped.
 */
package com.tordetra.palmeshopcarefree.activity.reservation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.Reservation;

import java.util.List;

public class ReservationManagementListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept as the caller's own list, and getCount and getView read it directly, so the caller must
     * call notifyDataSetChanged after changing it.
     */
    private List<Reservation> reservationList;
    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ReservationManagementListAdapter(Context context, List<Reservation> reservationList) {
        this.context = context;
        this.reservationList = reservationList;
    }

    @Override
    public int getCount() {
        return reservationList.size();
    }

    @Override
    public Object getItem(int position) {
        return reservationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so ids shift whenever items are added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View view = null;
        // Views are inflated and looked up only when no recycled row is offered; a recycled row
        // already carries its holder in the tag read below.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.reservation_list_item, null);
            ReservationManagementListAdapter.ViewHolder viewHolder = new ReservationManagementListAdapter.ViewHolder(view);
            viewHolder.tv_cph = view.findViewById(R.id.carNumber);
            viewHolder.ll_order = view.findViewById(R.id.ll_order);
            viewHolder.tv_time = view.findViewById(R.id.yuyue_time);
            viewHolder.tv_state = view.findViewById(R.id.tv_state);
            viewHolder.ll_yyContent = view.findViewById(R.id.ll_yyContent);
            view.setTag(viewHolder);
        } else {
            view = convertView;
        }
        ReservationManagementListAdapter.ViewHolder holder = (ReservationManagementListAdapter.ViewHolder) view.getTag();
        holder.tv_time.setText(DateUtils.getDateT(reservationList.get(position).getStartTime(),DateUtils.YYYYMMDDHHMM));
        // A null car code shows a fixed placeholder, so a recycled row never keeps the previous
        // reservation's plate.
        if (reservationList.get(position).getCarCode()!=null){
            holder.tv_cph.setText(reservationList.get(position).getCarCode());
        }else {
            holder.tv_cph.setText("无");
        }
        // Status 2 and 6 show the order button, while 4 and 5 hide it; 2 and 4 colour the label
        // blue, and 5 and 6 colour it red. Any other value changes neither the label nor the
        // button.
        switch (reservationList.get(position).getStatus()) {
            case 2:
                holder.tv_state.setText("已申请");
                holder.ll_order.setVisibility(View.VISIBLE);
                holder.tv_state.setTextColor(context.getResources().getColor(R.color.blue));
                break;
            case 4:
                holder.tv_state.setText("已完成");
                holder.ll_order.setVisibility(View.GONE);
                holder.tv_state.setTextColor(context.getResources().getColor(R.color.blue));
                break;
            case 5:
                holder.tv_state.setText("已取消");
                holder.ll_order.setVisibility(View.GONE);
                holder.tv_state.setTextColor(context.getResources().getColor(R.color.red));
                break;
            case 6:
                holder.tv_state.setText("已过期");
                holder.ll_order.setVisibility(View.VISIBLE);
                holder.tv_state.setTextColor(context.getResources().getColor(R.color.red));
                break;
            default:
                break;
        }
        if (reservationList.get(position).getApptItemList() != null) {
            // Old content rows are removed first because a recycled row still holds the rows added
            // for the reservation it showed before.
            holder.ll_yyContent.removeAllViews();
            for (int i = 0; i < reservationList.get(position).getApptItemList().size(); i++) {
                View contentView = LayoutInflater.from(context).inflate(R.layout.reservation_list_content_item, null);
                TextView tv_content_number = contentView.findViewById(R.id.tv_content_number);
                TextView tv_content_name = contentView.findViewById(R.id.tv_content_name);
                // At most three items are listed. With five items, indexes 0, 1 and 2 get rows,
                // then the pass at index 3 adds one row named with an ellipsis and stops.
                if (i==3){
                    tv_content_name.setText("……");
                    holder.ll_yyContent.addView(contentView);
                    break;
                }
                tv_content_name.setText(reservationList.get(position).getApptItemList().get(i).getProductName());
                // The count gets a multiplication sign prefix, so a num of 2 reads as ×2.
                tv_content_number.setText("×"+reservationList.get(position).getApptItemList().get(i).getNum());
                holder.ll_yyContent.addView(contentView);
            }
        } else {
            holder.ll_yyContent.removeAllViews();
        }
        // Set again on every bind so a recycled row reports the position it now shows, captured
        // through the final parameter.
        holder.ll_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.ToOrder(position);
            }
        });
        return view;
    }

    public interface OnClickListener {
        void ToOrder(int position);
    }

    /**
     * Holds the row's child views, which getView looks up once right after creating the holder.
     */
    class ViewHolder {
        private View view;
        LinearLayout ll_order;
        private LinearLayout ll_yyContent;
        private TextView tv_cph, tv_time;
        TextView tv_state;

        public ViewHolder(View view) {
            this.view = view;
        }

    }
}
