/*
 * Shows a paged supplier purchase report for a date range, loaded from
 * FinancialApiService.GetSupplierPurchaseStatistics into one shared ArrayList that the adapter
 * reads. Every load first sets httpType and page, then calls GetSupplierPurchaseStatistics. That
 * method stamps each request with a sequence number, so only the newest reply changes the list.
 * onResume, pull-to-refresh and the time popup's confirm button reload page 1 and replace the
 * list, while load-more advances page and appends. The popup edits dates in its own text views and
 * copies them into startTime and endTime only on confirm.
 */
package com.tordetra.palmeshopcarefree.activity.data_analysis;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.data_analysis.adapter.AnalysisProcurementListViewAdapter;
import com.tordetra.palmeshopcarefree.entity.SupplierPurchaseItemData;
import com.tordetra.palmeshopcarefree.http.api.FinancialApiService;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商采购报表
 */
public class AnalysisProcurementActivity extends BaseActivity {

    @BindView(R.id.tv_analysis_procurement_start_time)
    TextView tv_analysis_procurement_start_time;
    @BindView(R.id.tv_analysis_procurement_end_time)
    TextView tv_analysis_procurement_end_time;
    @BindView(R.id.iv_analysis_procurement_time)
    ImageView iv_analysis_procurement_time;
    @BindView(R.id.ll_analysis_procurement_time)
    LinearLayout ll_analysis_procurement_time;
    @BindView(R.id.mrv_analysis_procurement)
    MyRecyclerView mrv_analysis_procurement;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    Dialog dialog;
    /**
     * Page size sent to the server; a reply shorter than this marks the list as having no more
     * pages.
     */
    int size = 10;
    /**
     * 1-based page number, reset to 1 for every replacing load and incremented before each
     * load-more.
     */
    int page = 1;
    /**
     * 1 means replace the list (first page or refresh) and 2 means append (load more). Each
     * request keeps its own, and only the latest request's reply is applied.
     */
    int httpType = 1;
    /**
     * Increases on every request; a reply whose captured number no longer matches this value is
     * stale and is dropped.
     */
    int requestSeq;

    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced, and the adapter only sees changes after notifyDataSetChanged.
     */
    List<SupplierPurchaseItemData> supplierPurchaseItemDataList;

    AnalysisProcurementListViewAdapter analysisProcurementListViewAdapter;
    String startTime = "";//开始时间
    String endTime = "";//结束时间
    String keyWord = "";//关键字
    View view_popup_bg_one;
    PopupWindow timePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_procurement);
        ButterKnife.bind(this);
        setTitle("供应商采购报表");

        // Both ends default to today, so the first load covers a single day; the same strings seed
        // the header labels and later the popup.
        startTime = DateUtils.getNowTimeYYYYMMDD();
        endTime = DateUtils.getNowTimeYYYYMMDD();
        tv_analysis_procurement_start_time.setText(startTime);
        tv_analysis_procurement_end_time.setText(endTime);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so this is the first load as well as the reload
        // on returning to the screen; each time it starts again from page 1 with a loading dialog.
        httpType = 1;
        page = 1;
        GetSupplierPurchaseStatistics(true);
    }


    @Override
    protected void initViews() {

        supplierPurchaseItemDataList = new ArrayList<>();
        // The raw ArrayList cast hands the adapter the very list this screen mutates; the cast
        // holds because the field was just created as an ArrayList.
        analysisProcurementListViewAdapter = new AnalysisProcurementListViewAdapter((ArrayList) supplierPurchaseItemDataList, this);
        mrv_analysis_procurement.setAdapter(analysisProcurementListViewAdapter);
        mrv_analysis_procurement.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh replaces the list from page 1 without the loading dialog, since
                // the list widget shows its own header indicator.
                httpType = 1;
                page = 1;
                GetSupplierPurchaseStatistics(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 2;
                // page is advanced before the request is sent; onFailure steps it back only if
                // this request is still the latest one.
                page++;
                GetSupplierPurchaseStatistics(false);
            }
        });
    }

    @OnClick({R.id.ll_analysis_procurement_time})
    public void onViewClicked() {
        showTimePopup();
    }

    /**
     * 获取供应商采购统计
     */
    private void GetSupplierPurchaseStatistics(boolean isShowDialog) {
        // The sequence number and the load mode are captured now because httpType is a field that
        // later taps can change before this reply arrives; for example, a refresh sent as seq 3
        // and then a load-more sent as seq 4 leave only seq 4's reply applied.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        // A dialog is created only when the caller passes true; the field keeps the last dialog
        // created, and both callbacks dismiss whatever it holds.
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        NetWorkManager.getServiceRequest(FinancialApiService.class).GetSupplierPurchaseStatistics(
                startTime,
                endTime,
                keyWord,
                page,
                size
        ).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<SupplierPurchaseItemData>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<SupplierPurchaseItemData> data, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A stale reply changes nothing in the list, but a stale load-more still
                        // ends the footer spinner so the widget is not left in its loading state.
                        if (seq != requestSeq) {
                            if (requestType == 2) {
                                mrv_analysis_procurement.loadMoreComplete();
                            }
                            return;
                        }

                        // Type 1 swaps the whole content and ends the refresh header; type 2 adds
                        // to the rows already shown and ends the footer.
                        switch (requestType) {
                            case 1:
                                supplierPurchaseItemDataList.clear();
                                supplierPurchaseItemDataList.addAll(data);
                                mrv_analysis_procurement.refreshComplete();
                                break;
                            case 2:
                                supplierPurchaseItemDataList.addAll(data);
                                mrv_analysis_procurement.loadMoreComplete();
                                break;
                            default:
                        }
                        // A short page, including an empty one, means the server has nothing
                        // further; for example, 7 rows with size 10 turns load-more off.
                        if (data.size() < size) {
                            mrv_analysis_procurement.setNoMore(true);
                        }
                        // The empty placeholder is chosen from the whole list after merging, not
                        // from this page alone, so an empty load-more page keeps earlier rows
                        // visible.
                        if (supplierPurchaseItemDataList.size() == 0) {
                            ll_no_data.setVisibility(View.VISIBLE);
                            mrv_analysis_procurement.setVisibility(View.GONE);
                        } else {
                            ll_no_data.setVisibility(View.GONE);
                            mrv_analysis_procurement.setVisibility(View.VISIBLE);
                        }


                        analysisProcurementListViewAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A failed load-more steps page back so the next pull asks for the same page.
                        if (seq == requestSeq && requestType == 2 && page > 1) {
                            page--;
                        }
                        // Both indicators are ended whichever kind of request failed and even if
                        // it is stale; the list itself is left unchanged.
                        mrv_analysis_procurement.refreshComplete();
                        mrv_analysis_procurement.loadMoreComplete();
                    }
                });
    }

    /**
     * 弹出选择时间
     */
    private void showTimePopup() {
        // The popup is built again on every open and starts from the committed startTime and
        // endTime, so dates picked and then dismissed without confirming are discarded.
        final View ListPopupView = LayoutInflater.from(this).inflate(R.layout.popup_payment_list_time, null);
        final TextView tv_month_or_day = ListPopupView.findViewById(R.id.tv_month_or_day);
        TextView tv_sure = ListPopupView.findViewById(R.id.tv_sure);
        final TextView tv_start_date = ListPopupView.findViewById(R.id.tv_start_date);
        final TextView tv_end_date = ListPopupView.findViewById(R.id.tv_end_date);
        view_popup_bg_one = ListPopupView.findViewById(R.id.view_popup_bg);
        tv_month_or_day.setVisibility(View.GONE);
        tv_start_date.setText(startTime);
        tv_end_date.setText(endTime);
        tv_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateUtils.showDateDialog(tv_start_date, AnalysisProcurementActivity.this,
                        new DateUtils.OnTimeClickListener() {
                            @Override
                            public void onTimeClick(String date) {
                                String end = tv_end_date.getText().toString();
                                // The picked start date is checked against the end date currently
                                // shown in the popup; when DateUtils.isDate returns true, the pick
                                // is rejected with a toast and the field keeps its old value.
                                if (DateUtils.isDate(date, end, DateUtils.YYYYMMDD)) {
                                    ToastUtil.show(R.string.error_start_end_time);
                                } else {
                                    tv_start_date.setText(date);
                                }
                            }
                        });
            }
        });
        tv_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateUtils.showDateDialog(tv_end_date, AnalysisProcurementActivity.this,
                        new DateUtils.OnTimeClickListener() {
                            @Override
                            public void onTimeClick(String date) {
                                String start = tv_start_date.getText().toString();
                                // Same check with the roles swapped: the start date shown in the
                                // popup against the newly picked end date.
                                if (DateUtils.isDate(start, date, DateUtils.YYYYMMDD)) {
                                    ToastUtil.show(R.string.error_end_start_time);
                                } else {
                                    tv_end_date.setText(date);
                                }
                            }
                        });
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies the popup's dates into the fields the request uses; an empty
                // value shows a placeholder label in the header, while the empty string itself is
                // still sent to the server.
                startTime = tv_start_date.getText().toString();
                endTime = tv_end_date.getText().toString();
                if (TextUtils.isEmpty(startTime)) {
                    tv_analysis_procurement_start_time.setText("开始时间");
                } else {
                    tv_analysis_procurement_start_time.setText(startTime);
                }
                if (TextUtils.isEmpty(endTime)) {
                    tv_analysis_procurement_end_time.setText("至今");
                } else {
                    tv_analysis_procurement_end_time.setText(endTime);
                }
                // A new range restarts paging and replaces the list, with a loading dialog.
                page = 1;
                httpType = 1;
                GetSupplierPurchaseStatistics(true);
                timePopup.dismiss();
            }
        });

        timePopup = new PopupWindow(ListPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        timePopup.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable and focusable so that
        // touches outside the popup dismiss it.
        timePopup.setBackgroundDrawable(new BitmapDrawable());
        timePopup.setTouchable(true);
        timePopup.setFocusable(true);
        // The popup's own background view is tinted while the popup is open and made transparent
        // again in onDismiss; tapping it also dismisses the popup.
        view_popup_bg_one.setBackgroundColor(getColors(R.color.result_view));
        timePopup.setAnimationStyle(R.style.AlertDialogStyle);
        timePopup.showAsDropDown(ll_analysis_procurement_time);
        timePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view_popup_bg_one.setBackgroundColor(getColors(R.color.transparent));
                iv_left.setVisibility(View.VISIBLE);
            }
        });
        // iv_left is hidden while the popup is open and shown again in onDismiss, so every way of
        // closing the popup restores it.
        iv_left.setVisibility(View.GONE);
        tv_analysis_procurement_start_time.setEnabled(true);
        tv_analysis_procurement_end_time.setEnabled(true);
        view_popup_bg_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePopup.dismiss();
            }
        });
    }
}
