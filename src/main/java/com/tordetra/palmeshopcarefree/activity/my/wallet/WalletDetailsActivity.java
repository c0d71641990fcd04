/*
 * Shows a wallet page with a marketing income balance, a withdrawable balance, a scan-payment
 * merchant status with a masked card number, and the total scan turnover. Each onResume starts a
 * chain of requests under one loading dialog. GetAccountBalance succeeds and calls
 * GetMerchantInfoByCode, which on success calls GetMerchantTransactionRecord and
 * GetMerchantInputInfo. The dialog closes on a balance or merchant failure, or when
 * GetMerchantInputInfo returns. The dialog, accountBalance and payState fields carry state between
 * these callbacks and the click handler.
 */
package com.tordetra.palmeshopcarefree.activity.my.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.verification.RankingActivity;
import com.tordetra.palmeshopcarefree.entity.AccountBalance;
import com.tordetra.palmeshopcarefree.entity.GetMerchantInputInfoResult;
import com.tordetra.palmeshopcarefree.entity.GetMerchantTransactionRecordResult;
import com.tordetra.palmeshopcarefree.entity.GetMerchantTransactionRecordSend;
import com.tordetra.palmeshopcarefree.entity.Merchant;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.util.VersionUtil;
import com.tordetra.palmeshopcarefree.util.WeChatAuthenticationUtil;
import com.tordetra.webview.WebViewActivity;

import java.util.List;

public class WalletDetailsActivity extends BaseActivity {
    @BindView(R.id.ll_wallet_details_scan_detail)
    LinearLayout ll_wallet_details_scan_detail;//详情
    @BindView(R.id.ll_wallet_details_marketing_detail)
    LinearLayout ll_wallet_details_marketing_detail;//收益详情
    @BindView(R.id.ll_wallet_details_marketing_withdraw)
    LinearLayout ll_wallet_details_marketing_withdraw;//提现
    @BindView(R.id.ll_wallet_details_scan_dredge)
    LinearLayout ll_wallet_details_scan_dredge;//入驻
    @BindView(R.id.ll_wallet_details_scan_dredge_status)
    LinearLayout ll_wallet_details_scan_dredge_status;
    @BindView(R.id.ll_wallet_details_scan_on)
    LinearLayout ll_wallet_details_scan_on;//已开通
    @BindView(R.id.fl_wallet_details_marketing_content)
    FrameLayout fl_wallet_details_marketing_content;//营销收益
    @BindView(R.id.tv_wallet_details_marketing_balance)
    TextView tv_wallet_details_marketing_balance;//营销收益金额
    @BindView(R.id.tv_wallet_details_withdraw)
    TextView tv_wallet_details_withdraw;//提现
    @BindView(R.id.tv_wallet_details_scan_balance)
    TextView tv_wallet_details_scan_balance;//扫码金额
    @BindView(R.id.tv_wallet_details_scan_on)
    TextView tv_wallet_details_scan_on;//已开通
    @BindView(R.id.tv_wallet_details_scan_cardcode)
    TextView tv_wallet_details_scan_cardcode;//卡号
    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * Set from the status of the last non-type-0 merchant record; it stays -1 until such a record
     * has been loaded.
     */
    int payState = -1;//接入支付状态
    /**
     * Filled by GetAccountBalance and handed to WithdrawActivity. It stays null until the first
     * balance request succeeds, and becomes null again if a success carries no body.
     */
    AccountBalance accountBalance;
    Dialog dialog;
    /**
     * Created once and reused; each call overwrites its fields before sending.
     */
    GetMerchantTransactionRecordSend data; //(交易记录)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_details);
        ButterKnife.bind(this);
        initViews();
        setTitle(R.string.wallet_details_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only on creation, so balances and merchant
        // status are fetched again after any screen opened from here closes.
        GetAccountBalance();
    }

    @Override
    protected void initViews() {
        // When getVersionType returns false, the marketing income panel and the right-hand title
        // action are hidden, which also removes tv_right as a click target.
        if(!VersionUtil.INSTANCE.getVersionType(this)){//隐藏营销收益
            fl_wallet_details_marketing_content.setVisibility(View.GONE);
            tv_right.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_wallet_details_scan_detail,R.id.ll_wallet_details_marketing_detail, R.id.ll_wallet_details_marketing_withdraw, R.id.ll_wallet_details_scan_dredge, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wallet_details_scan_detail:
                toActivity(WalletScanRecordActivity.class);//扫码记录
                break;
            case R.id.ll_wallet_details_marketing_detail:
                // Marketing detail, withdraw and the right-hand action all require
                // WeChatAuthenticationUtil to report authentication; otherwise its dialog is shown
                // and no activity is started.
                if(!WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()) {
                    WeChatAuthenticationUtil.getInstance().showWeChatAuthenticationDailog(this);
                }else{
                    Intent intent=new Intent(this,WalletRecordActivity.class);
                    startActivity(intent);//收益详情
                }
                break;
            case R.id.ll_wallet_details_marketing_withdraw:
                if(!WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()){
                    WeChatAuthenticationUtil.getInstance().showWeChatAuthenticationDailog(this);
                }else {
                    Intent intent_w=new Intent(this,WithdrawActivity.class);
                    // Passed as it stands, so WithdrawActivity receives null if the balance
                    // request has not yet succeeded.
                    intent_w.putExtra("accountBalance",accountBalance);
                    startActivity(intent_w);//提现
                }
                break;
            case R.id.ll_wallet_details_scan_dredge:

                // uid and shop code are appended as they are, while the shop name goes through
                // Uri.encode, so spaces, '&' or non-ASCII characters in it cannot break the query
                // string.
                String url = Urls.lakalaonline + "#/homepage?uid=" + user.getUID();
                url = url + "&code=" + user.getDMSShopCode();
                url = url + "&ShopName=" + Uri.encode(user.getShopName());
                String s="商户进件";
                WebViewActivity.startCommonWebView(this,s,url);//扫码入驻
                break;
            case R.id.tv_right:
                if(!WeChatAuthenticationUtil.getInstance().getIsWeChatAuthentication()){
                    WeChatAuthenticationUtil.getInstance().showWeChatAuthenticationDailog(this);
                }else {
                    Intent intent_monthaward = new Intent(this, RankingActivity.class);
                    intent_monthaward.putExtra("title", "员工营销提成");
                    startActivity(intent_monthaward);//营销提成
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取会员金额
     */
    private void GetAccountBalance() {
        // onResume can fire again while an earlier load is still showing; dismissing first stops
        // the old dialog from staying on screen once this field points at the new one.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetAccountBalance("" + user.getDMSAccountType(), SharedTools.getString(SharedTools.Token), "12", user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<AccountBalance>(this, mDisposable) {
                    @Override
                    public void onSuccess(AccountBalance item, int errCode, String message) {
                        // The merchant request is started before the balance views are filled;
                        // nothing here dismisses the dialog, so it stays up until the rest of the
                        // chain ends.
                        GetMerchantInfoByCode();
                        WalletDetailsActivity.this.accountBalance = item;
                        if (WalletDetailsActivity.this.accountBalance != null) {
                            // Both amounts go through Util.doubleTwo for display; with no body,
                            // both views keep their previous text.
                            tv_wallet_details_marketing_balance.setText(Util.doubleTwo(WalletDetailsActivity.this.accountBalance.getIncomeTotal()));
                            tv_wallet_details_withdraw.setText(Util.doubleTwo(WalletDetailsActivity.this.accountBalance.getAccountBalance()));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failure ends the chain here, so on this resume the merchant status,
                        // card number and turnover are not refreshed.
                        dialog.dismiss();
                    }
                });
    }


    /**
     * 会员接入信息
     */
    private void GetMerchantInfoByCode() {
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetMerchantStatus(user.getDMSShopCode(), user.getUID())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<Merchant>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<Merchant> items, int errCode, String message) {
                        // A type-0 record goes to on and any other type to off. When several
                        // records share a kind, the last one in the list wins, and an empty or
                        // null list leaves both null.
                        Merchant on=null,off=null;
                        if(items!=null&&items.size()>0){
                            for(int i=0;i<items.size();i++){
                                if(items.get(i).getMerchantType()==0)
                                    on=items.get(i);
                                else {
                                    off=items.get(i);
                                }
                            }
                        }
                        if(off!=null){
                            payState=off.getStatus();
                        }
                        if(on!=null){
                            // Status -1 labels the entry, then defers to payOpen(off), whose label
                            // overwrites this one when off exists. Status 1 leaves the label
                            // unchanged and shows the card instead, and any value other than -1,
                            // 0, 1 or 2 changes nothing.
                            switch (on.getStatus()){
                                case -1:
                                    tv_wallet_details_scan_on.setText("未提交");
                                    payOpen(off);
                                    break;
                                case 0:
                                    tv_wallet_details_scan_on.setText("审核中");
                                    break;
                                case 1:
                                    // Type "2" marks that the open payment came from the type-0
                                    // record; payOpen stores "1" for the other kind.
                                    SharedTools.saveData(SharedTools.IsOpenLaKaLaPayment,true);
                                    SharedTools.saveData(SharedTools.IsOpenLaKaLaPaymentType,"2");
                                    if (on.getStlOac() != null && !on.getStlOac().equals("")) {
                                        // An account longer than seven characters keeps its first
                                        // three and last four characters around "****", so
                                        // "6222021234567890" becomes "622****7890". Seven or fewer
                                        // characters, such as "1234567", are shown whole, so the
                                        // two kept parts never overlap.
                                        if(on.getStlOac().length()>7){
                                            tv_wallet_details_scan_cardcode.setText("(卡号：" + on.getStlOac().substring(0, 3) + "****" + on.getStlOac().substring(on.getStlOac().length() - 4, on.getStlOac().length()) + ")");
                                        }else {
                                            tv_wallet_details_scan_cardcode.setText("(卡号：" + on.getStlOac() + ")");
                                        }
                                    } else {
                                        tv_wallet_details_scan_cardcode.setText("");
                                    }
                                    break;
                                case 2:
                                    tv_wallet_details_scan_on.setText("未通过");
                                    break;
                                default:
                                    break;
                            }
                        }else {
                            // With no type-0 record, the other record alone decides the label, or
                            // enables the enrolment entry if it is absent too.
                            payOpen(off);
                        }
                        // Both follow-up requests start only after a successful merchant lookup.
                        // GetMerchantInputInfo's callbacks dismiss the dialog, while the turnover
                        // request never touches it, including on failure.
                        GetMerchantTransactionRecord();
                        //获取扫码信息
                        GetMerchantInputInfo();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the enrolment entry is made clickable and enabled, matching
                        // what payOpen does when no record exists.
                        dialog.dismiss();
                        ll_wallet_details_scan_dredge.setClickable(true);
                        ll_wallet_details_scan_dredge.setEnabled(true);
                    }
                });
    }

    /**
     * Labels the non-type-0 record. Status 0 is shown as 审核中, as for the type-0 record. With no record
     * at all, the enrolment entry is enabled instead.
     */
    private void payOpen(Merchant off){
        if(off!=null) {
            // Unlike the type-0 branch, status 2 and any other value fall to default and leave the
            // label and card text untouched.
            switch (off.getStatus()) {
                case -1:
                    tv_wallet_details_scan_on.setText("未提交");
                    break;
                case 0:
                    tv_wallet_details_scan_on.setText("审核中");
                    break;
                case 1:
                    SharedTools.saveData(SharedTools.IsOpenLaKaLaPayment,true);
                    SharedTools.saveData(SharedTools.IsOpenLaKaLaPaymentType,"1");
                    if (off.getStlOac() != null && !off.getStlOac().equals("")) {
                        // Uses the same masking rule as the type-0 record: more than seven
                        // characters shows the first three, "****" and the last four.
                        if(off.getStlOac().length()>7){
                            tv_wallet_details_scan_cardcode.setText("(卡号：" + off.getStlOac().substring(0, 3) + "****" + off.getStlOac().substring(off.getStlOac().length() - 4, off.getStlOac().length()) + ")");
                        }else {
                            tv_wallet_details_scan_cardcode.setText("(卡号：" + off.getStlOac() + ")");
                        }
                    } else {
                        tv_wallet_details_scan_cardcode.setText("");
                    }
                    break;
                default:
                    break;
            }
        }else {
            // Reached when neither record exists or only a type-0 record with status -1 exists, so
            // enrolment stays reachable.
            ll_wallet_details_scan_dredge.setClickable(true);
            ll_wallet_details_scan_dredge.setEnabled(true);
        }
    }

    /**
     * 获取扫码入驻最新信息
     */
    private void GetMerchantInputInfo() {
        NetWorkManager.getServiceRequest(AccountApiService.class).GetMerchantInputInfo(user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<GetMerchantInputInfoResult>(this, mDisposable) {
                    @Override
                    public void onSuccess(GetMerchantInputInfoResult item, int errCode, String message) {
                        // This success is the normal end of the chain, so the loading dialog
                        // opened by GetAccountBalance closes here.
                        dialog.dismiss();
                        if (item != null) {
                            item.getMerchantBaseInfo();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 获取总流水,汇总
     */
    private void GetMerchantTransactionRecord() {
        if (data == null) {
            data = new GetMerchantTransactionRecordSend();
        }
        // Code, group type and paging are reset on every call, so values from a previous send
        // never carry over.
        data.setCode(user.getDMSShopCode());
        data.setCompanyGroupsType(0);
        data.setPageNumber(1);
        // Page 1 of size 1: only the result's total amount is read, so the single record is not
        // used.
        data.setPageSize(1);
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetMerchantTransactionRecord(data)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<GetMerchantTransactionRecordResult>(this, mDisposable) {
                    @Override
                    public void onSuccess(GetMerchantTransactionRecordResult item, int errCode, String message) {
                        if (item != null) {
                            // The parsed total is divided by 100.0 before formatting, so 12345
                            // becomes 123.45; a null result keeps the previous text.
                            tv_wallet_details_scan_balance.setText(Util.doubleTwo(Util.getDouble(item.getTotalamount()) / 100.0));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }
}
