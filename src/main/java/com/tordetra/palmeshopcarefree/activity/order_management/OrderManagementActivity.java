/*
 * Shows a paged, searchable list of orders that can be narrowed by order state, dispatching state,
 * date range, abnormal flag, payment type or employee, and lets the user open an order, finish it,
 * view its QR code or start payment. Filter choices live in activity fields. Popups and the search
 * box only change those fields, then reset pageNo to 1 with httpType 0 and call PageOrder, which
 * sends every field in one request and replaces dataList. Load-more instead raises pageNo, sets
 * httpType 1 and appends. Payment runs as a chain: GetOrderDetail builds a SettlementActivity
 * intent, getCustomerById adds the customer, and GetCard adds the member card before the screen
 * starts.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.view.MyRecyclerView;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.financial_management.receipt.ReceiptActivity;
import com.tordetra.palmeshopcarefree.activity.order.OrderReceptionActivity;
import com.tordetra.palmeshopcarefree.activity.order.SettlementActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.adapter.OrderManagementAdapter;
import com.tordetra.palmeshopcarefree.activity.order_management.adapter.OrderPaymentAdapter;
import com.tordetra.palmeshopcarefree.entity.CarBagParts;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee_P;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.PayRecordModel;
import com.tordetra.palmeshopcarefree.entity.QRCode;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderItem;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderModel;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.sortlistutil.CharacterParser;
import com.tordetra.palmeshopcarefree.view.sortlistutil.ComparatorAdapter;
import com.tordetra.palmeshopcarefree.view.sortlistutil.ComparatorInfoComparator;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 工单管理
 **/
public class OrderManagementActivity extends BaseActivity {
    /**
     * Clear button of the search box. The text watcher shows it only while the box holds text, and
     * tapping it empties the box, which in turn triggers a reload.
     */
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Current search text, copied from the box on every edit and sent as the keyword of each
     * PageOrder request. Neither the employee selection nor the screening reset clears it.
     */
    private String keyWords = "";
    @BindView(R.id.rv_order_management)
    MyRecyclerView rv_order_management;
    /**
     * Container behind the list. It is tinted with result_view while a filter popup is open and
     * set back to transparent in each popup's dismiss listener.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Tab row the filter popups drop down from, so each popup opens directly under the tabs.
     */
    @BindView(R.id.ll_order_tab)
    LinearLayout ll_order_tab;
    @BindView(R.id.tv_order_state)
    TextView tv_order_state;
    @BindView(R.id.iv_order_state)
    ImageView iv_order_state;
    @BindView(R.id.tv_order_employees)
    TextView tv_order_employees;
    @BindView(R.id.iv_order_employees)
    ImageView iv_order_employees;
    @BindView(R.id.tv_screening)
    TextView tv_screening;
    @BindView(R.id.iv_screening)
    ImageView iv_screening;
    @BindView(R.id.ll_order_state)
    LinearLayout ll_order_state;
    @BindView(R.id.ll_order_employees)
    LinearLayout ll_order_employees;
    @BindView(R.id.ll_screening)
    LinearLayout ll_screening;
    /**
     * Empty-state view. PageOrder shows it in place of the list whenever dataList ends up with no
     * rows after a successful response.
     */
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Opens OrderReceptionActivity. It is hidden when the screen is started with type 3.
     */
    @BindView(R.id.iv_add)
    ImageView iv_add;
    /**
     * Sent as the last PageOrder argument. It stays true unless the screen starts with type 3,
     * which sets it to false.
     */
    boolean showZero = true;
    /**
     * Points into the most recently inflated screening popup. It is only reassigned and shown or
     * hidden while that popup is built.
     */
    LinearLayout ll_time_abnormal;
    LinearLayout ll_order_payment;
    /**
     * Receipt entry. It is made visible only for type 3, and a tap on it still requires the
     * payment flag to be open.
     */
    @BindView(R.id.ll_order_management_receipt)
    LinearLayout ll_order_management_receipt;

    /**
     * Adapter of the order list. PageOrder edits dataList in place and then calls
     * notifyDataSetChanged on it.
     */
    private OrderManagementAdapter orderManagementAdapter;
    // 配置员工数据
    ArrayList<EShop_Employee_P> employeesList;
    // 支付方式筛选项
    List<CarBagParts> paymentList;
    private PopupWindow orderScreeningPopup;
    /**
     * Payment filter sent to PageOrder. It holds the id of the chosen paymentList entry (0, 1 or
     * 2), and 0 is the value restored by reset and by choosing an employee.
     */
    private int PayType;
    /**
     * Row of the payment grid that should appear selected the next time the screening popup is
     * built, since the grid and its adapter are recreated on every opening.
     */
    private int PayPosition;
    private CharacterParser characterParser;
    /**
     * Employee filter sent to PageOrder. It is set by picking an employee and cleared by the
     * screening popup's confirm button, so only one of the two filter kinds narrows the list at a
     * time.
     */
    String EmployeeId = "";
    ListView lv_order_employess;
    /**
     * Built once on the first employees-tab tap and reused afterwards; later openings only resync
     * the highlighted row.
     */
    PopupWindow orderEmployeesPopup;
    ComparatorInfoComparator comparatorInfoComparator;
    ComparatorAdapter comparatorAdapter;

    OrderPaymentAdapter orderPaymentAdapter;
    String token;
    /**
     * Rows shown by the list. Item callbacks index into it by adapter position, so it must stay in
     * step with what the adapter displays.
     */
    List<SimpleOrderModel> dataList;
    /**
     * Loading dialog shared by PageOrder and the payment chain. Each new request replaces it, and
     * the payment chain keeps it open across its requests until the settlement screen starts or an
     * error stops the chain.
     */
    Dialog dialog;
    /**
     * Launch mode read from the intent. 2 preloads a date range, 3 turns the screen into a cashier
     * list, and any value is passed on to the list adapter.
     */
    int type;
    /**
     * Set by GetOrderDetail when any payment record of the order mentions "券", then passed to the
     * settlement screen.
     */
    boolean isCoupons = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_management);
        ButterKnife.bind(this);
        initBaseViews();
        // Stored token, passed later to GetQRCode.
        token = SharedTools.getString(SharedTools.Token);

        // Preloads the employee list without opening the popup, so the first tap on the employees
        // tab can usually show it at once.
        GetEmployeeAll(false);

        // Type must be known before initViews, because initViews hands it to the list adapter.
        type = getIntent().getIntExtra(TYPE, 0);
        if (type != 0) {
            if (type == 2) {
                // With type 2 the caller's date range becomes the initial filter, so the first
                // request and the screening popup both start from it.
                currentStartTime = getIntent().getStringExtra("startTime");
                currentEndTime = getIntent().getStringExtra("endTime");
            } else if (type == 3) {
                // Type 3 shows the receipt button, hides the add button and presets a dispatching
                // list and a pay-status filter, then turns off showZero. These are the only shown
                // assignments of FilterPayStatus, so it stays null for other types.
                ll_order_management_receipt.setVisibility(View.VISIBLE);
                iv_add.setVisibility(View.GONE);
                // 根据后台需求, 展示收银工单列表, 需要传两个状态
                dispatchingState = "1,2,4,5,6,7,8,9,10";
                FilterPayStatus = "1,5";
                showZero = false;
            }
        }

        // Creates dataList and the adapter. It must run before PageOrder, whose success handler
        // fills dataList and notifies the adapter.
        initViews();

        // First page is loaded as a replacing request with a loading dialog.
        pageNo = 1;
        httpType = 0;
        PageOrder(true);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initViews() {
        // Both lists are created here. GetEmployeeAll later clears and refills employeesList
        // instead of replacing it.
        employeesList = new ArrayList<>();
        dataList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_order_management.setLayoutManager(linearLayoutManager);
        orderManagementAdapter = new OrderManagementAdapter(dataList, context);
        rv_order_management.setAdapter(orderManagementAdapter);
        orderManagementAdapter.setType(type);
        // Opens the order detail screen with the tapped row's id and code and a fixed type of
        // 2501.
        orderManagementAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(OrderManagementActivity.this, OrderManagementDetailAcitivity.class);
                intent.putExtra("orderId", dataList.get(position).getOrderId());
                intent.putExtra("orderCode", dataList.get(position).getOrderCode());
                intent.putExtra("type", 2501);
                startActivity(intent);
            }
        });

        // The QR code is fetched only when the stored AuthorizeStatu flag is true; otherwise a
        // toast explains that no WeChat account is bound.
        orderManagementAdapter.setOnItemIvClickListener(new OrderManagementAdapter.OnItemIvClickListener() {
            @Override
            public void OnItemIvClick(View view, int position) {
                boolean bool = SharedTools.getBooleanFalse(SharedTools.AuthorizeStatu);
                if (bool) {
                    GetQRCode(dataList.get(position).getOrderCode());
                } else {
                    ToastUtil.show("当前账号未绑定微信，无法查看结算单二维码");
                }
            }
        });

        // Finishing an order asks for confirmation first; only the confirm button sends
        // UpdateConsumptionState, and cancel does nothing.
        orderManagementAdapter.setOnCompletedClickListener(new OrderManagementAdapter.OnCompletedListener() {
            @Override
            public void OnCompletedClick(View view, int position) {
                MessageDialog messageDialog = new MessageDialog(OrderManagementActivity.this, "确定完工吗？", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        UpdateConsumptionState(dataList.get(position).getOrderId());
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                messageDialog.show();
            }

            @Override
            public void OnReceiptClick(int position) {
                // Gates run in order: double-tap guard, the AppOrderPay permission, the
                // payment-enabled flag, then the three runtime permissions. Any failing gate stops
                // the tap.
                if (Util.isDoubleClick()) {
                    return;
                }
                if (!Util.getPermission(Permission.AppOrderPay, OrderManagementActivity.this)) {
                    return;
                }
                boolean IsOpenLaKaLaPayment = SharedTools.getBooleanFalse(SharedTools.IsOpenLaKaLaPayment);

                if (!IsOpenLaKaLaPayment) {
                    ToastUtil.show("未开通支付");
                    return;
                }
                // The order detail is loaded only on a tap made while camera and both storage
                // permissions are already granted. Otherwise the permissions are requested with
                // code 100 and this tap ends there, so the user taps again after granting.
                if (AndPermission.hasPermission(OrderManagementActivity.this, Manifest.permission.CAMERA) && AndPermission.hasPermission(OrderManagementActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && AndPermission.hasPermission(OrderManagementActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Customer id and card code come from the list row, while the settlement
                    // extras are filled from the detail response.
                    GetOrderDetail(dataList.get(position).getOrderId(), dataList.get(position).getConsumerId(), dataList.get(position).getCardCode());
                } else {
                    AndPermission.with(OrderManagementActivity.this).requestCode(100).permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).send();
                }
            }
        });

        // Pull-to-refresh and load-more share PageOrder. Refresh goes back to page 1 and replaces
        // the rows; load-more asks for the next page and appends. Neither shows a dialog, because
        // the list has its own indicators.
        rv_order_management.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                httpType = 0;
                PageOrder(false);
            }

            @Override
            public void onLoadMore() {
                // Page is advanced before the request. If that request fails while it is still the
                // latest, PageOrder's failure handler steps pageNo back so the same page is asked
                // for again.
                pageNo++;
                httpType = 1;
                PageOrder(false);
            }
        });

        et_search.setHint("搜索品牌/VIN/车主姓名/手机号/车牌号");
        // Every edit reloads page 1 without a dialog, so typing "abc" sends three requests. The
        // sequence check in PageOrder makes only the response to the last one count.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    iv_close.setVisibility(View.INVISIBLE);
                } else {
                    iv_close.setVisibility(View.VISIBLE);
                }
                keyWords = s.toString();
                pageNo = 1;
                httpType = 0;
                PageOrder(false);
            }
        });
    }

    /**
     * Shows a full QR image in a dialog styled with my_dialog_style that closes on back or an
     * outside tap.
     */
    private void showQrCodeDialog(String qrCodeUrl) {
        final AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.my_dialog_style)).create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        // Shown before the window is touched, so getWindow returns a live window whose padding,
        // width and content can then be replaced by the custom layout.
        alertDialog.show();

        Window win = alertDialog.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_qr_code, null);
        ImageView iv_qr_code = view.findViewById(R.id.iv_qr_code);
        // This iv_close belongs to the dialog layout, not to the search box, and only closes the
        // dialog.
        ImageView iv_close = view.findViewById(R.id.iv_close);
        // Glide shows image_loading while the URL loads and image_recognition if loading fails.
        GlideUtil.getInstance().loadImage(this, qrCodeUrl, iv_qr_code, R.mipmap.image_loading, R.mipmap.image_recognition);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        win.setContentView(view);
    }

    @OnClick({R.id.iv_add,
            R.id.iv_close,
            R.id.ll_order_state,
            R.id.ll_order_employees,
            R.id.ll_screening,
            R.id.ll_order_management_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_order_state:
                // Order-state and screening tabs open the same popup; only the screening tab
                // reveals the abnormal and payment sections.
                showOrderPopup(false);
                changeTabState(0);
                break;
            case R.id.ll_order_employees:
                // An empty employee list means the preload found nobody or has not returned yet,
                // so the list is fetched again and GetEmployeeAll opens the popup itself when it
                // succeeds.
                if (employeesList.size() == 0) {
                    GetEmployeeAll(true);
                } else {
                    showOrderEmployeesPopup();
                    changeTabState(1);
                }
                break;
            case R.id.ll_screening:
                showOrderPopup(true);
                changeTabState(2);
                break;
            case R.id.iv_close:
                // Emptying the box fires the text watcher, which hides this button and reloads
                // page 1 without a keyword.
                et_search.setText("");
                break;
            case R.id.iv_add:
                toActivity(OrderReceptionActivity.class);
                break;
            case R.id.ll_order_management_receipt:
                // Receipt screen is reached only when the payment flag is open; otherwise a toast
                // is shown and nothing opens.
                boolean IsOpenLaKaLaPayment = SharedTools.getBooleanFalse(SharedTools.IsOpenLaKaLaPayment);

                if (!IsOpenLaKaLaPayment) {
                    ToastUtil.show("未开通支付");
                    return;
                }
                toActivity(ReceiptActivity.class);
                break;
        }
    }

    /**
     * 切换顶部筛选tab的选中状态, -1 表示全部恢复
     */
    private void changeTabState(int type) {
        // Exactly one tab gets an enabled label and the up_black arrow, and the other two are
        // disabled with the down arrow. Values other than -1, 0, 1 and 2 leave all tabs unchanged.
        switch (type) {
            case -1:
                tv_order_state.setEnabled(true);
                iv_order_state.setImageResource(R.mipmap.down);
                tv_order_employees.setEnabled(true);
                iv_order_employees.setImageResource(R.mipmap.down);
                tv_screening.setEnabled(true);
                iv_screening.setImageResource(R.mipmap.down);
                break;
            case 0:
                tv_order_state.setEnabled(true);
                iv_order_state.setImageResource(R.mipmap.up_black);
                tv_order_employees.setEnabled(false);
                iv_order_employees.setImageResource(R.mipmap.down);
                tv_screening.setEnabled(false);
                iv_screening.setImageResource(R.mipmap.down);
                break;
            case 1:
                tv_order_state.setEnabled(false);
                iv_order_state.setImageResource(R.mipmap.down);
                tv_order_employees.setEnabled(true);
                iv_order_employees.setImageResource(R.mipmap.up_black);
                tv_screening.setEnabled(false);
                iv_screening.setImageResource(R.mipmap.down);
                break;
            case 2:
                tv_order_state.setEnabled(false);
                iv_order_state.setImageResource(R.mipmap.down);
                tv_order_employees.setEnabled(false);
                iv_order_employees.setImageResource(R.mipmap.down);
                tv_screening.setEnabled(true);
                iv_screening.setImageResource(R.mipmap.up_black);
                break;
        }
    }

    /**
     * Empty means all order states; "1" to "4" select one of the four options built in
     * showOrderPopup.
     */
    private String orderState = "";
    /**
     * Empty means all, "1" and "4" are the two single choices in the popup. It may also hold the
     * comma list set for type 3 or by the screening popup's dismiss listener.
     */
    private String dispatchingState = "";
    /**
     * Both dates are kept as the text chosen in the date dialogs and sent unchanged; empty means
     * no bound.
     */
    private String currentStartTime = "";
    private String currentEndTime = "";
    private String PayStart = "";
    private String PayEnd = "";
    /**
     * Stays null unless type 3 assigns it.
     */
    private String FilterPayStatus;
    /**
     * Set as soon as a radio button changes, not when the popup is confirmed, so any dismissal
     * applies it.
     */
    private boolean isAbnormal;
    /**
     * Decides how a response is merged: 0 replaces dataList, 1 appends to it. PageOrder captures
     * it when the request starts.
     */
    private int httpType;
    // Counts PageOrder requests so only the response of the latest one is applied.
    private int pageOrderSeq;
    /**
     * Page number sent with the next request. It goes back to 1 for every replacing load and rises
     * by one per load-more.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * Builds a new screening view on every opening and wires each option to the filter fields.
     * Choices change the fields right away, and the dismiss listener applies them by reloading
     * page 1, whether the popup closes by confirm or by an outside tap.
     */
    private void showOrderPopup(boolean isShowTimeAbnormal) {

        final View view = layoutInflater.inflate(R.layout.popup_order_screening, null);
        ll_time_abnormal = view.findViewById(R.id.ll_time_abnormal);
        ll_order_payment = view.findViewById(R.id.ll_order_payment);
        final TextView tv_start_date = view.findViewById(R.id.tv_start_date);
        final TextView tv_end_date = view.findViewById(R.id.tv_end_date);
        RadioGroup rg = view.findViewById(R.id.rg);

        if (isShowTimeAbnormal) {
            ll_time_abnormal.setVisibility(View.VISIBLE);
            ll_order_payment.setVisibility(View.VISIBLE);
        } else {
            ll_time_abnormal.setVisibility(View.GONE);
            ll_order_payment.setVisibility(View.GONE);
        }

        // Prefilling from the fields makes a reopened popup show the previous choices.
        tv_start_date.setText(currentStartTime);
        tv_end_date.setText(currentEndTime);
        if (isAbnormal) {
            rg.check(R.id.rb_yes);
        } else {
            rg.check(R.id.rb_no);
        }
        tv_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A picked start date is kept only if DateUtils.isDate returns false for it
                // against the current end text; on true the error toast shows and neither label
                // nor field changes.
                DateUtils.showDateDialog(tv_start_date, OrderManagementActivity.this, new DateUtils.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String time) {
                        String endTime = tv_end_date.getText().toString();
                        if (DateUtils.isDate(time, endTime, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_start_end_time);
                        } else {
                            tv_start_date.setText(time);
                            currentStartTime = time;
                        }
                    }
                });
            }
        });
        tv_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the start check: the picked end date is tested against the current
                // start text and rejected with the end-time toast when DateUtils.isDate returns
                // true.
                DateUtils.showDateDialog(tv_end_date, OrderManagementActivity.this, new DateUtils.OnTimeClickListener() {
                    @Override
                    public void onTimeClick(String time) {
                        String startTime = tv_start_date.getText().toString();
                        if (DateUtils.isDate(startTime, time, DateUtils.YYYYMMDD)) {
                            ToastUtil.show(R.string.error_end_start_time);
                        } else {
                            tv_end_date.setText(time);
                            currentEndTime = time;
                        }
                    }
                });
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yes:
                        isAbnormal = true;
                        break;
                    case R.id.rb_no:
                        isAbnormal = false;
                        break;
                }
            }
        });

        // Rebuilt on every opening with ids 0, 1 and 2 at positions 0, 1 and 2. Because position
        // and id match here, reset can pass PayType as the selected position.
        paymentList = new ArrayList<>();
        CarBagParts carBagParts = new CarBagParts("不限", 0);
        CarBagParts carBagParts1 = new CarBagParts("系统内", 1);
        CarBagParts carBagParts2 = new CarBagParts("系统外", 2);

        paymentList.add(carBagParts);
        paymentList.add(carBagParts1);
        paymentList.add(carBagParts2);

        RecyclerView rcv_order_payment = view.findViewById(R.id.rcv_order_payment);
        // Three spans and three entries put all payment chips on one row, and vertical scrolling
        // is turned off so the grid cannot scroll on its own inside the popup.
        rcv_order_payment.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        orderPaymentAdapter = new OrderPaymentAdapter(paymentList, OrderManagementActivity.this);
        // Restores the highlight from PayPosition, since this adapter is new on every opening.
        orderPaymentAdapter.setSelectPosition(PayPosition);
        rcv_order_payment.setAdapter(orderPaymentAdapter);
        orderPaymentAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Selecting a chip stores both the row, for the next opening, and its id, which
                // PageOrder sends.
                orderPaymentAdapter.setSelectPosition(position);
                PayPosition = position;
                PayType = paymentList.get(position).getId();
            }
        });

        RelativeLayout rl_order_screening_all = view.findViewById(R.id.rl_order_screening_all);
        final TextView tv_order_screening_all = view.findViewById(R.id.tv_order_screening_all);
        final ImageView iv_order_screening_all = view.findViewById(R.id.iv_order_screening_all);

        RelativeLayout rl_order_screening_settled = view.findViewById(R.id.rl_order_screening_settled);
        final TextView tv_order_screening_settled = view.findViewById(R.id.tv_order_screening_settled);
        final ImageView iv_order_screening_settled = view.findViewById(R.id.iv_order_screening_settled);

        RelativeLayout rl_order_screening_are_cancelled = view.findViewById(R.id.rl_order_screening_are_cancelled);
        final TextView tv_order_screening_are_cancelled = view.findViewById(R.id.tv_order_screening_are_cancelled);
        final ImageView iv_order_screening_are_cancelled = view.findViewById(R.id.iv_order_screening_are_cancelled);

        RelativeLayout rl_order_screening_no_settlement = view.findViewById(R.id.rl_order_screening_no_settlement);
        final TextView tv_order_screening_no_settlement = view.findViewById(R.id.tv_order_screening_no_settlement);
        final ImageView iv_order_screening_no_settlement = view.findViewById(R.id.iv_order_screening_no_settlement);

        RelativeLayout rl_order_screening_part_settlement = view.findViewById(R.id.rl_order_screening_part_settlement);
        final TextView tv_order_screening_part_settlement = view.findViewById(R.id.tv_order_screening_part_settlement);
        final ImageView iv_order_screening_part_settlement = view.findViewById(R.id.iv_order_screening_part_settlement);
        // Highlights the option matching the current orderState before any click.
        changeOrderState(orderState, rl_order_screening_all, tv_order_screening_all, iv_order_screening_all, rl_order_screening_settled,
                tv_order_screening_settled, iv_order_screening_settled, rl_order_screening_are_cancelled, tv_order_screening_are_cancelled, iv_order_screening_are_cancelled,
                rl_order_screening_no_settlement, tv_order_screening_no_settlement, iv_order_screening_no_settlement, rl_order_screening_part_settlement,
                tv_order_screening_part_settlement, iv_order_screening_part_settlement);
        rl_order_screening_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(orderState)) {
                    return;
                } else {
                    orderState = "";
                    // Going back to all order states drops the combined list the dismiss handler
                    // may have filled in earlier. A single dispatching choice stays.
                    if (!dispatchingState.equals("1") && !dispatchingState.equals("4")) {
                        dispatchingState = "";
                    }
                    changeOrderState(orderState, rl_order_screening_all, tv_order_screening_all, iv_order_screening_all, rl_order_screening_settled,
                            tv_order_screening_settled, iv_order_screening_settled, rl_order_screening_are_cancelled, tv_order_screening_are_cancelled, iv_order_screening_are_cancelled,
                            rl_order_screening_no_settlement, tv_order_screening_no_settlement, iv_order_screening_no_settlement, rl_order_screening_part_settlement,
                            tv_order_screening_part_settlement, iv_order_screening_part_settlement);
                }
            }
        });
        // Each order-state option ignores a click when it is already selected; otherwise it stores
        // its code and redraws all five options. Unlike "all", these clicks leave dispatchingState
        // alone.
        rl_order_screening_settled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderState.equals("1")) {
                    return;
                } else {
                    orderState = "1";
                    changeOrderState(orderState, rl_order_screening_all, tv_order_screening_all, iv_order_screening_all, rl_order_screening_settled,
                            tv_order_screening_settled, iv_order_screening_settled, rl_order_screening_are_cancelled, tv_order_screening_are_cancelled, iv_order_screening_are_cancelled,
                            rl_order_screening_no_settlement, tv_order_screening_no_settlement, iv_order_screening_no_settlement, rl_order_screening_part_settlement,
                            tv_order_screening_part_settlement, iv_order_screening_part_settlement);
                }
            }
        });
        rl_order_screening_are_cancelled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderState.equals("4")) {
                    return;
                } else {
                    orderState = "4";
                    changeOrderState(orderState, rl_order_screening_all, tv_order_screening_all, iv_order_screening_all, rl_order_screening_settled,
                            tv_order_screening_settled, iv_order_screening_settled, rl_order_screening_are_cancelled, tv_order_screening_are_cancelled, iv_order_screening_are_cancelled,
                            rl_order_screening_no_settlement, tv_order_screening_no_settlement, iv_order_screening_no_settlement, rl_order_screening_part_settlement,
                            tv_order_screening_part_settlement, iv_order_screening_part_settlement);
                }
            }
        });
        rl_order_screening_no_settlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderState.equals("2")) {
                    return;
                } else {
                    orderState = "2";
                    changeOrderState(orderState, rl_order_screening_all, tv_order_screening_all, iv_order_screening_all, rl_order_screening_settled,
                            tv_order_screening_settled, iv_order_screening_settled, rl_order_screening_are_cancelled, tv_order_screening_are_cancelled, iv_order_screening_are_cancelled,
                            rl_order_screening_no_settlement, tv_order_screening_no_settlement, iv_order_screening_no_settlement, rl_order_screening_part_settlement,
                            tv_order_screening_part_settlement, iv_order_screening_part_settlement);
                }
            }
        });
        rl_order_screening_part_settlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderState.equals("3")) {
                    return;
                } else {
                    orderState = "3";
                    changeOrderState(orderState, rl_order_screening_all, tv_order_screening_all, iv_order_screening_all, rl_order_screening_settled,
                            tv_order_screening_settled, iv_order_screening_settled, rl_order_screening_are_cancelled, tv_order_screening_are_cancelled, iv_order_screening_are_cancelled,
                            rl_order_screening_no_settlement, tv_order_screening_no_settlement, iv_order_screening_no_settlement, rl_order_screening_part_settlement,
                            tv_order_screening_part_settlement, iv_order_screening_part_settlement);
                }
            }
        });

        // Dispatching options: empty for all, "1" and "4" for the two single choices. Each ignores
        // a repeat click and redraws the three options.
        RelativeLayout rl_order_dispatching_all = view.findViewById(R.id.rl_order_dispatching_all);
        final TextView tv_order_dispatching_all = view.findViewById(R.id.tv_order_dispatching_all);
        final ImageView iv_order_dispatching_all = view.findViewById(R.id.iv_order_dispatching_all);

        RelativeLayout rl_order_wait_dispatching = view.findViewById(R.id.rl_order_wait_dispatching);
        final TextView tv_order_wait_dispatching = view.findViewById(R.id.tv_order_wait_dispatching);
        final ImageView iv_order_wait_dispatching = view.findViewById(R.id.iv_order_wait_dispatching);

        RelativeLayout rl_order_dispatching = view.findViewById(R.id.rl_order_dispatching);
        final TextView tv_order_dispatching = view.findViewById(R.id.tv_order_dispatching);
        final ImageView iv_order_dispatching = view.findViewById(R.id.iv_order_dispatching);
        // With the combined list stored, no branch of changeDispatchingState matches, so the three
        // options keep the look they were inflated with.
        changeDispatchingState(dispatchingState, rl_order_dispatching_all, tv_order_dispatching_all, iv_order_dispatching_all,
                rl_order_wait_dispatching, tv_order_wait_dispatching, iv_order_wait_dispatching, rl_order_dispatching,
                tv_order_dispatching, iv_order_dispatching);
        rl_order_dispatching_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(dispatchingState)) {
                    return;
                } else {
                    dispatchingState = "";
                    changeDispatchingState(dispatchingState, rl_order_dispatching_all, tv_order_dispatching_all, iv_order_dispatching_all,
                            rl_order_wait_dispatching, tv_order_wait_dispatching, iv_order_wait_dispatching, rl_order_dispatching,
                            tv_order_dispatching, iv_order_dispatching);
                }
            }
        });
        rl_order_wait_dispatching.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dispatchingState.equals("1")) {
                    return;
                } else {
                    dispatchingState = "1";
                    changeDispatchingState(dispatchingState, rl_order_dispatching_all, tv_order_dispatching_all, iv_order_dispatching_all,
                            rl_order_wait_dispatching, tv_order_wait_dispatching, iv_order_wait_dispatching, rl_order_dispatching,
                            tv_order_dispatching, iv_order_dispatching);
                }
            }
        });
        rl_order_dispatching.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dispatchingState.equals("4")) {
                    return;
                } else {
                    dispatchingState = "4";
                    changeDispatchingState(dispatchingState, rl_order_dispatching_all, tv_order_dispatching_all, iv_order_dispatching_all,
                            rl_order_wait_dispatching, tv_order_wait_dispatching, iv_order_wait_dispatching, rl_order_dispatching,
                            tv_order_dispatching, iv_order_dispatching);
                }
            }
        });

        TextView tv_reset = view.findViewById(R.id.tv_reset);
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the order state, payment, dispatching, abnormal flag and dates, and
                // updates the views to match. It does not touch EmployeeId or the search text and
                // does not reload; the reload comes when the popup closes.
                orderState = "";
                PayType = 0;
                PayPosition = 0;
                // Position 0 is also id 0, so the grid highlights the "不限" chip.
                orderPaymentAdapter.setSelectPosition(PayType);
                changeOrderState(orderState, rl_order_screening_all, tv_order_screening_all, iv_order_screening_all, rl_order_screening_settled,
                        tv_order_screening_settled, iv_order_screening_settled, rl_order_screening_are_cancelled, tv_order_screening_are_cancelled, iv_order_screening_are_cancelled,
                        rl_order_screening_no_settlement, tv_order_screening_no_settlement, iv_order_screening_no_settlement, rl_order_screening_part_settlement,
                        tv_order_screening_part_settlement, iv_order_screening_part_settlement);

                dispatchingState = "";
                changeDispatchingState(dispatchingState, rl_order_dispatching_all, tv_order_dispatching_all, iv_order_dispatching_all,
                        rl_order_wait_dispatching, tv_order_wait_dispatching, iv_order_wait_dispatching, rl_order_dispatching,
                        tv_order_dispatching, iv_order_dispatching);

                isAbnormal = false;
                rg.check(R.id.rb_no);

                currentStartTime = "";
                currentEndTime = "";
                tv_start_date.setText("");
                tv_end_date.setText("");
            }
        });
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming drops the employee filter, so the screening choices are applied on
                // their own. A dismissal by outside tap keeps EmployeeId.
                EmployeeId = "";
                orderScreeningPopup.dismiss();
            }
        });
        // Focusable, outside-touchable and given a background drawable, the popup closes on a tap
        // outside it or on back, and either way its dismiss listener runs.
        orderScreeningPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        orderScreeningPopup.setOutsideTouchable(true);
        orderScreeningPopup.setBackgroundDrawable(new BitmapDrawable());
        orderScreeningPopup.setTouchable(true);
        orderScreeningPopup.setFocusable(true);
        // List area is dimmed while the popup is open; the dismiss listener restores it.
        ll_content.setBackgroundColor(getColors(R.color.result_view));
        orderScreeningPopup.setAnimationStyle(R.style.popwindow_anim_style);
        orderScreeningPopup.showAsDropDown(ll_order_tab, 0, 0);
        // Any dismissal restores the tabs, adjusts the dispatching filter and reloads page 1 with
        // a dialog.
        orderScreeningPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ll_content.setBackgroundColor(getColors(R.color.transparent));
                changeTabState(-1);

                // A single order state with dispatching left at all is sent with the combined
                // dispatching list. Example: orderState "2" and dispatchingState "" send
                // "1,2,4,5,6,7,8,9,10"; orderState "" or dispatchingState "4" leaves it as it is.
                if ((orderState.equals("1") || orderState.equals("2") || orderState.equals("3") || orderState.equals("4")) &&
                        dispatchingState.equals("")) {
                    dispatchingState = "1,2,4,5,6,7,8,9,10";
                }
                pageNo = 1;
                httpType = 0;
                PageOrder(true);
            }
        });
    }

    /**
     * 根据派工状态切换筛选项的选中样式
     */
    private void changeDispatchingState(String dispatchingState, RelativeLayout rl_order_dispatching_all, TextView tv_order_dispatching_all, ImageView iv_order_dispatching_all,
                                        RelativeLayout rl_order_wait_dispatching, TextView tv_order_wait_dispatching, ImageView iv_order_wait_dispatching,
                                        RelativeLayout rl_order_dispatching, TextView tv_order_dispatching, ImageView iv_order_dispatching) {
        if (TextUtils.isEmpty(dispatchingState)) {
            rl_order_dispatching_all.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
            tv_order_dispatching_all.setEnabled(true);
            iv_order_dispatching_all.setVisibility(View.VISIBLE);

            rl_order_wait_dispatching.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_wait_dispatching.setEnabled(false);
            iv_order_wait_dispatching.setVisibility(View.INVISIBLE);

            rl_order_dispatching.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_dispatching.setEnabled(false);
            iv_order_dispatching.setVisibility(View.INVISIBLE);

        } else if (dispatchingState.equals("1")) {
            rl_order_dispatching_all.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_dispatching_all.setEnabled(false);
            iv_order_dispatching_all.setVisibility(View.INVISIBLE);

            rl_order_wait_dispatching.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
            tv_order_wait_dispatching.setEnabled(true);
            iv_order_wait_dispatching.setVisibility(View.VISIBLE);

            rl_order_dispatching.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_dispatching.setEnabled(false);
            iv_order_dispatching.setVisibility(View.INVISIBLE);

        } else if (dispatchingState.equals("4")) {
            rl_order_dispatching_all.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_dispatching_all.setEnabled(false);
            iv_order_dispatching_all.setVisibility(View.INVISIBLE);

            rl_order_wait_dispatching.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_wait_dispatching.setEnabled(false);
            iv_order_wait_dispatching.setVisibility(View.INVISIBLE);

            rl_order_dispatching.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
            tv_order_dispatching.setEnabled(true);
            iv_order_dispatching.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据工单状态切换筛选项的选中样式
     */
    private void changeOrderState(String orderState, RelativeLayout rl_order_screening_all, TextView tv_order_screening_all, ImageView iv_order_screening_all,
                                  RelativeLayout rl_order_screening_settled, TextView tv_order_screening_settled, ImageView iv_order_screening_settled,
                                  RelativeLayout rl_order_screening_are_cancelled, TextView tv_order_screening_are_cancelled, ImageView iv_order_screening_are_cancelled,
                                  RelativeLayout rl_order_screening_no_settlement, TextView tv_order_screening_no_settlement, ImageView iv_order_screening_no_settlement,
                                  RelativeLayout rl_order_screening_part_settlement, TextView tv_order_screening_part_settlement, ImageView iv_order_screening_part_settlement) {
        // Same style rule as for dispatching across five options. Empty selects "all", and "1" to
        // "4" select one option each; any other value leaves the views untouched.
        if (TextUtils.isEmpty(orderState)) {
            rl_order_screening_all.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
            tv_order_screening_all.setEnabled(true);
            iv_order_screening_all.setVisibility(View.VISIBLE);

            rl_order_screening_settled.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_settled.setEnabled(false);
            iv_order_screening_settled.setVisibility(View.INVISIBLE);

            rl_order_screening_are_cancelled.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_are_cancelled.setEnabled(false);
            iv_order_screening_are_cancelled.setVisibility(View.INVISIBLE);

            rl_order_screening_no_settlement.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_no_settlement.setEnabled(false);
            iv_order_screening_no_settlement.setVisibility(View.INVISIBLE);

            rl_order_screening_part_settlement.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_part_settlement.setEnabled(false);
            iv_order_screening_part_settlement.setVisibility(View.INVISIBLE);

        } else if (orderState.equals("1")) {
            rl_order_screening_all.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_all.setEnabled(false);
            iv_order_screening_all.setVisibility(View.INVISIBLE);

            rl_order_screening_settled.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
            tv_order_screening_settled.setEnabled(true);
            iv_order_screening_settled.setVisibility(View.VISIBLE);

            rl_order_screening_are_cancelled.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_are_cancelled.setEnabled(false);
            iv_order_screening_are_cancelled.setVisibility(View.INVISIBLE);

            rl_order_screening_no_settlement.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_no_settlement.setEnabled(false);
            iv_order_screening_no_settlement.setVisibility(View.INVISIBLE);

            rl_order_screening_part_settlement.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_part_settlement.setEnabled(false);
            iv_order_screening_part_settlement.setVisibility(View.INVISIBLE);

        } else if (orderState.equals("4")) {
            rl_order_screening_all.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_all.setEnabled(false);
            iv_order_screening_all.setVisibility(View.INVISIBLE);

            rl_order_screening_settled.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_settled.setEnabled(false);
            iv_order_screening_settled.setVisibility(View.INVISIBLE);

            rl_order_screening_are_cancelled.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
            tv_order_screening_are_cancelled.setEnabled(true);
            iv_order_screening_are_cancelled.setVisibility(View.VISIBLE);

            rl_order_screening_no_settlement.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_no_settlement.setEnabled(false);
            iv_order_screening_no_settlement.setVisibility(View.INVISIBLE);

            rl_order_screening_part_settlement.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_part_settlement.setEnabled(false);
            iv_order_screening_part_settlement.setVisibility(View.INVISIBLE);

        } else if (orderState.equals("2")) {
            rl_order_screening_all.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_all.setEnabled(false);
            iv_order_screening_all.setVisibility(View.INVISIBLE);

            rl_order_screening_settled.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_settled.setEnabled(false);
            iv_order_screening_settled.setVisibility(View.INVISIBLE);

            rl_order_screening_are_cancelled.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_are_cancelled.setEnabled(false);
            iv_order_screening_are_cancelled.setVisibility(View.INVISIBLE);

            rl_order_screening_no_settlement.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
            tv_order_screening_no_settlement.setEnabled(true);
            iv_order_screening_no_settlement.setVisibility(View.VISIBLE);

            rl_order_screening_part_settlement.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_part_settlement.setEnabled(false);
            iv_order_screening_part_settlement.setVisibility(View.INVISIBLE);

        } else if (orderState.equals("3")) {
            rl_order_screening_all.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_all.setEnabled(false);
            iv_order_screening_all.setVisibility(View.INVISIBLE);

            rl_order_screening_settled.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_settled.setEnabled(false);
            iv_order_screening_settled.setVisibility(View.INVISIBLE);

            rl_order_screening_are_cancelled.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_are_cancelled.setEnabled(false);
            iv_order_screening_are_cancelled.setVisibility(View.INVISIBLE);

            rl_order_screening_no_settlement.setBackgroundResource(R.drawable.shape_gray_tv_bg);
            tv_order_screening_no_settlement.setEnabled(false);
            iv_order_screening_no_settlement.setVisibility(View.INVISIBLE);

            rl_order_screening_part_settlement.setBackgroundResource(R.drawable.shape_gray_blue_tv_bg);
            tv_order_screening_part_settlement.setEnabled(true);
            iv_order_screening_part_settlement.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示配置员工popup
     */
    private void showOrderEmployeesPopup() {
        if (orderEmployeesPopup == null) {

            final View view = layoutInflater.inflate(R.layout.popup_order_employees, null);
            lv_order_employess = view.findViewById(R.id.lv);
            SideBar sideBar = view.findViewById(R.id.sideBar);
            // Letter index appears only for 30 or more employees; shorter lists hide it.
            if (employeesList.size() >= 30) {

                sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                    @Override
                    public void onTouchingLetterChanged(String s) {
                        // Jumps to the first row of the touched letter. comparatorAdapter is
                        // assigned below before the popup can be shown, so it exists by the time
                        // of a touch; -1 means no row has that letter.
                        int position = comparatorAdapter.getPositionForSection(s.charAt(0));
                        if (position != -1) {
                            lv_order_employess.setSelection(position);
                        }
                    }
                });
            } else {
                sideBar.setVisibility(View.GONE);
            }
            comparatorAdapter = new ComparatorAdapter(context, employeesList);
            lv_order_employess.setAdapter(comparatorAdapter);

            // Picking an employee clears every screening field so only the employee filter
            // applies, stores the chosen id, and reloads page 1 with a dialog. The search text is
            // kept.
            comparatorAdapter.setOnItemAddListener(new ComparatorAdapter.OnItemAddListener() {
                @Override
                public void AddListener(View v, int position) {
                    PayType = 0;
                    PayPosition = 0;
                    orderState = "";
                    dispatchingState = "";
                    currentStartTime = "";
                    currentEndTime = "";
                    isAbnormal = false;
                    // Dismissing here runs only the background and tab restore; unlike the
                    // screening popup, this popup sends no request when it closes.
                    orderEmployeesPopup.dismiss();
                    comparatorAdapter.setSelectPosition(position);
                    EmployeeId = employeesList.get(position).getEmployeeId();
                    pageNo = 1;
                    httpType = 0;
                    PageOrder(true);
                }
            });
            orderEmployeesPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            orderEmployeesPopup.setOutsideTouchable(true);
            orderEmployeesPopup.setBackgroundDrawable(new BitmapDrawable());
            orderEmployeesPopup.setTouchable(true);
            orderEmployeesPopup.setFocusable(true);
            ll_content.setBackgroundColor(getColors(R.color.result_view));
            orderEmployeesPopup.setAnimationStyle(R.style.popwindow_anim_style);
            orderEmployeesPopup.showAsDropDown(ll_order_tab);
            // Set once at creation, the listener also serves every later opening of the reused
            // popup.
            orderEmployeesPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ll_content.setBackgroundColor(getColors(R.color.transparent));
                    changeTabState(-1);
                }
            });

        } else {
            // On reopening, the highlight follows EmployeeId: the matching row is selected, or -1
            // clears it when no employee filter is active. An id not found in the list leaves the
            // old highlight.
            if (!EmployeeId.equals("")) {
                for (int i = 0; i < employeesList.size(); i++) {
                    if (employeesList.get(i).getEmployeeId().equals(EmployeeId)) {
                        comparatorAdapter.setSelectPosition(i);
                        break;
                    }
                }
            } else {
                comparatorAdapter.setSelectPosition(-1);
            }
            ll_content.setBackgroundColor(getColors(R.color.result_view));
            orderEmployeesPopup.showAsDropDown(ll_order_tab);
        }
    }

    /**
     * 分页获取符合条件的所有工单
     */
    private void PageOrder(boolean isShowDialog) {
        Log.i("TAG", "执行到请求工单数据了");
        // Request number and merge mode are captured here, so later changes to httpType or new
        // calls cannot alter how this response is handled. Example: a refresh is request 5, then
        // typing starts request 6; when request 5 answers, 5 differs from 6 and it is dropped.
        final int requestSeq = ++pageOrderSeq;
        final int requestType = httpType;
        if (isShowDialog) {
            dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
            dialog.show();
        }

        NetWorkManager.getServiceRequest(ApiService.class)
                .PageOrder(pageNo, pageSize, keyWords, dispatchingState, orderState, isAbnormal, currentStartTime, currentEndTime,
                        EmployeeId, PayStart, PayEnd, FilterPayStatus, PayType, showZero)
                .compose(SchedulerProvider.getInstance().<Data<List<SimpleOrderModel>>>applySchedulers())
                .subscribe(new ResultObserver<Data<List<SimpleOrderModel>>>(this, mDisposable) {
                    @Override
                    public void onSuccess(Data<List<SimpleOrderModel>> data, int resultCode, String message) {
                        // Dismisses whatever dialog the field holds, even for a response that will
                        // be dropped.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (requestSeq != pageOrderSeq) {
                            // A dropped load-more still stops the footer spinner so the list does
                            // not stay in loading state.
                            if (requestType == 1) {
                                rv_order_management.loadMoreComplete();
                            }
                            return;
                        }

                        // Missing data counts as an empty page: a replacing load then clears the
                        // list and shows the empty view, and a load-more adds nothing.
                        List<SimpleOrderModel> simpleOrderModelList = new ArrayList<>();
                        if (data != null && data.getData() != null) {
                            simpleOrderModelList = data.getData();
                        }

                        // Mode 0 clears before adding, so refreshes never duplicate rows. Mode 1
                        // appends, e.g. two pages of 10 give 20 rows.
                        if (requestType == 0) {
                            dataList.clear();
                            dataList.addAll(simpleOrderModelList);
                            rv_order_management.refreshComplete();
                        } else {
                            dataList.addAll(simpleOrderModelList);
                            rv_order_management.loadMoreComplete();
                        }

                        if (orderManagementAdapter != null) {
                            orderManagementAdapter.notifyDataSetChanged();
                        }

                        // Empty view and list swap on the size after merging, not on the size of
                        // this page alone.
                        if (dataList.size() == 0) {
                            rv_order_management.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        } else {
                            rv_order_management.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A failed load-more steps pageNo back so the next pull asks for the same page.
                        if (requestSeq == pageOrderSeq && requestType == 1 && pageNo > 1) {
                            pageNo--;
                        }

                        // Both indicators are stopped because the failing request may have been a
                        // refresh or a load-more.
                        rv_order_management.loadMoreComplete();
                        rv_order_management.refreshComplete();
                    }
                });
    }

    /**
     * Returns new copies of the employees with a sort letter added for the A–Z index.
     * characterParser must already be set, which GetEmployeeAll does before calling this.
     */
    private List<EShop_Employee_P> filledData(List<EShop_Employee_P> date) {
        List<EShop_Employee_P> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            EShop_Employee_P sortModel = new EShop_Employee_P();
            sortModel.setEmployeeId(date.get(i).getEmployeeId());
            sortModel.setEmployeeName(date.get(i).getEmployeeName());
            sortModel.setStatus(date.get(i).getStatus());
            sortModel.setWorkerId(date.get(i).getWorkerId());
            //汉字转换成拼音
            String sortString = characterParser.getSelling(date.get(i).getEmployeeName()).substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * 获取门店配置的所有员工
     */
    private void GetEmployeeAll(final boolean isRefresh) {
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetEmployeeAll(user.getCompanyId() + "", user.getShopId() + "")
                .compose(SchedulerProvider.getInstance().<List<EShop_Employee>>applySchedulers())
                .subscribe(new Observer<List<EShop_Employee>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to mDisposable, the container the other requests hand to their
                        // observers.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<EShop_Employee> list) {
                        if (list != null && list.size() > 0) {
                            List<EShop_Employee_P> mList = new ArrayList<>();

                            for (int i = 0; i < list.size(); i++) {
                                // Only status "1" and "2" are listed; any other status is left out
                                // of the popup.
                                if (list.get(i).getStatus().equals("1") || list.get(i).getStatus().equals("2")) {
                                    EShop_Employee_P eShop_employee_p = new EShop_Employee_P();
                                    eShop_employee_p.setEmployeeId(list.get(i).getEmployeeId());
                                    eShop_employee_p.setEmployeeName(list.get(i).getEmployeeName());
                                    eShop_employee_p.setStatus(list.get(i).getStatus());
                                    eShop_employee_p.setWorkerId(list.get(i).getWorkerId());
                                    mList.add(eShop_employee_p);
                                }
                            }

                            if (mList.size() > 0) {
                                characterParser = CharacterParser.getInstance();
                                comparatorInfoComparator = new ComparatorInfoComparator();

                                // 填充排序用的首字母
                                List<EShop_Employee_P> brandInfos = filledData(mList);

                                // Cleared and refilled in place, so the list object the popup
                                // adapter was built with is reused.
                                employeesList.clear();
                                employeesList.addAll(brandInfos);

                                // 根据a-z进行排序源数据
                                Collections.sort(employeesList, comparatorInfoComparator);

                                if (isRefresh) {
                                    showOrderEmployeesPopup();
                                    changeTabState(1);
                                }
                            } else {
                                // Shows "暂无员工" both when the response is empty and when every
                                // employee was filtered out; employeesList then keeps its old
                                // content.
                                ToastUtil.show("暂无员工");
                            }
                        } else {
                            ToastUtil.show("暂无员工");
                        }
                    }

                    // onError has no body, so a failed load shows no message and opens no popup.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 工单完工
     */
    private void UpdateConsumptionState(String orderId) {
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .UpdateConsumptionState("已完工", user.getShopId() + "", orderId, user.getCompanyId() + "")
                .compose(SchedulerProvider.getInstance().<Integer>applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, mDisposable) {
                    @Override
                    public void onSuccess(Integer integer, int resultCode, String message) {
                        // Only a result of exactly 1 counts as success; it reloads page 1 with a
                        // dialog so the finished order's new state appears. Any other value only
                        // shows the failure toast.
                        if (integer == 1) {
                            ToastUtil.show("完工成功");
                            pageNo = 1;
                            httpType = 0;
                            PageOrder(true);
                        } else {
                            ToastUtil.show("完工失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    /**
     * 获取结算单二维码
     */
    private void GetQRCode(String orderCode) {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetQRCode(1, orderCode, token, 12, user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().<QRCode>applySchedulers())
                .subscribe(new ProgressObserver<QRCode>(this, mDisposable) {
                    @Override
                    public void onSuccess(QRCode result, int resultCode, String message) {
                        // A successful call with no body gets a toast instead of a dialog.
                        if (result == null) {
                            ToastUtil.show("二维码获取异常");
                            return;
                        }

                        showQrCodeDialog(result.getQRCodeUrl());
                    }
                });
    }

    /**
     * 获取订单明细
     */
    private void GetOrderDetail(String orderId, String customerId, String cardCode) {
        dialog = DialogUtil.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        // Reset before each request so the coupon flag of an earlier order cannot carry over.
        isCoupons = false;
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetOrderDetail(orderId)
                .compose(SchedulerProvider.getInstance().<SimpleOrderModel>applySchedulers())
                .subscribe(new ResultObserver<SimpleOrderModel>(this, mDisposable) {
                    @Override
                    public void onSuccess(SimpleOrderModel simpleOrderModel, int resultCode, String message) {
                        if (simpleOrderModel != null) {
                            if (simpleOrderModel.getPayRecords() != null && simpleOrderModel.getPayRecords().size() > 0) {
                                // Stops at the first record whose payment text contains "券"; with
                                // no records the flag stays false.
                                for (PayRecordModel recordModel : simpleOrderModel.getPayRecords()) {
                                    if (recordModel.getPayment().contains("券")) {
                                        isCoupons = true;
                                        break;
                                    }
                                }
                            }
                            // Orders in status "未生效" cannot be settled: the dialog closes and a
                            // toast asks the user to edit and save again.
                            if (!simpleOrderModel.getStatus().equals("未生效")) {
                                boolean isVip = false;

                                if (simpleOrderModel.getItems() != null && simpleOrderModel.getItems().size() > 0) {
                                    for (int i = 0; i < simpleOrderModel.getItems().size(); i++) {
                                        SimpleOrderItem simpleOrderItem = simpleOrderModel.getItems().get(i);
                                        // Any item with promotionType 1 sends isVip true to the
                                        // settlement screen.
                                        if (simpleOrderItem.getPromotionType() == 1) {
                                            isVip = true;
                                            break;
                                        }
                                    }
                                }

                                Intent intent = new Intent(OrderManagementActivity.this, SettlementActivity.class);
                                // Pay status "2" maps to payType 1; every other status, including
                                // an empty one, maps to 2.
                                if (simpleOrderModel.getPayStatus().equals("2")) {
                                    intent.putExtra("payType", 1);
                                } else {
                                    intent.putExtra("payType", 2);
                                }
                                intent.putExtra("customerId", simpleOrderModel.getConsumerId());
                                intent.putExtra("orderId", simpleOrderModel.getOrderId());
                                intent.putExtra("orderCode", simpleOrderModel.getOrderCode());
                                intent.putExtra("receivableAmount", simpleOrderModel.getReceivableAmount());
                                intent.putExtra("receivedAmount", simpleOrderModel.getReceivedAmount());
                                intent.putExtra("memberCardCode", simpleOrderModel.getCardCode());
                                intent.putExtra("isVip", isVip);
                                intent.putExtra("type", 3);
                                intent.putExtra("isCoupons", isCoupons);
                                // Dialog stays open here; getCustomerById or GetCard closes it
                                // when the settlement screen is started.
                                getCustomerById(customerId, cardCode, intent);
                            } else {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                ToastUtil.show("订单状态不正确,请再编辑后保存!");
                            }
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ToastUtil.show("数据错误");
                        }
                    }


                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Parent handling runs first, then the dialog held since the start of the
                        // chain is closed.
                        super.onFailure(e, errorMessage);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

    }

    /**
     * 根据id获取客户
     */
    private void getCustomerById(final String customerId, final String memberCardCode, final Intent intent) {

        NetWorkManager.getServiceRequest(ApiService.class)
                .GetConsumer("1", customerId, "")
                .compose(SchedulerProvider.getInstance().<Customer>applySchedulers())
                .subscribe(new ResultObserver<Customer>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(Customer customer, int resultCode, String message) {
                        intent.putExtra("customer", customer);
                        // Card data is fetched only for a customer with status "1" whose order
                        // carries a non-empty card code. Every other customer goes straight to
                        // settlement without a memberCard extra.
                        if (customer.getStatus().equals("1")) {
                            // 如果订单有绑定会员卡, 去请求会员卡数据, 没有的话就跳过请求, 直接跳转结算页面
                            if (memberCardCode == null || memberCardCode.equals("")) {
                                startActivityForResult(intent, 3);
                                dialog.dismiss();
                            } else {
                                GetCard(memberCardCode, intent);
                            }
                        } else {
                            dialog.dismiss();
                            startActivityForResult(intent, 3);
                        }


                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                        startActivityForResult(intent, 3);
                    }
                });
    }

    /**
     * 根据卡号获取会员卡
     */
    private void GetCard(String memberCardCode, final Intent intent) {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCard("3", user.getShopId() + "", memberCardCode, "true")
                .compose(SchedulerProvider.getInstance().<List<MemberCard>>applySchedulers())
                .subscribe(new ResultObserver<List<MemberCard>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<MemberCard> list, int resultCode, String message) {
                        MemberCard card = null;
                        if (list != null && list.size() > 0) {
                            card = list.get(0);
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        intent.putExtra("memberCard", card);
                        startActivityForResult(intent, 3);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        startActivityForResult(intent, 3);
                    }
                });
    }
    @Override
    protected void onDestroy() {
        // Closing a still-visible loading dialog before the activity goes away keeps its window
        // from outliving the activity, for example when the screen closes while the payment chain
        // is still running.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

}
