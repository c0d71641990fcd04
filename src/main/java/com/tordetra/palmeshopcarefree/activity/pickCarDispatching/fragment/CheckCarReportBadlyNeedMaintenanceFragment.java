/*
 * Builds one report page that lists check items, each shown as an abnormal entry in red. The page
 * reads its position and its list of CheckOrderItem from the fragment arguments and registers its
 * root view with the host activity's pager for that position. It then inflates one row per item
 * into ll_content. Ticking a row's checkbox writes the choice onto that item and asks the activity
 * to refresh through setAccessoriesChoose. The host must be a CheckCarReportActivity and the
 * arguments must be set, or onCreateView fails.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tordetra.commonlib.util.Util;
import com.tordetra.network.Urls;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.CheckCarReportActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.PhotoTwoAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.RecyclerItemClickListener;
import com.tordetra.palmeshopcarefree.entity.CheckOrderItem;
import com.tordetra.palmeshopcarefree.entity.CheckOrderItemElement;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

public class CheckCarReportBadlyNeedMaintenanceFragment extends Fragment {
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_check_car_report_error_noData)
    LinearLayout ll_check_car_report_error_noData;
    Unbinder unbinder;
    View view;
    LayoutInflater layoutInflater;
    /**
     * Items shown on this page; the checkbox listeners store selections on the items of this list.
     */
    List<CheckOrderItem> checkOrderItems;
    /**
     * Position of this page in the activity's pager, read from the "index" argument.
     */
    int index;

    public static CheckCarReportBadlyNeedMaintenanceFragment getInstance() {
        return new CheckCarReportBadlyNeedMaintenanceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding happens first so that ll_content and the no-data layout are set before initViews
        // adds rows to them.
        unbinder = ButterKnife.bind(this, view = inflater.inflate(R.layout.check_car_report_badly_need_maintenance_fragment, null));
        index = getArguments().getInt("index");
        ((CheckCarReportActivity) getActivity()).getCustomViewPager().setObjectForPosition(view, index);
        checkOrderItems = (List<CheckOrderItem>) getArguments().getSerializable("checkOrderItems");
        layoutInflater = LayoutInflater.from(getActivity());
        initViews();
        return view;
    }

    /**
     * Adds rows in list order, each a freshly inflated item layout filled from one CheckOrderItem.
     */
    private void initViews() {
        for (int i = 0; i < checkOrderItems.size(); i++) {
            final CheckOrderItem checkOrderItem = checkOrderItems.get(i);
            View view = layoutInflater.inflate(R.layout.check_car_report_tire_item, null);
            CheckBox cb_check_item_selected = (CheckBox) view.findViewById(R.id.cb_check_item_selected);
            TextView tv_check_item_name = (TextView) view.findViewById(R.id.tv_check_item_name);
            TextView testingWay = (TextView) view.findViewById(R.id.tv_check_car_report_tire_testing_way);
            final TextView tv_check_car_report_tire_testing_results = (TextView) view.findViewById(R.id.tv_check_car_report_tire_testing_results);
            TextView standardView=(TextView) view.findViewById(R.id.tv_check_item_standard);
            final TextView tv_check_car_report_tire_fault_description = (TextView) view.findViewById(R.id.tv_check_car_report_tire_fault_description);
            RecyclerView rv_check_car_report_tire_fault_description = (RecyclerView) view.findViewById(R.id.rv_check_car_report_tire_fault_description);
            LinearLayout videoLayout=(LinearLayout)view.findViewById(R.id.ll_check_car_report_tire_video);
            TextView videoSize=(TextView)view.findViewById(R.id.tv_check_car_report_tire_video_size);
            TextView tv_check_car_report_tire_testing_advice = (TextView) view.findViewById(R.id.tv_check_car_report_tire_testing_advice);
            TextView tv_check_car_report_tire_next_time_maintenance = (TextView) view.findViewById(R.id.tv_check_car_report_tire_next_time_maintenance);
            TextView tv_check_car_report_tire_remark = (TextView) view.findViewById(R.id.tv_check_car_report_tire_remark);
            TextView tv_check_items = (TextView) view.findViewById(R.id.tv_check_items);

            TextView tv_check_item_standard_specification = (TextView) view.findViewById(R.id.tv_check_item_standard_specification);

            tv_check_item_name.setText(checkOrderItem.getCarCheckItemName());
            tv_check_car_report_tire_testing_results.setText("异常");
            tv_check_car_report_tire_testing_results.setTextColor(getResources().getColor(R.color.red));
            // The photo grid is set up only when the item has pictures. Each picture code is
            // appended to Urls.BASE_IMAGE to form the image address, and a tap on a cell opens a
            // full preview of the same list at that position with deletion turned off.
            if (checkOrderItem.getPicList() != null && checkOrderItem.getPicList().size() > 0) {
                final ArrayList<String> images = new ArrayList<String>();
                for (int j = 0; j < checkOrderItem.getPicList().size(); j++) {
                    images.add(Urls.BASE_IMAGE + checkOrderItem.getPicList().get(j).getCode());
                }

                PhotoTwoAdapter adapter = new PhotoTwoAdapter(getActivity(), images);
                // Pictures are laid out five per row in a vertical staggered grid.
                rv_check_car_report_tire_fault_description.setLayoutManager(new StaggeredGridLayoutManager(5, LinearLayoutManager.VERTICAL));
                adapter.setMAX(5);
                rv_check_car_report_tire_fault_description.setAdapter(adapter);
                rv_check_car_report_tire_fault_description.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                    public void onItemClick(View view, int position) {
                        PhotoPreview.builder()
                                .setPhotos(images)
                                .setCurrentItem(position)
                                .setShowDeleteButton(false)
                                .start(getActivity());
                    }
                }));
            }
            tv_check_car_report_tire_testing_advice.setText(checkOrderItem.getCheckAdvice());
            tv_check_car_report_tire_next_time_maintenance.setText(Util.getYYYYMMDD(checkOrderItem.getNextMaintainTime()));
            tv_check_car_report_tire_remark.setText(checkOrderItem.getRemark());

            tv_check_car_report_tire_fault_description.setText(checkOrderItem.getErrorDescription());
            // The loop index is copied into a final local so the listener updates the item of this
            // row; setAccessoriesChoose runs after each change so the activity sees the new state.
            final int finalI = i;
            cb_check_item_selected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    checkOrderItems.get(finalI).setIsSelect(b);
                    ((CheckCarReportActivity) getActivity()).setAccessoriesChoose();
                }
            });
            // Two texts are built only from the item's elements whose result is the string "3":
            // items joins name and reading pairs with " ,  ", and standard lists name and standard
            // pairs one per line. An element whose getResult() is null throws a
            // NullPointerException here.
            String items = "";
            String standard = "";
            for (int j = 0; j < checkOrderItem.getElements().size(); j++) {
                CheckOrderItemElement checkOrderItemElement = checkOrderItem.getElements().get(j);
                if (checkOrderItemElement.getResult().equals("3")) {
                    if (items.equals("")) {
                        items =checkOrderItemElement.getName();
                        // A reading counts only if it is not null, not empty and not the literal
                        // text "null"; otherwise the urgent-maintenance label takes its place.
                        // Example: element A with reading 2mm and element B with none give "A：2mm
                        // ,  B：急需保养".
                        if (checkOrderItemElement.getCheckNumber() != null && !checkOrderItemElement.getCheckNumber().equals("")&& !checkOrderItemElement.getCheckNumber().equals("null")) {
                            items +="："+checkOrderItemElement.getCheckNumber();
                        }else{
                            items +="："+"急需保养";
                        }
                    } else {
                        items += " ,  " + checkOrderItemElement.getName();
                        if (checkOrderItemElement.getCheckNumber() != null && !checkOrderItemElement.getCheckNumber().equals("") && !checkOrderItemElement.getCheckNumber().equals("null"))
                            items +="："+checkOrderItemElement.getCheckNumber();
                        else
                            items +="："+"急需保养";
                    }

                    // Standards pass the same not-null, not-empty, not "null" test; elements
                    // without one are left out of the standard text but still appear in items.
                    if(checkOrderItemElement.getStandard()!=null && !checkOrderItemElement.getStandard().equals("")&& !checkOrderItemElement.getStandard().equals("null")) {
                        if (standard.equals("")) {
                            standard = checkOrderItemElement.getName()+"："+checkOrderItemElement.getStandard();
                        }else{
                            standard += "\n" + checkOrderItemElement.getName()+"："+checkOrderItemElement.getStandard();
                        }
                    }
                }

            }
            // The items view is made visible only when at least one element matched; otherwise its
            // visibility stays as inflated.
            if(!items.equals("")){
                tv_check_items.setVisibility(View.VISIBLE);
                tv_check_items.setText(items);

            }
            tv_check_item_standard_specification.setText(standard);

            ll_content.addView(view);
        }
        // Checked after the loop, so an empty list adds no rows and shows only the no-data layout.
        if (checkOrderItems.size() > 0) {
            ll_check_car_report_error_noData.setVisibility(View.GONE);
        } else
            ll_check_car_report_error_noData.setVisibility(View.VISIBLE);

    }


    /**
     * Releases the ButterKnife bindings so the fields no longer point at the destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
