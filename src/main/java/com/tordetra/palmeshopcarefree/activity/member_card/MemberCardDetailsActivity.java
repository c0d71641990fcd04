/*
 * Shows one member card fetched by id, lets staff change its password, and opens the renew,
 * return, extend, history, dial and new-order screens from it. onCreate reads the card id from the
 * intent and calls GetCard(), whose success callback stores the card in memberCard, fills every
 * view through initViews() and then looks up the sales counselor name. onResume repeats that fetch
 * once a card is loaded, so edits made on the screens opened from here show up on return. The
 * order button runs a strict chain: customer, then the customer's cars, then the customer's cards,
 * then NewOrderActivity. Each step stores its result in a field that the next step reads, and they
 * share one loading dialog.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CardItem;
import com.tordetra.palmeshopcarefree.entity.CustCardDisCate;
import com.tordetra.palmeshopcarefree.entity.CustCardModel;
import com.tordetra.palmeshopcarefree.entity.CustCardPkgItem;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.SimpleOrderEmployee;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
    会员卡详情
 */

public class MemberCardDetailsActivity extends BaseActivity {

    //会员卡详情
    @BindView(R.id.tv_member_card_detials_customer_name)
    TextView tv_member_card_detials_customer_name;                      //客户名称
    @BindView(R.id.tv_member_card_detials_customer_mobile)
    TextView tv_member_card_detials_customer_mobile;                    //客户手机号码
    @BindView(R.id.tv_member_card_package_name)
    TextView tv_member_card_package_name;                               //套餐名称
    @BindView(R.id.tv_member_card_code)
    TextView tv_member_card_code;                                       //会员卡号
    @BindView(R.id.tv_member_card_balance)
    TextView tv_member_card_balance;                                    //会员卡余额
    @BindView(R.id.tv_member_card_customer_details_discount)
    TextView tv_member_card_customer_details_discount;                  //服务折扣
    @BindView(R.id.tv_member_card_customer_details_validity_period)
    TextView tv_member_card_customer_details_validity_period;           //会员卡有效期
    @BindView(R.id.tv_member_card_customer_details_password)
    TextView tv_member_card_customer_details_password;                  //会员卡密码
    @BindView(R.id.tv_member_card_customer_details_password_update)
    TextView tv_member_card_customer_details_password_update;           //修改会员卡密
    @BindView(R.id.tv_member_card_details_sales_counselor)
    TextView tv_member_card_details_sales_counselor;                    //销售顾问
    @BindView(R.id.tv_member_card_details_terms_usage)
    TextView tv_member_card_details_terms_usage;                        //使用条款
    @BindView(R.id.tv_member_card_details_create_time)
    TextView tv_member_card_details_create_time;                        //开卡时间
    @BindView(R.id.tv_member_card_details_actual_amount)
    TextView tv_member_card_details_actual_amount;                      //实际付款
    @BindView(R.id.ll_member_card_details_items)
    LinearLayout ll_member_card_details_items;                          //服务卡充值
    @BindView(R.id.ll_member_card_details_give_items)
    LinearLayout ll_member_card_details_give_items;                     //赠送服务卡
    @BindView(R.id.ll_member_card_details_discount_items)
    LinearLayout ll_member_card_details_discount_items;                 //折扣卡项目
    @BindView(R.id.ll_member_card_details_btn)
    LinearLayout ll_member_card_details_btn;                            //按钮
    @BindView(R.id.ll_member_card_details_order)
    LinearLayout ll_member_card_details_order;                          //下单
    @BindView(R.id.member_card_details_give_items_content)
    LinearLayout member_card_details_give_items_content;                //赠送服务卡
    @BindView(R.id.member_card_details_discount_items_content)
    LinearLayout member_card_details_discount_items_content;            //折扣较信息
    @BindView(R.id.ll_member_card_details_items_content)
    LinearLayout ll_member_card_details_items_content;                  //充值服务卡

    @BindView(R.id.ll_member_card_details_extended_validity_period)
    LinearLayout ll_member_card_details_extended_validity_period;      //延期
    @BindView(R.id.ll_member_card_details_renewal_card)
    LinearLayout ll_member_card_details_renewal_card;                  //续卡
    @BindView(R.id.ll_member_card_details_return_card)
    LinearLayout ll_member_card_details_return_card;                    //退卡
    @BindView(R.id.iv_member_card_details_call)
    ImageView iv_member_card_details_call;                              //电话
    @BindView(R.id.iv_history)
    TextView iv_history;                                                //历史记录
    @BindView(R.id.ll_member_card_details_carCodes)
    LinearLayout ll_member_card_details_carCodes;                      //限制车牌号
    @BindView(R.id.tv_member_card_details_carCodes)
    TextView tv_member_card_details_carCodes;                           //限制车牌号




    /**
     * Card id from the "memberCardId" intent extra; GetCard() sends it to the server and
     * ChangePassword() uses it as the card to update.
     */
    String memberCardId = "";                                           //会员卡Id
    /**
     * First card of the last GetCard() response; null until that response arrives, and the click
     * handlers and initViews read it without a null check.
     */
    MemberCard memberCard;
    /**
     * Cards of the same customer, loaded only in the order flow and handed to NewOrderActivity
     * with the current card marked as selected.
     */
    List<MemberCard> memberCardList;
    /**
     * Set by getCustomerByCarCode() and read by getCar() and GetCard(String), so those two must
     * run after it succeeds.
     */
    Customer customer;
    /**
     * Customer's cars from getCar(); GetCard(String) searches it for the car whose plate matches
     * and sends the whole list on.
     */
    List<Car> carList;
    /**
     * Loading dialog shared by the three steps of the order flow; every exit path of the chain
     * dismisses it.
     */
    Dialog dialog;
    /**
     * Kept as a field so the confirm and cancel listeners and the ChangePassword() success
     * callback can all dismiss the same dialog.
     */
    Dialog updatePasswordDailog;
    /**
     * Set from the "CustCardModel" intent extra, which replaces the empty instance created just
     * before it.
     */
    private CustCardModel custCardModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_card_details);
        ButterKnife.bind(this);
        setTitle(R.string.member_card_customer_details_title);

        // The next assignment overwrites this instance, and if that extra is missing the field
        // ends up null.
        custCardModel = new CustCardModel();

        memberCardId = getIntent().getStringExtra("memberCardId");
        custCardModel = (CustCardModel) getIntent().getSerializableExtra("CustCardModel");

        // The TYPE extra defaults to 1; only the value 2 hides the whole action-button row, so the
        // card can be viewed without the renew, return and extend actions.
        if(getIntent().getIntExtra(TYPE,1) == 2){           //我的卡，隐藏按钮
            ll_member_card_details_btn.setVisibility(View.GONE);
        }
        // Views stay empty until this request answers, because initViews() runs only from its
        // success callback.
        GetCard();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The memberCard check skips the first onResume after onCreate, when the onCreate request
        // is still pending, so the card is not fetched twice; later resumes, such as returning
        // from the renew or return screen, reload it.
        if(!memberCardId.equals("")){
            if(memberCard != null){
                GetCard();
            }
        }
    }
    /**
     * Fills the screen from memberCard and must only run once memberCard is set. It can run many
     * times, once per reload, so each item list is cleared before it is rebuilt. The section
     * containers are only ever switched to visible here, never hidden again.
     */
    @Override
    protected void initViews() {
        tv_member_card_detials_customer_name.setText(memberCard.getConsumerName());

        // Without the see-mobile permission an 11-character number is masked by keeping the first
        // three and last four characters, e.g. "12345678901" becomes "123****8901"; any other
        // length or an empty value is shown as it is.
        if(Util.getPermission(Permission.AppSeeConsumerMobile)){
            tv_member_card_detials_customer_mobile.setText(memberCard.getConsumerMobile());
        }else {
            String mobile = memberCard.getConsumerMobile();
            if(mobile != null &&!mobile.equals("")&&mobile.length()==11){
                mobile = mobile.substring(0, 3)+"****"+ mobile.substring(7, mobile.length());
            }
            tv_member_card_detials_customer_mobile.setText(mobile);
        }

        tv_member_card_package_name.setText(memberCard.getPackageName());
        tv_member_card_code.setText(memberCard.getCardCode());
        tv_member_card_balance.setText("￥" + Util.formatFloatNumber(Util.getDouble(memberCard.getAmount())));
        // Shows the service discount and then the parts discount as two percentages, e.g. 90 and
        // 95 give "90%/95%".
        tv_member_card_customer_details_discount.setText(memberCard.getServiceDiscount() + "%/" + memberCard.getPartsDiscount() + "%");
        tv_member_card_customer_details_validity_period.setText(DateUtils.getDateTYYYYMMDD(memberCard.getEndTime()));
        // Null or empty terms of use fall back to "暂无".
        if(memberCard.getTermsOfUse() != null && !memberCard.getTermsOfUse().equals("")){
            tv_member_card_details_terms_usage.setText(memberCard.getTermsOfUse());
        }else {
            tv_member_card_details_terms_usage.setText("暂无");
        }

        tv_member_card_details_create_time.setText(DateUtils.getDateTYYYYMMDD(memberCard.getCreateTime()));
        tv_member_card_details_actual_amount.setText("￥" + Util.doubleTwo(memberCard.getCustCardAmount()));
        // Whatever this branch decides for the update link, the line after the if/else shows it
        // again, and the password text itself stays hidden in both branches.
        if(memberCard.getNeedPassword()){
            tv_member_card_customer_details_password.setVisibility(View.GONE);
            tv_member_card_customer_details_password_update.setVisibility(View.VISIBLE);
        }else {
            tv_member_card_customer_details_password.setVisibility(View.GONE);
            tv_member_card_customer_details_password.setText("");
            tv_member_card_customer_details_password_update.setVisibility(View.GONE);
        }
        tv_member_card_customer_details_password_update.setVisibility(View.VISIBLE);


        // Both item lists are cleared first so a reload from onResume does not append a second
        // copy of every row.
        ll_member_card_details_give_items.removeAllViews();
        ll_member_card_details_items.removeAllViews();
        //服务卡项目赠送
        if(memberCard.getItems().size() > 0){
            // Each card item gets its own inflated row; it goes to the gift list when its donate
            // value is the string "true" and to the recharge list otherwise.
            for (int i = 0; i < memberCard.getItems().size() ; i++) {
                CardItem cardItem = memberCard.getItems().get(i);
                View view = layoutInflater.inflate(R.layout.member_card_details_item,null);
                TextView tv_member_card_details_item_name = view.findViewById(R.id.tv_member_card_details_item_name);
                TextView tv_member_card_details_item_price = view.findViewById(R.id.tv_member_card_details_item_price);
                TextView tv_member_card_details_item_number = view.findViewById(R.id.tv_member_card_details_item_number);
                View view_member_card_details_item_line = view.findViewById(R.id.view_member_card_details_item_line);

                String itemName;
                // Only the type name "配件" gets the parts prefix; any other type name is labelled
                // as a service.
                if(cardItem.getTypeName().equals("配件")){
                    itemName = "配件 — ";
                }else {
                    itemName = "服务 — ";
                }
                tv_member_card_details_item_name.setText(itemName + cardItem.getName());
                tv_member_card_details_item_price.setText("￥" + Util.doubleTwo(cardItem.getPrice()));
                // The remaining count is cast to int, so any fraction of the value returned by
                // Util.getDouble is dropped, e.g. 3.0 shows as "余 3".
                tv_member_card_details_item_number.setText("余 " + (int)Util.getDouble(cardItem.getNumber()));
                if(cardItem.getDonate().equals("true")){        //赠送项目
                    ll_member_card_details_give_items.addView(view);
                    member_card_details_give_items_content.setVisibility(View.VISIBLE);
                }else {
                    ll_member_card_details_items.addView(view);
                    ll_member_card_details_items_content.setVisibility(View.VISIBLE);
                }
            }
        }

        // Hides the divider of the last row so the list does not end with a separator line; the
        // same is done for the recharge list below.
        if(ll_member_card_details_give_items.getChildCount() > 0 ){
            View view =  ll_member_card_details_give_items.getChildAt(ll_member_card_details_give_items.getChildCount() - 1);
            View view_member_card_details_item_line = view.findViewById(R.id.view_member_card_details_item_line);
            view_member_card_details_item_line.setVisibility(View.GONE);
        }
        if(ll_member_card_details_items.getChildCount() > 0){
            View view =  ll_member_card_details_items.getChildAt(ll_member_card_details_items.getChildCount() - 1);
            View view_member_card_details_item_line = view.findViewById(R.id.view_member_card_details_item_line);
            view_member_card_details_item_line.setVisibility(View.GONE);
        }


        //折扣卡折扣项目赠送
        ll_member_card_details_discount_items.removeAllViews();
        // The discount list was cleared just above; it is filled from two sources, first the
        // per-product discount items and then the discount categories, and both share this one
        // container.
        if(memberCard.getDisItems().size() > 0){

            member_card_details_discount_items_content.setVisibility(View.VISIBLE);

            for (int i = 0; i < memberCard.getDisItems().size() ; i++) {
                View view = layoutInflater.inflate(R.layout.member_card_details_item,null);
                TextView tv_member_card_details_item_name = view.findViewById(R.id.tv_member_card_details_item_name);
                TextView tv_member_card_details_item_price = view.findViewById(R.id.tv_member_card_details_item_price);
                TextView tv_member_card_details_item_number = view.findViewById(R.id.tv_member_card_details_item_number);

                CustCardPkgItem custCardPkgItem = memberCard.getDisItems().get(i);

                String itemName;
                // Product type "1" is labelled as a service and every other value as parts, the
                // reverse of the test used for card items above. The percent column holds the
                // discount rather than a count.
                if(custCardPkgItem.getProdType().equals("1")){
                    itemName = "服务 — ";
                }else {
                    itemName = "配件 — ";
                }

                tv_member_card_details_item_name.setText(itemName + custCardPkgItem.getProductName());
                tv_member_card_details_item_price.setText("￥" + Util.doubleTwo(custCardPkgItem.getPrice()));
                tv_member_card_details_item_number.setText(custCardPkgItem.getDiscount() + "%");


                ll_member_card_details_discount_items.addView(view);

            }
        }

        // For category rows the price column shows the number of discounted items and the last
        // column shows the discount rate, e.g. rate 80 shows "80%".
        if(memberCard.getCustCardDisCate() != null){
            if(memberCard.getCustCardDisCate().size() > 0){
                member_card_details_discount_items_content.setVisibility(View.VISIBLE);
                for (int i = 0; i < memberCard.getCustCardDisCate().size() ; i++) {
                    CustCardDisCate custCardDisCate = memberCard.getCustCardDisCate().get(i);

                    View view = layoutInflater.inflate(R.layout.member_card_details_item,null);
                    TextView tv_member_card_details_item_name = view.findViewById(R.id.tv_member_card_details_item_name);
                    TextView tv_member_card_details_item_price = view.findViewById(R.id.tv_member_card_details_item_price);
                    TextView tv_member_card_details_item_number = view.findViewById(R.id.tv_member_card_details_item_number);
                    View view_member_card_details_item_line = view.findViewById(R.id.view_member_card_details_item_line);

                    String itemName;
                    String itemNum;

                    // Top category id "1" picks the service wording for both labels; any other id
                    // uses the goods wording.
                    if(custCardDisCate.getTopProdCateId().equals("1")){
                        itemNum = "折扣服务数量：";
                        itemName = "服务分类 — ";
                    }else {
                        itemNum = "折扣商品数量：";
                        itemName = "商品分类 — ";
                    }
                    tv_member_card_details_item_name.setText(itemName + custCardDisCate.getProdCateName());
                    tv_member_card_details_item_price.setText(itemNum + custCardDisCate.getItemNum());
                    tv_member_card_details_item_number.setText(custCardDisCate.getDisRate() + "%");
                    ll_member_card_details_discount_items.addView(view);
                }
            }
        }

        // Runs after both sources have been added, so the divider hidden here belongs to whichever
        // row came last, category or product.
        if(ll_member_card_details_discount_items.getChildCount() > 0 ){

            View view =  ll_member_card_details_discount_items.getChildAt(ll_member_card_details_discount_items.getChildCount() -  1);
            View view_member_card_details_item_line = view.findViewById(R.id.view_member_card_details_item_line);
            view_member_card_details_item_line.setVisibility(View.GONE);
        }

        // Restricted plates are joined with single spaces, e.g. ["A1","B2"] gives "A1 B2"; with no
        // plates, or a null array, the whole row is hidden.
        if(memberCard.getCarCodes() != null && memberCard.getCarCodes().length > 0){
            ll_member_card_details_carCodes.setVisibility(View.VISIBLE);
            String carCodes = "";

            for (int i = 0; i < memberCard.getCarCodes().length ; i++) {
                // The test is on the text built so far, so an empty first plate makes the next
                // plate start without a leading space.
                if(carCodes.equals("")){
                    carCodes = memberCard.getCarCodes()[i];
                }else {
                    carCodes = carCodes + " " + memberCard.getCarCodes()[i];
                }
            }

            tv_member_card_details_carCodes.setText(carCodes);
        }else {
            ll_member_card_details_carCodes.setVisibility(View.GONE);
        }

    }

    /**
     * One handler for every clickable control; the screens opened from here get the current
     * memberCard as the "memberCard" extra, and those reached through a permission check open only
     * when the check returns true.
     */
    @OnClick({R.id.ll_member_card_details_order, R.id.ll_member_card_details_return_card, R.id.ll_member_card_details_renewal_card, R.id.ll_member_card_details_extended_validity_period, R.id.iv_member_card_details_call, R.id.iv_history, R.id.tv_member_card_customer_details_password_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_member_card_customer_details_password_update:      //修改密码

                showUpdatePasswordDailog();
                break;
            case R.id.ll_member_card_details_order:              //下单
                // Starts the customer, cars, cards chain, which ends by opening NewOrderActivity.
                getCustomerByCarCode();
                break;
            case R.id.ll_member_card_details_return_card:        //退卡
                if(Util.getPermission(Permission.ReturnMemberCard,this)){

                    Intent intent = new Intent(this,MemberCardReturnActivity.class);
                    intent.putExtra("memberCard",memberCard);
                    startActivity(intent);
                }
                break;
            case R.id.ll_member_card_details_renewal_card:
                if(Util.getPermission(Permission.AppAddCard,this)){            //续卡权限

                    Intent intentRenewal = new Intent(this,MemberCardRenewActivity.class);
                    intentRenewal.putExtra("memberCard",memberCard);
                    startActivity(intentRenewal);
                }
                break;
            case R.id.ll_member_card_details_extended_validity_period:        //延期

                // Extending validity is gated by the same add-card permission as renewal.
                if(Util.getPermission(Permission.AppAddCard,this)){            //会员卡延期

                    Intent intentExtendedValidityPeriod = new Intent(this,MemberCardExtendedValidityPeriodActivity.class);
                    intentExtendedValidityPeriod.putExtra("memberCard",memberCard);
                    startActivity(intentExtendedValidityPeriod);
                }
                break;
            case R.id.iv_member_card_details_call:

                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                // Exceptions from starting it, such as no dialer app, are caught and ignored, so
                // the tap then does nothing.
                if(memberCard.getConsumerMobile() != null){
                    try{
                        Intent intent=new Intent(Intent.ACTION_DIAL);//直接进入拨号界面
                        Uri data=Uri.parse("tel:"+ memberCard.getConsumerMobile());
                        intent.setData(data);
                        startActivity(intent);
                    }catch (Exception e){
                    }
                }
                break;
            case R.id.iv_history:
                // Opens the history screen without a permission check.
                Intent intent = new Intent(this ,MemberCardHistoryActivity.class);
                intent.putExtra("memberCard",memberCard);
                startActivity(intent);
                break;

        }
    }

    /*
            修改密码
         */
    private void showUpdatePasswordDailog(){
        // Builds the change-password dialog. Both fields strip spaces as they are typed, and
        // confirm runs the checks before calling ChangePassword().
        final View view = layoutInflater.inflate(R.layout.member_card_update_password, null);
        updatePasswordDailog = DialogUtil.createDialog(this, view);
        updatePasswordDailog.show();
        final EditText et_member_card_password = view.findViewById(R.id.et_member_card_password);//密码
        final EditText et_member_card_new_password = view.findViewById(R.id.et_member_card_new_password);//确认密码

        LinearLayout cancel_btn = view.findViewById(R.id.cancel_btn);
        LinearLayout confirm_btn = view.findViewById(R.id.confirm_btn);

        //监听输入并去除所有空格
        et_member_card_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // When the text contains a space it is split on spaces and joined back, e.g. "ab c"
            // becomes "abc". The setText call fires this watcher again, but the new text has no
            // space, so the loop stops there. The cursor is set to the position where the change
            // began.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < str.length; i++) {
                        sb.append(str[i]);
                    }
                    et_member_card_password.setText(sb.toString());
                    et_member_card_password.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //监听输入并去除所有空格
        et_member_card_new_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Same space stripping as the first field, applied to the confirmation field.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < str.length; i++) {
                        sb.append(str[i]);
                    }
                    et_member_card_new_password.setText(sb.toString());
                    et_member_card_new_password.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updatePasswordDailog.dismiss();
            }
        });

        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the keyboard by using the token of the dialog's window, the window the two
                // fields are in.
                InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                String pwd = et_member_card_password.getText().toString();
                String pwdNew = et_member_card_new_password.getText().toString();

                // Checks run in order and stop at the first failure: the password is present, then
                // at least 6 characters, then a non-empty confirmation, then both match. For
                // example "12345" is rejected, and "123456" typed twice is sent.
                if (pwd == null || pwd.equals("")) {
                    ToastUtil.show("请输入密码");
                    return;
                } else if (pwd.length() < 6) {
                    ToastUtil.show("密码长度必须大于6位！");
                    return;
                }
                if (pwdNew == null || pwdNew.equals("")) {
                    ToastUtil.show("请确定密码");
                    return;
                }

                if (!pwd.equals(pwdNew)) {
                    ToastUtil.show("两次密码不一致");
                    return;
                }
                ChangePassword(pwd);
            }
        });
    }

    /**
     * 修改会员卡密码
     */
    private void ChangePassword(String password){
        // Sends the new password for the card in memberCardId. Success closes the dialog. The
        // failure callback does nothing here, so the dialog stays open for another try.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .ChangePassword(memberCardId,password)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        ToastUtil.show("修改成功");
                        updatePasswordDailog.dismiss();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }


    /*
         获取会员卡信息
      */
    private void GetCard(){
        // Requests the card by memberCardId with the extra arguments held fixed. The result is a
        // list, and only its first element is used.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCard("1",""+memberCardId,"","true")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<MemberCard>>(this,mDisposable) {
                    @Override
                    public void onSuccess(List<MemberCard> data, int resultCode, String message) {
                        // An empty list only shows a toast and leaves the views and memberCard as
                        // they were.
                        if(data.size() > 0){
                            memberCard = data.get(0);
                            initViews();                                //加载界面
                            // A salesman id that is null, empty or "0" means no counselor and
                            // shows "暂无" without a request; any other id is looked up by name.
                            if(memberCard.getSalesMan() == null|| memberCard.getSalesMan().equals("")
                                    || memberCard.getSalesMan().equals("0")){
                                tv_member_card_details_sales_counselor.setText("暂无");
                            }else {
                                getEmployeeName();                          //根据id获取销售顾问
                            }
                        }else {
                            ToastUtil.show("数据错误");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // A failed load closes the screen, since there is no card to show.
                        finish();
                    }
                });
    }

    /*
            根据Id获取对应的员工名称
         */
    private void getEmployeeName() {
        // Uses a plain Observer, so this request is not added to mDisposable and shows no progress
        // dialog. A null result shows "暂无", and an error is logged and reported as a network
        // error.
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetEmployeeInfo(memberCard.getSalesMan())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<SimpleOrderEmployee>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleOrderEmployee data) {
                        if (data != null){
                            tv_member_card_details_sales_counselor.setText(data.getEmployeeName());
                        }else {
                            tv_member_card_details_sales_counselor.setText("暂无");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        MLog.i(e.toString());
                        ToastUtil.showNetworkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取客户信息
     */
    private void getCustomerByCarCode() {

        // The dialog is opened here and not closed on success, because getCar() and
        // GetCard(String) continue the same loading step and close it.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();                                            //显示dialog
        // Loads the card holder by the card's consumer id. Only status "1" lets the chain go on;
        // any other status closes the dialog and reports the customer as disabled.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetConsumer("1", ""+memberCard.getConsumerId(), "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Customer>(this,mDisposable) {

                    @Override
                    public void onSuccess(Customer data, int resultCode, String message) {
                        customer = data;
                        if (customer.getStatus().equals("1")) {
                            // The customer's plate is passed along so the last step can pick the
                            // matching car out of the car list.
                            getCar(customer.getCarCode());
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ToastUtil.show("客户已被停用!");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 获取车辆信息
     */
    private void getCar(final String carCode) {

        // Loads the cars for the customer id stored in the step before. A null or empty list stops
        // the chain with a toast, because the order screen receives a car list.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCar("2", ""+customer.getId(), "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<Car>>(this,mDisposable) {
                    @Override
                    public void onSuccess(List<Car> carData, int resultCode, String message) {
                        if (carData != null && carData.size() != 0) {
                            carList = carData;
                            // carList is stored before this call because the success callback of
                            // GetCard(String) reads it.
                            GetCard(carCode);
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ToastUtil.show("此客户无车辆信息");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                });
    }

    /**
     * 获取当前车辆的会员卡列表
     */
    private void GetCard(final String carCode) {
        // Loads every card of the customer, not only the one shown, so the order screen can offer
        // them all. The dialog is closed first because this is the last network step.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCard("2", customer.getConsumerId(), "", "true")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<MemberCard>>(this,mDisposable) {

                    @Override
                    public void onSuccess(List<MemberCard> data, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        memberCardList = data;
                        // A null or empty response becomes an empty list, so the order screen
                        // always receives a list.
                        if (memberCardList == null || memberCardList.size() == 0) {
                            memberCardList = new ArrayList<>();
                        }
                        // Picks the car whose plate equals the customer's plate. With no match,
                        // car stays null and is still passed to the order screen.
                        Car car = null;
                        for (int i = 0; i < carList.size(); i++) {
                            if (carList.get(i).getCarCode().equals(carCode)) {
                                car = carList.get(i);
                                break;
                            }
                        }
                        if(memberCardList.size() > 0){

                            // Marks the card with the same id as the one on this screen as
                            // selected, so the order screen starts with it chosen.
                            for (int i = 0; i <  memberCardList.size() ; i++) {
                                if(memberCardList.get(i).getId().equals(memberCard.getId())){
                                    memberCardList.get(i).setSelect(true);
                                    break;
                                }
                            }
                        }
                        // Opens the new-order screen with TYPE 1001 and the customer, car, car
                        // list and card list; the lists are cast to Serializable so they can go
                        // into the intent.
                        Intent intent = new Intent(MemberCardDetailsActivity.this, NewOrderActivity.class);
                        intent.putExtra("customer", customer);
                        intent.putExtra("car", car);
                        intent.putExtra("carList", (Serializable) carList);
                        intent.putExtra("memberCardList", (Serializable) memberCardList);
                        intent.putExtra(TYPE, 1001);
                        startActivity(intent);
                    }

                    // Any failure in this last step only closes the dialog, and no order screen is
                    // opened.
                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

}
