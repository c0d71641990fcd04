/*
 * Shows the customer's orders whose pay status is in "3,4", with no order-status filter, as a
 * single first page of up to ten. It also shows a total amount taken from the reply's message
 * text. The list is reloaded on every resume, replacing what was shown, and tapping an entry opens
 * the order detail screen with that order's id. The customer comes from the fragment arguments,
 * and the views are bound in onCreateView and released in onDestroyView.
 */
package com.tordetra.palmeshopcarefree.activity.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.commonlib.util.Util;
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

public class DebtHistoryRecordsFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.mrv_debt_history_records)
    RecyclerView mrv_debt_history_records;
    OrderHistoryRecordsAdapter orderHistoryRecordsAdapter;
    Customer customer;
    @BindView(R.id.tv_debt_history_records_total_amount)
    TextView tv_debt_history_records_total_amount;

    List<OrderHistory> orderHistoryList;
    /**
     * Nothing in this class changes page or size, so every request asks for page 1 with 10 rows.
     */
    int page = 1;
    int size = 10;
    int httpType = 1;
    /**
     * Sent to the server as a single comma-separated string.
     */
    String payStatus = "3,4";
    String status/*订单状态*/ = "";
    View view;

    @Override
    protected int getLayoutId() {
        return R.layout.debt_history_records_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The arguments must carry a Serializable "customer", because every request reads
        // customer.getConsumerId().
        customer = (Customer) getArguments().getSerializable("customer");
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list and total reflect the server each time the fragment
        // comes back into view.
        OrderHistory();
    }

    private void initViews() {
        // The adapter gets this exact instance, and the callback clears and refills it in place.
        orderHistoryList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mrv_debt_history_records.setLayoutManager(linearLayoutManager);
        orderHistoryRecordsAdapter = new OrderHistoryRecordsAdapter(orderHistoryList, context);
        mrv_debt_history_records.setAdapter(orderHistoryRecordsAdapter);
        orderHistoryRecordsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                Intent intent = new Intent(getActivity(), OrderManagementDetailAcitivity.class);
                // The detail screen receives the tapped order's id under the "orderId" key.
                intent.putExtra("orderId", orderHistoryList.get(position).getOrderID());
                startActivity(intent);
            }
        });


    }

    /*订单历史*/
    private void OrderHistory() {
        // The fourth argument is sent as an empty string; the results go into the list, and the
        // message text goes into the total label.
        NetWorkManager.getServiceRequest(CustomerApiService.class).OrderHistory(customer.getConsumerId(), page, size, "", payStatus, status).compose(SchedulerProvider.getInstance().<Data<List<OrderHistory>>>applySchedulers()).subscribe(new ResultObserver<Data<List<OrderHistory>>>(getActivity(), mDisposable) {
            @Override
            public void onSuccess(Data<List<OrderHistory>> data, int resultCode, String message) {
                try {
                    // The list is cleared before the null check, so a reply with null data leaves
                    // the list empty rather than stale.
                    orderHistoryList.clear();
                    if (data.getData() != null) {
                        orderHistoryList.addAll(data.getData());
                    }
                    orderHistoryRecordsAdapter.notifyDataSetChanged();

                    // The amount shown comes from the reply's message, passed through
                    // Util.doubleTwo and prefixed with the yuan sign, not from summing the listed
                    // orders.
                    tv_debt_history_records_total_amount.setText("￥" + Util.doubleTwo(message));
                } catch (Exception e) {
                    // Any exception in the block is logged. The adapter is still refreshed, since
                    // the list may already hold new rows, and the total label is blanked.
                    Log.e("TAG", "发生报错了", e);
                    orderHistoryRecordsAdapter.notifyDataSetChanged();
                    tv_debt_history_records_total_amount.setText("");

                }
            }

            // A failed request changes nothing, so the list and total keep their previous
            // contents.
            @Override
            public void onFailure(Throwable e, String errorMessage) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }
}
