/*
 * Shows a paged list of customer maintain records for one expiry-reminder category, split into a
 * not-reminded tab and an already-reminded tab. Users can tick rows and send SMS reminders, and a
 * drop-down filter sets the status and a date range. Tab clicks, pull-to-refresh, load-more, the
 * filter's search button and onResume all set the shared fields page, httpType, status, startTime
 * and endTime, then call PageMaintainConsumerList, which reads those fields when it starts.
 * GetMaintainInfo runs alongside it to fill the two count badges and the title. requestSeq makes
 * sure only the newest list response changes the list.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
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
 * tv_title, layoutInflater, mDisposable, getColors and TYPE are used below but not declared in
 * this class, so they come from BaseActivity or its supertypes.
 */
public class InsuranceExpireListActivity extends BaseActivity {

    /**
     * Anchor for the filter popup, which drops down directly below this title bar.
     */
    @BindView(R.id.rl_annual_inspection_list_title)
    RelativeLayout rl_annual_inspection_list_title;
    /**
     * This tab and the ll_wisdom_stores_notremind count segment share one click case, so both
     * select the not-reminded status "0".
     */
    @BindView(R.id.ll_wisdom_stores_list_need_remind)
    LinearLayout ll_wisdom_stores_list_need_remind;
    @BindView(R.id.tv_wisdom_stores_list_need_remind)
    TextView tv_wisdom_stores_list_need_remind;
    @BindView(R.id.view_wisdom_stores_list_need_remind)
    View view_wisdom_stores_list_need_remind;
    /**
     * This tab and the ll_wisdom_stores_remind count segment share one click case, so both select
     * the reminded status "1".
     */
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
    /**
     * Shows the not-reminded count that GetMaintainInfo picks for the current type.
     */
    @BindView(R.id.tv_wisdom_stores_list_number_one)
    TextView tv_wisdom_stores_list_number_one;
    @BindView(R.id.ll_wisdom_stores_remind)
    LinearLayout ll_wisdom_stores_remind;
    @BindView(R.id.tv_wisdom_stores_list_hint_two)
    TextView tv_wisdom_stores_list_hint_two;
    /**
     * Shows the already-reminded count that GetMaintainInfo picks for the current type.
     */
    @BindView(R.id.tv_wisdom_stores_list_number_two)
    TextView tv_wisdom_stores_list_number_two;
    @BindView(R.id.iv_wisdom_stores_filtrate)
    ImageView iv_wisdom_stores_filtrate;
    @BindView(R.id.tv_annual_inspection_list_hint)
    TextView tv_annual_inspection_list_hint;
    /**
     * Its background is set to a dim color while the filter popup is open and back to transparent
     * when the popup is dismissed.
     */
    @BindView(R.id.ll_annual_inspection_content)
    LinearLayout ll_annual_inspection_content;
    @BindView(R.id.rv_wisdom_stores_list)
    MyRecyclerView rv_wisdom_stores_list;
    @BindView(R.id.ll_wisdom_stores_list_check_all)
    LinearLayout ll_wisdom_stores_list_check_all;
    /**
     * Check-all box. Its checked state is kept in line with the per-row checks by the adapter
     * listener in initViews.
     */
    @BindView(R.id.rb_wisdom_stores_list_check_all)
    CheckBox rb_wisdom_stores_list_check_all;
    /**
     * Send-reminder bar. It is visible only while at least one row is checked.
     */
    @BindView(R.id.ll_wisdom_stores_confirm_remind)
    LinearLayout ll_wisdom_stores_confirm_remind;

    /**
     * Shown in place of the list when the server reports a total of zero.
     */
    @BindView(R.id.ll_layout_empty)
    LinearLayout ll_layout_empty;
    AnnualInspectionListAdapter annualInspectionListAdapter;

    /**
     * httpType 1 replaces the list (first page or refresh) and 2 appends (load more). type comes
     * from the intent and picks which counts and title GetMaintainInfo applies (1, 2 or 3).
     */
    int httpType = 1, type;
    /**
     * Incremented once per list request; a response whose captured number no longer matches is
     * treated as stale.
     */
    int requestSeq;
    /**
     * page is 1-based. size is both the page size sent to the server and the threshold for
     * deciding that the last page was reached.
     */
    private int page = 1, size = 15;

    /**
     * Read from the intent and passed to the list query unchanged.
     */
    private String maintainType = "";

    private String status = "0";          //过滤项 - 提醒状态 （0：未提醒，1：已提醒）
    /**
     * Pending status chosen inside the filter popup. It is copied into status only when the search
     * button is pressed, so closing the popup discards it.
     */
    private String filtrateStatus = "0";
    /**
     * Both start empty and are written only by the popup's search button, which allows both empty
     * or both filled.
     */
    String endTime = "",                    //过滤项 - 提醒截止时间
            startTime = "";                  //过滤项 - 提醒开始时间

    /**
     * Built on the first showFiltratePop call and reused afterwards.
     */
    PopupWindow filtratePOP;
    StatusFiltrateGridViewAdapter filtrateListViewAdapter;
    /**
     * Kept as fields so the popup-reuse path can reset their text from startTime and endTime.
     */
    TextView tv_wisdom_stores_filtrate_start_time, tv_wisdom_stores_filtrate_end_time;

    /**
     * Backs the adapter. It is changed in place with clear and addAll, followed by
     * notifyDataSetChanged, and adapter positions index directly into it.
     */
    List<CustomerMaintain> customerMaintainList;
    /**
     * 加载Dialog
     **/
    Dialog dialog;

    /**
     * Binds views and reads the launch extras. No data is loaded here because onResume always runs
     * next and starts both requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_expire_list);
        //注册ButterKnife
        ButterKnife.bind(this);
        // Placeholder title; GetMaintainInfo replaces it once counts arrive for type 1, 2 or 3.
        setTitle("保险到期提醒");

        maintainType = getIntent().getStringExtra("maintainType");
        // Defaults to 1 when the extra is missing, which selects the first branch in
        // GetMaintainInfo.
        type = getIntent().getIntExtra(TYPE, 1);
        initViews();
    }

    /**
     * Reloads the counts and the first page every time the activity returns to the foreground,
     * including right after onCreate, so reminder state is current after the detail screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        GetMaintainInfo();
        // These fields must be set before the call because PageMaintainConsumerList reads them
        // rather than taking them as arguments.
        httpType = 1;
        page = 1;
        PageMaintainConsumerList(true);
    }

    @Override
    protected void initViews() {
        customerMaintainList = new ArrayList<>();
        annualInspectionListAdapter = new AnnualInspectionListAdapter(customerMaintainList, this);
        rv_wisdom_stores_list.setAdapter(annualInspectionListAdapter);
        annualInspectionListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                Intent intent = new Intent(InsuranceExpireListActivity.this, InsuranceExpireDetailsActivity.class);
                intent.putExtra(TYPE, 1);
                // Built from the title currently shown, so after GetMaintainInfo succeeds it
                // carries the type-specific title with the suffix appended.
                intent.putExtra("title", tv_title.getText().toString() + "详情");
                // position comes from the adapter and indexes the same list the adapter displays.
                intent.putExtra("customerMaintain", customerMaintainList.get(position));
                startActivity(intent);
            }
        });

        // Refresh and load-more pass false, so no loading dialog appears; the list's own header or
        // footer indicator shows progress instead.
        rv_wisdom_stores_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpType = 1;
                page = 1;
                PageMaintainConsumerList(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 2;
                // page moves forward before the request. A matching failed load-more moves it back
                // in onFailure.
                page++;
                PageMaintainConsumerList(false);
            }
        });
        // Keeps the check-all box and the send bar in step with the per-row checkboxes by
        // recounting every row on each change.
        annualInspectionListAdapter.setOnCheckedChangeListener(new AnnualInspectionListAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked, int position) {
                // The model flag is the source of truth: SendRemaindEvent and the check-all
                // handler both read and write getIsCheck.
                customerMaintainList.get(position).setIsCheck(isChecked);
                int number = 0;
                for (int i = 0; i < customerMaintainList.size(); i++) {
                    if (customerMaintainList.get(i).getIsCheck()) {
                        number++;
                    }
                }
                // Example with 3 rows, 2 already checked: checking the third gives number 3, which
                // equals the size, so check-all turns on. Unchecking one of them then gives number
                // 2, so the bar stays visible and check-all turns off. When number reaches 0, the
                // bar hides.
                if (isChecked) {
                    if (number == customerMaintainList.size()) {
                        rb_wisdom_stores_list_check_all.setChecked(true);
                    }
                    ll_wisdom_stores_confirm_remind.setVisibility(View.VISIBLE);
                } else {
                    if (number > 0) {
                        ll_wisdom_stores_confirm_remind.setVisibility(View.VISIBLE);
                    } else {
                        ll_wisdom_stores_confirm_remind.setVisibility(View.GONE);
                    }
                    if (number < customerMaintainList.size()) {
                        rb_wisdom_stores_list_check_all.setChecked(false);
                    }
                }

            }
        });
    }

    /**
     * Tabs and count segments, the filter icon, the send bar and both check-all views are routed
     * here by the view id.
     */
    @OnClick({R.id.ll_wisdom_stores_list_need_remind, R.id.ll_wisdom_stores_list_already_remind, R.id.ll_wisdom_stores_confirm_remind
            , R.id.iv_wisdom_stores_filtrate, R.id.ll_wisdom_stores_list_check_all, R.id.rb_wisdom_stores_list_check_all
            , R.id.ll_wisdom_stores_notremind, R.id.ll_wisdom_stores_remind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //需提醒
            case R.id.ll_wisdom_stores_list_need_remind:
            case R.id.ll_wisdom_stores_notremind:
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

                // Reloads only when the status really changes, so clicking the active tab just
                // restyles it. The filter's search button relies on this: it writes status before
                // calling performClick, so no request is made here and the search handler loads
                // the list once itself.
                if (!status.equals("0")) {
                    status = "0";
                    httpType = 1;
                    page = 1;
                    PageMaintainConsumerList(true);
                }
                break;
            //已提醒
            case R.id.ll_wisdom_stores_list_already_remind:
            case R.id.ll_wisdom_stores_remind:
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
                if (!status.equals("1")) {
                    status = "1";
                    httpType = 1;
                    page = 1;
                    PageMaintainConsumerList(true);
                }
                break;
            //过滤项
            case R.id.iv_wisdom_stores_filtrate:
                showFiltratePop();
                break;
//           确定发送提醒
            case R.id.ll_wisdom_stores_confirm_remind:
                // SendRemaindEvent runs only after the user confirms; cancelling does nothing.
                MessageDialog messageDialog = new MessageDialog(this, getString(R.string.annual_inspection_remind_details_sms_remind_hint),
                        new MessageDialog.OnClickListener() {
                            @Override
                            public void onConfirmClick() {
                                SendRemaindEvent();
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                messageDialog.show();
                break;
//            全选
            case R.id.rb_wisdom_stores_list_check_all:
            case R.id.ll_wisdom_stores_list_check_all:
                // A CheckBox toggles itself when clicked, but the surrounding row does not, so a
                // row click toggles it by hand. After this both paths read the same isChecked
                // value.
                if (view.getId() == R.id.ll_wisdom_stores_list_check_all) {
                    rb_wisdom_stores_list_check_all.toggle();
                }
                if (rb_wisdom_stores_list_check_all.isChecked()) {
                    for (int i = 0; i < customerMaintainList.size(); i++) {
                        customerMaintainList.get(i).setIsCheck(true);
                    }
                    // With an empty list, checking all leaves the send bar hidden because nothing
                    // would be sent.
                    if (customerMaintainList.size() > 0) {
                        ll_wisdom_stores_confirm_remind.setVisibility(View.VISIBLE);
                    }
                } else {
                    for (int i = 0; i < customerMaintainList.size(); i++) {
                        customerMaintainList.get(i).setIsCheck(false);
                    }
                    ll_wisdom_stores_confirm_remind.setVisibility(View.GONE);
                }
                // Every row's flag may have changed, so all rows are rebound.
                annualInspectionListAdapter.notifyDataSetChanged();
                break;
            default:
        }
    }

    /**
     * 关爱到期数量提醒
     */
    private void GetMaintainInfo() {
        // Fetches the count summary, passing the constant 2. ProgressObserver shows a progress
        // indicator while the request runs.
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class).GetMaintainInfo(2)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<MaintainInfo>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(final MaintainInfo result, int code, String msg) {
                        // An unrecognised type leaves the title and both badges as they were, but
                        // the hint line below is still updated.
                        switch (type) {
                            case 1:
                                setTitle("行驶证到期提醒");
                                tv_wisdom_stores_list_number_one.setText(result.getNeedDrivingPermitDueNum());
                                tv_wisdom_stores_list_number_two.setText(result.getYesDrivingPermitDueNum());
                                break;
                            case 2:
                                setTitle("商业险到期提醒");
                                tv_wisdom_stores_list_number_one.setText(result.getNeedVCIDueNum());
                                tv_wisdom_stores_list_number_two.setText(result.getYesVCIDueNum());
                                break;
                            case 3:
                                setTitle("交强险到期提醒");
                                tv_wisdom_stores_list_number_one.setText(result.getNeedTCIDueNum());
                                tv_wisdom_stores_list_number_two.setText(result.getYesTCIDueNum());
                                break;
                            default:
                        }

                        // Fills the hint's format string with the maintain-day value from the same
                        // response.
                        tv_annual_inspection_list_hint.setText(String.format(getString(R.string.insurance_expire_list_hint), result.getMaintainDay()));
                    }

                    // On failure the badges, title and hint keep their previous values.
                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }

                });
    }


    /**
     * 提醒列表
     */
    private void PageMaintainConsumerList(boolean isFirst) {
        // Captures this call's sequence number. Example: a load-more with seq 4 is in flight when
        // a tab switch starts a refresh with seq 5. When response 4 arrives, it only stops the
        // footer spinner and its rows are dropped.
        final int seq = ++requestSeq;
        // Captured so that a later call changing httpType cannot change how this response is
        // applied.
        final int requestType = httpType;
        if (isFirst) {
            // A new loading dialog is stored in the shared field on each first-page load, and both
            // callbacks dismiss whatever the field holds.
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class).PageMaintainConsumerList(
                page, size, status, endTime, startTime, maintainType, 2)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<CustomerMaintain>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<CustomerMaintain>> result, int code, String msg) {
                        // The dialog is dismissed before the stale check, so it also closes when
                        // the response is ignored.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (seq != requestSeq) {
                            // A stale load-more still ends the footer animation; a stale refresh
                            // is dropped as is.
                            if (requestType == 2) {
                                rv_wisdom_stores_list.loadMoreComplete();
                            }
                            return;
                        }
                        switch (requestType) {
                            case 1:
                                // Replace mode: old rows go away, and because the list is new, the
                                // check-all box and send bar are reset.
                                customerMaintainList.clear();
                                customerMaintainList.addAll(result.getData());
                                rb_wisdom_stores_list_check_all.setChecked(false);
                                ll_wisdom_stores_confirm_remind.setVisibility(View.GONE);
                                rv_wisdom_stores_list.refreshComplete();
                                break;
                            case 2:
                                // Append mode: the new page goes after the rows already shown.
                                customerMaintainList.addAll(result.getData());
                                rv_wisdom_stores_list.loadMoreComplete();
                                break;
                            default:
                        }

                        // A short page marks the end. With size 15, a page of 9 rows turns
                        // load-more off.
                        if (result.getData().size() < size) {
                            rv_wisdom_stores_list.setNoMore(true);
                        }

                        // Uses the server's total, not the page size. The check-all row uses
                        // INVISIBLE, so it keeps its layout space.
                        if (result.getTotal() == 0) {
                            rv_wisdom_stores_list.setVisibility(View.GONE);
                            ll_layout_empty.setVisibility(View.VISIBLE);
                            ll_wisdom_stores_list_check_all.setVisibility(View.INVISIBLE);
                        } else {
                            rv_wisdom_stores_list.setVisibility(View.VISIBLE);
                            ll_layout_empty.setVisibility(View.GONE);
                            ll_wisdom_stores_list_check_all.setVisibility(View.VISIBLE);
                        }

                        annualInspectionListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A failed load-more steps page back so the next pull asks for the same page.
                        if (seq == requestSeq && requestType == 2 && page > 1) {
                            page--;
                        }
                        // Both completion calls run because the failure may belong to either a
                        // refresh or a load-more.
                        rv_wisdom_stores_list.refreshComplete();
                        rv_wisdom_stores_list.loadMoreComplete();
                    }
                });
    }

    /**
     * 发送提醒
     */
    private void SendRemaindEvent() {
        // Gathers the ids of checked rows in list order; these are the only rows the reminder
        // covers.
        List<String> maintainIds = new ArrayList<>();
        for (int i = 0; i < customerMaintainList.size(); i++) {
            if (customerMaintainList.get(i).getIsCheck()) {
                maintainIds.add(customerMaintainList.get(i).getMaintainId());
            }
        }
        // Stops before any network call when nothing is checked.
        if (maintainIds.size() == 0) {
            ToastUtil.show("请选择需要提醒的数据!");
            return;
        }

        SendRemind sendRemind = new SendRemind();
        sendRemind.setSendType("SMS");
        sendRemind.setMaintainIds(maintainIds);
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class).SendRemind(sendRemind)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, "发送中...", mDisposable) {
                    @Override
                    public void onSuccess(String result, int code, String msg) {
                        // After sending, the counts and the first page are reloaded; the replace
                        // branch also clears the selection and hides the send bar.
                        ToastUtil.show("发送成功");
                        GetMaintainInfo();
                        httpType = 1;
                        page = 1;
                        PageMaintainConsumerList(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                    }
                });
    }

    /**
     * 过滤项
     */
    private void showFiltratePop() {
        // Seeds the pending choice with the current status, so a popup closed without searching
        // leaves status unchanged.
        filtrateStatus = status;
        // The first call inflates and wires the popup; later calls take the else branch and only
        // reset its contents before showing it again.
        if (filtratePOP == null) {
            View view = layoutInflater.inflate(R.layout.wisdom_stores_filtrate_pop, null);
            List<String> status_list = new ArrayList<>();
            // Grid index 0 is the reminded option (status "1") and index 1 is the not-reminded
            // option (status "0"); the click handler and both preselect switches use this mapping.
            status_list.add(getString(R.string.wisdom_stores_filtrate_have_remind));
            status_list.add(getString(R.string.wisdom_stores_filtrate_not_remind));
            MyGridView mgv_wisdom_stores_search = view.findViewById(R.id.mgv_wisdom_stores_search);
            filtrateListViewAdapter = new StatusFiltrateGridViewAdapter(status_list, this);
            mgv_wisdom_stores_search.setAdapter(filtrateListViewAdapter);
            mgv_wisdom_stores_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping an option only records the choice. status is written when the
                    // search button is pressed.
                    filtrateListViewAdapter.setSelectPosition(position);
                    if (position == 0) {
                        filtrateStatus = "1";
                    } else {
                        filtrateStatus = "0";
                    }
                }
            });
            //过滤条件选中状态
            switch (status) {
                case "0":
                    filtrateListViewAdapter.setSelectPosition(1);
                    break;
                case "1":
                    filtrateListViewAdapter.setSelectPosition(0);
                    break;
                default:
            }
            LinearLayout ll_wisdom_stores_filtrate_start_time = view.findViewById(R.id.ll_wisdom_stores_filtrate_start_time);
            tv_wisdom_stores_filtrate_start_time = view.findViewById(R.id.tv_wisdom_stores_filtrate_start_time);
            LinearLayout ll_wisdom_stores_filtrate_end_time = view.findViewById(R.id.ll_wisdom_stores_filtrate_end_time);
            tv_wisdom_stores_filtrate_end_time = view.findViewById(R.id.tv_wisdom_stores_filtrate_end_time);
            ll_wisdom_stores_filtrate_start_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A picked start date is checked against the current end text with
                    // DateUtils.isDate. When that returns true, an error toast is shown and the
                    // start text stays unchanged.
                    DateUtils.showDateDialog(tv_wisdom_stores_filtrate_start_time, InsuranceExpireListActivity.this, new DateUtils.OnTimeClickListener() {
                        @Override
                        public void onTimeClick(String time) {
                            String end_time = tv_wisdom_stores_filtrate_end_time.getText().toString();
                            if (DateUtils.isDate(time, end_time, DateUtils.YYYYMMDD)) {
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
                public void onClick(View v) {
                    // Mirror of the start picker: the picked end date is checked against the
                    // current start text before it is accepted.
                    DateUtils.showDateDialog(tv_wisdom_stores_filtrate_end_time, InsuranceExpireListActivity.this, new DateUtils.OnTimeClickListener() {
                        @Override
                        public void onTimeClick(String time) {
                            String start_time = tv_wisdom_stores_filtrate_start_time.getText().toString();
                            if (DateUtils.isDate(start_time, time, DateUtils.YYYYMMDD)) {
                                ToastUtil.show(R.string.error_end_start_time);
                            } else {
                                tv_wisdom_stores_filtrate_end_time.setText(time);
                            }
                        }
                    });
                }
            });
            LinearLayout ll_wisdom_stores_search = view.findViewById(R.id.ll_wisdom_stores_search);
            ll_wisdom_stores_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The date range is all or nothing: both fields empty means no date filter;
                    // otherwise both must be set and pass the isDate check before anything is
                    // committed.
                    if (!tv_wisdom_stores_filtrate_start_time.getText().toString().equals("") || !tv_wisdom_stores_filtrate_end_time.getText().toString().equals("")) {
                        if (tv_wisdom_stores_filtrate_start_time.getText().toString().equals("")) {
                            ToastUtil.show("请选择开始时间");
                            return;
                        }
                        if (tv_wisdom_stores_filtrate_end_time.getText().toString().equals("")) {
                            ToastUtil.show("请选择结束时间");
                            return;
                        }
                        if (DateUtils.isDate(tv_wisdom_stores_filtrate_start_time.getText().toString()
                                , tv_wisdom_stores_filtrate_end_time.getText().toString(), DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_end_start_time);
                            return;
                        }
                    }

                    // Commits the popup's values into the fields the list request reads.
                    endTime = tv_wisdom_stores_filtrate_end_time.getText().toString();
                    startTime = tv_wisdom_stores_filtrate_start_time.getText().toString();
                    status = filtrateStatus;
                    // performClick only restyles the tabs here, because status already equals the
                    // clicked tab's value and the tab handler therefore skips its reload.
                    switch (status) {
                        case "0":
                            ll_wisdom_stores_list_need_remind.performClick();
                            break;
                        case "1":
                            ll_wisdom_stores_list_already_remind.performClick();
                            break;
                        default:
                    }

                    // The filtered list is always reloaded from page 1 in replace mode, once.
                    page = 1;
                    httpType = 1;
                    PageMaintainConsumerList(true);
                    // Dismissing fires the OnDismissListener below, which removes the dim
                    // background.
                    filtratePOP.dismiss();
                }
            });
            //过滤条件时间显示
            if (!startTime.equals("")) {
                tv_wisdom_stores_filtrate_start_time.setText(startTime);
            }
            if (!endTime.equals("")) {
                tv_wisdom_stores_filtrate_end_time.setText(endTime);
            }
            // Full width, content height. The background drawable together with outside-touchable
            // lets a tap outside the popup dismiss it.
            filtratePOP = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            filtratePOP.setOutsideTouchable(true);
            filtratePOP.setBackgroundDrawable(new BitmapDrawable());
            filtratePOP.setTouchable(true);
            filtratePOP.setFocusable(true);

            // Dims the content area while the popup is open; the OnDismissListener below undoes
            // this.
            ll_annual_inspection_content.setBackgroundColor(getColors(R.color.result_view));
            filtratePOP.setAnimationStyle(R.style.popwindow_anim_top_bottom);
            // Drops down from the title bar with no offset.
            filtratePOP.showAsDropDown(rl_annual_inspection_list_title, 0, 0);
            filtratePOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ll_annual_inspection_content.setBackgroundColor(getColors(R.color.transparent));
                }
            });
        } else {
            //过滤条件时间显示
            tv_wisdom_stores_filtrate_start_time.setText(startTime);
            tv_wisdom_stores_filtrate_end_time.setText(endTime);
            //过滤条件选中状态
            switch (status) {
                // Re-selects the grid item for the committed status, undoing any unsubmitted tap.
                case "0":
                    filtrateListViewAdapter.setSelectPosition(1);
                    break;
                case "1":
                    filtrateListViewAdapter.setSelectPosition(0);
                    break;
                default:
            }
            ll_annual_inspection_content.setBackgroundColor(getColors(R.color.result_view));
            // Reused popup: the dim background is applied again because onDismiss cleared it when
            // it last closed.
            filtratePOP.showAsDropDown(rl_annual_inspection_list_title, 0, 0);
        }
    }
}
