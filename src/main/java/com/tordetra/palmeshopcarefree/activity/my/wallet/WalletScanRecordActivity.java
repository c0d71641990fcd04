/*
 * Lists a shop's scan-code transactions for one month, with pull-to-refresh and paging, and shows
 * the month's total income. onCreate sets the current month and makes the first request. The
 * list's refresh and load-more callbacks and the month picker each set page and httpType, then
 * call GetMerchantTransactionRecord, which fills the shared request object from those fields. The
 * reply either replaces or extends merchantTransactionRecordList, which the adapter reads
 * directly, so the list is changed in place and then notifyDataSetChanged is called. A sequence
 * counter lets only the newest request's reply touch that state.
 */
package com.tordetra.palmeshopcarefree.activity.my.wallet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.my.wallet.adapter.WalletScanRecordAdapter;
import com.tordetra.palmeshopcarefree.entity.GetMerchantTransactionRecordResult;
import com.tordetra.palmeshopcarefree.entity.GetMerchantTransactionRecordSend;
import com.tordetra.palmeshopcarefree.entity.MerchantTransactionRecord;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WalletScanRecordActivity extends BaseActivity {

    @BindView(R.id.tv_wallet_scan_record_item)
    TextView tv_wallet_scan_record_item;
    @BindView(R.id.ll_wallet_scan_record_item)
    LinearLayout ll_wallet_scan_record_item;
    @BindView(R.id.tv_wallet_scan_record_income)
    TextView tv_wallet_scan_record_income;
    @BindView(R.id.mrv_wallet_scan_record)
    MyRecyclerView mrv_wallet_scan_record;
    @BindView(R.id.ll_wallet_scan_record_content)
    LinearLayout ll_wallet_scan_record_content;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * The same list instance is given to the adapter in initViews; it is only cleared and
     * refilled, never replaced, so the adapter keeps seeing the current rows.
     */
    List<MerchantTransactionRecord> merchantTransactionRecordList;

    /**
     * Mode read by the reply handler: 1 clears the list before adding the page (refresh or new
     * month), and 2 appends the page (load more).
     */
    int httpType = 1;
    /**
     * Counts the requests. A reply to an older one (a load-more overtaken by a refresh or a month
     * change) is dropped.
     */
    int requestSeq;

    /**
     * One-based page number sent with the request; load more increments it before sending, and a
     * failed load more steps it back.
     */
    int page = 1;
    /**
     * Page size; a reply with fewer rows than this marks the list as having no more pages.
     */
    int size = 20;

    WalletScanRecordAdapter walletScanRecordAdapter;
    /**
     * Request body built on the first call and reused; every call overwrites all five fields it
     * sets, so no value from an earlier request carries over.
     */
    GetMerchantTransactionRecordSend data;

    /**
     * Month sent to the server, with the dashes removed from the clock's or the picker's formatted
     * value.
     */
    String trade_month;

    /**
     * Loading dialog from the most recent request that asked for one; replies dismiss it when it
     * is set.
     */
    Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_scan_record);
        // Binding has to follow setContentView so the annotated views exist in the inflated
        // layout.
        ButterKnife.bind(this);

        setContentView(ll_content, ll_wallet_scan_record_content);

        initViews();
        setTitle("门店扫码收入明细");

        // The request wants the month without dashes, while the label set next uses the separate
        // YYYYMMOne display format.
        trade_month = DateUtils.getCurrentTime(DateUtils.YYYYMM).replace("-", "");
        tv_wallet_scan_record_item.setText(DateUtils.getCurrentTime(DateUtils.YYYYMMOne));

        // The first load shows the loading dialog; later pull gestures rely on the list's own
        // indicator instead.
        GetMerchantTransactionRecord(true);
    }

    @Override
    protected void initViews() {

        merchantTransactionRecordList = new ArrayList<>();
        walletScanRecordAdapter = new WalletScanRecordAdapter(merchantTransactionRecordList, this);

        mrv_wallet_scan_record.setAdapter(walletScanRecordAdapter);

        mrv_wallet_scan_record.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                httpType = 1;
                page = 1;
                GetMerchantTransactionRecord(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 2;
                // Page is advanced before the call, so the request asks for the next page; for
                // example, after page 1 is shown, pulling up sends page 2.
                page++;
                GetMerchantTransactionRecord(false);
            }
        });
    }

    @OnClick({R.id.ll_wallet_scan_record_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wallet_scan_record_item:
                DateUtils.showDateDialogYearMonth(tv_wallet_scan_record_item, this, new DateUtils.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String timeData) {
                        // The label and trade_month both come from the picked value, and page and
                        // httpType are reset, so the new month starts from page 1 with the list
                        // cleared.
                        tv_wallet_scan_record_item.setText(DateUtils.convertDate(timeData, DateUtils.YYYYMM, DateUtils.YYYYMMOne));
                        trade_month = timeData.replace("-", "");
                        page = 1;
                        httpType = 1;
                        GetMerchantTransactionRecord(true);
                    }
                });
                break;
        }
    }


    //获取商家门店扫码账单流水明细
    private void GetMerchantTransactionRecord(boolean isShowDialog) {
        if (data == null) {
            data = new GetMerchantTransactionRecordSend();
        }

        data.setCode(user.getDMSShopCode());
        data.setCompanyGroupsType(0);
        data.setPageNumber(page);
        data.setPageSize(size);
        data.setTrade_month(trade_month);

        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        // Each call takes a fresh number and the observer compares it with requestSeq. If a load
        // more for page 3 is still in flight when a refresh starts, its reply finds that
        // requestSeq has moved on and returns without touching the list.
        final int seq = ++requestSeq;

        NetWorkManager
                .getServiceRequest(CarShopApiService.class)
                .GetMerchantTransactionRecord(data)
                .compose(SchedulerProvider.getInstance().<GetMerchantTransactionRecordResult>applySchedulers())
                .subscribe(new ResultObserver<GetMerchantTransactionRecordResult>(this, mDisposable) {

                    @Override
                    public void onSuccess(GetMerchantTransactionRecordResult data, int code, String msg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (data == null) {
                            ToastUtil.show("数据错误");
                            // A load more that got no body rolls page back, so a failure on page 3
                            // leaves page at 2 and the next pull asks for page 3 again.
                            if (httpType == 2 && page > 1) {
                                page--;
                            }
                            // Both completion calls run because this branch does not know which
                            // gesture, if any, started the request.
                            mrv_wallet_scan_record.refreshComplete();
                            mrv_wallet_scan_record.loadMoreComplete();
                            return;
                        }

                        // The total is divided by 100 before formatting, so a total of 12345
                        // becomes 123.45 before Util.doubleTwo formats it.
                        tv_wallet_scan_record_income.setText("￥" + Util.doubleTwo(Util.getDouble(data.getTotalamount()) / 100.0));

                        switch (httpType) {
                            case 1:
                                merchantTransactionRecordList.clear();
                                merchantTransactionRecordList.addAll(data.getList());
                                mrv_wallet_scan_record.refreshComplete();
                                break;
                            case 2:
                                merchantTransactionRecordList.addAll(data.getList());
                                mrv_wallet_scan_record.loadMoreComplete();
                                break;
                        }

                        // With size 20, a page of 13 rows stops further load-more requests; a full
                        // page of 20 leaves loading on, even when it was the last page.
                        if (data.getList().size() < size) {
                            mrv_wallet_scan_record.setNoMore(true);
                        }

                        // The empty view appears only when both this page and the whole list are
                        // empty, which for a refresh means the month has no records; an empty
                        // load-more page after earlier rows keeps the content view.
                        if (data.getList().size() == 0 && merchantTransactionRecordList.size() == 0) {
                            showEmptyView();
                        } else {
                            showContentView();
                        }

                        walletScanRecordAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A failed load-more steps page back so the next pull asks for the same page.
                        if (httpType == 2 && page > 1) {
                            page--;
                        }

                        // Both indicators are stopped because a failure can come from a refresh, a
                        // load more or the first dialog-backed load.
                        mrv_wallet_scan_record.refreshComplete();
                        mrv_wallet_scan_record.loadMoreComplete();
                    }
                });
    }
}
