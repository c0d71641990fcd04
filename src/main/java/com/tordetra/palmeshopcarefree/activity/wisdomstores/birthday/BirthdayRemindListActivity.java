/*
 * Shows a paged list of birthday reminders from WisdomStoresApiService and lets the user tick rows
 * and send an SMS reminder for them. The status string splits the list into a to-remind tab ("0")
 * and an already-reminded tab ("1"). onResume, tab switches, pull-to-refresh and load-more all set
 * httpType and page before calling GetBirthdayRemindList, which reads those fields and status when
 * it builds the request. Each list request stamps itself with a new requestSeq value, so a reply
 * that arrives after a newer request only closes the load-more footer and is otherwise dropped.
 * The checked flag on each BirthdayRemindList item is the selection state that the row listener,
 * the select-all box and SendRemaindEvent all read or write.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.birthday;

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
import com.tordetra.palmeshopcarefree.activity.notification.remind.BirthdayRemindActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.adapter.BirthdayRemindListAdapter;
import com.tordetra.palmeshopcarefree.entity.BirthdayRemindIndex;
import com.tordetra.palmeshopcarefree.entity.BirthdayRemindList;
import com.tordetra.palmeshopcarefree.entity.SendRemind;
import com.tordetra.palmeshopcarefree.http.api.WisdomStoresApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BirthdayRemindListActivity extends BaseActivity {
    @BindView(R.id.ll_wisdom_stores_list_already_remind)
    LinearLayout ll_wisdom_stores_list_already_remind;
    @BindView(R.id.ll_layout_empty)
    LinearLayout ll_layout_empty;
    @BindView(R.id.ll_wisdom_stores_list_need_remind)
    LinearLayout ll_wisdom_stores_list_need_remind;
    @BindView(R.id.ll_wisdom_stores_remind)
    LinearLayout ll_wisdom_stores_remind;
    @BindView(R.id.ll_wisdom_stores_notremind)
    LinearLayout ll_wisdom_stores_notremind;
    @BindView(R.id.ll_wisdom_stores_list_check_all)
    LinearLayout ll_wisdom_stores_list_check_all;
    @BindView(R.id.ll_wisdom_stores_confirm_remind)
    LinearLayout ll_wisdom_stores_confirm_remind;
    @BindView(R.id.rb_wisdom_stores_list_check_all)
    CheckBox rb_wisdom_stores_list_check_all;
    @BindView(R.id.rv_wisdom_stores_list)
    MyRecyclerView rv_wisdom_stores_list;
    @BindView(R.id.tv_wisdom_stores_list_need_remind)
    TextView tv_wisdom_stores_list_need_remind;
    @BindView(R.id.tv_wisdom_stores_list_already_remind)
    TextView tv_wisdom_stores_list_already_remind;
    @BindView(R.id.tv_wisdom_stores_list_hint_one)
    TextView tv_wisdom_stores_list_hint_one;
    @BindView(R.id.tv_wisdom_stores_list_hint_two)
    TextView tv_wisdom_stores_list_hint_two;
    @BindView(R.id.tv_wisdom_stores_list_number_one)
    TextView tv_wisdom_stores_list_number_one;
    @BindView(R.id.tv_wisdom_stores_list_number_two)
    TextView tv_wisdom_stores_list_number_two;
    @BindView(R.id.tv_birthday_remind_list_hint)
    TextView tv_birthday_remind_list_hint;
    @BindView(R.id.view_wisdom_stores_list_need_remind)
    View view_wisdom_stores_list_need_remind;
    @BindView(R.id.view_wisdom_stores_list_already_remind)
    View view_wisdom_stores_list_already_remind;
    /**
     * Passed to the adapter in initViews and afterwards only cleared or appended to, never
     * reassigned, so the positions given by the adapter callbacks index into this same list.
     */
    List<BirthdayRemindList> birthdayRemindListList;
    BirthdayRemindListAdapter birthdayRemindListAdapter;
    /**
     * Holds the loading dialog from the most recent list call that asked for one; a later call
     * overwrites it, and both callbacks dismiss whatever it holds when they run.
     */
    Dialog dialog;
    /**
     * 1 means the reply replaces the list (first page) and 2 means it is appended (load more).
     * GetBirthdayRemindList copies it when it is called, so changing it later does not affect a
     * request already in flight.
     */
    int httpType = 1;
    /**
     * Incremented by every list request, and only the reply whose captured number still equals it
     * may touch the list. For example, if a tab switch sends request 3 while load-more request 2
     * is pending, reply 2 only stops the footer spinner.
     */
    int requestSeq;
    //当前页
    private int page = 1;
    //每页的数据
    private int size = 15;
    //状态
    private String status = "0";
    /**
     * Date bounds sent with every list request; nothing in this class changes them after they are
     * set here.
     */
    private String StartTime = "";
    private String EndTime = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_remind_list);
        // Binding must come before initViews, because the bound views stay null until
        // ButterKnife.bind runs.
        ButterKnife.bind(this);
        setTitle(R.string.birthday_remind_list_title);
        initViews();
    }

    /**
     * Runs on first show and on every return to the foreground, reloading page 1 of the current
     * tab with a dialog and fetching the counters again; status is kept, so the user stays on the
     * same tab.
     */
    @Override
    public void onResume(){
        super.onResume();
        httpType = 1;
        page = 1;
        GetBirthdayRemindList(true);
        GetBirthdayRemindIndex();
    }

    @Override
    protected void initViews() {
        // The list must exist before the adapter is built, because the adapter is given this
        // instance.
        birthdayRemindListList = new ArrayList<>();
        birthdayRemindListAdapter = new BirthdayRemindListAdapter(birthdayRemindListList, this);
        rv_wisdom_stores_list.setAdapter(birthdayRemindListAdapter);
        // A tapped row opens BirthdayRemindActivity with TYPE set to 2 and the row's item passed
        // under the key "birthdayRemind".
        birthdayRemindListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(BirthdayRemindListActivity.this, BirthdayRemindActivity.class);
                intent.putExtra(TYPE, 2);
                intent.putExtra("birthdayRemind", birthdayRemindListList.get(position));
                startActivity(intent);
            }
        });
        rv_wisdom_stores_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 and passes false, so no blocking dialog appears
                // during the gesture.
                httpType = 1;
                page = 1;
                GetBirthdayRemindList(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 2;
                // page moves forward before the request; if the request fails, onFailure moves it
                // back.
                page++;
                GetBirthdayRemindList(false);
            }
        });
        birthdayRemindListAdapter.setOnCheckedChangeListener(new BirthdayRemindListAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked, int position) {
                // Every check change recounts all items instead of keeping a running total. With
                // 15 rows and 14 checked, checking the last one gives checkNumber 15 and ticks
                // select-all; unchecking any row then gives 14, which is below 15, so the box is
                // cleared.
                birthdayRemindListList.get(position).setCheck(isChecked);
                int checkNumber = 0;
                for (int i = 0; i < birthdayRemindListList.size(); i++) {
                    if (birthdayRemindListList.get(i).isCheck()) {
                        checkNumber++;
                    }
                }
                if (isChecked) {
                    if (checkNumber == birthdayRemindListList.size()) {
                        rb_wisdom_stores_list_check_all.setChecked(true);
                    }
                    ll_wisdom_stores_confirm_remind.setVisibility(View.VISIBLE);
                } else {
                    // The confirm bar stays visible while at least one row is still checked and
                    // hides only when the count reaches zero.
                    if (checkNumber > 0) {
                        ll_wisdom_stores_confirm_remind.setVisibility(View.VISIBLE);
                    } else {
                        ll_wisdom_stores_confirm_remind.setVisibility(View.GONE);
                    }
                    if (checkNumber < birthdayRemindListList.size()) {
                        rb_wisdom_stores_list_check_all.setChecked(false);
                    }
                }
            }
        });

    }

    /**
     * Each action has two view ids (a tab header and its counter card, or the select-all row and
     * its box), and each pair falls through to the same case.
     */
    @OnClick({R.id.ll_wisdom_stores_list_need_remind, R.id.ll_wisdom_stores_list_already_remind, R.id.ll_wisdom_stores_confirm_remind, R.id.ll_wisdom_stores_list_check_all, R.id.rb_wisdom_stores_list_check_all, R.id.ll_wisdom_stores_remind, R.id.ll_wisdom_stores_notremind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wisdom_stores_list_need_remind://待提醒
            case R.id.ll_wisdom_stores_notremind:
                // Tapping the tab that is already active does nothing. Otherwise both tab headers
                // and both counter cards are restyled and page 1 of the other status is loaded.
                if (!status.equals("0")) {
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

                    // status must be set before the request, because GetBirthdayRemindList reads
                    // it when it builds the call.
                    status = "0";
                    httpType = 1;
                    page = 1;
                    GetBirthdayRemindList(true);
                }
                break;
            case R.id.ll_wisdom_stores_list_already_remind://已提醒
            case R.id.ll_wisdom_stores_remind:
                if (!status.equals("1")) {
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

                    status = "1";
                    httpType = 1;
                    page = 1;
                    GetBirthdayRemindList(true);
                }
                break;
            case R.id.ll_wisdom_stores_list_check_all://全选
            case R.id.rb_wisdom_stores_list_check_all:
                // A tap on the CheckBox itself has already toggled its state before the click
                // handler runs, so only a tap on the surrounding row flips it here by hand.
                if (view.getId() == R.id.ll_wisdom_stores_list_check_all) {
                    rb_wisdom_stores_list_check_all.setChecked(!rb_wisdom_stores_list_check_all.isChecked());
                }
                if (rb_wisdom_stores_list_check_all.isChecked()) {
                    for (int i = 0; i < birthdayRemindListList.size(); i++) {
                        birthdayRemindListList.get(i).setCheck(true);
                    }
                    // The confirm bar is shown only when there is at least one row, so select-all
                    // on an empty list leaves it hidden.
                    if (birthdayRemindListList.size() > 0) {
                        ll_wisdom_stores_confirm_remind.setVisibility(View.VISIBLE);
                    }
                } else {
                    for (int i = 0; i < birthdayRemindListList.size(); i++) {
                        birthdayRemindListList.get(i).setCheck(false);
                    }
                    ll_wisdom_stores_confirm_remind.setVisibility(View.GONE);
                }
                // Redraws every row so its check box matches the flags just set on the items.
                birthdayRemindListAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_wisdom_stores_confirm_remind://一键提醒
                // The reminder is sent only after the user confirms; cancelling does nothing.
                MessageDialog smsRemindDialog = new MessageDialog(this, getString(R.string.annual_inspection_remind_details_sms_remind_hint), new MessageDialog.OnClickListener() {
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
        }
    }


    //生日提醒列表
    private void GetBirthdayRemindList(boolean isShowDialog) {
        // The sequence number and request type are captured at call time, so the callbacks compare
        // against the values this request was sent with.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(BirthdayRemindListActivity.this, getString(R.string.app_dialog_getData));
            dialog.show();
        }
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class).
                GetBirthdayRemindList(page, size, status, EndTime, StartTime).
                compose(SchedulerProvider.getInstance().<Data<List<BirthdayRemindList>>>applySchedulers()).
                subscribe(new ResultObserver<Data<List<BirthdayRemindList>>>(BirthdayRemindListActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<BirthdayRemindList>> data, int code, String message) {
                        // The dialog is dismissed even for a stale reply, so it never stays on
                        // screen.
                        if (dialog != null)
                            dialog.dismiss();
                        // A newer request was sent after this one, so this reply is dropped; only
                        // the load-more footer is closed so it does not keep spinning.
                        if (seq != requestSeq) {
                            if (requestType == 2) {
                                rv_wisdom_stores_list.loadMoreComplete();
                            }
                            return;
                        }
                        switch (requestType) {
                            case 1:
                                // Replacing the list also clears the select-all box and hides the
                                // confirm bar, because the old checks belonged to rows that are
                                // now gone.
                                birthdayRemindListList.clear();
                                birthdayRemindListList.addAll(data.getData());
                                rb_wisdom_stores_list_check_all.setChecked(false);
                                ll_wisdom_stores_confirm_remind.setVisibility(View.GONE);
                                rv_wisdom_stores_list.refreshComplete();
                                break;
                            case 2:
                                // Appended rows arrive unchecked, and rows already loaded keep
                                // their check state.
                                birthdayRemindListList.addAll(data.getData());
                                rv_wisdom_stores_list.loadMoreComplete();
                                break;
                        }
                        // A page shorter than size is treated as the last one. For example, with
                        // size 15 a reply of 9 rows turns off further load-more.
                        if (data.getData().size() < size) {
                            rv_wisdom_stores_list.setNoMore(true);
                        }
                        // Whether the empty view shows is decided by the server's total, not by
                        // the size of the loaded list.
                        if (data.getTotal() == 0) {
                            rv_wisdom_stores_list.setVisibility(View.GONE);
                            ll_layout_empty.setVisibility(View.VISIBLE);
                            ll_wisdom_stores_list_check_all.setVisibility(View.INVISIBLE);
                        } else {
                            rv_wisdom_stores_list.setVisibility(View.VISIBLE);
                            ll_layout_empty.setVisibility(View.GONE);
                            ll_wisdom_stores_list_check_all.setVisibility(View.VISIBLE);
                        }
                        birthdayRemindListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null)
                            dialog.dismiss();
                        // A failed load-more steps page back so the next pull asks for the same page.
                        if (seq == requestSeq && requestType == 2 && page > 1) {
                            page--;
                        }
                        // Both loaders are stopped because the failure callback does not know
                        // whether a refresh or a load-more started it.
                        rv_wisdom_stores_list.refreshComplete();
                        rv_wisdom_stores_list.loadMoreComplete();
                    }
                });
    }

    //生日提醒首页数据
    private void GetBirthdayRemindIndex() {
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class).
                GetBirthdayRemindIndex().
                compose(SchedulerProvider.getInstance().<BirthdayRemindIndex>applySchedulers()).
                subscribe(new ProgressObserver<BirthdayRemindIndex>(BirthdayRemindListActivity.this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(BirthdayRemindIndex bean, int code, String message) {
                        // The to-remind count is the total minus those already reminded; for
                        // example, a total of 20 with 8 reminded shows 12 and 8.
                        tv_wisdom_stores_list_number_one.setText(""+(bean.getCustBirthdaTotalNum()-bean.getCustBirthdaRemindTotalNum()));
                        tv_wisdom_stores_list_number_two.setText(""+bean.getCustBirthdaRemindTotalNum());
                        // The header hint is the birthday_remind_list_hint format string filled
                        // with getBirthdayNum.
                        tv_birthday_remind_list_hint.setText(String.format(getString(R.string.birthday_remind_list_hint),bean.getBirthdayNum()));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    private void SendRemaindEvent() {

        // Only rows that are loaded and checked are collected, so the selection covers just the
        // pages fetched so far; each id is turned into a string.
        List<String> remindEventIds = new ArrayList<>();
        for (int i = 0; i < birthdayRemindListList.size(); i++) {
            if (birthdayRemindListList.get(i).isCheck()) {
                remindEventIds.add("" + birthdayRemindListList.get(i).getRemindEventId());
            }
        }
        // Stops before any network call when nothing is checked.
        if(remindEventIds.size()==0){
            ToastUtil.show("请选择需要提醒的数据!");
            return;
        }
        SendRemind entity = new SendRemind();
        // The request carries the type "SMS", objType "1" and the collected ids.
        entity.setType("SMS");
        entity.setObjType("1");
        entity.setRemindEventIds(remindEventIds);
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class)
                .SendRemaindEvent(entity)
                .compose(SchedulerProvider.getInstance().<String>applySchedulers())
                .subscribe(new ProgressObserver<String>(BirthdayRemindListActivity.this, "发送中...", mDisposable) {
                    @Override
                    public void onSuccess(String bean, int code, String message) {
                        ToastUtil.show("发送成功");
                        // After a successful send, the counters and page 1 of the current tab are
                        // reloaded, so both show the server's state after sending.
                        GetBirthdayRemindIndex();
                        httpType = 1;
                        page = 1;
                        GetBirthdayRemindList(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }
}
