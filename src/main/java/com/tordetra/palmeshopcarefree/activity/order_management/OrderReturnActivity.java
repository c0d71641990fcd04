/*
 * Builds a return against a service order and then follows that return through store-in, refund
 * and voiding. The int type picks the mode: 0 shows the SimpleOrderModel from the intent as
 * editable price and quantity rows, and 1 loads a saved return by returnId on each resume. setData
 * fills the header and action buttons, then setDataView rebuilds the item rows. Server calls run
 * through ApiService with a ProgressObserver on mDisposable. A successful save, store-in or refund
 * reloads the return detail, which redraws the screen and then fetches the order to refill the
 * customer and vehicle fields.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ReturnOrderDetail;
import com.tordetra.palmeshopcarefree.entity.ReturnOrderItem;
import com.tordetra.palmeshopcarefree.entity.ReturnOrderRefund;
import com.tordetra.palmeshopcarefree.entity.ReturnOrderSave;
import com.tordetra.palmeshopcarefree.entity.ReturnOrderSaveProductItem;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderItem;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderModel;
import com.tordetra.palmeshopcarefree.http.api.ApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state lives in the bound views plus the mode and model fields below. The row views
 * themselves hold the entered prices and quantities until a save reads them back.
 */
public class OrderReturnActivity extends BaseActivity {

    @BindView(R.id.ll_order_return_menu)
    LinearLayout ll_order_return_menu;
    @BindView(R.id.tv_order_return_invalid)
    TextView tv_order_return_invalid;
    @BindView(R.id.tv_order_return_commodity_warehousing)
    TextView tv_order_return_commodity_warehousing;
    @BindView(R.id.tv_order_return_refund)
    TextView tv_order_return_refund;
    @BindView(R.id.tv_order_return_sure)
    TextView tv_order_return_sure;
    @BindView(R.id.tv_order_return_state)
    TextView tv_order_return_state;
    @BindView(R.id.tv_order_return_making_people)
    TextView tv_order_return_making_people;
    @BindView(R.id.tv_order_return_time)
    TextView tv_order_return_time;
    @BindView(R.id.iv_order_return_car_brand)
    ImageView iv_order_return_car_brand;
    @BindView(R.id.tv_order_return_car_code)
    TextView tv_order_return_car_code;
    @BindView(R.id.tv_order_return_car_model)
    TextView tv_order_return_car_model;
    @BindView(R.id.tv_order_return_car_name)
    TextView tv_order_return_car_name;
    @BindView(R.id.tv_order_return_phone)
    TextView tv_order_return_phone;
    @BindView(R.id.tv_order_return_cardcode)
    TextView tv_order_return_cardcode;
    @BindView(R.id.tv_order_return_send_mileage)
    TextView tv_order_return_send_mileage;
    @BindView(R.id.tv_order_return_send_time)
    TextView tv_order_return_send_time;
    /**
     * Holds the return reason. setData enables it only in mode 0; in mode 1 it fills it from the
     * saved remark and locks it. The sure button refuses to save while it is empty.
     */
    @BindView(R.id.et_order_return_why)
    EditText et_order_return_why;
    @BindView(R.id.ll_order_return_content)
    LinearLayout ll_order_return_content;
    @BindView(R.id.rl_order_return_content)
    RelativeLayout rl_order_return_content;
    @BindView(R.id.iv_order_return_phone)
    ImageView iv_order_return_phone;
    @BindView(R.id.iv_order_return_customer_more)
    ImageView iv_order_return_customer_more;
    /**
     * Extra customer details panel, shown and hidden by the arrow icon in onViewClicked, which
     * also swaps the arrow image to match.
     */
    @BindView(R.id.ll_order_return_customer_more)
    LinearLayout ll_order_return_customer_more;

    /**
     * Order the return belongs to. It is taken from the intent, then overwritten with the order id
     * of the loaded return in ReturnOrderDetail, so GetOrderDetail queries that order.
     */
    String orderId;
    /**
     * Id of the saved return. It comes from the intent extra in mode 1, or from the server
     * response after SaveReturnOrder, and is the key for loading the detail and for voiding.
     */
    String returnId;
    /**
     * Mode flag read from the intent, defaulting to 0. SaveReturnOrder flips it to 1, so the
     * screen turns from the entry form into the saved-return view without restarting.
     */
    int type;
    /**
     * Order being returned. It is set only from the intent in mode 0 or by GetOrderForReturn, so
     * the refund dialog checks it for null before scanning its pay records.
     */
    SimpleOrderModel simpleOrderModel;
    /**
     * Latest server copy of the saved return, set by ReturnOrderDetail. The mode-1 branches of
     * setData and setDataView read it, as do both dialogs, so they need a prior successful load.
     */
    ReturnOrderDetail returnOrderDetail;
    /**
     * Refund method chosen in the refund dialog: 0 means none yet, and 1 to 5 match the five
     * option buttons in order. Because it is a field, the choice survives closing and reopening
     * the dialog.
     */
    int refundState;
    /**
     * Refund dialog, built on first use and reused afterwards.
     */
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_return);
        // Binding must come before initBaseViews and initViews, because setData writes straight
        // into the bound views.
        ButterKnife.bind(this);
        initBaseViews();
        initViews();
    }

    @Override
    protected void initViews() {
        setTitle("退货");
        // Either extra may be absent; which one matters depends on the type read just below.
        orderId = getIntent().getStringExtra("orderId");
        returnId = getIntent().getStringExtra("OReturnOrderID");
        type = getIntent().getIntExtra(TYPE, 0);
        // In mode 0 the order arrives serialized in the intent and can be drawn at once. Mode 1
        // has nothing to draw until onResume loads the return.
        if (type == 0) {
            simpleOrderModel = (SimpleOrderModel) getIntent().getSerializableExtra("simpleOrderModel");
            setData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in initViews makes the first resume after onCreate perform
        // the initial load, and lets every later resume pull fresh state, for example after coming
        // back from the dialer. In mode 0 nothing is fetched.
        if (type == 1)
            ReturnOrderDetail();
    }

    private void setData() {
        if (type == 0) {
            // The header joins a settlement part and a work-status part; for example, pay status
            // 已支付 with status 派工 gives 已结算/已派工. When the pay status matches neither label the text
            // starts with the slash, and an unmatched status adds nothing.
            StringBuffer title = new StringBuffer("");
            // The entry form offers only the sure button. Void, store-in and refund act on a saved
            // return and stay hidden.
            tv_order_return_invalid.setVisibility(View.GONE);
            tv_order_return_commodity_warehousing.setVisibility(View.GONE);
            tv_order_return_refund.setVisibility(View.GONE);
            tv_order_return_sure.setVisibility(View.VISIBLE);
            if (simpleOrderModel.getPayStatus().equals("已支付")) {
                title.append("已结算");
            } else if (simpleOrderModel.getPayStatus().equals("部分支付")) {
                title.append("部分结算");
            }
            if (simpleOrderModel.getStatus().equals("待派工")) {
                title.append("/待派工");
            } else if (simpleOrderModel.getStatus().equals("派工")) {
                title.append("/已派工");
            } else if (simpleOrderModel.getStatus().equals("完工")) {
                title.append("/已完工");
            }
            tv_order_return_state.setText(title);
            tv_order_return_time.setText(Util.getYYYYMMDD(simpleOrderModel.getCreateTime()));
            tv_order_return_making_people.setText(simpleOrderModel.getCreateName());
            //加载图片
            GlideUtil.getInstance().loadImageCarLogo(context, Urls.BASE_IMAGE_LOGO +
                    simpleOrderModel.getImgPath(), iv_order_return_car_brand);
            tv_order_return_car_code.setText(simpleOrderModel.getCarCode());
            tv_order_return_car_model.setText(simpleOrderModel.getCarModel());
            tv_order_return_car_name.setText(simpleOrderModel.getConsumerName());
            tv_order_return_phone.setText(simpleOrderModel.getMobile());
            tv_order_return_cardcode.setText(simpleOrderModel.getCardCode());
            tv_order_return_send_mileage.setText(simpleOrderModel.getCurrentMileage());
            // Without an order extension the send-time view keeps whatever text it already had.
            if (simpleOrderModel.getOrderExtend() != null) {
                tv_order_return_send_time.setText(Util.getDate(simpleOrderModel.getOrderExtend().getEnterShopTime(), "yyyy-MM-dd HH:mm"));
            }
            et_order_return_why.setEnabled(true);
        } else {
            // Button visibility per return status: 1 shows void and store-in, 2 shows only void, 3
            // and 5 show none, and 4 shows neither void nor store-in. In 1 and 4 the refund button
            // shows unless the pay status is the text "1". Every listed case hides the sure
            // button, and any other status leaves the buttons as they were.
            switch (returnOrderDetail.getStatus()) {
                case 1:
                    tv_order_return_invalid.setVisibility(View.VISIBLE);
                    tv_order_return_commodity_warehousing.setVisibility(View.VISIBLE);
                    if (returnOrderDetail.getPayStatus().equals("1")) {
                        tv_order_return_refund.setVisibility(View.GONE);
                    } else {
                        tv_order_return_refund.setVisibility(View.VISIBLE);
                    }
                    tv_order_return_sure.setVisibility(View.GONE);
                    break;
                case 2:
                    tv_order_return_invalid.setVisibility(View.VISIBLE);
                    tv_order_return_commodity_warehousing.setVisibility(View.GONE);
                    tv_order_return_refund.setVisibility(View.GONE);
                    tv_order_return_sure.setVisibility(View.GONE);
                    break;
                case 3:
                case 5:
                    tv_order_return_invalid.setVisibility(View.GONE);
                    tv_order_return_commodity_warehousing.setVisibility(View.GONE);
                    tv_order_return_refund.setVisibility(View.GONE);
                    tv_order_return_sure.setVisibility(View.GONE);
                    break;
                case 4:
                    tv_order_return_invalid.setVisibility(View.GONE);
                    tv_order_return_commodity_warehousing.setVisibility(View.GONE);
                    if (returnOrderDetail.getPayStatus().equals("1")) {
                        tv_order_return_refund.setVisibility(View.GONE);
                    } else {
                        tv_order_return_refund.setVisibility(View.VISIBLE);
                    }
                    tv_order_return_sure.setVisibility(View.GONE);
                    break;
            }

            // The header is the refund part followed by the first bank account name, appended with
            // no separator. Pay status "1" prints the paid amount, "2" prints the unpaid amount,
            // and any other value prints no amount; Util.doubleTwo formats each amount.
            StringBuffer title = new StringBuffer("");
            if (returnOrderDetail.getPayStatus().equals("1")) {
                title.append("已退款 ￥" + Util.doubleTwo(returnOrderDetail.getPayAmount()));
            } else if (returnOrderDetail.getPayStatus().equals("2")) {
                title.append("待退款 ￥" + Util.doubleTwo(returnOrderDetail.getNoPayAmount()));
            }
            // Both a null list and an empty list skip the account name.
            if (returnOrderDetail.getCustBankAccountName() != null && returnOrderDetail.getCustBankAccountName().size() > 0) {
                title.append(returnOrderDetail.getCustBankAccountName().get(0));
            }
            tv_order_return_state.setText(title);
            tv_order_return_time.setText(Util.getYYYYMMDD(returnOrderDetail.getReturnTime()));
            tv_order_return_making_people.setText(returnOrderDetail.getCreateName());
            // The saved remark is shown read-only, so the reason can no longer be edited once the
            // return exists.
            et_order_return_why.setText(returnOrderDetail.getRemark());
            et_order_return_why.setEnabled(false);
        }
        // Runs after every header refresh so the rows always match the model just drawn.
        setDataView();
    }

    /**
     * Rebuilds one row per item from the model of the current mode. Mode 0 rows carry editable
     * price and quantity fields and are tagged with their SimpleOrderItem, which the sure button
     * and SaveReturnOrder read back. Mode 1 rows are display only.
     */
    private void setDataView() {
        // Clearing first keeps repeated setData calls, one per detail reload, from stacking
        // duplicate rows.
        ll_order_return_content.removeAllViews();
        if (type == 0) {
            if (simpleOrderModel.getItems() != null && simpleOrderModel.getItems().size() > 0) {
                for (int i = 0; i < simpleOrderModel.getItems().size(); i++) {
                    SimpleOrderItem simpleOrderItem = simpleOrderModel.getItems().get(i);
                    // Inflated with no parent, so the row is attached only by the addView at the
                    // end of the loop.
                    View view = layoutInflater.inflate(R.layout.order_detail_return_item, null);
                    // The tag links the row back to its order item; SaveReturnOrder uses it for
                    // the product item id.
                    view.setTag(simpleOrderItem);
                    TextView tv_return_itme_name = view.findViewById(R.id.tv_return_itme_name);
                    TextView tv_return_itme_content = view.findViewById(R.id.tv_return_itme_content);
                    LinearLayout ll_return_itme_price = view.findViewById(R.id.ll_return_itme_price);
                    EditText et_return_itme_price = view.findViewById(R.id.et_return_itme_price);
                    EditText et_return_itme_return_number = view.findViewById(R.id.et_return_itme_return_number);
                    TextView tv_return_itme_number = view.findViewById(R.id.tv_return_itme_number);
                    // The row layout holds both a read-only number text and an editable number
                    // field, and the entry form uses the editable one.
                    tv_return_itme_number.setVisibility(View.GONE);
                    et_return_itme_return_number.setVisibility(View.VISIBLE);

                    tv_return_itme_name.setText(simpleOrderItem.getProductName());
                    String msgStr = "￥" + Util.doubleTwo(simpleOrderItem.getPrice());
                    // A discount rate of 100 prints price×count, and any other rate adds the rate.
                    // For example, price 50, rate 80 and count 2 give ￥, then the doubleTwo form
                    // of 50, then *80%×2.
                    if (Util.getDouble(simpleOrderItem.getDisRate()) == 100) {
                        msgStr = msgStr + "×" + simpleOrderItem.getSaleNum();
                    } else {
                        msgStr = msgStr + "*" + simpleOrderItem.getDisRate() + "%×" + simpleOrderItem.getSaleNum();
                    }
                    tv_return_itme_content.setText(msgStr);
                    // The price starts at the order price and can be changed before saving;
                    // SaveReturnOrder sends this text as the unit price.
                    et_return_itme_price.setText(Util.doubleTwo(simpleOrderItem.getPrice()));
                    ll_return_itme_price.setBackgroundResource(R.drawable.shape_gray_white_tv_bg);
                    et_return_itme_price.setEnabled(true);
                    // The quantity starts at the full sold amount, passed through
                    // Double.parseDouble, so a count of 2 shows as 2.0.
                    et_return_itme_return_number.setText(Double.parseDouble(simpleOrderItem.getSaleNum()) + "");

                    // Select-all-on-focus acts only when focus arrives, so the click handler
                    // repeats the selection on every tap and typing always replaces the whole
                    // value. Re-setting the same text also fires the watcher below, which leaves
                    // valid text unchanged.
                    et_return_itme_price.setSelectAllOnFocus(true);
                    et_return_itme_price.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            et_return_itme_price.setText(et_return_itme_price.getText().toString());
                            Selection.selectAll(et_return_itme_price.getText());
                        }
                    });
                    et_return_itme_return_number.setSelectAllOnFocus(true);
                    et_return_itme_return_number.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            et_return_itme_return_number.setText(et_return_itme_return_number.getText().toString());
                            Selection.selectAll(et_return_itme_return_number.getText());
                        }
                    });

                    et_return_itme_price.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // An empty field, or one starting with a dot, is replaced by 0.00 with
                            // the cursor at the end. The replacement does not start with a dot, so
                            // the recursive call this setText triggers changes nothing.
                            String sl = editable.toString();
                            if (TextUtils.isEmpty(sl) || sl.startsWith(".")) {
                                et_return_itme_price.setText("0.00");
                                et_return_itme_price.setSelection(et_return_itme_price.getText().length());
                            }
                        }
                    });

                    et_return_itme_return_number.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // A leading dot becomes 0.0 and the handler stops. The recursive call
                            // sees 0.0, takes the one-decimal path and leaves it, since 0 does not
                            // exceed a non-negative sold count.
                            if (s.toString().startsWith(".")) {
                                et_return_itme_return_number.setText("0.0");
                                et_return_itme_return_number.setSelection(et_return_itme_return_number.getText().length());
                                return;
                            }
                            if (s.toString().contains(".")) {
                                // More than one digit after the dot is cut to one and clamped to
                                // the sold count. For example, 2.35 with 3 sold: indexOf is 1 and
                                // 4-1-1 is 2, so 2.3 is kept and written back. The written text
                                // has one decimal, so the recursive call takes the branch below
                                // and stops.
                                if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                                    CharSequence charSequence = s.toString().subSequence(0, s.toString().indexOf(".") + 2);
                                    double number = Util.getDouble(charSequence.toString());
                                    double saleNum = Util.getDouble(simpleOrderItem.getSaleNum());
                                    // Here equality also resets the value, which has no effect
                                    // because the number written is the same.
                                    if (number >= saleNum) {
                                        number = saleNum;
                                    }
                                    et_return_itme_return_number.setText(number + "");
                                    et_return_itme_return_number.setSelection(et_return_itme_return_number.getText().length());
                                } else {
                                    // With at most one decimal only the upper bound is enforced.
                                    // 3.5 against 3 sold becomes 3.0, and on the recursive pass
                                    // 3.0 is no longer above the limit.
                                    double number = Util.getDouble(et_return_itme_return_number.getText().toString());
                                    double saleNum = Util.getDouble(simpleOrderItem.getSaleNum());
                                    if (number > saleNum) {
                                        number = saleNum;
                                        et_return_itme_return_number.setText(number + "");
                                        et_return_itme_return_number.setSelection(et_return_itme_return_number.getText().length());
                                    }
                                }
                            } else {
                                // Whole numbers are clamped the same way; for example, 5 against 3
                                // sold is rewritten as 3.0, which the recursive pass then leaves
                                // alone.
                                double number = Util.getDouble(et_return_itme_return_number.getText().toString());
                                double saleNum = Util.getDouble(simpleOrderItem.getSaleNum());
                                if (number > saleNum) {
                                    number = saleNum;
                                    et_return_itme_return_number.setText(number + "");
                                    et_return_itme_return_number.setSelection(et_return_itme_return_number.getText().length());
                                }
                            }
                        }
                    });
                    ll_order_return_content.addView(view);
                }
            }
        } else {
            // Saved-return rows show the returned count in the number text instead of an editable
            // field, and they are not tagged.
            if (returnOrderDetail.getItems() != null && returnOrderDetail.getItems().size() > 0) {
                for (int i = 0; i < returnOrderDetail.getItems().size(); i++) {
                    ReturnOrderItem returnOrderItem = returnOrderDetail.getItems().get(i);
                    View view = layoutInflater.inflate(R.layout.order_detail_return_item, null);
                    TextView tv_return_itme_name = view.findViewById(R.id.tv_return_itme_name);
                    TextView tv_return_itme_content = view.findViewById(R.id.tv_return_itme_content);
                    EditText et_return_itme_price = view.findViewById(R.id.et_return_itme_price);
                    TextView tv_return_itme_number = view.findViewById(R.id.tv_return_itme_number);

                    tv_return_itme_name.setText(returnOrderItem.getProductName());
                    String msgStr = "￥" + Util.doubleTwo(returnOrderItem.getUnitPrice());
                    if (Util.getDouble(returnOrderItem.getDisRate()) == 100) {
                        msgStr = msgStr + "×" + returnOrderItem.getNum();
                    } else {
                        msgStr = msgStr + "*" + returnOrderItem.getDisRate() + "%×" + returnOrderItem.getNum();
                    }
                    tv_return_itme_content.setText(msgStr);
                    et_return_itme_price.setText(Util.doubleTwo(returnOrderItem.getUnitPrice()));

                    // Counts are truncated to int. A returned count of 5 with a loss of 2 gives
                    // 退5/入库3, and with a loss of 0 only 退5 is shown.
                    String numberStr = "退" + (int) Util.getDouble(returnOrderItem.getNum());
                    if (Util.getInt(returnOrderItem.getLossNum()) != 0)
                        numberStr = numberStr + "/入库" + ((int) Util.getDouble(returnOrderItem.getNum()) - (int) Util.getDouble(returnOrderItem.getLossNum()));
                    tv_return_itme_number.setText(numberStr);
                    ll_order_return_content.addView(view);
                }
            }
        }
    }

    /**
     * One handler serves all six clickable views, dispatching on the view id.
     */
    @OnClick({R.id.iv_order_return_customer_more, R.id.iv_order_return_phone, R.id.tv_order_return_invalid,
            R.id.tv_order_return_commodity_warehousing, R.id.tv_order_return_refund, R.id.tv_order_return_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_order_return_customer_more:
                // Toggles the extra customer panel and flips the arrow to match its new state.
                if (ll_order_return_customer_more.getVisibility() == View.VISIBLE) {
                    ll_order_return_customer_more.setVisibility(View.GONE);
                    iv_order_return_customer_more.setImageResource(R.mipmap.down_gray);
                } else {
                    ll_order_return_customer_more.setVisibility(View.VISIBLE);
                    iv_order_return_customer_more.setImageResource(R.mipmap.up);
                }
                break;
            case R.id.iv_order_return_phone:
                // ACTION_DIAL only opens the dialer with the number filled in from the displayed
                // phone text; the user still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + tv_order_return_phone.getText().toString());
                intent.setData(data);
                startActivity(intent);
                break;
            // Voids the saved return identified by returnId.
            case R.id.tv_order_return_invalid:
                ReturnOrderDelete();
                break;
            case R.id.tv_order_return_commodity_warehousing:
                showCommodityWarehousingDialog();
                break;
            case R.id.tv_order_return_refund:
                showRefundDialog();
                break;
            case R.id.tv_order_return_sure:
                // The save checks run in order: a reason is required, then the quantities across
                // all rows must add up to more than zero.
                if (TextUtils.isEmpty(et_order_return_why.getText().toString())) {
                    ToastUtil.show("请填写退货原因");
                    return;
                }
                // Row quantities are summed with Double.parseDouble, so 0.0 on every row, or every
                // row empty, stops the save with a prompt.
                double sum = 0;
                for (int i = 0; i < ll_order_return_content.getChildCount(); i++) {
                    View view1 = ll_order_return_content.getChildAt(i);
                    EditText et_return_itme_return_number = view1.findViewById(R.id.et_return_itme_return_number);
                    String numberText = et_return_itme_return_number.getText().toString();
                    // an emptied quantity field counts as zero
                    if (!TextUtils.isEmpty(numberText)) {
                        sum = sum + Double.parseDouble(numberText);
                    }
                }
                if (sum <= 0) {
                    ToastUtil.show("请填写退货数量");
                    return;
                }
                // SaveReturnOrder reads the rows again and sends only those with a positive
                // quantity.
                SaveReturnOrder();
                break;
        }
    }

    //弹出退款信息
    private void showRefundDialog() {
        // The dialog and its listeners are built once, and later calls only re-show it. The
        // amount, the member-card row and the refund time therefore keep the values from the first
        // opening.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.my_dialog_style)).create();
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(false);
            // show() comes before the window edits because the dialog installs its own content on
            // first show. The setContentView at the end then replaces that content with the refund
            // layout.
            alertDialog.show();

            Window win = alertDialog.getWindow();
            // Dropping the decor padding and using a WRAP_CONTENT width lets the custom layout set
            // the dialog's size.
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            View view = layoutInflater.inflate(R.layout.dialog_refund, null);
            TextView tv_refund_price = view.findViewById(R.id.tv_refund_price);
            RadioButton rb_refund_cash = view.findViewById(R.id.rb_refund_cash);
            RadioButton rb_refund_wechat = view.findViewById(R.id.rb_refund_wechat);
            RadioButton rb_refund_alipay = view.findViewById(R.id.rb_refund_alipay);
            RadioButton rb_refund_transfer = view.findViewById(R.id.rb_refund_transfer);
            RadioButton rb_refund_membership_card = view.findViewById(R.id.rb_refund_membership_card);
            LinearLayout ll_refund_membership_card = view.findViewById(R.id.ll_refund_membership_card);
            TextView tv_refund_time = view.findViewById(R.id.tv_refund_time);
            TextView tv_cancle = view.findViewById(R.id.tv_cancle);
            TextView tv_sure = view.findViewById(R.id.tv_sure);

            // The refund is always the full paid amount of the return, and the sure handler sends
            // the same value.
            tv_refund_price.setText("￥" + Util.doubleTwo(returnOrderDetail.getPayAmount()));

            // The member-card option appears only when a pay record of the order mentions 会员卡 and
            // the card code text is not empty; both checks must pass.
            boolean payCard = false;
            //判断是否有会员卡支付
            if (simpleOrderModel != null) {
                for (int i = 0; i < simpleOrderModel.getPayRecords().size(); i++) {
                    if (simpleOrderModel.getPayRecords().get(i).getPayment().contains("会员卡")) {
                        payCard = true;
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(tv_order_return_cardcode.getText().toString()) && payCard)//判断车主是否关联会员卡
                ll_refund_membership_card.setVisibility(View.VISIBLE);

            // Each option handler records its number in refundState and checks only its own
            // button, unchecking the other four, so a single method stays selected.
            rb_refund_cash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refundState = 1;
                    rb_refund_cash.setChecked(true);
                    rb_refund_wechat.setChecked(false);
                    rb_refund_alipay.setChecked(false);
                    rb_refund_transfer.setChecked(false);
                    rb_refund_membership_card.setChecked(false);
                }
            });
            rb_refund_wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refundState = 2;
                    rb_refund_cash.setChecked(false);
                    rb_refund_wechat.setChecked(true);
                    rb_refund_alipay.setChecked(false);
                    rb_refund_transfer.setChecked(false);
                    rb_refund_membership_card.setChecked(false);
                }
            });
            rb_refund_alipay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refundState = 3;
                    rb_refund_cash.setChecked(false);
                    rb_refund_wechat.setChecked(false);
                    rb_refund_alipay.setChecked(true);
                    rb_refund_transfer.setChecked(false);
                    rb_refund_membership_card.setChecked(false);
                }
            });
            rb_refund_transfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refundState = 4;
                    rb_refund_cash.setChecked(false);
                    rb_refund_wechat.setChecked(false);
                    rb_refund_alipay.setChecked(false);
                    rb_refund_transfer.setChecked(true);
                    rb_refund_membership_card.setChecked(false);
                }
            });
            rb_refund_membership_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refundState = 5;
                    rb_refund_cash.setChecked(false);
                    rb_refund_wechat.setChecked(false);
                    rb_refund_alipay.setChecked(false);
                    rb_refund_transfer.setChecked(false);
                    rb_refund_membership_card.setChecked(true);
                }
            });
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            // Builds a refund with the return's creator as cashier and the time shown in the
            // dialog. With no method chosen it only prompts and keeps the dialog open. Otherwise
            // it closes the dialog and puts the full paid amount into the setter for that choice:
            // RMB, Wechat, Alipay, CardPay or VipCard for 1 to 5.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReturnOrderRefund returnOrderRefund = new ReturnOrderRefund();
                    returnOrderRefund.setCashierId(returnOrderDetail.getCreateID());
                    returnOrderRefund.setOReturnOrderID(returnOrderDetail.getOReturnOrderID());
                    returnOrderRefund.setCashierTime(tv_refund_time.getText().toString());
                    switch (refundState) {
                        case 0:
                            ToastUtil.show("请选择退款方式");
                            break;
                        case 1:
                            alertDialog.dismiss();
                            returnOrderRefund.setRMB(returnOrderDetail.getPayAmount());
                            ReturnOrderPay(returnOrderRefund);
                            break;
                        case 2:
                            alertDialog.dismiss();
                            returnOrderRefund.setWechat(returnOrderDetail.getPayAmount());
                            ReturnOrderPay(returnOrderRefund);
                            break;
                        case 3:
                            alertDialog.dismiss();
                            returnOrderRefund.setAlipay(returnOrderDetail.getPayAmount());
                            ReturnOrderPay(returnOrderRefund);
                            break;
                        case 4:
                            alertDialog.dismiss();
                            returnOrderRefund.setCardPay(returnOrderDetail.getPayAmount());
                            ReturnOrderPay(returnOrderRefund);
                            break;
                        case 5:
                            alertDialog.dismiss();
                            returnOrderRefund.setVipCard(returnOrderDetail.getPayAmount());
                            ReturnOrderPay(returnOrderRefund);
                            break;
                    }
                }
            });
            // The refund time is stamped when the dialog is built, in the DateUtils minute format,
            // and the sure handler reads it back.
            tv_refund_time.setText(DateUtils.getCurrentTime(DateUtils.YYYYMMDDHHMM));
            win.setContentView(view);
        } else {
            // Reopening skips show() if the dialog is already visible.
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        }
    }

    //弹出商品入库信息
    private void showCommodityWarehousingDialog() {
        // Unlike the refund dialog, this one is rebuilt on every call, so it always lists the
        // current items with fresh counters. The local variable hides the field of the same name.
        AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this,
                R.style.my_dialog_style)).create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        Window win = alertDialog.getWindow();
        // Clearing the alt-focusable flag lets the count fields in this dialog raise the soft
        // keyboard, and the soft-input mode asks for the keyboard to be shown when the window
        // opens.
        win.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_return_commodity_warehousing, null);
        LinearLayout ll_content = view.findViewById(R.id.ll_content);
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
        TextView tv_sure = view.findViewById(R.id.tv_sure);

        // Adds one counter row per returned item. The items list must be set here; the store-in
        // button only appears after a detail load has filled returnOrderDetail.
        for (int i = 0; i < returnOrderDetail.getItems().size(); i++) {
            ReturnOrderItem returnOrderItem = returnOrderDetail.getItems().get(i);
            View v = LayoutInflater.from(this).inflate(R.layout.return_commodity_warehousing_item, null);
            // The tag lets the sure handler pair each typed count with the item's product ids.
            v.setTag(returnOrderItem);
            TextView tv_return_itme_name = v.findViewById(R.id.tv_return_itme_name);
            EditText et_return_itme_number = v.findViewById(R.id.et_return_itme_number);
            TextView tv_return_itme_number_minus = v.findViewById(R.id.tv_return_itme_number_minus);
            TextView tv_return_itme_number_add = v.findViewById(R.id.tv_return_itme_number_add);

            // The label is the product name followed by x and the returned count.
            tv_return_itme_name.setText(returnOrderItem.getProductName() + "x" + returnOrderItem.getNum());

            et_return_itme_number.setSelectAllOnFocus(true);
            et_return_itme_number.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_return_itme_number.setText(et_return_itme_number.getText().toString());
                    Selection.selectAll(et_return_itme_number.getText());
                }
            });

            et_return_itme_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typed values above the returned count are reset to that count as an int; for
                    // example, 7 against 5 becomes 5. The recursive call sees 5, which is not
                    // above the limit, and stops.
                    double parseDouble = Util.getDouble(returnOrderItem.getNum());
                    double ss = Util.getDouble(s.toString());
                    if (ss > parseDouble) {
                        et_return_itme_number.setText((int) parseDouble + "");
                    }
                }
            });
            // The minus button stops at 0 and the plus button at the returned count, stepping in
            // whole units; with 3 returned the count goes 0, 1, 2, 3.
            tv_return_itme_number_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int number = Util.getInt(et_return_itme_number.getText().toString());
                    if (number > 0) {
                        number--;
                        et_return_itme_number.setText(number + "");
                    }
                }
            });
            tv_return_itme_number_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int number = Util.getInt(et_return_itme_number.getText().toString());
                    double parseDouble = Util.getDouble(returnOrderItem.getNum());
                    if (number < parseDouble) {
                        number++;
                        et_return_itme_number.setText(number + "");
                    }
                }
            });
            ll_content.addView(v);
        }

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Dismissing first is fine because the row views stay readable. Each item is sent with its
        // original returned count as num and the typed counter text as the loss count.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                ReturnOrderSave returnOrderSave = new ReturnOrderSave();
                List<ReturnOrderSaveProductItem> list = new ArrayList<>();
                for (int i = 0; i < ll_content.getChildCount(); i++) {
                    View childAt = ll_content.getChildAt(i);
                    EditText et_return_itme_number = childAt.findViewById(R.id.et_return_itme_number);

                    ReturnOrderItem returnOrderItem = (ReturnOrderItem) childAt.getTag();
                    ReturnOrderSaveProductItem returnOrderSaveProductITem = new ReturnOrderSaveProductItem();
                    returnOrderSaveProductITem.setNum(returnOrderItem.getNum());
                    returnOrderSaveProductITem.setProdItemID(returnOrderItem.getProdItemID());
                    returnOrderSaveProductITem.setOROProductID(returnOrderItem.getOROProductID());
                    returnOrderSaveProductITem.setLossNum(et_return_itme_number.getText().toString());
                    list.add(returnOrderSaveProductITem);
                }
                // The request carries only the return id and the items. ReturnOrderStoreIn reloads
                // the return once the server confirms.
                returnOrderSave.setOReturnOrderID(returnOrderDetail.getOReturnOrderID());
                returnOrderSave.setItems(list);
                ReturnOrderStoreIn(returnOrderSave);
            }
        });
        win.setContentView(view);
    }

    /**
     * Fetches the order in its returnable form, stores it and redraws.
     */
    private void GetOrderForReturn() {
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetOrderForReturn(orderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(
                        new ProgressObserver<SimpleOrderModel>(this, mDisposable) {
                            @Override
                            public void onSuccess(SimpleOrderModel som, int resultCode, String message) {
                                simpleOrderModel = som;
                                setData();
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMessage) {
                                // The base handler runs first. The screen then closes only when
                                // the message contains this specific refusal text; other failures
                                // get just the base handling.
                                super.onFailure(e, errorMessage);
                                if (!TextUtils.isEmpty(errorMessage)) {
                                    if (errorMessage.contains("此订单不能退单")) {
                                        finish();
                                    }
                                }
                            }
                        });
    }

    //正常退货
    private void SaveReturnOrder() {

        // Collects rows with a positive quantity into the request, pairing each quantity and typed
        // unit price with the product item id from the row tag. An empty or zero quantity skips
        // the row, and because the checks in onViewClicked require a sum above zero, at least one
        // item is sent.
        ReturnOrderSave returnOrderSave = new ReturnOrderSave();
        List<ReturnOrderSaveProductItem> list = new ArrayList<>();
        for (int i = 0; i < ll_order_return_content.getChildCount(); i++) {
            View view1 = ll_order_return_content.getChildAt(i);
            EditText et_return_itme_return_number = view1.findViewById(R.id.et_return_itme_return_number);

            EditText et_return_itme_price = view1.findViewById(R.id.et_return_itme_price);

            String numberText = et_return_itme_return_number.getText().toString();
            if (!TextUtils.isEmpty(numberText) && Double.parseDouble(numberText) > 0) {
                SimpleOrderItem simpleOrderItem = (SimpleOrderItem) view1.getTag();
                ReturnOrderSaveProductItem returnOrderSaveProductITem = new ReturnOrderSaveProductItem();
                returnOrderSaveProductITem.setNum(et_return_itme_return_number.getText().toString());
                returnOrderSaveProductITem.setProdItemID(simpleOrderItem.getProdItemId());
                returnOrderSaveProductITem.setUnitPrice(et_return_itme_price.getText().toString());
                list.add(returnOrderSaveProductITem);
            }
        }
        returnOrderSave.setItems(list);
        returnOrderSave.setRemark(et_order_return_why.getText().toString());
        returnOrderSave.setOrderID(orderId);
        // New returns are always sent with status "1" and pay status "2". If the server keeps
        // these values, setData draws the saved return with the void, store-in and refund buttons.
        returnOrderSave.setStatus("1");
        returnOrderSave.setPayStatus("2");
        returnOrderSave.setReturnTime(Util.getCurrentTime());
        // The order's sales man is sent as the advisor, so simpleOrderModel must be set, as it is
        // in mode 0.
        returnOrderSave.setAdvisorId(simpleOrderModel.getSalesMan());
        NetWorkManager.getServiceRequest(ApiService.class)
                .SaveReturnOrder(returnOrderSave)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(
                        new ProgressObserver<String>(this, mDisposable) {
                            @Override
                            public void onSuccess(String s, int resultCode, String message) {
                                // Switches to mode 1 in place: the returned string becomes
                                // returnId, and the detail load redraws the screen as the saved
                                // return.
                                type = 1;
                                returnId = s;
                                ReturnOrderDetail();
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMessage) {
                                super.onFailure(e, errorMessage);
                            }
                        });
    }

    /**
     * Loads the return by returnId. On success it stores the detail, takes its order id, redraws
     * through setData and then chains GetOrderDetail, which needs the order id set just before it.
     */
    private void ReturnOrderDetail() {
        NetWorkManager.getServiceRequest(ApiService.class)
                .ReturnOrderDetail(returnId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(
                        new ProgressObserver<ReturnOrderDetail>(this, mDisposable) {
                            @Override
                            public void onSuccess(ReturnOrderDetail rod, int resultCode, String message) {
                                returnOrderDetail = rod;
                                orderId = returnOrderDetail.getOrderID();
                                setData();
                                GetOrderDetail();
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMessage) {
                                super.onFailure(e, errorMessage);
                            }
                        });
    }

    //订单详情
    private void GetOrderDetail() {
        // Refills only the customer and vehicle views from the order. The model itself is not
        // kept, so simpleOrderModel stays as it was.
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetOrderDetail(orderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(
                        new ProgressObserver<SimpleOrderModel>(this, mDisposable) {
                            @Override
                            public void onSuccess(SimpleOrderModel som, int resultCode, String message) {
                                GlideUtil.getInstance().loadImageCarLogo(OrderReturnActivity.this.context, Urls.BASE_IMAGE_LOGO +
                                        som.getImgPath(), iv_order_return_car_brand);
                                tv_order_return_car_code.setText(som.getCarCode());
                                tv_order_return_car_model.setText(som.getCarModel());
                                tv_order_return_car_name.setText(som.getConsumerName());
                                tv_order_return_phone.setText(som.getMobile());
                                tv_order_return_cardcode.setText(som.getCardCode());
                                tv_order_return_send_mileage.setText(som.getCurrentMileage());
                                // Without an order extension the send-time text is left unchanged.
                                if (som.getOrderExtend() != null) {
                                    tv_order_return_send_time.setText(Util.getDate(som.getOrderExtend().getEnterShopTime(), "yyyy-MM-dd HH:mm"));
                                }
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMessage) {
                                super.onFailure(e, errorMessage);
                            }
                        });
    }

    //退货商品入库
    private void ReturnOrderStoreIn(ReturnOrderSave returnOrderSave) {
        // Sends the store-in counts. A true result shows a success toast and reloads the return so
        // the rows and buttons reflect the new state; false only shows a failure toast and keeps
        // the current view.
        NetWorkManager.getServiceRequest(ApiService.class)
                .ReturnOrderStoreIn(returnOrderSave)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(
                        new ProgressObserver<Boolean>(this, mDisposable) {
                            @Override
                            public void onSuccess(Boolean b, int resultCode, String message) {
                                if (b) {
                                    ToastUtil.show("入库成功");
                                    ReturnOrderDetail();
                                } else {
                                    ToastUtil.show("入库失败");
                                }
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMessage) {
                                super.onFailure(e, errorMessage);
                            }
                        });
    }

    //退货商品退款
    private void ReturnOrderPay(ReturnOrderRefund returnOrderRefund) {
        // Follows the store-in pattern: true reloads the return, which redraws the header with the
        // new pay status and amount, while false only shows a toast.
        NetWorkManager.getServiceRequest(ApiService.class)
                .ReturnOrderPay(returnOrderRefund)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(
                        new ProgressObserver<Boolean>(this, mDisposable) {
                            @Override
                            public void onSuccess(Boolean b, int resultCode, String message) {
                                if (b) {
                                    ToastUtil.show("退款成功");
                                    ReturnOrderDetail();
                                } else {
                                    ToastUtil.show("退款失败");
                                }
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMessage) {
                                super.onFailure(e, errorMessage);
                            }
                        });
    }

    /**
     * Voids the return by returnId.
     */
    private void ReturnOrderDelete() {
        NetWorkManager.getServiceRequest(ApiService.class)
                .ReturnOrderDelete(returnId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(
                        new ProgressObserver<Integer>(this, mDisposable) {
                            @Override
                            public void onSuccess(Integer integer, int resultCode, String message) {
                                // On success the screen closes after the toast, and the returned
                                // Integer is not read.
                                ToastUtil.show("作废成功");
                                finish();
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMessage) {
                                super.onFailure(e, errorMessage);
                            }
                        });
    }
}
