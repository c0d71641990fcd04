/*
 * Shows a paged list of membership-card reminders of one kind, picked by the launching intent's
 * type, split into a pending tab (status "0") and an already-reminded tab (status "1"). onResume
 * fetches the tab counts through CardRemindIndex and the first page through GetCardRemindList.
 * Pull-to-refresh, load-more, tab taps, the filter popup and a successful send each set page and
 * httpType before calling GetCardRemindList. That method reads those fields plus status, startTime
 * and endTime to build its query. Rows carry a check flag, and the row listener, the check-all box
 * and every list load keep the check-all box and the confirm button in step with those flags. The
 * confirm button sends an SMS reminder for the event ids of the checked rows.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.vip;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.business_set.parts.adapter.StatusFiltrateGridViewAdapter;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.adapter.VipExpireListAdapter;
import com.tordetra.palmeshopcarefree.entity.CardRemindIndex;
import com.tordetra.palmeshopcarefree.entity.CardRemindModel;
import com.tordetra.palmeshopcarefree.entity.SendRemind;
import com.tordetra.palmeshopcarefree.http.api.WisdomStoresApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.MyGridView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VipExpireListActivity extends BaseActivity {

    @BindView(R.id.iv_wisdom_stores_filtrate)
    ImageView iv_wisdom_stores_filtrate;
    @BindView(R.id.rl_vip_expire_list_title)
    RelativeLayout rl_vip_expire_list_title;
    @BindView(R.id.ll_vip_expire_content)
    LinearLayout ll_vip_expire_content;
    @BindView(R.id.ll_layout_empty)
    LinearLayout ll_layout_empty;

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
    @BindView(R.id.tv_wisdom_stores_list_need_remind)
    TextView tv_wisdom_stores_list_need_remind;
    @BindView(R.id.view_wisdom_stores_list_need_remind)
    View view_wisdom_stores_list_need_remind;
    @BindView(R.id.ll_wisdom_stores_list_need_remind)
    LinearLayout ll_wisdom_stores_list_need_remind;
    @BindView(R.id.view_wisdom_stores_list_already_remind)
    View view_wisdom_stores_list_already_remind;
    @BindView(R.id.tv_wisdom_stores_list_already_remind)
    TextView tv_wisdom_stores_list_already_remind;
    @BindView(R.id.ll_wisdom_stores_list_already_remind)
    LinearLayout ll_wisdom_stores_list_already_remind;
    @BindView(R.id.rb_wisdom_stores_list_check_all)
    CheckBox rb_wisdom_stores_list_check_all;
    @BindView(R.id.ll_wisdom_stores_list_check_all)
    LinearLayout ll_wisdom_stores_list_check_all;
    @BindView(R.id.ll_wisdom_stores_confirm_remind)
    LinearLayout ll_wisdom_stores_confirm_remind;
    @BindView(R.id.rv_wisdom_stores_list)
    MyRecyclerView rv_wisdom_stores_list;

    /**
     * Filter popup. It is built on the first tap of the filter icon and reused after that, so it
     * is null until then.
     */
    PopupWindow filtratePOP;
    VipExpireListAdapter wisdomStoresListAdapter;
    StatusFiltrateGridViewAdapter filtrateListViewAdapter;

    /**
     * Date labels inside the filter popup. They are assigned only when the popup is first built,
     * so code that reads them must run after showFiltratePop has been called once.
     */
    TextView tv_wisdom_stores_filtrate_start_time, tv_wisdom_stores_filtrate_end_time;
    /**
     * Rows loaded so far. A refresh replaces them and a load-more appends, so after three full
     * pages it holds 60 models. Row clicks, check counting and SendRemaindEvent all index into
     * this list by adapter position.
     */
    List<CardRemindModel> dataList;

    /**
     * type picks which reminder kind is listed (1 to 5, see CardRemindIndex) and is sent as a
     * query parameter. cardRemindType is sent only while status is "0". Both come from the intent
     * and default to 0.
     */
    int  type,cardRemindType;
    //httpType  1刷新  2 加载更多
    int httpType = 1;
    /**
     * Counter raised by each GetCardRemindList call. A response whose captured number no longer
     * matches was overtaken by a newer request and is dropped.
     */
    int requestSeq;
    /**
     * page is 1-based and goes up by one for each load-more. size is the page length sent to the
     * server, and also the count below which no more pages are expected.
     */
    int page = 1;
    int size = 20;
    //0 待提醒  1已提醒
    String status = "0";
    // Status picked in the filter popup, applied only when its search button is pressed.
    String filtrateStatus = "0";
    /**
     * Loading dialog of the latest GetCardRemindList call that asked for one. The response
     * callbacks dismiss whatever this field holds when they run.
     */
    Dialog dialog;

    /**
     * Applied date filter, in the popup labels' format. Empty means no date filter, and it is
     * still sent as an empty query value.
     */
    String endTime = "";
    String startTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_expire_list);
        // Binding must come before initViews, which writes to the bound views.
        ButterKnife.bind(this);
        // type is read before initViews because initViews passes type 5 on to the adapter.
        // cardRemindType is first used by the load in onResume, which runs after onCreate.
        type = getIntent().getIntExtra(TYPE,0);
        initViews();
        cardRemindType = getIntent().getIntExtra("cardRemindType",0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the detail screen. Counts and list are
        // fetched again from page 1 with the current status and date filters.
        CardRemindIndex();
        httpType = 1;
        page = 1;
        GetCardRemindList(true);
    }

    @Override
    protected void initViews() {

        getIntent().getStringExtra("hintText");
        // The counts passed in the intent fill the two tab numbers until CardRemindIndex returns
        // the server's values.
        String needRemind =getIntent().getStringExtra("needRemind");
        tv_wisdom_stores_list_number_one.setText(needRemind);
        String alreadyRemind =getIntent().getStringExtra("alreadyRemind");
        tv_wisdom_stores_list_number_two.setText(alreadyRemind);
        dataList = new ArrayList<>();
        wisdomStoresListAdapter = new VipExpireListAdapter(dataList,this);
        // Only type 5 is passed to the adapter; every other type leaves the adapter at its
        // default.
        if(type ==5){
            wisdomStoresListAdapter.setType(type);
        }
        rv_wisdom_stores_list.setAdapter(wisdomStoresListAdapter);
        // Opens the detail screen for the tapped row and passes the model itself as an extra.
        // onResume reloads counts and list when the user comes back.
        wisdomStoresListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(VipExpireListActivity.this,VipExpireDetailsActivity.class);
                intent.putExtra("cardRemindModel",dataList.get(position));
                startActivity(intent);
            }
        });

        // Pull-to-refresh restarts at page 1 and load-more asks for the next page. Neither shows
        // the loading dialog, because the list has its own indicators.
        rv_wisdom_stores_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                httpType = 1;
                page = 1;
                GetCardRemindList(false);
            }

            @Override
            public void onLoadMore() {
                httpType = 2;
                page++;
                GetCardRemindList(false);
            }
        });

        // Runs when a row's box changes. It stores the flag on the model, recounts checked rows
        // over the whole list, then updates the footer. With 3 rows: checking the third while two
        // are already checked gives count 3, so check-all turns on. Unchecking one of three
        // checked rows gives count 2, so check-all turns off and confirm stays visible.
        wisdomStoresListAdapter.setOnCheckedChangeListener(new VipExpireListAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked, int position) {
                dataList.get(position).setIsCheck(isChecked);
                int count = 0;
                for(int i = 0;i<dataList.size();i++){
                    if(dataList.get(i).getIsCheck()){
                        count++;
                    }
                }
                if(isChecked){
                    if(count == dataList.size()){
                        // setChecked changes the box without a click, so the @OnClick handler for
                        // the check-all box does not run and the rows are not touched again.
                        rb_wisdom_stores_list_check_all.setChecked(true);
                    }
                    ll_wisdom_stores_confirm_remind.setVisibility(View.VISIBLE);
                }else {
                    if(count>0){
                        ll_wisdom_stores_confirm_remind.setVisibility(View.VISIBLE);
                    }else {
                        ll_wisdom_stores_confirm_remind.setVisibility(View.GONE);
                    }
                    if(count<dataList.size()){
                        rb_wisdom_stores_list_check_all.setChecked(false);
                    }
                }
            }
        });
    }

    /**
     * One handler for all bound clicks. The tab headers and the count boxes work in pairs, so
     * either member of a pair selects the same status.
     */
    @OnClick({R.id.iv_wisdom_stores_filtrate,R.id.ll_wisdom_stores_list_need_remind,R.id.ll_wisdom_stores_list_already_remind,R.id.ll_wisdom_stores_notremind,R.id.ll_wisdom_stores_remind,R.id.ll_wisdom_stores_list_check_all,R.id.rb_wisdom_stores_list_check_all,R.id.ll_wisdom_stores_confirm_remind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wisdom_stores_filtrate:
                showFiltratePop();
                break;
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
                // Restyling always happens, but a reload happens only when the status really
                // changes. The filter popup's search button relies on this: it sets status first,
                // so its performClick only restyles.
                if(!status.equals("0")){
                    status = "0";
                    httpType = 1;
                    page = 1;
                    GetCardRemindList(true);
                }
                break;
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

                // Same rule as the pending tab: tapping the tab already shown does not reload.
                if(!status.equals("1")){
                    status = "1";
                    httpType = 1;
                    page = 1;
                    GetCardRemindList(true);
                }
                break;
            case R.id.ll_wisdom_stores_list_check_all:
            case R.id.rb_wisdom_stores_list_check_all:
                // A tap on the row layout toggles the checkbox first; then the checkbox's state
                // decides.
                if(view.getId() == R.id.ll_wisdom_stores_list_check_all){
                    rb_wisdom_stores_list_check_all.setChecked(!rb_wisdom_stores_list_check_all.isChecked());
                }
                // Checking all sets the flag on every loaded row, including rows from earlier
                // pages. The confirm button appears only if there is at least one row. Unchecking
                // clears every flag and hides the button.
                if(rb_wisdom_stores_list_check_all.isChecked()){
                    for(int i = 0;i<dataList.size();i++){
                        dataList.get(i).setIsCheck(true);
                    }
                    if(dataList.size()>0){
                        ll_wisdom_stores_confirm_remind.setVisibility(View.VISIBLE);
                    }
                }else {
                    for(int i = 0;i<dataList.size();i++){
                        dataList.get(i).setIsCheck(false);
                    }
                    ll_wisdom_stores_confirm_remind.setVisibility(View.GONE);
                }
                // The model flags were changed directly, so the adapter is told to redraw every
                // row.
                wisdomStoresListAdapter.notifyDataSetChanged();
                 break;
            case R.id.ll_wisdom_stores_confirm_remind:
                // This local MessageDialog shadows the loading-dialog field, which stays
                // untouched. Nothing is sent until the user confirms; cancel only closes the
                // dialog.
                MessageDialog dialog = new MessageDialog(this, getString(R.string.annual_inspection_remind_details_sms_remind_hint), new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        SendRemaindEvent();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                dialog.show();
                 break;
            default:
                break;
        }
    }

    /**
     *获取会员卡过期，即将过期，余额不足等提醒的数据列表
     *status 0=待提醒  1=已提醒
     */
    private void GetCardRemindList(boolean isShowDialog){
        // seq identifies this call. requestType is captured now because a later call may change
        // httpType before this response arrives.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        if(isShowDialog){
            // Stored in the field so the callbacks below can dismiss it.
            dialog = DialogUtil.createLoadingDialog(this,getString(R.string.app_dialog_getData));
            dialog.show();
        }
        // The query is built by concatenation in a fixed order. Example: page 2, status 0, no
        // dates, type 3, cardRemindType 0 gives
        // ?page=2&size=20&status=0&endTime=&startTime=&type=3&cardRemindType=0. Values are
        // appended as they are, with no URL encoding.
        String url =  WisdomStoresApiService.CardRemindList + "?page="+page;
        url +=  "&size="+size;
        url +=  "&status="+status;
        url +=  "&endTime="+endTime;
        url +=  "&startTime="+startTime;
        url +=  "&type="+type;
        if(status.equals("0")){
            url+= "&cardRemindType="+cardRemindType;
        }

        NetWorkManager.getServiceRequest(WisdomStoresApiService.class)
                .GetCardRemindList(url)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<CardRemindModel>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<CardRemindModel>> data, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A stale response changes no rows. Only a stale load-more has its footer
                        // spinner stopped, because a newer request now owns the rows.
                        if (seq != requestSeq) {
                            if (requestType == 2) {
                                rv_wisdom_stores_list.loadMoreComplete();
                            }
                            return;
                        }
                        //刷新
                        switch (requestType) {
                            // Refresh replaces the rows and ends the pull indicator; load-more
                            // appends and ends the footer indicator.
                            case 1:
                                dataList.clear();
                                dataList.addAll(data.getData());
                                rv_wisdom_stores_list.refreshComplete();
                                break;
                            case 2:
                                dataList.addAll(data.getData());
                                rv_wisdom_stores_list.loadMoreComplete();
                                break;
                        }
                        // A short page means the end was reached: with size 20, a page of 12 rows
                        // turns load-more off. A full page of 20 leaves it on, so one more request
                        // that returns no rows may follow.
                        if(data.getData().size()<size){
                            rv_wisdom_stores_list.setNoMore(true);
                        }
                        // The empty view is chosen from the server total, not from the rows
                        // received. The check-all row is hidden with INVISIBLE, so it still keeps
                        // its space in the layout.
                        if(data.getTotal() ==0){
                            rv_wisdom_stores_list.setVisibility(View.GONE);
                            ll_layout_empty.setVisibility(View.VISIBLE);
                            ll_wisdom_stores_list_check_all.setVisibility(View.INVISIBLE);
                        }else {
                            rv_wisdom_stores_list.setVisibility(View.VISIBLE);
                            ll_layout_empty.setVisibility(View.GONE);
                            ll_wisdom_stores_list_check_all.setVisibility(View.VISIBLE);
                        }
                        // Check flags come with the fresh models, so after a refresh the rows
                        // redraw with the server's check state. The check-all box and the
                        // confirm button are brought in step with the rows here.
                        int count = 0;
                        for(int i = 0;i<dataList.size();i++){
                            if(dataList.get(i).getIsCheck()){
                                count++;
                            }
                        }
                        // Example: 5 rows with all 5 flagged turns check-all on and shows confirm.
                        // With 0 rows the count is 0, so check-all is off and confirm is hidden,
                        // even though 0 equals the list size.
                        rb_wisdom_stores_list_check_all.setChecked(count > 0 && count == dataList.size());
                        ll_wisdom_stores_confirm_remind.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                        wisdomStoresListAdapter.notifyDataSetChanged();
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
                        // Both indicators are stopped; ending the idle one does nothing.
                        rv_wisdom_stores_list.refreshComplete();
                        rv_wisdom_stores_list.loadMoreComplete();
                    }
                });
    }

    /**
     *提醒相关数字统计
     */
    private void CardRemindIndex(){
        // Fetches every reminder count in one call and shows the pair that belongs to the current
        // type.
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class)
                .CardRemindIndex()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<CardRemindIndex>(this, mDisposable) {
                    @Override
                    public void onSuccess(CardRemindIndex cardRemindIndex, int resultCode, String message) {
                        String needRemind = "";
                        String alreadyRemind = "";
                        // type picks both the pair of counts and the screen title. A type outside
                        // 1 to 5 leaves both strings empty, which blanks the two numbers, and
                        // keeps the old title.
                        switch (type){
                            // 1=会员卡过期，2=会员卡服务过期，3=即将到期的会员卡提醒，4=即将到期的卡内服务提醒  5余额不足会员卡
                            case 1:
                                needRemind = cardRemindIndex.getNeedRemindCardExpired();
                                alreadyRemind = cardRemindIndex.getRemindCardExpired();
                                setTitle("会员卡过期提醒");
                                break;
                            case 2:
                                needRemind = cardRemindIndex.getNeedRemindCardItemExpired();
                                alreadyRemind = cardRemindIndex.getRemindCardItemExpired();
                                setTitle("会员卡服务过期提醒");
                                break;
                            case 3:
                                needRemind = cardRemindIndex.getNeedRemindCardExpiredRecently();
                                alreadyRemind = cardRemindIndex.getRemindCardExpiredRecently();
                                // Types 3 and 4 put the server's day window into the title. For
                                // example, a getCardExpiredDay of 30 gives 最近30天有会员卡到期提醒.
                                setTitle("最近"+cardRemindIndex.getCardExpiredDay()+"天有会员卡到期提醒");
                                break;
                            case 4:
                                needRemind = cardRemindIndex.getNeedRemindCardItemExpiredRecently();
                                alreadyRemind = cardRemindIndex.getRemindCardItemExpiredRecently();
                                setTitle("最近"+cardRemindIndex.getCardExpiredDay()+"天有卡内服务到期提醒");
                                break;
                            case 5:
                                needRemind = cardRemindIndex.getNeedRemindCardBalanceNum();
                                alreadyRemind = cardRemindIndex.getRemindCardBalanceNum();
                                // The number from Util.getDouble is cast to int, which drops any
                                // fraction, so 99.9 appears as 99 in the title.
                                setTitle("余额不足"+(int)Util.getDouble(cardRemindIndex.getCardBalance())+"的会员卡提醒");
                                break;
                        }

                        tv_wisdom_stores_list_number_one.setText(needRemind);
                        tv_wisdom_stores_list_number_two.setText(alreadyRemind);

                    }

                    // Failure is ignored, so the numbers from the intent or from the last
                    // successful load stay on screen.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     *发送提醒
     */
    private void SendRemaindEvent(){
        // Collects the event ids of every checked row across all loaded pages. With none checked,
        // a toast is shown and nothing is sent.
        List<String>  stringList = new ArrayList<>();

        //id集合
        for(int i = 0;i<dataList.size();i++){
            if(dataList.get(i).getIsCheck()){
                stringList.add(dataList.get(i).getRemindEventId());
            }
        }
        if(stringList.size() == 0){
            ToastUtil.show("请选择需要提醒的数据!");
            return;
        }
        // Request body: channel SMS, object type "2", and the collected ids.
        SendRemind sendRemind = new SendRemind();
        sendRemind.setType("SMS");
        sendRemind.setObjType("2");
        sendRemind.setRemindEventIds(stringList);

        NetWorkManager.getServiceRequest(WisdomStoresApiService.class)
                .SendRemaindEvent(sendRemind)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, "发送中...", mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        ToastUtil.show("发送成功");
                        CardRemindIndex();
                        httpType = 1;
                        page = 1;
                        GetCardRemindList(true);

                    }
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * 弹出筛选条件框
     * 筛选条件 开始时间，结束时间，提醒状态
     */
    private void showFiltratePop() {
        // Starts from the applied status on every open, so a pick left unapplied last time is
        // dropped.
        filtrateStatus = status;
        if (filtratePOP == null) {

            View filtrate_check_list = layoutInflater.inflate(R.layout.wisdom_stores_filtrate_pop, null);

            List<String> stringList = new ArrayList<>();
            // Grid position 0 is the already-reminded item (status "1") and position 1 is the
            // pending item (status "0"), the reverse of the status codes. Every mapping below
            // follows this order.
            stringList.add(getString(R.string.wisdom_stores_filtrate_have_remind));
            stringList.add(getString(R.string.wisdom_stores_filtrate_not_remind));

            MyGridView mgv_wisdom_stores_search = (MyGridView) filtrate_check_list.findViewById(R.id.mgv_wisdom_stores_search);
            filtrateListViewAdapter = new StatusFiltrateGridViewAdapter(stringList, this);
            mgv_wisdom_stores_search.setAdapter(filtrateListViewAdapter);
            mgv_wisdom_stores_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    filtrateListViewAdapter.setSelectPosition(position);
                    //0 待提醒  1已提醒
                    if (position == 0) {
                        // The pick is held until the search button is pressed.
                        filtrateStatus = "1";
                    } else {
                        filtrateStatus = "0";
                    }
                }
            });
            // Highlights the grid item for the applied status, so pending selects position 1.
            switch (status){
                case "0":
                    filtrateListViewAdapter.setSelectPosition(1);
                    break;
                case "1":
                    filtrateListViewAdapter.setSelectPosition(0);
                    break;
            }

            LinearLayout ll_wisdom_stores_filtrate_start_time = (LinearLayout) filtrate_check_list.findViewById(R.id.ll_wisdom_stores_filtrate_start_time);
            tv_wisdom_stores_filtrate_start_time = (TextView) filtrate_check_list.findViewById(R.id.tv_wisdom_stores_filtrate_start_time);
            LinearLayout ll_wisdom_stores_filtrate_end_time = (LinearLayout) filtrate_check_list.findViewById(R.id.ll_wisdom_stores_filtrate_end_time);
            tv_wisdom_stores_filtrate_end_time = (TextView) filtrate_check_list.findViewById(R.id.tv_wisdom_stores_filtrate_end_time);

            ll_wisdom_stores_filtrate_start_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picked start is checked against the current end label with
                    // DateUtils.isDate. When that returns true, a toast rejects the pick and the
                    // label keeps its old text. The labels only hold picks; nothing is applied
                    // until search is pressed.
                    DateUtils.showDateDialog(tv_wisdom_stores_filtrate_start_time, VipExpireListActivity.this, new DateUtils.OnTimeClickListener() {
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
                    // Same check, with the picked value as the end and the current start label.
                    DateUtils.showDateDialog(tv_wisdom_stores_filtrate_end_time, VipExpireListActivity.this, new DateUtils.OnTimeClickListener() {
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

            LinearLayout ll_wisdom_stores_search = (LinearLayout) filtrate_check_list.findViewById(R.id.ll_wisdom_stores_search);
            ll_wisdom_stores_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // status is set before the tab's performClick, so onViewClicked sees no change
                    // and only restyles. The single reload is made below, together with the dates.
                    status = filtrateStatus;
                    if(status.equals("0")){
                        ll_wisdom_stores_list_need_remind.performClick();
                    }else if(status.equals("1")){
                        ll_wisdom_stores_list_already_remind.performClick();
                    }
                    // If either date is filled, both must be, and the pair must pass
                    // DateUtils.isDate. Any failure shows a toast and leaves the popup open. Only
                    // a valid pair is copied into startTime and endTime, and the list restarts at
                    // page 1.
                    if (!tv_wisdom_stores_filtrate_start_time.getText().toString().equals("") || !tv_wisdom_stores_filtrate_end_time.getText().toString().equals("")) {
                        if (tv_wisdom_stores_filtrate_start_time.getText().toString().equals("")) {
                            ToastUtil.show("请选择开始时间");
                        } else if (tv_wisdom_stores_filtrate_end_time.getText().toString().equals("")) {
                            ToastUtil.show("请选择结束时间");
                        } else {
                            if (DateUtils.isDate(tv_wisdom_stores_filtrate_start_time.getText().toString(), tv_wisdom_stores_filtrate_end_time.getText().toString(), DateUtils.YYYYMMDD)) {
                                ToastUtil.show(R.string.error_end_start_time);
                            } else {
                                endTime = tv_wisdom_stores_filtrate_end_time.getText().toString();
                                startTime = tv_wisdom_stores_filtrate_start_time.getText().toString();
                                page =1;
                                httpType  =1;
                                GetCardRemindList(true);
                                filtratePOP.dismiss();
                            }
                        }
                    } else {
                        // Both labels are empty, so copying them clears any date filter applied
                        // earlier, and page 1 is reloaded.
                        endTime = tv_wisdom_stores_filtrate_end_time.getText().toString();
                        startTime = tv_wisdom_stores_filtrate_start_time.getText().toString();
                        page =1;
                        httpType  =1;
                        GetCardRemindList(true);
                        filtratePOP.dismiss();
                    }
                }
            });
            // On first build, the labels are filled with any dates applied earlier; empty values
            // leave the labels as inflated.
            if (!startTime.equals("")) {
                tv_wisdom_stores_filtrate_start_time.setText(startTime);
            }
            if (!endTime.equals("")) {
                tv_wisdom_stores_filtrate_end_time.setText(endTime);
            }

            filtratePOP = new PopupWindow(filtrate_check_list, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            filtratePOP.setOutsideTouchable(true);
            // Outside taps dismiss the popup only when it has a background drawable on older
            // Android versions, hence the empty BitmapDrawable. Focusable lets the popup take the
            // back key.
            filtratePOP.setBackgroundDrawable(new BitmapDrawable());
            filtratePOP.setTouchable(true);
            filtratePOP.setFocusable(true);

            // The content area is tinted while the popup is open. The dismiss listener set below
            // clears the tint however the popup closes.
            ll_vip_expire_content.setBackgroundColor(getColors(R.color.result_view));
            filtratePOP.setAnimationStyle(R.style.popwindow_anim_top_bottom);
            filtratePOP.showAsDropDown(rl_vip_expire_list_title, 0, 0);

            filtratePOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ll_vip_expire_content.setBackgroundColor(getColors(R.color.transparent));
                }
            });

        } else {
            // Reopening shows the applied dates and status again, so edits left unapplied in the
            // previous open are discarded. An empty startTime or endTime clears its label.
            tv_wisdom_stores_filtrate_start_time.setText(startTime);
            tv_wisdom_stores_filtrate_end_time.setText(endTime);
            //0 待提醒  1已提醒
            switch (status){
                case "0":
                    filtrateListViewAdapter.setSelectPosition(1);
                    break;
                case "1":
                    filtrateListViewAdapter.setSelectPosition(0);
                    break;
            }
            ll_vip_expire_content.setBackgroundColor(getColors(R.color.result_view));
            filtratePOP.showAsDropDown(rl_vip_expire_list_title, 0, 0);
        }
    }



}
