/*
 * Shows a month calendar of shop reservations, lists the reservations of the selected day, and
 * starts a new order from a reservation. A month change sets the date range and calls getData,
 * which pages through the server results and then calls initData. initData groups them by MM-dd
 * key into map, fills the day list and builds the calendar markers. Tapping an item's order button
 * runs a chain of steps, each started from the previous one's success: GetEShopAPPProjectNum,
 * getCustomerByCarCode, getCar, then GetCard. The chain shares selectReservation, customer,
 * carList and the loading dialog. GetCard builds the product item map and opens NewOrderActivity.
 */
package com.tordetra.palmeshopcarefree.activity.reservation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderActivity;
import com.tordetra.palmeshopcarefree.activity.reservation.adapter.ReservationManagementListAdapter;
import com.tordetra.palmeshopcarefree.entity.ApptItem;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CardItem;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.EShopAPPProjectNumResult;
import com.tordetra.palmeshopcarefree.entity.EShopAPPProjectNumSend;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.OrderItemClass;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.entity.Reservation;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.http.api.ReservationApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.view.MyListView;
import com.tordetra.palmeshopcarefree.view.MyScrollView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds three reservation collections. yuYueBeanList has all reservations of the shown month, and
 * map groups them by day. dayYuYueBeanList is the selected day's slice. The adapter holds
 * dayYuYueBeanList itself, so that list is cleared and refilled in place rather than replaced.
 */
public class ReservationManagementActivity extends BaseActivity {

    @BindView(R.id.sv_reservation_management) //全局滚动
            MyScrollView sv_reservation_management;
    @BindView(R.id.iv_reservation_set) //预约设置
            ImageView iv_reservation_set;
    @BindView(R.id.tv_reservation_date) //日期显示
            TextView tv_reservation_date;
    @BindView(R.id.ll_reservation_more_left) //日历左移
            LinearLayout ll_reservation_more_left;
    @BindView(R.id.ll_reservation_more_right) //日历右移
            LinearLayout ll_reservation_more_right;
    @BindView(R.id.calendarLayout) //日历布局控制
            CalendarLayout calendarLayout;
    @BindView(R.id.calendarView) //日历
            CalendarView mCalendarView;
    /**
     * Year and month of the page the calendar shows. Both are set from the current date in
     * initViews and on every month change, and are used to build marker keys. onResume treats zero
     * as not set.
     */
    private int mYear;
    private int mMonth;
    @BindView(R.id.ll_appt_content)
    LinearLayout ll_appt_content;
    @BindView(R.id.lv_appt)
    MyListView lv_appt;

    /**
     * 1-based page of the fetch in progress; getData resets it to 1 and each full page moves it on
     * by one.
     */
    private int page = 1;
    /**
     * Page size sent to the server; a reply with at least this many items leads to a request for
     * the next page.
     */
    private int size = 20;
    /**
     * Counter stamped on each fetch chain, so replies that belong to an older chain can be
     * recognised and dropped.
     */
    private int requestSeq;
    /**
     * StartDate and EndDate are the month bounds sent with every page request. They stay empty
     * until the month change callback sets them.
     */
    private String StartDate = "";
    private String EndDate = "";
    List<Reservation> yuYueBeanList;
    List<Reservation> dayYuYueBeanList;
    ReservationManagementListAdapter reservationManagementListAdapter;
    private boolean isFirst = true;
    /**
     * Reservations grouped by the MM-dd form of their start time, for example 03-07; the year is
     * not part of the key.
     */
    Map<String, List<Reservation>> map;
    /**
     * Calendar markers keyed by the toString of a marker Calendar. The selected day's marker uses
     * white (0xFFffffff) and other marked days use the other color value. Null until initData
     * first runs.
     */
    Map<String, Calendar> yuyueCalendar;
    /**
     * Key of the selected day's marker, kept so markers can be recoloured when another day is
     * picked or the markers are rebuilt.
     */
    String selectKey = "";
    Customer customer;
    List<Car> carList;
    List<MemberCard> memberCardList;
    /**
     * Reservation whose order button was pressed; every step of the order chain reads it, and the
     * remaining-count step writes into its items.
     */
    Reservation selectReservation;
    /**
     * Tracks whether the calendar is expanded, so shrink and expand are each called once per
     * threshold crossing rather than on every scroll event.
     */
    boolean isOpen = true;
    /**
     * Loading dialog shared by the order chain. Whichever step ends the chain, by success, failure
     * or an early stop, dismisses it.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_management);
        ButterKnife.bind(this);
        setTitle(R.string.reservation_management_title);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after onCreate only clears isFirst. Later resumes, such as returning
        // from the details screen or a new order, refetch the shown month when mYear and mMonth
        // are set.
        if (mYear != 0 && mMonth != 0 && !isFirst) {
            getData();
        } else {
            isFirst = false;
        }
    }

    @Override
    protected void initViews() {
        map = new HashMap<>();
        yuYueBeanList = new ArrayList<>();
        dayYuYueBeanList = new ArrayList<>();
        reservationManagementListAdapter = new ReservationManagementListAdapter(this, dayYuYueBeanList);
        reservationManagementListAdapter.setOnClickListener(new ReservationManagementListAdapter.OnClickListener() {
            @Override
            public void ToOrder(int position) {
                // Stores the reservation before the chain starts, because the later callbacks read
                // selectReservation rather than the list position.
                selectReservation = dayYuYueBeanList.get(position);
                GetEShopAPPProjectNum(dayYuYueBeanList.get(position).getCarCode());
            }
        });
        lv_appt.setAdapter(reservationManagementListAdapter);
        lv_appt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the details screen with the tapped reservation from the day list, whose
                // positions match the adapter's.
                Intent intent = new Intent(ReservationManagementActivity.this, ReservationDetailsActivity.class);
                intent.putExtra(TYPE, 1);
                intent.putExtra("reservation", dayYuYueBeanList.get(position));
                startActivity(intent);
            }
        });
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Builds the MM-dd key the same way initData does, so the key matches those in
                // map. For example, month 3 and day 7 give 03-07.
                int day = calendar.getDay();
                String nowDate = "" + calendar.getMonth();
                if (calendar.getMonth() < 10) {
                    nowDate = "0" + calendar.getMonth();
                }
                if (day < 10) {
                    nowDate += "-0" + day;
                } else {
                    nowDate += "-" + day;
                }
                // Refills the shown list for the picked day; a day with no reservations leaves the
                // list empty.
                dayYuYueBeanList.clear();
                if (map.keySet().contains(nowDate)) {//包含当前日期key
                    dayYuYueBeanList.addAll(map.get(nowDate));
                }
                reservationManagementListAdapter.notifyDataSetChanged();
                if (yuyueCalendar != null && selectKey != null && !selectKey.equals("")) {
                    if (yuyueCalendar.containsKey(selectKey)) {
                        yuyueCalendar.put(selectKey, getSchemeCalendar(mYear, mMonth, calendar.getDay(), 0xFFdf1356, ""));
                    }
                }
                // Remembers the picked day's marker key. If that day has reservations, its marker
                // is then replaced with a white one.
                selectKey = getSchemeCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay(), 0xFFdf1356, "").toString();
                if (yuyueCalendar != null && yuyueCalendar.containsKey(selectKey)) {
                    yuyueCalendar.put(selectKey, getSchemeCalendar(mYear, mMonth, calendar.getDay(), 0xFFffffff, ""));
                }
                // Hands the map back to the calendar so the changed marker colors are drawn.
                mCalendarView.setSchemeDate(yuyueCalendar);
            }
        });

        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Stores the new page, takes the month's first and last day from DateUtils as the
                // query range, refetches, and updates the header text.
                mYear = year;
                mMonth = month;
                StartDate = DateUtils.getSupportBeginDayofMonth(year, month);
                EndDate = DateUtils.getSupportEndDayofMonth(year, month);
                getData();
                tv_reservation_date.setText(mYear + "年" + mMonth + "月");
            }
        });

        // Starts from the calendar's current month. StartDate and EndDate are not set here; only
        // the month change callback sets them.
        mYear = mCalendarView.getCurYear();
        mMonth = mCalendarView.getCurMonth();
        tv_reservation_date.setText(mYear + "年" + mMonth + "月");
        sv_reservation_management.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The gap between 400 and 200 leaves the calendar as it is for scroll positions in
                // between, so it does not flip back and forth on small movements.
                if (scrollY > 400) {    //向下滚动超过400时收起日历
                    if (isOpen) {
                        calendarLayout.shrink();
                        isOpen = false;
                    }
                }
                if (scrollY < 200) {    //滚动距离小于200时展开日历
                    if (!isOpen) {
                        calendarLayout.expand();
                        isOpen = true;
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_reservation_set, R.id.ll_reservation_more_left, R.id.ll_reservation_more_right, R.id.tv_reservation_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_reservation_set:
                toActivity(ReservationSetActivity.class);
                break;
            case R.id.ll_reservation_more_left:
                // The arrows page the calendar by one month, which leads to onMonthChange and a
                // new fetch when the month changes.
                mCalendarView.scrollToPre();
                break;
            case R.id.ll_reservation_more_right:
                mCalendarView.scrollToNext();
                break;
            case R.id.tv_reservation_date:
                // Both paths open the year picker for mYear; the collapsed case returns early
                // instead of breaking.
                if (!calendarLayout.isExpand()) {
                    mCalendarView.showYearSelectLayout(mYear);
                    return;
                }
                mCalendarView.showYearSelectLayout(mYear);
                break;
        }
    }

    /**
     * Rebuilds the date-to-reservations map, the list for the selected day and the calendar
     * markers from yuYueBeanList. It is called once all pages of a fetch have arrived.
     */
    private void initData() {
        // Starts from a clean map, so each fetch regroups all of yuYueBeanList. The key for the
        // calendar's selected day is built next, in the same MM-dd form as in onCalendarSelect.
        map.clear();
        int month = mCalendarView.getSelectedCalendar().getMonth();
        int day = mCalendarView.getSelectedCalendar().getDay();
        String nowDate = "" + month;
        if (month < 10) {
            nowDate = "0" + month;
        }
        if (day < 10) {
            nowDate += "-0" + day;
        } else {
            nowDate += "-" + day;
        }
        //有预约的日期列表
        List<String> dateList = new ArrayList<>();
        for (int i = 0; i < yuYueBeanList.size(); i++) {
            //日期
            String dd = DateUtils.getDateT(yuYueBeanList.get(i).getStartTime(), DateUtils.MMDD);
            if (!dateList.contains(dd)) {
                dateList.add(dd);
            }
            //按日期分组预约
            String date = DateUtils.getDateT(yuYueBeanList.get(i).getStartTime(), DateUtils.MMDD);
            // Appends to the existing group or starts a new one. For example, two reservations
            // starting on the 7th of March both end up under 03-07, in fetch order.
            if (map.containsKey(date)) {
                List<Reservation> reservationList = map.get(date);
                reservationList.add(yuYueBeanList.get(i));

            } else {
                List<Reservation> list = new ArrayList<>();
                list.add(yuYueBeanList.get(i));
                map.put(date, list);
            }

        }
        // The day list is refilled for whatever day is selected, so after a refetch it shows the
        // new data for that day.
        dayYuYueBeanList.clear();
        if (map.keySet().contains(nowDate)) {//包含当前日期key
            dayYuYueBeanList.addAll(map.get(nowDate));
        }

        reservationManagementListAdapter.notifyDataSetChanged();
        // Markers are rebuilt from scratch on each fetch, so a day without reservations in the new
        // data loses its mark.
        yuyueCalendar = new HashMap<>();
        String nowDateScheme;
        //设置日历预约标记
        for (int i = 0; i < dateList.size(); i++) {
            // Takes the part after the dash as the day, for example 07 gives 7, and places the
            // marker in mYear and mMonth.
            int day1 = Util.getInt(dateList.get(i).split("-")[1]);
            nowDateScheme = getSchemeCalendar(mYear, mMonth, day1, 0xFFdf1356, "").toString();
            // A rebuilt marker that matches the current selection gets the white color, so the
            // highlight survives a refetch.
            if (nowDateScheme.equals(selectKey)) {
                yuyueCalendar.put(nowDateScheme, getSchemeCalendar(mYear, mMonth, day1, 0xFFffffff, ""));
            } else {
                yuyueCalendar.put(nowDateScheme, getSchemeCalendar(mYear, mMonth, day1, 0xFFdf1356, ""));
            }
        }
        mCalendarView.setSchemeDate(yuyueCalendar);
    }

    /**
     * Requests all reservations for StartDate to EndDate, one page of 20 at a time. A newer call
     * ends the earlier chain of pages.
     */
    public void getData() {
        // Resets paging and bumps requestSeq, so replies from an earlier chain still in flight are
        // ignored.
        page = 1;
        requestPage(++requestSeq);
    }

    /**
     * Fetches one page and, while pages come back full, calls itself with the same seq for the
     * next one. For example, 45 reservations with size 20 take pages 1, 2 and 3 (20, 20 and 5
     * items), and initData runs after the third.
     */
    private void requestPage(final int seq) {
        NetWorkManager
                .getServiceRequest(ReservationApiService.class)
                .PageAppt(page, size, StartDate, EndDate,"0")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<Reservation>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<Reservation>> reservationResult, int resultCode, String message) {
                        // Drops a reply from an older chain, so only the newest getData fills the
                        // list.
                        if (seq != requestSeq) {
                            return;
                        }
                        // Pages are collected until one comes back short. A null or empty result
                        // clears the earlier list and markers.
                        if (page == 1) {
                            // Clears only on the first page, so that later pages append to it.
                            yuYueBeanList.clear();
                        }
                        if (reservationResult.getData() != null) {
                            yuYueBeanList.addAll(reservationResult.getData());
                        }
                        // A page of exactly 20 items triggers one more request. That request comes
                        // back empty or short and ends the chain.
                        if (reservationResult.getData() != null && reservationResult.getData().size() >= size) {
                            page++;
                            requestPage(seq);
                        } else {
                            initData();
                        }
                    }

                    // On failure the chain stops without calling initData, so the list and markers
                    // shown before stay on screen.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * Builds a library Calendar for one day with the given scheme color and text. It serves both
     * as a marker value and, through toString, as a key in yuyueCalendar.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * First step of the order chain. It shows the loading dialog and collects the ObjIds of
     * reservation items whose SourceType is 2 (活动包 below). It asks for their remaining counts
     * before calling getCustomerByCarCode. With no such items, the request is skipped.
     */
    private void GetEShopAPPProjectNum(String carCode) {
        //查询活动包项目剩余次数
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        EShopAPPProjectNumSend data = new EShopAPPProjectNumSend();
        data.setPlatformType("12");
        data.setToken(SharedTools.getString(SharedTools.Token));
        data.setShopCode(user.getDMSShopCode());
        List<EShopAPPProjectNumSend.EShopAPPProjectNumSendId> dataList = new ArrayList<>();
        for (int i = 0; i < selectReservation.getApptItemList().size(); i++) {
            if (selectReservation.getApptItemList().get(i).getSourceType() == 2) {
                EShopAPPProjectNumSend.EShopAPPProjectNumSendId id = new EShopAPPProjectNumSend.EShopAPPProjectNumSendId();
                id.setObjId(selectReservation.getApptItemList().get(i).getObjId());
                dataList.add(id);
            }
        }
        data.setObjIdList(dataList);
        if (dataList.size() > 0) {
            NetWorkManager
                    .getServiceRequest(CarShopApiService.class)
                    .GetEShopAPPProjectNum(data)
                    .compose(SchedulerProvider.getInstance().applySchedulers())
                    .subscribe(new ResultObserver<List<EShopAPPProjectNumResult>>(this, mDisposable) {
                        @Override
                        public void onSuccess(List<EShopAPPProjectNumResult> data, int resultCode, String message) {
                            // Each result is matched to the first item with the same ObjId, and
                            // its remaining count is written to TotalNumber. GetCard later copies
                            // TotalNumber into the product model.
                            if (data != null) {
                                for (int i = 0; i < data.size(); i++) {
                                    for (int j = 0; j < selectReservation.getApptItemList().size(); j++) {
                                        if (selectReservation.getApptItemList().get(j).getObjId().equals(data.get(i).getObjIds())) {
                                            selectReservation.getApptItemList().get(j).setTotalNumber(data.get(i).getSurplusNum());
                                            break;
                                        }
                                    }
                                }
                            }
                            // Moves on to the customer lookup even when the result list is null.
                            getCustomerByCarCode(carCode);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMessage) {
                            // A failure ends the chain here, and only the dialog is dismissed.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
        } else {
            getCustomerByCarCode(carCode);
        }
    }

    private void getCustomerByCarCode(String carCode) {
        // Replaces the previous step's dialog with a new one, so only one is on screen.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        //获取客户
        NetWorkManager
                .getServiceRequest(CustomerApiService.class)
                .GetConsumer("2", user.getShopId() + "", carCode)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Customer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Customer customerData, int resultCode, String message) {
                        customer = customerData;
                        // Only a customer with status "1" continues to getCar. Any other status
                        // ends the chain with a toast saying the customer is disabled.
                        if (customer.getStatus().equals("1")) {
                            // Passes on the customer's car code; GetCard uses it to pick the car
                            // from carList.
                            getCar(customer.getCarCode());
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ToastUtil.show("客户已被停用!");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Loads the customer's cars by customer id and stores them in carList. carCode is only handed
     * on to GetCard. A null or empty list ends the chain with a toast.
     */
    private void getCar(String carCode) {
        NetWorkManager
                .getServiceRequest(CustomerApiService.class)
                .GetCar("2", customer.getId() + "", "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<Car>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<Car> list, int resultCode, String message) {
                        if (list != null && list.size() != 0) {
                            carList = list;
                            GetCard(carCode);
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ToastUtil.show("此客户无车辆信息");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Last step of the order chain. It loads the customer's member cards and turns each
     * reservation item into a ProdItemModel. It charges matching items of the reservation's card,
     * then opens NewOrderActivity with everything gathered.
     */
    private void GetCard(String carCode) {
        NetWorkManager
                .getServiceRequest(CustomerApiService.class)
                .GetCard("2", customer.getConsumerId(), "", "true")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<MemberCard>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<MemberCard> list, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A null result becomes an empty list, so the code below and the order
                        // screen always get a list.
                        memberCardList = list;
                        if (memberCardList == null || memberCardList.size() == 0) {
                            memberCardList = new ArrayList<>();
                        }
                        // car stays null when no car in carList has the given code.
                        Car car = null;
                        for (int i = 0; i < carList.size(); i++) {
                            if (carList.get(i).getCarCode().equals(carCode)) {
                                car = carList.get(i);
                                break;
                            }
                        }
                        // By default the first card is marked selected; a matching card id below
                        // moves the selection.
                        if (memberCardList.size() > 0) {
                            memberCardList.get(0).setSelect(true);
                        }
                        String cardId = "";
                        // A LinkedHashMap keeps the reservation's item order. Items with the same
                        // ProdItemId overwrite each other, so the later one wins.
                        LinkedHashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<>();
                        for (int j = 0; j < selectReservation.getApptItemList().size(); j++) {
                            ApptItem contentBeans = selectReservation.getApptItemList().get(j);
                            ProdItemModel prodItemModel1 = new ProdItemModel();
                            prodItemModel1.setProdItemId(contentBeans.getProdItemId());
                            prodItemModel1.setProdItemID(contentBeans.getProdItemId());
                            prodItemModel1.setProdItemName(contentBeans.getProductName());
                            prodItemModel1.setPrice(contentBeans.getPrice() + "");
                            prodItemModel1.setProductName(contentBeans.getProductName());
                            prodItemModel1.setActualUnitPrice(contentBeans.getPrice() + "");
                            prodItemModel1.setDiscount("100");
                            // Type "1" gives the service label 服务; any other type gives the parts
                            // label 配件.
                            if (contentBeans.getType().equals("1")) {
                                prodItemModel1.setProdType("服务");
                            } else {
                                prodItemModel1.setProdType("配件");
                            }
                            // The quantity from getDouble is cast to int, so a fraction such as
                            // 2.5 becomes 2.
                            prodItemModel1.setSelectNumber((int) Util.getDouble(contentBeans.getNum()));
                            prodItemModel1.setSelectNumberPart((int) Util.getDouble(contentBeans.getNum()));
                            // Card and activity pack items get unit price 0.00 and order item
                            // types 2 and 4; other items get type 1. When several items use cards,
                            // cardId holds the ObjId of the last one.
                            switch (contentBeans.getSourceType()) {
                                case 1: //会员卡
                                    prodItemModel1.setIsVip(true);
                                    prodItemModel1.setActualUnitPrice("0.00");
                                    prodItemModel1.setOrderItemType(2);
                                    cardId = contentBeans.getObjId();
                                    break;
                                case 2://活动包
                                    prodItemModel1.setActivityPackDetailId(contentBeans.getObjId());
                                    prodItemModel1.setActualUnitPrice("0.00");
                                    prodItemModel1.setOrderItemType(4);
                                    prodItemModel1.setTotalNumber("" + contentBeans.getTotalNumber());
                                    break;
                                default:
                                    prodItemModel1.setOrderItemType(1);
                                    break;
                            }
                            prodItemModelMap.put(prodItemModel1.getProdItemId(), prodItemModel1);
                        }
                        CardItem cardItemModel;
                        MemberCard selectCard = null;
                        // When a card id was found, the card with that id takes over the selection
                        // from the first card. If no card has that id, selectCard stays null and
                        // nothing is charged.
                        if (!"".equals(cardId)) {
                            for (int i = 0; i < memberCardList.size(); i++) {
                                if (memberCardList.get(i).getId().equals(cardId)) {
                                    // Unselects the default first card before selecting the match.
                                    // If the match is the first card itself, it ends up selected.
                                    memberCardList.get(0).setSelect(false);
                                    memberCardList.get(i).setSelect(true);
                                    selectCard = memberCardList.get(i);
                                    break;
                                }
                            }
                        } else {
                            if (memberCardList.size() > 0) {
                                memberCardList.get(0).setSelect(true);
                            }
                        }
                        // The first matching card item is given as much of the requested quantity
                        // as its count covers and records it in number. Any later matching items
                        // are handled by the else branch.
                        if (selectCard != null) {
                            // For example, take a requested quantity of 5 and two matching card
                            // items with counts 3 and 4. The first is charged 3, leaving number at
                            // 3. Since 5 > 3, the second is charged 5 - 3 = 2 and number becomes
                            // 5.
                            for (ProdItemModel prodItemModel : prodItemModelMap.values()) {
                                int number = 0;
                                for (int i = 0; i < selectCard.getItems().size(); i++) {
                                    cardItemModel = selectCard.getItems().get(i);
                                    //判断是否为同一项目
                                    if (cardItemModel.getProdItemId().equals(prodItemModel.getProdItemId())) {
                                        if (number == 0) {//为0说明之前还没有划扣
                                            // Math.min caps the charge at what the card item
                                            // holds. For example, a request of 2 with 10 left
                                            // charges 2, and the break below then stops the
                                            // search.
                                            int charge = (int) Math.min(prodItemModel.getSelectNumber(), Util.getDouble(cardItemModel.getNumber()));
                                            cardItemModel.setSelectNumber(charge);
                                            cardItemModel.setSelected(true);
                                            number = charge;
                                            // The product records this card item's count, shop and
                                            // the card promotion type; a later charged item
                                            // overwrites these values.
                                            prodItemModel.setTotalNumber(cardItemModel.getNumber());
                                            prodItemModel.setShopId(cardItemModel.getShopId());
                                            prodItemModel.setPromotionType(OrderItemClass.CardItem.getValue());
                                            //当前卡次数足够时不再继续划扣
                                            if (prodItemModel.getSelectNumber()
                                                    <= Util.getDouble(cardItemModel.getNumber())) {
                                                break;
                                            }
                                        } else {
                                            // A later item with the same product is marked
                                            // selected only while part of the requested quantity
                                            // is still uncharged.
                                            if (prodItemModel.getSelectNumber() > number) {//如果大于说明这个卡划扣之后不够，需要添加其他卡
                                                double surplusNumber = prodItemModel.getSelectNumber() - (double) number;
                                                // Takes only the uncharged rest when this item holds
                                                // enough, or else all it holds. For example, 2 still
                                                // needed with 1 left charges 1, and number rises by
                                                // 1.
                                                if (Util.getDouble(cardItemModel.getNumber()) >= surplusNumber) {
                                                    cardItemModel.setSelectNumber((int) surplusNumber);
                                                    number += (int) surplusNumber;
                                                } else {
                                                    cardItemModel.setSelectNumber((int) Util.getDouble(cardItemModel.getNumber()));
                                                    number += (int) Util.getDouble(cardItemModel.getNumber());
                                                }
                                                prodItemModel.setPromotionType(OrderItemClass.CardItem.getValue());
                                                prodItemModel.setShopId(cardItemModel.getShopId());
                                                prodItemModel.setTotalNumber(cardItemModel.getNumber());
                                                cardItemModel.setSelected(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The product map is passed as JSON, while customer, car, the car and card
                        // lists and the reservation id go as extras. The lists are cast to
                        // Serializable for putExtra.
                        Intent intent = new Intent(ReservationManagementActivity.this, NewOrderActivity.class);
                        intent.putExtra("customer", customer);
                        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
                        intent.putExtra("car", car);
                        intent.putExtra("carList", (Serializable) carList);
                        intent.putExtra("apptId", selectReservation.getAPPTID());
                        intent.putExtra("memberCardList", (Serializable) memberCardList);
                        intent.putExtra(TYPE, 4002);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // A failure ends the chain without opening the order screen, and only the
                        // dialog is dismissed.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }
}
