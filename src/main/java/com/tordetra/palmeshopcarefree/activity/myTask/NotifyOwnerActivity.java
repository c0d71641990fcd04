/*
 * Shows the result of notifying a car owner, chosen by intent extras read once in onCreate. When
 * "status" is true it shows a success icon, the success text and the weChat panel. Otherwise,
 * including when the extra is absent, it shows the failure icon, the "message" text, a hint built
 * from "carCode" and the QR-code panel. It then requests the store's QR code and loads it into the
 * image when a non-empty link comes back.
 */
package com.tordetra.palmeshopcarefree.activity.myTask;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.StoreQRCode;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

/**
 * 推荐给车主的结果。"status" 为 true：已通过微信通知车主；否则显示 "message"（车主未关注），
 * 并给出门店二维码，请车主扫码关注后再推送。
 * 从任务详情进入时不带 "status"，只显示门店二维码。
 */
public class NotifyOwnerActivity extends BaseActivity {

    @BindView(R.id.iv_notify_owner)
    ImageView iv_notify_owner;
    @BindView(R.id.tv_notify_owner_state)
    TextView tv_notify_owner_state;
    @BindView(R.id.iv_notify_owner_qrCode)
    ImageView iv_notify_owner_qrCode;
    @BindView(R.id.tv_notify_owner_ts)
    TextView tv_notify_owner_ts;
    @BindView(R.id.ll_erweima)
    LinearLayout ll_erweima;
    @BindView(R.id.ll_notify_owner_weChat)
    LinearLayout ll_notify_owner_weChat;

    boolean status;
    String message;
    String carCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_owner);
        ButterKnife.bind(this);
        setTitle(R.string.notify_owner_title);
        // Defaults to false, so an intent without "status" takes the QR-code branch.
        status = getIntent().getBooleanExtra("status", false);
        message = getIntent().getStringExtra("message");
        carCode = getIntent().getStringExtra("carCode");
        // Must run after the extras are read, since the branch depends on status, message and
        // carCode.
        initViews();
    }

    @Override
    protected void initViews() {
        if (status) {
            iv_notify_owner.setImageResource(R.mipmap.success);
            tv_notify_owner_state.setText(R.string.notify_owner_success);
            ll_erweima.setVisibility(View.GONE);
            ll_notify_owner_weChat.setVisibility(View.VISIBLE);
        } else {
            iv_notify_owner.setImageResource(R.mipmap.failure_account);
            tv_notify_owner_state.setText(message == null ? "" : message);
            ll_notify_owner_weChat.setVisibility(View.GONE);
            ll_erweima.setVisibility(View.VISIBLE);
            // A null carCode is passed as an empty string, because formatting null into the hint
            // would print the word null.
            tv_notify_owner_ts.setText(getString(R.string.notify_owner_ts, carCode == null ? "" : carCode));
            // Only the failure path fetches the QR code; the success path makes no request.
            GetStoreQRCode();
        }
    }

    /**
     * 门店二维码
     */
    private void GetStoreQRCode() {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetStoreQRCode(SharedTools.getString(SharedTools.Token), "12", user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().<StoreQRCode>applySchedulers())
                .subscribe(new ResultObserver<StoreQRCode>(this, mDisposable) {
                    @Override
                    public void onSuccess(StoreQRCode qrCode, int resultCode, String message) {
                        // Skips loading when the response or its link is null or empty, leaving
                        // the image as the layout set it.
                        if (qrCode != null && qrCode.getStoreQRCode() != null && !qrCode.getStoreQRCode().equals("")) {
                            GlideUtil.getInstance().loadImage(NotifyOwnerActivity.this, qrCode.getStoreQRCode(), iv_notify_owner_qrCode);
                        }
                    }
                });
    }
}
