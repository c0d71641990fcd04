/*
 * Shows a paged list of annual-inspection reminder records in two states, not yet reminded ("0")
 * and already reminded ("1"), and lets the user tick rows and send an SMS reminder for them. Every
 * list load goes through PageMaintainConsumerList, which reads the shared fields page, size,
 * status, startTime and endTime, so callers set httpType and page before calling it. Tab taps,
 * pull gestures, the filter popup and a finished send each reset those fields and reload.
 * GetMaintainInfo fills the two tab counts on each resume, separately from the list. Tick state
 * lives on the CustomerMaintain row objects and drives the select-all box and the send bar.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.StatusFiltrateGridViewAdapter;
import com.tordetra.palmeshopcarefree.activity.notification.remind.AnnualInspectionRemindDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.adapter.AnnualInspectionListAdapter;
import com.tordetra.palmeshopcarefree.entity.CustomerMaintain;
import com.tordetra.palmeshopcarefree.entity.MaintainInfo;
import com.tordetra.palmeshopcarefree.entity.SendRemind;
import com.tordetra.palmeshopcarefree.http.api.WisdomStoresApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.MyGridView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 年检到期提醒列表页
 */

public class AnnualInspectionListActivity extends BaseActivity {

    /**
     * Views below are bound by ButterKnife in onCreate. There are two tab pairs, a header strip
     * with text and underline and a pair of count boxes with hint and number, and the click
     * handler paints both pairs together.
     */
    @BindView(R.id.ll_wisdom_stores_list_check_all)
    LinearLayout ll_wisdom_stores_list_check_all;
    @BindView(R.id.iv_wisdom_stores_filtrate)
    ImageView iv_wisdom_stores_filtrate;
    @BindView(R.id.ll_annual_inspection_content)
    LinearLayout ll_annual_inspection_content;
    @BindView(R.id.rl_annual_inspection_list_title)
    RelativeLayout rl_annual_inspection_list_title;
    @BindView(R.id.ll_wisdom_stores_list_need_remind)
    LinearLayout ll_wisdom_stores_list_need_remind;
    @BindView(R.id.tv_wisdom_stores_list_need_remind)
    TextView tv_wisdom_stores_list_need_remind;
    @BindView(R.id.view_wisdom_stores_list_need_remind)
    View view_wisdom_stores_list_need_remind;
    @BindView(R.id.ll_wisdom_stores_list_already_remind)
    LinearLayout ll_wisdom_stores_list_already_remind;
    @BindView(R.id.tv_wisdom_stores_list_already_remind)
    TextView tv_wisdom_stores_list_already_remind;
    @BindView(R.id.view_wisdom_stores_list_already_remind)
    View view_wisdom_stores_list_already_remind;
    @BindView(R.id.ll_wisdom_stores_notremind)
    LinearLayout ll_wisdom_stores_notremind;
    @BindView(R.id.tv_wisdom_stores_list_hint_one)
    TextView tv_wisdom_stores_list_hint_one;
    @BindView(R.id.tv_wisdom_stores_list_number_one)
    TextView tv_wisdom_stores_list_number_one;
    @BindView(R.id.ll_wisdom_stores_remind)
    LinearLayout ll_wisdom_stores_remind;
    @BindView(R.id.tv_wisdom_stores_list_hint_two)
    TextView tv_wisdom_stores_list_hint_two;
    @BindView(R.id.tv_wisdom_stores_list_number_two)
    TextView tv_wisdom_stores_list_number_two;
    /**
     * The select-all box only mirrors row state: the row listener and replacing loads set it, and
     * the select-all handler reads it.
     */
    @BindView(R.id.rb_wisdom_stores_list_check_all)
    CheckBox rb_wisdom_stores_list_check_all;
    @BindView(R.id.tv_annual_inspection_list_hint)
    TextView tv_annual_inspection_list_hint;
    @BindView(R.id.rv_wisdom_stores_list)
    MyRecyclerView rv_wisdom_stores_list;
    /**
     * The bar holding the send action is shown only while at least one row is ticked.
     */
    @BindView(R.id.ll_wisdom_stores_confirm_remind)
    LinearLayout ll_wisdom_stores_confirm_remind;

    /**
     * Shown instead of the list when the server reports a total of zero.
     */
    @BindView(R.id.ll_layout_empty)
    LinearLayout ll_layout_empty;

    /**
     * Holds the loading dialog from the latest call made with isShowDialog true. Each such call
     * replaces it, and every reply dismisses whatever it holds at that moment.
     */
    Dialog dialog;

    /**
     * These date labels live inside the filter popup and stay null until the popup is first built.
     * Their text becomes startTime and endTime only when search is confirmed.
     */
    TextView tv_wisdom_stores_filtrate_start_time;
    TextView tv_wisdom_stores_filtrate_end_time;
    /**
     * Built on first use and then reused, so its listeners are attached once.
     */
    PopupWindow filtratePOP;

    /**
     * The backing list is shared with the adapter. It is cleared and refilled in place and is only
     * assigned in initViews, so the adapter keeps seeing the same list.
     */
    List<CustomerMaintain> customerMaintainList;
    AnnualInspectionListAdapter annualInspectionListAdapter;
    /**
     * Adapter for the filter popup grid. Position 0 is the already-reminded entry ("1") and
     * position 1 is the not-yet entry ("0").
     */
    StatusFiltrateGridViewAdapter filtrateListViewAdapter;

    /**
     * 1 replaces the list with the reply and 2 appends to it. The value is captured when a request
     * starts.
     */
    int httpType = 1;
    /**
     * Counts requests. A reply whose number is no longer the latest is dropped.
     */
    int requestSeq;
    /**
     * Page number sent to the server, starting at 1. Load-more raises it before requesting.
     */
    private int page = 1;
    /**
     * Page size. A reply with fewer rows than this marks the list as having no more pages.
     */
    private int size = 15;
    private String maintainType = "12";
    private String status = "0";// 状态(0为待提醒，1为已提醒)
    /**
     * The status picked in the filter popup grid. It becomes status only when search is confirmed.
     */
    private String selectStatus = "0";
    /**
     * Date range sent with every page request. Empty strings mean no range, and the search button
     * lets through only both empty or both filled.
     */
    String endTime = "";
    String startTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initViews, which needs the bound list. The first data load comes
        // from onResume, which runs after onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_inspection_list);
        ButterKnife.bind(this);
        setTitle("年检到期提醒");
        initViews();
    }

    /**
     * Counts and the first page are fetched again each time the screen returns, so changes made
     * on the details screen show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The counts request runs independently of the list request, and neither waits for the
        // other.
        GetMaintainInfo();
        httpType = 1;
        page = 1;
        // The blocking dialog covers the reload on return as well as the first load.
        PageMaintainConsumerList(true);
    }

    @Override
    protected void initViews() {
        // The list and adapter are created once here. Later loads only change the list's contents.
        customerMaintainList = new ArrayList<>();
        annualInspectionListAdapter = new AnnualInspectionListAdapter(customerMaintainList, this);
        rv_wisdom_stores_list.setAdapter(annualInspectionListAdapter);
        annualInspectionListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // The tapped row's object is passed to the details screen along with a TYPE extra
                // of 2.
                Intent intent = new Intent(AnnualInspectionListActivity.this, AnnualInspectionRemindDetailsActivity.class);
                intent.putExtra(TYPE, 2);
                intent.putExtra("customerMaintain", customerMaintainList.get(position));
                startActivity(intent);
            }
        });
        rv_wisdom_stores_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and replaces the list. It relies on the
                // list's own indicator instead of the dialog.
                httpType = 1;
                page = 1;
                PageMaintainConsumerList(false);
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, and onFailure lowers it again. Example: a
                // request for page 3 fails, page drops back to 2, and the next pull asks for page
                // 3 again.
                httpType = 2;
                page++;
                PageMaintainConsumerList(false);
            }
        });

        annualInspectionListAdapter.setOnCheckedChangeListener(new AnnualInspectionListAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked, int position) {
                // The tick is stored on the row object first, so the count below includes it.
                customerMaintainList.get(position).setIsCheck(isChecked);
                // All loaded rows are counted again on each change instead of keeping a running
                // total.
                int chooseNum = 0;
                for (int i = 0; i < customerMaintainList.size(); i++) {
                    if (customerMaintainList.get(i).getIsCheck()) {
                        chooseNum++;
                    }
                }

                // Example with three rows: ticking the third while two are ticked gives chooseNum
                // 3, equal to size, so select-all turns on. Unticking any row then gives 2, below
                // size, so it turns off.
                if (isChecked) {
                    if (chooseNum == customerMaintainList.size()) {
                        rb_wisdom_stores_list_check_all.setChecked(true);
                    }
                    // A tick always leaves at least one row chosen, so the bar is shown without
                    // checking the count.
                    ll_wisdom_stores_confirm_remind.setVisibility(View.VISIBLE);
                } else {
                    if (chooseNum > 0) {
                        ll_wisdom_stores_confirm_remind.setVisibility(View.VISIBLE);
                    } else {
                        ll_wisdom_stores_confirm_remind.setVisibility(View.GONE);
                    }
                    if (chooseNum < customerMaintainList.size()) {
                        rb_wisdom_stores_list_check_all.setChecked(false);
                    }
                }
            }
        });
    }

    /**
     * Handles the filter icon, both tab pairs, the select-all row and box, and the send bar. Tab
     * cases always repaint both pairs but reload only when status actually changes, so tapping the
     * current tab sends no request. The search button depends on this.
     */
    @OnClick({R.id.iv_wisdom_stores_filtrate, R.id.ll_wisdom_stores_notremind, R.id.ll_wisdom_stores_remind
            , R.id.ll_wisdom_stores_list_check_all, R.id.ll_wisdom_stores_confirm_remind, R.id.rb_wisdom_stores_list_check_all
            , R.id.ll_wisdom_stores_list_need_remind, R.id.ll_wisdom_stores_list_already_remind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wisdom_stores_filtrate:
                showFiltratePop();
                break;
            case R.id.ll_wisdom_stores_list_need_remind:
            case R.id.ll_wisdom_stores_notremind:// 待提醒
                // Paints the not-yet-reminded header tab and count box as selected and the other
                // pair as idle.
                tv_wisdom_stores_list_need_remind.setTextColor(getColors(R.color.blue));
                view_wisdom_stores_list_need_remind.setVisibility(View.VISIBLE);
                tv_wisdom_stores_list_already_remind.setTextColor(getColors(R.color.text_gray_3));
                view_wisdom_stores_list_already_remind.setVisibility(View.INVISIBLE);

                ll_wisdom_stores_notremind.setBackgroundResource(R.drawable.wisdom_stores_notremind_left_bg);
                tv_wisdom_stores_list_hint_one.setTextColor(getColors(R.color.white));
                tv_wisdom_stores_list_number_one.setTextColor(getColors(R.color.white));
                ll_wisdom_stores_remind.setBackgroundResource(R.drawable.wisdom_stores_remind_right_bg);
                tv_wisdom_stores_list_hint_two.setTextColor(getColors(R.color.text_gray_3));
                tv_wisdom_stores_list_number_two.setTextColor(getColors(R.color.text_gray_3));
                // A change of state resets to page 1 and replaces the list. The reply handler then
                // also clears select-all and hides the bar.
                if (!status.equals("0")) {
                    status = "0";
                    httpType = 1;
                    page = 1;
                    PageMaintainConsumerList(true);
                }
                break;

            case R.id.ll_wisdom_stores_list_already_remind:
            case R.id.ll_wisdom_stores_remind:// 已提醒
                // Mirrors the case above, with the colors and backgrounds swapped to mark the
                // already-reminded pair.
                tv_wisdom_stores_list_need_remind.setTextColor(getColors(R.color.text_gray_3));
                view_wisdom_stores_list_need_remind.setVisibility(View.INVISIBLE);
                tv_wisdom_stores_list_already_remind.setTextColor(getColors(R.color.blue));
                view_wisdom_stores_list_already_remind.setVisibility(View.VISIBLE);
                ll_wisdom_stores_notremind.setBackgroundResource(R.drawable.wisdom_stores_remind_left_bg);
                tv_wisdom_stores_list_hint_one.setTextColor(getColors(R.color.text_gray_3));
                tv_wisdom_stores_list_number_one.setTextColor(getColors(R.color.text_gray_3));
                ll_wisdom_stores_remind.setBackgroundResource(R.drawable.wisdom_stores_notremind_right_bg);
                tv_wisdom_stores_list_hint_two.setTextColor(getColors(R.color.white));
                tv_wisdom_stores_list_number_two.setTextColor(getColors(R.color.white));
                // Same reset as above, for state "1".
                if (!status.equals("1")) {
                    status = "1";
                    httpType = 1;
                    page = 1;
                    PageMaintainConsumerList(true);
                }
                break;

            case R.id.ll_wisdom_stores_list_check_all:// 全选
            case R.id.rb_wisdom_stores_list_check_all:// 全选
                // A tap on the row toggles the checkbox first; its state is then pushed to every
                // loaded row. Rows loaded later are not covered.
                if (view.getId() == R.id.ll_wisdom_stores_list_check_all) {
                    rb_wisdom_stores_list_check_all.setChecked(!rb_wisdom_stores_list_check_all.isChecked());
                }
                if (rb_wisdom_stores_list_check_all.isChecked()) {
                    for (int i = 0; i < customerMaintainList.size(); i++) {
                        customerMaintainList.get(i).setIsCheck(true);
                    }
                    // The bar appears only if there is a row to send for. Unticking everything
                    // hides it in every case.
                    if (customerMaintainList.size() > 0) {
                        ll_wisdom_stores_confirm_remind.setVisibility(View.VISIBLE);
                    }
                } else {
                    for (int i = 0; i < customerMaintainList.size(); i++) {
                        customerMaintainList.get(i).setIsCheck(false);
                    }
                    ll_wisdom_stores_confirm_remind.setVisibility(View.GONE);
                }
                // Row checkboxes are redrawn from the updated row objects.
                annualInspectionListAdapter.notifyDataSetChanged();
                break;

            case R.id.ll_wisdom_stores_confirm_remind:// 确认提醒
                // Sending starts only from the dialog's confirm button. Cancel leaves the ticks as
                // they are.
                MessageDialog mMessageDialog = new MessageDialog(this, getString(R.string.annual_inspection_remind_details_sms_remind_hint), new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        SendRemaindEvent();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                mMessageDialog.show();
                break;
        }
    }

    /**
     * Fetches the counts for both tabs and a month value, under a progress dialog. The failure
     * callback is empty, so the previous texts stay on screen.
     */
    private void GetMaintainInfo() {
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class)
                .GetMaintainInfo(2)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<MaintainInfo>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(MaintainInfo maintainInfo, int status, String message) {
                        tv_wisdom_stores_list_number_one.setText(maintainInfo.getNeedAnnualDueNum());
                        tv_wisdom_stores_list_number_two.setText(maintainInfo.getYesAnnualDueNum());
                        // The month value fills the placeholder in the annual_inspection_list_hint
                        // string resource.
                        tv_annual_inspection_list_hint.setText(String.format(getString(R.string.annual_inspection_list_hint), maintainInfo.getCarCheckRemindMonth()));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    /**
     * Loads one page into the list. Each request keeps its own httpType, and only the latest
     * request's reply is applied; callers set httpType and page first. Only the initial load, tab
     * switches, searches and post-send reloads show the blocking dialog, while pull gestures rely
     * on the list's own indicator.
     */
    private void PageMaintainConsumerList(boolean isShowDialog) {
        // The sequence number and httpType are captured now because later calls may change both
        // fields before this reply arrives.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        if (isShowDialog){
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        // page, size, status and the date range are read when the call is made. End time is passed
        // before start time in this call.
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class)
                .PageMaintainConsumerList(page, size, status, endTime, startTime, maintainType, 2)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<CustomerMaintain>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<CustomerMaintain>> data, int status, String message) {
                        // The dialog is dismissed before the staleness check, so even a dropped
                        // reply closes whichever dialog the field holds.
                        if (dialog != null)
                            dialog.dismiss();
                        // Example: a pull refresh takes number 4, then a tab switch takes 5. When
                        // reply 4 arrives, 4 is not 5, so it is ignored and old-tab rows never
                        // overwrite the new tab. A dropped load-more still ends its spinner.
                        if (seq != requestSeq) {
                            if (requestType == 2) {
                                rv_wisdom_stores_list.loadMoreComplete();
                            }
                            return;
                        }
                        switch (requestType) {
                            case 1:
                                // A replacing load drops the old rows along with their ticks, so
                                // select-all and the bar are reset to match.
                                customerMaintainList.clear();
                                customerMaintainList.addAll(data.getData());
                                rb_wisdom_stores_list_check_all.setChecked(false);
                                ll_wisdom_stores_confirm_remind.setVisibility(View.GONE);
                                rv_wisdom_stores_list.refreshComplete();
                                break;
                            case 2:
                                customerMaintainList.addAll(data.getData());
                                rv_wisdom_stores_list.loadMoreComplete();
                                break;
                        }

                        // Example: with size 15, a reply of 9 rows marks the end. A reply of
                        // exactly 15 leaves loading on, and the next page may come back empty.
                        if (data.getData().size() < size) {
                            rv_wisdom_stores_list.setNoMore(true);
                        }

                        // Emptiness is judged by the server total, not the list size. The
                        // select-all row is made invisible, so it keeps its space.
                        if (data.getTotal() == 0) {
                            rv_wisdom_stores_list.setVisibility(View.GONE);
                            ll_layout_empty.setVisibility(View.VISIBLE);
                            ll_wisdom_stores_list_check_all.setVisibility(View.INVISIBLE);
                        } else {
                            rv_wisdom_stores_list.setVisibility(View.VISIBLE);
                            ll_layout_empty.setVisibility(View.GONE);
                            ll_wisdom_stores_list_check_all.setVisibility(View.VISIBLE);
                        }

                        // The adapter is refreshed last, after the list and the visibilities are
                        // settled.
                        annualInspectionListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (dialog != null)
                            dialog.dismiss();
                        // A failed load-more steps page back so the next pull asks for the same page.
                        if (seq == requestSeq && requestType == 2 && page > 1) {
                            page--;
                        }
                        // Both completions are called; ending the idle one does nothing.
                        rv_wisdom_stores_list.refreshComplete();
                        rv_wisdom_stores_list.loadMoreComplete();
                    }
                });
    }

    /**
     * 发送提醒
     */
    private void SendRemaindEvent() {
        // Ids are taken from ticked rows in list order. Rows not yet loaded are never included.
        List<String> maintainIds = new ArrayList<>();
        for (int i = 0; i < customerMaintainList.size(); i++) {
            if (customerMaintainList.get(i).getIsCheck()) {
                maintainIds.add(customerMaintainList.get(i).getMaintainId());
            }
        }
        // With no ticked row, no request is sent.
        if (maintainIds.size() == 0) {
            ToastUtil.show("请选择需要提醒的数据!");
            return;
        }
        SendRemind sendRemind = new SendRemind();
        // SMS is the only send type used here.
        sendRemind.setSendType("SMS");
        sendRemind.setMaintainIds(maintainIds);
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class)
                .SendRemind(sendRemind)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, "发送中...", mDisposable) {
                    @Override
                    public void onSuccess(String data, int status, String message) {
                        ToastUtil.show("发送成功");
                        // A successful send reloads page 1 with the dialog, which also unticks
                        // everything and hides the bar.
                        httpType = 1;
                        page = 1;
                        PageMaintainConsumerList(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    /**
     * 筛选框
     */
    private void showFiltratePop() {
        // The grid choice starts from the applied status on each opening, which drops any
        // unconfirmed pick from before.
        selectStatus = status;
        if (filtratePOP == null) {
            // On first opening, the content is inflated, its listeners are wired and the window is
            // created.
            final View view = layoutInflater.inflate(R.layout.wisdom_stores_filtrate_pop, null);
            final List<String> selectList = new ArrayList<>();
            selectList.add(getString(R.string.wisdom_stores_filtrate_have_remind));
            selectList.add(getString(R.string.wisdom_stores_filtrate_not_remind));

            MyGridView mgv_wisdom_stores_search = view.findViewById(R.id.mgv_wisdom_stores_search);
            filtrateListViewAdapter = new StatusFiltrateGridViewAdapter(selectList, this);
            mgv_wisdom_stores_search.setAdapter(filtrateListViewAdapter);
            mgv_wisdom_stores_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The pick follows selectList order: position 0 maps to "1" and position 1
                    // maps to "0". It stays in selectStatus until search is pressed.
                    filtrateListViewAdapter.setSelectPosition(position);
                    if (position == 0) {
                        selectStatus = "1";
                    } else {
                        selectStatus = "0";
                    }
                }
            });

            // Marks the grid entry for the applied status, using the same mapping in reverse.
            switch (status) {
                case "1":
                    filtrateListViewAdapter.setSelectPosition(0);
                    break;
                case "0":
                    filtrateListViewAdapter.setSelectPosition(1);
                    break;
            }

            LinearLayout ll_wisdom_stores_filtrate_start_time = view.findViewById(R.id.ll_wisdom_stores_filtrate_start_time);
            tv_wisdom_stores_filtrate_start_time = view.findViewById(R.id.tv_wisdom_stores_filtrate_start_time);
            LinearLayout ll_wisdom_stores_filtrate_end_time = view.findViewById(R.id.ll_wisdom_stores_filtrate_end_time);
            tv_wisdom_stores_filtrate_end_time = view.findViewById(R.id.tv_wisdom_stores_filtrate_end_time);
            // Each date pick is passed to DateUtils.isDate together with the other label's text. A
            // true result shows an error toast and keeps the old text. Otherwise the picked date
            // is shown.
            ll_wisdom_stores_filtrate_start_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 选择开始时间
                    DateUtils.showDateDialog(tv_wisdom_stores_filtrate_start_time, AnnualInspectionListActivity.this, new DateUtils.OnTimeClickListener() {
                        @Override
                        public void onTimeClick(String time) {
                            // This local endTime is the popup label's text, not the applied field
                            // of the same name.
                            String endTime = tv_wisdom_stores_filtrate_end_time.getText().toString();
                            boolean isStart = DateUtils.isDate(time, endTime, DateUtils.YYYYMMDD);
                            if (isStart) {
                                ToastUtil.show(R.string.error_start_end_time);
                            } else {
                                tv_wisdom_stores_filtrate_start_time.setText(time);
                            }
                        }
                    });
                }
            });
            ll_wisdom_stores_filtrate_end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 选择结束时间
                    DateUtils.showDateDialog(tv_wisdom_stores_filtrate_end_time, AnnualInspectionListActivity.this, new DateUtils.OnTimeClickListener() {
                        @Override
                        public void onTimeClick(String time) {
                            // This local startTime is likewise the label's text, not the applied
                            // field.
                            String startTime = tv_wisdom_stores_filtrate_start_time.getText().toString();
                            boolean isStart = DateUtils.isDate(startTime, time, DateUtils.YYYYMMDD);
                            if (isStart) {
                                ToastUtil.show(R.string.error_end_start_time);
                            } else {
                                tv_wisdom_stores_filtrate_end_time.setText(time);
                            }
                        }
                    });
                }
            });

            // 搜索
            LinearLayout ll_wisdom_stores_search = view.findViewById(R.id.ll_wisdom_stores_search);
            ll_wisdom_stores_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dates are optional but must come as a pair. With both empty, the search runs
                    // without a range. With only one filled, it is rejected with a toast. Two
                    // filled dates must also pass the same DateUtils.isDate check used by the
                    // pickers.
                    if (!tv_wisdom_stores_filtrate_start_time.getText().toString().equals("") || !tv_wisdom_stores_filtrate_end_time.getText().toString().equals("")) {
                        if (tv_wisdom_stores_filtrate_start_time.getText().toString().equals("")) {
                            ToastUtil.show("请选择开始时间");
                            return;
                        }
                        if (tv_wisdom_stores_filtrate_end_time.getText().toString().equals("")){
                            ToastUtil.show("请选择结束时间");
                            return;
                        }
                        boolean isStart = DateUtils.isDate(tv_wisdom_stores_filtrate_start_time.getText().toString(), tv_wisdom_stores_filtrate_end_time.getText().toString(), DateUtils.YYYYMMDD);
                        if (isStart) {
                            ToastUtil.show(R.string.error_end_start_time);
                            return;
                        }
                    }
                    // Only at this point do the popup labels become the applied range used by
                    // every later page request.
                    endTime = tv_wisdom_stores_filtrate_end_time.getText().toString();
                    startTime = tv_wisdom_stores_filtrate_start_time.getText().toString();
                    // The tab is picked from the status chosen in the grid once the date range has
                    // passed its checks. status is set first, so the tab click only repaints.
                    status = selectStatus;
                    if (status.equals("0")) {
                        ll_wisdom_stores_notremind.performClick();
                    } else if (status.equals("1")) {
                        ll_wisdom_stores_remind.performClick();
                    }
                    // A single replacing load, with the dialog, covers both the new status and the
                    // new range.
                    page = 1;
                    httpType = 1;
                    PageMaintainConsumerList(true);
                    filtratePOP.dismiss();
                }
            });

            // Labels are filled only from non-empty applied values.
            if (!startTime.equals("")) {
                tv_wisdom_stores_filtrate_start_time.setText(startTime);
            }
            if (!endTime.equals("")) {
                tv_wisdom_stores_filtrate_end_time.setText(endTime);
            }

            // A full-width window sized to its content, dropped below the title bar.
            filtratePOP = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            filtratePOP.setOutsideTouchable(true);
            // A background drawable is set together with outside-touchable and focusable, so a tap
            // outside the window closes it.
            filtratePOP.setBackgroundDrawable(new BitmapDrawable());
            filtratePOP.setTouchable(true);
            filtratePOP.setFocusable(true);
            // The content area is tinted while the popup is open and cleared again in the dismiss
            // listener below.
            ll_annual_inspection_content.setBackgroundColor(getColors(R.color.result_view));
            filtratePOP.setAnimationStyle(R.style.popwindow_anim_top_bottom);
            filtratePOP.showAsDropDown(rl_annual_inspection_list_title, 0, 0);
            // The listener is attached once, after the first show, and stays on the reused window
            // for later openings.
            filtratePOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ll_annual_inspection_content.setBackgroundColor(getColors(R.color.transparent));
                }
            });
        } else {
            // Reopening resets the labels to the applied range, so dates picked without searching
            // are discarded.
            tv_wisdom_stores_filtrate_start_time.setText(startTime);
            tv_wisdom_stores_filtrate_end_time.setText(endTime);

            // Restores the grid mark from the applied status, as on first build.
            switch (status) {
                case "1":
                    filtrateListViewAdapter.setSelectPosition(0);
                    break;
                case "0":
                    filtrateListViewAdapter.setSelectPosition(1);
                    break;
            }
            ll_annual_inspection_content.setBackgroundColor(getColors(R.color.result_view));
            // The window itself is reused; only the tint and its position below the title are
            // applied again.
            filtratePOP.showAsDropDown(rl_annual_inspection_list_title, 0, 0);
        }
    }
}
