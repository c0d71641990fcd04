/*
 * Loads one marketing promotion from the server by the ActivityId in the launching intent and
 * renders it as a scrollable detail page. onCreate reads the intent extras and sets up the tab
 * listener. It then sends one of two requests, chosen by PromotionsType. A successful response is
 * stored in secondsKillPreview and passed to setDataView, which fills every section and sets the
 * phone number used by the call icon. The bottom button sends EditActivitySoldOut with state -1.
 * On success it removes the promotion-creation screens from the activity stack, saves a flag keyed
 * by PromotionsType and finishes this screen.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ProgressTObserver;
import com.tordetra.network.response.Result;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ActivityIntroduce;
import com.tordetra.palmeshopcarefree.entity.ActivityPackDetail;
import com.tordetra.palmeshopcarefree.entity.SecondsKillPreview;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.view.cameraView.CircleImageView;
import com.google.android.material.tabs.TabLayout;

public class PromotionsDetailsActivity extends BaseActivity {

    /**
     * Tab positions 0, 1 and 2 scroll sv_promotions_detalis to the shop, introduction and
     * recent-purchase sections; see initViews.
     */
    @BindView(R.id.tl_promotions_details)
    TabLayout tl_promotions_details;

    @BindView(R.id.sv_promotions_detalis)
    ScrollView sv_promotions_detalis;

    //折扣
    @BindView(R.id.ll_promotions_details_discounts_item)
    LinearLayout ll_promotions_details_discounts_item;

    @BindView(R.id.iv_promotions_detalis_image)
    ImageView iv_promotions_detalis_image;

    @BindView(R.id.tv_promotions_details_group_booking_number)
    TextView tv_promotions_details_group_booking_number;

    @BindView(R.id.tv_promotions_details_sales_volume)
    TextView tv_promotions_details_sales_volume;

    @BindView(R.id.ll_promotions_details_group_booking)
    LinearLayout ll_promotions_details_group_booking;

    @BindView(R.id.ll_seconds_kill_label)
    LinearLayout ll_seconds_kill_label;

    @BindView(R.id.tv_seconds_kill_label)
    TextView tv_seconds_kill_label;

    /**
     * Started in setDataView with the milliseconds left until the promotion begins or, once begun,
     * until it ends.
     */
    @BindView(R.id.cdw)
    CountdownView cdw;

    @BindView(R.id.tv_promotions_details_title)
    TextView tv_promotions_details_title;

    @BindView(R.id.tv_promotions_details_shop_name)
    TextView tv_promotions_details_shop_name;

    @BindView(R.id.tv_promotions_details_shop_address)
    TextView tv_promotions_details_shop_address;

    @BindView(R.id.iv_phone)
    ImageView iv_phone;

    @BindView(R.id.tv_promotions_details_distance_time)
    TextView tv_promotions_details_distance_time;

    @BindView(R.id.tv_promotions_price)
    TextView tv_promotions_price;

    @BindView(R.id.tv_purchasing_label)
    TextView tv_purchasing_label;

    /**
     * setDataView gives this view a strike-through paint flag, so it shows the crossed-out price
     * next to tv_promotions_price.
     */
    @BindView(R.id.tv_promotions_details_original_price)
    TextView tv_promotions_details_original_price;

    /**
     * Hidden in onCreate when the type extra is 1; otherwise a click sends the state change
     * handled by EditActivitySoldOut.
     */
    @BindView(R.id.tv_promotions_details_btn)
    TextView tv_promotions_details_btn;

    /**
     * Cleared and refilled with one row per pack detail on each setDataView call, so a repeat
     * render does not duplicate rows.
     */
    @BindView(R.id.ll_promotions_details_items)
    LinearLayout ll_promotions_details_items;

    @BindView(R.id.tv_promotions_details_participation_total_value)
    TextView tv_promotions_details_participation_total_value;

    @BindView(R.id.tv_promotions_details_introduce)
    TextView tv_promotions_details_introduce;

    @BindView(R.id.ll_activity_introduce_content)
    LinearLayout ll_activity_introduce_content;

    /**
     * Always filled with the same four fixed rows, whatever the response contains.
     */
    @BindView(R.id.ll_promotions_details_recently_purchased_itmes)
    LinearLayout ll_promotions_details_recently_purchased_itmes;

    //1、秒杀活动 2、拼团活动
    int PromotionsType;
    /**
     * Read from the intent and sent unchanged with both detail requests and with the state change;
     * a missing extra leaves it null.
     */
    String ActivityId;
    /**
     * Only the value 1 is checked, and it only hides the bottom button; every other value,
     * including a missing extra (0), keeps it visible.
     */
    int type;

    /**
     * Null until setDataView runs, so tapping the phone icon before the response arrives shows the
     * empty-phone toast instead of dialing.
     */
    String phone;
    //各个内容的布局
    @BindView(R.id.ll_promotions_details_shop_message_content)
    LinearLayout ll_promotions_details_shop_message_content;
    @BindView(R.id.ll_promotions_details_content_content)
    LinearLayout ll_promotions_details_content_content;
    @BindView(R.id.ll_promotions_details_discounts_content)
    LinearLayout ll_promotions_details_discounts_content;
    /**
     * Its top offset is the scroll target when tab 1 is selected.
     */
    @BindView(R.id.ll_promotions_details_introduce_content)
    LinearLayout ll_promotions_details_introduce_content;
    @BindView(R.id.ll_promotions_details_recently_purchased_content)
    LinearLayout ll_promotions_details_recently_purchased_content;

    /**
     * Holds the latest non-null response of whichever detail request was sent; null until one
     * succeeds.
     */
    SecondsKillPreview secondsKillPreview;

    /**
     * Read once in onCreate and sent as the first argument of every request on this screen.
     */
    String token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotions_details);
        ButterKnife.bind(this);
        setTitle(R.string.promotions_details_title);

        token = SharedTools.getString(SharedTools.Token);

        // A missing extra yields 0, and any value other than 1 is treated as group buying here, in
        // setDataView and in EditActivitySoldOut.
        PromotionsType = getIntent().getIntExtra("PromotionsType", 0);
        ActivityId = getIntent().getStringExtra("ActivityId");
        type = getIntent().getIntExtra(TYPE, 0);
        if (type == 1) {
            tv_promotions_details_btn.setVisibility(View.GONE);
        }
        // Runs before the request is sent, so the tabs already scroll while the page is still
        // empty.
        initViews();

        // Value 1 loads the flash-sale details; every other value loads the group-buying preview.
        // Both results go through the same setDataView.
        if (PromotionsType == 1) {
            GetActivitysInfoByLiBao();
        } else {
            GetPinTuanActivityPreview();
        }
    }


    @Override
    protected void initViews() {
        // A transparent ripple means a tap shows no ripple highlight, only the selection change.
        tl_promotions_details.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        tl_promotions_details.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions beyond 2 match no case and leave the scroll position unchanged.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        sv_promotions_detalis.smoothScrollTo(0, ll_promotions_details_shop_message_content.getTop());
                        break;
                    case 1:
                        sv_promotions_detalis.smoothScrollTo(0, ll_promotions_details_introduce_content.getTop());
                        break;
                    case 2:
                        sv_promotions_detalis.smoothScrollTo(0, ll_promotions_details_recently_purchased_content.getTop());
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected calls only this empty method, so it does
            // not scroll again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Callers invoke this only after a non-null response; it also calls getActivityInfo and
     * getStoreOtherInfo on the response without checks.
     */
    private void setDataView() {

        GlideUtil.getInstance().loadImageScaleTypeDefault(this, secondsKillPreview.getActivityInfo().getAdUrl(), iv_promotions_detalis_image);

        //这刪除线，划线
        tv_promotions_details_original_price.getPaint().setFlags(tv_promotions_details_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // An empty title leaves the layout's default text in place.
        if (!TextUtils.isEmpty(secondsKillPreview.getActivityInfo().getAcTitle())) {
            // The double-backslash form must be tested first, because a title holding the
            // characters \\n also contains \n; for "A\\nB" this branch yields "A B", while the
            // next branch would leave "A\ B". Only the first matching form is replaced.
            if (secondsKillPreview.getActivityInfo().getAcTitle().contains("\\\\n")) {
                tv_promotions_details_title.setText(secondsKillPreview.getActivityInfo().getAcTitle().replace("\\\\n", " "));
            } else if (secondsKillPreview.getActivityInfo().getAcTitle().contains("\\n")) {
                tv_promotions_details_title.setText(secondsKillPreview.getActivityInfo().getAcTitle().replace("\\n", " "));
            } else {
                tv_promotions_details_title.setText(secondsKillPreview.getActivityInfo().getAcTitle());
            }
        }

        if (!TextUtils.isEmpty(secondsKillPreview.getStoreOtherInfo().getStoreName())) {
            tv_promotions_details_shop_name.setText(secondsKillPreview.getStoreOtherInfo().getStoreName());
        }
        if (!TextUtils.isEmpty(secondsKillPreview.getStoreOtherInfo().getMapAddress())) {
            tv_promotions_details_shop_address.setText(secondsKillPreview.getStoreOtherInfo().getMapAddress());
        }

        // The phone comes from the logged-in user's company, not from the promotion's store data.
        phone = user.getCompanyPhone();

        if (!TextUtils.isEmpty(secondsKillPreview.getActivityInfo().getAcInfo())) {
            // Escaped line breaks in the text are turned into real newlines. The checks run from
            // the longest form down, and only the first match is replaced, so a text mixing \r\n
            // and a lone \n keeps the lone one.
            if (secondsKillPreview.getActivityInfo().getAcInfo().contains("\\r\\n")) {
                tv_promotions_details_introduce.setText(secondsKillPreview.getActivityInfo().getAcInfo().replace("\\r\\n", "\n"));
            } else if (secondsKillPreview.getActivityInfo().getAcInfo().contains("\\\\n")) {
                tv_promotions_details_introduce.setText(secondsKillPreview.getActivityInfo().getAcInfo().replace("\\\\n", "\n"));
            } else if (secondsKillPreview.getActivityInfo().getAcInfo().contains("\\n")) {
                tv_promotions_details_introduce.setText(secondsKillPreview.getActivityInfo().getAcInfo().replace("\\n", "\n"));
            } else {
                tv_promotions_details_introduce.setText(secondsKillPreview.getActivityInfo().getAcInfo());
            }
        }

        // The start and end stamps are compared with device time in milliseconds, so a wrong
        // device clock shifts both the day count and the countdown.
        long currentTime = System.currentTimeMillis();
        MLog.i("当前时间：" + currentTime);
        long day;
        // While the start lies in the future, the countdown targets the start; from the start time
        // on, including exact equality, it targets the end.
        if (secondsKillPreview.getActivityInfo().getBeginTime_Stamp() > currentTime) {
            // Integer division truncates: 2.5 days left (216,000,000 ms) shows as 2.
            day = (secondsKillPreview.getActivityInfo().getBeginTime_Stamp() - currentTime) / 1000 / 60 / 60 / 24;
            if (day < 0) {
                day = 0L;
            }
            tv_promotions_details_distance_time.setText("距离活动开始仅剩" + day + "天");

            cdw.start(secondsKillPreview.getActivityInfo().getBeginTime_Stamp() - currentTime);
        } else {
            // After the end this difference is negative. For example, 1.5 days past gives -1, and
            // the clamp below shows 0. Less than a day past already truncates to 0.
            day = (secondsKillPreview.getActivityInfo().getEndTime_Stamp() - currentTime) / 1000 / 60 / 60 / 24;
            if (day < 0) {
                day = 0L;
            }
            tv_promotions_details_distance_time.setText("距离活动结束仅剩" + day + "天");
            cdw.start(secondsKillPreview.getActivityInfo().getEndTime_Stamp() - currentTime);
        }

        // The flash-sale branch shows sales volume and the flash label and prices from fee and
        // ActOriginalPrice. The group-buying branch shows the group size and prices from
        // FightGroupPrice and OriginalPrice.
        if (PromotionsType == 1) {
            tv_promotions_details_group_booking_number.setVisibility(View.GONE);
            tv_promotions_details_sales_volume.setVisibility(View.VISIBLE);

            ll_promotions_details_group_booking.setVisibility(View.GONE);
            ll_seconds_kill_label.setVisibility(View.VISIBLE);

            tv_promotions_price.setText(Util.doubleTwo(secondsKillPreview.getActivityInfo().getFee()));
            tv_promotions_details_original_price.setText(Util.doubleTwo(secondsKillPreview.getActivityInfo().getActOriginalPrice()));

            // Only the value 1 turns the per-person limit on. For example, a limit of 2 shows
            // "限购2"; any other value shows "不限购".
            if (secondsKillPreview.getActivityInfo().getIsLimitNumForPersonal() == 1) {
                tv_purchasing_label.setText("限购" + secondsKillPreview.getActivityInfo().getLimitNumForPersonal());
            } else {
                tv_purchasing_label.setText("不限购");
            }

            // A total limit of 0 shows only the sold count, e.g. "售出35份". Any other limit shows
            // sold over limit, e.g. "售出35/100份".
            if (Util.getInt(secondsKillPreview.getActivityInfo().getLimitNum()) == 0) {
                tv_promotions_details_sales_volume.setText("售出" +
                        secondsKillPreview.getActivityInfo().getBuyNum_All() + "份");
            } else {
                tv_promotions_details_sales_volume.setText("售出" +
                        secondsKillPreview.getActivityInfo().getBuyNum_All() + "/" + secondsKillPreview.getActivityInfo().getLimitNum() + "份");
            }
        } else {
            tv_promotions_details_group_booking_number.setVisibility(View.VISIBLE);
            tv_promotions_details_sales_volume.setVisibility(View.GONE);

            ll_promotions_details_group_booking.setVisibility(View.VISIBLE);
            ll_seconds_kill_label.setVisibility(View.GONE);

            tv_promotions_price.setText(Util.doubleTwo(secondsKillPreview.getActivityInfo().getFightGroupPrice()));
            tv_promotions_details_original_price.setText(Util.doubleTwo(secondsKillPreview.getActivityInfo().getOriginalPrice()));

            tv_promotions_details_group_booking_number.setText(secondsKillPreview.getActivityInfo().getFightGroupNum() + "人团");
        }

        ll_promotions_details_items.removeAllViews();

        //载入数据
        double total = 0;
        for (ActivityPackDetail activityPackDetail : secondsKillPreview.getActivityPackDetail()) {
            // Running participation value is quantity times unit price. For example, 2 × "49.5"
            // plus 1 × "20" gives 119.0. Double.parseDouble throws on a price that is not numeric
            // text, which stops the rest of this render.
            total += activityPackDetail.getPackNum() * Double.parseDouble(activityPackDetail.getPrices());
            View inflate = LayoutInflater.from(this).inflate(R.layout.promotions_details_item, null);
            TextView tv_promotions_details_item_name = inflate.findViewById(R.id.tv_promotions_details_item_name);
            TextView tv_promotions_details_item_type = inflate.findViewById(R.id.tv_promotions_details_item_type);
            TextView tv_promotions_details_item_number = inflate.findViewById(R.id.tv_promotions_details_item_number);
            tv_promotions_details_item_name.setText(activityPackDetail.getPackName());
            tv_promotions_details_item_number.setText(activityPackDetail.getPackNum() + "");
            // Only the string "0" is labelled as a service; every other pack type is labelled as
            // goods.
            if (activityPackDetail.getPackType().equals("0")) {
                tv_promotions_details_item_type.setText("服务");
            } else {
                tv_promotions_details_item_type.setText("商品");
            }
            ll_promotions_details_items.addView(inflate);
        }

        tv_promotions_details_participation_total_value.setText(Util.doubleTwo(total));

        // Cleared first so a second response does not append duplicate image blocks.
        ll_activity_introduce_content.removeAllViews();

        for (ActivityIntroduce activityIntroduce : secondsKillPreview.getAcInfoList()) {
            View view = LayoutInflater.from(this).inflate(R.layout.poster_edit_item, null);
            ImageView iv_bg = view.findViewById(R.id.iv_bg);
            ImageView iv_delete = view.findViewById(R.id.iv_delete);
            EditText et_content = view.findViewById(R.id.et_content);

            // The poster editing row is reused for display only, so its delete icon is hidden.
            iv_delete.setVisibility(View.GONE);
            GlideUtil.getInstance().loadImage(this, activityIntroduce.getPic(), iv_bg, R.mipmap.image_loading, R.mipmap.image_recognition);
            // An empty description hides the text box. Otherwise it is made non-focusable,
            // disabled and non-clickable so it reads as static text.
            if (TextUtils.isEmpty(activityIntroduce.getPicDesc())) {
                et_content.setVisibility(View.GONE);
            } else {
                et_content.setFocusable(false);
                et_content.setEnabled(false);
                et_content.setClickable(false);
                et_content.setText(activityIntroduce.getPicDesc());
            }
            ll_activity_introduce_content.addView(view);
        }

        //最近购买：固定的示例数据
        ll_promotions_details_recently_purchased_itmes.removeAllViews();
        // Four rows match the four cases below. Each row shows the current device time in MM-dd
        // HH:mm format, not a real purchase time.
        for (int i = 0; i < 4; i++) {
            View inflate = layoutInflater.inflate(R.layout.promotions_details_recently_purchased_item, null);
            CircleImageView civ_promotions_details_recently_purchased_itme_icon = inflate.findViewById(R.id.civ_promotions_details_recently_purchased_itme_icon);
            TextView tv_promotions_details_recently_purchased_itme_name = inflate.findViewById(R.id.tv_promotions_details_recently_purchased_itme_name);
            TextView tv_promotions_details_recently_purchased_itme_time = inflate.findViewById(R.id.tv_promotions_details_recently_purchased_itme_time);
            TextView tv_promotions_details_recently_purchased_itme_card_code = inflate.findViewById(R.id.tv_promotions_details_recently_purchased_itme_card_code);
            tv_promotions_details_recently_purchased_itme_time.setText(Util.getCurrentTime("MM-dd HH:mm"));
            switch (i) {
                case 0:
                    civ_promotions_details_recently_purchased_itme_icon.setImageResource(R.mipmap.active1);
                    tv_promotions_details_recently_purchased_itme_name.setText("小红帽片片");
                    tv_promotions_details_recently_purchased_itme_card_code.setText("沪A23456");
                    break;
                case 1:
                    civ_promotions_details_recently_purchased_itme_icon.setImageResource(R.mipmap.active2);
                    tv_promotions_details_recently_purchased_itme_name.setText("造作");
                    tv_promotions_details_recently_purchased_itme_card_code.setText("沪A34456");
                    break;
                case 2:
                    civ_promotions_details_recently_purchased_itme_icon.setImageResource(R.mipmap.active3);
                    tv_promotions_details_recently_purchased_itme_name.setText("黑眼豆豆");
                    tv_promotions_details_recently_purchased_itme_card_code.setText("沪E56756");
                    break;
                case 3:
                    civ_promotions_details_recently_purchased_itme_icon.setImageResource(R.mipmap.active4);
                    tv_promotions_details_recently_purchased_itme_name.setText("蓝天白云381298");
                    tv_promotions_details_recently_purchased_itme_card_code.setText("沪D88456");
                    break;
            }
            ll_promotions_details_recently_purchased_itmes.addView(inflate);
        }
    }

    /**
     * ButterKnife routes clicks from both bound views to this method; the view id selects the
     * action.
     */
    @OnClick({R.id.iv_phone, R.id.tv_promotions_details_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("电话为空");
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    Intent dial = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    dial.setData(data);
                    startActivity(dial);
                }
                break;
            case R.id.tv_promotions_details_btn:
                // Sends state -1 for this activity and shows "创建成功" when the server accepts it.
                EditActivitySoldOut(ActivityId, -1, "创建成功");
                break;
        }
    }

    //1、秒杀活动
    private void GetActivitysInfoByLiBao() {
        // Flash-sale details are requested with the token, the constant 12, the user's shop code
        // and ActivityId. Results arrive on the thread set by applySchedulers, and the
        // subscription is tracked in mDisposable.
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetActivitysInfoByLiBao(token, 12,
                user.getDMSShopCode(), ActivityId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<SecondsKillPreview>(this, mDisposable) {

                    @Override
                    public void onSuccess(SecondsKillPreview info, int resultCode, String message) {
                        // A null body is stored but not rendered, so the page stays with its
                        // layout defaults.
                        secondsKillPreview = info;
                        if (secondsKillPreview != null) {
                            setDataView();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Failure handling is left entirely to ProgressObserver; nothing on this
                        // screen changes.
                        super.onFailure(e, errorMessage);
                    }
                });
    }

    //2、拼团活动
    private void GetPinTuanActivityPreview() {
        // Uses the same arguments and observer as the flash-sale request, so both responses fill
        // the same field and pass through the same setDataView.
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetPinTuanActivityPreview(token, 12,
                user.getDMSShopCode(), ActivityId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<SecondsKillPreview>(this, mDisposable) {

                    @Override
                    public void onSuccess(SecondsKillPreview info, int resultCode, String message) {
                        secondsKillPreview = info;
                        if (secondsKillPreview != null) {
                            setDataView();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }

    /**
     * AcState is passed through to the server unchanged, and text is the toast shown on success;
     * this screen calls it only with -1 and "创建成功".
     */
    private void EditActivitySoldOut(String ActivityId, int AcState, final String text) {
        NetWorkManager.getServiceRequest(CarShopApiService.class).EditActivitySoldOut(token, 12,
                user.getDMSShopCode(), ActivityId, AcState)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressTObserver<Result>(this, mDisposable) {

                    @Override
                    public void onSuccess(Result result) {
                        ToastUtil.show(text);

                        // Removing the four creation-flow screens, then finishing this one,
                        // returns the user to the screen that opened the creation flow.
                        ActivityLifecycleHelper.build().removeFromStack(CreatePromotionsActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(CreatePromotionsDataActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(SelectTemplateActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(PosterSettingActivity.class);
                        // Saves 1 for a flash sale and 2 for anything else under the isJumpNotOn
                        // key, for other screens to read.
                        if (PromotionsType == 1) {
                            SharedTools.saveData(SharedTools.isJumpNotOn, 1);
                        } else {
                            SharedTools.saveData(SharedTools.isJumpNotOn, 2);
                        }
                        // Runs only on success; on failure the screen stays open so the user can
                        // retry.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }

}
