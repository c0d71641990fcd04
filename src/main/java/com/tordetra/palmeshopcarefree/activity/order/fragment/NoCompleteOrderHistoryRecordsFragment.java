/*
 * Shows the customer's orders with order status "1" and no pay-status filter, as a single first
 * page of up to five. It is reloaded on every resume, and tapping an entry opens the order detail
 * screen with that order's id. It uses the same CustomerApiService.OrderHistory call and adapter
 * as the other order lists here; only the filter values and page size differ. The customer comes
 * from the fragment arguments, and the views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.tordetra.palmeshopcarefree.activity.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.order.fragment.adapter.OrderHistoryRecordsAdapter;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementDetailAcitivity;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.OrderHistory;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;

import java.util.ArrayList;
import java.util.List;

public class NoCompleteOrderHistoryRecordsFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.mrv_nocomplete_order_history_records)
    RecyclerView mrv_nocomplete_order_history_records;
    OrderHistoryRecordsAdapter orderHistoryRecordsAdapter;
    Customer customer;

    List<OrderHistory> orderHistoryList;
    int page = 1;
    /**
     * No code changes page or size, so at most the first five matching orders are ever shown.
     */
    int size = 5;
    int httpType = 1;
    String payStatus = "";
    /**
     * The only order-status filter among these lists; OrderHistoryRecordsFragment sends an empty
     * status instead.
     */
    String status/*订单状态*/ = "1";
    View view;

    @Override
    protected int getLayoutId() {
        return R.layout.no_complete_order_history_records_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The arguments must carry a Serializable "customer", because each request reads
        // customer.getConsumerId().
        customer = (Customer) getArguments().getSerializable("customer");
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the first page and replaces the list.
        OrderHistory();
    }

    private void initViews() {
        // The adapter keeps this exact instance, and the callback refills it in place.
        orderHistoryList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mrv_nocomplete_order_history_records.setLayoutManager(linearLayoutManager);
        orderHistoryRecordsAdapter = new OrderHistoryRecordsAdapter(orderHistoryList, context);
        mrv_nocomplete_order_history_records.setAdapter(orderHistoryRecordsAdapter);
        orderHistoryRecordsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                Intent intent = new Intent(getActivity(), OrderManagementDetailAcitivity.class);
                intent.putExtra("orderId", orderHistoryList.get(position).getOrderID());
                startActivity(intent);
            }
        });


    }

    /*订单历史*/
    private void OrderHistory() {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .OrderHistory(customer.getConsumerId(), page, size, "", payStatus, status)
                .compose(SchedulerProvider.getInstance().<Data<List<OrderHistory>>>applySchedulers())
                .subscribe(new ResultObserver<Data<List<OrderHistory>>>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(Data<List<OrderHistory>> data, int resultCode, String message) {
                        // Clearing first makes the display mirror only the latest reply. getData()
                        // must not be null here, because ArrayList.addAll throws
                        // NullPointerException on null.
                        orderHistoryList.clear();
                        orderHistoryList.addAll(data.getData());
                        orderHistoryRecordsAdapter.notifyDataSetChanged();
                    }

                    // On failure the previously loaded rows stay on screen.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound RecyclerView field.
        unbinder.unbind();
    }
}
