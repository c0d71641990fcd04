/*
 * Builds one swipeable page per car in a customer record, showing the brand logo, car code, VIN, a
 * combined brand and model line, and a status icon. instantiateItem inflates a fresh page, fills
 * it, adds it to the container and returns the view itself as the page key. isViewFromObject and
 * destroyItem both rely on that key being the view. Taps on a page are forwarded with its position
 * to the listener set through setOnItemClickListener.
 */
package com.tordetra.palmeshopcarefree.activity.customer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CustomerRecord;

import java.util.List;

public class CustomerConsumptionRecordViewPagerAdapter extends PagerAdapter {
    List<CustomerRecord.CarDetail> carList;
    LayoutInflater layoutInflater;
    Context context;
    public CustomerConsumptionRecordViewPagerAdapter(List<CustomerRecord.CarDetail> carList,LayoutInflater layoutInflater,Context context){
        this.carList=carList;
        this.layoutInflater=layoutInflater;
        this.context=context;
    }
    @Override
    public int getCount() {
        return carList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are not recycled: each call inflates a new view, which destroyItem later removes
        // from the container.
        View view = layoutInflater.inflate(R.layout.customer_consumption_record_car_item, null);
        LinearLayout ll_customer_details_car_item = view.findViewById(R.id.ll_customer_details_car_item);
        ImageView iv_customer_details_car_brand = view.findViewById(R.id.iv_customer_details_car_brand);
        TextView tv_customer_details_car_code = view.findViewById(R.id.tv_customer_details_car_code);
        TextView tv_customer_details_car_model = view.findViewById(R.id.tv_customer_details_car_model);
        TextView tv_customer_details_car_vin = view.findViewById(R.id.tv_customer_details_car_vin);
        ImageView tv_customer_details_car_out = view.findViewById(R.id.tv_customer_details_car_out);

        CustomerRecord.CarDetail carDetail = carList.get(position);
        // The logo URL is Urls.BASE_GET_IMAGE plus the car's image path.
        GlideUtil.getInstance().loadImageCarLogo(context, Urls.BASE_GET_IMAGE+carDetail.getImgPath(),iv_customer_details_car_brand);
        tv_customer_details_car_code.setText(carDetail.getCarCode());
        tv_customer_details_car_vin.setText(carDetail.getVINCode());

        // Brand and model are joined with two spaces, and null or empty parts are skipped. Brand
        // "A" with model "B" gives "A  B", an empty brand with model "B" gives "B", and both empty
        // leave the text blank.
        String carMessage = "";
        if (carDetail.getBrand()!=null&&!carDetail.getBrand().equals("")){
            carMessage=carDetail.getBrand();
        }
        if (carDetail.getModel()!=null&&!carDetail.getModel().equals("")){
            if (carMessage.equals("")){
                carMessage=carDetail.getModel();
            }else {
                carMessage=carMessage+"  "+ carDetail.getModel();
            }
        }
        tv_customer_details_car_model.setText(carMessage);

        // The icon is hidden when the status is null or empty and shown for any other value.
        if (TextUtils.isEmpty(carDetail.getStatus())){
            tv_customer_details_car_out.setVisibility(View.GONE);
        }else {
            tv_customer_details_car_out.setVisibility(View.VISIBLE);
        }

        ll_customer_details_car_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and taps are ignored until one is set. The position
                // used is the one this page was created for.
                if (onItemClickListener!=null){
                    onItemClickListener.onClickListener(position);
                }
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    public OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener l){
        onItemClickListener=l;
    }
    public interface OnItemClickListener{
        void onClickListener(int position);
    }
}
