/*
 * Shows one car's check-order history as a paged list with pull-to-refresh and load-more, and
 * opens a screen for the entry the user taps. The car comes from the fragment arguments. Resume
 * and pull-to-refresh reset to page 1, and load-more moves to the next page. All three call
 * GetCheckOrderRecords, which posts the filter and then fills the shared list in its callback. The
 * httpType field is set by whichever action started the request. The callback reads it to decide
 * whether the reply replaces or extends the list, and whether a failed load-more rolls the page
 * back.
 */
package com.tordetra.palmeshopcarefree.activity.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.myTask.TaskDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.order.fragment.adapter.CheckCarHistoryRecordsAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.CheckCarReportActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CheckConditions;
import com.tordetra.palmeshopcarefree.entity.CheckOrder;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.http.api.CheckOrderApiService;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CheckCarHistoryRecordsFragment extends BaseFragment {
    /**
     * Created in onCreateView and released in onDestroyView. Releasing it nulls the bound
     * RecyclerView, and the network callbacks check for that null.
     */
    Unbinder unbinder;
    @BindView(R.id.mrv_check_car_history_records)
    MyRecyclerView mrv_check_car_history_records;
    /**
     * Built in initViews around checkOrderList, the same list instance that the callbacks change
     * in place before calling notifyDataSetChanged.
     */
    CheckCarHistoryRecordsAdapter checkCarHistoryRecordsAdapter;
    Customer customer;
    Car car;
    CheckConditions checkConditions;
    /**
     * Never reassigned after onCreateView, because the adapter keeps this exact instance.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    List<CheckOrder> checkOrderList;
    /**
     * One-based page sent to the server. It is reset to 1 by resume and refresh, raised by
     * load-more, and lowered again when a load-more fails.
     */
    int PageIndex = 1;
    /**
     * 1 means replace the list (resume or refresh) and 2 means append (load-more). The callback
     * reads this field when the reply arrives, not a copy taken when the request was sent.
     */
    int httpType = 1;
    View view;


    @Override
    protected int getLayoutId() {
        return R.layout.check_car_history_records_fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before initViews, which uses the bound RecyclerView straight away.
        unbinder = ButterKnife.bind(this, view);
        customer = (Customer) getArguments().getSerializable("customer");
        // The arguments must carry a Serializable under "car", because every request reads
        // car.getId(); a missing bundle or key ends in a NullPointerException.
        car = (Car) getArguments().getSerializable("car");
        // One filter object is reused for every request, and GetCheckOrderRecords overwrites its
        // paging fields each time.
        checkConditions = new CheckConditions();
        checkOrderList = new ArrayList<>();
        initViews();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from a report or task screen shows current data.
        // It starts again from the first page and replaces the list.
        httpType = 1;
        PageIndex = 1;
        GetCheckOrderRecords();
    }

    private void initViews() {
        checkCarHistoryRecordsAdapter = new CheckCarHistoryRecordsAdapter(checkOrderList, context);
        mrv_check_car_history_records.setAdapter(checkCarHistoryRecordsAdapter);
        checkCarHistoryRecordsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                // A status equal to "1" opens the check report, and any other value opens task
                // details. Both receive the same checkOrderId extra. A null status throws here,
                // because equals is called on it.
                if (checkOrderList.get(position).getStatus().equals("1")) {
                    Intent intent = new Intent(getActivity(), CheckCarReportActivity.class);
                    intent.putExtra("checkOrderId", checkOrderList.get(position).getCheckOrderId());
                    startActivity(intent);
                } else {
                    Intent intent=new Intent(getActivity(),TaskDetailsActivity.class);
                    intent.putExtra("checkOrderId", checkOrderList.get(position).getCheckOrderId());
                    startActivity(intent);
                }
            }
        });
        mrv_check_car_history_records.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpType = 1;
                PageIndex = 1;
                GetCheckOrderRecords();
            }

            @Override
            public void onLoadMore() {
                httpType = 2;
                // The page is raised before the request. For example, with page 1 showing,
                // load-more asks for page 2, and on failure onFailure brings it back to 1 so the
                // next load-more asks for page 2 again.
                PageIndex++;
                GetCheckOrderRecords();
            }

        });
    }

    /**
     * Fills the shared filter with the current page, a fixed page size of 10, the car id and the
     * item flag. It then sends the request through the scheduler from SchedulerProvider, and the
     * observer is tied to mDisposable.
     */
    private void GetCheckOrderRecords() {
        checkConditions.setPageIndex(PageIndex);
        checkConditions.setPageSize(10);
        checkConditions.setCarId(car.getId());
        checkConditions.setNeddItem(true);
        NetWorkManager.getServiceRequest(CheckOrderApiService.class).GetCheckOrderRecords(checkConditions).compose(SchedulerProvider.getInstance().<Data<List<CheckOrder>>>applySchedulers()).subscribe(new ResultObserver<Data<List<CheckOrder>>>(getActivity(), mDisposable) {
            @Override
            public void onSuccess(Data<List<CheckOrder>> newList, int resultCode, String message) {
                // After onDestroyView the bound view is null, so a reply that arrives once the
                // view is gone is dropped without touching the list.
                if (mrv_check_car_history_records == null) {
                    return;
                }
                // A total of zero only stops the refresh indicator; the list and the adapter are
                // left as they were.
                if (newList.getTotal() == 0) {
                    mrv_check_car_history_records.refreshComplete();
                } else {
                    switch (httpType) {
                        case 1:
                            checkOrderList.clear();
                            checkOrderList.addAll(newList.getData());
                            mrv_check_car_history_records.refreshComplete();
                            break;
                        case 2:
                            checkOrderList.addAll(newList.getData());
                            mrv_check_car_history_records.loadMoreComplete();
                            break;
                    }
                    // Load-more is switched off once the list holds the server's total.
                    if (checkOrderList.size() >= newList.getTotal()) {
                        // Example with a total of 23 and a page size of 10: after pages 1 and 2
                        // the list holds 20, which is less than 23. Page 3 adds 3, reaching 23, so
                        // load-more is turned off.
                        mrv_check_car_history_records.setNoMore(true);
                    }
                    checkCarHistoryRecordsAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                MLog.i(errorMessage);
                // The rollback runs before the view check, so the page counter stays right even
                // when the view is already gone.
                if (httpType == 2) {
                    PageIndex--;
                }
                if (mrv_check_car_history_records == null) {
                    return;
                }
                // Only the indicator that the failed action started is stopped: load-more for type
                // 2, refresh otherwise.
                if (httpType == 2) {
                    mrv_check_car_history_records.loadMoreComplete();
                } else {
                    mrv_check_car_history_records.refreshComplete();
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
