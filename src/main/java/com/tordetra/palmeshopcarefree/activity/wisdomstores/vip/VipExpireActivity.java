/*
 * Shows a summary of membership-card reminder counts in five categories and opens
 * VipExpireListActivity for whichever category row is tapped. onResume calls CardRemindIndex,
 * which fetches the counts and writes them, plus three generated hint texts, into the bound text
 * views. onViewClicked later reads those same text views to build the intent extras, so the list
 * screen receives whatever the last successful fetch displayed. If no fetch has succeeded yet, it
 * receives the layout's initial text. Each tap also logs an analytics event through MobclickAgent.
 */
package com.tordetra.palmeshopcarefree.activity.wisdomstores.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CardRemindIndex;
import com.tordetra.palmeshopcarefree.http.api.WisdomStoresApiService;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.umeng.analytics.MobclickAgent;

/**
 * 会员卡到期提醒首页
 */
public class VipExpireActivity extends BaseActivity {
    /**
     * For each category, a "tx" view and a "yjtx" view are filled in onSuccess with the
     * pending-reminder count and the already-reminded count respectively.
     */
    @BindView(R.id.tv_vip_expire_hykgq_tx)
    TextView tv_vip_expire_hykgq_tx;
    @BindView(R.id.tv_vip_expire_hykgq_yjtx)
    TextView tv_vip_expire_hykgq_yjtx;
    @BindView(R.id.tv_vip_expire_hykfw_tx)
    TextView tv_vip_expire_hykfw_tx;
    @BindView(R.id.tv_vip_expire_hykfw_yjtx)
    TextView tv_vip_expire_hykfw_yjtx;
    /**
     * The hint views for the two day-based categories hold text built from the response's day
     * count. The click handler forwards that text as hintText.
     */
    @BindView(R.id.tv_vip_expire_hykdq90_hint)
    TextView tv_vip_expire_hykdq90_hint;
    @BindView(R.id.tv_vip_expire_hykdq90_tx)
    TextView tv_vip_expire_hykdq90_tx;
    @BindView(R.id.tv_vip_expire_hykdq90_yjtx)
    TextView tv_vip_expire_hykdq90_yjtx;
    @BindView(R.id.tv_vip_expire_hykfw90_hint)
    TextView tv_vip_expire_hykfw90_hint;
    @BindView(R.id.tv_vip_expire_hykfw90_tx)
    TextView tv_vip_expire_hykfw90_tx;
    @BindView(R.id.tv_vip_expire_hykfw90_yjtx)
    TextView tv_vip_expire_hykfw90_yjtx;
    @BindView(R.id.tv_vip_expire_yebzhyk_tx)
    TextView tv_vip_expire_yebzhyk_tx;
    @BindView(R.id.tv_vip_expire_yebzhyk_yjtx)
    TextView tv_vip_expire_yebzhyk_yjtx;
    @BindView(R.id.ll_vip_expire_hykgq_tx)
    LinearLayout ll_vip_expire_hykgq_tx;
    @BindView(R.id.ll_vip_expire_hykfw_tx)
    LinearLayout ll_vip_expire_hykfw_tx;
    @BindView(R.id.ll_vip_expire_hykdq90_tx)
    LinearLayout ll_vip_expire_hykdq90_tx;
    @BindView(R.id.ll_vip_expire_hykfw90_tx)
    LinearLayout ll_vip_expire_hykfw90_tx;
    @BindView(R.id.ll_vip_expire_yebzhyk_tx)
    LinearLayout ll_vip_expire_yebzhyk_tx;
    /**
     * Holds the low-balance hint, which is built from the response's balance threshold and
     * forwarded as hintText for the fifth row.
     */
    @BindView(R.id.tv_tv_vip_expire_yebzhyk_tx_hint)
    TextView tv_tv_vip_expire_yebzhyk_tx_hint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_expire);
        // Binding must follow setContentView, because the @BindView lookups search the content
        // that was just set.
        ButterKnife.bind(this);
        setTitle(R.string.vip_expire_title);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume, not once in onCreate, refreshes the counts each time the user
        // comes back to this screen from another activity.
        CardRemindIndex();
    }

    @Override
    protected void initViews() {

    }


    @OnClick({R.id.ll_vip_expire_hykgq_tx, R.id.ll_vip_expire_hykfw_tx, R.id.ll_vip_expire_hykdq90_tx,R.id.ll_vip_expire_hykfw90_tx,R.id.ll_vip_expire_yebzhyk_tx,})
    public void onViewClicked(View view) {
        // The switch covers exactly the five ids listed in @OnClick, so every click reaching here
        // adds its extras before startActivity.
        Intent intent = new Intent(this, VipExpireListActivity.class);
        switch (view.getId()) {
            case R.id.ll_vip_expire_hykgq_tx://当前会员卡过期
                MobclickAgent.onEvent(context, UMengEventType.dangqianhuiyuankaguoqi.getValue());
                // TYPE and cardRemindType always carry the same number, 1 to 5, one per row. For
                // example, tapping the fourth row sends 4 under both keys.
                intent.putExtra(TYPE, 1);
                // The first two rows send fixed hint text. The other three copy their hint view's
                // text, which includes the day count or balance from the last response.
                intent.putExtra("hintText", "当前会员卡过期");
                intent.putExtra("cardRemindType", 1);
                // The counts are taken from the displayed text, not from the response object, so
                // they arrive as strings in whatever form setText showed.
                intent.putExtra("needRemind", tv_vip_expire_hykgq_tx.getText().toString());
                intent.putExtra("alreadyRemind", tv_vip_expire_hykgq_yjtx.getText().toString());

                break;
            case R.id.ll_vip_expire_hykfw_tx://当前会员卡内服务过期
                MobclickAgent.onEvent(context, UMengEventType.dangqianhuiyuankaneifuwuguoqi.getValue());
                intent.putExtra(TYPE, 2);
                intent.putExtra("hintText", "当前会员卡内服务过期");
                intent.putExtra("cardRemindType", 2);
                intent.putExtra("needRemind", tv_vip_expire_hykfw_tx.getText().toString());
                intent.putExtra("alreadyRemind", tv_vip_expire_hykfw_yjtx.getText().toString());

                break;
            case R.id.ll_vip_expire_hykdq90_tx://最近多少天到期会员卡
                MobclickAgent.onEvent(context, UMengEventType.zuijinduoshaotiandaoqihuiyuanka.getValue());
                intent.putExtra(TYPE, 3);
                intent.putExtra("cardRemindType", 3);
                intent.putExtra("hintText",tv_vip_expire_hykdq90_hint.getText().toString());
                intent.putExtra("needRemind", tv_vip_expire_hykdq90_tx.getText().toString());
                intent.putExtra("alreadyRemind", tv_vip_expire_hykdq90_yjtx.getText().toString());
                break;
            case R.id.ll_vip_expire_hykfw90_tx://最近多少天有卡内服务到期
                MobclickAgent.onEvent(context, UMengEventType.zuijinduoshaotianyoukaneifuwudaoqi.getValue());
                intent.putExtra(TYPE, 4);
                intent.putExtra("cardRemindType", 4);
                intent.putExtra("hintText",tv_vip_expire_hykfw90_hint.getText().toString());
                intent.putExtra("needRemind", tv_vip_expire_hykfw90_tx.getText().toString());
                intent.putExtra("alreadyRemind", tv_vip_expire_hykfw90_yjtx.getText().toString());
                break;

            case R.id.ll_vip_expire_yebzhyk_tx://余额不足多少会员卡
                MobclickAgent.onEvent(context, UMengEventType.yuebuzuduoshaodehuiyuanka.getValue());
                intent.putExtra("cardRemindType", 5);
                intent.putExtra(TYPE, 5);
                intent.putExtra("hintText", tv_tv_vip_expire_yebzhyk_tx_hint.getText().toString());
                intent.putExtra("needRemind", tv_vip_expire_yebzhyk_tx.getText().toString());
                intent.putExtra("alreadyRemind", tv_vip_expire_yebzhyk_yjtx.getText().toString());
                break;
        }
        startActivity(intent);
    }

    /**
     * 会员卡提醒首页接口
     */
    private void CardRemindIndex() {
        // The service proxy comes from NetWorkManager, and applySchedulers sets the threads the
        // call runs on. ProgressObserver receives the activity, the loading-text resource and
        // mDisposable, and then calls onSuccess or onFailure.
        NetWorkManager.getServiceRequest(WisdomStoresApiService.class)
                .CardRemindIndex()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<CardRemindIndex>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(CardRemindIndex cardRemindIndex, int resultCode, String message) {
//                        会员卡过期---待提醒
                        tv_vip_expire_hykgq_tx.setText(cardRemindIndex.getNeedRemindCardExpired());
//                        会员卡过期---已提醒
                        tv_vip_expire_hykgq_yjtx.setText(cardRemindIndex.getRemindCardExpired());

//                        会员卡内服务过期--待提醒
                        tv_vip_expire_hykfw_tx.setText(cardRemindIndex.getNeedRemindCardItemExpired());
//                        会员卡内服务过期--已提醒
                        tv_vip_expire_hykfw_yjtx.setText(cardRemindIndex.getRemindCardItemExpired());

//                        最近多少天到期会员卡---待提醒
                        tv_vip_expire_hykdq90_tx.setText(cardRemindIndex.getNeedRemindCardExpiredRecently());
                        // The day count is spliced into fixed text. If getCardExpiredDay returns
                        // 90, the hint reads "最近90天有到期会员卡".
                        tv_vip_expire_hykdq90_hint.setText("最近"+cardRemindIndex.getCardExpiredDay()+"天有到期会员卡");
//                        最近多少天到期会员卡---已提醒
                        tv_vip_expire_hykdq90_yjtx.setText(cardRemindIndex.getRemindCardExpiredRecently());

//                        最近多少天有卡内服务到期---待提醒
                        tv_vip_expire_hykfw90_tx.setText(cardRemindIndex.getNeedRemindCardItemExpiredRecently());
                        // Uses the same getCardExpiredDay value as the card-expiry hint above, so
                        // both day-based rows always show the same number of days.
                        tv_vip_expire_hykfw90_hint.setText("最近"+cardRemindIndex.getCardExpiredDay()+"天有卡内服务到期");
//                        最近多少天有卡内服务到期---已提醒
                        tv_vip_expire_hykfw90_yjtx.setText(cardRemindIndex.getRemindCardItemExpiredRecently());

//                        余额不足多少会员卡---待提醒
                        tv_vip_expire_yebzhyk_tx.setText(cardRemindIndex.getNeedRemindCardBalanceNum());
                        // The balance threshold passes through Util.doubleTwo before it is placed
                        // into the hint. The resulting text is what the fifth row later sends as
                        // hintText.
                        tv_tv_vip_expire_yebzhyk_tx_hint.setText("余额不足"+ Util.doubleTwo(cardRemindIndex.getCardBalance())+"的会员卡");
//                        余额不足多少会员卡---已提醒
                        tv_vip_expire_yebzhyk_yjtx.setText(cardRemindIndex.getRemindCardBalanceNum());
                    }

                    // A failed request changes no view, so the screen keeps its earlier counts,
                    // and later taps forward those values.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }
}
