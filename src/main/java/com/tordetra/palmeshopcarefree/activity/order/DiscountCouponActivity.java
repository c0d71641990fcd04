/*
 * Lets the user choose one coupon for an order, or choose to use none, and returns the choice to
 * the caller. onCreate sets up the list and its handlers, reads the order id, phone number, amount
 * and any earlier coupon from the intent, then fetches the coupons. The chosen coupon lives in
 * couponOrder, while the adapter's select position and the no-coupon checkbox show it on screen;
 * the row, checkbox and list handlers each update these together. Confirm returns couponOrder
 * under result code 1001.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.order.adapter.DiscountCouponAdapter;
import com.tordetra.palmeshopcarefree.entity.CouponOrder;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;

import java.util.ArrayList;
import java.util.List;

public class DiscountCouponActivity extends BaseActivity {
    @BindView(R.id.ll_discount_coupon_nonuse)
    LinearLayout ll_discount_coupon_nonuse;
    @BindView(R.id.cb_discount_coupon_nonuse)
    CheckBox cb_discount_coupon_nonuse;
    @BindView(R.id.rv_discount_coupon)
    RecyclerView rv_discount_coupon;
    @BindView(R.id.ll_discount_coupon_confirm)
    LinearLayout ll_discount_coupon_confirm;

    DiscountCouponAdapter discountCouponAdapter;
    List<CouponOrder> couponOrderList;// 优惠券列表

    String OrderID;
    String mobile;
    String amount;
    /**
     * The current choice: it starts as the coupon passed in by the caller, changes with each tap,
     * and is null when no coupon is chosen; confirm sends it back.
     */
    CouponOrder couponOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_coupon);
        ButterKnife.bind(this);
        // initViews runs before the extras are read; this works because its listeners read
        // couponOrder only when tapped, after onCreate has finished.
        initViews();
        setTitle(R.string.discount_coupon_title);
        OrderID = getIntent().getStringExtra("OrderID");
        mobile = getIntent().getStringExtra("mobile");
        amount = getIntent().getStringExtra("amount");
        couponOrder = (CouponOrder) getIntent().getSerializableExtra("couponOrder");

        // Needs OrderID, mobile and amount, so it has to stay after they are read.
        GetCoupons();
    }

    @Override
    protected void initViews() {
        couponOrderList = new ArrayList<>();
        discountCouponAdapter = new DiscountCouponAdapter(couponOrderList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_discount_coupon.setLayoutManager(linearLayoutManager);
        rv_discount_coupon.setAdapter(discountCouponAdapter);
        discountCouponAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Picking a coupon clears the no-coupon box and moves the highlight to this row;
                // notifyDataSetChanged redraws all rows so the old highlight disappears.
                cb_discount_coupon_nonuse.setChecked(false);
                discountCouponAdapter.setSelectPosition(position);
                discountCouponAdapter.notifyDataSetChanged();
                couponOrder = couponOrderList.get(position);
            }
        });

        cb_discount_coupon_nonuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox toggles itself before this runs, and the choice is cleared whatever
                // its new state is; if that leaves the box unticked, confirm then asks for a
                // coupon.
                couponOrder = null;
                discountCouponAdapter.setSelectPosition(-1);
                discountCouponAdapter.notifyDataSetChanged();
            }
        });
        ll_discount_coupon_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm succeeds when the no-coupon box is ticked, which sends null, or when a
                // coupon is chosen; with the box clear and nothing chosen it shows a message and
                // stays open.
                if (!cb_discount_coupon_nonuse.isChecked()) {// 使用优惠券
                    if (couponOrder == null) {// 未选择优惠券
                        ToastUtil.show("请选择优惠券");
                        return;
                    }
                }
                // The intent only carries the result extra back to the caller; setResult does not
                // start SettlementActivity.
                Intent mIntent = new Intent(DiscountCouponActivity.this, SettlementActivity.class);
                mIntent.putExtra("couponOrder", couponOrder);
                setResult(1001, mIntent);
                finish();
            }
        });
    }

    @OnClick({R.id.ll_discount_coupon_nonuse})
    public void onViewClicked(View view) {
        // Clicks on the row around the checkbox land here. If the box is ticked, it is just
        // unticked and nothing else changes. If it is unticked, the highlight and the choice are
        // cleared first and the box is then ticked.
        switch (view.getId()) {
            case R.id.ll_discount_coupon_nonuse:
                if (cb_discount_coupon_nonuse.isChecked()) {
                    cb_discount_coupon_nonuse.setChecked(false);
                } else {
                    discountCouponAdapter.setSelectPosition(-1);
                    discountCouponAdapter.notifyDataSetChanged();
                    couponOrder = null;
                    cb_discount_coupon_nonuse.setChecked(true);
                }
                break;
        }
    }

    /**
     * 获取优惠券
     */
    private void GetCoupons() {
        // Requests the coupons for this order, phone number and amount, with the shop id from the
        // user field passed as text. SchedulerProvider applies its schedulers, and
        // ProgressObserver is given the loading text and the activity's mDisposable.
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .GetCoupons(OrderID, mobile,   user.getShopId()+"", amount)
                .compose(SchedulerProvider.<List<CouponOrder>>getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<CouponOrder>>(this, R.string.app_dialog_getData, mDisposable) {

                    @Override
                    public void onSuccess(List<CouponOrder> data, int resultCode, String message) {
                        // A null list closes the screen with a message; an empty but non-null list
                        // is shown as an empty list.
                        if (data != null) {
                            couponOrderList.clear();
                            couponOrderList.addAll(data);
                            discountCouponAdapter.notifyDataSetChanged();
                            // If the caller passed a coupon, the first row with the same coupon id
                            // is highlighted; with no match nothing is highlighted and the box
                            // stays unticked. With no coupon passed, the box is ticked; setChecked
                            // does not fire the click listener above.
                            if (couponOrder != null) {
                                for (int i = 0; i < couponOrderList.size(); i++) {
                                    if (couponOrderList.get(i).getCouponId() == couponOrder.getCouponId()) {
                                        discountCouponAdapter.setSelectPosition(i);
                                        discountCouponAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            } else {
                                cb_discount_coupon_nonuse.setChecked(true);
                            }
                        } else {// 没有数据，返回
                            ToastUtil.show("此客户无优惠券");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }
}
