/*
 * Shows a customer's check-car records in a RecyclerView, or an empty-state layout when there are
 * none. onCreateView inflates the root through the base class and registers it with the host
 * activity's pager at position 1 when the host is one of two known activity types. It then binds
 * the views with ButterKnife and builds the list and adapter in initViews. The host later pushes
 * records through setData, which refills the one dataList that the adapter also reads. Tapping a
 * row opens CheckCarReportActivity with that row's checkOrderId.
 */
package com.tordetra.palmeshopcarefree.activity.customer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.crm.CustomerRelationshipDetailActivity;
import com.tordetra.palmeshopcarefree.activity.customer.CustomerConsumptionRecordActivity;
import com.tordetra.palmeshopcarefree.activity.customer.fragment.adapter.CheckCarRecordsAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.CheckCarReportActivity;
import com.tordetra.palmeshopcarefree.entity.CustomerRecord;

import java.util.ArrayList;
import java.util.List;

public class CheckCarRecordsFragment extends BaseFragment {

    @BindView(R.id.rcv_check_car_records)
    RecyclerView rcv_check_car_records;
    @BindView(R.id.ll_page_empty)
    LinearLayout ll_page_empty;
    @Override
    protected int getLayoutId() {
        return R.layout.check_car_records_fragment;
    }

    Unbinder unbinder;
    View view;
    List<CustomerRecord.CheckOrders> dataList;
    CheckCarRecordsAdapter checkCarRecordsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        if(getActivity() instanceof CustomerRelationshipDetailActivity){
            ((CustomerRelationshipDetailActivity)getActivity()).getCustomViewPager().setObjectForPosition(view, 1);
        }else if(getActivity() instanceof CustomerConsumptionRecordActivity){
            ((CustomerConsumptionRecordActivity)getActivity()).getCustomViewPager().setObjectForPosition(view, 1);
        }
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    public void setData(List<CustomerRecord.CheckOrders> checkOrders) {
        // Returns early while the views are unbound, meaning before onCreateView binds them or
        // after onDestroyView unbinds them and nulls this field. Before onCreateView, dataList and
        // the adapter are also still null.
        if(ll_page_empty == null){
            return;
        }
        // The list is cleared and refilled in place rather than replaced, because the adapter
        // holds this same instance. A null or empty argument leaves it empty.
        dataList.clear();
        if (checkOrders != null && checkOrders.size() > 0) {
            dataList.addAll(checkOrders);
        }
        checkCarRecordsAdapter.notifyDataSetChanged();
        // Exactly one of the two views is visible: the empty layout for zero records, otherwise
        // the list.
        if (dataList.size() == 0) {
            ll_page_empty.setVisibility(View.VISIBLE);
            rcv_check_car_records.setVisibility(View.GONE);
        } else {
            ll_page_empty.setVisibility(View.GONE);
            rcv_check_car_records.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound RecyclerView.
     */
    private void initViews() {
        dataList = new ArrayList<>();
        checkCarRecordsAdapter = new CheckCarRecordsAdapter(dataList, context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rcv_check_car_records.setLayoutManager(linearLayoutManager);
        rcv_check_car_records.setAdapter(checkCarRecordsAdapter);
        checkCarRecordsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(getActivity(), CheckCarReportActivity.class);
                // The position indexes dataList, which is the same list the adapter binds from, so
                // the id belongs to the tapped row.
                intent.putExtra("checkOrderId",dataList.get(position).getCheckOrderId());
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views. setData tests for that null before it touches them.
        unbinder.unbind();
    }

}
