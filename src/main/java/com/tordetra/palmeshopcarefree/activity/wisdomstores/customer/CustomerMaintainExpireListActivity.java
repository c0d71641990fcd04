/*
 * Screen listing customers whose maintenance of one type is due, split into a "need remind" tab
 * (status "0") and an "already reminded" tab (status "1"), with multi-select and sending SMS
 * reminders. onResume fetches the per-type counts through GetMaintainInfo and reloads page 1
 * through PageMaintainConsumerList. Pull-to-refresh, load-more, tab switches and a successful send
 * all go through that same loader. The loader reads page, httpType and status, which the click and
 * scroll handlers set first, and snapshots httpType and a sequence number per request so only the
 * latest reply changes the list. Each row's check flag lives on its CustomerMaintain and drives
 * the check-all box and the confirm-remind button.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.customer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.adapter.CustomerMaintainExpireListAdapter;
import com.tordetra.palmeshopcarefree.entity.CustomerMaintain;
import com.tordetra.palmeshopcarefree.entity.MaintainInfo;
import com.tordetra.palmeshopcarefree.entity.SendRemind;
import com.tordetra.palmeshopcarefree.http.api.WisdomStoresApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/*
 * 保养消息列表
 * */
public class CustomerMaintainExpireListActivity extends BaseActivity {
    @BindView(R.id.ll_layout_empty)
    LinearLayout ll_layout_empty;
    @BindView(R.id.tv_wisdom_stores_list_need_remind)
    TextView tv_wisdom_stores_list_need_remind;
    @BindView(R.id.view_wisdom_stores_list_need_remind)
    View view_wisdom_stores_list_need_remind;
    @BindView(R.id.ll_wisdom_stores_list_need_remind)
    LinearLayout ll_wisdom_stores_list_need_remind;
    @BindView(R.id.tv_wisdom_stores_list_already_remind)
    TextView tv_wisdom_stores_list_already_remind;
    @BindView(R.id.view_wisdom_stores_list_already_remind)
    View view_wisdom_stores_list_already_remind;
    @BindView(R.id.ll_wisdom_stores_list_already_remind)
    LinearLayout ll_wisdom_stores_list_already_remind;
    @BindView(R.id.rv_wisdom_stores_list)
    MyRecyclerView rv_wisdom_stores_list;
    @BindView(R.id.tv_wisdom_stores_list_hint_one)
    TextView tv_wisdom_stores_list_hint_one;
    @BindView(R.id.tv_wisdom_stores_list_number_one)
    TextView tv_wisdom_stores_list_number_one;
    @BindView(R.id.ll_wisdom_stores_notremind)
    LinearLayout ll_wisdom_stores_notremind;
    @BindView(R.id.tv_wisdom_stores_list_hint_two)
    TextView tv_wisdom_stores_list_hint_two;
    @BindView(R.id.tv_wisdom_stores_list_number_two)
    TextView tv_wisdom_stores_list_number_two;
    @BindView(R.id.ll_wisdom_stores_remind)
    LinearLayout ll_wisdom_stores_remind;
    @BindView(R.id.tv_customer_maintain_expire_list_hint)
    TextView tv_customer_maintain_expire_list_hint;
    @BindView(R.id.ll_wisdom_stores_list_check_all)
    LinearLayout ll_wisdom_stores_list_check_all;
    @BindView(R.id.rb_wisdom_stores_list_check_all)
    CheckBox rb_wisdom_stores_list_check_all;
    @BindView(R.id.ll_wisdom_stores_confirm_remind)
    LinearLayout ll_wisdom_stores_confirm_remind;
    /**
     * Holds the same list instance as customerMaintainList, so every clear or addAll on the list
     * shows up after notifyDataSetChanged.
     */
    CustomerMaintainExpireListAdapter customerMaintainExpireListAdapter;
    /**
     * Backing rows for the adapter; each row's isCheck flag is the selection state read by
     * SendRemaindEvent.
     */
    List<CustomerMaintain> customerMaintainList;
    /**
     * One-based page index; onLoadMore increments it before the request, and a failed latest
     * load-more steps it back.
     */
    private int page = 1;
    /**
     * Page size; a reply with fewer rows than this ends load-more.
     */
    private int size = 15;
    /**
     * String form of the TYPE extra; picks which count pair GetMaintainInfo shows and is sent as a
     * list filter.
     */
    private String maintainType = "";
    /**
     * Active tab: "0" for need remind, "1" for already reminded; sent as the list filter.
     */
    private String status = "0";
    /**
     * StartTime and EndTime start empty and are passed with every list request.
     */
    private String StartTime = "";
    private String EndTime = "";
    /**
     * Most recent loading dialog; any list reply dismisses whatever is stored here.
     */
    Dialog dialog;
    /**
     * Read only when a request starts, so changing it later does not affect a reply already in
     * flight.
     */
    int httpType = 1;//1:页面初始化/刷新 2:加载更多
    /**
     * Incremented once per list request; replies compare their own number against it to detect
     * that a newer request exists.
     */
    int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_maintain_expire_list);
        ButterKnife.bind(this);
        // A missing extra gives "0", which matches no case in GetMaintainInfo and leaves the
        // counts empty.
        maintainType = getIntent().getIntExtra(TYPE, 0) + "";
        String str = getIntent().getStringExtra("title");
        setTitle(str);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The counts request and the list request run independently; their replies can arrive in
        // either order.
        GetMaintainInfo();
        // Reloads from page 1 in replace mode, so coming back from the details
        // screen shows fresh data.
        httpType = 1;
        page = 1;
        PageMaintainConsumerList(true);
    }

    @Override
    protected void initViews() {
        // These intent values show until GetMaintainInfo replies and overwrites the two counts and
        // the hint.
        String hintText = getIntent().getStringExtra("hintText");
        tv_customer_maintain_expire_list_hint.setText(hintText);
        String needRemind = getIntent().getStringExtra("needRemind");
        tv_wisdom_stores_list_number_one.setText(needRemind);
        String alreadyRemind = getIntent().getStringExtra("alreadyRemind");
        tv_wisdom_stores_list_number_two.setText(alreadyRemind);

        customerMaintainList = new ArrayList<>();
        customerMaintainExpireListAdapter = new CustomerMaintainExpireListAdapter(customerMaintainList, this);
        rv_wisdom_stores_list.setAdapter(customerMaintainExpireListAdapter);
        customerMaintainExpireListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int i) {
                Intent intent = new Intent(CustomerMaintainExpireListActivity.this, CustomerMaintainExpireDetailsActivity.class);
                // The clicked row object travels under "customerMaintain"; onResume reloads page 1
                // when this screen returns.
                intent.putExtra("customerMaintain", customerMaintainList.get(i));
                startActivity(intent);
            }
        });
        rv_wisdom_stores_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpType = 1;
                page = 1;
                // No loading dialog here; the pull's own indicator is ended by refreshComplete in
                // the reply.
                PageMaintainConsumerList(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 2;
                // Example: on page 2, a pull asks for page 3; if that latest request fails,
                // onFailure returns page to 2.
                page++;
                PageMaintainConsumerList(false);
            }
        });
        customerMaintainExpireListAdapter.setOnCheckedChangeListener(new CustomerMaintainExpireListAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked, int position) {
                // Recounts every row after storing the new flag; e.g. three rows with two checked
                // plus this one gives j = 3.
                customerMaintainList.get(position).setIsCheck(isChecked);
                int j = 0;
                for (int i = 0; i < customerMaintainList.size(); i++) {
                    if (customerMaintainList.get(i).getIsCheck()) {
                        j++;
                    }
                }
                // Checking the last unchecked row (j equals size) turns check-all on; unchecking
                // one of three checked gives j = 2, so check-all goes off but confirm stays
                // visible.
                if (isChecked) {
                    if (j == customerMaintainList.size())
                        rb_wisdom_stores_list_check_all.setChecked(true);
                    ll_wisdom_stores_confirm_remind.setVisibility(View.VISIBLE);
                } else {
                    if (j > 0) {
                        ll_wisdom_stores_confirm_remind.setVisibility(View.VISIBLE);
                    } else
                        ll_wisdom_stores_confirm_remind.setVisibility(View.GONE);
                    if (j < customerMaintainList.size())
                        rb_wisdom_stores_list_check_all.setChecked(false);
                }
            }
        });
    }

    @OnClick({R.id.ll_wisdom_stores_confirm_remind, R.id.ll_wisdom_stores_list_already_remind, R.id.ll_wisdom_stores_remind, R.id.ll_wisdom_stores_list_check_all, R.id.rb_wisdom_stores_list_check_all, R.id.ll_wisdom_stores_list_need_remind, R.id.ll_wisdom_stores_notremind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wisdom_stores_confirm_remind:
                // Sending happens only from the dialog's confirm button; cancel leaves the
                // selection as it is.
                MessageDialog smsRemindDialog = new MessageDialog(CustomerMaintainExpireListActivity.this, getString(R.string.annual_inspection_remind_details_sms_remind_hint), new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        SendRemaindEvent();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                smsRemindDialog.show();
                break;
            case R.id.ll_wisdom_stores_list_already_remind:
            case R.id.ll_wisdom_stores_remind:
                // Tapping the tab that is already active does nothing and triggers no reload.
                if (!status.equals("1")) {
                    tv_wisdom_stores_list_need_remind.setTextColor(getColors(R.color.text_gray_3));
                    view_wisdom_stores_list_need_remind.setVisibility(View.INVISIBLE);
                    tv_wisdom_stores_list_already_remind.setTextColor(getColors(R.color.blue));
                    view_wisdom_stores_list_already_remind.setVisibility(View.VISIBLE);

                    //左侧按钮设置
                    ll_wisdom_stores_notremind.setBackgroundResource(R.drawable.wisdom_stores_remind_left_bg);
                    tv_wisdom_stores_list_hint_one.setTextColor(getColors(R.color.text_gray_3));
                    tv_wisdom_stores_list_number_one.setTextColor(getColors(R.color.text_gray_3));

                    ll_wisdom_stores_remind.setBackgroundResource(R.drawable.wisdom_stores_notremind_right_bg);
                    tv_wisdom_stores_list_hint_two.setTextColor(getColors(R.color.white));
                    tv_wisdom_stores_list_number_two.setTextColor(getColors(R.color.white));
                    // Switching tab reloads page 1 in replace mode; that reply unchecks check-all
                    // and hides confirm.
                    status = "1";
                    httpType = 1;
                    page = 1;
                    PageMaintainConsumerList(true);
                }
                break;
            // The row and the box share this path. A tap on the row toggles the box first; the
            // box's state is then copied to every row.
            case R.id.ll_wisdom_stores_list_check_all:
            case R.id.rb_wisdom_stores_list_check_all:
                if (view.getId() == R.id.ll_wisdom_stores_list_check_all) {
                    rb_wisdom_stores_list_check_all.setChecked(!rb_wisdom_stores_list_check_all.isChecked());
                }
                if (rb_wisdom_stores_list_check_all.isChecked()) {
                    for (int i = 0; i < customerMaintainList.size(); i++) {
                        customerMaintainList.get(i).setIsCheck(true);
                    }
                    // With an empty list the confirm button stays hidden even though the box is
                    // checked.
                    if (customerMaintainList.size() > 0)
                        ll_wisdom_stores_confirm_remind.setVisibility(View.VISIBLE);
                } else {
                    for (int i = 0; i < customerMaintainList.size(); i++) {
                        customerMaintainList.get(i).setIsCheck(false);
                    }
                    ll_wisdom_stores_confirm_remind.setVisibility(View.GONE);
                }
                // Redraws every row so their checkboxes match the flags just written.
                customerMaintainExpireListAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_wisdom_stores_list_need_remind:
            case R.id.ll_wisdom_stores_notremind:
                // Mirror of the already-reminded branch: restyles the tabs toward "need remind"
                // and reloads page 1.
                if (!status.equals("0")) {
                    tv_wisdom_stores_list_need_remind.setTextColor(getColors(R.color.blue));
                    view_wisdom_stores_list_need_remind.setVisibility(View.VISIBLE);
                    tv_wisdom_stores_list_already_remind.setTextColor(getColors(R.color.text_gray_3));
                    view_wisdom_stores_list_already_remind.setVisibility(View.INVISIBLE);

                    //左侧按钮设置
                    ll_wisdom_stores_notremind.setBackgroundResource(R.drawable.wisdom_stores_notremind_left_bg);
                    tv_wisdom_stores_list_hint_one.setTextColor(getColors(R.color.white));
                    tv_wisdom_stores_list_number_one.setTextColor(getColors(R.color.white));

                    ll_wisdom_stores_remind.setBackgroundResource(R.drawable.wisdom_stores_remind_right_bg);
                    tv_wisdom_stores_list_hint_two.setTextColor(getColors(R.color.text_gray_3));
                    tv_wisdom_stores_list_number_two.setTextColor(getColors(R.color.text_gray_3));
                    status = "0";
                    httpType = 1;
                    page = 1;
                    PageMaintainConsumerList(true);
                }
                break;
        }
    }

    /**
     * isShowDialog adds a blocking loading dialog. The reply is applied according to the httpType
     * of its own request, and only the latest request's reply is applied.
     */
    private void PageMaintainConsumerList(boolean isShowDialog) {
        // Example: a refresh takes seq 3, then a tab switch takes seq 4; when reply 3 arrives, 3
        // != 4 and it is dropped.
        final int seq = ++requestSeq;
        // Snapshot of httpType so the reply is applied as replace or append according to this
        // request, not a later one.
        final int requestType = httpType;
        if (isShowDialog) {
            // Stored in the shared field so either reply callback can dismiss it.
            dialog = DialogUtil.createLoadingDialog(this, this.getString(R.string.app_dialog_getData));
            dialog.show();
        }
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class)
                .PageMaintainConsumerList(page, size, status, EndTime, StartTime, maintainType, 1)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<CustomerMaintain>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<CustomerMaintain>> data, int resultCode, String message) {
                        // Dismissed even for a stale reply, so a newer request's dialog may close
                        // early.
                        if (dialog != null)
                            dialog.dismiss();
                        // A stale load-more still calls loadMoreComplete so the list footer does
                        // not keep spinning.
                        if (seq != requestSeq) {
                            if (requestType == 2) {
                                rv_wisdom_stores_list.loadMoreComplete();
                            }
                            return;
                        }
                        switch (requestType) {
                            case 1:
                                // Replace mode drops the old rows and their check flags, so
                                // check-all and confirm are reset to match.
                                customerMaintainList.clear();
                                customerMaintainList.addAll(data.getData());
                                rb_wisdom_stores_list_check_all.setChecked(false);
                                ll_wisdom_stores_confirm_remind.setVisibility(View.GONE);
                                rv_wisdom_stores_list.refreshComplete();
                                break;
                            case 2:
                                // Append mode keeps existing rows and their check flags.
                                customerMaintainList.addAll(data.getData());
                                rv_wisdom_stores_list.loadMoreComplete();
                                break;
                        }
                        // Example: with size 15, a page of 15 rows allows another load-more, and a
                        // page of 7 marks the list as having no more.
                        if (data.getData().size() < size)
                            rv_wisdom_stores_list.setNoMore(true);
                        // Uses the server total rather than the list size; the check-all row
                        // becomes INVISIBLE so it keeps its layout space.
                        if (data.getTotal() == 0) {
                            rv_wisdom_stores_list.setVisibility(View.GONE);
                            ll_layout_empty.setVisibility(View.VISIBLE);
                            ll_wisdom_stores_list_check_all.setVisibility(View.INVISIBLE);
                        } else {
                            rv_wisdom_stores_list.setVisibility(View.VISIBLE);
                            ll_layout_empty.setVisibility(View.GONE);
                            ll_wisdom_stores_list_check_all.setVisibility(View.VISIBLE);
                        }
                        // Runs after either branch so the adapter redraws the updated list.
                        customerMaintainExpireListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null)
                            dialog.dismiss();
                        // A failed load-more steps page back so the next pull asks for the same page.
                        if (seq == requestSeq && requestType == 2 && page > 1) {
                            page--;
                        }
                        // Both completion calls run because the failed request may have been
                        // either a refresh or a load-more.
                        rv_wisdom_stores_list.refreshComplete();
                        rv_wisdom_stores_list.loadMoreComplete();
                    }
                });
    }

    private void GetMaintainInfo() {
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class)
                .GetMaintainInfo(1)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<MaintainInfo>(this, mDisposable) {
                    @Override
                    public void onSuccess(MaintainInfo maintainInfo, int resultCode, String message) {
                        // Both start empty, so a maintainType matching no case below shows blank
                        // counts.
                        String finalNeed = "";
                        String finalAlready = "";
                        // Matches the string form of the TYPE extra: "15" picks the oil pair, "1"
                        // to "8" each pick one other need/yes pair.
                        switch (maintainType) {
                            case "15":
                                finalNeed = maintainInfo.getNeedOil();
                                finalAlready = maintainInfo.getYesOil();
                                break;
                            case "1":
                                finalNeed = maintainInfo.getNeedLightElectronic();
                                finalAlready = maintainInfo.getYesLightElectronic();
                                break;
                            case "2":
                                finalNeed = maintainInfo.getNeedBody();
                                finalAlready = maintainInfo.getYesBody();
                                break;
                            case "3":
                                finalNeed = maintainInfo.getNeedEngine();
                                finalAlready = maintainInfo.getYesEngine();
                                break;
                            case "4":
                                finalNeed = maintainInfo.getNeedBraking();
                                finalAlready = maintainInfo.getYesBraking();
                                break;
                            case "5":
                                finalNeed = maintainInfo.getNeedTransfer();
                                finalAlready = maintainInfo.getYesTransfer();
                                break;
                            case "6":
                                finalNeed = maintainInfo.getNeedDriving();
                                finalAlready = maintainInfo.getYesDriving();
                                break;
                            case "7":
                                finalNeed = maintainInfo.getNeedExhaust();
                                finalAlready = maintainInfo.getYesExhaust();
                                break;
                            case "8":
                                finalNeed = maintainInfo.getNeedFinal();
                                finalAlready = maintainInfo.getYesFinal();
                                break;
                        }
                        // Writes only when the bound view is non-null; when it is null, the reply
                        // is ignored.
                        if (tv_wisdom_stores_list_number_one != null) {
                            tv_wisdom_stores_list_number_one.setText(finalNeed);
                            tv_wisdom_stores_list_number_two.setText(finalAlready);
                            // Fills the hint resource's format argument with the maintain day from
                            // the reply.
                            tv_customer_maintain_expire_list_hint.setText(String.format(getString(R.string.customer_maintain_expire_hint), maintainInfo.getMaintainDay()));
                        }
                    }

                    // On failure the counts keep whatever they showed before.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /*
     * 发送提醒
     * */
    private void SendRemaindEvent() {
        // Collects the MaintainId of each checked row, in list order.
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < customerMaintainList.size(); i++) {
            if (customerMaintainList.get(i).getIsCheck())
                stringList.add(customerMaintainList.get(i).getMaintainId());
        }
        // With nothing checked, a toast asks the user to pick rows ("请选择需要提醒的数据!") and no request
        // is sent.
        if (stringList.size() == 0) {
            ToastUtil.show("请选择需要提醒的数据!");
            return;
        }
        SendRemind sendRemind = new SendRemind();
        // Requests SMS delivery for all collected ids in one call.
        sendRemind.setSendType("SMS");
        sendRemind.setMaintainIds(stringList);
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class)
                .SendRemind(sendRemind)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(CustomerMaintainExpireListActivity.this, "发送中...", mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        ToastUtil.show("发送成功");
                        // After a successful send, refreshes the counts and reloads page 1 with a
                        // dialog so both reflect the send.
                        GetMaintainInfo();
                        httpType = 1;
                        page = 1;
                        PageMaintainConsumerList(true);
                    }

                    // On failure nothing is reset here, so the checked rows stay selected for
                    // another try.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }
}
