/*
 * Shows a customer's order records in a RecyclerView, or an empty-state layout when there are
 * none. onCreateView registers the root view with the host activity's pager at position 0 when the
 * host is one of two known activity types. It then binds the views and, in initViews, creates the
 * shared dataList and the adapter. The host pushes orders through either setData overload. Tapping
 * a row opens OrderManagementDetailAcitivity with the order's id, its code and a type extra of
 * 2501.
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
import com.tordetra.palmeshopcarefree.activity.customer.fragment.adapter.OrderRecordsAdapter;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementDetailAcitivity;
import com.tordetra.palmeshopcarefree.entity.CustomerRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费记录总结fragment
 */
public class OrderRecordsFragment extends BaseFragment {

    @BindView(R.id.rcv_order_records)
    RecyclerView rcv_order_records;
    @BindView(R.id.ll_page_empty)
    LinearLayout ll_page_empty;
    @Override
    protected int getLayoutId() {
        return R.layout.order_records_fragment;
    }

    Unbinder unbinder;
    View view;
    List<CustomerRecord.OrderItems> dataList;
    OrderRecordsAdapter orderRecordsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        if(getActivity() instanceof CustomerRelationshipDetailActivity){
            ((CustomerRelationshipDetailActivity)getActivity()).getCustomViewPager().setObjectForPosition(view, 0);
        }else if(getActivity() instanceof CustomerConsumptionRecordActivity){
            ((CustomerConsumptionRecordActivity)getActivity()).getCustomViewPager().setObjectForPosition(view, 0);
        }
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * Must be called after onCreateView, since dataList, the adapter and the bound views are all
     * created there. It leaves the adapter's isShow flag as it was, and that flag starts false
     * because initViews uses the two-argument constructor.
     */
    public void setData(List<CustomerRecord.OrderItems> orderItemsList) {
        // Refilled in place because the adapter holds this same list instance. Null or empty input
        // ends up as the empty layout.
        dataList.clear();
        if (orderItemsList != null && orderItemsList.size() > 0) {
            dataList.addAll(orderItemsList);
        }
        orderRecordsAdapter.notifyDataSetChanged();
        if (dataList.size() == 0) {
            ll_page_empty.setVisibility(View.VISIBLE);
            rcv_order_records.setVisibility(View.GONE);
        } else {
            ll_page_empty.setVisibility(View.GONE);
            rcv_order_records.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same refresh as the other overload, but it also sets whether each row shows its expanded
     * detail section.
     */
    public void setData(List<CustomerRecord.OrderItems> orderItemsList,boolean isShow) {
        dataList.clear();
        if (orderItemsList != null && orderItemsList.size() > 0) {
            dataList.addAll(orderItemsList);
        }
        // The flag is set before notifyDataSetChanged so that the rebind already uses the new
        // value.
        orderRecordsAdapter.setShow(isShow);
        orderRecordsAdapter.notifyDataSetChanged();
        if (dataList.size() == 0) {
            ll_page_empty.setVisibility(View.VISIBLE);
            rcv_order_records.setVisibility(View.GONE);
        } else {
            ll_page_empty.setVisibility(View.GONE);
            rcv_order_records.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        // This is the single list instance that both setData overloads refill and the click
        // handler indexes.
        dataList = new ArrayList<>();
        orderRecordsAdapter = new OrderRecordsAdapter(dataList, context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rcv_order_records.setLayoutManager(linearLayoutManager);
        rcv_order_records.setAdapter(orderRecordsAdapter);
        orderRecordsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(getActivity(), OrderManagementDetailAcitivity.class);
                intent.putExtra( "orderId", dataList.get(position).getOrderID() );
                intent.putExtra( "orderCode", dataList.get(position).getOrderCode() );
                intent.putExtra( "type", 2501 );
                startActivity( intent );
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, so setData is not usable after this point.
        unbinder.unbind();
    }

}
