/*
 * Shows a month's wallet capital records in a pull-to-refresh, load-more list, together with that
 * month's income and withdrawal totals. onCreate picks the current month and makes the first
 * request. Refresh, load-more and the month picker all reset or advance the shared paging fields,
 * then call GetCapitalRecordList. The reply then replaces or appends rows in the list shared with
 * the adapter. A sequence number drops replies that a newer request has overtaken, so only the
 * latest request touches the dialog, page and list.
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
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.my.wallet.adapter.WalletRecordAdapter;
import com.tordetra.palmeshopcarefree.entity.CapitalRecordList;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包记录界面
 */
public class WalletRecordActivity extends BaseActivity {

    /**
     * httpType 1 means replace the list (first load, refresh, month change) and 2 means append
     * (load-more); page is 1-based; size is both the page size sent and the threshold for
     * detecting the last page.
     */
    int httpType = 1, page = 1, size = 20;
    /**
     * Counts the requests. A reply to an older one (a load-more overtaken by a refresh or a month
     * change) is dropped.
     */
    int requestSeq;

    /**
     * time is the month filter sent to the server and carries the "-01" suffix once a dialog
     * request has run; token is read once in onCreate.
     */
    String time = "", token = "";

    /**
     * Mutated in place and never reassigned, because the adapter was built with this same list in
     * initViews.
     */
    List<CapitalRecordList.CapitalRecord> capitalRecordList;

    WalletRecordAdapter walletRecordAdapter;

    @BindView(R.id.tv_wallet_record_item)
    TextView tv_wallet_record_item;
    @BindView(R.id.ll_wallet_record_item)
    LinearLayout ll_wallet_record_item;
    @BindView(R.id.tv_wallet_record_income)
    TextView tv_wallet_record_income;
    @BindView(R.id.tv_wallet_record_expenditure)
    TextView tv_wallet_record_expenditure;
    @BindView(R.id.mrv_wallet_record)
    MyRecyclerView mrv_wallet_record;


    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_wallet_record_content)
    LinearLayout ll_wallet_record_content;

    /**
     * Created only by requests that show a dialog, so it stays null until the first such request;
     * replies dismiss whichever dialog is current.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_record);
        // Binding must follow setContentView, because the binding searches the window's decor
        // view, and precede initViews, which uses mrv_wallet_record.
        ButterKnife.bind(this);
        initViews();
        setContentView(ll_content, ll_wallet_record_content);
        setTitle(R.string.wallet_record_title);

        token = SharedTools.getString(SharedTools.Token);

        // The label first shows the raw YYYYMM value; GetCapitalRecordList(true) then appends
        // "-01" to time for the request.
        time = DateUtils.getCurrentTime(DateUtils.YYYYMM);
        tv_wallet_record_item.setText(time);
        GetCapitalRecordList(true);
    }

    @Override
    protected void initViews() {
        capitalRecordList = new ArrayList<>();
        walletRecordAdapter = new WalletRecordAdapter(capitalRecordList, context);
        mrv_wallet_record.setAdapter(walletRecordAdapter);

        walletRecordAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {

            }
        });
        mrv_wallet_record.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh resets to page 1 in replace mode and shows no loading dialog, reusing
                // the already suffixed time.
                httpType = 1;
                page = 1;
                GetCapitalRecordList(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 2;
                // page is advanced before the request; the reply handlers step it back if the load
                // fails, so 3 becomes 4 and then back to 3 on failure.
                page++;
                GetCapitalRecordList(false);
            }
        });
    }

    @OnClick({R.id.ll_wallet_record_item})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_wallet_record_item:
                DateUtils.showDateDialogYearMonth(tv_wallet_record_item, this, new DateUtils.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String timeData) {
                        // A null or empty pick is ignored, keeping the previous month, label and
                        // list.
                        if (timeData == null || timeData.equals(""))
                            return;
                        tv_wallet_record_item.setText(DateUtils.convertDate(timeData, DateUtils.YYYYMM, DateUtils.YYYYMMOne));
                        // Stored in the picker's raw form; the label gets the converted form, and
                        // the "-01" is added by the request below.
                        time = timeData;
                        httpType = 1;
                        page = 1;
                        GetCapitalRecordList(true);
                    }
                });
                break;
        }

    }

    private void GetCapitalRecordList(boolean isShowDialog) {

        if (isShowDialog) {
            // Only dialog requests add the suffix; refresh and load-more reuse time as it stands.
            // A call with true must therefore follow a fresh assignment of time, or the suffix is
            // appended again.
            time += "-01";
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        // Every request takes a new number; the handlers compare against requestSeq. For example,
        // a load-more gets 5 and a refresh then gets 6, so the late reply to 5 sees 5 != 6 and
        // returns.
        final int seq = ++requestSeq;

        NetWorkManager.getServiceRequest(CarShopApiService.class).
                GetCapitalRecordList(time, page, size, user.getDMSAccountType() + "", token, "12", user.getDMSShopCode(), "", "", "", "", "").
                compose(SchedulerProvider.getInstance().<CapitalRecordList>applySchedulers())
                .subscribe(new ResultObserver<CapitalRecordList>(this, mDisposable) {
                    @Override
                    public void onSuccess(CapitalRecordList data, int resultCode, String message) {
                        // The stale check comes before any state change, so an overtaken reply
                        // neither dismisses the dialog nor alters page or the list.
                        if (seq != requestSeq)
                            return;
                        if (dialog != null)
                            dialog.dismiss();
                        // A null body is handled like a failure: the load-more page is stepped
                        // back and both loading indicators are stopped.
                        if (data == null) {
                            ToastUtil.show("数据错误");
                            if (httpType == 2 && page > 1) {
                                page--;
                            }
                            mrv_wallet_record.refreshComplete();
                            mrv_wallet_record.loadMoreComplete();
                            return;
                        }
                        // The totals are rewritten on every reply, load-more pages included, using
                        // the figures the server returns for the month.
                        tv_wallet_record_income.setText("￥" + Util.doubleTwo(data.getIncomeMoney()));
                        tv_wallet_record_expenditure.setText("￥" + Util.doubleTwo(data.getTiXianMoney()));
                        // Mode 1 clears then fills the list; mode 2 appends the next page; each
                        // stops only its own indicator.
                        switch (httpType) {
                            case 1:
                                capitalRecordList.clear();
                                capitalRecordList.addAll(data.getCapitalRecordList());
                                mrv_wallet_record.refreshComplete();
                                break;
                            case 2:
                                capitalRecordList.addAll(data.getCapitalRecordList());
                                mrv_wallet_record.loadMoreComplete();
                                break;
                        }
                        // A short page marks the end: with size 20, a reply of 13 rows sets
                        // no-more, while exactly 20 leaves loading enabled.
                        if (data.getCapitalRecordList().size() < size) {
                            mrv_wallet_record.setNoMore(true);
                        }
                        // The empty state is chosen by the server's total count, not by the rows
                        // on this page, so a later empty page still shows the content view.
                        if (data.getTotalCount() == 0)
                            showEmptyView();
                        else
                            showContentView();
                        // The adapter reads the shared list, so it must be notified after every
                        // in-place change.
                        walletRecordAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (seq != requestSeq)
                            return;
                        if (dialog != null)
                            dialog.dismiss();
                        // A failed load-more steps page back so the next pull asks for the same page.
                        if (httpType == 2 && page > 1) {
                            page--;
                        }
                        // Both indicators are stopped because the failing request may have been
                        // either a refresh or a load-more.
                        mrv_wallet_record.refreshComplete();
                        mrv_wallet_record.loadMoreComplete();
                    }
                });
    }
}
