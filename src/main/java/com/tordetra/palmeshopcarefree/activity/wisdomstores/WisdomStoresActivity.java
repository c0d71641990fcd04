/*
 * Shows a hub screen whose rows each open a separate reminder list screen, and whose settings icon
 * opens the reminder settings screen. onCreate inflates the layout, binds the annotated views
 * through ButterKnife, colours the status bar and sets the title before calling initViews, which
 * is empty here. Every tap on the seven bound views reaches onViewClicked. Five of the list rows
 * first record an analytics event through MobclickAgent and then navigate, while the settings icon
 * and the return-visit row navigate without recording one.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.crm.WaitReturnVisitActivity;
import com.tordetra.palmeshopcarefree.activity.notification.remind.RemindSetActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.birthday.BirthdayRemindListActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.customer.CustomerMaintainExpireActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance.AnnualInspectionListActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.insurance.InsuranceExpireActivity;
import com.tordetra.palmeshopcarefree.activity.wisdomstores.vip.VipExpireActivity;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.umeng.analytics.MobclickAgent;

public class WisdomStoresActivity extends BaseActivity {
    @BindView(R.id.ll_birthday_expire)
    LinearLayout ll_birthday_expire;
    @BindView(R.id.ll_maintain_expire)
    LinearLayout ll_maintain_expire;
    @BindView(R.id.ll_insurance_expire)
    LinearLayout ll_insurance_expire;
    @BindView(R.id.ll_vip_expire)
    LinearLayout ll_vip_expire;
    @BindView(R.id.ll_wait_return_visit)
    LinearLayout ll_wait_return_visit;
    @BindView(R.id.iv_set_white)
    ImageView iv_set_white;
    @BindView(R.id.ll_annual_inspection_expire)
    LinearLayout ll_annual_inspection_expire;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wisdom_stores);
        // Binding has to come after setContentView, because ButterKnife looks each id up in the
        // layout that is already inflated. Calling it earlier would leave the fields null and the
        // click handler unattached.
        ButterKnife.bind(this);
        // The status bar is coloured before the title is set, using the blue colour resource and a
        // true mode flag passed to StatusBarUtil.
        StatusBarUtil.setStatusBarMode(this, true, R.color.blue);
        setTitle(R.string.wisdom_stores_title);
        initViews();
    }

    @Override
    protected void initViews() {

    }

    /**
     * One handler serves all seven ids, and a view whose id is missing from this list never
     * reaches it. A new row therefore needs its id added both here and as a case in the switch.
     */
    @OnClick({R.id.iv_set_white, R.id.ll_birthday_expire, R.id.ll_maintain_expire
            , R.id.ll_insurance_expire, R.id.ll_vip_expire, R.id.ll_wait_return_visit, R.id.ll_annual_inspection_expire})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_set_white:
                toActivity(RemindSetActivity.class);
                break;
            case R.id.ll_birthday_expire:
                // The analytics event is sent before navigating, using the value taken from the
                // matching UMengEventType constant as the event id.
                MobclickAgent.onEvent(context, UMengEventType.shengri.getValue());
                toActivity(BirthdayRemindListActivity.class);
                break;
            case R.id.ll_maintain_expire:
                MobclickAgent.onEvent(context, UMengEventType.kehubaoyangdaoqi.getValue());
                toActivity(CustomerMaintainExpireActivity.class);
                break;
            case R.id.ll_insurance_expire:
                MobclickAgent.onEvent(context, UMengEventType.baoxian.getValue());
                toActivity(InsuranceExpireActivity.class);
                break;
            case R.id.ll_vip_expire:
                MobclickAgent.onEvent(context, UMengEventType.huiyuandaoqi.getValue());
                toActivity(VipExpireActivity.class);
                break;
            // The return-visit row opens its screen without recording any analytics event, as the
            // settings icon does.
            case R.id.ll_wait_return_visit:
                toActivity(WaitReturnVisitActivity.class);
                break;
            case R.id.ll_annual_inspection_expire:
                MobclickAgent.onEvent(context, UMengEventType.nianjian.getValue());
                toActivity(AnnualInspectionListActivity.class);
                break;
        }
    }
}
