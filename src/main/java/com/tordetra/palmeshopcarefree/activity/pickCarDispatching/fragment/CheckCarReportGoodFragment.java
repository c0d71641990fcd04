package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.CheckCarReportActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.CheckCarReportUnCheckedListViewAdapter;
import com.tordetra.palmeshopcarefree.entity.CheckOrderItem;

import java.util.List;

/**
 * 车检报告-良好. Shows check items found good ("良好"), one row per item name. Needs the arguments "index" and "checkOrderItems", and a host of type
 * CheckCarReportActivity.
 */
public class CheckCarReportGoodFragment extends Fragment {
  @BindView(R.id.lv_check_car_report_good)
  ListView lv_check_car_report_good;
  @BindView(R.id.tv_check_car_report_good_noData)
  TextView tv_check_car_report_good_noData;
  Unbinder unbinder;
  View view;
  List<CheckOrderItem> checkOrderItems;
  int index;

  /**
   * No arguments are set here. The caller must attach a Bundle with "index" and "checkOrderItems"
   * before the view is created.
   */
  public static CheckCarReportGoodFragment getInstance() {
    return new CheckCarReportGoodFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.check_car_report_good_fragment, null);
    // Registers this page's view with the host pager at this index, like the other report pages.
    index = getArguments().getInt("index");
    ((CheckCarReportActivity) getActivity()).getCustomViewPager().setObjectForPosition(view, index);
    unbinder = ButterKnife.bind(this, view);
    checkOrderItems = (List<CheckOrderItem>) getArguments().getSerializable("checkOrderItems");
    initViews();
    return view;
  }

  private void initViews() {
    lv_check_car_report_good.setAdapter(new CheckCarReportUnCheckedListViewAdapter(checkOrderItems, getActivity()));
    // The no-data text is shown only for an empty list.
    if (checkOrderItems.size() > 0) {
      tv_check_car_report_good_noData.setVisibility(View.GONE);
    } else {
      tv_check_car_report_good_noData.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }
}
