/*
 * Shows a paged list of income and expense records, filtered by record category and by a day range
 * or a single month, with income and spending totals above the list. onCreate can seed the date
 * filter from the intent and loads the categories. onResume, pull-to-refresh and confirming either
 * filter popup all go back to page 1 and call PageRecord, and scrolling to the end asks for the
 * next page. The fields startTime, endTime and ObjType are shared filter state read by both
 * PageRecord and GetRecordAmt. Each accepted page reply calls GetRecordAmt, so the totals always
 * use the filters the list used. Tapping a row opens a detail screen chosen from the row's
 * redirect ID, object type and revenue flag.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.financial_management.adapter.PaymentListAdapter;
import com.tordetra.palmeshopcarefree.activity.financial_management.adapter.PaymentTypeAdapter;
import com.tordetra.palmeshopcarefree.activity.member_card.MemberCardHistoryActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementDetailAcitivity;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderReturnActivity;
import com.tordetra.palmeshopcarefree.activity.purchase.PurchaseOrderDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.purchase.ReturnOrderDetailActivity;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.MenuPOP;
import com.tordetra.palmeshopcarefree.entity.RecordAmt;
import com.tordetra.palmeshopcarefree.entity.RecordModel;
import com.tordetra.palmeshopcarefree.entity.RecordType;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.FinancialApiService;
import com.tordetra.palmeshopcarefree.view.popupwindowMenu.TopRightMenu;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支明细
 */
public class PaymentListActivity extends BaseActivity {
    @BindView(R.id.ll_payment_list_tab)
    LinearLayout ll_payment_list_tab;
    @BindView(R.id.ll_payment_list_classification)
    LinearLayout ll_payment_list_classification;
    @BindView(R.id.iv_payment_list_classification)
    ImageView iv_payment_list_classification;
    @BindView(R.id.tv_payment_list_classification)
    TextView tv_payment_list_classification;
    @BindView(R.id.ll_payment_list_time)
    LinearLayout ll_payment_list_time;
    @BindView(R.id.tv_payment_list_start_time)
    TextView tv_payment_list_start_time;
    @BindView(R.id.tv_payment_list_end_time)
    TextView tv_payment_list_end_time;
    @BindView(R.id.tv_payment_list_income)
    TextView tv_payment_list_income;
    @BindView(R.id.tv_payment_list_spending)
    TextView tv_payment_list_spending;
    @BindView(R.id.rv_payment_list)
    MyRecyclerView rv_payment_list;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    /**
     * Backed by dataList, which PageRecord clears or extends in place before notifying this
     * adapter, so the list must never be reassigned.
     */
    PaymentListAdapter paymentListAdapter;
    List<RecordModel> dataList;
    /**
     * Category options for the filter popup; once loaded, index 0 is always the "全部" entry added
     * by GetRecordType.
     */
    List<RecordType> typeList;
    /**
     * One-based page index sent to PageRecord; reset to 1 for a fresh query, raised by load-more,
     * and lowered again if a current load-more fails.
     */
    int pageNo = 1;
    int pageSize = 20;
    /**
     * Mode of the next PageRecord call: 0 replaces the list, 1 appends a page. PageRecord reads it
     * at send time.
     */
    int httpType;
    /**
     * Raised on every PageRecord call so a reply can tell whether a newer request was sent after
     * it.
     */
    int requestSeq;
    /**
     * Category filter sent to both the list and the totals queries; it stays an empty array until
     * a category is picked.
     */
    int[] ObjType;
    /**
     * Date filter strings shared by both queries; in month mode both hold the same month value.
     */
    String startTime = "";
    String endTime = "";
    PopupWindow classificationPopup;
    PopupWindow timePopup;
    int timeType;//时间显示类型，0按日，1按月

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_list);
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
        // Only TYPE values 2 and 3 carry a preset range; any other value keeps the empty dates and
        // day mode.
        int type = getIntent().getIntExtra(TYPE,0);
        if(type==2||type==3){
            startTime=getIntent().getStringExtra("startTime");
            endTime =getIntent().getStringExtra("endTime");
            // For type 2 the incoming end time is shown and sent only after DateUtils.addDay(-1,
            // ...) is applied to it; for type 3 the screen switches to month mode and the end is
            // forced to equal the start.
            if(type==2){
                tv_payment_list_start_time.setText(startTime);
                endTime=DateUtils.addDay(-1,endTime);
                tv_payment_list_end_time.setText(endTime);
            }else{
                timeType=1;
                tv_payment_list_start_time.setText(startTime);
                tv_payment_list_end_time.setText(startTime);
                endTime=startTime;
            }
        }
        // Categories are fetched up front so the first tap on the category tab can open the popup
        // at once.
        GetRecordType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate as well as on every return from a detail or add screen, so the first
        // page and the totals are always reloaded with the current filters.
        pageNo = 1;
        httpType = 0;
        PageRecord();
    }

    @Override
    protected void initViews() {
        setTitle("收支明细");
        ObjType = new int[0];
        dataList = new ArrayList<>();
        typeList=new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_payment_list.setLayoutManager(linearLayoutManager);
        paymentListAdapter = new PaymentListAdapter(dataList, context);
        rv_payment_list.setAdapter(paymentListAdapter);
        paymentListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Rows that are wholesale records, found by "批发" in their type text, open nothing.
                RecordModel recordModel = dataList.get(position);
                if(recordModel.getRecordType().contains("批发")){
                    return;
                }
                Intent intent;
                // A redirect ID of "-1" wins over the object type: such a row always opens the
                // other-income detail with the whole record.
                if (recordModel.getRedirectID().equals("-1")) {//跳转参数为“-1”，跳转至其他收入
                    intent = new Intent(PaymentListActivity.this, OtherIncomeDetailsActivity.class);
                    intent.putExtra("recordModel", recordModel);
                    startActivity(intent);
                } else {
                    // Each object type picks its target screen and the key its ID travels under;
                    // most pass only the redirect ID, while the income and spending detail screens
                    // get the whole record.
                    switch (recordModel.getObjType()) {
                        case 1://订单收入
                        case 28:
                            intent = new Intent(PaymentListActivity.this, OrderManagementDetailAcitivity.class);
                            intent.putExtra("orderId", recordModel.getRedirectID());
                            startActivity(intent);
                            break;
                        case 2://退货退款-支出，跳转至“退货单详情”
                            intent = new Intent(PaymentListActivity.this, ReturnOrderDetailActivity.class);
                            intent.putExtra("ReturnOrderId", recordModel.getRedirectID());
                            startActivity(intent);
                            break;
                        case 3://其他收入
                            intent = new Intent(PaymentListActivity.this, OtherIncomeDetailsActivity.class);
                            intent.putExtra("recordModel", recordModel);
                            startActivity(intent);
                            break;
                        case 4://息微卡订单收入 ，跳转至会员卡详情页
                            // The member card history screen expects a MemberCard, so a bare one
                            // is built that holds only the redirect ID as its id.
                            MemberCard memberCard = new MemberCard();
                            memberCard.setId(recordModel.getRedirectID());
                            intent = new Intent(PaymentListActivity.this, MemberCardHistoryActivity.class);
                            intent.putExtra("memberCard", memberCard);
                            intent.putExtra(TYPE,1);
                            startActivity(intent);
                            break;
                        case 20://采购收入
                            intent = new Intent(PaymentListActivity.this, PurchaseOrderDetailsActivity.class);
                            intent.putExtra("PurchaseDetailsId", recordModel.getRedirectID());
                            startActivity(intent);
                            break;
                        case 21://退货退款-支出，跳转至“退货单详情”
                            intent = new Intent(PaymentListActivity.this, OrderReturnActivity.class);
                            intent.putExtra("OReturnOrderID", recordModel.getRedirectID());
                            intent.putExtra(TYPE,1);
                            startActivity(intent);
                            break;
                        case 23:
                            // Type 23 can be either side: revenue rows open the order detail and
                            // the others open the purchase detail, both keyed by the redirect ID.
                            if(recordModel.getIsRevenue()) {
                                intent = new Intent(PaymentListActivity.this, OrderManagementDetailAcitivity.class);
                                intent.putExtra("orderId", recordModel.getRedirectID());
                            }else{
                                intent = new Intent(PaymentListActivity.this, PurchaseOrderDetailsActivity.class);
                                intent.putExtra("PurchaseDetailsId",recordModel.getRedirectID());
                            }
                            startActivity(intent);
                            break;
                        case 22://其他支出
                        case 24:
                        case 25:
                        case 26:
                        case 30:
                            intent = new Intent(PaymentListActivity.this, SpendingDetailsActivity.class);
                            intent.putExtra("recordModel", recordModel);
                            startActivity(intent);
                            break;
                        case 27://企信出库-支出,无跳转
                        case 31://内购后台 支出
                        case 33://宝软 支出
                            break;
                        default:
                            // Any unlisted type falls back on the revenue flag to choose between
                            // the income and spending detail screens.
                            if(recordModel.getIsRevenue()){
                                intent = new Intent(PaymentListActivity.this, OtherIncomeDetailsActivity.class);
                                intent.putExtra("recordModel", recordModel);
                                startActivity(intent);
                            }else{
                                intent = new Intent(PaymentListActivity.this, SpendingDetailsActivity.class);
                                intent.putExtra("recordModel", recordModel);
                                startActivity(intent);
                            }
                            break;
                    }
                }
            }
        });
        rv_payment_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over at page 1 in replace mode; load-more moves to the
                // next page in append mode.
                pageNo = 1;
                httpType = 0;
                PageRecord();
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                httpType = 1;
                PageRecord();
            }
        });
    }

    @OnClick({R.id.ll_payment_list_classification, R.id.ll_payment_list_time, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_payment_list_classification:
                // If categories have not arrived yet, the tap only starts another fetch and the
                // popup opens on a later tap.
                if (typeList.size() == 0) {
                    GetRecordType();
                } else {
                    showClassificationPopup();
                }
                break;
            case R.id.ll_payment_list_time:
                showTimePopup();
                break;
            case R.id.iv_add:
                List<MenuPOP> menuPOPList = new ArrayList<>();
                menuPOPList.add(new MenuPOP(1, "添加收入", R.mipmap.add_income));
                menuPOPList.add(new MenuPOP(2, "添加支出", R.mipmap.add_spending));
                TopRightMenu mTopRightMenu = new TopRightMenu(this, 1, menuPOPList);
                mTopRightMenu.setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        // Dispatch is by list position (0 income, 1 spending); the MenuPOP ids 1
                        // and 2 are not used here.
                        switch (position) {
                            case 0:
                                toActivity(AddIncomeActivity.class);
                                break;
                            case 1:
                                toActivity(AddSpendingActivity.class);
                                break;
                            default:
                                break;
                        }
                    }
                }
                ).showAsDropDown(iv_add, -100, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 种类
     */
    View view_popup_bg;

    /**
     * Builds the category popup on the first call and reuses it later. Its adapter shares
     * typeList, so checked states persist between openings.
     */
    private void showClassificationPopup() {
        if (classificationPopup == null) {
            View view = layoutInflater.inflate(R.layout.popup_payment_list_classification, null);
            GridView gv_popu = view.findViewById(R.id.gv_popu);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            view_popup_bg = view.findViewById(R.id.view_popup_bg);
            PaymentTypeAdapter paymentTypeAdapter = new PaymentTypeAdapter(typeList, this);
            gv_popu.setAdapter(paymentTypeAdapter);

            gv_popu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // All entries are unchecked first, so the later test always finds the tapped
                    // entry unchecked and checks it; this makes the filter single-choice.
                    for (int i = 0; i < typeList.size(); i++) {
                        typeList.get(i).setCheck(false);
                    }
                    if (typeList.get(position).isCheck()) {
                        typeList.get(position).setCheck(false);
                    } else {
                        typeList.get(position).setCheck(true);
                    }
                    paymentTypeAdapter.notifyDataSetChanged();
                    List<Integer> list = new ArrayList<>();
                    // The first checked entry decides the filter. The "全部" entry (objType 0)
                    // expands to every loaded type, itself included: with types [0, 1, 3], tapping
                    // "全部" gives ObjType {0, 1, 3}, and tapping type 3 gives {3}.
                    for (int i = 0; i < typeList.size(); i++) {
                        if (typeList.get(i).isCheck()) {
                            if (typeList.get(i).getObjType() == 0) {
                                for (int j = 0; j < typeList.size(); j++) {
                                    list.add(typeList.get(j).getObjType());
                                }
                            } else {
                                list.add(typeList.get(i).getObjType());
                            }
                            break;
                        }
                    }
                    ObjType = new int[list.size()];
                    for (int k = 0; k < list.size(); k++) {
                        ObjType[k] = list.get(k);
                    }
                    classificationPopup.dismiss();
                    // Position 0 is the "全部" entry, so the tab shows its default "分类" label
                    // instead of a type name.
                    if (position == 0) {
                        tv_payment_list_classification.setText("分类");
                    } else {
                        tv_payment_list_classification.setText(typeList.get(position).getTypeName());
                    }
                    // Choosing a category applies it at once, with no need to press confirm.
                    pageNo = 1;
                    httpType = 0;
                    PageRecord();
                }
            });
            // Reset only closes the popup; the checked entry and ObjType stay as they were.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    classificationPopup.dismiss();
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    classificationPopup.dismiss();
                    pageNo = 1;
                    httpType = 0;
                    PageRecord();
                }
            });
            classificationPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            classificationPopup.setOutsideTouchable(true);
            classificationPopup.setBackgroundDrawable(new BitmapDrawable());
            classificationPopup.setTouchable(true);
            classificationPopup.setFocusable(true);
            // The popup's background view is tinted while it is open and made transparent on
            // dismiss; tapping it closes the popup.
            view_popup_bg.setBackgroundColor(getColors(R.color.result_view));
            classificationPopup.setAnimationStyle(R.style.AlertDialogStyle);
            classificationPopup.showAsDropDown(ll_payment_list_tab, 0, 0);
            // The tab label is enabled while the popup is open and disabled when it closes, so its
            // enabled state tracks whether the popup is showing.
            tv_payment_list_classification.setEnabled(true);
            classificationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    view_popup_bg.setBackgroundColor(getColors(R.color.transparent));
                    tv_payment_list_classification.setEnabled(false);
                }
            });
            view_popup_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    classificationPopup.dismiss();
                }
            });
        } else {
            view_popup_bg.setBackgroundColor(getColors(R.color.result_view));
            classificationPopup.showAsDropDown(ll_payment_list_tab, 0, 0);
            tv_payment_list_classification.setEnabled(true);
        }
    }

    /**
     * 时间
     */
    View view_popup_bg_one;

    /**
     * A new time popup is built on every call. Its pickers write startTime, endTime and timeType
     * straight into the fields, so the old values are saved here and put back on dismiss unless
     * confirm was pressed.
     */
    private void showTimePopup() {
        View view = layoutInflater.inflate(R.layout.popup_payment_list_time, null);
        TextView tv_month_or_day = view.findViewById(R.id.tv_month_or_day);
        LinearLayout ll_day = view.findViewById(R.id.ll_day);
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tv_start_date = view.findViewById(R.id.tv_start_date);
        TextView tv_end_date = view.findViewById(R.id.tv_end_date);
        LinearLayout ll_month = view.findViewById(R.id.ll_month);
        TextView tv_date = view.findViewById(R.id.tv_date);
        view_popup_bg_one = view.findViewById(R.id.view_popup_bg);
        final String oldStartTime = startTime;
        final String oldEndTime = endTime;
        final int oldTimeType = timeType;
        // A one-element array so the anonymous listeners can set the flag that the dismiss
        // listener reads.
        final boolean[] confirmed = {false};

        // Opens in the current mode: day mode shows the start and end fields, month mode shows the
        // single month field.
        if (timeType == 0) {
            tv_month_or_day.setText("按日选择");
            ll_day.setVisibility(View.VISIBLE);
            ll_month.setVisibility(View.GONE);
        } else {
            tv_month_or_day.setText("按月选择");
            ll_day.setVisibility(View.GONE);
            ll_month.setVisibility(View.VISIBLE);
        }

        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Month mode keeps one value: the chosen month becomes both the start and the end
                // of the range.
                DateUtils.showDateDialogYearMonth(tv_start_date, PaymentListActivity.this, new DateUtils.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String time) {
                        tv_date.setText(time);
                        startTime = time;
                        endTime = time;
                    }
                }, false, true);
            }
        });

        tv_month_or_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching between day and month mode clears both dates and all three date
                // fields, because a value from one mode does not fit the other.
                if (timeType == 0) {
                    timeType = 1;
                    tv_month_or_day.setText("按月选择");
                    ll_day.setVisibility(View.GONE);
                    ll_month.setVisibility(View.VISIBLE);
                } else {
                    timeType = 0;
                    tv_month_or_day.setText("按日选择");
                    ll_day.setVisibility(View.VISIBLE);
                    ll_month.setVisibility(View.GONE);
                }
                startTime = "";
                endTime = "";
                tv_start_date.setText(startTime);
                tv_end_date.setText(endTime);
                tv_date.setText("");
            }
        });

        tv_start_date.setText(startTime);
        tv_end_date.setText(endTime);
        tv_date.setText(startTime);

        tv_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.showDateDialog(tv_start_date, PaymentListActivity.this, new DateUtils.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String time) {
                        // This local endTime hides the field and holds the end shown in the popup,
                        // so the check compares the new start with the pending end; a pair that
                        // DateUtils.isDate flags gets a toast and leaves the start unchanged.
                        String endTime = tv_end_date.getText().toString();
                        if (DateUtils.isDate(time, endTime, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            tv_start_date.setText(time);
                            startTime = time;
                        }
                    }
                }, false, true);
            }
        });
        tv_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.showDateDialog(tv_end_date, PaymentListActivity.this, new DateUtils.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String time) {
                        // Here the local startTime hides the field, so the check reads the start
                        // shown in the popup, while the endTime assignment below still writes the
                        // field.
                        String startTime = tv_start_date.getText().toString();
                        if (DateUtils.isDate(startTime, time, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_end_start_time);
                        } else {
                            tv_end_date.setText(time);
                            endTime = time;
                        }
                    }
                }, false, true);
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopup.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismiss because dismissing runs the listener at once, and it must see
                // the confirm to keep the new values.
                confirmed[0] = true;
                timePopup.dismiss();
                // An empty value shows its placeholder text in the tab, and the empty string is
                // still sent to the queries.
                if (TextUtils.isEmpty(startTime)) {
                    tv_payment_list_start_time.setText("开始时间");
                } else {
                    tv_payment_list_start_time.setText(startTime);
                }
                if (TextUtils.isEmpty(endTime)) {
                    tv_payment_list_end_time.setText("结束时间");
                } else {
                    tv_payment_list_end_time.setText(endTime);
                }
                pageNo = 1;
                httpType = 0;
                PageRecord();
            }
        });
        timePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        timePopup.setOutsideTouchable(true);
        timePopup.setBackgroundDrawable(new BitmapDrawable());
        timePopup.setTouchable(true);
        timePopup.setFocusable(true);
        view_popup_bg_one.setBackgroundColor(getColors(R.color.result_view));
        timePopup.setAnimationStyle(R.style.AlertDialogStyle);
        timePopup.showAsDropDown(ll_payment_list_tab);
        timePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view_popup_bg_one.setBackgroundColor(getColors(R.color.transparent));
                // Cancel, an outside tap or the background tap all land here without confirm, and
                // the date and mode fields go back to their values from when the popup opened.
                if (!confirmed[0]) {
                    startTime = oldStartTime;
                    endTime = oldEndTime;
                    timeType = oldTimeType;
                }
                tv_payment_list_start_time.setEnabled(false);
                tv_payment_list_end_time.setEnabled(false);
            }
        });
        // Like the category tab, the two date labels are enabled only while this popup is open.
        tv_payment_list_start_time.setEnabled(true);
        tv_payment_list_end_time.setEnabled(true);
        view_popup_bg_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopup.dismiss();
            }
        });
    }

    private void GetRecordType() {
        NetWorkManager.getServiceRequest(FinancialApiService.class).GetRecordType()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<RecordType>>(this,mDisposable) {
                    @Override
                    public void onSuccess(List<RecordType> result, int resultCode, String message) {
                        // A null result leaves the list as it was. Otherwise the list is cleared
                        // first, so repeat fetches do not add duplicates, and the synthetic "全部"
                        // entry with objType 0 goes in at index 0.
                        if (result != null) {
                            typeList.clear();
                            RecordType recordType = new RecordType();
                            recordType.setObjType(0);
                            recordType.setTypeName("全部");
                            typeList.add(recordType);
                            typeList.addAll(result);
                        }
                    }
                });
    }

    /**
     * Fetches one page with the current filters and either replaces or extends dataList, depending
     * on the mode saved at send time.
     */
    private void PageRecord() {
        // Sequence number and mode are captured now, because later taps can change both fields
        // before this reply comes back.
        final int seq = ++requestSeq;
        final int requestType = httpType;
        NetWorkManager.getServiceRequest(ApiService.class).PageRecord(pageNo, pageSize, startTime, endTime, ObjType)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Data<List<RecordModel>>>(this,mDisposable) {
                    @Override
                    public void onSuccess(Data<List<RecordModel>> data, int resultCode, String message) {
                        // A newer request was sent after this one, so its data is dropped. If it
                        // was a load-more its footer is still stopped, so the indicator does not
                        // spin forever.
                        if (seq != requestSeq) {
                            if (requestType == 1) {
                                rv_payment_list.loadMoreComplete();
                            }
                            return;
                        }
                        // A null reply or null page counts as an empty page.
                        List<RecordModel> list = new ArrayList<>();
                        if(data!=null&&data.getData()!=null){
                            list.addAll(data.getData());
                        }
                        if (requestType == 0) {
                            dataList.clear();
                            dataList.addAll(list);
                            rv_payment_list.refreshComplete();
                        } else {
                            dataList.addAll(list);
                            rv_payment_list.loadMoreComplete();
                        }
                        paymentListAdapter.notifyDataSetChanged();
                        // The empty-state view replaces the list only when no rows are held at
                        // all, so an empty extra page leaves the list shown.
                        if (dataList.size() == 0) {
                            ll_no_data.setVisibility(View.VISIBLE);
                            rv_payment_list.setVisibility(View.GONE);
                        } else {
                            ll_no_data.setVisibility(View.GONE);
                            rv_payment_list.setVisibility(View.VISIBLE);
                        }
                        // Totals are refreshed only after an accepted page, with the same
                        // startTime, endTime and ObjType that the page used.
                        GetRecordAmt();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                        // Both indicators are stopped, whichever of a refresh or a load-more
                        // failed. A failed load-more gives its page number back.
                        if (seq == requestSeq && requestType == 1 && pageNo > 1) {
                            pageNo--;
                        }
                        rv_payment_list.loadMoreComplete();
                        rv_payment_list.refreshComplete();

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Pending requests tied to mDisposable are cancelled before the activity goes away, so
        // their callbacks do not touch released views.
        if(mDisposable!=null&&!mDisposable.isDisposed()){
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Loads the income and spending totals for the current filters. Each amount is shown with a
     * yuan sign after Util.doubleTwo formatting, and a null reply leaves the old totals in place.
     */
    private void GetRecordAmt() {
        NetWorkManager.getServiceRequest(ApiService.class).GetRecordAmt(startTime, endTime, ObjType)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<RecordAmt>(this,mDisposable) {
                    @Override
                    public void onSuccess(RecordAmt recordAmt, int resultCode, String message) {
                        if (recordAmt != null) {
                            tv_payment_list_income.setText("￥" + Util.doubleTwo(recordAmt.getInAmt()));
                            tv_payment_list_spending.setText("￥" + Util.doubleTwo(recordAmt.getOutAmt()));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }
}
