/*
 * Screen with two tabs for booking settings: a searchable, paged list of bookable service items
 * and a paged list of no-booking date rules. Each list has its own page counter, page size and
 * mode flag, where 1 replaces the rows and 2 appends them. Resume, pull-to-refresh, search and
 * each successful write set the counter to 1 and the mode to 1 before calling the matching loader.
 * Load-more raises the counter and sets mode 2. Writes (adding or removing a bookable item,
 * changing an item's booking cap, deleting a date rule) are separate requests, and each ends by
 * reloading the list it changed. Row clicks look up entries by adapter position in the same lists
 * the loaders fill in place.
 */
package com.tordetra.palmeshopcarefree.activity.reservation;

import com.tordetra.network.Urls;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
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
import com.tordetra.palmeshopcarefree.activity.business_set.service.SelectServiceActivity;
import com.tordetra.palmeshopcarefree.activity.reservation.adapter.ReservationSetItemAdapter;
import com.tordetra.palmeshopcarefree.activity.reservation.adapter.ReservationSetTimeAdapter;
import com.tordetra.palmeshopcarefree.entity.ApptProductItemList;
import com.tordetra.palmeshopcarefree.entity.NoApptDateList;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.http.api.ReservationApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约设置
 */
public class ReservationSetActivity extends BaseActivity {

    /**
     * Paged list of bookable service items; its refresh and load-more callbacks, set in initViews,
     * both end in GetApptProductItemList.
     */
    @BindView(R.id.mrv_reservation_item)
    MyRecyclerView mrv_reservation_item;
    @BindView(R.id.ll_reservation_set_add_service)
    LinearLayout ll_reservation_set_add_service;//添加服务
    @BindView(R.id.ll_reservation_set_item)
    LinearLayout ll_reservation_set_item;
    @BindView(R.id.mrv_reservation_time)
    MyRecyclerView mrv_reservation_time;
    @BindView(R.id.ll_reservation_set_time_add)
    LinearLayout ll_reservation_set_time_add;//添加预约时间
    @BindView(R.id.ll_reservation_set_time)
    LinearLayout ll_reservation_set_time;//预约时间设置
    @BindView(R.id.tl_reservation_set)
    TabLayout tl_reservation_set;//标签
    @BindView(R.id.set_reservation_set)
    SearchEditTextView set_reservation_set;//搜索框
    @BindView(R.id.ll_reservation_item_empty)
    LinearLayout ll_reservation_item_empty;
    @BindView(R.id.ll_reservation_time_empty)
    LinearLayout ll_reservation_time_empty;
    /**
     * The cap dialog that is open now, so its close button and a successful save can dismiss it;
     * each row tap replaces it with a newly built dialog.
     */
    Dialog updateNumberDialog;

    /**
     * Shared with reservationSetAdapter, so the loaders change it in place and then notify the
     * adapter instead of assigning a new list.
     */
    List<ApptProductItemList> apptProductItemListList;
    ReservationSetItemAdapter reservationSetAdapter;
    /**
     * Page of the item list, starting at 1; load-more raises it before the request and a failed
     * load-more lowers it again.
     */
    int itemPage = 1;
    int itemSize = 20;
    int itemHttpType = 1;//1刷新//2加载更多
    /**
     * Search keyword sent with every item request; it starts empty and is replaced on each text
     * change.
     */
    String kewWord = "";
    /**
     * Raised by every item request so a reply can tell whether a newer request has been sent
     * since; after requests 3 and 4, a late reply to 3 only stops its own spinner.
     */
    int itemRequestId = 0;

    /**
     * Shared with reservationSetTimeAdapter and filled in place by NoApptDateList.
     */
    List<NoApptDateList> noApptDateListList;
    ReservationSetTimeAdapter reservationSetTimeAdapter;
    /**
     * Page of the date-rule list, with the same raise and roll-back rules as itemPage; replies are
     * merged using whatever timeHttpType holds when they arrive.
     */
    int timePage = 1;
    int timeSize = 20;
    int timeHttpType = 1;//1刷新//2加载更多

    /**
     * 修改预约上限
     */
    public class SetMaxApptNumSend {
        /**
         * Item id and cap, both kept as strings; SetMaxApptNum fills them with the same values it
         * puts into the request URL.
         */
        private String ProdItemID;
        private String Num;

        public String getProdItemID() {
            return ProdItemID;
        }

        public void setProdItemID(String prodItemID) {
            ProdItemID = prodItemID;
        }

        public String getNum() {
            return Num;
        }

        public void setNum(String num) {
            Num = num;
        }
    }

    /**
     * Binding has to run before initViews, because initViews uses the bound tab layout, lists and
     * search box.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_set);
        ButterKnife.bind(this);
        setTitle(R.string.reservation_set_title);
        initViews();
    }

    /**
     * Runs on first show and again on return from the service picker or the date-rule screen,
     * reloading both lists from page 1 so changes made there appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        itemHttpType = 1;
        itemPage = 1;
        GetApptProductItemList();
        timeHttpType = 1;
        timePage = 1;
        NoApptDateList();
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
        // A transparent ripple color hides the tab press effect.
        tl_reservation_set.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        // Tab 0 shows the item section and tab 1 the date-rule section; any other position changes
        // nothing.
        tl_reservation_set.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        //可预约服务
                        ll_reservation_set_item.setVisibility(View.VISIBLE);
                        ll_reservation_set_time.setVisibility(View.GONE);
                        break;
                    case 1:
                        //预约时间设置
                        ll_reservation_set_item.setVisibility(View.GONE);
                        ll_reservation_set_time.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The lists and adapters are created here, before onResume first calls the loaders that
        // fill them.
        apptProductItemListList = new ArrayList<>();
        reservationSetAdapter = new ReservationSetItemAdapter(apptProductItemListList, context);
        mrv_reservation_item.setAdapter(reservationSetAdapter);
        // A row tap opens the cap dialog for the item at that position.
        reservationSetAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                //点击事件
                showUpdateUpperLimitDialog(apptProductItemListList.get(position));
            }
        });
        // Deleting asks for confirmation first; the row stays until the server confirms and the
        // list reloads.
        reservationSetAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, int position) {
                //删除
                MessageDialog messageDialog = new MessageDialog(ReservationSetActivity.this, "确定删除吗？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        //SetPublicReservation
                        List<Integer> idList = new ArrayList<>();
                        // The string id becomes an int, and a single-entry list is sent with
                        // status 0, which removes the item from bookable services.
                        idList.add(Util.getInt(apptProductItemListList.get(position).getProdItemId()));
                        SetPublicReservation(idList, 0);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
            }
        });
        // Refresh goes back to page 1 and replaces the rows; load-more asks for the next page and
        // appends it.
        mrv_reservation_item.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新
                itemHttpType = 1;
                itemPage = 1;
                GetApptProductItemList();
            }

            @Override
            public void onLoadMore() {
                //加载更多
                itemHttpType = 2;
                // Raised before the call; onFailure lowers it if this load fails, so a retry asks
                // for the same page.
                itemPage++;
                GetApptProductItemList();
            }
        });
        // Each text change restarts the item list at page 1 with the new keyword, replacing the
        // rows shown.
        set_reservation_set.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {
                itemHttpType = 1;
                itemPage = 1;
                kewWord = text;
                GetApptProductItemList();
            }
        });


        noApptDateListList = new ArrayList<>();
        reservationSetTimeAdapter = new ReservationSetTimeAdapter(noApptDateListList, context);
        mrv_reservation_time.setAdapter(reservationSetTimeAdapter);
        // Tapping a date rule opens the edit screen with type 2 and the whole rule passed as an
        // extra.
        reservationSetTimeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                //点击事件
                Intent intent = new Intent(ReservationSetActivity.this, AddReservationSetTimeActivity.class);
                intent.putExtra(TYPE, 2);
                intent.putExtra("noApptDateList", noApptDateListList.get(position));
                startActivity(intent);
            }
        });
        // After confirmation the rule's id goes to DeleteApptSet; the list reloads only once the
        // server succeeds.
        reservationSetTimeAdapter.setOnItemDeleteClickListener(new BaseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClickListener(View view, int position) {
                //删除
                MessageDialog messageDialog = new MessageDialog(ReservationSetActivity.this, "确定删除吗？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        //DeleteApptSet
                        DeleteApptSet(noApptDateListList.get(position).getApptSetId());
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();
            }
        });
        // Same refresh and load-more pattern as the item list, using the time counters.
        mrv_reservation_time.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新
                timeHttpType = 1;
                timePage = 1;
                NoApptDateList();
            }

            @Override
            public void onLoadMore() {
                //加载更多
                timeHttpType = 2;
                timePage++;
                NoApptDateList();
            }
        });
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.ll_reservation_set_add_service, R.id.ll_reservation_set_time_add})
    public void onViewClicked(View view) {
        // Add service opens the picker with type and request code 4001, which onActivityResult
        // handles; add time opens the date-rule screen with no extras.
        switch (view.getId()) {
            case R.id.ll_reservation_set_add_service:
                //添加服务
                Intent intent = new Intent(this, SelectServiceActivity.class);
                intent.putExtra(TYPE, 4001);
                startActivityForResult(intent, 4001);
                break;
            case R.id.ll_reservation_set_time_add:
                toActivity(AddReservationSetTimeActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result intent, for example when the picker closes without returning data,
        // nothing is added.
        if (data != null) {
            if (requestCode == 4001) {
                //选择服务后返回
                ProdItemModel prodItemModel = (ProdItemModel) data.getSerializableExtra("prodItemModel");
                List<Integer> idList = new ArrayList<>();
                idList.add(Util.getInt(prodItemModel.getProdItemId()));
                SetPublicReservation(idList, 1);
            }
        }
    }


    /**
     * 获取可预约产品列表
     */
    private void GetApptProductItemList() {
        // Mode and request id are copied now, because the fields may change before the reply comes
        // back.
        final int httpType = itemHttpType;
        final int requestId = ++itemRequestId;
        NetWorkManager.getServiceRequest(ReservationApiService.class)
                .ApptProductItemList(itemPage, itemSize, kewWord)
                .compose(SchedulerProvider.getInstance().<Data<List<ApptProductItemList>>>applySchedulers())
                .subscribe(new ResultObserver<Data<List<ApptProductItemList>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<ApptProductItemList>> data, int resultCode, String message) {
                        // The mode chosen before the request decides the merge. 1 clears and
                        // replaces the list, 2 appends. Any other value leaves the list untouched
                        // but still updates the no-more and empty views. A response to an
                        // earlier request only ends its own spinner.
                        if (requestId != itemRequestId) {
                            if (httpType == 2) {
                                mrv_reservation_item.loadMoreComplete();
                            } else {
                                mrv_reservation_item.refreshComplete();
                            }
                            return;
                        }
                        switch (httpType) {
                            case 1:
                                apptProductItemListList.clear();
                                apptProductItemListList.addAll(data.getData());
                                mrv_reservation_item.refreshComplete();
                                break;
                            case 2:
                                apptProductItemListList.addAll(data.getData());
                                mrv_reservation_item.loadMoreComplete();
                                break;
                        }
                        // A page shorter than itemSize ends paging: 7 rows against a size of 20
                        // sets no-more, so load-more stops asking.
                        if (data.getData().size() < itemSize) {
                            mrv_reservation_item.setNoMore(true);
                        }
                        // Emptiness follows the server's total, not the local row count.
                        if (data.getTotal() == 0) {
                            //空白
                            ll_reservation_item_empty.setVisibility(View.VISIBLE);
                            mrv_reservation_item.setVisibility(View.GONE);
                        } else {
                            ll_reservation_item_empty.setVisibility(View.GONE);
                            mrv_reservation_item.setVisibility(View.VISIBLE);
                        }
                        // Runs after every current reply, including ones that matched no mode.
                        reservationSetAdapter.notifyDataSetChanged();
                    }

                    // Both the refresh and load-more spinners are stopped on failure; ending the
                    // idle one does nothing.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // A failed load-more steps the page back so the next pull asks for the same page.
                        if (requestId == itemRequestId && httpType == 2 && itemPage > 1) {
                            itemPage--;
                        }
                        mrv_reservation_item.refreshComplete();
                        mrv_reservation_item.loadMoreComplete();
                    }
                });
    }


    /**
     * 获取特殊日期设置列表
     */
    private void NoApptDateList() {
        NetWorkManager.getServiceRequest(ReservationApiService.class)
                .NoApptDateList(timePage, timeSize)
                .compose(SchedulerProvider.getInstance().<Data<List<NoApptDateList>>>applySchedulers())
                .subscribe(new ResultObserver<Data<List<NoApptDateList>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<NoApptDateList>> data, int resultCode, String message) {
                        // The mode is read when the reply arrives, so a refresh started while a
                        // load-more is pending decides how both replies are merged.
                        switch (timeHttpType) {
                            case 1:
                                noApptDateListList.clear();
                                noApptDateListList.addAll(data.getData());
                                mrv_reservation_time.refreshComplete();
                                break;
                            case 2:
                                noApptDateListList.addAll(data.getData());
                                mrv_reservation_time.loadMoreComplete();
                                break;
                        }
                        // Same end-of-paging rule as the item list, with timeSize.
                        if (data.getData().size() < timeSize) {
                            mrv_reservation_time.setNoMore(true);
                        }
                        if (data.getTotal() == 0) {
                            //空白
                            ll_reservation_time_empty.setVisibility(View.VISIBLE);
                            mrv_reservation_time.setVisibility(View.GONE);
                        } else {
                            ll_reservation_time_empty.setVisibility(View.GONE);
                            mrv_reservation_time.setVisibility(View.VISIBLE);
                        }
                        reservationSetTimeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // A failed load-more steps timePage back, but never below 1.
                        if (timeHttpType == 2 && timePage > 1) {
                            timePage--;
                        }
                        mrv_reservation_time.refreshComplete();
                        mrv_reservation_time.loadMoreComplete();
                    }
                });
    }

    /**
     * 设置上限弹窗
     *
     * @param item
     */
    private void showUpdateUpperLimitDialog(ApptProductItemList item) {
        // The dialog view is built anew on each tap, and its listeners capture this item, so save
        // writes to the row that was tapped.
        View view = layoutInflater.inflate(R.layout.reservation_set_item_dialog, null);
        EditText et_reservation_set_item_upper_limit = view.findViewById(R.id.et_reservation_set_item_upper_limit);
        CheckBox cb_reservation_set_item_noupper_limit = view.findViewById(R.id.cb_reservation_set_item_noupper_limit);
        LinearLayout ll_reservation_details_dialog_save = view.findViewById(R.id.ll_reservation_details_dialog_save);
        ImageView iv_reservation_set_close = view.findViewById(R.id.iv_reservation_set_close);
        iv_reservation_set_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNumberDialog.dismiss();
            }
        });
        // Checking "no limit" disables and clears the cap field; unchecking enables it again.
        cb_reservation_set_item_noupper_limit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                et_reservation_set_item_upper_limit.setEnabled(isChecked);
                if (isChecked) {
                    et_reservation_set_item_upper_limit.setEnabled(false);
                    et_reservation_set_item_upper_limit.setText("");
                } else {
                    et_reservation_set_item_upper_limit.setEnabled(true);
                }
            }
        });

        // A null or empty cap means unlimited, so the box starts checked; because the listener is
        // already attached, this also disables the field. Any other cap is parsed as a double and
        // truncated, so "12.0" shows as 12.
        if (item.getMaxApptNum() == null || item.getMaxApptNum().equals("")) {
            //不限制
            cb_reservation_set_item_noupper_limit.setChecked(true);
        } else {
            et_reservation_set_item_upper_limit.setText("" + (int) Util.getDouble(item.getMaxApptNum()));
        }
        ll_reservation_details_dialog_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存
                if (cb_reservation_set_item_noupper_limit.isChecked()) {
                    //不限制
                    SetMaxApptNum(item.getProdItemId(), "-1");
                } else {
                    // A parse result of -1 is taken as no number entered, and the save stops with
                    // a toast asking for a cap.
                    int number = Util.getInt(et_reservation_set_item_upper_limit.getText().toString());
                    if (number == -1) {
                        //没有输入上限
                        ToastUtil.show("请输入预约上限");
                    } else {
                        //有上限
                        SetMaxApptNum(item.getProdItemId(), number + "");
                    }
                }
            }
        });
        // Kept in the field so the close button and a successful SetMaxApptNum can dismiss it.
        updateNumberDialog = DialogUtil.createDialog(this, view);
        updateNumberDialog.show();
    }

    /**
     * 修改预约上限
     */
    private void SetMaxApptNum(String ProdItemID, String number) {
        // The id and cap go in the query string of a full URL built on Urls.HOST.
        String path = Urls.HOST + "EShop/Appt/SetMaxApptNum?ProdItemID=" + ProdItemID + "&Num=" + number;
        SetMaxApptNumSend setMaxApptNumSend = new SetMaxApptNumSend();
        setMaxApptNumSend.setProdItemID(ProdItemID);
        setMaxApptNumSend.setNum(number);
        NetWorkManager.getServiceRequest(ReservationApiService.class)
                .SetMaxApptNum(path)
                .compose(SchedulerProvider.getInstance().<String>applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(String reslut, int resultCode, String message) {
                        //修改成功
                        ToastUtil.show("保存成功");
                        // The dialog closes only on success; after a failure it stays open with
                        // the value entered.
                        updateNumberDialog.dismiss();
                        // The item list reloads from page 1 so the new cap shows.
                        itemPage = 1;
                        itemHttpType = 1;
                        GetApptProductItemList();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });

    }

    /**
     * 删除时间段设置
     */
    private void DeleteApptSet(int id) {
        // The rule id goes in the query string of a full URL built on Urls.HOST.
        String path = Urls.HOST + "EShop/Appt/DeleteApptSet?id=" + id;
        NetWorkManager.getServiceRequest(ReservationApiService.class)
                .DeleteApptSet(path)
                .compose(SchedulerProvider.getInstance().<String>applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_delete_loading, mDisposable) {
                    @Override
                    public void onSuccess(String reslut, int resultCode, String message) {
                        //删除成功
                        ToastUtil.show("删除成功");
                        // Reloading from page 1 drops the deleted rule from the list.
                        timePage = 1;
                        timeHttpType = 1;
                        NoApptDateList();

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * 设置可预约产品项状态
     * status 0为删除//1为添加
     */
    private void SetPublicReservation(List<Integer> idList, final int status) {
        // The id list and status go to the server together: 1 adds the items and 0 removes them.
        NetWorkManager.getServiceRequest(ReservationApiService.class)
                .SetPublicReservation(idList, status)
                .compose(SchedulerProvider.getInstance().<String>applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(String data, int resultCode, String message) {
                        // The toast text follows the status, and either way the item list reloads
                        // from page 1.
                        if (status == 1) {
                            ToastUtil.show("添加可预约服务成功");
                        } else {
                            ToastUtil.show("删除可预约服务成功");
                        }
                        itemHttpType = 1;
                        itemPage = 1;
                        GetApptProductItemList();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }
}
