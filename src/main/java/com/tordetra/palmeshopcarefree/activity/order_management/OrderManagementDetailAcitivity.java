/*
 * Shows one repair work order, loaded by the orderId intent extra, and offers the actions its
 * payment and work status allow: edit, dispatch, settle, reverse settlement, put on account, void,
 * mark complete, return and print a receipt. Each onResume calls GetOrderDetail, whose result
 * replaces simpleOrderModel and drives setData to rebuild every section of the screen. Most server
 * actions call GetOrderDetail again on success, so the screen shows the new state. Editing an
 * order that has a plate number chains getCustomerByCarCode, getCar and GetCard, which share the
 * customer, carList, memberCardList and dialog fields before the editor opens. Printing runs
 * printReceipts, then an optional background signature download handed back through imageHandler,
 * then executePrint or createLiveUrl, which send printDataList to the printer path picked by the
 * device model string.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.koolcloud.engine.service.aidl.IPrintCallback;
import cn.koolcloud.engine.service.aidl.IPrinterService;
import cn.koolcloud.engine.service.aidlbean.ApmpRequest;
import cn.koolcloud.engine.service.aidlbean.IMessage;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.ConstantsModel;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ProgressTObserver;
import com.tordetra.network.response.Response;
import com.tordetra.network.response.Result;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.order.InspectionAppearanceActivity;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderMessageActivity;
import com.tordetra.palmeshopcarefree.activity.order.OrderSettlementActivity;
import com.tordetra.palmeshopcarefree.activity.order.SettlementActivity;
import com.tordetra.palmeshopcarefree.activity.order.adapter.OrderDetailsPayWayGridViewAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.CheckCarReportActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.PhotoTwoAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.RecyclerItemClickListener;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.ImageOfObj;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.OReturnMode;
import com.tordetra.palmeshopcarefree.entity.OrderBringItem;
import com.tordetra.palmeshopcarefree.entity.OrderPrint;
import com.tordetra.palmeshopcarefree.entity.PayRecordModel;
import com.tordetra.palmeshopcarefree.entity.PrintData;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderItem;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderModel;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.http.api.InsuranceMaintainApiService;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;
import com.tordetra.palmeshopcarefree.util.CreateLiveUrlResult;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.util.QRCodeUtil;
import com.tordetra.palmeshopcarefree.util.XinDaLuUtil.PrintHelp;
import com.tordetra.palmeshopcarefree.util.liandi.MagCardReaderUtil;
import com.tordetra.palmeshopcarefree.util.liandi.print.LianDiPrintUtil;
import com.tordetra.palmeshopcarefree.util.pay.AndroidUtils;
import com.tordetra.palmeshopcarefree.util.summi.AidlUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.MyGridView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yanzhenjie.permission.AndPermission;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工单管理详情
 */

public class OrderManagementDetailAcitivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    TextView iv_right;
    /**
     * Unlike the other bindings, this id comes from another module's R class, so the inflated
     * layout must contain a view under that id for ButterKnife's required binding to succeed.
     */
    @BindView(com.tordetra.pospay.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_order_management_details_top_bg)
    LinearLayout ll_order_management_details_top_bg;
    @BindView(R.id.iv_order_details_car_brand)
    ImageView iv_order_details_car_brand;
    @BindView(R.id.iv_order_details_customer_more)
    ImageView iv_order_details_customer_more;
    @BindView(R.id.ll_order_details_customer_more)
    LinearLayout ll_order_details_customer_more;
    @BindView(R.id.tv_order_state)
    TextView tv_order_state;
    @BindView(R.id.tv_order_editor)
    TextView tv_order_editor;
    @BindView(R.id.msv_order_management_details)
    ScrollView msv_order_management_details;
    @BindView(R.id.tv_order_the_dispatching)
    TextView tv_order_the_dispatching;
    @BindView(R.id.tv_order_the_settlement)
    TextView tv_order_the_settlement;
    @BindView(R.id.tv_order_settlement)
    TextView tv_order_settlement;
    @BindView(R.id.tv_order_generate_statement)
    TextView tv_order_generate_statement;
    /**
     * Grid of the order's pay records. setData shows it only when the order has at least one pay
     * record, and gives it the list after zero-amount member-card records are removed.
     */
    @BindView(R.id.mgv_order_details_pay)
    MyGridView mgv_order_details_pay;
    /**
     * Filled by setData with a three-column staggered grid of order photos, and tied to a
     * tap-to-preview listener that is swapped on each reload.
     */
    @BindView(R.id.rv_order_management_photo)
    RecyclerView rv_order_management_photo;
    @BindView(R.id.ll_order_management_photo)
    LinearLayout ll_order_management_photo;
    @BindView(R.id.tv_order_detail_order_more)
    ImageView tv_order_detail_order_more;
    @BindView(R.id.iv_order_details_phone)
    ImageView iv_order_details_phone;
    @BindView(R.id.ll_order_detail_aalue_added_service_charge)
    LinearLayout ll_order_detail_aalue_added_service_charge;
    @BindView(R.id.ll_order_detail_invoice)
    LinearLayout ll_order_detail_invoice;
    @BindView(R.id.ll_order_detail_more_pickup)
    LinearLayout ll_order_detail_more_pickup;
    @BindView(R.id.ll_order_detail_checkcar_report)
    LinearLayout ll_order_detail_checkcar_report;
    @BindView(R.id.ll_order_detail_appearance_test)
    LinearLayout ll_order_detail_appearance_test;
    @BindView(R.id.ll_order_detail_word_order_information)
    LinearLayout ll_order_detail_word_order_information;
    @BindView(R.id.ll_order_detail_consumption_content)
    LinearLayout ll_order_detail_consumption_content;
    /**
     * Stays bound but is not written to here; consumption and carried-item rows go into
     * ll_order_detail_consumption_content instead.
     */
    @BindView(R.id.ll_order_detail_consumption)
    LinearLayout ll_order_detail_consumption;
    /**
     * Holds one inflated row per return record. setData clears and refills it on every reload so
     * rows do not pile up across refreshes.
     */
    @BindView(R.id.ll_order_detail_return_record_content)
    LinearLayout ll_order_detail_return_record_content;
    /**
     * Bottom action bar. setData shows it for each known pay status but hides it when the work
     * status is "3", and showMorePop anchors its popup just above it.
     */
    @BindView(R.id.ll_order_menu)
    LinearLayout ll_order_menu;
    @BindView(R.id.tv_order_detail_settlement_time)
    TextView tv_order_detail_settlement_time;
    @BindView(R.id.tv_order_more)
    TextView tv_order_more;
    @BindView(R.id.tv_order_detail_order_code)
    TextView tv_order_detail_order_code;
    @BindView(R.id.tv_order_detail_making_people)
    TextView tv_order_detail_making_people;
    @BindView(R.id.tv_order_detail_making_people_top)
    TextView tv_order_detail_making_people_top;
    @BindView(R.id.tv_order_detail_making_people_top_title)
    TextView tv_order_detail_making_people_top_title;
    /**
     * Shows the order's final amount. The receivable amount goes to tv_order_detail_received_price
     * in brackets next to it.
     */
    @BindView(R.id.tv_order_detail_total_price)
    TextView tv_order_detail_total_price;
    @BindView(R.id.tv_order_detail_received_price)
    TextView tv_order_detail_received_price;
    @BindView(R.id.tv_order_detail_settlement_time_title)
    TextView tv_order_detail_settlement_time_title;
    @BindView(R.id.tv_order_detail_fault_description)
    TextView tv_order_detail_fault_description;
    @BindView(R.id.tv_order_detail_note)
    TextView tv_order_detail_note;
    /**
     * Discount summary line. It is visible only when at least one member, coupon, rounding or
     * whole-order discount value is non-zero.
     */
    @BindView(R.id.tv_order_detail_amount_content)
    TextView tv_order_detail_amount_content;
    @BindView(R.id.tv_order_details_car_code)
    TextView tv_order_details_car_code;
    @BindView(R.id.tv_order_detail_order_time)
    TextView tv_order_detail_order_time;
    @BindView(R.id.tv_order_details_car_name)
    TextView tv_order_details_car_name;
    @BindView(R.id.tv_order_details_phone)
    TextView tv_order_details_phone;
    @BindView(R.id.tv_order_details_car_model)
    TextView tv_order_details_car_model;
    @BindView(R.id.tv_order_details_cardcode)
    TextView tv_order_details_cardcode;
    @BindView(R.id.tv_order_details_send_mileage)
    TextView tv_order_details_send_mileage;
    @BindView(R.id.tv_order_details_send_time)
    TextView tv_order_details_send_time;
    @BindView(R.id.tv_order_detail_diagnosis_price)
    TextView tv_order_detail_diagnosis_price;
    @BindView(R.id.tv_order_detail_detection_price)
    TextView tv_order_detail_detection_price;
    @BindView(R.id.tv_order_detail_processing_price)
    TextView tv_order_detail_processing_price;
    @BindView(R.id.tv_order_detail_other_price)
    TextView tv_order_detail_other_price;
    @BindView(R.id.tv_order_detail_invoice_up)
    TextView tv_order_detail_invoice_up;
    @BindView(R.id.tv_order_detail_taxpayer_identification_number)
    TextView tv_order_detail_taxpayer_identification_number;
    @BindView(R.id.tv_order_detail_invoice_price)
    TextView tv_order_detail_invoice_price;
    /**
     * Reset to false at the start of every GetOrderDetail and set to true by setData when any pay
     * record's payment name contains "券". Both settlement launches pass it on as the "isCoupons"
     * extra.
     */
    boolean isCoupons = false;

    /**
     * Vehicles returned by getCar. GetCard searches this list for the one whose plate matches the
     * order's car code.
     */
    List<Car> carList;
    /**
     * Member cards returned by GetCard, swapped for an empty list when the server returns none,
     * and passed to the order editor as a Serializable extra.
     */
    List<MemberCard> memberCardList;
    /**
     * Set by getCustomerByCarCode. The direct edit path for orders without a plate passes it
     * as-is, so it may still be null there.
     */
    Customer customer;
    /**
     * Replaced by each successful GetOrderDetail. setData, showMorePop, the click handlers and the
     * print flow all read it, so none of them can run before the first load has finished.
     */
    SimpleOrderModel simpleOrderModel;
    /**
     * orderId comes from the launching intent and is replaced by the new id after a successful
     * reverse settlement. orderCode is copied from each loaded model for the statement screen.
     */
    String orderId, orderCode;
    /**
     * Assigned at the end of showMorePop, after the item listeners are wired. The listeners only
     * run once the popup is showing, so their dismiss calls always find it set.
     */
    PopupWindow orderMorePopup;
    /**
     * Loading dialog shared by the three-step customer/car/card chain. Whichever step ends the
     * chain, by failure, an empty result or success, dismisses it.
     */
    Dialog dialog;
    /**
     * Kept so setData can remove the previous photo tap listener before adding a new one;
     * otherwise each reload would stack another listener and open several previews per tap.
     */
    RecyclerItemClickListener photoItemClickListener;

    /**
     * Makes the automatic settlement launch in setData happen at most once per screen instance,
     * even though every onResume reloads and calls setData again.
     */
    boolean isToSettlement = false;
    /**
     * Date chosen in the put-on-account dialog. It persists between dialog openings and is sent
     * as-is, so it is an empty string if the user confirms without picking a date.
     */
    private String areCancelledtime = "";
    /**
     * Reverse-settlement date choice sent to ResetOrder: "1" when the original-order-time radio is
     * checked, "2" for today. It changes only when the checked radio button changes and is never
     * reset.
     */
    String isToday = "1";
    /**
     * GetCard reads this to choose the editor TYPE: 1 gives 2513 and any other value gives 2514.
     * Both edit entry points set it back to 1, and a successful ResetOrder sets it to 2.
     */
    int ToNewOrderMessageType = 1;//1 编辑  2 反结算
    // 打印需要的变量
    Dialog printDialog;
    /**
     * Page items for the receipt, taken from the OrderPrint response. addPrintImageData and
     * createLiveUrl insert signature, QR and blank items into this same list in place before it is
     * printed.
     */
    List<PrintData> printDataList;
    /**
     * Static, so the bound printer service is shared by every instance of this screen. It is set
     * and cleared only by printerServiceConnection, and is null until the bind from printStart
     * connects.
     */
    private static IPrinterService iPrinterService;//打印机aidl服务

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initBaseViews and initViews touch them. orderId is read here,
        // before onResume, which the lifecycle always runs after onCreate, triggers the first
        // load.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_management_detail);
        ButterKnife.bind(this);
        initBaseViews();
        setTitle("工单详情");
        orderId = getIntent().getStringExtra("orderId");
        initViews();
    }

    /**
     * Prepares the printer for the device model reported by Util.getModel. One group of models
     * connects through AidlUtil and "N900" binds the remote printer service. "APOS A8" and any
     * unlisted model do nothing here; the "APOS A8" path binds its device service later, at print
     * time.
     */
    @Override
    public void initViews() {
        switch (Util.getModel()) {
            case "P1N":
            case "P1":
            case "P1_4G":
            case "P2_PRO":
            case "V1s":
            case "V2_PRO":
            case "P2":
                AidlUtil.getInstance().connectPrinterService(this);
                break;
            case "N900":
                printStart();
                break;
            case "APOS A8":
                break;
        }
    }

    /**
     * Click handlers disable these views before starting another screen to block double taps, so
     * they are enabled again here on return. The reload picks up changes made in the screen that
     * just closed.
     */
    @Override
    public void onResume() {
        super.onResume();
        iv_right.setEnabled(true);
        ll_order_detail_more_pickup.setEnabled(true);
        ll_order_detail_checkcar_report.setEnabled(true);
        ll_order_detail_appearance_test.setEnabled(true);
        tv_order_settlement.setEnabled(true);
        tv_order_generate_statement.setEnabled(true);
        GetOrderDetail();
    }

    /**
     * Rebuilds every section from simpleOrderModel and, for a freshly created order, opens
     * settlement once. It runs after every successful load, so each block must either overwrite
     * its views or clear them first, as the consumption and return containers do.
     */
    private void setData() {

        // The automatic settlement opens only when the launching intent's TYPE extra is 2, it has
        // not opened yet in this instance, and the user has the order-pay permission checked
        // without a context argument.
        if (getIntent().getIntExtra(TYPE, 1) == 2 && !isToSettlement && Util.getPermission(Permission.AppOrderPay)) {
            //新建后弹出结算
            tv_order_settlement.setEnabled(false);

            // Settlement is offered only when the status is non-null and not "未生效"; otherwise a
            // toast asks the user to edit and save the order again.
            if (simpleOrderModel.getStatus() != null && !simpleOrderModel.getStatus().equals("未生效")) {
                boolean isVip = false;
                // isVip becomes true as soon as any item has promotionType 1, the same type that
                // setData marks with the VIP icon on its row.
                if (simpleOrderModel.getItems() != null && simpleOrderModel.getItems().size() > 0) {
                    for (int i = 0; i < simpleOrderModel.getItems().size(); i++) {
                        SimpleOrderItem simpleOrderItem = simpleOrderModel.getItems().get(i);
                        if (simpleOrderItem.getPromotionType() == 1) {
                            isVip = true;
                            break;
                        }
                    }
                }

                // Total already paid, summed over all pay records. For example, records of "50"
                // and "30.5" give 80.5, sent as the string "80.5".
                double receivedAmount = 0;
                if (simpleOrderModel.getPayRecords() != null) {
                    for (int i = 0; i < simpleOrderModel.getPayRecords().size(); i++) {
                        receivedAmount += Util.getDouble(simpleOrderModel.getPayRecords().get(i).getPayAmount());
                    }
                }

                Intent settlement = new Intent(OrderManagementDetailAcitivity.this, OrderSettlementActivity.class);
                // payType 1 goes with pay status "2", which setData labels 待结算; every other pay
                // status sends 2.
                if (simpleOrderModel.getPayStatus().equals("2")) {
                    settlement.putExtra("payType", 1);
                } else {
                    settlement.putExtra("payType", 2);
                }
                settlement.putExtra("customerId", simpleOrderModel.getConsumerId());
                settlement.putExtra("orderId", simpleOrderModel.getOrderId());
                settlement.putExtra("orderCode", simpleOrderModel.getOrderCode());
                settlement.putExtra("receivableAmount", simpleOrderModel.getReceivableAmount());
                settlement.putExtra("receivedAmount", "" + receivedAmount);
                settlement.putExtra("memberCardCode", simpleOrderModel.getCardCode());
                settlement.putExtra("isVip", isVip);
                settlement.putExtra("type", 1);
                settlement.putExtra("isCoupons", isCoupons);
                // Request code 3 is not handled in onActivityResult, which reacts only to 2513;
                // the screen refreshes through onResume when settlement returns.
                startActivityForResult(settlement, 3);
                isToSettlement = true;
            } else {
                ToastUtil.show("订单状态不正确,请再编辑后保存!");
            }
        }
        // The state title is built in two parts: a pay-status label, then a work-status suffix.
        // For example, pay status "3" with status "4" gives "部分结算/已派工" followed by the arrears
        // note.
        StringBuffer title = new StringBuffer("");
        // Pay status "1" (已结算) shows the last pay record's time as the settlement time and offers
        // the statement button in place of the settle button.
        if (simpleOrderModel.getPayStatus().equals("1")) {
            title.append("已结算");
            tv_order_detail_settlement_time_title.setText("结算时间：");
            if (simpleOrderModel.getPayRecords() != null && simpleOrderModel.getPayRecords().size() > 0) {
                PayRecordModel payRecordModel = simpleOrderModel.getPayRecords().get(simpleOrderModel.getPayRecords().size() - 1);
                tv_order_detail_settlement_time.setText(Util.getYYYYMMDD(payRecordModel.getPayTime()));
            }
            tv_order_more.setVisibility(View.VISIBLE);
            tv_order_the_settlement.setVisibility(View.GONE);
            tv_order_settlement.setVisibility(View.GONE);
            tv_order_generate_statement.setVisibility(View.VISIBLE);
            ll_order_menu.setVisibility(View.VISIBLE);
        } else if (simpleOrderModel.getPayStatus().equals("2")) {
            title.append("待结算");
            tv_order_detail_settlement_time_title.setText("下单时间：");
            tv_order_detail_settlement_time.setText(Util.getYYYYMMDD(simpleOrderModel.getCreateTime()));
            tv_order_more.setVisibility(View.VISIBLE);
            tv_order_the_settlement.setVisibility(View.GONE);
            tv_order_settlement.setVisibility(View.VISIBLE);
            tv_order_generate_statement.setVisibility(View.GONE);
            ll_order_menu.setVisibility(View.VISIBLE);
        } else if (simpleOrderModel.getPayStatus().equals("3")) {
            title.append("部分结算");
            tv_order_detail_settlement_time_title.setText("上次结算时间：");

            if (simpleOrderModel.getPayRecords() != null && simpleOrderModel.getPayRecords().size() > 0) {
                PayRecordModel payRecordModel = simpleOrderModel.getPayRecords().get(simpleOrderModel.getPayRecords().size() - 1);
                tv_order_detail_settlement_time.setText(Util.getYYYYMMDD(payRecordModel.getPayTime()));
            }
            if (simpleOrderModel.getPayRecords() != null && simpleOrderModel.getPayRecords().size() > 0) {
                PayRecordModel payRecordModel = simpleOrderModel.getPayRecords().get(simpleOrderModel.getPayRecords().size() - 1);
                tv_order_detail_settlement_time.setText(Util.getYYYYMMDD(payRecordModel.getPayTime()));
            }
            tv_order_more.setVisibility(View.VISIBLE);
            tv_order_the_settlement.setVisibility(View.GONE);
            tv_order_settlement.setVisibility(View.VISIBLE);
            tv_order_generate_statement.setVisibility(View.GONE);
            ll_order_menu.setVisibility(View.VISIBLE);
        } else if (simpleOrderModel.getPayStatus().equals("4")) {
            //挂账
            title.append("挂账");
            tv_order_detail_settlement_time_title.setText("预计结算时间：");
            tv_order_detail_settlement_time.setText(Util.getYYYYMMDD(simpleOrderModel.getRepaymentDate()));
            tv_order_more.setVisibility(View.VISIBLE);
            tv_order_the_settlement.setVisibility(View.GONE);
            tv_order_settlement.setVisibility(View.VISIBLE);
            tv_order_generate_statement.setVisibility(View.GONE);
            ll_order_menu.setVisibility(View.VISIBLE);
        }
        // Work status "1" and "4" show the dispatch button and "5" hides it. Status "3" hides the
        // whole action bar, overriding the pay-status branch that showed it.
        if (simpleOrderModel.getStatus().equals("1")) {
            title.append("/待派工");
            tv_order_the_dispatching.setVisibility(View.VISIBLE);
        } else if (simpleOrderModel.getStatus().equals("4")) {
            title.append("/已派工");
            tv_order_the_dispatching.setVisibility(View.VISIBLE);
        } else if (simpleOrderModel.getStatus().equals("5")) {
            title.append("/已完工");
            tv_order_the_dispatching.setVisibility(View.GONE);
        }else if (simpleOrderModel.getStatus().equals("3")) {
            ll_order_menu.setVisibility(View.GONE);
            tv_order_the_dispatching.setVisibility(View.GONE);
        }
        // A status "3" order shows only 作废, with the 作废 remark appended when present, and the
        // title built above is discarded.
        if (simpleOrderModel.getStatus().equals("3")) {
            if (!TextUtils.isEmpty(simpleOrderModel.getURemark())) {
                tv_order_state.setText("作废,原因" + simpleOrderModel.getURemark());
            } else {
                tv_order_state.setText("作废");
            }

        } else {
            // Only partly settled orders show arrears, taken from noPayAmount; an empty value
            // shows a fixed zero amount.
            if (simpleOrderModel.getPayStatus().equals("3")) {
                if (!TextUtils.isEmpty(simpleOrderModel.getNoPayAmount())) {
                    title.append("(欠款￥" + Util.doubleTwo(Util.getDouble(simpleOrderModel.getNoPayAmount())) + ")");
                } else {
                    title.append("(欠款￥0.00)");
                }
            }
            tv_order_state.setText(title);
        }


        tv_order_detail_making_people_top.setText(simpleOrderModel.getCreateName());
        tv_order_detail_making_people.setText(simpleOrderModel.getSalesManName());
        // Loads the brand logo by joining the logo base URL with the order's image path.
        if (context != null)
            GlideUtil.getInstance().loadImageCarLogo(this, Urls.BASE_IMAGE_LOGO + simpleOrderModel.getImgPath(), iv_order_details_car_brand);

        tv_order_detail_order_time.setText(Util.getYYYYMMDD(simpleOrderModel.getCreateTime()));
        tv_order_details_car_code.setText(simpleOrderModel.getCarCode());
        // Brand and model are joined with two spaces, or the model alone when the brand is empty.
        // For example, brand "A" with model "B" gives "A  B", and an empty model leaves the brand
        // untouched.
        String carMessage = simpleOrderModel.getCarBrand();
        if (simpleOrderModel.getCarModel() != null && !simpleOrderModel.getCarModel().equals("")) {
            if (carMessage.equals("")) {
                carMessage = simpleOrderModel.getCarModel();
            } else {
                carMessage = carMessage + "  " + simpleOrderModel.getCarModel();
            }
        }
        tv_order_details_car_model.setText(carMessage);
        tv_order_details_car_name.setText(simpleOrderModel.getConsumerName());
        // Without the see-mobile permission, an 11-character number keeps its first three and last
        // four characters: "12345678901" becomes "123****8901". Numbers of any other length are
        // shown unmasked.
        if (Util.getPermission(Permission.AppSeeConsumerMobile)) {
            tv_order_details_phone.setText(simpleOrderModel.getMobile());
        } else {
            String mobile = simpleOrderModel.getMobile();
            if (mobile != null && !mobile.equals("") && mobile.length() == 11) {
                mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
            }
            tv_order_details_phone.setText(mobile);
        }

        tv_order_details_cardcode.setText(simpleOrderModel.getCardCode());
        // Mileage is shown only when present, with "公里" appended; otherwise the view keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(simpleOrderModel.getCurrentMileage())) {
            tv_order_details_send_mileage.setText(simpleOrderModel.getCurrentMileage()+"公里");
        }
        // The extended order details (arrival time, remark, service charges and tax number) are
        // filled only when the extension object exists.
        if (simpleOrderModel.getOrderExtend() != null) {
            tv_order_details_send_time.setText(Util.getDate(simpleOrderModel.getOrderExtend().getEnterShopTime(),"yyyy-MM-dd HH:mm"));
            tv_order_detail_note.setText(simpleOrderModel.getOrderExtend().getOrderRemark());
            // An empty or null order remark falls back to the order's URemark.
            if (simpleOrderModel.getOrderExtend().getOrderRemark() == null || simpleOrderModel.getOrderExtend().getOrderRemark().equals("")) {
                tv_order_detail_note.setText(simpleOrderModel.getURemark());
            }
            tv_order_detail_diagnosis_price.setText("￥" + Util.doubleTwo(simpleOrderModel.getOrderExtend().getDiagnosisAmount()));
            tv_order_detail_detection_price.setText("￥" + Util.doubleTwo(simpleOrderModel.getOrderExtend().getCheckAmount()));
            tv_order_detail_processing_price.setText("￥" + Util.doubleTwo(simpleOrderModel.getOrderExtend().getWorkingAmount()));
            tv_order_detail_other_price.setText("￥" + Util.doubleTwo(simpleOrderModel.getOAmount()));

            tv_order_detail_invoice_up.setText(simpleOrderModel.getInvoiceTitle());
            tv_order_detail_taxpayer_identification_number.setText(simpleOrderModel.getOrderExtend().getTaxNo());
            tv_order_detail_invoice_price.setText("￥" + Util.doubleTwo(simpleOrderModel.getInvoiceAmount()));
        }

        tv_order_detail_order_code.setText(simpleOrderModel.getOrderCode());
        tv_order_detail_making_people.setText(simpleOrderModel.getSalesManName());
        tv_order_detail_total_price.setText(Util.doubleTwo(simpleOrderModel.getFinalAmount()));
        tv_order_detail_received_price.setText("(应收金额￥" + Util.doubleTwo(simpleOrderModel.getReceivableAmount()) + ")");


        tv_order_detail_fault_description.setText(simpleOrderModel.getOrderExtend().getMeetCarRemark());

        // Both dynamic containers are emptied first because setData runs after every reload;
        // without this, each refresh would append duplicate rows.
        ll_order_detail_consumption_content.removeAllViews();
        ll_order_detail_return_record_content.removeAllViews();
        //消费开始
        if (simpleOrderModel.getItems() != null && simpleOrderModel.getItems().size() > 0) {
            for (SimpleOrderItem simpleOrderItem : simpleOrderModel.getItems()) {
                View view = layoutInflater.inflate(R.layout.order_detail_records_consumption_item, null);
                TextView tv_records_consumption_itme_name = view.findViewById(R.id.tv_records_consumption_itme_name);
                TextView tv_records_consumption_itme_brand_specifications_model = view.findViewById(R.id.tv_records_consumption_itme_brand_specifications_model);
                TextView tv_records_consumption_itme_sales = view.findViewById(R.id.tv_records_consumption_itme_sales);
                TextView tv_records_consumption_itme_content = view.findViewById(R.id.tv_records_consumption_itme_content);
                TextView tv_records_consumption_itme_price = view.findViewById(R.id.tv_records_consumption_itme_price);
                TextView tv_records_consumption_itme_number = view.findViewById(R.id.tv_records_consumption_itme_number);
                TextView tv_records_consumption_itme_unit = view.findViewById(R.id.tv_records_consumption_itme_unit);
                TextView tv_records_consumption_itme_discount = view.findViewById(R.id.tv_records_consumption_itme_discount);
                ImageView iv_records_consumption_itme_vip = view.findViewById(R.id.iv_records_consumption_itme_vip);
                // Builds a bracketed descriptor from brand, spec and model number, joining the
                // non-empty parts with "/". Because the builder starts as "(", a length above one
                // means something has been added. For example, an empty brand with spec "S" and
                // model "M" gives "(S/M)".
                if (!TextUtils.isEmpty(simpleOrderItem.getBrandName()) || !TextUtils.isEmpty(simpleOrderItem.getSpec()) || !TextUtils.isEmpty(simpleOrderItem.getModelNum())) {
                    tv_records_consumption_itme_brand_specifications_model.setVisibility(View.VISIBLE);
                    StringBuilder sf = new StringBuilder("(");

                    if (!TextUtils.isEmpty(simpleOrderItem.getBrandName())) {
                        sf.append(simpleOrderItem.getBrandName());
                    }
                    if (sf.toString().length() > 1) {
                        if (!TextUtils.isEmpty(simpleOrderItem.getSpec())) {
                            sf.append("/");
                            sf.append(simpleOrderItem.getSpec());
                        }
                    } else {
                        if (!TextUtils.isEmpty(simpleOrderItem.getSpec())) {
                            sf.append(simpleOrderItem.getSpec());
                        }
                    }
                    if (sf.toString().length() > 1) {
                        if (!TextUtils.isEmpty(simpleOrderItem.getModelNum())) {
                            sf.append("/");
                            sf.append(simpleOrderItem.getModelNum());
                        }
                    } else {
                        if (!TextUtils.isEmpty(simpleOrderItem.getModelNum())) {
                            sf.append(simpleOrderItem.getModelNum());
                        }
                    }

                    sf.append(")");
                    tv_records_consumption_itme_brand_specifications_model.setText(sf.toString());
                }

                if (!TextUtils.isEmpty(simpleOrderItem.getSalesManName())) {
                    tv_records_consumption_itme_sales.setVisibility(View.VISIBLE);
                    tv_records_consumption_itme_sales.setText("销售顾问：" + simpleOrderItem.getSalesManName());
                } else {
                    tv_records_consumption_itme_sales.setVisibility(View.GONE);
                }
                tv_records_consumption_itme_name.setText(simpleOrderItem.getProductName());
                tv_records_consumption_itme_price.setText("￥" + Util.doubleTwo(simpleOrderItem.getPrice()));
                tv_records_consumption_itme_number.setText("" + Util.getDouble(simpleOrderItem.getSaleNum()));
                if (!TextUtils.isEmpty(simpleOrderItem.getUnit())) {
                    tv_records_consumption_itme_unit.setText(simpleOrderItem.getUnit());
                }
                // Service items (product category "服务") add working hours to the price breakdown:
                // original price * discount rate % x hours. Other items show only original price *
                // rate %.
                if (simpleOrderItem.getProdCateName().equals("服务")) {
                    tv_records_consumption_itme_content.setText("￥" + Util.doubleTwo(simpleOrderItem.getOldPrice()) + "*" + simpleOrderItem.getDisRate() + "%x" + Util.getDouble(simpleOrderItem.getWorkinghours()));
                } else {
                    tv_records_consumption_itme_content.setText("￥" + Util.doubleTwo(simpleOrderItem.getOldPrice()) + "*" + simpleOrderItem.getDisRate() + "%");
                }
                // promotionType 1 shows the VIP icon. Types 2, 3 and 4 show a discount tag of
                // rate/10 followed by "折": rate "85" gives 8.5折. An empty rate or exactly 100
                // hides the tag, as do all other types.
                if (simpleOrderItem.getPromotionType() == 1) {
                    iv_records_consumption_itme_vip.setVisibility(View.VISIBLE);
                    tv_records_consumption_itme_discount.setVisibility(View.GONE);
                } else if (simpleOrderItem.getPromotionType() == 2 || simpleOrderItem.getPromotionType() == 3 || simpleOrderItem.getPromotionType() == 4) {
                    iv_records_consumption_itme_vip.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(simpleOrderItem.getDisRate())) {
                        tv_records_consumption_itme_discount.setVisibility(View.GONE);
                    } else if (Util.getDouble(simpleOrderItem.getDisRate()) == 100) {
                        tv_records_consumption_itme_discount.setVisibility(View.GONE);
                    } else {
                        tv_records_consumption_itme_discount.setVisibility(View.VISIBLE);
                        tv_records_consumption_itme_discount.setText(Util.getDouble(simpleOrderItem.getDisRate()) / 10 + "折");
                    }
                } else {
                    iv_records_consumption_itme_vip.setVisibility(View.GONE);
                    tv_records_consumption_itme_discount.setVisibility(View.GONE);
                }
                ll_order_detail_consumption_content.addView(view);
            }
        }

        // Items the customer brought in are added to the same consumption container, after the
        // purchased items.
        if (simpleOrderModel.getOrderBringItem() != null && simpleOrderModel.getOrderBringItem().size() > 0) {
            for (OrderBringItem orderBringItem : simpleOrderModel.getOrderBringItem()) {
                View view = layoutInflater.inflate(R.layout.order_detail_bring_item, null);
                TextView tv_itme_name = view.findViewById(R.id.tv_itme_name);
                TextView tv_itme_number = view.findViewById(R.id.tv_itme_number);
                TextView tv_itme_unit = view.findViewById(R.id.tv_itme_unit);

                tv_itme_name.setText(orderBringItem.getItemName());
                tv_itme_number.setText("" + Util.getDouble(orderBringItem.getNum()));
                if (!TextUtils.isEmpty(orderBringItem.getUnit())) {
                    tv_itme_unit.setText(orderBringItem.getUnit());
                }
                ll_order_detail_consumption_content.addView(view);
            }
        }


        // Builds the discount summary starting from "本次". Segments are appended in this order:
        // member discount, coupon total, rounding and whole-order discount. isShow records whether
        // any segment was added.
        boolean isShow = false;
        StringBuffer str = new StringBuffer("本次");
        if (!TextUtils.isEmpty(simpleOrderModel.getCustCardReduction()) && Util.getDouble(simpleOrderModel.getCustCardReduction()) != 0.0) {
            isShow = true;
            str.append("会员优惠￥" + Util.doubleTwo(simpleOrderModel.getCustCardReduction()) + "  ");
        }
        if (simpleOrderModel.getPayRecords() != null && simpleOrderModel.getPayRecords().size() > 0) {
            PayRecordModel model = simpleOrderModel.getPayRecords().get(simpleOrderModel.getPayRecords().size() - 1);
            // yhq sums the amounts of every pay record whose payment name contains "券". Two coupon
            // payments of "20" and "15" give 35.0 and set isCoupons.
            Double yhq = 0.0;
            for (PayRecordModel recordModel : simpleOrderModel.getPayRecords()) {
                if (recordModel.getPayment().contains("券")) {
                    isCoupons = true;
                    yhq += Double.parseDouble(recordModel.getPayAmount());
                }
            }
            mgv_order_details_pay.setVisibility(View.VISIBLE);
            List<PayRecordModel> payRecordModelList = new ArrayList<>();
            // Member-card pay records with a zero amount are collected and then removed from the
            // model's own list, so the grid never lists them. The settlement launches sum the
            // trimmed list, which leaves the received total unchanged because only zero amounts
            // were removed.
            for (int i = 0; i < simpleOrderModel.getPayRecords().size(); i++) {
                if (simpleOrderModel.getPayRecords().get(i).getPayment().contains("会员卡")) {
                    if (Util.getDouble(simpleOrderModel.getPayRecords().get(i).getPayAmount()) == 0) {
                        payRecordModelList.add(simpleOrderModel.getPayRecords().get(i));
                    }
                }
            }
            simpleOrderModel.getPayRecords().removeAll(payRecordModelList);

            OrderDetailsPayWayGridViewAdapter orderDetailsPayWayGridViewAdapter = new OrderDetailsPayWayGridViewAdapter(simpleOrderModel.getPayRecords(), this);
            mgv_order_details_pay.setAdapter(orderDetailsPayWayGridViewAdapter);
            tv_order_detail_amount_content.setVisibility(View.VISIBLE);

            if (yhq > 0) {
                isShow = true;
                str.append("优惠券减￥" + Util.doubleTwo(yhq) + "  ");
            }

            if (!TextUtils.isEmpty(simpleOrderModel.getFraction()) && Util.getDouble(simpleOrderModel.getFraction()) != 0.0) {
                isShow = true;
                str.append("去零优惠￥" + Util.doubleTwo(simpleOrderModel.getFraction()) + "  ");
            }
            if (!TextUtils.isEmpty(simpleOrderModel.getSingleDiscount()) && Util.getDouble(simpleOrderModel.getSingleDiscount()) != 0.0) {
                isShow = true;
                str.append("整单折扣" + Util.doubleTwo(simpleOrderModel.getSingleDiscount()) + "%");
            }
        } else {
            mgv_order_details_pay.setVisibility(View.GONE);
            tv_order_detail_amount_content.setVisibility(View.GONE);
        }
        // The final visibility of the summary is decided here, overriding the visibility set in
        // the pay-record branches above.
        if (isShow) {
            tv_order_detail_amount_content.setVisibility(View.VISIBLE);
            tv_order_detail_amount_content.setText(str.toString());
        } else {
            tv_order_detail_amount_content.setVisibility(View.GONE);

        }

        // Each return record becomes a tappable row that opens the return screen with TYPE 1. Any
        // return record also hides the reverse-settlement and dispatch buttons.
        if (simpleOrderModel.getOReturnModelList() != null && simpleOrderModel.getOReturnModelList().size() > 0) {
            for (OReturnMode oReturnMode : simpleOrderModel.getOReturnModelList()) {
                View inflate = layoutInflater.inflate(R.layout.order_return_record_item, null);
                LinearLayout ll_order_detail_return_record = inflate.findViewById(R.id.ll_order_detail_return_record);
                TextView tv_order_detail_return_price = inflate.findViewById(R.id.tv_order_detail_return_price);
                tv_order_detail_return_price.setText("￥" + Util.doubleTwo(oReturnMode.getPayAmount()));
                // The listener captures this loop's oReturnMode, so each row opens its own return
                // order id together with the current orderId.
                ll_order_detail_return_record.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderManagementDetailAcitivity.this, OrderReturnActivity.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("OReturnOrderID", oReturnMode.getOReturnOrderID());
                        intent.putExtra(TYPE, 1);
                        startActivity(intent);
                    }
                });
                ll_order_detail_return_record_content.addView(inflate);
            }
            tv_order_the_settlement.setVisibility(View.GONE);
            tv_order_the_dispatching.setVisibility(View.GONE);
        }

        // The check-car report entry appears only when the order has a plate and a check-car id
        // that is neither empty nor "0". onViewClicked repeats the same test before opening it.
        if (TextUtils.isEmpty(simpleOrderModel.getCarCode()) || TextUtils.isEmpty(simpleOrderModel.getOrderExtend().getCheckCarId()) || simpleOrderModel.getOrderExtend().getCheckCarId().equals("0")) {
            ll_order_detail_checkcar_report.setVisibility(View.GONE);
        } else {
            ll_order_detail_checkcar_report.setVisibility(View.VISIBLE);
        }

        // Same rule for the appearance inspection, using the check-order id.
        if (TextUtils.isEmpty(simpleOrderModel.getCarCode()) || TextUtils.isEmpty(simpleOrderModel.getOrderExtend().getCheckOrderId()) || simpleOrderModel.getOrderExtend().getCheckOrderId().equals("0")) {
            ll_order_detail_appearance_test.setVisibility(View.GONE);
        } else {
            ll_order_detail_appearance_test.setVisibility(View.VISIBLE);
        }

        if (simpleOrderModel.getPicList() != null && simpleOrderModel.getPicList().size() > 0) {
            // Picture codes are made into full URLs by prefixing the image base URL; this list
            // feeds both the grid adapter and the preview.
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < simpleOrderModel.getPicList().size(); i++) {
                imageList.add(Urls.BASE_IMAGE + simpleOrderModel.getPicList().get(i).getCode());

            }
            rv_order_management_photo.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
            PhotoTwoAdapter orderImageAdapter = new PhotoTwoAdapter(this, imageList);
            rv_order_management_photo.setAdapter(orderImageAdapter);
            // Each reload replaces the listener, so a tap previews the pictures last loaded.
            if (photoItemClickListener != null) {
                rv_order_management_photo.removeOnItemTouchListener(photoItemClickListener);
            }
            // The listener captures the imageList built in this call, so a tap previews this
            // load's pictures starting at the tapped position, with deletion disabled.
            photoItemClickListener = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    PhotoPreview.builder()
                            .setPhotos((ArrayList<String>) imageList)
                            .setCurrentItem(position)
                            .setShowDeleteButton(false)
                            .start(OrderManagementDetailAcitivity.this);

                }
            });
            rv_order_management_photo.addOnItemTouchListener(photoItemClickListener);
        }

    }


    /**
     * Single ButterKnife handler for the header, customer, order, report and bottom-bar controls.
     * It switches on the clicked view's id.
     */
    @OnClick({R.id.iv_order_details_customer_more, R.id.iv_right, R.id.tv_order_the_dispatching, R.id.tv_order_the_settlement,
            R.id.tv_order_settlement, R.id.tv_order_generate_statement, R.id.ll_order_detail_checkcar_report,
            R.id.ll_order_detail_more_pickup, R.id.ll_order_detail_appearance_test, R.id.tv_order_detail_order_more, R.id.tv_order_editor, R.id.tv_order_more, R.id.iv_order_details_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_order_details_phone:
                //调用系统拨号
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Dials the text currently shown in the phone view. setData sets that text to the
                // full or masked number depending on the see-mobile permission.
                Uri data = Uri.parse("tel:" + tv_order_details_phone.getText().toString());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.iv_order_details_customer_more:
                // Toggles the extra customer details and swaps the arrow icon to match the new
                // state.
                if (ll_order_details_customer_more.getVisibility() == View.VISIBLE) {
                    ll_order_details_customer_more.setVisibility(View.GONE);
                    iv_order_details_customer_more.setImageResource(R.mipmap.down_gray);
                } else {
                    ll_order_details_customer_more.setVisibility(View.VISIBLE);
                    iv_order_details_customer_more.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.tv_order_editor:
                // Orders with a plate go through the customer, car and card lookups before the
                // editor opens. Orders without one open the editor at once with whatever customer
                // and card list are already held.
                if (simpleOrderModel.getCarCode() != null && !simpleOrderModel.getCarCode().equals("")) {
                    ToNewOrderMessageType = 1;
                    getCustomerByCarCode(simpleOrderModel.getCarCode());
                } else {
                    Intent newOrderMessage = new Intent(OrderManagementDetailAcitivity.this, NewOrderMessageActivity.class);
                    newOrderMessage.putExtra("simpleOrderModel", simpleOrderModel);
                    newOrderMessage.putExtra(TYPE, 2513);
                    newOrderMessage.putExtra("customer", customer);
                    newOrderMessage.putExtra("memberCardList", (Serializable) memberCardList);
                    startActivityForResult(newOrderMessage, 2513);
                }

                break;
            case R.id.tv_order_more:
                showMorePop();
                break;
            case R.id.tv_order_detail_order_more:
                // Shows or hides the value-added charge and invoice sections together, using the
                // charge section's visibility as the current state.
                if (ll_order_detail_aalue_added_service_charge.getVisibility() == View.VISIBLE) {
                    ll_order_detail_aalue_added_service_charge.setVisibility(View.GONE);
                    ll_order_detail_invoice.setVisibility(View.GONE);
                    tv_order_detail_order_more.setImageResource(R.mipmap.down_gray);
                } else {
                    ll_order_detail_aalue_added_service_charge.setVisibility(View.VISIBLE);
                    ll_order_detail_invoice.setVisibility(View.VISIBLE);
                    tv_order_detail_order_more.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.ll_order_detail_more_pickup:
                // Disabled until onResume so a double tap cannot open two copies of the pickup
                // screen.
                ll_order_detail_more_pickup.setEnabled(false);
                // 更多接待信息
                Intent intent2 = new Intent(this, MorePickupInformationActivity.class);
                intent2.putExtra("orderId", orderId);
                startActivity(intent2);
                break;
            case R.id.ll_order_detail_checkcar_report:
                //查车报告

                if (TextUtils.isEmpty(simpleOrderModel.getCarCode()) || TextUtils.isEmpty(simpleOrderModel.getOrderExtend().getCheckCarId()) || simpleOrderModel.getOrderExtend().getCheckCarId().equals("0")) {
                    ToastUtil.show("没有数据");
                    return;
                }
                ll_order_detail_checkcar_report.setEnabled(false);
                Intent intent3 = new Intent(this, CheckCarReportActivity.class);
                intent3.putExtra("checkOrderId", simpleOrderModel.getOrderExtend().getCheckCarId());
                startActivity(intent3);
                break;
            case R.id.ll_order_detail_appearance_test:
                //外观检测

                if (TextUtils.isEmpty(simpleOrderModel.getCarCode()) || TextUtils.isEmpty(simpleOrderModel.getOrderExtend().getCheckOrderId()) || simpleOrderModel.getOrderExtend().getCheckOrderId().equals("0")) {
                    ToastUtil.show("没有数据");
                    return;
                }
                ll_order_detail_appearance_test.setEnabled(false);
                Intent intent4 = new Intent(this, InspectionAppearanceActivity.class);
                intent4.putExtra("InspectionAppearanceId", simpleOrderModel.getOrderExtend().getCheckOrderId());
                startActivity(intent4);
                break;
            case R.id.tv_order_the_dispatching:
                // Permission checks that take a context are used on user taps; dispatch, reverse
                // settlement and settlement each return early when their permission check fails.
                if (!Util.getPermission(Permission.AppOrderOperation, this)) return;
                Intent intent5 = new Intent(this, DispatchingActivity.class);
                intent5.putExtra("ConsumptionId", orderId);
                startActivity(intent5);
                break;
            case R.id.tv_order_the_settlement:
                if (!Util.getPermission(Permission.ReturnGoods, this)) return;
                showTheSettlementDialog();
                break;
            case R.id.tv_order_settlement:
                if (!Util.getPermission(Permission.AppOrderPay, this)) return;
                // Same settlement payload as the automatic launch in setData, but it opens
                // SettlementActivity and does not touch isToSettlement. The button stays disabled
                // until onResume.
                tv_order_settlement.setEnabled(false);
                // 结算
                if (simpleOrderModel.getStatus() != null && !simpleOrderModel.getStatus().equals("未生效")) {
                    boolean isVip = false;
                    if (simpleOrderModel.getItems() != null && simpleOrderModel.getItems().size() > 0) {
                        for (int i = 0; i < simpleOrderModel.getItems().size(); i++) {
                            SimpleOrderItem simpleOrderItem = simpleOrderModel.getItems().get(i);
                            if (simpleOrderItem.getPromotionType() == 1) {
                                isVip = true;
                                break;
                            }
                        }
                    }

                    double receivedAmount = 0;
                    if (simpleOrderModel.getPayRecords() != null) {
                        for (int i = 0; i < simpleOrderModel.getPayRecords().size(); i++) {
                            receivedAmount += Util.getDouble(simpleOrderModel.getPayRecords().get(i).getPayAmount());
                        }
                    }

                    Intent settlement = new Intent(OrderManagementDetailAcitivity.this, SettlementActivity.class);
                    if (simpleOrderModel.getPayStatus().equals("2")) {
                        settlement.putExtra("payType", 1);
                    } else {
                        settlement.putExtra("payType", 2);
                    }
                    settlement.putExtra("customerId", simpleOrderModel.getConsumerId());
                    settlement.putExtra("orderId", simpleOrderModel.getOrderId());
                    settlement.putExtra("orderCode", simpleOrderModel.getOrderCode());
                    settlement.putExtra("receivableAmount", simpleOrderModel.getReceivableAmount());
                    settlement.putExtra("receivedAmount", "" + receivedAmount);
                    settlement.putExtra("memberCardCode", simpleOrderModel.getCardCode());
                    settlement.putExtra("isVip", isVip);
                    settlement.putExtra("type", 1);
                    settlement.putExtra("isCoupons", isCoupons);
                    startActivityForResult(settlement, 3);
                } else {
                    ToastUtil.show("订单状态不正确,请再编辑后保存!");
                }
                break;
            case R.id.tv_order_generate_statement:
                //生成结算单
                boolean bool = SharedTools.getBooleanFalse(SharedTools.AuthorizeStatu);
                if (bool) {
                    tv_order_generate_statement.setEnabled(false);
                    Intent generateStatementActivity = new Intent(this, GenerateStatementActivity.class);
                    generateStatementActivity.putExtra("orderCode", orderCode);
                    startActivity(generateStatementActivity);
                } else {
                    ToastUtil.show("当前账号未绑定微信，无法查看结算单二维码");
                }
                break;
            case R.id.iv_right:
                // 打开记录界面
                iv_right.setEnabled(false);
                Intent intent1 = new Intent(this, OrderOperationRecordsActivity.class);
                intent1.putExtra("orderId", orderId);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }


    /**
     * Builds a fresh popup on every call and shows or hides each entry by pay status, work status,
     * receivable amount and anonymity. While the popup is open the window is dimmed to 0.9 alpha,
     * and the dismiss listener restores it to 1.
     */
    private void showMorePop() {
        View view = layoutInflater.inflate(R.layout.popup_order_detail_more, null);
        TextView tv_order_detail_pop_return = view.findViewById(R.id.tv_order_detail_pop_return);
        TextView tv_order_detail_pop_invalid = view.findViewById(R.id.tv_order_detail_pop_invalid);
        TextView tv_order_detail_pop_are_cancelled = view.findViewById(R.id.tv_order_detail_pop_are_cancelled);
        TextView tv_order_detail_pop_the_settlement = view.findViewById(R.id.tv_order_detail_pop_the_settlement);
        TextView tv_order_detail_pop_construction = view.findViewById(R.id.tv_order_detail_pop_construction);
        TextView tv_order_detail_pop_print = view.findViewById(R.id.tv_order_detail_pop_print);
        TextView tv_order_detail_pop_transparent_workshop = view.findViewById(R.id.tv_order_detail_pop_transparent_workshop);
        TextView tv_order_editor = view.findViewById(R.id.tv_order_editor);
        // The print entry is offered only when ConstantsModel reports a POS device.
        if (!ConstantsModel.IsPOS()) {
            tv_order_detail_pop_print.setVisibility(View.GONE);
        }
        String payStatus = simpleOrderModel.getPayStatus();
        String status = simpleOrderModel.getStatus();
        Log.i("TAG", "订单状态为 ----------------- ：" + status);
        //已结算
        if ("1".equals(payStatus)) {
            tv_order_editor.setVisibility(View.GONE);
            tv_order_detail_pop_return.setVisibility(View.VISIBLE);
            tv_order_detail_pop_invalid.setVisibility(View.GONE);
            tv_order_detail_pop_are_cancelled.setVisibility(View.GONE);
        } else if ("2".equals(payStatus)) {//待结算
            tv_order_editor.setVisibility(View.VISIBLE);
            tv_order_detail_pop_return.setVisibility(View.GONE);
            tv_order_detail_pop_invalid.setVisibility(View.VISIBLE);
            tv_order_detail_pop_are_cancelled.setVisibility(View.VISIBLE);

        } else if ("3".equals(payStatus)) {//部分结算
            tv_order_editor.setVisibility(View.GONE);
            tv_order_detail_pop_return.setVisibility(View.VISIBLE);
            tv_order_detail_pop_invalid.setVisibility(View.GONE);
            tv_order_detail_pop_are_cancelled.setVisibility(View.GONE);
        } else if ("4".equals(payStatus)) {//挂账
            tv_order_detail_pop_return.setVisibility(View.VISIBLE);
            tv_order_editor.setVisibility(View.GONE);
            tv_order_detail_pop_invalid.setVisibility(View.GONE);
            tv_order_detail_pop_are_cancelled.setVisibility(View.GONE);
        }

        // The construction entry is hidden for status "1" and shown for "4" (confirm completion)
        // and "5" (open construction details). For any other status it keeps the layout default.
        if (simpleOrderModel.getStatus().equals("1")) {
            tv_order_detail_pop_construction.setVisibility(View.GONE);
        } else if (simpleOrderModel.getStatus().equals("4")) {
            tv_order_detail_pop_construction.setVisibility(View.VISIBLE);
        } else if (simpleOrderModel.getStatus().equals("5")) {
            tv_order_detail_pop_construction.setVisibility(View.VISIBLE);
        }

        // Reverse settlement is offered for every pay status except "2", which has no payment to
        // reverse.
        if (simpleOrderModel.getPayStatus().equals("1")) {
            tv_order_detail_pop_the_settlement.setVisibility(View.VISIBLE);
        } else if (simpleOrderModel.getPayStatus().equals("2")) {
            tv_order_detail_pop_the_settlement.setVisibility(View.GONE);
        } else if (simpleOrderModel.getPayStatus().equals("3")) {
            tv_order_detail_pop_the_settlement.setVisibility(View.VISIBLE);
        } else if (simpleOrderModel.getPayStatus().equals("4")) {
            tv_order_detail_pop_the_settlement.setVisibility(View.VISIBLE);
        }
        // 挂账 is also withdrawn when the receivable amount is zero or the order is anonymous, even
        // for pay status "2".
        if (Util.getDouble(simpleOrderModel.getReceivableAmount()) == 0) {
            tv_order_detail_pop_are_cancelled.setVisibility(View.GONE);
        }

        if (simpleOrderModel.isAnonymous()) {
            tv_order_detail_pop_are_cancelled.setVisibility(View.GONE);
        }

        // Unlike the bottom-bar edit button, this entry checks the order-operation permission
        // before editing.
        tv_order_editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderMorePopup.dismiss();

                if (!Util.getPermission(Permission.AppOrderOperation, context)) return;
                if (simpleOrderModel.getCarCode() != null && !simpleOrderModel.getCarCode().equals("")) {
                    ToNewOrderMessageType = 1;
                    getCustomerByCarCode(simpleOrderModel.getCarCode());
                } else {
                    Intent newOrderMessage = new Intent(OrderManagementDetailAcitivity.this, NewOrderMessageActivity.class);
                    newOrderMessage.putExtra("simpleOrderModel", simpleOrderModel);
                    newOrderMessage.putExtra(TYPE, 2513);
                    newOrderMessage.putExtra("customer", customer);
                    newOrderMessage.putExtra("memberCardList", (Serializable) memberCardList);
                    startActivityForResult(newOrderMessage, 2513);
                }
            }
        });

        tv_order_detail_pop_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderMorePopup.dismiss();
                if (!Util.getPermission(Permission.ReturnGoods, OrderManagementDetailAcitivity.this))
                    return;
                GetOrderForReturn();
            }
        });

        tv_order_detail_pop_invalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderMorePopup.dismiss();
                if (!Util.getPermission(Permission.ReturnGoods, OrderManagementDetailAcitivity.this))
                    return;
                showInvalidDialog();
            }
        });

        tv_order_detail_pop_are_cancelled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderMorePopup.dismiss();
                if (!Util.getPermission(Permission.AppOrderPay, OrderManagementDetailAcitivity.this))
                    return;
                showAreCancelledDialog();
            }
        });

        tv_order_detail_pop_the_settlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderMorePopup.dismiss();
                if (!Util.getPermission(Permission.ReturnGoods, OrderManagementDetailAcitivity.this))
                    return;
                showTheSettlementDialog();
            }
        });
        tv_order_detail_pop_construction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("TAG", "点击完工按钮了 -------------- " + simpleOrderModel.getStatus());
                orderMorePopup.dismiss();
                // Status "4" asks for confirmation and then calls UpdateConsumptionState. Status
                // "5" opens the construction information screen. Other statuses only dismiss the
                // popup.
                if (simpleOrderModel.getStatus().equals("4")) {//已派工 - 确认完工
                    MessageDialog messageDialog = new MessageDialog(OrderManagementDetailAcitivity.this, "确定完工吗？", new MessageDialog.OnClickListener() {
                        @Override
                        public void onConfirmClick() {
                            UpdateConsumptionState();
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });
                    messageDialog.show();
                } else if (simpleOrderModel.getStatus().equals("5")) {//已完工 - 进去详情界面
                    Intent intent = new Intent(OrderManagementDetailAcitivity.this, ConstructionInformationActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                }


            }
        });

        tv_order_detail_pop_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderMorePopup.dismiss();
                // Printing starts only when storage write permission is already granted, since the
                // signature image is cached on external storage. Otherwise this tap only requests
                // the permission with code 100 and does not print.
                if (AndPermission.hasPermission(OrderManagementDetailAcitivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    printReceipts();
                } else {
                    AndPermission.with(OrderManagementDetailAcitivity.this)
                            .requestCode(100)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .send();
                }
            }
        });

        tv_order_detail_pop_transparent_workshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent camera = new Intent(OrderManagementDetailAcitivity.this, TransparentWorkshopActivity.class);
                camera.putExtra("orderId", simpleOrderModel.getOrderId());
                startActivity(camera);
            }
        });

        // Setting a background drawable together with outside-touchable lets touches outside the
        // popup dismiss it. Focusable lets it take the back key.
        orderMorePopup = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        orderMorePopup.setOutsideTouchable(true);
        orderMorePopup.setBackgroundDrawable(new BitmapDrawable());
        orderMorePopup.setTouchable(true);
        orderMorePopup.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.9f;//透明度
        getWindow().setAttributes(params);

        // measure(0, 0) uses UNSPECIFIED specs, so the measured height is the content's natural
        // height, which is needed before the popup is placed.
        view.measure(0, 0); //主动调用系统测量该view
        int popupHeight = view.getMeasuredHeight();

        int x[] = new int[2];
        ll_order_menu.getLocationOnScreen(x);//控件在屏幕中的坐标，弹窗显示在菜单上方
        // The popup's top edge is set to the menu's top minus the popup height, so its bottom
        // meets the menu. For example, a menu at y=1800 and a popup 600px tall place the popup at
        // y=1200.
        orderMorePopup.showAtLocation(ll_order_menu, Gravity.NO_GRAVITY, x[0], x[1] - popupHeight);
        orderMorePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;//透明度
                getWindow().setAttributes(params);
            }
        });


    }

    /**
     * Put-on-account dialog. The date picked with DateUtils is stored in areCancelledtime, which
     * persists across openings, and confirming sends that date to OrderDeity.
     */
    private void showAreCancelledDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.my_dialog_style)).create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        // show() comes before the window is customized and setContentView is called, because the
        // dialog's window content is set up on show and would otherwise replace the custom view.
        alertDialog.show();

        Window win = alertDialog.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_order_are_cancelled, null);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_time.setText(areCancelledtime);
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateUtils.showDateDialog(tv_time, OrderManagementDetailAcitivity.this,
                        new DateUtils.OnTimeClickListener() {
                            @Override
                            public void onTimeClick(String time) {
                                tv_time.setText(time);
                                areCancelledtime = time;

                            }
                        }, true, false);
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                OrderDeity(areCancelledtime);
            }
        });
        win.setContentView(view);
    }

    /**
     * 作废 dialog. It needs a non-empty reason before calling CancellationCon, and cancelling just
     * closes it.
     */
    private void showInvalidDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.my_dialog_style)).create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        Window win = alertDialog.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the reason EditText bring up the soft keyboard; an
        // AlertDialog whose content is set straight on its window otherwise keeps input-method
        // focus away.
        win.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        win.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);


        View view = LayoutInflater.from(this).inflate(R.layout.dialog_order_invalid, null);
        EditText et_reason = view.findViewById(R.id.et_reason);
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_reason.getText().toString())) {
                    ToastUtil.show("请填写取消原因");
                    return;
                }
                alertDialog.dismiss();
                CancellationCon(et_reason.getText().toString());
            }
        });
        win.setContentView(view);
    }

    /**
     * Reverse-settlement dialog. The radio group updates the isToday field, and confirming passes
     * its current value to ResetOrder.
     */
    private void showTheSettlementDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.my_dialog_style)).create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        Window win = alertDialog.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_order_the_settlement, null);
        RadioGroup rg = view.findViewById(R.id.rg);
        final RadioButton rb_original_single_time = view.findViewById(R.id.rb_original_single_time);
        final RadioButton rb_today_time = view.findViewById(R.id.rb_today_time);
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rb_original_single_time:
                        isToday = "1";
                        break;
                    case R.id.rb_today_time:
                        isToday = "2";
                        break;
                }
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                ResetOrder(isToday);
            }
        });
        win.setContentView(view);
    }

    /**
     * 获取订单详情
     */
    private void GetOrderDetail() {
        // isCoupons is cleared first because setData only ever sets it to true; without the reset,
        // a coupon seen in an earlier load would stick.
        isCoupons = false;
        NetWorkManager
                .getServiceRequest(ApiService.class)
                .GetOrderDetail(orderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<SimpleOrderModel>(this, mDisposable) {
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }

                    @Override
                    public void onSuccess(SimpleOrderModel som, int resultCode, String message) {
                        try {
                            // A null model closes the screen after a toast, since every other
                            // method assumes simpleOrderModel is loaded. Exceptions thrown inside
                            // setData are caught here.
                            simpleOrderModel = som;
                            if (simpleOrderModel != null) {
                                orderCode = simpleOrderModel.getOrderCode();
                                setData();
                            } else {
                                ToastUtil.show("数据错误，请刷新重试!");
                                finish();
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                });
    }

    /**
     * A non-zero result is the id of the order produced by the reverse settlement. orderId
     * switches to it before reloading, so every later request targets the new order, and the
     * editor type becomes 2514.
     */
    private void ResetOrder(String isToday) {
        NetWorkManager
                .getServiceRequest(ApiService.class)
                .ResetOrder(orderId, isToday)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(Integer result, int resultCode, String message) {
                        if (result != 0) {
                            ToastUtil.show("反结算成功");
                            ToNewOrderMessageType = 2;
                            orderId = result + "";
                            GetOrderDetail();
                        } else {
                            ToastUtil.show("反结算失败");
                        }
                    }
                });

    }

    /**
     * Puts the order on account until the given date, then reloads on success so the 挂账 state and
     * expected settlement date are shown.
     */
    private void OrderDeity(String areCancelledtime) {
        NetWorkManager
                .getServiceRequest(ApiService.class)
                .OrderDeity(orderId, areCancelledtime)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressTObserver<Response<Result>>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }

                    @Override
                    public void onSuccess(Response<Result> result) {
                        if (result.isSuccess()) {
                            ToastUtil.show("挂账成功");
                            GetOrderDetail();
                        } else {
                            ToastUtil.show("挂账失败");
                        }
                    }
                });
    }

    /**
     * 作废 succeeds when the server returns 1. This method does not reload; the screen refreshes on
     * the next onResume.
     */
    private void CancellationCon(String CancelRemark) {
        NetWorkManager
                .getServiceRequest(ApiService.class)
                .CancellationCon(orderId, CancelRemark)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, "作废中...", mDisposable) {
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }

                    @Override
                    public void onSuccess(Integer result, int resultCode, String message) {
                        if (result == 1) {
                            ToastUtil.show("作废成功");
                        } else {
                            ToastUtil.show("作废失败");
                        }
                    }
                });
    }

    /**
     * 完工
     **/

    private void UpdateConsumptionState() {
        Log.i("TAG", "执行到了    完工完工 请求中");
        NetWorkManager
                .getServiceRequest(OrderApiService.class)
                .UpdateConsumptionState("已完工", user.getShopId() + "", orderId, user.getCompanyId() + "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<Integer>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }

                    @Override
                    public void onSuccess(Integer result, int resultCode, String message) {

                        if (result == 1) {
                            ToastUtil.show("完工成功");
                            GetOrderDetail();
                        } else {
                            ToastUtil.show("完工失败");
                        }

                    }
                });
    }


    /**
     * First step of the edit chain. It opens the shared loading dialog and fetches the customer by
     * plate. Only a customer with status "1" continues to getCar; otherwise the dialog closes and
     * 客户已被停用 is shown.
     */
    private void getCustomerByCarCode(String carCode) {
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager
                .getServiceRequest(CustomerApiService.class)
                .GetConsumer("2", "" + user.getShopId(), carCode)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Customer>(this, mDisposable, false) {
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        ToastUtil.show(errorMessage);
                        if (dialog != null) dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Customer customerData, int resultCode, String message) {
                        customer = customerData;
                        if (customer.getStatus().equals("1")) {
                            getCar(carCode);
                        } else {
                            if (dialog != null) dialog.dismiss();
                            ToastUtil.show("客户已被停用!");
                        }
                    }
                });
    }

    /**
     * Second step: fetches the customer's vehicles for the plate. An empty or null list ends the
     * chain with a toast; otherwise carList is stored and GetCard continues.
     */
    private void getCar(String carCode) {
        NetWorkManager
                .getServiceRequest(CustomerApiService.class)
                .GetCar("3", "" + user.getShopId(), carCode)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<Car>>(this, mDisposable) {
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(List<Car> list, int resultCode, String message) {
                        if (list == null || list.size() == 0) {
                            if (dialog != null) dialog.dismiss();
                            ToastUtil.show("此客户无车辆信息");
                        } else {
                            carList = list;
                            GetCard(carCode);
                        }
                    }
                });
    }

    /**
     * Last step: loads the customer's cards and opens the editor. The car is the first entry in
     * carList whose plate equals carCode, or null if none matches. The card matching the order's
     * card code is marked selected; otherwise the first card is used, and with no cards memberCard
     * stays null.
     */
    private void GetCard(String carCode) {
        NetWorkManager
                .getServiceRequest(CustomerApiService.class)
                .GetCard("2", customer.getConsumerId(), "", "true")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<MemberCard>>(OrderManagementDetailAcitivity.this, mDisposable) {
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(List<MemberCard> list, int resultCode, String message) {
                        // The loading dialog closes as soon as the cards arrive, before the editor
                        // intent is built.
                        if (dialog != null) dialog.dismiss();
                        Gson gson = new GsonBuilder().create();
                        String str = gson.toJson(list);
                        Log.i("TAG", "请求网络图是" + str);
                        memberCardList = list;

                        if (memberCardList == null || memberCardList.size() == 0) {
                            memberCardList = new ArrayList<>();
                        }
                        Car car = null;
                        for (int i = 0; i < carList.size(); i++) {
                            if (carList.get(i).getCarCode().equals(carCode)) {
                                car = carList.get(i);
                                break;
                            }
                        }

                        MemberCard memberCard = null;
                        if (memberCardList.size() > 0) {
                            for (int i = 0; i < memberCardList.size(); i++) {
                                if (memberCardList.get(i).getCardCode().equals(simpleOrderModel.getCardCode())) {
                                    memberCardList.get(i).setSelect(true);
                                    memberCard = memberCardList.get(i);
                                    break;
                                }
                            }
                            if (memberCard == null) {
                                memberCard = memberCardList.get(0);
                            }
                        }

                        Intent newOrderMessage = new Intent(OrderManagementDetailAcitivity.this, NewOrderMessageActivity.class);
                        newOrderMessage.putExtra("simpleOrderModel", simpleOrderModel);
                        if (ToNewOrderMessageType == 1) {
                            newOrderMessage.putExtra(TYPE, 2513);
                        } else {
                            newOrderMessage.putExtra(TYPE, 2514);
                        }
                        newOrderMessage.putExtra("customer", customer);
                        newOrderMessage.putExtra("car", car);
                        newOrderMessage.putExtra("memberCard", memberCard);
                        newOrderMessage.putExtra("memberCardList", (Serializable) memberCardList);
                        // Both editor types use request code 2513, so onActivityResult handles
                        // edits and post-reversal edits the same way.
                        startActivityForResult(newOrderMessage, 2513);
                    }
                });
    }

    /**
     * For the editor's request code, a returned status of 1 completes the order at once; any other
     * result, including a missing intent, reloads the detail.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2513) {
            int status = 0;
            if (data != null) {
                status = data.getIntExtra("status", 0);
            }
            if (status == 1) {//返回状态为1时直接完工
                UpdateConsumptionState();
            } else {
                GetOrderDetail();
            }
        }
    }

    /**
     * Asks the server for a returnable copy of the order. A null copy means the order cannot be
     * returned; otherwise that copy is passed to the return screen.
     */
    private void GetOrderForReturn() {
        NetWorkManager
                .getServiceRequest(ApiService.class)
                .GetOrderForReturn(orderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<SimpleOrderModel>(this,
                        mDisposable) {
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }

                    @Override
                    public void onSuccess(SimpleOrderModel som, int resultCode, String message) {
                        if (som == null) {
                            ToastUtil.show("该订单不可退单");
                        } else {
                            Intent intent = new Intent(OrderManagementDetailAcitivity.this, OrderReturnActivity.class);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("simpleOrderModel", som);
                            startActivity(intent);
                        }

                    }
                });
    }

    /**
     * N900小票打印
     */

    // 绑定打印服务
    private void printStart() {

        // Builds an explicit intent from the AIDL interface name, because Android 5.0 and later
        // reject implicit service intents, then binds with auto-create. Any failure only shows a
        // toast, leaving iPrinterService null.
        try {
            Intent printService = new Intent(IPrinterService.class.getName());
            printService = AndroidUtils.getExplicitIntent(OrderManagementDetailAcitivity.this, printService);
            bindService(printService, printerServiceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            ToastUtil.show("打印暂不可以用!");
        }
    }

    // 小票打印服务
    private ServiceConnection printerServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Converts the binder into the printer interface. Because the field is static, the
            // connection serves later instances of this screen too.
            iPrinterService = IPrinterService.Stub.asInterface(service);

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            iPrinterService = null;
        }
    };

    // 发送打印数据
    private void print(final JSONObject jsonObject) {
        // Runs on a new thread because the binder calls block. The callback is registered before
        // printPage so the result of this page is reported, and the callback unregisters itself
        // when it fires.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    iPrinterService.registerPrintCallback(callback);
                    iPrinterService.printPage(new ApmpRequest(jsonObject));
                    MLog.i("打印的数据" + jsonObject.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    // 打印回调
    IPrintCallback.Stub callback = new IPrintCallback.Stub() {
        // 此回调无论打印有无问题都会被回调
        @Override
        public void handleMessage(IMessage message) throws RemoteException {
            int ret = message.what;
            try {
                iPrinterService.unRegisterPrintCallback();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Zero means the print succeeded and nothing is shown; any other code goes to
            // printHandler as arg1.
            if (ret != 0) {
                Message msg = new Message();
                msg.what = 2;
                msg.arg1 = ret;
                printHandler.sendMessage(msg);
            }
        }
    };

    /**
     * Created during construction on the main thread, so its messages run there. It maps the
     * printer's negative codes to the messages in the switch, and any unlisted code shows 其他故障.
     */
    protected Handler printHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                try {
                    String errorMsg;
                    switch (msg.arg1) {
                        case -999:
                            errorMsg = "不支持该功能!";
                            break;
                        case -1:
                            errorMsg = "缺纸!";
                            break;
                        case -2:
                            errorMsg = "未合盖!";
                            break;
                        case -3:
                            errorMsg = "卡纸!";
                            break;
                        case -4:
                            errorMsg = "初始化异常!";
                            break;
                        default:
                            errorMsg = "其他故障!";
                            break;
                    }
                    ToastUtil.show(errorMsg);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            super.handleMessage(msg);
        }
    };

    // 签名图片下载完成后加入打印数据并打印
    Handler imageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                addPrintImageData(printDataList, msg.obj.toString());
            }
            executePrint(printDataList);
        }
    };

    /**
     * Fetches the printable page for the order. It removes the first type-4 item and treats its
     * image URL as the customer signature, then prints with that signature from the local cache,
     * from a fresh download, or without one when there is no image.
     */
    private void printReceipts() {

        if (simpleOrderModel == null) {
            ToastUtil.show("数据错误，请重新加载");
            return;
        }

        NetWorkManager
                .getServiceRequest(OrderApiService.class)
                .OrderPrint(simpleOrderModel.getOrderId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<OrderPrint>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }

                    @Override
                    public void onSuccess(OrderPrint orderPrint, int resultCode, String message) {
                        printDataList = orderPrint.getPage();

                        String netImgPath = "";
                        String localImgPath = "";
                        int netImgPathIndex = -1;
                        for (int i = 0; i < printDataList.size(); i++) {
                            if (printDataList.get(i).getType() == 4) {
                                netImgPath = printDataList.get(i).getImgurl();
                                netImgPathIndex = i;
                                break;
                            }
                        }

                        //移除签名图片项
                        if (netImgPathIndex != -1) {
                            printDataList.remove(netImgPathIndex);
                        }


                        // The cache key is the last path segment. For example, image path
                        // "sign/abc.png" is looked up as any file whose name contains "abc.png",
                        // and a download is saved as basePath + "abc.png.bmp".
                        String[] srr = netImgPath.split("/");
                        String basePath = Environment.getExternalStorageDirectory().getPath() + "/PalmEshop/image/";
                        if (!netImgPath.equals("")) {
                            final String finalNetImgPath = netImgPath;
                            File baseFile = new File(basePath);
                            String localImgSavePath = basePath + srr[srr.length - 1] + ".bmp";

                            // Lists the cache directory and takes the first file whose name
                            // contains the key. A missing or empty directory goes straight to
                            // downloading.
                            if (baseFile.listFiles() != null && baseFile.listFiles().length > 0) {
                                for (int i = 0; i < baseFile.listFiles().length; i++) {
                                    if (baseFile.listFiles()[i].getName().contains(srr[srr.length - 1])) {
                                        localImgPath = baseFile.listFiles()[i].getPath();
                                        break;
                                    }
                                }

                                //存在
                                if (!localImgPath.equals("")) {
                                    addPrintImageData(printDataList, localImgPath);
                                    executePrint(printDataList);

                                } else {//本地不存在，下载签名图片
                                    // The download runs on its own thread because network access
                                    // is not allowed on the main thread; it reports back through
                                    // imageHandler.
                                    Thread thread = new Thread() {
                                        @Override
                                        public void run() {
                                            super.run();
                                            getSignatureImage(finalNetImgPath, localImgSavePath);
                                        }
                                    };
                                    thread.start();
                                }
                            } else {
                                Thread thread = new Thread() {
                                    @Override
                                    public void run() {
                                        super.run();
                                        getSignatureImage(finalNetImgPath, localImgSavePath);
                                    }
                                };
                                thread.start();
                            }

                        } else {
                            executePrint(printDataList);
                        }
                    }
                });
    }

    // 获取签名图片
    private void getSignatureImage(String imagePath, String savePath) {
        String path = "https://images.example/" + imagePath;
        MLog.i("获取签名图片:" + path);
        HttpURLConnection conn = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(8000);
            conn.setRequestMethod("GET");
            MLog.i("获取签名图片返回码:" + conn.getResponseCode());

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();

                if (is != null) {
                    File file = new File(savePath);
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // try-with-resources closes the file stream even if a read or write fails. The
                    // input stream is closed separately after the loop.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        byte[] buf = new byte[1024];
                        int ch;
                        while ((ch = is.read(buf)) != -1) {
                            fileOutputStream.write(buf, 0, ch);
                        }
                    }
                    is.close();
                }
                Message msg = new Message();
                msg.obj = savePath;
                msg.what = 1;
                imageHandler.sendMessage(msg);
            } else {
                Message msg = new Message();
                msg.what = 2;
                imageHandler.sendMessage(msg);
            }
        } catch (IOException e) {

            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    // 添加图片到打印数据
    private void addPrintImageData(List<PrintData> printDataList, String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        PrintData printData3 = new PrintData();
        printData3.setType(3);
        PrintData printData = new PrintData();
        PrintData printDatatext = new PrintData();
        printDatatext.setType(0);
        printDatatext.setSize(4396);
        printDatatext.setAlign(0xA001);
        printDatatext.setText("客户签名:");
        int i = -1;
        // Maps the model string to a branch index. An unlisted model keeps -1, and no signature
        // items are inserted.
        switch (Util.getModel()) {
            case "N900":
                i = 0;
                break;
            case "APOS A8":
                i = 1;
                break;
            case "P1N":
                i = 2;
                break;
            case "V1s":
                i = 3;
                break;
            case "V2_PRO":
                i = 4;
                break;
            case "P2_PRO":
                i = 5;
                break;
            case "P1":
                i = 6;
                break;
            case "P1_4G":
                i = 7;
                break;
            case "P2":
                i = 8;
                break;
        }
        switch (i) {
            // "N900" receives the image as a Base64 PNG string in a type-1 item; "APOS A8"
            // receives the file path in a type-5 item.
            case 0:
                printData.setType(1);
                printData.setAlign(0xA010);
                printData.setBitmap(encode(bitmap));
                printDataList.add(printDataList.size() - 4, printDatatext);
                printDataList.add(printDataList.size() - 4, printData);
                break;
            case 1:
                printData.setType(5);
                printData.setAlign(0xA010);
                printData.setBitmap(path);
                printDataList.add(printDataList.size() - 4, printDatatext);
                printDataList.add(printDataList.size() - 4, printData);
                break;
            // The remaining listed models take the decoded Bitmap itself through setBitmapM in a
            // type-5 item.
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // 添加签名
                printData.setType(5);
                printData.setAlign(0xA010);
                printData.setBitmapM(bitmap);
                printDataList.add(printDataList.size() - 4, printDatatext);
                printDataList.add(printDataList.size() - 4, printData);
                break;
            case 8:
                // 添加签名
                printData.setType(5);
                printData.setAlign(0xA010);
                printData.setBitmapM(bitmap);
                printDataList.add(printDataList.size() - 4, printDatatext);
                printDataList.add(printDataList.size() - 4, printData);
                break;
        }

    }

    // 签名图片转化成Base64
    private String encode(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
        byte[] encode = Base64.encode(baos.toByteArray(), Base64.DEFAULT);
        return new String(encode);
    }

    /**
     * When the order's extension has a camera device serial, printing goes through createLiveUrl
     * so a live-video QR can be added. Otherwise the page is sent straight to the model's printer
     * path. "N900" prints only if the printer service is bound, and unlisted models print nothing.
     */
    private void executePrint(final List<PrintData> printDataList) {
        if (simpleOrderModel.getOrderExtend().getYSDeviceSerial() != null && !simpleOrderModel.getOrderExtend().getYSDeviceSerial().equals("")) {
            createLiveUrl(simpleOrderModel.getOrderExtend().getYSDeviceSerial(), printDataList);
        } else {
            if (printDialog != null) printDialog.dismiss();
            switch (Util.getModel()) {
                case "N900":
                    //打印原始数据
                    if (iPrinterService != null) {
                        final PrintHelp printHelp = new PrintHelp();
                        printHelp.setPage(printDataList);
                        // The page is wrapped in PrintHelp and serialized with Gson, then parsed
                        // into a JSONObject, which is the form print() sends to the remote
                        // service.
                        String json = GsonUtil.getInstance().toJson(printHelp);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(json);

                            print(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "APOS A8":
                    // The device service is bound right before each print on this model; initViews
                    // does not connect anything for it.
                    MagCardReaderUtil.bindDeviceService(this);
                    LianDiPrintUtil.print(printDataList, this);
                    break;
                case "P1N":
                case "V1s":
                case "V2_PRO":
                case "P1":
                case "P1_4G":
                case "P2_PRO":
                case "P2":
                    AidlUtil.getInstance().initPrinter();
                    AidlUtil.getInstance().printReceipts(printDataList);
                    break;
            }
        }
    }

    /**
     * Requests a live-video id for the camera. On failure the receipt is printed without a QR,
     * using the same model dispatch as executePrint. On success a QR item and a caption go before
     * the tail of the page and two blank type-3 items are appended.
     */
    private void createLiveUrl(String deviceSerial, final List<PrintData> printDataList) {


        NetWorkManager
                .getServiceRequest(InsuranceMaintainApiService.class)
                .CreateLiveUrl(deviceSerial, 120, 1)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<CreateLiveUrlResult>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (printDialog != null) printDialog.dismiss();
                        switch (Util.getModel()) {
                            case "APOS A8":
                                MagCardReaderUtil.bindDeviceService(OrderManagementDetailAcitivity.this);
                                LianDiPrintUtil.print(printDataList, OrderManagementDetailAcitivity.this);
                                break;
                            case "N900":
                                final PrintHelp printHelp = new PrintHelp();
                                printHelp.setPage(printDataList);
                                String json = GsonUtil.getInstance().toJson(printHelp);
                                try {
                                    JSONObject jsonObject = new JSONObject(json);
                                    print(jsonObject);
                                } catch (Exception e1) {
                                }
                                break;
                            case "P1N":
                            case "V1s":
                            case "V2_PRO":
                            case "P1":
                            case "P1_4G":
                            case "P2_PRO":
                            case "P2":
                                AidlUtil.getInstance().initPrinter();
                                AidlUtil.getInstance().printReceipts(printDataList);
                                break;
                        }
                    }

                    @Override
                    public void onSuccess(CreateLiveUrlResult result, int resultCode, String message) {
                        if (printDialog != null) printDialog.dismiss();
                        // The QR payload is the image base URL followed by "/LiveVideo?id=" and
                        // the returned id.
                        String url = Urls.BASE_IMAGE + "/LiveVideo?id=" + result.getId();
                        switch (Util.getModel()) {
                            case "APOS A8":
                                PrintData printData1 = new PrintData();
                                printData1.setType(4);
                                printData1.setText(url);

                                PrintData printDatatext2 = new PrintData();
                                printDatatext2.setType(0);
                                printDatatext2.setSize(4396);
                                printDatatext2.setAlign(0xA010);
                                printDatatext2.setText("扫码查看透明车间");

                                PrintData printData4 = new PrintData();
                                printData4.setType(3);
                                // The QR item goes at size-4 and the caption at the new size-3, so
                                // one original item sits between them. With ten items: QR at 6,
                                // original item 6 at 7, caption at 8, original items 7–9 at 9–11,
                                // then the two blank items at 12 and 13.
                                printDataList.add(printDataList.size() - 4, printData1);
                                printDataList.add(printDataList.size() - 3, printDatatext2);
                                // The same PrintData instance is appended twice; it is only read
                                // while printing, so the page ends with two blank type-3 items.
                                printDataList.add(printData4);
                                printDataList.add(printData4);
                                MagCardReaderUtil.bindDeviceService(OrderManagementDetailAcitivity.this);
                                LianDiPrintUtil.print(printDataList, OrderManagementDetailAcitivity.this);
                                break;
                            case "N900":
                                // On "N900" the QR is drawn locally as a 230x230 image saved to a
                                // random path and sent as Base64. The temporary file is deleted
                                // after print() hands the job to its thread, since the Base64 copy
                                // already holds the data.
                                String path = FileUtil.getRandomImgPath();
                                Bitmap bitmap = QRCodeUtil.createQRImage(url, 230, 230, null, path);
                                PrintData printData = new PrintData();
                                printData.setType(1);
                                printData.setAlign(0xA010);
                                printData.setBitmap(encode(bitmap));
                                PrintData printDatatext = new PrintData();
                                printDatatext.setType(0);
                                printDatatext.setSize(4396);
                                printDatatext.setAlign(0xA010);
                                printDatatext.setText("扫码查看透明车间");
                                PrintData printData3 = new PrintData();
                                printData3.setType(3);
                                printDataList.add(printDataList.size() - 4, printData);
                                printDataList.add(printDataList.size() - 3, printDatatext);
                                printDataList.add(printData3);
                                printDataList.add(printData3);
                                final PrintHelp printHelp = new PrintHelp();
                                printHelp.setPage(printDataList);
                                String json = GsonUtil.getInstance().toJson(printHelp);
                                try {
                                    JSONObject jsonObject = new JSONObject(json);
                                    print(jsonObject);
                                } catch (Exception e1) {
                                }
                                File file = new File(path);
                                if (file.exists())
                                    file.delete();
                                break;
                            case "P1N":
                            case "V1s":
                            case "V2_PRO":
                            case "P1":
                            case "P1_4G":
                            case "P2_PRO":
                            case "P2":
                                // These models get the QR as text in a type-4 item, like "APOS
                                // A8", and AidlUtil is initialized before the receipt is sent.
                                PrintData printData2 = new PrintData();
                                printData2.setType(4);
                                printData2.setText(url);

                                PrintData printDatatext3 = new PrintData();
                                printDatatext3.setType(0);
                                printDatatext3.setSize(4396);
                                printDatatext3.setAlign(0xA010);
                                printDatatext3.setText("扫码查看透明车间");

                                PrintData printData5 = new PrintData();
                                printData5.setType(3);
                                printDataList.add(printDataList.size() - 4, printData2);
                                printDataList.add(printDataList.size() - 3, printDatatext3);
                                printDataList.add(printData5);
                                printDataList.add(printData5);

                                AidlUtil.getInstance().initPrinter();
                                AidlUtil.getInstance().printReceipts(printDataList);
                                break;

                        }
                    }
                });

    }

    /**
     * Only calls through to the base class; the printer service binding and the static
     * iPrinterService are left as they are.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
