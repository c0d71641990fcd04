/*
 * Shows a paged customer list that can be filtered, and lets the user tick customers for a bulk
 * SMS or a push screen. Each of five tabs opens a drop-down PopupWindow that is built on first use
 * and then reused. Its controls write filter values into activity fields. GetConsumerCareList
 * copies all of those fields into one reused ConsumerCareListRequest, then either replaces
 * dataList or appends to it, depending on httpType. At startup GetNoticeSet fills the reminder
 * thresholds and then triggers the first load, whether it succeeds or fails. A RemindSetActivity
 * result can later overwrite those thresholds, and a request sequence number drops responses that
 * a newer request has superseded.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.crm.adapter.CustomerRelationshipManagermentAdapter;
import com.tordetra.palmeshopcarefree.activity.crm.adapter.CustomerRelationshipManagermentTabAdapter;
import com.tordetra.palmeshopcarefree.activity.notification.remind.RemindSetActivity;
import com.tordetra.palmeshopcarefree.activity.query.adapter.CarBagScreeningAdapter;
import com.tordetra.palmeshopcarefree.entity.CarBrand;
import com.tordetra.palmeshopcarefree.entity.ConsumerCareListEntity;
import com.tordetra.palmeshopcarefree.entity.ConsumerCareListRequest;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.MaintenanceProject;
import com.tordetra.palmeshopcarefree.entity.NoticeSet;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CrmApiService;
import com.tordetra.palmeshopcarefree.http.api.NotificationApiService;
import com.tordetra.palmeshopcarefree.util.VersionUtil;
import com.tordetra.palmeshopcarefree.view.DoubleHeadedDragonBar;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/*
 * 客户关系管理
 */
public class CustomerRelationshipManagementActivity extends BaseActivity {

    /**
     * Anchor for every popup's showAsDropDown, so each filter panel opens directly under the tab
     * row.
     */
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;

    @BindView(R.id.rcv_customer_relationship_management_tab)
    RecyclerView rcv_customer_relationship_management_tab;

    /**
     * Customer list backed by dataList. It takes an XRecyclerView LoadingListener, so
     * pull-to-refresh and load-more both go through GetConsumerCareList.
     */
    @BindView(R.id.rcv_customer_relationship_management)
    MyRecyclerView rcv_customer_relationship_management;

    /**
     * Select-all box. Besides ticking every current row, its checked state makes newly loaded
     * pages arrive already ticked and makes selectNum count the whole list.
     */
    @BindView(R.id.cb_customer_relationship_management_select_all)
    CheckBox cb_customer_relationship_management_select_all;

    /**
     * Shows selectNum as the selected-customer count. setNum, onViewClicked and the list-load
     * success path all write it.
     */
    @BindView(R.id.tv_customer_relationship_management_num)
    TextView tv_customer_relationship_management_num;

    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    @BindView(R.id.tv_customer_relationship_management_send_sms)
    TextView tv_customer_relationship_management_send_sms;//短信群发

    /**
     * Search box. Emptying it reloads with empty keywords. Dismissing any of the five popups
     * clears its text, and keyWords itself changes only on search or on emptying.
     */
    @BindView(R.id.set)
    SearchEditTextView set;

    @BindView(R.id.tv_search)
    TextView tv_search;

    /**
     * Opens the push screen for the ticked customers. It is hidden in initViews when VersionUtil
     * reports false.
     */
    @BindView(R.id.tv_customer_relationship_management_push)
    TextView tv_customer_relationship_management_push;//智能推送

    /**
     * The five tab labels. Their index order must match the switch in the tab click listener that
     * picks which popup to show.
     */
    private List<String> tabList;
    CustomerRelationshipManagermentTabAdapter customerRelationshipManagermentTabAdapter;
    CustomerRelationshipManagermentAdapter customerRelationshipManagermentAdapter;
    /**
     * The same list instance is handed to the row adapter, so entries added or cleared here appear
     * after the adapter refreshes. Each entity's isCheck flag is the row's selection state.
     */
    private List<ConsumerCareListEntity> dataList;
    /**
     * Label chips for the type popup. Index 0 is a synthetic "不限" entry with id "0" that means no
     * label filter. The isSelected flag on each entry drives how its chip is drawn.
     */
    private List<Customer.ConsumerLabelEntity> lableList;
    /**
     * Labels actually selected, always taken from lableList index 1 onward. It is also passed to
     * the row adapter. It is joined into the request's sign field, and an empty list sends an
     * empty string.
     */
    private List<Customer.ConsumerLabelEntity> selectLableList;//多选的顾客标签

    /**
     * Each popup is null until its tab is first tapped. After that the same instance is reshown,
     * so its controls keep their state between openings.
     */
    private PopupWindow typePopup;
    private PopupWindow cardPopup;
    private PopupWindow carPopup;
    private PopupWindow consumptionPopup;
    private PopupWindow otherPopup;
    /**
     * Loading dialog, created lazily on the first load that asks for it and dismissed by every
     * response, including stale ones.
     */
    Dialog dialog;
    /**
     * One request object reused for every load. The shop id is set only when it is created, and
     * every other field is rewritten on each call.
     */
    ConsumerCareListRequest consumerCareListRequest;
    private CarBagScreeningAdapter sexAdapter;
    /**
     * Number of ticked rows. It gates the push and SMS buttons and sizes the array built in
     * getCustomerIdArr, so it must equal the count of rows with isCheck set.
     */
    int selectNum;

    /**
     * 0 means the next response replaces dataList, and 1 means it is appended. GetConsumerCareList
     * captures the value at request time.
     */
    private int httpType;
    /**
     * Incremented by every list request. A response whose captured number no longer matches was
     * overtaken and is not applied to the list.
     */
    private int requestSeq;
    //type
    //----------
    private List<String> sexList;
    /**
     * null means any sex. Sex positions 1 and 2 give "1" and "2".
     */
    private String sex;
    /**
     * Birthday reminder threshold, filled by GetNoticeSet or by the 7204 activity result. It is
     * sent only while isCheckBirthDay is true.
     */
    private String BirthDay;//生日提醒日期
    private boolean isCheckBirthDay;//客户生日是否选中
    private TextView tv_birthday_date;
    /**
     * Registration date range from the type popup's date pickers. Reset sets both ends to an empty
     * string rather than null.
     */
    private String SCreateTime;//注册日期
    private String ECreateTime;

    //card
    //----------
    private CarBagScreeningAdapter cardAdapter;
    private List<String> cardList;
    private CarBagScreeningAdapter cardTypeAdapter;
    private List<String> cardTypeList;

    /**
     * Kept as a field so onActivityResult can refresh it. It stays null until the card popup has
     * been built.
     */
    private TextView tv_expire_date_day_num;//提前提醒几天
    /**
     * "1" or "2" from the card-type chips, and null when none is picked. It is sent together with
     * CardExpireDate only while the expiry checkbox is ticked.
     */
    private String ExpiredType;//会员卡到期类型
    private String CardExpireDate;//会员卡到期日期
    private String CardAmount;//会员卡金额
    /**
     * null for either, "1" or "2" for card positions 1 and 2. Picking position 2 also disables and
     * clears the other card filters.
     */
    private String IsCustCard;
    private boolean isCheckCardExpireDate;
    private boolean isCheckCardAmount;
    private TextView tv_card_price;

    //car
    //----------
    private TextView tv_car_modle;
    /**
     * Replaced with the list returned under request code 7201. The category ids of its entries are
     * comma-joined into the request's brand id.
     */
    private List<CarBrand> carBrandSelectList;
    private String AnnualSurveyExpire;//车检到期
    /**
     * Threshold values from the notice settings or the 7204 result. Each is sent only while its
     * matching car checkbox is ticked.
     */
    private String MaintainExpire;
    private String InsuranceExpire;
    private String InsuranceType;
    /**
     * Guide-price bounds. They are null when the box is empty or holds only zeros, otherwise the
     * Util.getInt value as text. Dismissing the car popup reorders them so the start never exceeds
     * the end.
     */
    private String SGuidePrice;
    private String EGuidePrice;
    private boolean isCheckMaintainType;
    private boolean isCheckInsuranceType;
    private boolean isCheckAnnualSurveyExpire;//车检到期
    private TextView tv_maintenance_days;
    private TextView tv_insurance_days;
    /**
     * Nine fixed maintenance projects created in showCarPopup. Each entry's isSelect flag drives
     * its chip.
     */
    private List<MaintenanceProject> carMaintenanceList;//数据可变
    /**
     * Ticked projects, rebuilt from the isSelect flags in carMaintenanceList order after each chip
     * toggle. Their ProdItemIDs are sent only while cb_maintenance is ticked.
     */
    private List<MaintenanceProject> carMaintenanceListSelect;//数据可变

    /**
     * Insurance chips with no default selection. Each position maps to its own InsuranceType code
     * in the chip click listener.
     */
    private List<String> carInsuranceList;
    private CarBagScreeningAdapter carInsuranceAdapter;
    private TextView tv_as_month;

    //consumption
    //----------
    private DoubleHeadedDragonBar dhdb_consumption_last_time;
    /**
     * Consumption amount bounds, null when empty or all zeros. Dismissing the consumption popup
     * reorders them.
     */
    private String SAmount;
    private String EAmount;

    private String SConsumeTime;//最后消费时间
    private String EConsumeTime;//最后消费时间

    /**
     * Consumption count bounds, with the same null rule and the same reordering on dismiss as the
     * amounts.
     */
    private String SConsumeNum;
    private String EConsumeNum;

    //others
    //----------
    private DoubleHeadedDragonBar dhdb_send_sms_last_time;
    private String SSendMessage;
    private String ESendMessage;

    private DoubleHeadedDragonBar dhdb_push_preferential_last_time;
    private String SSendCoupon;
    private String ESendCoupon;

    private DoubleHeadedDragonBar dhdb_push_activities_last_time;
    private String SSendActivity;
    private String ESendActivity;

    private DoubleHeadedDragonBar dhdb_return_visit_last_time;
    private String SReView;//回访日期
    private String EReView;

    /**
     * Search keywords sent with every load. It starts empty and changes only on the search button
     * or when the box is emptied.
     */
    private String keyWords = "";
    /**
     * 1-based page number. It is reset to 1 for every replace load and incremented for each
     * load-more. The page size stays fixed at 10.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Label chip container inside the type popup. It is assigned when that popup is first built
     * and reused by every chip rebuild.
     */
    private FluidLayout fl_lable;

    /**
     * Starts a fresh query: first page, replace mode. isShow decides whether the loading dialog
     * appears.
     */
    private void getData(boolean isShow) {
        page = 1;
        httpType = 0;
        GetConsumerCareList(isShow);
    }

    /**
     * Views must be bound before initViews and before any network callback touches them. The two
     * requests start together, and the first list load is issued from GetNoticeSet's callback
     * rather than here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_relationship_management);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();

        GetAllConsumerLabel();
        GetNoticeSet();
    }

    @Override
    protected void initViews() {
        // Only an emptied box triggers a reload, which clears keyWords. Non-empty typing waits for
        // the search button.
        set.getEt_search().setHint("搜索姓名/手机号/车牌");
        set.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {
                if (TextUtils.isEmpty(text)) {
                    keyWords = "";
                    getData(false);
                }
            }
        });

        // These lists are created before any network callback or popup writes into them.
        // carBrandSelectList is later replaced by the 7201 result.
        lableList = new ArrayList<>();
        selectLableList = new ArrayList<>();
        carBrandSelectList = new ArrayList<>();
        carMaintenanceListSelect = new ArrayList<>();

        tabList = new ArrayList<>();
        tabList.add("类型");
        tabList.add("会员");
        tabList.add("车辆");
        tabList.add("消费");
        tabList.add("其他");

        //tab
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Five equal spans in one vertical staggered grid put all five tab labels side by side in
        // a single row.
        rcv_customer_relationship_management_tab.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        customerRelationshipManagermentTabAdapter = new CustomerRelationshipManagermentTabAdapter(tabList, this);
        rcv_customer_relationship_management_tab.setAdapter(customerRelationshipManagermentTabAdapter);
        customerRelationshipManagermentTabAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Highlights the tapped tab. Each popup's dismiss listener resets the highlight to
                // -1.
                customerRelationshipManagermentTabAdapter.setSelectPosiotion(position);
                switch (position) {
                    case 0:
                        showTypePopup();
                        break;
                    case 1:
                        showCardPopup();
                        break;
                    case 2:
                        showCarPopup();
                        break;
                    case 3:
                        showConsumptionPopup();
                        break;
                    case 4:
                        showOtherPopup();
                        break;
                }
            }
        });

        //data
        dataList = new ArrayList<>();
        // The adapter shares dataList and selectLableList, so later edits to those lists show once
        // it is refreshed.
        customerRelationshipManagermentAdapter = new CustomerRelationshipManagermentAdapter(dataList, this, selectLableList, false);
        rcv_customer_relationship_management.setAdapter(customerRelationshipManagermentAdapter);
        customerRelationshipManagermentAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // The detail screen receives a Customer that has only the consumer id set,
                // converted to a string.
                Intent intent = new Intent(CustomerRelationshipManagementActivity.this, CustomerRelationshipDetailActivity.class);
                Customer customer = new Customer();
                customer.setConsumerId(dataList.get(position).getConsumerId() + "");
                intent.putExtra("customer", customer);
                startActivity(intent);
            }
        });
        customerRelationshipManagermentAdapter.setOnCheckListener(new CustomerRelationshipManagermentAdapter.OnCheckListener() {
            @Override
            public void onCheck(boolean isCheck, int position) {
                // Any row tick recounts selection and updates the select-all box.
                setNum();
            }

            @Override
            public void onDelete(int position) {
                // With several labels selected, find the matching lableList entry by id and
                // deselect it, then drop this label. Removing the last one instead clears the list
                // and reselects the "不限" entry at index 0, so the chips never show nothing
                // selected.
                if (selectLableList.size() != 1) {
                    for (int i = 0; i < lableList.size(); i++) {
                        if (selectLableList.get(position).getId().equals(lableList.get(i).getId())) {
                            lableList.get(i).setIsSelected(false);
                            break;
                        }
                    }
                    selectLableList.remove(position);
                } else {
                    selectLableList.clear();
                    for (int i = 0; i < lableList.size(); i++) {
                        if (i == 0) {
                            lableList.get(i).setIsSelected(true);
                        } else {
                            lableList.get(i).setIsSelected(false);
                        }
                    }
                }
                // Redraws the chips to match the new isSelected flags before the reload.
                initLableFl(fl_lable);
                page = 1;
                httpType = 0;
                GetConsumerCareList(true);
            }
        });
        // Pull-to-refresh goes back to page 1 and replaces the list. Load-more bumps page and
        // appends, for example page 2 becomes 3. Neither shows the dialog.
        rcv_customer_relationship_management.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                httpType = 0;
                GetConsumerCareList(false);
            }

            @Override
            public void onLoadMore() {
                page++;
                httpType = 1;
                GetConsumerCareList(false);
            }
        });

        // The push action exists only when VersionUtil returns true for this context.
        if(!VersionUtil.INSTANCE.getVersionType(this)){
            tv_customer_relationship_management_push.setVisibility(View.GONE);
        }
    }

    /**
     * Counts ticked rows and sets select-all to ticked only when no row is unticked. For example,
     * 10 rows with 3 ticked show "共3名客户" and leave the box unticked. An empty dataList leaves the
     * box ticked.
     */
    private void setNum() {
        selectNum = 0;
        boolean isCheck = true;
        for (ConsumerCareListEntity consumerCareListEntity : dataList) {
            if (consumerCareListEntity.isCheck) {
                selectNum++;
            } else {
                isCheck = false;
            }
        }
        tv_customer_relationship_management_num.setText("共" + selectNum + "名客户");
        cb_customer_relationship_management_select_all.setChecked(isCheck);
    }

    /**
     * Built once from its layout, then reshown. This popup's confirm button only dismisses, so its
     * values reach the server with the next list request.
     */
    private void showTypePopup() {
        if (typePopup == null) {
            View view = layoutInflater.inflate(R.layout.popup_customer_relationship_management_type, null);
            RecyclerView rcv_sex = view.findViewById(R.id.rcv_sex);
            fl_lable = view.findViewById(R.id.fl_lable);

            CheckBox cb_customer = view.findViewById(R.id.cb_customer);
            tv_birthday_date = view.findViewById(R.id.tv_customer_data);
            TextView tv_set_date = view.findViewById(R.id.tv_set_date);
            TextView tv_start_date = view.findViewById(R.id.tv_start_date);
            TextView tv_end_date = view.findViewById(R.id.tv_end_date);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);

            // Opens the reminder settings. Its result comes back through onActivityResult and
            // refreshes tv_birthday_date.
            tv_set_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toRemindSetActivity();
                }
            });

            // The checkbox only toggles whether BirthDay is sent. The threshold value itself comes
            // from the notice settings.
            cb_customer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isCheckBirthDay = isChecked;
                }
            });

            //性别
            sexList = new ArrayList<>();
            // Index 0 stands for no restriction and maps sex to null. Indices 1 and 2 map to "1"
            // and "2".
            sexList.add("不限");
            sexList.add("男");
            sexList.add("女");
            rcv_sex.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            sexAdapter = new CarBagScreeningAdapter(sexList, this, true);
            // Preselects position 0 to match the initial null sex.
            sexAdapter.setSelectPosition(0);
            rcv_sex.setAdapter(sexAdapter);
            sexAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(View view, int position) {
                    sexAdapter.setSelectPosition(position);
                    switch (position) {
                        case 0:
                            sex = null;
                            break;
                        case 1:
                            sex = "1";
                            break;
                        case 2:
                            sex = "2";
                            break;
                    }
                }
            });

            //顾客标签
            initLableFl(fl_lable);

            //开始时间
            tv_start_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog writes into tv_start_date, but a pick for which DateUtils.isDate
                    // returns true against the current end text is refused with the error toast.
                    // SCreateTime then keeps its old value.
                    DateUtils.showDateDialog(tv_start_date, CustomerRelationshipManagementActivity.this, new DateUtils.OnTimeClickListener() {
                        @Override
                        public void onTimeClick(String time) {
                            String endTime = tv_end_date.getText().toString();
                            boolean isDate = DateUtils.isDate(time, endTime, DateUtils.YYYYMMDD);
                            if (isDate) {
                                ToastUtil.show(R.string.error_start_end_time);
                            } else {
                                tv_start_date.setText(time);
                                SCreateTime = time;
                            }
                        }
                    });
                }
            });
            //结束时间
            tv_end_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirror of the start picker. A pick for which DateUtils.isDate returns true
                    // against the current start text is refused with the error toast.
                    DateUtils.showDateDialog(tv_end_date, CustomerRelationshipManagementActivity.this, new DateUtils.OnTimeClickListener() {
                        @Override
                        public void onTimeClick(String time) {
                            String startTime = tv_start_date.getText().toString();
                            boolean isDate = DateUtils.isDate(startTime, time, DateUtils.YYYYMMDD);
                            if (isDate) {
                                ToastUtil.show(R.string.error_end_start_time);
                            } else {
                                tv_end_date.setText(time);
                                ECreateTime = time;
                            }
                        }
                    });
                }
            });

            // Shows the BirthDay threshold known at build time through Util.getInt. Later 7204
            // results update this view directly.
            tv_birthday_date.setText(Util.getInt(BirthDay) + "");
            tv_birthday_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toRemindSetActivity();
                }
            });
            // Restores every type filter. The checkbox is cleared, dates become empty strings, sex
            // returns to position 0 and null, and labels return to "不限" only, with the chips
            // redrawn.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cb_customer.setChecked(false);
                    isCheckBirthDay = false;
                    SCreateTime = "";
                    ECreateTime = "";
                    tv_start_date.setText(SCreateTime);
                    tv_end_date.setText(ECreateTime);
                    sex = null;
                    sexAdapter.setSelectPosition(0);
                    selectLableList.clear();
                    for (int i = 0; i < lableList.size(); i++) {
                        if (i == 0) {
                            lableList.get(i).setIsSelected(true);
                        } else {
                            lableList.get(i).setIsSelected(false);
                        }
                    }
                    initLableFl(fl_lable);
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the popup without reloading. The dismiss listener then clears the tab
                    // highlight and the search text.
                    typePopup.dismiss();
                }
            });

            // Full-width drop-down. The background drawable together with outside-touchable lets
            // taps outside close it, and focusable lets its inputs take focus.
            typePopup = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度为屏幕宽度，背景设为透明色
            typePopup.setOutsideTouchable(true);
            typePopup.setBackgroundDrawable(new BitmapDrawable());
            typePopup.setTouchable(true);
            typePopup.setFocusable(true);
            typePopup.setAnimationStyle(R.style.popwindow_anim_style);
            // Shown on creation. Later openings take the else branch and only reshow it.
            typePopup.showAsDropDown(ll_tab, 0, 0);
            // Runs on every close, however the popup was closed.
            typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    customerRelationshipManagermentTabAdapter.setSelectPosiotion(-1);
                    set.setText("");
                }
            });
        } else {
            typePopup.showAsDropDown(ll_tab, 0, 0);
        }
    }

    /**
     * Every "set" link in the type, card and car popups uses request code 7204. One result
     * therefore overwrites all six threshold fields and refreshes whichever threshold views exist.
     */
    private void toRemindSetActivity() {
        Intent intent = new Intent(this, RemindSetActivity.class);
        intent.putExtra(TYPE, 7204);
        startActivityForResult(intent, 7204);
    }

    /**
     * Rebuilds the chips from lableList. Each chip's tag holds its list index, and index 0 is the
     * "不限" entry. For labels [不限, A, B], tapping A selects A, turns 不限 off and makes
     * selectLableList [A]. Tapping A again empties it and turns 不限 back on.
     */
    private void initLableFl(FluidLayout fl) {
        fl.removeAllViews();

        for (int i = 0; i < lableList.size(); i++) {
            Customer.ConsumerLabelEntity consumerLabelEntity = lableList.get(i);
            View inflate = layoutInflater.inflate(R.layout.blue_screen_tick_item, null);
            inflate.setTag(i);

            FrameLayout fl_item = inflate.findViewById(R.id.fl_item);
            TextView tv_item = inflate.findViewById(R.id.tv_item);
            ImageView iv_item = inflate.findViewById(R.id.iv_item);
            tv_item.setText(consumerLabelEntity.getName());
            if (consumerLabelEntity.getIsSelected()) {
                fl_item.setBackgroundResource(R.drawable.button_blue_stroke_five);
                iv_item.setVisibility(View.VISIBLE);
                tv_item.setEnabled(true);
            } else {
                fl_item.setBackgroundResource(R.drawable.tv_corners_gray_bg);
                iv_item.setVisibility(View.INVISIBLE);
                tv_item.setEnabled(false);
            }
            fl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping "不限" while it is already selected does nothing. Otherwise it becomes
                    // selected and every other label is deselected both in data and on screen.
                    if ((int) inflate.getTag() == 0) {
                        if (!consumerLabelEntity.getIsSelected()) {
                            consumerLabelEntity.setIsSelected(true);
                            fl_item.setBackgroundResource(R.drawable.button_blue_stroke_five);
                            iv_item.setVisibility(View.VISIBLE);
                            tv_item.setEnabled(true);
                            // Clearing selectLableList sends an empty sign, which means no label
                            // filter.
                            selectLableList.clear();
                            for (int i = 0; i < lableList.size(); i++) {
                                if (i != 0) {
                                    lableList.get(i).setIsSelected(false);
                                }
                            }
                            // Repaints the other chips in place instead of rebuilding the layout.
                            for (int i = 0; i < fl.getChildCount(); i++) {
                                if (i != 0) {
                                    View flv_levels = fl.getChildAt(i);
                                    FrameLayout fl_item = flv_levels.findViewById(R.id.fl_item);
                                    TextView tv_item = flv_levels.findViewById(R.id.tv_item);
                                    ImageView iv_item = flv_levels.findViewById(R.id.iv_item);
                                    fl_item.setBackgroundResource(R.drawable.tv_corners_gray_bg);
                                    iv_item.setVisibility(View.INVISIBLE);
                                    tv_item.setEnabled(false);
                                }
                            }
                        }
                    } else {
                        // Any other chip simply toggles its own flag and appearance.
                        if (consumerLabelEntity.getIsSelected()) {
                            consumerLabelEntity.setIsSelected(false);
                            fl_item.setBackgroundResource(R.drawable.tv_corners_gray_bg);
                            iv_item.setVisibility(View.INVISIBLE);
                            tv_item.setEnabled(false);
                        } else {
                            consumerLabelEntity.setIsSelected(true);
                            fl_item.setBackgroundResource(R.drawable.button_blue_stroke_five);
                            iv_item.setVisibility(View.VISIBLE);
                            tv_item.setEnabled(true);
                        }
                        // Rebuilds selectLableList from indices 1 and up in list order, so its
                        // order follows lableList rather than tap order.
                        boolean isSelect = false;
                        selectLableList.clear();
                        for (int i = 0; i < lableList.size(); i++) {
                            if (i != 0) {
                                if (lableList.get(i).getIsSelected()) {
                                    isSelect = true;
                                    selectLableList.add(lableList.get(i));
                                }
                            }
                        }
                        // "不限" is turned on only when no other label remains selected, and off as
                        // soon as one is.
                        View allView = fl.getChildAt(0);
                        FrameLayout fl_item = allView.findViewById(R.id.fl_item);
                        TextView tv_item = allView.findViewById(R.id.tv_item);
                        ImageView iv_item = allView.findViewById(R.id.iv_item);
                        if (isSelect) {
                            lableList.get(0).setIsSelected(false);
                            fl_item.setBackgroundResource(R.drawable.tv_corners_gray_bg);
                            iv_item.setVisibility(View.INVISIBLE);
                            tv_item.setEnabled(false);
                        } else {
                            lableList.get(0).setIsSelected(true);
                            fl_item.setBackgroundResource(R.drawable.button_blue_stroke_five);
                            iv_item.setVisibility(View.VISIBLE);
                            tv_item.setEnabled(true);
                        }
                    }
                }
            });
            fl.addView(inflate);
        }
    }

    /**
     * Built once and then reshown. Unlike the type popup, its confirm button also reloads page 1
     * with the dialog.
     */
    private void showCardPopup() {
        if (cardPopup == null) {
            View view = layoutInflater.inflate(R.layout.popup_customer_relationship_management_card, null);
            RecyclerView rcv_card = view.findViewById(R.id.rcv_card);
            RecyclerView rcv_card_expire_date = view.findViewById(R.id.rcv_card_expire_date);

            CheckBox cb_card_expire_date = view.findViewById(R.id.cb_card_expire_date);
            CheckBox cb_card_price = view.findViewById(R.id.cb_card_price);

            tv_expire_date_day_num = view.findViewById(R.id.tv_expire_date_day_num);
            TextView tv_set_card_expire_date = view.findViewById(R.id.tv_set_card_expire_date);
            tv_card_price = view.findViewById(R.id.tv_card_price);
            TextView tv_set_card_price_date = view.findViewById(R.id.tv_set_card_price_date);

            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            // The four controls that must turn off together when the "非会员" option is chosen and
            // back on for the other two options.
            View[] cardControls = {cb_card_expire_date, cb_card_price, tv_set_card_expire_date, tv_set_card_price_date};

            cb_card_expire_date.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isCheckCardExpireDate = isChecked;
                }
            });
            cb_card_price.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isCheckCardAmount = isChecked;
                }
            });

            // Initial threshold texts. Util.getInt renders the day count and Util.doubleTwo
            // renders the amount.
            tv_expire_date_day_num.setText(Util.getInt(CardExpireDate) + "");
            tv_card_price.setText(Util.doubleTwo(CardAmount));

            //会员
            cardList = new ArrayList<>();
            cardList.add("不限");
            cardList.add("会员");
            cardList.add("非会员");
            rcv_card.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            cardAdapter = new CarBagScreeningAdapter(cardList, this, true);
            cardAdapter.setSelectPosition(0);
            rcv_card.setAdapter(cardAdapter);
            cardAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(View view, int position) {
                    // Position 0 means any card status and position 1 means card holder, and both
                    // re-enable the card filters.
                    cardAdapter.setSelectPosition(position);
                    switch (position) {
                        case 0:
                            IsCustCard = null;
                            setCardControlsEnabled(true, cardControls);
                            break;
                        case 1:
                            IsCustCard = "1";
                            setCardControlsEnabled(true, cardControls);
                            break;
                        case 2:
                            IsCustCard = "2";
                            // Unticking fires the checkbox listeners, which clear
                            // isCheckCardExpireDate and isCheckCardAmount, so neither filter is
                            // sent. ExpiredType is also cleared and the card-type chips lose their
                            // selection.
                            cb_card_expire_date.setChecked(false);
                            cb_card_price.setChecked(false);
                            setCardControlsEnabled(false, cardControls);

                            ExpiredType = null;
                            cardTypeAdapter.setSelectPosition(-1);
                            break;
                    }
                }
            });

            // No initial selection, so ExpiredType stays null until a chip is tapped.
            cardTypeList = new ArrayList<>();
            cardTypeList.add("会员卡到期");
            cardTypeList.add("会员卡卡内项目");
            rcv_card_expire_date.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            cardTypeAdapter = new CarBagScreeningAdapter(cardTypeList, this, true);
            rcv_card_expire_date.setAdapter(cardTypeAdapter);
            cardTypeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(View view, int position) {
                    cardTypeAdapter.setSelectPosition(position);
                    switch (position) {
                        case 0:
                            ExpiredType = "1";
                            break;
                        case 1:
                            ExpiredType = "2";
                            break;
                    }
                }
            });

            // Both links open the shared 7204 reminder settings. Their values come back through
            // onActivityResult.
            tv_set_card_expire_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toRemindSetActivity();
                }
            });
            tv_set_card_price_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toRemindSetActivity();
                }
            });

            // Returns the card filters to the initial state: any card status, checkboxes off,
            // controls enabled and no card-type chip.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cb_card_expire_date.setChecked(false);
                    cb_card_price.setChecked(false);

                    isCheckCardExpireDate = false;
                    isCheckCardAmount = false;
                    IsCustCard = null;
                    ExpiredType = null;
                    cardAdapter.setSelectPosition(0);
                    setCardControlsEnabled(true, cardControls);
                    cardTypeAdapter.setSelectPosition(-1);
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses and then runs a fresh page-1 load, so card filters apply
                    // immediately.
                    cardPopup.dismiss();

                    httpType = 0;
                    page = 1;
                    GetConsumerCareList(true);
                }
            });
            cardPopup = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度为屏幕宽度，背景设为透明色
            cardPopup.setOutsideTouchable(true);
            cardPopup.setBackgroundDrawable(new BitmapDrawable());
            cardPopup.setTouchable(true);
            cardPopup.setFocusable(true);
            cardPopup.setAnimationStyle(R.style.popwindow_anim_style);
            cardPopup.showAsDropDown(ll_tab, 0, 0);

            cardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    customerRelationshipManagermentTabAdapter.setSelectPosiotion(-1);
                    set.setText("");
                }
            });
        } else {
            cardPopup.showAsDropDown(ll_tab, 0, 0);
        }
    }

    /**
     * Sets both the enabled and the focusable state on each control. These controls are the two
     * checkboxes and the two set links.
     */
    private void setCardControlsEnabled(boolean on, View... controls) {
        for (View control : controls) {
            control.setEnabled(on);
            control.setFocusable(on);
        }
    }

    /**
     * Built once. Brand choice goes through CarBrandSelectActivity, and the price range is
     * normalised when the popup closes.
     */
    private void showCarPopup() {
        if (carPopup == null) {
            View view = layoutInflater.inflate(R.layout.popup_customer_relationship_management_car, null);
            FluidLayout fl_maintenance = view.findViewById(R.id.fl_maintenance);
            RecyclerView rcv_insurance = view.findViewById(R.id.rcv_insurance);

            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);

            LinearLayout ll_car_modle = view.findViewById(R.id.ll_car_modle);
            tv_car_modle = view.findViewById(R.id.tv_car_modle);
            EditText et_min_price = view.findViewById(R.id.et_min_price);
            EditText et_max_price = view.findViewById(R.id.et_max_price);
            TextView tv_clear_price = view.findViewById(R.id.tv_clear_price);

            CheckBox cb_maintenance = view.findViewById(R.id.cb_maintenance);
            TextView tv_maintenance_check_all = view.findViewById(R.id.tv_maintenance_check_all);
            TextView tv_maintenance_reset = view.findViewById(R.id.tv_maintenance_reset);
            tv_maintenance_days = view.findViewById(R.id.tv_maintenance_days);
            TextView tv_maintenance_set_date = view.findViewById(R.id.tv_maintenance_set_date);

            CheckBox cb_insurance = view.findViewById(R.id.cb_insurance);
            tv_insurance_days = view.findViewById(R.id.tv_insurance_days);
            TextView tv_insurance_set_date = view.findViewById(R.id.tv_insurance_set_date);

            CheckBox cb_as = view.findViewById(R.id.cb_as);
            tv_as_month = view.findViewById(R.id.tv_as_month);
            TextView tv_as_set_date = view.findViewById(R.id.tv_as_set_date);
            // Initial threshold texts from the known values. Annual inspection is shown with a
            // month suffix.
            tv_maintenance_days.setText(Util.getInt(MaintainExpire) + "");//保养日期剩余**天
            tv_insurance_days.setText(Util.getInt(InsuranceExpire) + "");//车险日期剩余**天
            tv_as_month.setText(Util.getInt(AnnualSurveyExpire) + "个月");//年检显示月

            // An empty box or one holding only zeros such as "000" sets SGuidePrice to null. Any
            // other text is stored as its Util.getInt value.
            et_min_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString()) && !s.toString().matches("0+")) {
                        SGuidePrice = Util.getInt(s.toString()) + "";
                    } else {
                        SGuidePrice = null;
                    }
                }
            });
            // Same rule for the upper guide-price bound.
            et_max_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString()) && !s.toString().matches("0+")) {
                        EGuidePrice = Util.getInt(s.toString()) + "";
                    } else {
                        EGuidePrice = null;
                    }
                }
            });
            // Each checkbox decides whether its threshold and related choices are included in the
            // request.
            cb_maintenance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isCheckMaintainType = isChecked;
                }
            });
            cb_insurance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isCheckInsuranceType = isChecked;
                }
            });
            cb_as.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isCheckAnnualSurveyExpire = isChecked;
                }
            });

            //维修保养
            carMaintenanceList = new ArrayList<>();
            MaintenanceProject maintenanceProject1 = new MaintenanceProject();
            maintenanceProject1.setProdCateName("机油保养");
            maintenanceProject1.setProdItemID("15");
            MaintenanceProject maintenanceProject2 = new MaintenanceProject();
            maintenanceProject2.setProdCateName("灯光电子系统");
            maintenanceProject2.setProdItemID("1");
            MaintenanceProject maintenanceProject3 = new MaintenanceProject();
            maintenanceProject3.setProdCateName("制动系统");
            maintenanceProject3.setProdItemID("4");
            MaintenanceProject maintenanceProject4 = new MaintenanceProject();
            maintenanceProject4.setProdCateName("发动机");
            maintenanceProject4.setProdItemID("3");
            MaintenanceProject maintenanceProject5 = new MaintenanceProject();
            maintenanceProject5.setProdCateName("驾驶系统");
            maintenanceProject5.setProdItemID("6");
            MaintenanceProject maintenanceProject6 = new MaintenanceProject();
            maintenanceProject6.setProdCateName("排气系统");
            maintenanceProject6.setProdItemID("7");
            MaintenanceProject maintenanceProject7 = new MaintenanceProject();
            maintenanceProject7.setProdCateName("终检");
            maintenanceProject7.setProdItemID("8");
            MaintenanceProject maintenanceProject8 = new MaintenanceProject();
            maintenanceProject8.setProdCateName("车身/内部/前挡玻璃");
            maintenanceProject8.setProdItemID("2");
            MaintenanceProject maintenanceProject9 = new MaintenanceProject();
            maintenanceProject9.setProdCateName("转向装置/悬挂/地盘系统");
            maintenanceProject9.setProdItemID("5");

            carMaintenanceList.add(maintenanceProject1);
            carMaintenanceList.add(maintenanceProject2);
            carMaintenanceList.add(maintenanceProject3);
            carMaintenanceList.add(maintenanceProject4);
            carMaintenanceList.add(maintenanceProject5);
            carMaintenanceList.add(maintenanceProject6);
            carMaintenanceList.add(maintenanceProject7);
            carMaintenanceList.add(maintenanceProject8);
            carMaintenanceList.add(maintenanceProject9);

            // Draws the chips from the project flags. It starts with none selected.
            initCarMaintenanceFl(fl_maintenance);

            //车险
            carInsuranceList = new ArrayList<>();
            carInsuranceList.add("行驶证");
            carInsuranceList.add("商业险");
            carInsuranceList.add("交强险");

            // Three-column chips. No default selection, so InsuranceType stays null until one is
            // tapped.
            rcv_insurance.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            carInsuranceAdapter = new CarBagScreeningAdapter(carInsuranceList, this, true);
            rcv_insurance.setAdapter(carInsuranceAdapter);
            carInsuranceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(View view, int position) {
                    // Maps the chip position to the code sent as InsuranceType, which is used only
                    // while cb_insurance is ticked.
                    carInsuranceAdapter.setSelectPosition(position);
                    switch (position) {
                        case 0:
                            InsuranceType = "17";
                            break;
                        case 1:
                            InsuranceType = "18";
                            break;
                        case 2:
                            InsuranceType = "19";
                            break;
                    }
                }
            });

            //筛选车辆
            ll_car_modle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result arrives under 7201 and replaces carBrandSelectList and the shown
                    // brand names.
                    Intent intent = new Intent(CustomerRelationshipManagementActivity.this, CarBrandSelectActivity.class);
                    intent.putExtra(TYPE, 7201);
                    startActivityForResult(intent, 7201);
                }
            });

            //指导价
            tv_clear_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears both fields and the inputs. The watchers also see the empty text and
                    // null the fields.
                    SGuidePrice = null;
                    EGuidePrice = null;
                    et_min_price.setText("");
                    et_max_price.setText("");
                }
            });

            //维修保养
            tv_maintenance_check_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing first keeps the list free of duplicates before all nine projects
                    // are added.
                    carMaintenanceListSelect.clear();
                    for (MaintenanceProject maintenanceProject : carMaintenanceList) {
                        maintenanceProject.setIsSelect(true);
                    }
                    carMaintenanceListSelect.addAll(carMaintenanceList);
                    initCarMaintenanceFl(fl_maintenance);
                }
            });
            tv_maintenance_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unticks every project and redraws the chips.
                    carMaintenanceListSelect.clear();
                    for (MaintenanceProject maintenanceProject : carMaintenanceList) {
                        maintenanceProject.setIsSelect(false);
                    }
                    initCarMaintenanceFl(fl_maintenance);
                }
            });
            tv_maintenance_set_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toRemindSetActivity();
                }
            });

            //车险
            tv_insurance_set_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toRemindSetActivity();
                }
            });

            //年检
            tv_as_set_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toRemindSetActivity();
                }
            });

            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restores all car filters. Brands, prices, checkboxes, maintenance chips and
                    // the insurance choice are cleared, and the checkbox listeners reset the flags
                    // as well.
                    carBrandSelectList.clear();
                    tv_car_modle.setText("");
                    SGuidePrice = null;
                    EGuidePrice = null;
                    et_min_price.setText("");
                    et_max_price.setText("");
                    cb_maintenance.setChecked(false);
                    cb_insurance.setChecked(false);
                    cb_as.setChecked(false);
                    isCheckMaintainType = false;
                    isCheckInsuranceType = false;
                    isCheckAnnualSurveyExpire = false;
                    carMaintenanceListSelect.clear();
                    for (MaintenanceProject maintenanceProject : carMaintenanceList) {
                        maintenanceProject.setIsSelect(false);
                    }
                    initCarMaintenanceFl(fl_maintenance);
                    carInsuranceAdapter.setSelectPosition(-1);
                    InsuranceType = null;
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes without reloading. The dismiss listener normalises the price range.
                    carPopup.dismiss();
                }
            });
            // Same drop-down setup as the other popups, with full width and closing on outside
            // touch.
            carPopup = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度为屏幕宽度，背景设为透明色
            carPopup.setOutsideTouchable(true);
            carPopup.setBackgroundDrawable(new BitmapDrawable());
            carPopup.setTouchable(true);
            carPopup.setFocusable(true);
            carPopup.setAnimationStyle(R.style.popwindow_anim_style);
            carPopup.showAsDropDown(ll_tab, 0, 0);

            // When both prices are filled in they are parsed as longs and swapped if reversed, for
            // example min 300 and max 100 become 100 and 300. The boxes are rewritten and both
            // fields set from the ordered pair.
            carPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    customerRelationshipManagermentTabAdapter.setSelectPosiotion(-1);
                    if (!TextUtils.isEmpty(et_min_price.getText().toString()) && !TextUtils.isEmpty(et_max_price.getText().toString())) {
                        long sGuidePrice = Long.parseLong(et_min_price.getText().toString());
                        long eGuidePrice = Long.parseLong(et_max_price.getText().toString());
                        if (sGuidePrice > eGuidePrice) {
                            long tempPrice = sGuidePrice;
                            sGuidePrice = eGuidePrice;
                            eGuidePrice = tempPrice;
                            et_min_price.setText(sGuidePrice + "");
                            et_max_price.setText(eGuidePrice + "");
                        }
                        SGuidePrice = sGuidePrice + "";
                        EGuidePrice = eGuidePrice + "";
                    }

                    // Clears the search box, as every popup's dismissal does.
                    set.setText("");
                }
            });
        } else {
            carPopup.showAsDropDown(ll_tab, 0, 0);
        }
    }

    /**
     * Rebuilds one chip per project from its isSelect flag. Tapping a chip toggles the flag and
     * its look, then rebuilds carMaintenanceListSelect in the fixed project order.
     */
    private void initCarMaintenanceFl(FluidLayout fl_maintenance) {
        fl_maintenance.removeAllViews();

        for (MaintenanceProject maintenanceProject : carMaintenanceList) {
            View inflate = layoutInflater.inflate(R.layout.blue_screen_tick_item, null);
            FrameLayout fl_item = inflate.findViewById(R.id.fl_item);
            TextView tv_item = inflate.findViewById(R.id.tv_item);
            ImageView iv_item = inflate.findViewById(R.id.iv_item);
            tv_item.setText(maintenanceProject.getProdCateName());

            if (maintenanceProject.getIsSelect()) {
                fl_item.setBackgroundResource(R.drawable.button_blue_stroke_five);
                iv_item.setVisibility(View.VISIBLE);
                tv_item.setEnabled(true);
            } else {
                fl_item.setBackgroundResource(R.drawable.tv_corners_gray_bg);
                iv_item.setVisibility(View.INVISIBLE);
                tv_item.setEnabled(false);
            }
            fl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (maintenanceProject.getIsSelect()) {
                        maintenanceProject.setIsSelect(false);
                        fl_item.setBackgroundResource(R.drawable.tv_corners_gray_bg);
                        iv_item.setVisibility(View.INVISIBLE);
                        tv_item.setEnabled(false);
                    } else {
                        maintenanceProject.setIsSelect(true);
                        fl_item.setBackgroundResource(R.drawable.button_blue_stroke_five);
                        iv_item.setVisibility(View.VISIBLE);
                        tv_item.setEnabled(true);
                    }

                    // Rebuilding from the flags, rather than adding or removing one item, keeps
                    // the selection consistent with check-all and reset.
                    carMaintenanceListSelect.clear();
                    for (MaintenanceProject maintenanceProject : carMaintenanceList) {
                        if (maintenanceProject.getIsSelect()) {
                            carMaintenanceListSelect.add(maintenanceProject);
                        }
                    }
                }
            });

            fl_maintenance.addView(inflate);
        }
    }

    /**
     * Built once. Amount and count boxes feed the fields through watchers, and the slider feeds
     * the last-consumption range.
     */
    private void showConsumptionPopup() {
        if (consumptionPopup == null) {
            View view = layoutInflater.inflate(R.layout.popup_customer_relationship_management_consumption, null);
            dhdb_consumption_last_time = view.findViewById(R.id.dhdb_consumption_last_time);//最后消费时间间隔
            EditText et_consumption_min_price = view.findViewById(R.id.et_consumption_min_price);
            EditText et_consumption_max_price = view.findViewById(R.id.et_consumption_max_price);
            EditText et_consumption_min_num = view.findViewById(R.id.et_consumption_min_num);
            EditText et_consumption_max_num = view.findViewById(R.id.et_consumption_max_num);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);

            // An empty box or one holding only zeros sets SAmount to null. Any other text is
            // stored as its Util.getInt value. The max box follows the same rule.
            et_consumption_min_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString()) && !s.toString().matches("0+")) {
                        SAmount = Util.getInt(s.toString()) + "";
                    } else {
                        SAmount = null;
                    }
                }
            });
            et_consumption_max_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString()) && !s.toString().matches("0+")) {
                        EAmount = Util.getInt(s.toString()) + "";
                    } else {
                        EAmount = null;
                    }
                }
            });
            et_consumption_min_num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Applies the same empty-or-zeros rule to SConsumeNum, but from onTextChanged
                    // rather than afterTextChanged.
                    if (!TextUtils.isEmpty(s.toString()) && !s.toString().matches("0+")) {
                        SConsumeNum = Util.getInt(s.toString()) + "";
                    } else {
                        SConsumeNum = null;
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            et_consumption_max_num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString()) && !s.toString().matches("0+")) {
                        EConsumeNum = Util.getInt(s.toString()) + "";
                    } else {
                        EConsumeNum = null;
                    }
                }
            });
            // Maps each slider head to a request value: 0 and 5 become null, 4 becomes "6", and 1
            // to 3 pass through unchanged. For example, heads at 2 and 4 send "2" and "6", and 0
            // with 5 sends nothing.
            dhdb_consumption_last_time.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
                @Override
                public void onEndTouch(int minPercentage, int maxPercentage) {
                    if (minPercentage != 0) {
                        if (minPercentage == 4) {
                            SConsumeTime = 6 + "";
                        } else if (minPercentage != 5) {
                            SConsumeTime = minPercentage + "";
                        } else {
                            SConsumeTime = null;
                        }
                    } else {
                        SConsumeTime = null;
                    }

                    if (maxPercentage != 0) {
                        if (maxPercentage == 4) {
                            EConsumeTime = 6 + "";
                        } else if (maxPercentage != 5) {
                            EConsumeTime = maxPercentage + "";
                        } else {
                            EConsumeTime = null;
                        }
                    } else {
                        EConsumeTime = null;
                    }
                }
            });
            // The range is 0 to 5, and the inflated toast view shows "不限" as the initial label for
            // the full range.
            TextView testView = (TextView) layoutInflater.inflate(R.layout.toast_view, null);
            dhdb_consumption_last_time.setToastView(testView);
            dhdb_consumption_last_time.setMinValue(0);
            dhdb_consumption_last_time.setMaxValue(5);
            testView.setText("不限");

            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the amounts and counts, puts the slider back at 0 to 5 and redraws
                    // it, and nulls the time range so nothing from this popup is sent.
                    SAmount = null;
                    EAmount = null;
                    SConsumeNum = null;
                    EConsumeNum = null;
                    et_consumption_min_price.setText("");
                    et_consumption_max_price.setText("");
                    et_consumption_min_num.setText("");
                    et_consumption_max_num.setText("");
                    dhdb_consumption_last_time.setMinValue(0);
                    dhdb_consumption_last_time.setMaxValue(5);
                    testView.setText("不限");
                    dhdb_consumption_last_time.invalidate();
                    SConsumeTime = null;
                    EConsumeTime = null;
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    consumptionPopup.dismiss();
                }
            });

            consumptionPopup = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度为屏幕宽度，背景设为透明色
            consumptionPopup.setOutsideTouchable(true);
            consumptionPopup.setBackgroundDrawable(new BitmapDrawable());
            consumptionPopup.setTouchable(true);
            consumptionPopup.setFocusable(true);
            consumptionPopup.setAnimationStyle(R.style.popwindow_anim_style);
            consumptionPopup.showAsDropDown(ll_tab, 0, 0);

            consumptionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    customerRelationshipManagermentTabAdapter.setSelectPosiotion(-1);
                    // close() is paired with show() on reopening, which the else branch calls for
                    // this slider.
                    dhdb_consumption_last_time.close();

                    // Amount and count ranges are each normalised the same way when both ends are
                    // filled: parsed as longs, swapped if min exceeds max, for example 50 and 20
                    // become 20 and 50, then written back and stored.
                    if (!TextUtils.isEmpty(et_consumption_min_price.getText().toString()) && !TextUtils.isEmpty(et_consumption_max_price.getText().toString())) {
                        long sAmount = Long.parseLong(et_consumption_min_price.getText().toString());
                        long eAmount = Long.parseLong(et_consumption_max_price.getText().toString());
                        if (sAmount > eAmount) {
                            long tempAmount = sAmount;
                            sAmount = eAmount;
                            eAmount = tempAmount;
                            et_consumption_min_price.setText(sAmount + "");
                            et_consumption_max_price.setText(eAmount + "");
                        }
                        SAmount = sAmount + "";
                        EAmount = eAmount + "";
                    }

                    if (!TextUtils.isEmpty(et_consumption_min_num.getText().toString()) && !TextUtils.isEmpty(et_consumption_max_num.getText().toString())) {
                        long sConsumeNum = Long.parseLong(et_consumption_min_num.getText().toString());
                        long eConsumeNum = Long.parseLong(et_consumption_max_num.getText().toString());
                        if (sConsumeNum > eConsumeNum) {
                            long tempNum = sConsumeNum;
                            sConsumeNum = eConsumeNum;
                            eConsumeNum = tempNum;
                            et_consumption_min_num.setText(sConsumeNum + "");
                            et_consumption_max_num.setText(eConsumeNum + "");
                        }
                        SConsumeNum = sConsumeNum + "";
                        EConsumeNum = eConsumeNum + "";
                    }

                    set.setText("");
                }
            });
        } else {
            // Reopening calls show() on the slider because the dismiss listener closed it.
            consumptionPopup.showAsDropDown(ll_tab, 0, 0);
            dhdb_consumption_last_time.show();
        }
    }

    /**
     * Built once. Its four sliders each map to their own start/end pair with the same rule as the
     * consumption slider: 0 and 5 give null, 4 gives "6", and 1 to 3 pass through.
     */
    private void showOtherPopup() {
        if (otherPopup == null) {
            View view = layoutInflater.inflate(R.layout.popup_customer_relationship_management_other, null);

            dhdb_send_sms_last_time = view.findViewById(R.id.dhdb_send_sms_last_time);//发送短信
            dhdb_push_preferential_last_time = view.findViewById(R.id.dhdb_push_preferential_last_time);//发优惠券
            dhdb_push_activities_last_time = view.findViewById(R.id.dhdb_push_activities_last_time);//发活动
            dhdb_return_visit_last_time = view.findViewById(R.id.dhdb_return_visit_last_time);//回访

            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);

            // The SMS slider fills SSendMessage and ESendMessage. For example, heads at 1 and 3
            // send "1" and "3".
            dhdb_send_sms_last_time.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
                @Override
                public void onEndTouch(int minPercentage, int maxPercentage) {
                    if (minPercentage != 0) {
                        if (minPercentage == 4) {
                            SSendMessage = 6 + "";
                        } else if (minPercentage != 5) {
                            SSendMessage = minPercentage + "";
                        } else {
                            SSendMessage = null;
                        }
                    } else {
                        SSendMessage = null;
                    }

                    if (maxPercentage != 0) {
                        if (maxPercentage == 4) {
                            ESendMessage = 6 + "";
                        } else if (maxPercentage != 5) {
                            ESendMessage = maxPercentage + "";
                        } else {
                            ESendMessage = null;
                        }
                    } else {
                        ESendMessage = null;
                    }
                }
            });
            // Each slider gets its own toast view, so the reset can relabel each one separately.
            TextView testView = (TextView) layoutInflater.inflate(R.layout.toast_view, null);
            dhdb_send_sms_last_time.setToastView(testView);
            dhdb_send_sms_last_time.setMinValue(0);
            dhdb_send_sms_last_time.setMaxValue(5);
            testView.setText("不限");

            // The coupon slider fills SSendCoupon and ESendCoupon with the same mapping.
            dhdb_push_preferential_last_time.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
                @Override
                public void onEndTouch(int minPercentage, int maxPercentage) {
                    if (minPercentage != 0) {
                        if (minPercentage == 4) {
                            SSendCoupon = 6 + "";
                        } else if (minPercentage != 5) {
                            SSendCoupon = minPercentage + "";
                        } else {
                            SSendCoupon = null;
                        }
                    } else {
                        SSendCoupon = null;
                    }

                    if (maxPercentage != 0) {
                        if (maxPercentage == 4) {
                            ESendCoupon = 6 + "";
                        } else if (maxPercentage != 5) {
                            ESendCoupon = maxPercentage + "";
                        } else {
                            ESendCoupon = null;
                        }
                    } else {
                        ESendCoupon = null;
                    }
                }
            });
            TextView testView1 = (TextView) layoutInflater.inflate(R.layout.toast_view, null);
            dhdb_push_preferential_last_time.setToastView(testView1);
            dhdb_push_preferential_last_time.setMinValue(0);
            dhdb_push_preferential_last_time.setMaxValue(5);
            testView1.setText("不限");

            // The activity slider fills SSendActivity and ESendActivity with the same mapping.
            dhdb_push_activities_last_time.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
                @Override
                public void onEndTouch(int minPercentage, int maxPercentage) {
                    if (minPercentage != 0) {
                        if (minPercentage == 4) {
                            SSendActivity = 6 + "";
                        } else if (minPercentage != 5) {
                            SSendActivity = minPercentage + "";
                        } else {
                            SSendActivity = null;
                        }
                    } else {
                        SSendActivity = null;
                    }

                    if (maxPercentage != 0) {
                        if (maxPercentage == 4) {
                            ESendActivity = 6 + "";
                        } else if (maxPercentage != 5) {
                            ESendActivity = maxPercentage + "";
                        } else {
                            ESendActivity = null;
                        }
                    } else {
                        ESendActivity = null;
                    }
                }
            });
            TextView testView2 = (TextView) layoutInflater.inflate(R.layout.toast_view, null);
            dhdb_push_activities_last_time.setToastView(testView2);
            dhdb_push_activities_last_time.setMinValue(0);
            dhdb_push_activities_last_time.setMaxValue(5);
            testView2.setText("不限");

            // The return-visit slider fills SReView and EReView with the same mapping.
            dhdb_return_visit_last_time.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
                @Override
                public void onEndTouch(int minPercentage, int maxPercentage) {
                    if (minPercentage != 0) {
                        if (minPercentage == 4) {
                            SReView = 6 + "";
                        } else if (minPercentage != 5) {
                            SReView = minPercentage + "";
                        } else {
                            SReView = null;
                        }
                    } else {
                        SReView = null;
                    }

                    if (maxPercentage != 0) {
                        if (maxPercentage == 4) {
                            EReView = 6 + "";
                        } else if (maxPercentage != 5) {
                            EReView = maxPercentage + "";
                        } else {
                            EReView = null;
                        }
                    } else {
                        EReView = null;
                    }
                }
            });
            TextView testView3 = (TextView) layoutInflater.inflate(R.layout.toast_view, null);
            dhdb_return_visit_last_time.setToastView(testView3);
            dhdb_return_visit_last_time.setMinValue(0);
            dhdb_return_visit_last_time.setMaxValue(5);
            testView3.setText("不限");

            // For each slider, restores 0 to 5, relabels its toast, redraws and nulls both of its
            // fields.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dhdb_send_sms_last_time.setMinValue(0);
                    dhdb_send_sms_last_time.setMaxValue(5);
                    testView.setText("不限");
                    dhdb_send_sms_last_time.invalidate();
                    SSendMessage = null;
                    ESendMessage = null;

                    dhdb_push_preferential_last_time.setMinValue(0);
                    dhdb_push_preferential_last_time.setMaxValue(5);
                    testView1.setText("不限");
                    dhdb_push_preferential_last_time.invalidate();
                    SSendCoupon = null;
                    ESendCoupon = null;

                    dhdb_push_activities_last_time.setMinValue(0);
                    dhdb_push_activities_last_time.setMaxValue(5);
                    testView2.setText("不限");
                    dhdb_push_activities_last_time.invalidate();
                    SSendActivity = null;
                    ESendActivity = null;

                    dhdb_return_visit_last_time.setMinValue(0);
                    dhdb_return_visit_last_time.setMaxValue(5);
                    testView3.setText("不限");
                    dhdb_return_visit_last_time.invalidate();
                    SReView = null;
                    EReView = null;
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    otherPopup.dismiss();
                }
            });

            otherPopup = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度为屏幕宽度，背景设为透明色
            otherPopup.setOutsideTouchable(true);
            otherPopup.setBackgroundDrawable(new BitmapDrawable());
            otherPopup.setTouchable(true);
            otherPopup.setFocusable(true);
            otherPopup.setAnimationStyle(R.style.popwindow_anim_style);
            otherPopup.showAsDropDown(ll_tab, 0, 0);

            // Closes all four sliders on dismissal. The else branch calls show() on each when the
            // popup reopens.
            otherPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    customerRelationshipManagermentTabAdapter.setSelectPosiotion(-1);
                    dhdb_send_sms_last_time.close();
                    dhdb_push_preferential_last_time.close();
                    dhdb_push_activities_last_time.close();
                    dhdb_return_visit_last_time.close();
                    set.setText("");
                }
            });
        } else {
            otherPopup.showAsDropDown(ll_tab, 0, 0);
            dhdb_send_sms_last_time.show();
            dhdb_push_preferential_last_time.show();
            dhdb_push_activities_last_time.show();
            dhdb_return_visit_last_time.show();
        }
    }

    /**
     * A missing result intent leaves every field unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // A 7204 result overwrites all six thresholds, and an absent extra leaves that field
            // null. Threshold views are refreshed only if their popup has been built. Unbuilt
            // popups read the fields when they are created.
            case 7204:
                BirthDay = data.getStringExtra("BirthDay");
                CardExpireDate = data.getStringExtra("CardExpireDate");
                CardAmount = data.getStringExtra("CardAmount");
                MaintainExpire = data.getStringExtra("MaintainExpire");
                InsuranceExpire = data.getStringExtra("InsuranceExpire");
                AnnualSurveyExpire = data.getStringExtra("AnnualSurveyExpire");

                if (tv_birthday_date != null) {
                    tv_birthday_date.setText(Util.getInt(BirthDay) + "");
                }
                if (tv_expire_date_day_num != null) {
                    tv_expire_date_day_num.setText(Util.getInt(CardExpireDate) + "");
                }

                if (tv_card_price != null) {
                    tv_card_price.setText(Util.doubleTwo(CardAmount));
                }

                if (tv_maintenance_days != null) {
                    tv_maintenance_days.setText(Util.getInt(MaintainExpire) + "");
                }

                if (tv_insurance_days != null) {
                    tv_insurance_days.setText(Util.getInt(InsuranceExpire) + "");
                }

                if (tv_as_month != null) {
                    tv_as_month.setText(Util.getInt(AnnualSurveyExpire) + "个月");
                }
                break;
            case 7201:
                // The field is replaced even when the car popup's label is absent, so the next
                // load still sends these brands. Names are comma-joined without a trailing comma,
                // for example two brands X and Y display "X,Y".
                carBrandSelectList = (List<CarBrand>) data.getSerializableExtra("carBrandSelectList");
                if (tv_car_modle != null) {
                    StringBuffer sf = new StringBuffer("");
                    for (int i = 0; i < carBrandSelectList.size(); i++) {
                        if (i == carBrandSelectList.size() - 1) {
                            sf.append((carBrandSelectList.get(i).getCateName()));
                        } else {
                            sf.append((carBrandSelectList.get(i).getCateName() + ","));
                        }
                    }
                    tv_car_modle.setText(sf.toString());
                }
                break;
        }
    }

    @OnClick({R.id.cb_customer_relationship_management_select_all, R.id.tv_customer_relationship_management_push, R.id.tv_search, R.id.tv_customer_relationship_management_send_sms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Copies the box's new state onto every loaded row, redraws and recounts. Rows loaded
            // later follow the box in the load callback.
            case R.id.cb_customer_relationship_management_select_all:
                for (ConsumerCareListEntity consumerCareListEntity : dataList) {
                    consumerCareListEntity.isCheck = cb_customer_relationship_management_select_all.isChecked();
                }
                customerRelationshipManagermentAdapter.notifyDataSetChanged();
                setNum();
                break;
            case R.id.tv_customer_relationship_management_push:
                // Requires at least one ticked row. The push screen gets the ids from
                // getCustomerIdArr.
                if (selectNum == 0) {
                    ToastUtil.show("请选择客户");
                    return;
                }

                Intent intent = new Intent(this, IntelligentPushActivity.class);
                intent.putExtra("CustomerIdArr", getCustomerIdArr());
                startActivity(intent);
                break;
            case R.id.tv_search:
                // Uses the box text as keywords and reloads from page 1 with the dialog.
                keyWords = set.getText();
                getData(true);
                break;
            case R.id.tv_customer_relationship_management_send_sms:
                // Collects mobiles of ticked rows and lists those without one by name, or by car
                // code when the name is empty. If every ticked row has a mobile the template
                // screen opens directly. Otherwise a dialog names the missing ones and can
                // continue with only the collected numbers.
                if (selectNum == 0) {
                    ToastUtil.show("请选择客户");
                    return;
                }
                boolean hasMobile = true;

                ArrayList<String> mobileList = new ArrayList<>();
                StringBuffer sf = new StringBuffer("");
                for (int i = 0; i < dataList.size(); i++) {
                    ConsumerCareListEntity consumerCareListEntity = dataList.get(i);
                    if (consumerCareListEntity.isCheck) {
                        if (!TextUtils.isEmpty(consumerCareListEntity.getMobile())) {
                            mobileList.add(consumerCareListEntity.getMobile());
                        } else {
                            hasMobile = false;
                            if (TextUtils.isEmpty(consumerCareListEntity.getConsumerName())) {
                                sf.append("“" + consumerCareListEntity.getCarCode() + "”、");
                            } else {
                                sf.append("“" + consumerCareListEntity.getConsumerName() + "”、");
                            }
                        }
                    }
                }

                if (hasMobile) {
                    Intent intent1 = new Intent(this, SmsTemplateActivity.class);
                    intent1.putStringArrayListExtra("mobileList", mobileList);
                    startActivity(intent1);
                } else {
                    // Drops the final "、" separator before appending the notice. For example, one
                    // row named B without a mobile gives "“B”" followed by the message, and sf is
                    // never empty on this branch.
                    String content = sf.toString().substring(0, sf.toString().length() - 1) + "未绑定手机号无法发送短信；可选择补全手机号或仅发送已绑手机号的客户。";
                    MessageDialog messageDialog = new MessageDialog(this, content, new MessageDialog.OnClickListener() {
                        @Override
                        public void onConfirmClick() {
                            // Continues with mobileList as collected, so customers without a
                            // number are left out.
                            Intent intent1 = new Intent(CustomerRelationshipManagementActivity.this, SmsTemplateActivity.class);
                            intent1.putStringArrayListExtra("mobileList", mobileList);
                            startActivity(intent1);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    messageDialog.show();
                    messageDialog.setTitle("发送短信提示");
                    messageDialog.serTv_confirm_btn("继续发送");
                }
                break;
        }
    }

    /**
     * Fills an array sized by selectNum with the consumer ids of ticked rows, in list order. This
     * holds only while selectNum equals the number of ticked rows.
     */
    private int[] getCustomerIdArr() {
        int[] CustomerIdArr = new int[selectNum];
        int j = 0;
        for (ConsumerCareListEntity consumerCareListEntity : dataList) {
            if (consumerCareListEntity.isCheck) {
                CustomerIdArr[j] = consumerCareListEntity.getConsumerId();
                j++;
            }
        }
        return CustomerIdArr;
    }

    /**
     * Loads the six reminder thresholds. Success or failure both trigger the first list load with
     * the dialog, so startup always shows a list.
     */
    private void GetNoticeSet() {
        NetWorkManager.getServiceRequest(NotificationApiService.class)
                .GetNoticeSet()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<NoticeSet>(this, mDisposable) {
                    @Override
                    public void onSuccess(NoticeSet noticeSetR, int resultCode, String message) {
                        // A null response keeps the fields as they were, which is null at startup.
                        if (noticeSetR != null) {
                            BirthDay = noticeSetR.getBirthday();
                            CardExpireDate = noticeSetR.getCardExpired();
                            CardAmount = noticeSetR.getCardBalance();
                            MaintainExpire = noticeSetR.getMaintainDay();
                            InsuranceExpire = noticeSetR.getCarInsurance();
                            AnnualSurveyExpire = noticeSetR.getCarCheckRemindMonth();
                        }

                        GetConsumerCareList(true);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        GetConsumerCareList(true);
                    }
                });
    }

    /**
     * Runs in parallel with GetNoticeSet and fills lableList for the type popup's chips.
     */
    private void GetAllConsumerLabel() {
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetAllConsumerLabel()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<Customer.ConsumerLabelEntity>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<Customer.ConsumerLabelEntity> list, int resultCode, String message) {
                        // Prepends the selected "不限" entry with id "0" only when labels exist. A
                        // null or empty response, or a failure, leaves lableList empty.
                        lableList.clear();
                        if (list != null && list.size() > 0) {
                            Customer.ConsumerLabelEntity consumerLabelEntity = new Customer.ConsumerLabelEntity();
                            consumerLabelEntity.setName("不限");
                            consumerLabelEntity.setId("0");
                            consumerLabelEntity.setIsSelected(true);
                            lableList.add(consumerLabelEntity);
                            lableList.addAll(list);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * Writes every filter field into the shared request and loads one page. The response replaces
     * or appends rows according to the httpType captured at call time.
     */
    private void GetConsumerCareList(boolean isShow) {
        // seq and requestType are captured before the call, so a newer request or a later change
        // to httpType cannot alter how this response is handled.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        if (isShow) {
            if (dialog == null) {
                dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            }
            dialog.show();
        }

        // Created once with the shop id. The remaining fields are overwritten below on every call,
        // including with null, so stale filters never linger.
        if (consumerCareListRequest == null) {
            consumerCareListRequest = new ConsumerCareListRequest();
            consumerCareListRequest.setShopID(user.getShopId());
        }
        consumerCareListRequest.setPage(page);
        consumerCareListRequest.setSize(size);
        consumerCareListRequest.setKeyWords(keyWords);

        //type
        //----------
        consumerCareListRequest.setSex(sex);
        // Joins selected label ids with commas, for example ids "3" and "7" give "3,7". No
        // selection gives an empty string.
        StringBuffer lable = new StringBuffer("");
        for (int i = 0; i < selectLableList.size(); i++) {
            if (i == selectLableList.size() - 1) {
                lable.append(selectLableList.get(i).getId());
            } else {
                lable.append(selectLableList.get(i).getId() + ",");
            }
        }
        consumerCareListRequest.setSign(lable.toString());
        // The threshold is sent only while its checkbox is ticked. Otherwise it is cleared so an
        // earlier value is not reused.
        if (isCheckBirthDay) {
            consumerCareListRequest.setBirthDay(BirthDay);
        } else {
            consumerCareListRequest.setBirthDay(null);
        }
        consumerCareListRequest.setSCreateTime(SCreateTime);
        consumerCareListRequest.setECreateTime(ECreateTime);

        //card
        //----------
        consumerCareListRequest.setIsCustCard(IsCustCard);
        // Expiry type and expiry threshold travel together, gated by one checkbox. The amount has
        // its own gate.
        if (isCheckCardExpireDate) {
            consumerCareListRequest.setExpiredType(ExpiredType);
            consumerCareListRequest.setCardExpireDate(CardExpireDate);
        } else {
            consumerCareListRequest.setCardExpireDate(null);
            consumerCareListRequest.setExpiredType(null);
        }
        if (isCheckCardAmount) {
            consumerCareListRequest.setCardAmount(CardAmount);
        } else {
            consumerCareListRequest.setCardAmount(null);
        }

        //car
        //----------
        StringBuffer carBrandId = new StringBuffer("");
        for (int i = 0; i < carBrandSelectList.size(); i++) {
            if (i == carBrandSelectList.size() - 1) {
                carBrandId.append((carBrandSelectList.get(i).getCarInfoCateId()));
            } else {
                carBrandId.append((carBrandSelectList.get(i).getCarInfoCateId() + ","));
            }
        }
        consumerCareListRequest.setBrandID(carBrandId.toString());

        consumerCareListRequest.setSGuidePrice(SGuidePrice);
        consumerCareListRequest.setEGuidePrice(EGuidePrice);
        // Sends the maintenance threshold and the comma-joined ids of the ticked projects, or
        // nulls both when unticked.
        if (isCheckMaintainType) {
            consumerCareListRequest.setMaintainExpire(MaintainExpire);
            StringBuffer carMaintenance = new StringBuffer("");
            for (int i = 0; i < carMaintenanceListSelect.size(); i++) {
                if (i == carMaintenanceListSelect.size() - 1) {
                    carMaintenance.append((carMaintenanceListSelect.get(i).getProdItemID()));
                } else {
                    carMaintenance.append((carMaintenanceListSelect.get(i).getProdItemID() + ","));
                }
            }
            consumerCareListRequest.setMaintainType(carMaintenance.toString());
        } else {
            consumerCareListRequest.setMaintainExpire(null);
            consumerCareListRequest.setMaintainType(null);
        }
        // Insurance type and threshold are both gated by cb_insurance. The annual inspection
        // threshold has its own checkbox.
        if (isCheckInsuranceType) {
            consumerCareListRequest.setInsuranceType(InsuranceType);
            consumerCareListRequest.setInsuranceExpire(InsuranceExpire);
        } else {
            consumerCareListRequest.setInsuranceType(null);
            consumerCareListRequest.setInsuranceExpire(null);
        }
        if (isCheckAnnualSurveyExpire) {
            consumerCareListRequest.setAnnualSurveyExpire(AnnualSurveyExpire);
        } else {
            consumerCareListRequest.setAnnualSurveyExpire(null);
        }

        //consumption
        //----------
        consumerCareListRequest.setSAmount(SAmount);
        consumerCareListRequest.setEAmount(EAmount);
        consumerCareListRequest.setSConsumeNum(SConsumeNum);
        consumerCareListRequest.setEConsumeNum(EConsumeNum);
        consumerCareListRequest.setSConsumeTime(SConsumeTime);
        consumerCareListRequest.setEConsumeTime(EConsumeTime);

        //others
        //----------
        consumerCareListRequest.setSSendMessage(SSendMessage);
        consumerCareListRequest.setESendMessage(ESendMessage);
        consumerCareListRequest.setSSendCoupon(SSendCoupon);
        consumerCareListRequest.setESendCoupon(ESendCoupon);
        consumerCareListRequest.setSSendActivity(SSendActivity);
        consumerCareListRequest.setESendActivity(ESendActivity);
        consumerCareListRequest.setSReView(SReView);
        consumerCareListRequest.setEReView(EReView);

        NetWorkManager.getServiceRequest(CrmApiService.class)
                .GetConsumerCareList(consumerCareListRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Data<List<ConsumerCareListEntity>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<ConsumerCareListEntity>> result, int resultCode, String message) {
                        // Dismissed even for stale responses, because the dialog is shared by all
                        // requests.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A superseded response leaves the list alone. A stale load-more still
                        // ends its loading indicator.
                        if (seq != requestSeq) {
                            if (requestType == 1) {
                                rcv_customer_relationship_management.loadMoreComplete();
                            }
                            return;
                        }
                        // Replace mode clears the old rows before adding the new page.
                        if (requestType == 0) {
                            dataList.clear();
                        }

                        if (result != null && result.getData() != null && result.getData().size() > 0) {
                            // With select-all on, each new row is ticked before it is added, so
                            // the box stays consistent with the list.
                            if (cb_customer_relationship_management_select_all.isChecked()) {
                                for (ConsumerCareListEntity consumerCareListEntity : result.getData()) {
                                    consumerCareListEntity.isCheck = true;
                                    dataList.add(consumerCareListEntity);
                                }
                            } else {
                                dataList.addAll(result.getData());
                            }
                        }

                        // Both indicators are ended, because the same method serves refresh and
                        // load-more.
                        rcv_customer_relationship_management.refreshComplete();
                        rcv_customer_relationship_management.loadMoreComplete();

                        customerRelationshipManagermentAdapter.refreshData(true);
                        // With select-all on, the count is the whole list. Otherwise a replace
                        // resets it to 0 and an append keeps the previous count, since appended
                        // rows arrive unticked.
                        if (cb_customer_relationship_management_select_all.isChecked()) {
                            selectNum = dataList.size();
                        } else {
                            if (requestType == 0) {
                                selectNum = 0;
                            }
                        }
                        tv_customer_relationship_management_num.setText("共" + selectNum + "名客户");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // A failed load leaves dataList and the count as they were, stops the dialog
                        // and both loading indicators, and a failed load-more gives its page back.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Only the current load-more rolls back its page. For example, a failed
                        // page 3 returns page to 2, so the next load-more asks for page 3 again.
                        if (seq == requestSeq && requestType == 1) {
                            page--;
                        }
                        rcv_customer_relationship_management.refreshComplete();
                        rcv_customer_relationship_management.loadMoreComplete();
                    }
                });
    }
}
