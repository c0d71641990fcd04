/*
 * Shows the shop's voided verification records in a list with pull-to-refresh and load-more. Each
 * onResume and each pull-down loads page 1 and replaces the list, and load-more increments page
 * and appends. Callers set the shared page and httpType fields just before HeXiaoToVoid_List,
 * which copies them when the request is sent so the callback acts on the request that produced it.
 * The callback then switches between the list and the empty view.
 */
package com.tordetra.palmeshopcarefree.activity.verification;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.verification.adapter.VerificationInvalidRecordsAdapter;
import com.tordetra.palmeshopcarefree.entity.VerificationInvalidContentEntity;
import com.tordetra.palmeshopcarefree.entity.VerificationInvalidEntity;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * des：核销作废
 */
public class VerificationInvalidRecordsActivity extends BaseActivity {
    String token;
    @BindView(R.id.rcv)
    MyRecyclerView rcv;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    VerificationInvalidRecordsAdapter verificationInvalidRecordsAdapter;
    List<VerificationInvalidContentEntity> dataList;
    /**
     * 0 means replace the list (first page) and 1 means append (next page). It is copied only when
     * a request starts.
     */
    int httpType;
    /**
     * Page number starting at 1. It is incremented before a load-more request and may be stepped
     * back if that request fails.
     */
    int page = 1;
    /**
     * Loading dialog created on first use and reused. It is shown only for loads started from
     * onResume.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_invalid_records);
        ButterKnife.bind(this);
        token = SharedTools.getString(SharedTools.Token);
        initBaseViews();
        initViews();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reset on every return to the screen, so previously loaded extra pages are dropped and
        // changes made elsewhere show up.
        page = 1;
        httpType = 0;
        HeXiaoToVoid_List(true);
    }


    @Override
    protected void initViews() {
        setTitle("核销作废记录");

        dataList = new ArrayList<>();
        rcv.setLayoutManager(new LinearLayoutManager(this));
        verificationInvalidRecordsAdapter = new VerificationInvalidRecordsAdapter(dataList, this, user.getShopName());
        rcv.setAdapter(verificationInvalidRecordsAdapter);

        rcv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                httpType = 0;
                HeXiaoToVoid_List(false);
            }

            @Override
            public void onLoadMore() {
                // Incremented before sending, so the request asks for the next page. The failure
                // handler undoes this.
                page++;
                httpType = 1;
                HeXiaoToVoid_List(false);
            }
        });
    }


    /**
     * isShow decides whether the blocking dialog appears. The pull gestures pass false because the
     * list shows its own indicator.
     */
    private void HeXiaoToVoid_List(boolean isShow) {
        if (isShow) {
            if (dialog == null) {
                dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            }
            dialog.show();
        }

        final int requestType = httpType;
        final int requestPage = page;
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .HeXiaoToVoid_List(token, user.getDMSShopCode(), 0, page, "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<VerificationInvalidEntity>(this, mDisposable) {

                    @Override
                    public void onSuccess(VerificationInvalidEntity data, int flag, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The request type is taken when the request is sent, so it reflects the
                        // refresh or load-more call that started this request.
                        if (requestType == 0) {
                            dataList.clear();
                        }

                        // Null checks keep a missing body or missing record list from failing; the
                        // list is then left as cleared or as it was.
                        if (data != null && data.getHeXiaoToVoidList() != null) {
                            dataList.addAll(data.getHeXiaoToVoidList());
                        }
                        // Both completion calls run whichever gesture started the request, so any
                        // running indicator stops.
                        rcv.refreshComplete();
                        rcv.loadMoreComplete();
                        verificationInvalidRecordsAdapter.notifyDataSetChanged();

                        // Example: a refresh that returns no records leaves dataList empty after
                        // the clear, so the empty view replaces the list.
                        if (dataList.size() == 0) {
                            ll_empty.setVisibility(View.VISIBLE);
                            rcv.setVisibility(View.GONE);
                        } else {
                            ll_empty.setVisibility(View.GONE);
                            rcv.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        super.onFailure(e, message);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A failed load-more steps page back so the next pull asks for the same page.
                        if (requestType == 1 && page == requestPage) {
                            // Example: a load-more for page 2 fails while page is still 2, so page
                            // goes back to 1 and the next load-more asks for page 2 again. If a
                            // refresh has already reset page in the meantime, the check leaves it
                            // unchanged.
                            page--;
                        }
                        // Stops the indicators on failure too, so the list does not stay stuck in
                        // a loading state.
                        rcv.refreshComplete();
                        rcv.loadMoreComplete();
                    }
                });
    }

}
