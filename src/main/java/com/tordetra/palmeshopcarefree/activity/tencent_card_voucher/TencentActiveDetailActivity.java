/*
 * Shows the full detail of one promotion, fetched by the ActivityId from the intent. initViews is
 * not called on create. It runs only after the fetch returns a non-null detail, because it reads
 * every field from that object. A null result or a failed request shows a toast and closes the
 * screen. Tapping the receive area only shows a notice.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.StoreAddress;
import com.tordetra.palmeshopcarefree.entity.TencentActivitysDetail;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

public class TencentActiveDetailActivity extends BaseActivity {
    @BindView(R.id.iv_adurl)
    ImageView iv_adurl;
    @BindView(R.id.tv_acname)
    TextView tv_acname;
    @BindView(R.id.tv_card_name)
    TextView tv_card_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;
    @BindView(R.id.tv_limit_num)
    TextView tv_limit_num;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_acinfo)
    TextView tv_acinfo;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_contacts)
    TextView tv_contacts;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ll_address_content)
    LinearLayout ll_address_content;
    @BindView(R.id.ll_receive)
    LinearLayout ll_receive;

    /**
     * ActivityId selects which promotion the request fetches.
     */
    String token, ActivityId;
    TencentActivitysDetail tencentActivitysDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tencent_active_detail);
        ButterKnife.bind(this);
        initBaseViews();
        setTitle("卡券详情");
        token = SharedTools.getString(SharedTools.Token);
        ActivityId = getIntent().getStringExtra("ActivityId");
        // Must come after initBaseViews, and triggers initViews itself on success.
        GetTencentActivitysDetailAPP();
    }

    @Override
    protected void initViews() {
        GlideUtil.getInstance().loadImageScaleTypeDefault(context, tencentActivitysDetail.getAdUrl(), iv_adurl);
        tv_acname.setText(tencentActivitysDetail.getAcName());
        tv_card_name.setText(tencentActivitysDetail.getCardName());
        // Both times are parsed with "yyyy-MM-dd HH:mm:ss", reformatted as year, month and day,
        // and joined with "至".
        tv_time.setText(Util.getDate("yyyy-MM-dd HH:mm:ss", tencentActivitysDetail.getBeginTime(), "yyyy年MM月dd") + "至" + Util.getDate("yyyy-MM-dd HH:mm:ss", tencentActivitysDetail.getEndTime(), "yyyy年MM月dd"));
        // An IsEnrollLimit of 0 means no limit; any other value shows LimitNum as the quantity.
        if (tencentActivitysDetail.getIsEnrollLimit() == 0) {
            tv_total_num.setText("不限量");
        } else {
            tv_total_num.setText("限量" + tencentActivitysDetail.getLimitNum() + "份");
        }
        // A ValidityDay of 0 is shown as permanently valid; otherwise the number is shown followed
        // by the month character.
        if (tencentActivitysDetail.getValidityDay() == 0) {
            tv_month.setText("永久有效");
        } else {
            tv_month.setText(tencentActivitysDetail.getValidityDay() + "月");
        }
        if (!TextUtils.isEmpty(tencentActivitysDetail.getAcInfo())) {
            // Literal backslash-n pairs in the text become <br/> before HTML rendering. The
            // replaced text is written back into the detail object, so a second pass finds nothing
            // left to replace.
            tencentActivitysDetail.setAcInfo(tencentActivitysDetail.getAcInfo().replace("\\n", "<br/>"));
            tv_acinfo.setText(Html.fromHtml(tencentActivitysDetail.getAcInfo()));
        }
        tv_store_name.setText(tencentActivitysDetail.getStoreName());
        tv_contacts.setText(tencentActivitysDetail.getAcContacts());
        tv_phone.setText(tencentActivitysDetail.getAcContactsMobile());
        // Cleared first so running initViews again does not duplicate rows; each address gets one
        // inflated row showing its map address.
        ll_address_content.removeAllViews();
        if (tencentActivitysDetail.getStoreAddressList() != null && tencentActivitysDetail.getStoreAddressList().size() > 0) {
            for (StoreAddress storeAddress : tencentActivitysDetail.getStoreAddressList()) {
                View view = layoutInflater.inflate(R.layout.store_address_item, null);
                TextView tv_address = view.findViewById(R.id.tv_address);
                tv_address.setText(storeAddress.getMapAddress());
                ll_address_content.addView(view);
            }
        }
    }

    private void GetTencentActivitysDetailAPP() {
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetTencentActivitysDetailAPP(token, 12, user.getDMSShopCode(), ActivityId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<TencentActivitysDetail>(this, mDisposable) {
                    @Override
                    public void onSuccess(TencentActivitysDetail info, int resultCode, String message) {
                        // A successful call with no body is treated like a failure.
                        if (info == null) {
                            ToastUtil.show("卡券信息获取失败");
                            finish();
                        } else {
                            tencentActivitysDetail = info;
                            initViews();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // After the base failure handling runs, this toast is shown and the screen
                        // closes.
                        super.onFailure(e, errorMessage);
                        ToastUtil.show("卡券信息获取失败");
                        finish();
                    }
                });
    }

    @OnClick({R.id.ll_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_receive:
                // Only a toast is shown here; no request is sent.
                ToastUtil.show("你无法参加自己门店的活动");
                break;
        }
    }
}
