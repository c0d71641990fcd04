/*
 * Runs a payment-in-progress screen. It reads the payment details from the launching Intent and
 * charges a customer's pay code through OrderPayByMobileCode. Depending on the entry type, it then
 * records a finance entry, pre-finances and confirms an order settlement, or reports success
 * straight back to the caller. While the server answers with code 201, a Timer posts to payHandler
 * so the same charge is re-sent, first after eight seconds and then every ten, carrying the value
 * that response returned in OrnReqLogNo. The isPay flag blocks leaving while a charge is pending,
 * onDestroy tears down the handler and timer, and after a confirmed settlement a QR code is
 * fetched that the user can copy as a link or save as an image.
 */
package com.tordetra.palmeshopcarefree.activity.financial_management.receipt;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.exception.ApiException;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.order.SettlementActivity;
import com.tordetra.palmeshopcarefree.activity.order.SettlementPortionActivity;
import com.tordetra.palmeshopcarefree.activity.order.SettlementWayActivity;
import com.tordetra.palmeshopcarefree.activity.order_management.OrderManagementActivity;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;
import com.tordetra.palmeshopcarefree.entity.CustBankAccountRecordModel;
import com.tordetra.palmeshopcarefree.entity.EShop_Finance_SettleAccountsRecords;
import com.tordetra.palmeshopcarefree.entity.QRCode;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.http.api.FinancialApiService;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;
import com.tordetra.palmeshopcarefree.util.PlayPayMusicUtil;
import com.yanzhenjie.permission.AndPermission;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 功能：支付结果界面
 */
public class PayResultActivity extends BaseActivity {

    /**
     * Entry type for the plain receipt flow. It selects the branches in initViews, back, the
     * charge success switch and paySuccess that record a finance entry and then stay on this
     * screen.
     */
    public static final int Receipt_PayResult = 1001;

    @BindView(R.id.iv_pay_result_loading)
    ImageView iv_pay_result_loading;
    @BindView(R.id.iv_pay_result_order_details)
    ImageView iv_pay_result_order_details;
    @BindView(R.id.ll_pay_result_loading_content)
    LinearLayout ll_pay_result_loading_content;//加载内容
    @BindView(R.id.ll_pay_result_copy_order_url)
    LinearLayout ll_pay_result_copy_order_url;
    @BindView(R.id.ll_pay_result_order_content)
    LinearLayout ll_pay_result_order_content;
    @BindView(R.id.ll_pay_result_success_loading_content)
    LinearLayout ll_pay_result_success_loading_content;//成功内容
    @BindView(R.id.ll_pay_result_success_content)
    LinearLayout ll_pay_result_success_content;//成功内容
    @BindView(R.id.ll_pay_result_error_content)
    LinearLayout ll_pay_result_error_content;//错误内容
    @BindView(R.id.ll_pay_result_cancel_pay)
    LinearLayout ll_pay_result_cancel_pay;
    @BindView(R.id.ll_pay_result_order_details)
    LinearLayout ll_pay_result_order_details;
    @BindView(R.id.ll_pay_result_rescan_pay)
    LinearLayout ll_pay_result_rescan_pay;
    @BindView(R.id.ll_pay_result_save_image)
    LinearLayout ll_pay_result_save_image;
    @BindView(R.id.iv_pay_result_loading_success)
    ImageView iv_pay_result_loading_success;
    @BindView(R.id.tv_pay_result_success)
    TextView tv_pay_result_success;
    @BindView(R.id.tv_pay_result_error)
    TextView tv_pay_result_error;
    @BindView(R.id.tv_pay_result_cancel_pay)
    TextView tv_pay_result_cancel_pay;

    /**
     * Entry type read from the Intent. initViews folds 2810 into 2808, so every later switch sees
     * both as 2808.
     */
    int type;
    String payWay;
    /**
     * Amount as text. It is sent unchanged with each charge, parsed with Util.getDouble for the
     * finance record, and formatted with Util.doubleTwo for the success hint.
     */
    String payAmont;
    String payCode;
    String payRemark;

    EShop_Finance_SettleAccountsRecords settleAccountsRecords;
    /**
     * Set only when GetQRCode returns a non-null result; the copy and save buttons check it first.
     */
    QRCode qrCode;
    String orderId = "";
    String orderCode = "";
    /**
     * Empty on the first charge. After a 201 response it holds the value that response carried, so
     * each polling retry refers to the same pending charge; it is cleared on success and in
     * onDestroy.
     */
    String OrnReqLogNo = "";
    /**
     * Drives polling. At most one schedule is kept, because a new Timer replaces and cancels the
     * old one.
     */
    Timer timer;
    TimerTask timerTask;
    /**
     * Set when a charge is sent and cleared when it succeeds, fails with a code other than 201, or
     * a settlement is confirmed. back() refuses to leave while it is true.
     */
    boolean isPay = false;

    /**
     * Receives the empty message posted by the polling TimerTask and re-sends the charge. The
     * Handler is bound to the looper of the thread that built the activity, so the request starts
     * there rather than on the Timer thread. It is nulled after a successful charge and in
     * onDestroy, so later ticks post nothing.
     */
    Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderPayByMobileCode();
        }
    };

    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);
        setTitle(R.string.receipt_title);

        // Defaults to 0 when the extra is absent. 0 matches no case in initViews, so no request is
        // sent and only the loading animation shows.
        type = getIntent().getIntExtra(TYPE, 0);

        initViews();
    }

    @Override
    protected void initViews() {
        switch (type) {
            case Receipt_PayResult:
                payWay = getIntent().getStringExtra("payWay");
                payAmont = getIntent().getStringExtra("payAmont");
                payRemark = getIntent().getStringExtra("payRemark");
                payCode = getIntent().getStringExtra("payCode");
                // uiType 1 skips charging a pay code and records the finance entry directly; any
                // other value charges payCode first.
                if (getIntent().getIntExtra("uiType", 0) == 1) {
                    AddFinanceDetial();
                } else {
                    OrderPayByMobileCode();
                }
                break;
            case 2806:
                payWay = getIntent().getStringExtra("payWay");
                payAmont = getIntent().getStringExtra("payAmont");
                payCode = getIntent().getStringExtra("payCode");

                OrderPayByMobileCode();
                break;
            case 2808:
            case 2810:
                // Normalises 2810 to 2808 so that back(), the charge success switch and the order
                // flow treat both the same.
                type = 2808;

                payWay = getIntent().getStringExtra("payWay");
                payAmont = getIntent().getStringExtra("payAmont");
                payCode = getIntent().getStringExtra("payCode");

                // Needed by PreFinance, and later by ConfirmFinance's success path, which reads
                // its business sheet number to fetch the QR code.
                settleAccountsRecords = (EShop_Finance_SettleAccountsRecords) getIntent().getSerializableExtra("settleAccountsRecords");
                OrderPayByMobileCode();
                break;
        }

        Glide.with(this)
                .asGif()
                .load(R.mipmap.pay_reslut_loading)
                .into(iv_pay_result_loading);

        // The title bar's back arrow also goes through back(), so the isPay guard and the per-type
        // cleanup apply to it as well.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
    }

    @OnClick({R.id.ll_pay_result_cancel_pay, R.id.ll_pay_result_copy_order_url, R.id.ll_pay_result_order_details, R.id.ll_pay_result_rescan_pay, R.id.ll_pay_result_save_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pay_result_cancel_pay://取消支付
                // Asks ActivityLifecycleHelper to remove the receipt, order management and
                // settlement screens before this one finishes.
                ActivityLifecycleHelper.build().removeFromStack(ReceiptActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(OrderManagementActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(SettlementActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(SettlementWayActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(SettlementPortionActivity.class);
                finish();
                break;
            case R.id.ll_pay_result_copy_order_url://复制链接
                // qrCode is only filled after a confirmed settlement and a successful GetQRCode
                // call, so before that both copy and save stop here with a toast.
                if (qrCode == null) {
                    ToastUtil.show("二维码获取异常，无法保存");
                    return;
                }

                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cm.setText(qrCode.getQRCodeUrl());
                ToastUtil.show("链接已复制");
                break;
            case R.id.ll_pay_result_order_details://查看工单结算详情界面
                // Removes only the three settlement screens, unlike cancel, which also drops
                // ReceiptActivity and OrderManagementActivity.
                ActivityLifecycleHelper.build().removeFromStack(SettlementActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(SettlementWayActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(SettlementPortionActivity.class);
                finish();
                break;
            case R.id.ll_pay_result_rescan_pay://重新扫描二维码
                if (Util.isDoubleClick()) {
                    return;
                }
                // Opens the scanner for a new pay code. The reply is handled in onActivityResult
                // under result code 2701.
                Intent intent = new Intent(this, ScanActivity.class);
                intent.putExtra("businessType", 6);
                intent.putExtra(TYPE, 2701);
                startActivityForResult(intent, 2701);
                break;
            case R.id.ll_pay_result_save_image://保存二维码
                if (qrCode == null) {
                    ToastUtil.show("二维码获取异常，无法保存");
                    return;
                }

                // Saving needs all three permissions. If any is missing they are requested with
                // code 100, and since nothing here saves on the grant, the user must tap save
                // again afterwards.
                if (AndPermission.hasPermission(this, Manifest.permission.READ_PHONE_STATE) &&
                        AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Has permission.
                    Bitmap bitmap = createViewBitmap(iv_pay_result_order_details);
                    // The bitmap is a snapshot of the QR image view as drawn on screen. The string
                    // FileUtil returns is appended to the success toast.
                    String msg = FileUtil.getInstance().saveBitmapName(bitmap, this);
                    ToastUtil.show("保存成功：" + msg);
                } else {
                    // Request permission.
                    AndPermission.with(this)
                            .requestCode(100)
                            .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .send();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without data there is no scanned text to read, so the method returns.
        if (null == data) return;
        // Branches on the result code the scanner sets, not on the request code.
        switch (resultCode) {
            case 2701://扫描支付条码
                String result = data.getStringExtra("qrCode");//扫描获得的结果
                // An empty result from Util.PayCodeVerification is treated as a rejected code. Any
                // other value becomes payWay, and the charge is re-sent with the scanned text as
                // payCode.
                payWay = Util.PayCodeVerification(result);
                if (!payWay.equals("")) {
                    payCode = result;
                    OrderPayByMobileCode();
                } else {
                    ToastUtil.show("支付条码错误，请重新扫描");
                }
                break;
        }
    }

    private void back() {
        // While a charge is pending the user stays here and only sees a toast.
        if (isPay) {
            ToastUtil.show("正在支付中，请勿退出!");
            return;
        }
        // Each entry type cleans up differently. The receipt type drops ReceiptActivity, 2806 sets
        // payResult false with result code 2806, and 2808 drops the settlement screens. finish()
        // then runs for every type.
        switch (type) {
            case Receipt_PayResult:
                ActivityLifecycleHelper.build().removeFromStack(ReceiptActivity.class);
                break;
            case 2806:
                Intent intent = new Intent(this, SettlementWayActivity.class);
                intent.putExtra("payResult", false);
                setResult(2806, intent);
                break;
            case 2808:
                ActivityLifecycleHelper.build().removeFromStack(SettlementActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(SettlementWayActivity.class);
                ActivityLifecycleHelper.build().removeFromStack(SettlementPortionActivity.class);
                break;
        }

        finish();
    }

    //返回键统一交给back()处理
    @Override
    public void onBackPressed() {
        back();
    }

    //付款码支付
    private void OrderPayByMobileCode() {
        // Set before the request, so back() stays blocked through the whole charge and every
        // polling round.
        isPay = true;
        // The same call serves the first charge and each poll; only OrnReqLogNo differs, being
        // empty the first time.
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .OrderPayByMobileCode(orderId, payAmont, payWay, payCode, orderCode, OrnReqLogNo)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String string, int code, String message) {
                        isPay = false;
                        OrnReqLogNo = "";
                        // Nulling payHandler makes any timer tick that still fires do nothing,
                        // alongside cancelling the timer and task below.
                        payHandler = null;
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        if (timerTask != null) {
                            timerTask.cancel();
                            timerTask = null;
                        }

                        // After the charge, the receipt type records a finance entry, 2808 runs
                        // PreFinance and then ConfirmFinance, and every other type goes straight
                        // to paySuccess.
                        switch (type) {
                            case Receipt_PayResult:
                                AddFinanceDetial();
                                break;
                            case 2808:
                                orderPay();
                                break;
                            default:
                                paySuccess();
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // Code 201 starts polling. The returned value is kept, and the charge
                            // is re-sent 8000 ms after this response, then every 10000 ms: at 8 s,
                            // 18 s, 28 s and so on, until success or another error.
                            if (apiException.getCode() == 201) {//需要轮询的接口
                                //先请求接口，等待8秒再开始轮询
                                OrnReqLogNo = apiException.getReulst();
                                // Each retry that again gets 201 lands here. Cancelling the
                                // previous timer keeps a single schedule, so retries don't
                                // multiply.
                                if (timer != null) {
                                    timer.cancel();
                                }
                                timer = new Timer();
                                timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        // run() executes on the Timer thread, so it only posts to
                                        // payHandler. The null check covers ticks that fire after
                                        // success or destruction.
                                        if (payHandler != null) {
                                            payHandler.sendEmptyMessage(1);
                                        }
                                    }
                                };
                                timer.schedule(timerTask, 8000, 10000);
                            } else {
                                // Any other API error stops polling and shows the error panel.
                                // Unlike showPaidError, this path does not hide the rescan button,
                                // so a new code can be scanned.
                                isPay = false;
                                if (timer != null) {
                                    timer.cancel();
                                    timer = null;
                                }
                                if(type == 2808 || type == 2810){
                                    tv_pay_result_cancel_pay.setText("取消，返回工单详情");
                                }
                                ll_pay_result_error_content.setVisibility(View.VISIBLE);
                                ll_pay_result_success_content.setVisibility(View.GONE);
                                ll_pay_result_success_loading_content.setVisibility(View.GONE);
                                ll_pay_result_loading_content.setVisibility(View.GONE);
                                tv_pay_result_error.setText(errorMsg);
                            }
                        }
                    }
                });
    }

    //等待1.5秒后跳转下一界面
    private void paySuccess() {
        //显示支付成功图片
        Glide.with(this)
                .asGif()
                .load(R.mipmap.pay_reslut_success)
                .into(iv_pay_result_loading_success);

        // Shows the animated success panel in place of the loading panel straight away.
        ll_pay_result_success_loading_content.setVisibility(View.VISIBLE);
        ll_pay_result_loading_content.setVisibility(View.GONE);

        // After 1.5 s the receipt type hides the order panel and swaps the GIF for a static
        // success image, and stays on screen. 2806 returns payResult true and the payWay used with
        // result code 2806, then finishes.
        Handler mHandler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case Receipt_PayResult:
                        ll_pay_result_order_content.setVisibility(View.GONE);
                        iv_pay_result_loading_success.setImageResource(R.mipmap.pay_success);
                        break;
                    case 2806:
                        Intent intent = new Intent(PayResultActivity.this, SettlementWayActivity.class);
                        intent.putExtra("payResult", true);
                        intent.putExtra("payWay", payWay);
                        setResult(2806, intent);
                        finish();
                        break;
                }
            }
        };
        mHandler.postDelayed(runnable, 1500);
    }

    /**
     * Builds an income record from the Intent's amount and remark and the signed-in user, then
     * saves it. Only on success do the payment sound and paySuccess run; a failure shows
     * showPaidError's panel.
     */
    private void AddFinanceDetial() {
        CustBankAccountRecordModel custBankAccountRecord = new CustBankAccountRecordModel();
        custBankAccountRecord.setCustBankAccountRecordName("其他收入");
        custBankAccountRecord.setCreateTime(DateUtils.getNowTimeYYYYMMDD());
        custBankAccountRecord.setCashierType(2);
        custBankAccountRecord.setCBAType(1);
        // The pay code gives "WECHAT", the receipt screen's QR code "微信"; any other payWay is Alipay.
        if (payWay.equals("现金")) {
            custBankAccountRecord.setThirdParty("现金");
        } else {
            if (payWay.equals("WECHAT") || payWay.equals("微信")) {
                custBankAccountRecord.setThirdParty("微信");
            } else {
                custBankAccountRecord.setThirdParty("支付宝");
            }
        }

        custBankAccountRecord.setThirdPartyAmount(Util.getDouble(payAmont));
        custBankAccountRecord.setRemark(payRemark);
        custBankAccountRecord.setShopId(user.getShopId());
        custBankAccountRecord.setCreateID(user.getCustomerId());
        custBankAccountRecord.setCreateName(user.getRealName());
        custBankAccountRecord.setObjType(3);

        NetWorkManager.getServiceRequest(FinancialApiService.class)
                .FinanceDetial(custBankAccountRecord)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(String string, int code, String message) {
                        PlayPayMusicUtil.getInstance().play(PayResultActivity.this);
                        paySuccess();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showPaidError(errorMsg);
                    }
                });
    }

    /**
     * Sends the Intent's settlement record to PreFinance, and passes the returned string to
     * ConfirmFinance as its key. A failure at either step uses showPaidError, because the pay code
     * was already charged before this runs.
     */
    private void orderPay() {
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .PreFinance(settleAccountsRecords)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String payCode, int code, String message) {
                        ConfirmFinance(payCode);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showPaidError(errorMsg);
                    }
                });
    }

    private void ConfirmFinance(String payCode) {
        // The key is appended to a full URL on Urls.HOST, and the whole URL is passed to the API
        // method.
        String key = Urls.HOST + "EShop/FinanceAPI/ConfirmFinance?key=" + payCode;
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .ConfirmFinance(key)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String memberCardId, int code, String message) {
                        // Sound and toast confirm the settlement before the visual transition
                        // below.
                        PlayPayMusicUtil.getInstance().play(PayResultActivity.this);
                        ToastUtil.show("支付成功");
                        isPay = false;
                        Glide.with(PayResultActivity.this)
                                .asGif()
                                .load(R.mipmap.pay_reslut_success)
                                .into(iv_pay_result_loading_success);

                        ll_pay_result_success_loading_content.setVisibility(View.VISIBLE);
                        ll_pay_result_loading_content.setVisibility(View.GONE);

                        // After 1.5 s the success panel replaces both loading panels and shows the
                        // amount, formatted by Util.doubleTwo, in the success hint. Only then is
                        // the QR code requested for the settlement's business sheet number.
                        Handler mHandler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                ll_pay_result_success_loading_content.setVisibility(View.GONE);
                                ll_pay_result_loading_content.setVisibility(View.GONE);
                                ll_pay_result_success_content.setVisibility(View.VISIBLE);

                                String hint = String.format(getString(R.string.pay_result_success_hint_1), Util.doubleTwo(payAmont));
                                tv_pay_result_success.setText(hint);
                                //获取二维码
                                GetQRCode(settleAccountsRecords.get_prddc_BusinessSheetNum());
                            }
                        };
                        mHandler.postDelayed(runnable, 1500);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showPaidError(errorMsg);
                    }
                });
    }

    //款已收时的错误界面
    private void showPaidError(String msg) {
        // Used once money has been taken. Hiding rescan prevents a second charge, and only the
        // error text and cancel options remain.
        ll_pay_result_error_content.setVisibility(View.VISIBLE);
        ll_pay_result_rescan_pay.setVisibility(View.GONE);//款已收，不再扫码重付
        ll_pay_result_loading_content.setVisibility(View.GONE);
        tv_pay_result_error.setText(msg);
    }

    /**
     * Sends the stored Token from SharedTools and the user's DMS shop code with the fixed
     * arguments 1 and 12. A null result leaves qrCode null, so copy and save keep refusing; a
     * non-null one is stored and loaded into the image view with two placeholder images.
     */
    private void GetQRCode(String orderCode) {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetQRCode(1, orderCode, SharedTools.getString(SharedTools.Token), 12, user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<QRCode>(this, mDisposable) {
                    @Override
                    public void onSuccess(QRCode result, int code, String message) {
                        if (result == null) {
                            ToastUtil.show("二维码获取异常");
                            return;
                        }

                        qrCode = result;
                        GlideUtil.getInstance().loadImage(context, result.getQRCodeUrl(), iv_pay_result_order_details, R.mipmap.image_loading, R.mipmap.image_recognition);
                    }
                });
    }

    /**
     * 生成View的快照；view生成图片的方法
     */
    public Bitmap createViewBitmap(View v) {
        // Draws the view into a new ARGB_8888 bitmap of its current laid-out size. A width or
        // height of zero makes Bitmap.createBitmap throw, so the view must already be laid out.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears queued handler messages and cancels the timer and task, so no poll fires into a
        // destroyed activity.
        OrnReqLogNo = "";
        if (payHandler != null) {
            payHandler.removeCallbacksAndMessages(null);
            payHandler = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
}
