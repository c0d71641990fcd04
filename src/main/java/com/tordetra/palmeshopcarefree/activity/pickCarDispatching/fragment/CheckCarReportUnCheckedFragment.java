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
 * 车检报告-未检. Shows check items left unchecked ("未检"), one row per item name. Needs the arguments "index" and "checkOrderItems", and a host of type
 * CheckCarReportActivity.
 */
public class CheckCarReportUnCheckedFragment extends Fragment {
  @BindView(R.id.lv_check_car_report_unchecked)
  ListView lv_check_car_report_unchecked;
  @BindView(R.id.tv_check_car_report_unchecked_noData)
  TextView tv_check_car_report_unchecked_noData;
  Unbinder unbinder;
  View view;
  List<CheckOrderItem> checkOrderItems;
  int index;

  /**
   * No arguments are set here. The caller must attach a Bundle with "index" and "checkOrderItems"
   * before the view is created.
   */
  public static CheckCarReportUnCheckedFragment getInstance() {
    return new CheckCarReportUnCheckedFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.check_car_report_unchecked_fragment, null);
    // Registers this page's view with the host pager at this index, like the other report pages.
    index = getArguments().getInt("index");
    ((CheckCarReportActivity) getActivity()).getCustomViewPager().setObjectForPosition(view, index);
    unbinder = ButterKnife.bind(this, view);
    checkOrderItems = (List<CheckOrderItem>) getArguments().getSerializable("checkOrderItems");
    initViews();
    return view;
  }

  private void initViews() {
    lv_check_car_report_unchecked.setAdapter(new CheckCarReportUnCheckedListViewAdapter(checkOrderItems, getActivity()));
    // The no-data text is shown only for an empty list.
    if (checkOrderItems.size() > 0) {
      tv_check_car_report_unchecked_noData.setVisibility(View.GONE);
    } else {
      tv_check_car_report_unchecked_noData.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }
}
