/*
 * Shows the goods lines of one price inquiry and lets the user sort them and tick lines. onCreate
 * reads the InquiryEntity from the intent for the header, then GetPriceQueryDetails fetches the
 * lines for the intent's OrderCode. The fetch fills dataList and initData rebuilds one inflated
 * row per line. The sort popup writes the shared sort field, and dismissing it refetches with that
 * value, so every reload uses whatever sort option was last chosen. Ticking the header checkbox
 * copies its state to every row's checkbox.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.InquiryDetail;
import com.tordetra.palmeshopcarefree.entity.InquiryEntity;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

import java.util.ArrayList;
import java.util.List;

public class InquiryDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_inquiry_details_name)
    TextView tv_inquiry_details_name;
    @BindView(R.id.tv_inquiry_details_state)
    TextView tv_inquiry_details_state;
    @BindView(R.id.ll_inquiry_details_content)
    LinearLayout ll_inquiry_details_content;
    @BindView(R.id.cb_inquiry_details_future_generations)
    CheckBox cb_inquiry_details_future_generations;
    @BindView(R.id.tv_inquiry_details_turn_purchase_order)
    TextView tv_inquiry_details_turn_purchase_order;
    @BindView(R.id.tv_inquiry_details_cancle)
    TextView tv_inquiry_details_cancle;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.ll_inquiry_details_future_generations)

    LinearLayout ll_inquiry_details_future_generations;


    /**
     * Holds the lines from the last successful fetch. It is cleared and refilled in onSuccess,
     * then rendered by initData.
     */
    List<InquiryDetail> dataList;
    /**
     * Sort key sent with every fetch. 0 means none chosen, and the popup's radio buttons set 1 to
     * 4.
     */
    int sort;


    /**
     * Must be put in the launching intent under "InquiryEntity", since initViews dereferences it
     * at once. initData also reads its status to decide whether prices are shown.
     */
    InquiryEntity inquiryEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_details);
        ButterKnife.bind(this);

        // initViews runs before the first fetch so that dataList exists when onSuccess clears and
        // fills it.
        initViews();

        GetPriceQueryDetails();

    }

    @Override
    protected void initViews() {
        setTitle("询价单要货明细");
        dataList = new ArrayList<>();
        inquiryEntity= (InquiryEntity) getIntent().getSerializableExtra("InquiryEntity");

        tv_inquiry_details_name.setText(inquiryEntity.getPriceQueryCustomerName());
        tv_inquiry_details_state.setText(inquiryEntity.getPriceQueryStatusText());


    }


    /**
     * Rebuilds the list from scratch. Earlier rows are removed first, so repeated fetches don't
     * stack rows, and any row ticks are lost on reload.
     */
    private void initData() {
        ll_inquiry_details_content.removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            // Inflated with no parent, so the row's root layout params don't take effect until
            // addView attaches it.
            View view = LayoutInflater.from(InquiryDetailsActivity.this).inflate(R.layout.inquiry_details_content_item, null);
            InquiryDetail inquiryDetail = dataList.get(i);
            // The row carries its InquiryDetail as a tag, so a row can later be mapped back to its
            // data.
            view.setTag(inquiryDetail);
            CheckBox box = view.findViewById(R.id.cb_item);
            LinearLayout layout = view.findViewById(R.id.ll_delete);

            ImageView iv_logo = view.findViewById(R.id.iv_logo);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_specifications = view.findViewById(R.id.tv_specifications);
            TextView tv_model = view.findViewById(R.id.tv_model);
            TextView tv_brand = view.findViewById(R.id.tv_brand);
            TextView tv_unit = view.findViewById(R.id.tv_unit);
            TextView tv_number = view.findViewById(R.id.tv_number);
            TextView tv_unit_price = view.findViewById(R.id.tv_unit_price);
            TextView tv_total_price = view.findViewById(R.id.tv_total_price);
            TextView tv_product = view.findViewById(R.id.tv_product);

            LinearLayout ll_unit_price = view.findViewById(R.id.ll_unit_price);
            LinearLayout ll_total_price = view.findViewById(R.id.ll_total_price);

            // The inquiry's status, not the line's own data, decides whether price rows show. So
            // every row gets the same visibility.
            int priceQueryStatus = inquiryEntity.getPriceQueryStatus();

            // Statuses 0 and 1 hide unit and total price, and 2 to 4 show them. Any other value
            // leaves the layout's own visibility unchanged.
            switch (priceQueryStatus) {
                case 0:
                case 1:
                    ll_unit_price.setVisibility(View.GONE);
                    ll_total_price.setVisibility(View.GONE);

                    break;
                case 2:
                case 3:
                case 4:
                    ll_unit_price.setVisibility(View.VISIBLE);
                    ll_total_price.setVisibility(View.VISIBLE);

                    break;
            }


            // With no picture URL, a fixed product icon is shown instead of a network load. The
            // loading and error images apply only to the URL case.
            if (!TextUtils.isEmpty(inquiryDetail.getProductPicUrls())) {
                GlideUtil.getInstance().loadImage(context, inquiryDetail.getProductPicUrls(), iv_logo, R.mipmap.image_loading, R.mipmap.image_recognition);
            } else {
                Glide.with(context).load(R.mipmap.product_icon).into(iv_logo);
            }

            tv_name.setText(inquiryDetail.getProductClassName());
            tv_specifications.setText(inquiryDetail.getSpecAndSize());
            tv_model.setText(inquiryDetail.getProductModel());
            tv_brand.setText(inquiryDetail.getProductBrandName());
            tv_unit.setText(inquiryDetail.getProductUnit());
            tv_product.setText(inquiryDetail.getAdapProductName());
            tv_unit_price.setText(Util.doubleTwo(inquiryDetail.getPrice()));
            tv_total_price.setText(Util.doubleTwo(inquiryDetail.getAmount()));

            ll_inquiry_details_content.addView(view);

        }

    }

    @OnClick({R.id.cb_inquiry_details_future_generations, R.id.tv_inquiry_details_turn_purchase_order, R.id.tv_inquiry_details_cancle, R.id.iv_right, R.id.ll_inquiry_details_future_generations})
    public void onViewClicked(View view) {
        // The ll_inquiry_details_cancle click is routed here but matches no case, so it has no
        // effect.
        switch (view.getId()) {
            case R.id.ll_inquiry_details_future_generations:
                // Tapping the surrounding row clicks the checkbox to toggle it. With no break,
                // control then falls into the checkbox case, so the rows follow the new checked
                // state.
                cb_inquiry_details_future_generations.performClick();
            case R.id.cb_inquiry_details_future_generations:
                // Every row checkbox is set to the header's current state. For example, after the
                // header is ticked, three rows become three ticked boxes.
                if (ll_inquiry_details_content.getChildCount() > 0) {
                    for (int i = 0; i < ll_inquiry_details_content.getChildCount(); i++) {
                        View vv = ll_inquiry_details_content.getChildAt(i);
                        CheckBox cb_item = vv.findViewById(R.id.cb_item);
                        cb_item.setChecked(cb_inquiry_details_future_generations.isChecked());
                    }
                }

                break;
            case R.id.tv_inquiry_details_turn_purchase_order:
                boolean isCheck = false;
                // Scans the rows and stops at the first ticked one. If no row is ticked, a prompt
                // asks the user to select products.
                for (int i = 0; i < ll_inquiry_details_content.getChildCount(); i++) {
                    View v = ll_inquiry_details_content.getChildAt(i);
                    CheckBox cb_item = v.findViewById(R.id.cb_item);
                    if (cb_item.isChecked()) {
                        isCheck = true;
                        break;
                    }
                }
                if (!isCheck) {
                    ToastUtil.show("请勾选产品");
                }
                break;
            case R.id.iv_right:
                showSortPopup();
                break;
        }
    }

    /**
     * Created on the first tap of iv_right and reused after that, so its listeners and radio state
     * persist between openings.
     */
    PopupWindow popupWindow;

    private void showSortPopup() {
        if (popupWindow == null) {
            View view = LayoutInflater.from(InquiryDetailsActivity.this).inflate(R.layout.popup_inquiry_sort, null);

            View view_pop = view.findViewById(R.id.view_pop);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            RadioGroup rg_sort = view.findViewById(R.id.rg_sort);

            // A checked change only records the sort value. The fetch waits for the popup to
            // close.
            rg_sort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_sort_brand_ascending:  //品牌升序
                            sort = 1;
                            break;
                        case R.id.rb_sort_brand_descending:  //品牌降序
                            sort = 2;
                            break;
                        case R.id.rb_sort_model_ascending:  //型号升序
                            sort = 3;
                            break;
                        case R.id.rb_sort_model_descending:  //型号降序
                            sort = 4;
                            break;
                    }
                }
            });

            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clearCheck fires the change listener with -1, which matches no case. Setting
                    // sort to 0 afterwards returns to the unsorted request.
                    rg_sort.clearCheck();
                    sort = 0;
                }
            });

            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only closes the popup. The refetch is done by the dismiss listener, so
                    // closing it any other way applies the selection too.
                    popupWindow.dismiss();
                }
            });


            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            // The background drawable together with outside-touchable lets taps outside the popup
            // dismiss it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            // Dims the activity window to 0.9 alpha while the popup is open. The dismiss listener
            // restores it to 1.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.9f;
            getWindow().setAttributes(params);
            popupWindow.setAnimationStyle(R.style.popwindow_search_animation);
            int[] location = new int[2];
            view_pop.setBackgroundColor(getResources().getColor(R.color.transparent));
            iv_right.getLocationOnScreen(location);
            popupWindow.showAtLocation(iv_right, Gravity.END, location[0], location[1]);


            // Set after the first showAtLocation, but it is in place for every dismissal. Example:
            // pick model descending (sort 4), tap outside, alpha returns to 1, and the list is
            // refetched with sort 4.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 1f;
                    getWindow().setAttributes(params);
                    GetPriceQueryDetails();
                }
            });

            // view_pop is made transparent above, and tapping it closes the popup the same way as
            // the confirm button.
            view_pop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

        } else {
            // Reopening only dims the window again and reshows the popup at iv_right's screen
            // position. The existing listeners and checked radio stay.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.9f;
            getWindow().setAttributes(params);
            popupWindow.setAnimationStyle(R.style.popwindow_search_animation);
            int[] location = new int[2];
            iv_right.getLocationOnScreen(location);
            popupWindow.showAtLocation(iv_right, Gravity.END, location[0], location[1]);
        }
    }


    /**
     * Requests the lines for the intent's "OrderCode" with the current sort and a fixed 999
     * argument. Results are delivered on the schedulers that SchedulerProvider applies, under a
     * ProgressObserver tied to mDisposable.
     */
    private void GetPriceQueryDetails() {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetPriceQueryDetails(getIntent().getStringExtra("OrderCode"), sort, 999)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<InquiryDetail>>(InquiryDetailsActivity.this, mDisposable) {
                    @Override
                    public void onSuccess(List<InquiryDetail> inquiryDetailList, int resultCode, String message) {
                        dataList.clear();
                        // A null or empty result still clears dataList and calls initData, so the
                        // screen shows no rows rather than stale ones.
                        if (inquiryDetailList != null && inquiryDetailList.size() > 0) {
                            dataList.addAll(inquiryDetailList);
                        }
                        initData();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });

    }

}
