/*
 * Fills RecyclerView rows with check-order records through the commonlib BaseAdapter, which
 * provides dataList, context and onItemClickListener. Each bind casts the item to CheckOrder and
 * shows its creation time, code, car brand logo, plate, status label, abnormal and watch counts,
 * customer and technicians. A tap on a row passes the view and its position to
 * onItemClickListener.
 */
package com.tordetra.palmeshopcarefree.activity.checkcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CheckOrder;
import com.tordetra.palmeshopcarefree.entity.CheckOrderOfObj;

import java.util.List;

public class CheckCarRecordAdapter extends BaseAdapter {


    LayoutInflater layoutInflater;



    /**
     * The list is untyped at this point, but onBindViewHolder casts every item to CheckOrder, so
     * the list may hold only CheckOrder objects.
     */
    public CheckCarRecordAdapter(List<?> dataList, Context context) {
        super(dataList, context);
        this.layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but attachToRoot set to false, so the layout params are
        // resolved while RecyclerView does the attaching itself.
        View view = layoutInflater.inflate(R.layout.checkcar_record_listview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder == null){
            return;
        }
        ViewHolder view = (ViewHolder)holder;

        // onItemClickListener must be set before a row is tapped; the listener reports the
        // position captured when this row was bound.
        view.ll_check_car_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickListener(v, position);
            }
        });

        CheckOrder checkOrder = (CheckOrder) dataList.get(position);
        // Formats the creation time with the fixed pattern, which gives output such as 2-digit
        // months and a 24-hour clock.
        view.tv_checkcar_record_item_time.setText( Util.getDate(checkOrder.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
        view.tv_checkcar_record_item_code.setText(checkOrder.getCheckOrderCode());
        // The logo URL is Urls.BASE_IMAGE followed by the brand image path; getCar() is also used
        // for the customer name, so every record needs a car.
        GlideUtil.getInstance().loadImageCarLogo(context, Urls.BASE_IMAGE + checkOrder.getCar().getBrandImg(), view.iv_checkcar_record_item_caricon);
        view.tv_checkcar_record_item_carCode.setText(checkOrder.getCarCode());
        // Status "2" is labelled 草稿 (draft) in orange and "1" is labelled 生效 (in effect) in blue;
        // for any other value, the label keeps whatever text and colour the reused holder last
        // had. getStatus must not be null.
        if(checkOrder.getStatus().equals("2")) {
            view.tv_checkcar_record_item_state.setText("草稿");
            view.tv_checkcar_record_item_state.setTextColor(context.getResources().getColor(R.color.orange_deep));
        }else if(checkOrder.getStatus().equals("1")) {
            view.tv_checkcar_record_item_state.setText("生效");
            view.tv_checkcar_record_item_state.setTextColor(context.getResources().getColor(R.color.blue));
        }
        // The counts are appended to fixed labels, 异常 (abnormal) and 留待观察 (watch), for example a
        // bad count of 2 gives "异常 2".
        view.tv_checkcar_record_item_checkcar_abnormal.setText("异常 " + checkOrder.getBadNum());
        view.tv_checkcar_record_item_checkcar_warning.setText("留待观察 " + checkOrder.getWatchNum());
        view.tv_checkcar_record_item_customer_name.setText("客户 " + checkOrder.getCar().getConsumerName());
        // The first technician gets the " | 技师 " prefix and each later one adds a space and a
        // name, so technicians A and B give " | 技师 A B"; with none, the empty string clears the
        // text left from the last bind.
        String tvTechnicianName = "";
        if(checkOrder.getTechnicians() != null && checkOrder.getTechnicians().size() > 0){
            for (int i = 0; i < checkOrder.getTechnicians().size(); i++){
                if(tvTechnicianName.equals("")){
                    tvTechnicianName = " | 技师 " + checkOrder.getTechnicians().get(i).getEmployeeName();
                }else{
                    tvTechnicianName = tvTechnicianName + " " + checkOrder.getTechnicians().get(i).getEmployeeName();
                }
            }
        }
        view.tv_checkcar_record_item_name.setText(tvTechnicianName);

    }

    /**
     * Looks up the ten row views once, when the holder is created, so binding only sets their
     * contents.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_check_car_item;
        ImageView iv_checkcar_record_item_caricon;
        TextView tv_checkcar_record_item_carCode;
        TextView tv_checkcar_record_item_checkcar_abnormal;
        TextView tv_checkcar_record_item_checkcar_warning;
        TextView tv_checkcar_record_item_name;
        TextView tv_checkcar_record_item_time;
        TextView tv_checkcar_record_item_code;
        TextView tv_checkcar_record_item_state;
        TextView tv_checkcar_record_item_customer_name;

        public ViewHolder(View view) {
            super(view);
            ll_check_car_item = (LinearLayout) view.findViewById(R.id.ll_check_car_item);
            iv_checkcar_record_item_caricon = (ImageView) view.findViewById(R.id.iv_checkcar_record_item_caricon);
            tv_checkcar_record_item_carCode = (TextView) view.findViewById(R.id.tv_checkcar_record_item_carCode);
            tv_checkcar_record_item_checkcar_abnormal = (TextView) view.findViewById(R.id.tv_checkcar_record_item_checkcar_abnormal);
            tv_checkcar_record_item_checkcar_warning = (TextView) view.findViewById(R.id.tv_checkcar_record_item_checkcar_warning);
            tv_checkcar_record_item_name = (TextView) view.findViewById(R.id.tv_checkcar_record_item_name);
            tv_checkcar_record_item_time = (TextView) view.findViewById(R.id.tv_checkcar_record_item_time);
            tv_checkcar_record_item_code = (TextView) view.findViewById(R.id.tv_checkcar_record_item_code);
            tv_checkcar_record_item_state = (TextView) view.findViewById(R.id.tv_checkcar_record_item_state);
            tv_checkcar_record_item_customer_name = (TextView) view.findViewById(R.id.tv_checkcar_record_item_customer_name);
        }
    }
}
