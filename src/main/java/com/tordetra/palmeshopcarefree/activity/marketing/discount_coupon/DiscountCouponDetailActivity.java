/*
 * Loads one coupon by the "id" intent extra and shows its rules as read-only text. onCreate starts
 * the request, and onSuccess stores the response in couponDetail and only then calls initViews,
 * which formats each field into its label. Tapping the applicable-products row turns
 * couponDetail's CIList into a map keyed by product id. It then opens
 * ApplicableProductSettingActivity with TYPE 3103, so that screen lists the items without add,
 * delete or save.
 */
package com.tordetra.palmeshopcarefree.activity.marketing.discount_coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.CouponDetail;
import com.tordetra.palmeshopcarefree.entity.ProdItemModel;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;

import java.util.LinkedHashMap;

public class DiscountCouponDetailActivity extends BaseActivity {
    /**
     * Coupon id from the starting intent, sent unchanged to GetCouponInfoById.
     */
    String id;
    /**
     * Null until the request succeeds; onViewClicked checks for this because the row can be tapped
     * before the response arrives.
     */
    CouponDetail couponDetail;
    @BindView(R.id.tv_discount_coupon_name)
    TextView tv_discount_coupon_name;
    @BindView(R.id.tv_discount_coupon_price)
    TextView tv_discount_coupon_price;
    @BindView(R.id.tv_discount_coupon_condition)
    TextView tv_discount_coupon_condition;
    @BindView(R.id.tv_discount_coupon_member_card)
    TextView tv_discount_coupon_member_card;
    @BindView(R.id.tv_discount_coupon_sum)
    TextView tv_discount_coupon_sum;
    @BindView(R.id.tv_discount_coupon_maximum_number)
    TextView tv_discount_coupon_maximum_number;
    @BindView(R.id.tv_discount_coupon_maximum_number_day)
    TextView tv_discount_coupon_maximum_number_day;
    @BindView(R.id.ll_discount_coupon_service_part_setting)
    LinearLayout ll_discount_coupon_service_part_setting;
    @BindView(R.id.tv_discount_coupon_service_part_use_directions)
    TextView tv_discount_coupon_service_part_use_directions;
    @BindView(R.id.tv_discount_coupon_date_issue_start)
    TextView tv_discount_coupon_date_issue_start;
    @BindView(R.id.tv_discount_coupon_date_issue_end)
    TextView tv_discount_coupon_date_issue_end;
    @BindView(R.id.tv_discount_coupon_date_immobilization)
    TextView tv_discount_coupon_date_immobilization;
    @BindView(R.id.ll_discount_coupon_validity_day)
    LinearLayout ll_discount_coupon_validity_day;
    @BindView(R.id.ll_discount_coupon_date_immobilization)
    LinearLayout ll_discount_coupon_date_immobilization;
    @BindView(R.id.ll_add_discount_coupon_date_immobilization_start)
    LinearLayout ll_add_discount_coupon_date_immobilization_start;
    @BindView(R.id.ll_add_discount_coupon_date_immobilization_end)
    LinearLayout ll_add_discount_coupon_date_immobilization_end;
    @BindView(R.id.tv_discount_coupon_validity_day)
    TextView tv_discount_coupon_validity_day;
    @BindView(R.id.tv_discount_coupon_validity_period)
    TextView tv_discount_coupon_validity_period;
    @BindView(R.id.tv_discount_coupon_receive_public)
    TextView tv_discount_coupon_receive_public;
    @BindView(R.id.tv_discount_coupon_date_immobilization_start)
    TextView tv_discount_coupon_date_immobilization_start;
    @BindView(R.id.tv_discount_coupon_date_immobilization_end)
    TextView tv_discount_coupon_date_immobilization_end;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_coupon_detail);
        ButterKnife.bind(this);
        setTitle(R.string.add_discount_coupon_detail);
        id = getIntent().getStringExtra("id");
        // initViews is not called here because it dereferences couponDetail, which is still null
        // at this point.
        GetCouponInfoById();


    }

    @Override
    protected void initViews() {
        tv_discount_coupon_name.setText(couponDetail.getCouponName());
        // Amounts go through Util.doubleTwo and get the yuan suffix 元.
        tv_discount_coupon_price.setText(Util.doubleTwo(couponDetail.getCouponNum()) + "元");

        // A threshold above 0 reads as "usable once spending reaches X yuan"; 0 or below shows 无门槛
        // (no threshold).
        if (Util.getDouble(couponDetail.getTopUseNum()) > 0) {
            tv_discount_coupon_condition.setText("满" + Util.doubleTwo(couponDetail.getTopUseNum()) + "元可用");
        } else {
            tv_discount_coupon_condition.setText("无门槛");
        }

        if (couponDetail.getCouponAndCardDisc()) {
            tv_discount_coupon_member_card.setText("允许");
        } else {
            tv_discount_coupon_member_card.setText("不允许");
        }


        // A negative issue count is shown as 0 sheets (张) rather than the raw number.
        if (Util.getInt(couponDetail.getCouponAmount()) < 0) {
            tv_discount_coupon_sum.setText("0张");
        } else {
            tv_discount_coupon_sum.setText(couponDetail.getCouponAmount() + "张");
        }

        // A count of 0 shows 不限 (unlimited); any other value is shown with the 张 unit, and the
        // daily count below follows the same rule.
        if (Util.getInt(couponDetail.getSingleCouponCount()) == 0) {
            tv_discount_coupon_maximum_number.setText("不限");
        } else {
            tv_discount_coupon_maximum_number.setText(couponDetail.getSingleCouponCount() + "张");
        }

        if (Util.getInt(couponDetail.getDayCouponCount()) == 0) {
            tv_discount_coupon_maximum_number_day.setText("不限");
        } else {
            tv_discount_coupon_maximum_number_day.setText(couponDetail.getDayCouponCount() + "张");
        }


        tv_discount_coupon_service_part_use_directions.setText(couponDetail.getRemarks());
        tv_discount_coupon_date_issue_start.setText(Util.getYYYYMMDD(couponDetail.getPeriodStartTime()));
        tv_discount_coupon_date_issue_end.setText(Util.getYYYYMMDD(couponDetail.getPeriodEndTime()));

        // ValidType 1 means a fixed date range and shows its start and end dates. Any other value
        // means a number of days after the coupon is received, and only the matching row is made
        // visible.
        if (couponDetail.getValidType() == 1) {
            tv_discount_coupon_date_immobilization.setText("固定日期有效");
            ll_discount_coupon_validity_day.setVisibility(View.GONE);
            ll_discount_coupon_date_immobilization.setVisibility(View.VISIBLE);
            tv_discount_coupon_date_immobilization_start.setText(Util.getYYYYMMDD(couponDetail.getUseDateStart()));
            tv_discount_coupon_date_immobilization_end.setText(Util.getYYYYMMDD(couponDetail.getUseDateEnd()));
        } else {
            tv_discount_coupon_date_immobilization.setText("领券后固定有效天数");
            ll_discount_coupon_validity_day.setVisibility(View.VISIBLE);
            ll_discount_coupon_date_immobilization.setVisibility(View.GONE);

            // Both an empty string and a value that parses to 0 show 永久有效 (valid forever); for
            // example, "30" shows 30天.
            if (TextUtils.isEmpty(couponDetail.getValidDays()) || (!TextUtils.isEmpty(couponDetail.getValidDays()) && Util.getInt(couponDetail.getValidDays()) == 0)) {
                tv_discount_coupon_validity_day.setText("永久有效");
            } else {
                tv_discount_coupon_validity_day.setText(couponDetail.getValidDays() + "天");
            }
        }


        // An empty use cycle shows 不限; otherwise the returned text is shown as is.
        if (TextUtils.isEmpty(couponDetail.getUseCycle())) {
            tv_discount_coupon_validity_period.setText("不限");
        } else {
            tv_discount_coupon_validity_period.setText(couponDetail.getUseCycle());
        }

        // Whether the coupon is listed in the coupon center, shown as 是 (yes) or 否 (no).
        if (couponDetail.getIsShowCouponCenter()) {
            tv_discount_coupon_receive_public.setText("是");
        } else {
            tv_discount_coupon_receive_public.setText("否");
        }
    }


    private void GetCouponInfoById() {
        // The call is composed with SchedulerProvider's applySchedulers before subscribing.
        // initViews touches views, so onSuccess has to arrive on the main thread. Only onSuccess
        // is overridden here, so nothing in this class assigns couponDetail on any other outcome.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetCouponInfoById(id)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<CouponDetail>(DiscountCouponDetailActivity.this, mDisposable) {

                    @Override
                    public void onSuccess(CouponDetail result, int resultCode, String message) {

                        couponDetail = result;
                        initViews();

                    }
                });

    }

    @OnClick(R.id.ll_discount_coupon_service_part_setting)
    public void onViewClicked() {
        // A coupon that is not yet loaded, or one without items, shows a toast (未设置适用商品, no
        // applicable products set) instead of opening an empty list.
        if (couponDetail == null || couponDetail.getCIList() == null || couponDetail.getCIList().size() <= 0) {
            ToastUtil.show("未设置适用商品");
            return;
        }


        LinkedHashMap<String, ProdItemModel> prodItemModelMap = new LinkedHashMap<>();
        // Items that share a ProdItemId collapse to one entry: the later item's value replaces the
        // earlier one but keeps its position.
        for (ProdItemModel prodItemModel : couponDetail.getCIList()) {
            prodItemModelMap.put(prodItemModel.getProdItemId(), prodItemModel);
        }

        Intent intent = new Intent(DiscountCouponDetailActivity.this, ApplicableProductSettingActivity.class);
        intent.putExtra("prodItemModelMap", GsonUtil.getInstance().toJson(prodItemModelMap));
        // 3103 opens the product list read-only
        intent.putExtra(BaseActivity.TYPE, 3103);
        // The screen is started without a result request, so nothing done there flows back here.
        startActivity(intent);
    }
}
