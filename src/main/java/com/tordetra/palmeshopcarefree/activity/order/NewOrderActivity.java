/*
 * Runs the vehicle-reception screen that collects what is needed to open a repair order for one
 * customer's car, then passes it all to NewOrderMessageActivity. onCreate reads the customer, car,
 * member cards and flow type from the launching Intent, and initViews fills the form.
 * onViewClicked sends each row to a sub-screen, and onActivityResult folds that screen's result
 * back into the fields. A VIN that is typed, scanned or changed elsewhere starts a chain of server
 * calls: it validates the VIN, checks it for duplicates, and walks the brand, model, displacement,
 * year and sales-model lists to rebuild the car's model data, which UpdateView saves. The fields
 * car, vin and the loading dialog are shared by these asynchronous steps, and static fields in
 * OrderCheckCarUtil carry the check-car id and order details between this screen and the check-car
 * screens.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.checkcar.NewCheckActivity;
import com.tordetra.palmeshopcarefree.activity.checkcar.OrderCheckCarUtil;
import com.tordetra.palmeshopcarefree.activity.customer.CarBrandActivity;
import com.tordetra.palmeshopcarefree.activity.customer.UpdateCustomerActivity;
import com.tordetra.palmeshopcarefree.activity.maintain.WearingPartsActivity;
import com.tordetra.palmeshopcarefree.activity.member_card.MemberCardDetailsActivity;
import com.tordetra.palmeshopcarefree.activity.order.adapter.AddOrderMemberCardViewPagerAdapter;
import com.tordetra.palmeshopcarefree.activity.order.adapter.CarPOPListViewAdapter;
import com.tordetra.palmeshopcarefree.activity.order.adapter.NewOrderMemberCardActivityAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.CheckCarReportActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.UpdateCarActivity;
import com.tordetra.palmeshopcarefree.activity.scan.ScanActivity;
import com.tordetra.palmeshopcarefree.activity.util.SelectEmployeeActivity;
import com.tordetra.palmeshopcarefree.entity.ActInfoByHeXiaos;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CarBrand;
import com.tordetra.palmeshopcarefree.entity.ConsumerHistoryInfo;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.EShop_Employee;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.OrderHelper;
import com.tordetra.palmeshopcarefree.entity.VIN;
import com.tordetra.palmeshopcarefree.entity.VinSub;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.util.VersionUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.MyGridView;
import com.tordetra.palmeshopcarefree.view.MyScrollView;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新建订单界面
 * 1、查询VIN 保存已查询的vin
 * 2、验证VIN 是否合法 以及是否重复 重复则弹窗提示
 */

public class NewOrderActivity extends BaseActivity {
    @BindView(R.id.iv_new_order_bg)
    ImageView iv_new_order_bg;
    @BindView(R.id.rl_new_order_title)
    RelativeLayout rl_new_order_title;
    @BindView(R.id.sv_new_order)
    MyScrollView sv_new_order;
    @BindView(R.id.view_new_order_line)
    View view_new_order_line;
    @BindView(R.id.ll_new_order_car_code)
    LinearLayout ll_new_order_car_code;
    @BindView(R.id.tv_new_order_car_code)
    TextView tv_new_order_car_code;
    @BindView(R.id.iv_new_order_car_code)
    ImageView iv_new_order_car_code;
    @BindView(R.id.tv_new_order_car_model)
    TextView tv_new_order_car_model;
    @BindView(R.id.ll_new_order_member_card_activity)
    LinearLayout ll_new_order_member_card_activity;
    @BindView(R.id.mgv_new_order_member_card_activity)
    MyGridView mgv_new_order_member_card_activity;
    @BindView(R.id.vp_new_order_member_card)
    ViewPager vp_new_order_member_card;
    @BindView(R.id.tv_new_order_customer_message)
    TextView tv_new_order_customer_message;
    @BindView(R.id.ll_new_order_customer_message_more)
    LinearLayout ll_new_order_customer_message_more;
    @BindView(R.id.tv_new_order_reception_message)
    TextView tv_new_order_reception_message;
    @BindView(R.id.ll_new_order_reception_more)
    LinearLayout ll_new_order_reception_more;
    @BindView(R.id.tv_new_order_reception_more)
    TextView tv_new_order_reception_more;
    @BindView(R.id.tv_new_order_car_vin)
    EditText tv_new_order_car_vin;
    @BindView(R.id.ll_new_order_car_message_more)
    LinearLayout ll_new_order_car_message_more;
    @BindView(R.id.ll_new_order_insurance_message_query)
    LinearLayout ll_new_order_insurance_message_query;
    @BindView(R.id.ll_new_order_sales_consultant)
    LinearLayout ll_new_order_sales_consultant;
    @BindView(R.id.tv_new_order_sales_consultant)
    TextView tv_new_order_sales_consultant;
    @BindView(R.id.ll_new_order_send_repair_date)
    LinearLayout ll_new_order_send_repair_date;
    @BindView(R.id.tv_new_order_send_repair_date)
    TextView tv_new_order_send_repair_date;
    @BindView(R.id.tv_new_order_maintain_mileage)
    EditText tv_new_order_maintain_mileage;
    @BindView(R.id.ll_new_order_fuel_meter)
    LinearLayout ll_new_order_fuel_meter;
    @BindView(R.id.tv_new_order_fuel_meter)
    TextView tv_new_order_fuel_meter;
    @BindView(R.id.tv_new_order_failure_description)
    EditText tv_new_order_failure_description;
    @BindView(R.id.tv_new_order_maintenance_mileage)
    EditText tv_new_order_maintenance_mileage;
    @BindView(R.id.ll_new_order_maintenance_time)
    LinearLayout ll_new_order_maintenance_time;
    @BindView(R.id.tv_new_order_maintenance_time)
    TextView tv_new_order_maintenance_time;
    @BindView(R.id.ll_new_order_delivery_time)
    LinearLayout ll_new_order_delivery_time;
    @BindView(R.id.tv_new_order_delivery_time)
    TextView tv_new_order_delivery_time;
    @BindView(R.id.ll_new_order_histories)
    LinearLayout ll_new_order_histories;
    @BindView(R.id.tv_new_order_histories)
    TextView tv_new_order_histories;
    @BindView(R.id.ll_new_order_inspection_appearance)
    LinearLayout ll_new_order_inspection_appearance;
    @BindView(R.id.tv_new_order_inspection_appearance)
    TextView tv_new_order_inspection_appearance;
    @BindView(R.id.ll_new_order_order)
    LinearLayout ll_new_order_order;
    @BindView(R.id.ll_new_order_scan_vin)
    LinearLayout ll_new_order_scan_vin;
    @BindView(R.id.ll_new_order_histories_content)
    LinearLayout ll_new_order_histories_content;
    @BindView(R.id.ll_new_order_check_car)
    LinearLayout ll_new_order_check_car;

    /**
     * Serves both as a uiType value read from the TYPE extra and as the TYPE forwarded to
     * NewOrderMessageActivity. receptionOrder also falls back to it for any uiType it does not
     * list, including 0.
     */
    public static final int OrderReception_NewOrder = 1001;//关系到下一界面

    /**
     * Taken from the Intent and dereferenced in onCreate and initViews without a null check, so
     * the caller must supply it. A 2512 result replaces it.
     */
    Customer customer;
    /**
     * Also required from the Intent. A 2511 result, or a pick in the plate popup, replaces it. The
     * 2519 result and UpdateView change it in place and send it to the server.
     */
    Car car;
    /**
     * Sales consultant. It is preset from the logged-in user when the user type is 8; otherwise it
     * stays null until one is picked through SelectEmployeeActivity. It goes into the OrderHelper
     * even when null.
     */
    EShop_Employee employee;
    /**
     * When false, the next text change that leaves exactly 17 characters in the VIN field skips
     * the lookup and sets the flag back to true. Code sets it to false just before writing a VIN
     * into the field programmatically.
     */
    boolean isVinUpdate = true;
    /**
     * Remembers which title style is on screen, so the scroll listener restyles only when the
     * 180-pixel threshold is crossed, not on every scroll event.
     */
    boolean titleColorBlue=true;
    /**
     * The customer's cars. The plate row and its popup are enabled only when this holds more than
     * one entry.
     */
    List<Car> carList;
    /**
     * Filtered in place in onCreate by end date. The same list object then backs the grid, the
     * pager and the extra passed on by receptionOrder.
     */
    List<MemberCard> memberCardList;
    /**
     * Set by the pager's page-change callback, or in receptionOrder from a card flagged as
     * selected, falling back to the first card.
     */
    MemberCard memberCard;
    /**
     * Loading dialog shared by the VIN lookup chain. Each step either keeps it open for the next
     * call or dismisses it when the chain stops. UpdateView reads it without a null check, so
     * GetVIN must have created it first.
     */
    Dialog dialog;
    /**
     * Stays null unless GetActItemInfoByHeXiao returns a non-empty list. It is passed to the next
     * screen either way.
     */
    ActInfoByHeXiaos actInfoByHeXiaos;//活动信息
    NewOrderMemberCardActivityAdapter newOrderMemberCardActivityAdapter;
    /**
     * Read only when uiType is 4002, and forwarded only in that case.
     */
    String apptId;//来自预约的id
    /**
     * Read from the prodItemModelMap extra for uiType 2515, 4002 and 6001, and forwarded unchanged
     * under the same key.
     */
    String prodItemModelMapData;
    /**
     * The flow type from the TYPE extra, defaulting to 1. It decides which extras are read in
     * onCreate and which are forwarded in receptionOrder.
     */
    int uiType;
    /**
     * Raw text holding two price thresholds separated by ';'. It stays null until GetCarGradePrice
     * succeeds; UpdateView splits it to grade the car.
     */
    String CarGrade;
    /**
     * Result of the last VIN lookup. GetVIN clears it, and each later matching step writes the
     * matched brand, model, displacement, year and sales names into it before UpdateView copies it
     * onto car.
     */
    VIN vin;
    /**
     * Read only when uiType is 6001, and forwarded in that case.
     */
    String removeList;
    /**
     * Built on the first call to showCarPOP and reused afterwards, so its list reflects carList as
     * it was at that moment.
     */
    PopupWindow carPOP;
    /**
     * Refreshed from OrderCheckCarUtil.CheckCardId on every onResume. Empty means no check has
     * been done yet, which makes the check-car row open NewCheckActivity instead of the report.
     */
    String CheckCarID="";
    /**
     * Set from the 1901 result, sent back to InspectionAppearanceActivity when that row is opened
     * again, and stored as the check order id in every OrderHelper.
     */
    String InspectionAppearanceId="";
    /**
     * SendMan and SendMobile default to the customer's name and mobile in initViews. A 1011 result
     * overwrites them, and they are copied into each OrderHelper.
     */
    String SendMan="";
    String SendMobile="";

    /**
     * Without the AppOrderOperation permission the screen closes before anything is read.
     * Otherwise it loads the Intent data, starts the car-grade request, builds the views, and
     * fetches member activity data when the customer has a mobile number.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order);
        Log.i("TAG","执行到 NewOrderActivity 中的onCreate");
        // Binds the annotated views; everything below that touches a view depends on this having
        // run.
        ButterKnife.bind(this);

        StatusBarUtil.setStatusBarMode(this,true,R.color.blue);
        Intent intent = getIntent();

        intent.getExtras();
        //判断权限
        if(!Util.getPermission(Permission.AppOrderOperation,this)){
            // Returning right after finish keeps initViews and the network calls from running on a
            // screen that is closing.
            finish();
            return;
        }

        // Customer and car arrive as Serializable extras, and later code assumes neither is null.
        customer = (Customer)getIntent().getSerializableExtra("customer");
        car = (Car)getIntent().getSerializableExtra("car");
        memberCardList = (List<MemberCard>)getIntent().getSerializableExtra("memberCardList");
        //将会员卡的时间判断一下 防止出错
        if(memberCardList!=null){
            // Cards are kept only when DateUtils.isDate accepts their end time against today's
            // date in the YYYYMMDD format. The received list is cleared and refilled rather than
            // replaced, so the object handed to the adapters is the one from the Intent.
            List<MemberCard> memberCards=new ArrayList<>();
            for (int i = 0; i <memberCardList.size() ; i++) {
                if(DateUtils.isDate(DateUtils.getDate(memberCardList.get(i).getEndTime(),DateUtils.YYYYMMDD),DateUtils.getNowTimeYYYYMMDD(),DateUtils.YYYYMMDD)){
                    memberCards.add(memberCardList.get(i));
                }
            }
            memberCardList.clear();
            memberCardList.addAll(memberCards);
        }

        // When carList is null or has one car, initViews disables the plate row.
        carList=(List<Car>)getIntent().getSerializableExtra("carList");
        // The default of 1 reads no extra data. Values 0 and 1001 also read nothing. 2515, 4002
        // and 6001 each pick up the extras their cases name, and receptionOrder forwards them.
        uiType = getIntent().getIntExtra(TYPE,1);
        switch (uiType){
            case 0:
                break;
            case OrderReception_NewOrder:
                break;
            case 2515://维修
                prodItemModelMapData= getIntent().getStringExtra("prodItemModelMap");
                break;
            case 4002://是预约转订单时
                prodItemModelMapData= getIntent().getStringExtra("prodItemModelMap");
                apptId=getIntent().getStringExtra("apptId");
                break;
            case 6001://是套餐转订单时
                prodItemModelMapData= getIntent().getStringExtra("prodItemModelMap");
                removeList = getIntent().getStringExtra("removeList");
                break;
        }
        // Started before initViews so the thresholds can arrive before any VIN lookup reaches
        // UpdateView; if they have not arrived, UpdateView sets an empty grade.
        GetCarGradePrice();
        initViews();
        //获取是否有会员活动的服务项目
        if(customer.getMobile()!=null&&!customer.getMobile().equals("")){
            // Runs only when the customer's mobile is neither null nor empty, because the request
            // is keyed by that number.
            GetActItemInfoByHeXiao();
        }
    }

    /**
     * Each return to this screen refreshes the history line and may continue a finished vehicle
     * check straight into order creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so the history line reflects changes made in sub-screens such
        // as a new check or order.
        if(customer!=null&&car!=null){
            GetConsumerHistoryInfo();
        }
        //接收查车后的数据  并自动执行下一步
        CheckCarID=OrderCheckCarUtil.CheckCardId;

        //当查车id不为空时进行查车后跳转下单功能提示
        if(CheckCarID!=null&&!CheckCarID.equals("")&&ll_new_order_order!=null&&OrderCheckCarUtil.TYPE==1){
            // The check id comes from the static OrderCheckCarUtil.CheckCardId. When it is set and
            // TYPE is still 1, the order button is clicked in code. receptionOrder then sets TYPE
            // to 2, so later resumes do not trigger it again; onDestroy sets it back to 1.
            ll_new_order_order.performClick();
        }
    }

    /**
     * Fills the form from customer and car, wires the member-card grid and pager, and installs the
     * VIN watcher. It also presets the consultant and sender, and enables the plate row only for
     * customers with several cars.
     */
    @Override
    protected void initViews() {
        //监听界面滚动
        sv_new_order.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollX) {
                // Past 180 pixels the title turns white with a dark back icon and a divider, and
                // the header image is hidden. Below 180 the blue, transparent look returns. At
                // exactly 180 neither branch runs, and titleColorBlue keeps each switch from
                // repeating.
                if(scrollX>180&&titleColorBlue){
                    iv_left.setImageResource(R.mipmap.back);
                    tv_title.setTextColor(getColors(R.color.text_gray_3));
                    rl_new_order_title.setBackgroundColor(getColors(R.color.white));
                    iv_new_order_bg.setVisibility(View.INVISIBLE);
                    view_new_order_line.setVisibility(View.VISIBLE);
                    StatusBarUtil.setStatusBarMode(NewOrderActivity.this,false,R.color.title_color);
                    titleColorBlue=false;
                }
                if(scrollX<180&&!titleColorBlue){
                    iv_left.setImageResource(R.mipmap.back_white);
                    tv_title.setTextColor(getColors(R.color.white));
                    rl_new_order_title.setBackgroundColor(getColors(R.color.transparent));
                    iv_new_order_bg.setVisibility(View.VISIBLE);
                    view_new_order_line.setVisibility(View.GONE);
                    StatusBarUtil.setStatusBarMode(NewOrderActivity.this,true,R.color.blue);
                    titleColorBlue=true;
                }
            }
        });
        //添加接车时间
        tv_new_order_send_repair_date.setText(DateUtils.getCurrentTime(DateUtils.YYYYMMDDHHMM));
        //车牌号
        tv_new_order_car_code.setText(car.getCarCode());
        //车型名称
        String carMessage="";
        // The model label joins the non-empty brand, model, displacement, years and sale name with
        // two spaces. For example, brand "A", an empty model and displacement "1.6" give "A  1.6".
        // onActivityResult and UpdateView rebuild it the same way.
        if(car.getBrand()!=null&&!car.getBrand().equals(""))
            carMessage=car.getBrand();
        if(car.getModel()!=null&&!car.getModel().equals(""))
            if(carMessage.equals(""))
                carMessage=car.getModel();
            else
                carMessage=carMessage+"  "+car.getModel();
        if(car.getDisplacement()!=null&&!car.getDisplacement().equals(""))
            if(carMessage.equals(""))
                carMessage=car.getDisplacement();
            else
                carMessage=carMessage+"  "+car.getDisplacement();
        if(car.getYears()!=null&&!car.getYears().equals(""))
            if(carMessage.equals(""))
                carMessage=car.getYears();
            else
                carMessage=carMessage+"  "+car.getYears();
        if(car.getCarSaleName()!=null&&!car.getCarSaleName().equals(""))
            if(carMessage.equals(""))
                carMessage=car.getCarSaleName();
            else
                carMessage=carMessage+"  "+car.getCarSaleName();

        tv_new_order_car_model.setText(carMessage);
        tv_new_order_customer_message.setText(customer.getConsumerName());

        // The card section stays hidden unless at least one card survived the date filter in
        // onCreate.
        if (memberCardList!=null&&memberCardList.size()>0){
            ll_new_order_member_card_activity.setVisibility(View.VISIBLE);
            newOrderMemberCardActivityAdapter = new NewOrderMemberCardActivityAdapter(memberCardList,this);
            mgv_new_order_member_card_activity.setAdapter(newOrderMemberCardActivityAdapter);
            mgv_new_order_member_card_activity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(NewOrderActivity.this, MemberCardDetailsActivity.class);
                    // The grid sends the id through Util.getInt as a string, while the pager
                    // listener below passes memberCard.getId() as it is.
                    intent.putExtra("memberCardId", ""+Util.getInt(memberCardList.get(position).getId()));
                    intent.putExtra(TYPE, 2);
                    startActivity(intent);
                }
            });


            // Grid and pager share memberCardList, so the position from either maps straight into
            // that list.
            AddOrderMemberCardViewPagerAdapter addOrderMemberCardViewPagerAdapter = new AddOrderMemberCardViewPagerAdapter(memberCardList,layoutInflater,this);
            vp_new_order_member_card.setAdapter(addOrderMemberCardViewPagerAdapter);
            //监听 点击事件
            addOrderMemberCardViewPagerAdapter.setOnItemClickListener(new AddOrderMemberCardViewPagerAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(int position,MemberCard memberCard) {
                    Intent intent = new Intent(NewOrderActivity.this, MemberCardDetailsActivity.class);
                    intent.putExtra("memberCardId",memberCard.getId());
                    intent.putExtra(TYPE, 2);
                    startActivity(intent);
                }
            });
            //初始化缓存页数量
            vp_new_order_member_card.setOffscreenPageLimit(3);
            //监听滑动 记录选中的会员卡
            vp_new_order_member_card.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // Only page changes reported here set memberCard. receptionOrder covers the case
                // where no change was reported and memberCard is still null.
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Marks the page in the adapter as selected and records the card, which
                    // receptionOrder sends on unless a card in the list is flagged as selected.
                    addOrderMemberCardViewPagerAdapter.setSelectPosition(position);
                    memberCard=memberCardList.get(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }






        // The VIN is written before the watcher is added, so filling it at start-up never starts a
        // lookup.
        tv_new_order_car_vin.setText(car.getVINCode());
        tv_new_order_car_vin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only a 17-character value can start a lookup, and only when it differs from the
            // car's stored VIN. For example, typing the 17th character of a new VIN calls GetVIN.
            // A VIN written by code after setting isVinUpdate to false skips the query and only
            // resets the flag. Any other length also resets the flag.
            @Override
            public void afterTextChanged(Editable s) {
                //VIN码为17位时查询
                if(s.length()==17){
                    if(isVinUpdate){//VIN码有变化时重新查询 否则只恢复标记
                        if (!s.toString().equals(car.getVINCode())) {
                            GetVIN(s.toString());
                        }
                    }else {
                        isVinUpdate=true;
                    }
                }else {
                    isVinUpdate=true;
                }
            }
        });
        // User type 8 makes the logged-in user the default sales consultant, identified by the
        // customer id and real name.
        if(user.getUserType()==8){
            employee = new EShop_Employee();
            employee.setEmployeeId(""+user.getCustomerId());
            employee.setEmployeeName(user.getRealName());
            tv_new_order_sales_consultant.setText(employee.getEmployeeName());

        }

        // The sender defaults to the customer; the reception-more screen can change both values.
        SendMan=customer.getName();
        SendMobile=customer.getMobile();

        // With zero or one car there is nothing to switch to, so the arrow is hidden and the row
        // ignores taps.
        if(carList!=null&&carList.size()>1){
            iv_new_order_car_code.setVisibility(View.VISIBLE);
            ll_new_order_car_code.setClickable(true);
            ll_new_order_car_code.setEnabled(true);
        }else {
            iv_new_order_car_code.setVisibility(View.GONE);
            ll_new_order_car_code.setClickable(false);
            ll_new_order_car_code.setEnabled(false);
        }

    }
    /**
     * Routes each row tap. Some rows open screens for a result that onActivityResult handles;
     * others show dialogs or popups, or check permissions first.
     */
    @OnClick({
            R.id.ll_new_order_insurance_message_query,R.id.ll_new_order_car_code,R.id.ll_new_order_car_message_more
    ,R.id.ll_new_order_sales_consultant,R.id.ll_new_order_send_repair_date,R.id.ll_new_order_fuel_meter,R.id.ll_new_order_maintenance_time
            ,R.id.ll_new_order_delivery_time,R.id.ll_new_order_scan_vin,R.id.tv_new_order_maintain, R.id.ll_new_order_order,R.id.ll_new_order_car_model,R.id.ll_new_order_customer_message_more,R.id.ll_new_order_reception_more
    ,R.id.ll_new_order_check_car,R.id.ll_new_order_histories,R.id.ll_new_order_inspection_appearance})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            //新建订单
            case R.id.ll_new_order_order:
                // When a next-maintenance mileage is entered, it must be at least the current
                // mileage. For example, 12000 now and 10000 next shows the toast and stops, while
                // equal values pass. Both texts go through Util.getDouble.
                if(!tv_new_order_maintenance_mileage.getText().toString().equals("")){
                    if(Util.getDouble(tv_new_order_maintain_mileage.getText().toString())>Util.getDouble(tv_new_order_maintenance_mileage.getText().toString())){
                        ToastUtil.show("下次保养里程不能小于送修里程");
                        return;
                    }
                }
                // receptionOrder reads the form as it is now; the only check made here is the
                // mileage comparison.
                receptionOrder();
                break;
            //车牌号
            case R.id.ll_new_order_car_code:
                // Only reachable when the row was enabled in initViews, that is, when carList has
                // more than one car.
                showCarPOP();
                break;
            //车型名称更新
            case R.id.ll_new_order_car_model:
                // The result comes back as request 2519 with the chosen brand, model,
                // displacement, year and sales model.
                intent = new Intent(this, CarBrandActivity.class);
                intent.putExtra(TYPE, 2519);
                startActivityForResult(intent, 2519);
                break;
            //客户信息
            case R.id.ll_new_order_customer_message_more:
                // Without the AppAddConsumer permission the tap does nothing here;
                // Util.getPermission decides any feedback.
                if(Util.getPermission(Permission.AppAddConsumer,NewOrderActivity.this)){
                    //用户信息编辑
                    intent = new Intent(this, UpdateCustomerActivity.class);
                    intent.putExtra("customer",customer);
                    intent.putExtra("type",2512);
                    startActivityForResult(intent,2512);
                }
                break;
            //接待事项更多
            case R.id.ll_new_order_reception_more:
                // Sends the current car, customer and sender so the screen can edit them; result
                // 1011 brings back the sender and may bring a changed VIN.
                intent = new Intent(this, MoreReceptionMatterActivity.class);
                intent.putExtra("car",car);
                intent.putExtra("customer",customer);
                intent.putExtra("SendMan",SendMan);
                intent.putExtra("SendMobile",SendMobile);
                intent.putExtra(TYPE,1011);
                startActivityForResult(intent,1011);
                break;
            //车辆信息
            case R.id.ll_new_order_car_message_more:
                // Gated by the same AppAddConsumer permission as customer editing. Result 2511
                // replaces the whole car object.
                if(Util.getPermission(Permission.AppAddConsumer,NewOrderActivity.this)){
                    Intent toUpdateCar = new Intent(this, UpdateCarActivity.class);
                    toUpdateCar.putExtra("car",car);
                    toUpdateCar.putExtra("customer",customer);
                    toUpdateCar.putExtra("type",2511);
                    startActivityForResult(toUpdateCar,2511);
                }
                break;
            //保养日期
            case R.id.ll_new_order_maintenance_time:
                // DateUtils writes the picked date straight into the given TextView, which
                // receptionOrder later reads as text.
                DateUtils.showDateDialogYearMonthDay(tv_new_order_maintenance_time,NewOrderActivity.this,true);
                break;
            //取车日期
            case R.id.ll_new_order_delivery_time:
                DateUtils.showDateDialogYearMonthDay(tv_new_order_delivery_time,NewOrderActivity.this,true);
                break;
            //送车日期
            case R.id.ll_new_order_send_repair_date:
                DateUtils.showDateDialogYearMonthDayHoursMinutes(true, tv_new_order_send_repair_date,NewOrderActivity.this);
                break;
            //VIN 扫描
            case R.id.ll_new_order_scan_vin:
                // Ignores rapid repeat taps so two scan screens are not started.
                if(Util.isDoubleClick()){
                    return ;
                }
                MobclickAgent.onEvent(context, UMengEventType.shibeivinma.getValue());
                // The scanner needs both camera and storage permission. If either is missing, this
                // tap only requests them with code 100 and does not open the scanner.
                if ((AndPermission.hasPermission(this, Manifest.permission.CAMERA)) && AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    intent = new Intent(this, ScanActivity.class);
                    intent.putExtra(TYPE,2501);
                    intent.putExtra("businessType",3);//3  VIN识别
                    startActivityForResult(intent,2501);
                } else {
                    // Request code 100 is the code this permission request is sent with.
                    AndPermission.with(this)
                            .requestCode(100)
                            .permission(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .send();
                }
                break;
            //油表数量
            case R.id.ll_new_order_fuel_meter:
                // Passes the current reading so the picker can start from it; result 10008 writes
                // the new value back.
                intent = new Intent(this, FuelMeterFillingAmountActivity.class);
                intent.putExtra("fuelMeter",tv_new_order_fuel_meter.getText().toString());
                startActivityForResult(intent,10008);
                break;
            //销售顾问
            case R.id.ll_new_order_sales_consultant:
                intent = new Intent(this, SelectEmployeeActivity.class);
                intent.putExtra("uiType", SelectEmployeeActivity.UITYPE_Radio);
                intent.putExtra(TYPE,2502);
                // The current consultant's id, or an empty string, lets the single-choice picker
                // mark the existing choice.
                if(employee!=null)
                    intent.putExtra("EmployeeId", employee.getEmployeeId());
                else
                    intent.putExtra("EmployeeId", "");
                startActivityForResult(intent,2502);
                break;
            //送修历史记录
            case R.id.ll_new_order_histories:
                // Logs an analytics event before opening the history screen for this customer and
                // car.
                MobclickAgent.onEvent(context, UMengEventType.lishijilu.getValue());

                //跳转到历史记录界面
                 intent = new Intent(this, CustomerHistoryRecordsActivity.class);
                 intent.putExtra("customer",customer);
                 intent.putExtra("car",car);
                startActivity(intent);
                break;
            // Opens the wear-parts screen for the current car. The current mileage is required and
            // is passed on.
            case R.id.tv_new_order_maintain://维修保养
                 String currentMileage = tv_new_order_maintain_mileage.getText().toString();
                 // An empty mileage shows a toast and stops, since the parts screen depends on it.
                 if(currentMileage.equals("")){
                     ToastUtil.show("请填写送修里程!");
                     return;
                     }
                  intent = new Intent(this, WearingPartsActivity.class);

                // The car is tagged with the customer's consumer id when present, otherwise with
                // the customer's id.
                if(customer.getConsumerId()!=null&&!customer.getConsumerId().equals("")){
                    car.setComsumerId(customer.getConsumerId());
                }else{
                    car.setComsumerId(customer.getId());
                }
                 intent.putExtra("car", car);
                 intent.putExtra("currentMileage", currentMileage);
                 startActivity(intent);
                //保存当前填写的接车信息
                OrderHelper orderHelper = new OrderHelper();
                // A copy of the form is stored in the static OrderCheckCarUtil.orderHelper for
                // later screens. It has the same fields receptionOrder builds, without the member
                // card or flow type.
                orderHelper.setCheckCarID(CheckCarID);
                orderHelper.setReceptionTime(tv_new_order_send_repair_date.getText().toString());
                orderHelper.setReceptionShopMileage(tv_new_order_maintain_mileage.getText().toString());
                orderHelper.setReceptionShopMeter(tv_new_order_fuel_meter.getText().toString());
                orderHelper.setReceptionRemark(tv_new_order_failure_description.getText().toString());
                orderHelper.setSendMan(SendMan);
                orderHelper.setSendMobile(SendMobile);
                orderHelper.setMarketEmployee(employee);
                orderHelper.setMaintainMileage(tv_new_order_maintenance_mileage.getText().toString());
                orderHelper.setMaintainTime(tv_new_order_maintenance_time.getText().toString());
                orderHelper.setPrePickCarTime(tv_new_order_delivery_time.getText().toString());
                orderHelper.setCheckOrderId(InspectionAppearanceId);
                OrderCheckCarUtil.orderHelper = orderHelper;
                break;
            //查车 或者查车报告
            case R.id.ll_new_order_check_car:
                // When VersionUtil reports the gated version type, the CheckCarStandard permission
                // is also required. The other branch behaves the same without that check.
                if(VersionUtil.INSTANCE.getVersionType(this)){
                    if(Util.getPermission(Permission.CheckCarStandard)){
                        // No check id yet starts a new check, with the current mileage left in a
                        // static field for that screen. Otherwise the finished report for
                        // CheckCarID is shown.
                        if(CheckCarID.equals("")){
                            OrderCheckCarUtil.MaintainMileage=tv_new_order_maintain_mileage.getText().toString();
                            intent=new Intent(NewOrderActivity.this, NewCheckActivity.class);
                            intent.putExtra("car",car);
                            intent.putExtra("customer",customer);
                            startActivity(intent);
                        }else {
                            intent=new Intent(NewOrderActivity.this, CheckCarReportActivity.class);
                            intent.putExtra("checkOrderId",CheckCarID);
                            startActivity(intent);
                        }
                    }else {
                        // The toast appears only when notHavePermissionDialog returns true.
                        if (VersionUtil.INSTANCE.notHavePermissionDialog(this)) {
                            ToastUtil.show(R.string.system_permission);
                        }
                    }
                }else {
                    // Same choice as above, for versions that skip the permission check.
                    if(CheckCarID.equals("")){
                        OrderCheckCarUtil.MaintainMileage=tv_new_order_maintain_mileage.getText().toString();
                        intent=new Intent(NewOrderActivity.this, NewCheckActivity.class);
                        intent.putExtra("car",car);
                        intent.putExtra("customer",customer);
                        startActivity(intent);
                    }else {
                        intent=new Intent(NewOrderActivity.this, CheckCarReportActivity.class);
                        intent.putExtra("checkOrderId",CheckCarID);
                        startActivity(intent);
                    }
                }
                break;
            //保险信息查询
            case R.id.ll_new_order_insurance_message_query:
                // The popup is built fresh on each tap.
                showInsuranceQueryPOP();
                break;
            //外观检测
            case R.id.ll_new_order_inspection_appearance:
                MobclickAgent.onEvent(context, UMengEventType.wiaguanjiance.getValue());
                // The previous inspection id goes along so an earlier inspection can be reopened;
                // result 1901 returns the id.
                intent = new Intent(this, InspectionAppearanceActivity.class);
                intent.putExtra("car",car);
                intent.putExtra("customer",customer);
                intent.putExtra("InspectionAppearanceId",InspectionAppearanceId);
                intent.putExtra(TYPE,1);
                startActivityForResult(intent,1901);
                break;
            default:
                break;
        }
    }

    /**
     * Acts only when the result carries data, whatever the resultCode. The request code selects
     * which field or object the returned extras replace.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode){
                // A scanned VIN is used only when it is non-empty and differs from the car's
                // stored VIN.
                case 2501://VIN 查询
                    String VIN = data.getStringExtra("VIN");
                    if(VIN!=null&&!VIN.equals("")&&!VIN.equals(car.getVINCode())){
                        // Clearing isVinUpdate first stops the watcher from starting its own
                        // lookup when the text is set, so GetVIN runs once here.
                        isVinUpdate=false;
                        tv_new_order_car_vin.setText(VIN);
                        GetVIN(VIN);
                    }
                    break;
                case 2511://车辆信息更新 车型更新
                    // The returned car replaces the field entirely, and the plate, VIN and model
                    // label are redrawn from it.
                    car = (Car)data.getSerializableExtra("car");
                    tv_new_order_car_code.setText(car.getCarCode());
                    tv_new_order_car_vin.setText(car.getVINCode());
                    //车型名称
                    String carMessage="";
                    // Same label rule as in initViews.
                    if(car.getBrand()!=null&&!car.getBrand().equals(""))
                        carMessage=car.getBrand();
                    if(car.getModel()!=null&&!car.getModel().equals(""))
                        if(carMessage.equals(""))
                            carMessage=car.getModel();
                        else
                            carMessage=carMessage+"  "+car.getModel();
                    if(car.getDisplacement()!=null&&!car.getDisplacement().equals(""))
                        if(carMessage.equals(""))
                            carMessage=car.getDisplacement();
                        else
                            carMessage=carMessage+"  "+car.getDisplacement();
                    if(car.getYears()!=null&&!car.getYears().equals(""))
                        if(carMessage.equals(""))
                            carMessage=car.getYears();
                        else
                            carMessage=carMessage+"  "+car.getYears();
                    if(car.getCarSaleName()!=null&&!car.getCarSaleName().equals(""))
                        if(carMessage.equals(""))
                            carMessage=car.getCarSaleName();
                        else
                            carMessage=carMessage+"  "+car.getCarSaleName();

                    tv_new_order_car_model.setText(carMessage);
                    break;
                case 2512://客户信息 更新
                    // The returned customer replaces the field; only the name label is refreshed
                    // here.
                    customer = (Customer)data.getSerializableExtra("customer");
                    tv_new_order_customer_message.setText(customer.getConsumerName());
                    break;
                case 2502://销售顾问更新
                    // The tag keeps the chosen employee id on the label next to the employee
                    // field.
                    employee = (EShop_Employee) data.getSerializableExtra("employee");
                    tv_new_order_sales_consultant.setText(employee.getEmployeeName());
                    tv_new_order_sales_consultant.setTag(employee.getEmployeeId());
                    break;
                case 10008://油表更新
                    String fuelMeter=data.getStringExtra("fuelMeter");
                    tv_new_order_fuel_meter.setText(fuelMeter);
                    break;
                case 1901://外观检测
                    // Stored for the next inspection visit and for the OrderHelper.
                    InspectionAppearanceId=data.getStringExtra("InspectionAppearanceId");
                    break;

                // Applies a manual model choice. carBrand must be present, while model,
                // displacement, year and sales model may be null. A null model leaves modelId and
                // carSeries as they were and sets the model name to "". The other null levels also
                // become "". The car is then saved to the server.
                case 2519:
                    //是车型更新
                    CarBrand carModel = (CarBrand) data.getSerializableExtra("carBrandMode");
                    CarBrand carBrand = (CarBrand) data.getSerializableExtra("carBrand");
                    CarBrand carDisplacement = (CarBrand) data.getSerializableExtra("carDisplacement");
                    CarBrand carYearProduction = (CarBrand) data.getSerializableExtra("carYear");
                    CarBrand carSellModel = (CarBrand) data.getSerializableExtra("carSellModel");
                    String carBrandModel = carBrand.getCateName();
                    if(carModel!=null) {
                        car.setModelId(carModel.getCarInfoCateId());
                        car.setCarSeries(carModel.getCarSeries());
                        carBrandModel= carBrandModel + "-" + carModel.getCateName();
                    }
                    car.setBrand(carBrand.getCateName());
                    car.setBrandId(carBrand.getCarInfoCateId());

                    // The model name is always overwritten here, even when no model was returned.
                    car.setModel(carModel!=null?carModel.getCateName():"");

                    car.setYears(carYearProduction!=null?carYearProduction.getCateName():"");
                    car.setDisplacement(carDisplacement!=null?carDisplacement.getCateName():"");
                    car.setCarSaleName(carSellModel!=null?carSellModel.getCateName():"");
                    if (car != null) {
                        car.setBrandId(carBrand.getCarInfoCateId());
                        if(carModel!=null)
                            car.setModelId(carModel.getCarInfoCateId());
                    }

                    String carMessage1="";
                    if(car.getBrand()!=null&&!car.getBrand().equals(""))
                        carMessage1=car.getBrand();
                    if(car.getModel()!=null&&!car.getModel().equals(""))
                        if(carMessage1.equals(""))
                            carMessage1=car.getModel();
                        else
                            carMessage1=carMessage1+"  "+car.getModel();
                    if(car.getDisplacement()!=null&&!car.getDisplacement().equals(""))
                        if(carMessage1.equals(""))
                            carMessage1=car.getDisplacement();
                        else
                            carMessage1=carMessage1+"  "+car.getDisplacement();
                    if(car.getYears()!=null&&!car.getYears().equals(""))
                        if(carMessage1.equals(""))
                            carMessage1=car.getYears();
                        else
                            carMessage1=carMessage1+"  "+car.getYears();
                    if(car.getCarSaleName()!=null&&!car.getCarSaleName().equals(""))
                        if(carMessage1.equals(""))
                            carMessage1=car.getCarSaleName();
                        else
                            carMessage1=carMessage1+"  "+car.getCarSaleName();

                    tv_new_order_car_model.setText(carMessage1);

                    // The label already shows the new model before this save. The success callback
                    // only shows a toast, and the failure callback shows nothing.
                    NetWorkManager.getServiceRequest(CustomerApiService.class)
                            .UpdateCar(car)
                            .compose(SchedulerProvider.getInstance().applySchedulers())
                            .subscribe(new ProgressObserver<Integer>(this,R.string.app_dialog_save,mDisposable) {
                                @Override
                                public void onSuccess(Integer integer, int i, String message) {
                                    ToastUtil.show("保存成功");
                                }

                                @Override
                                public void onFailure(Throwable e, String msg) {

                                }
                            });
                    break;
                case 1011:
                    // Only the driving-permit owner name is copied from the returned car; the
                    // sender and mobile come as separate string extras.
                    Car carResult=(Car)data.getSerializableExtra("car");
                    car.setDrivingPermitOwnerName(carResult.getDrivingPermitOwnerName());
                    SendMan=data.getStringExtra("SendMan");
                    SendMobile=data.getStringExtra("SendMobile");
                    // A VIN changed on the reception-more screen is not applied directly. The user
                    // confirms first, then the car's VIN is set, written into the field with the
                    // watcher suppressed, and looked up with GetVIN. Cancel leaves the current
                    // VIN.
                    if(carResult.getVINCode()!=null&&!carResult.getVINCode().equals(car.getVINCode())){
                        MessageDialog messageDialog=new MessageDialog(this, "监测到VIN码有变化，是否更新？", new MessageDialog.OnClickListener() {
                            @Override
                            public void onConfirmClick() {
                                car.setVINCode(carResult.getVINCode());
                                isVinUpdate=false;
                                tv_new_order_car_vin.setText(car.getVINCode());
                                GetVIN(car.getVINCode());
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        messageDialog.show();
                    }
                    break;
            }
        }

    }
    /**
     * Builds an OrderHelper from the form, picks the member card, and starts
     * NewOrderMessageActivity with the customer, car, cards and activity info, plus the flow
     * extras for the current uiType.
     */
    private void receptionOrder(){
        // Setting TYPE to 2 stops onResume from clicking the order button again once this order
        // has been started.
        OrderCheckCarUtil.TYPE=2;
        final OrderHelper orderHelper = new OrderHelper();
        orderHelper.setCheckCarID(CheckCarID);
        orderHelper.setReceptionTime(tv_new_order_send_repair_date.getText().toString());

        orderHelper.setReceptionShopMileage(tv_new_order_maintain_mileage.getText().toString());
        orderHelper.setReceptionShopMeter(tv_new_order_fuel_meter.getText().toString());
        orderHelper.setReceptionRemark(tv_new_order_failure_description.getText().toString());
        orderHelper.setSendMan(SendMan);
        orderHelper.setSendMobile(SendMobile);
        orderHelper.setMarketEmployee(employee);
        orderHelper.setMaintainMileage(tv_new_order_maintenance_mileage.getText().toString());
        orderHelper.setMaintainTime(tv_new_order_maintenance_time.getText().toString());
        orderHelper.setPrePickCarTime(tv_new_order_delivery_time.getText().toString());
        orderHelper.setCheckOrderId(InspectionAppearanceId);
        // The first card flagged as selected wins. With none flagged, the card last chosen in the
        // pager stays. If that is still null, the first card is used, so a non-empty list always
        // yields a card.
        if(memberCardList!=null&&memberCardList.size()>0){
            for (int i = 0; i <memberCardList.size() ; i++) {
                if(memberCardList.get(i).getSelect()) {
                    memberCard = memberCardList.get(i);
                    break;
                }
            }
            if(memberCard==null){
                memberCard=memberCardList.get(0);
            }
        }


        Intent intent = new Intent(this, NewOrderMessageActivity.class);
        intent.putExtra("memberCardList", (Serializable) memberCardList);
        intent.putExtra("customer", customer);
        intent.putExtra("car", car);
        intent.putExtra("orderHelper", orderHelper);
        intent.putExtra("memberCard", memberCard);
        intent.putExtra("actInfoByHeXiaos", actInfoByHeXiaos);
        //据不同的类型进入不同的界面
        switch (uiType){
            // Each flow forwards its own TYPE plus the extras read for it in onCreate. For
            // example, 4002 sends prodItemModelMap and apptId.
            case OrderReception_NewOrder:
                intent.putExtra(TYPE, OrderReception_NewOrder);
                break;
            case 2515://维修
                intent.putExtra(TYPE, 2515);
                intent.putExtra("prodItemModelMap", prodItemModelMapData);
                break;
            case 4002://是预约转订单时
                intent.putExtra(TYPE, 4002);
                intent.putExtra("prodItemModelMap", prodItemModelMapData);
                intent.putExtra("apptId", apptId);
                break;
            case 6001://是套餐转订单时
                intent.putExtra(TYPE, 6001);
                intent.putExtra("prodItemModelMap", prodItemModelMapData);
                intent.putExtra("removeList", removeList);
                break;
            // uiType 0, or any unlisted value, is forwarded as OrderReception_NewOrder.
            default:
                intent.putExtra(TYPE, OrderReception_NewOrder);
                break;
        }
        startActivity(intent);
    }
    /**
     * Builds a short history summary for this customer and car from the server counts. Each
     * positive count adds one word, joined with '、', and the row stays hidden when no count is
     * positive.
     */
    private void GetConsumerHistoryInfo(){
        NetWorkManager.getServiceRequest(OrderApiService.class)
                .GetConsumerHistoryInfo(customer.getId(),car.getId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ConsumerHistoryInfo>(this, mDisposable) {
                    @Override
                    public void onSuccess(ConsumerHistoryInfo consumerHistoryInfo, int i, String message) {
                        // count tracks how many parts were added and decides the row's visibility.
                        String messageStr="";
                        int count=0;
                        if(consumerHistoryInfo.getOrderCount()>0){
                            messageStr="消费";
                            count++;
                        }

                            // Debt is always shown in red font markup.
                            if(consumerHistoryInfo.getCreditCount()>0){
                                count++;
                                if(messageStr.equals("")){
                                    messageStr="<font color='#FF0000'>欠款</font>";
                                }else {
                                    messageStr=messageStr+"、<font color='#FF0000'>欠款</font>";
                                }
                            }

                            // The check-car word is red only when the last check found errors,
                            // meaning getLastTimeCheckCarErrorCount is above zero.
                            if(consumerHistoryInfo.getCheckCarCount()>0){
                                count++;
                                if(messageStr.equals("")){
                                    if(consumerHistoryInfo.getLastTimeCheckCarErrorCount()>0){
                                        messageStr="<font color='#FF0000'>查车</font>";
                                    }else{
                                        messageStr="查车";
                                    }
                                }else{
                                    if(consumerHistoryInfo.getLastTimeCheckCarErrorCount()>0){
                                        messageStr=messageStr+"、<font color='#FF0000'>查车</font>";
                                    }else{
                                        messageStr=messageStr+"、查车";
                                    }
                                }
                            }
                            // For example, orderCount 2 and unfinishedOrdersCount 1 with the other
                            // counts at 0 give the consumption word plus the red unfinished-orders
                            // word, and count ends at 2.
                            if(consumerHistoryInfo.getUnfinishedOrdersCount()>0){
                                count++;
                                if(messageStr.equals("")){
                                    messageStr="<font color='#FF0000'>未完工单</font>";
                                }else {
                                    messageStr=messageStr+"、<font color='#FF0000'>未完工单</font>";
                                }
                            }

                        // Html.fromHtml turns the font tags into red spans for display.
                        tv_new_order_histories.setText(Html.fromHtml(messageStr));
                            // With all four counts at zero the content row is hidden.
                            if(count==0){
                                ll_new_order_histories_content.setVisibility(View.GONE);
                            }else{
                                ll_new_order_histories_content.setVisibility(View.VISIBLE);
                            }


                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }
                });
    }
    /**
     * First step of the VIN chain. A non-null result moves on to the duplicate check with the
     * loading dialog left open. A null result closes the dialog and shows the invalid-VIN prompt.
     */
    private void GetVIN(String VIN){
        // Cleared first so later steps never match against data from an earlier VIN.
        vin = null;
        // This dialog is stored in the shared field so later steps in the chain can close it.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        VinSub vinSub = new VinSub();
        vinSub.setVin(VIN);
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .VIN(vinSub)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<VIN>(this, mDisposable) {
                    @Override
                    public void onSuccess(VIN list, int i, String s) {
                        vin=list;
                        // The server returns a null body for a VIN it cannot decode.
                        if(vin!=null){//信息是合法的
                            CheckVinCode(VIN);//检查vin是否重复
                        }else {//信息是错误的
                            dialog.dismiss();
                            // Type 2 is the invalid-VIN variant of the prompt.
                            showVinPromptDialog(2);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                    }
                });
    }
    /**
     * Type 2 means the VIN is invalid: only confirm is shown, and it restores the car's stored
     * VIN. Any other type is the duplicate case, which uses the layout's own text; there, confirm
     * continues to the brand lookup and cancel restores the stored VIN.
     */
    private void showVinPromptDialog(final int type){
        Log.i("TAG", "确认   11111111111");

        View view=layoutInflater.inflate(R.layout.vin_message_dialog,null);
        final Dialog vinPrompt= DialogUtil.createDialog(this,view);
        vinPrompt.show();
        //提示语句
        TextView tv_dialog_message=(TextView)view.findViewById(R.id.tv_dialog_message);
        //取消按钮
        LinearLayout cancel_btn=(LinearLayout)view.findViewById(R.id.cancel_btn);
        //确定按钮
        LinearLayout confirm_btn=(LinearLayout)view.findViewById(R.id.confirm_btn);
        // Hiding cancel leaves confirm as the only way out for an invalid VIN.
        if(type==2){//信息是错误的
            cancel_btn.setVisibility(View.GONE);
            tv_dialog_message.setText("此VIN码不符合校验规则或为非国际码，请仔细核对VIN码!");
        }
        //取消
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            // Cancel restores the stored VIN with isVinUpdate cleared, so putting the old text
            // back does not start another lookup.
            @Override
            public void onClick(View v) {
                vinPrompt.dismiss();
                if(dialog!=null){
                    dialog.dismiss();
                }
                isVinUpdate=false;
                tv_new_order_car_vin.setText(car.getVINCode());
            }
        });
        //确定
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog!=null){
                    dialog.dismiss();
                }
                vinPrompt.dismiss();
                // For an invalid VIN, confirm only restores the old text. For a duplicate, it
                // reopens a loading dialog and resumes the chain at the brand lookup.
                if(type==2){
                    isVinUpdate=false;
                    tv_new_order_car_vin.setText(car.getVINCode());
                }else {
                    dialog = DialogUtil.createLoadingDialog(NewOrderActivity.this, getString(R.string.app_dialog_getData));
                    dialog.show();
                    getCarBrandList();
                }
            }
        });
    }

    /**
     * Asks the server whether vinCode already belongs to another car. The current car's id is sent
     * so the car is not matched against itself.
     */
    private void CheckVinCode(String vinCode){
        // A car without an id is sent as "0".
        String carid = "0";
        if(car!=null&&car.getId()!=null){
            carid=car.getId();
        }
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .CheckVinCode(vinCode,carid)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Boolean>(NewOrderActivity.this,mDisposable) {
                    @Override
                    public void onSuccess(Boolean b, int i, String s) {
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        // true means the VIN is already in use; the user must confirm before the
                        // lookup goes on.
                        if(b){//重复则提示
                            showVinPromptDialog(1);
                        }else {//无重复则请求
                            dialog = DialogUtil.createLoadingDialog(NewOrderActivity.this, getString(R.string.app_dialog_getData));
                            dialog.show();
                            getCarBrandList();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 查询车品牌
     */
    private void getCarBrandList() {//开始查询所有的车品牌
        // Loads every brand and takes the first whose name contains the brand decoded from the
        // VIN. When several match, the server's order decides. No match ends the chain with a
        // toast and leaves the car unchanged.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarInfoCateByName("品牌")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CarBrand>>(NewOrderActivity.this,mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> list, int i, String s) {
                        List<CarBrand> carBrandList = list;
                        CarBrand carBrand=null;
                        // The match is substring containment. For example, a decoded brand "Foo"
                        // matches an entry named "Foo Motors".
                        for (int i1 = 0; i1 <carBrandList.size() ; i1++) {
                            //名称包含VIN解析出的品牌即视为匹配
                            if(carBrandList.get(i1).getCateName().contains(vin.getBrand())){
                                carBrand=carBrandList.get(i1);
                                break;
                            }
                        }
                        // From here on, a match at each level leads to the next request.
                        if(carBrand!=null){
                            getListCarModel(carBrand);
                        }else {
                            if(dialog!=null){
                                dialog.dismiss();
                            }
                            ToastUtil.show("没有匹配的车型");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 得到车型
     */
    private void getListCarModel(final CarBrand carBrand) {//获取相应的汽车型号
        // Loads the models under the matched brand and looks for one whose name contains
        // vin.getVehicleTypeName().
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarModelByBrandId(carBrand.getCarInfoCateId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CarBrand>>(NewOrderActivity.this,mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> list, int i, String s) {
                        List<CarBrand> carBrandList = list;
                        CarBrand CarModel=null;
                        for (int i1 = 0; i1 <carBrandList.size() ; i1++) {
                            if(carBrandList.get(i1).getCateName().contains(vin.getVehicleTypeName())){
                                CarModel=carBrandList.get(i1);
                                break;
                            }
                        }

                        // When a model matches, the chain moves on to displacement; the early
                        // return skips the partial-result handling.
                        if(CarModel!=null){
                            GetCarDisplacement(carBrand,CarModel);
                            return;
                        }else{
                            // With no model match, only the brand is written into vin, and the
                            // partial result is applied or offered for confirmation.
                            vin.setBrandName(carBrand.getCateName());
                            vin.setBrandId(carBrand.getCarInfoCateId());
                            // A car that already has a brand or model gets the overwrite
                            // confirmation; a car with neither is updated straight away.
                            if( (car.getBrand()!=null&&!car.getBrand().equals("")) || (car.getModel()!=null&&!car.getModel().equals("")) ){
                                Log.i("TAG", "执行到确认提示    car.getBrand 为: "+car.getBrand()+"，car.getModel() 的数据为"+car.getModel()+",432");
                                showCarCoveDialog();
                            }else{
                                UpdateView();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                    }
                });
    }
    /**
     * 查询排量
     */
    private void GetCarDisplacement(final CarBrand carBrand,final CarBrand carModel) {
        // Loads the child entries of the matched model and looks for one whose name contains the
        // decoded displacement.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarInfoCateById(carModel.getCarInfoCateId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CarBrand>>(NewOrderActivity.this,mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> list, int i, String s) {
                        List<CarBrand> carBrandList = list;
                        CarBrand carDisplacement=null;
                        for (int i1 = 0; i1 <carBrandList.size() ; i1++) {
                            if(carBrandList.get(i1).getCateName().contains(vin.getDisplacement())){
                                carDisplacement=carBrandList.get(i1);
                                break;
                            }
                        }

                        if(carDisplacement!=null){
                            GetCarInfoCateByName(carBrand,carModel,carDisplacement);
                            return;
                        }else{
                            // With no displacement match, brand and model are written into vin
                            // before the partial result is applied or offered.
                            vin.setBrandName(carBrand.getCateName());
                            vin.setBrandId(carBrand.getCarInfoCateId());
                            vin.setModelId(carModel.getCarInfoCateId());
                            vin.setModelName(carModel.getCateName());
                            if( (car.getBrand()!=null&&!car.getBrand().equals("")) || (car.getModel()!=null&&!car.getModel().equals("")) ){
                                Log.i("TAG", "执行到确认提示    car.getBrand 为: "+car.getBrand()+"，car.getModel() 的数据为"+car.getModel()+",124");
                                showCarCoveDialog();
                            }else{
                                UpdateView();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 查询年款
     */
    private void GetCarInfoCateByName(final CarBrand carBrand,final CarBrand carModel,final CarBrand carDisplacement) {//获取相应的年款
        // Loads the child entries of the matched displacement and looks for one whose name
        // contains the decoded model year.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarInfoCateById(carDisplacement.getCarInfoCateId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CarBrand>>(NewOrderActivity.this,mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> list, int i, String s) {
                        List<CarBrand> cmlist = list;
                        CarBrand CarYear=null;
                        for (int i1 = 0; i1 <cmlist.size() ; i1++) {
                            if(cmlist.get(i1).getCateName().contains(vin.getModelYear())){
                                CarYear=cmlist.get(i1);
                                break;
                            }
                        }
                        if(CarYear!=null){
                            getListCarModel(carBrand,carModel,carDisplacement,CarYear);
                            return;
                        }else{
                            vin.setBrandName(carBrand.getCateName());
                            vin.setBrandId(carBrand.getCarInfoCateId());
                            vin.setModelId(carModel.getCarInfoCateId());
                            vin.setModelName(carModel.getCateName());
                            // With no year match, brand, model and displacement are recorded; the
                            // year and sales names keep whatever the VIN response held.
                            vin.setCarDisplacement(carDisplacement.getCateName());
                            //已有车型信息时先提示是否覆盖
                            if( (car.getBrand()!=null&&!car.getBrand().equals("")) || (car.getModel()!=null&&!car.getModel().equals("")) ){
                                Log.i("TAG", "执行到确认提示    car.getBrand 为: "+car.getBrand()+"，car.getModel() 的数据为"+car.getModel()+",1234");
                                dialog.dismiss();
                                showCarCoveDialog();
                            }else{
                                UpdateView();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 查询销售车型
     */
    private void getListCarModel(final CarBrand carBrand,final CarBrand carModel,final CarBrand carDisplacement ,final CarBrand CarYear) {//获取相应的销售车型
        // Last level: loads the children of the matched year and takes the first whose name
        // contains vin.getDisplacement().
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarInfoCateById(CarYear.getCarInfoCateId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CarBrand>>(NewOrderActivity.this,mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> list, int i, String s) {
                        List<CarBrand> cmlist = list;
                        CarBrand salesModel=null;
                        for (int i1 = 0; i1 <cmlist.size() ; i1++) {
                            if(cmlist.get(i1).getCateName().contains(vin.getDisplacement())){
                                salesModel=cmlist.get(i1);
                                break;
                            }
                        }
                        // A match records all five names, plus the intake type taken from the
                        // entry's category code.
                        if(salesModel!=null){
                            vin.setBrandName(carBrand.getCateName());
                            vin.setBrandId(carBrand.getCarInfoCateId());
                            vin.setModelId(carModel.getCarInfoCateId());
                            vin.setModelName(carModel.getCateName());
                            vin.setCarYear(CarYear.getCateName());
                            vin.setCarDisplacement(carDisplacement.getCateName());
                            vin.setSalesCars(salesModel.getCateName());
                            vin.setIntakeType(salesModel.getCateCode());
                            if( (car.getBrand()!=null&&!car.getBrand().equals("")) || (car.getModel()!=null&&!car.getModel().equals("")) ){
                                Log.i("TAG", "执行到确认提示    car.getBrand 为: "+car.getBrand()+"，car.getModel() 的数据为"+car.getModel()+",123");
                                showCarCoveDialog();
                            }else{
                                UpdateView();
                            }
                        }else {
                            // Without a match, the same fields are recorded except the sales name
                            // and intake type, which keep their values from the VIN response.
                            vin.setBrandName(carBrand.getCateName());
                            vin.setBrandId(carBrand.getCarInfoCateId());
                            vin.setModelId(carModel.getCarInfoCateId());
                            vin.setModelName(carModel.getCateName());
                            vin.setCarYear(CarYear.getCateName());
                            vin.setCarDisplacement(carDisplacement.getCateName());
                            if( (car.getBrand()!=null&&!car.getBrand().equals("")) || (car.getModel()!=null&&!car.getModel().equals("")) ){
                                Log.i("TAG", "执行到确认提示    car.getBrand 为: "+car.getBrand()+"，car.getModel() 的数据为"+car.getModel()+",  12");
                                showCarCoveDialog();
                            }else{
                                UpdateView();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                    }
                });
    }
    /**
     * 查询车辆等级的价格区间
     */
    private void GetCarGradePrice() {
        // Fetches the price thresholds used by UpdateView to grade the car.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarGradePrice()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Integer>(NewOrderActivity.this,mDisposable,false) {
                    @Override
                    public void onSuccess(Integer list, int i, String s) {
                        // The thresholds are taken from the response's message string s, not from
                        // its Integer body.
                        CarGrade = s;
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 车更新前的提示
     */
    private void showCarCoveDialog(){
        // Closes the loading dialog and shows the current and decoded models side by side. Cancel
        // leaves car untouched; confirm calls UpdateView.
        if(dialog!=null){
            dialog.dismiss();
        }
            View view=layoutInflater.inflate(R.layout.car_message_cover_dialog,null);
            final Dialog carCoveDialog=DialogUtil.createDialog(this,view);
            carCoveDialog.show();
            //当前车型
            TextView tv_car_old=(TextView)view.findViewById(R.id.tv_car_old);
            // The current text always starts with brand/model, then adds the non-empty
            // displacement with an "L", the years and the sale name. For example, brand "A", model
            // "B", displacement "1.6" and empty years give "A/B/1.6L".
            String old=car.getBrand()+"/"+car.getModel();
            if(car.getDisplacement()!=null&&!car.getDisplacement().equals("")){
                old +="/"+car.getDisplacement()+"L";
            }
            if(car.getYears()!=null&&!car.getYears().equals("")){
                old +="/"+car.getYears();
            }
            if(car.getCarSaleName()!=null&&!car.getCarSaleName().equals("")){
                old +="/"+car.getCarSaleName();
            }
            tv_car_old.setText(old);
            //更新车型
            TextView tv_car_new=(TextView)view.findViewById(R.id.tv_car_new);
            // The new text always joins all five decoded fields in a fixed order, with "L" after
            // the displacement.
            String name=vin.getBrandName();
            name +="/"+vin.getModelName();
            name +="/"+vin.getCarDisplacement()+"L";
            name +="/"+vin.getCarYear();
            name +="/"+vin.getSalesCars();
            tv_car_new.setText(name);
            //取消
            LinearLayout ll_car_cancel=(LinearLayout) view.findViewById(R.id.ll_car_cancel);
            // Cancel only closes the dialog, so car keeps its current model data.
            ll_car_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    carCoveDialog.dismiss();

                }
            });
            //确定
            LinearLayout ll_car_determine=(LinearLayout) view.findViewById(R.id.ll_car_determine);
            // Confirm applies the decoded data and saves it.
            ll_car_determine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    carCoveDialog.dismiss();
                    UpdateView();
                }
            });
    }

    /**
     * Copies the decoded VIN data onto car, grades it by guide price, saves it with UpdateCar, and
     * redraws the VIN and model label on success.
     */
    private void UpdateView(){

        // These values come straight from the VIN response or from the matching steps, so
        // unmatched levels carry whatever the response held.
        car.setGuidePrice(vin.getGuidePrice());
        car.setChassisNo(vin.getChassisNo());
        car.setBrandId(vin.getBrandId());
        car.setBrand(vin.getBrandName());
        car.setModelId(vin.getModelId());
        car.setModel(vin.getModelName());
        car.setYears(vin.getCarYear());
        // The VIN saved is the text in the field, which is the VIN that started this lookup.
        car.setVINCode(tv_new_order_car_vin.getText().toString());
        car.setIntakeType(vin.getIntakeType());
        car.setCarSeries(vin.getVehicleSeriesName());
        car.setCarSaleName(vin.getSalesCars());
        car.setDisplacement(vin.getCarDisplacement());
        car.setGearbox(vin.getTransmissionType());
        car.setEngineModel(vin.getEngineTypeNo());
        car.setDrivingModel(vin.getDrivingMode());
        car.setGearPower(vin.getGearsNum());
        car.setCylindersNum(vin.getCylinderNum());
        // Only the first engine-oil entry's refill amount is used; an empty list leaves the car's
        // value as it was.
        if(vin.getEngineOil().size() >0){
            car.setEngineOilRefilled(vin.getEngineOil().get(0).getRefilled());
        }

        //按指导价划分车辆等级
        if(CarGrade!=null){
            // Grading needs at least two ';'-separated parts: part 0 is the upper limit and part 1
            // the lower. For example, with "300000;100000", a guide price of 50000 gives grade
            // "1", 500000 gives "3", and 200000 gives "2". Prices equal to either limit fall into
            // "2".
            String[] priceSrr=CarGrade.split(";");
            if(priceSrr.length>1){

                double carPrice= Util.getDouble(vin.getGuidePrice());
                // The lower limit is tested first, so a price below it is grade "1" whatever the
                // upper limit is.
                if(carPrice<Util.getDouble(priceSrr[1])){
                    car.setCarGrade("1");
                }else if(carPrice>Util.getDouble(priceSrr[0])){
                    car.setCarGrade("3");
                }else {
                    car.setCarGrade("2");
                }
            }
        }
        else {
            car.setCarGrade("");
        }

        // dialog was created by GetVIN, so it is non-null here. A save dialog is shown only when
        // the lookup dialog has already closed, for example after the overwrite confirmation.
        if(!dialog.isShowing()){
            dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_save));
            dialog.show();
        }

        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .UpdateCar(car)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Integer>(this, mDisposable) {
                    // Success closes the dialog and redraws the VIN field and model label from the
                    // saved car, using the same joining rule as initViews.
                    @Override
                    public void onSuccess(Integer Result, int i, String s) {
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        ToastUtil.show("修改车辆成功!");
                                // Writing the same VIN back into the field does not start a new
                                // lookup, because it equals the car's stored VIN.
                                tv_new_order_car_vin.setText(car.getVINCode());
                                String carMessage="";
                                if(car.getBrand()!=null&&!car.getBrand().equals(""))
                                    carMessage=car.getBrand();
                                if(car.getModel()!=null&&!car.getModel().equals(""))
                                    if(carMessage.equals(""))
                                        carMessage=car.getModel();
                                    else
                                        carMessage=carMessage+"  "+car.getModel();
                                if(car.getDisplacement()!=null&&!car.getDisplacement().equals(""))
                                    if(carMessage.equals(""))
                                        carMessage=car.getDisplacement();
                                    else
                                        carMessage=carMessage+"  "+car.getDisplacement();
                                if(car.getYears()!=null&&!car.getYears().equals(""))
                                    if(carMessage.equals(""))
                                        carMessage=car.getYears();
                                    else
                                        carMessage=carMessage+"  "+car.getYears();
                                if(car.getCarSaleName()!=null&&!car.getCarSaleName().equals(""))
                                    if(carMessage.equals(""))
                                        carMessage=car.getCarSaleName();
                                    else
                                        carMessage=carMessage+"  "+car.getCarSaleName();
                                tv_new_order_car_model.setText(carMessage);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                    }
                });
    }
    /**
     * Shows a drop-down of the customer's cars under the plate row and dims the window while it is
     * open.
     */
    private void showCarPOP(){
        // The popup and its adapter are built only once, so later calls show the same list.
        if(carPOP==null){
            View view=layoutInflater.inflate(R.layout.new_order_car_code_pop,null);

            ListView lv_new_order_car_code = (ListView) view.findViewById(R.id.lv_new_order_car_code);
            CarPOPListViewAdapter carPOPListViewAdapter=new CarPOPListViewAdapter(this,carList);
            lv_new_order_car_code.setAdapter(carPOPListViewAdapter);
            lv_new_order_car_code.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a car replaces the field and writes its VIN with the watcher
                    // suppressed, so switching cars never starts a lookup.
                    car=carList.get(position);
                    tv_new_order_car_code.setText(car.getCarCode());
                    isVinUpdate=false;
                    tv_new_order_car_vin.setText(car.getVINCode());
                    carPOP.dismiss();
                }
            });
            // Setting a background drawable, together with outside-touchable and focusable, lets
            // taps outside the popup close it.
            carPOP=new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            carPOP.setOutsideTouchable(true);
            carPOP.setBackgroundDrawable(new BitmapDrawable());
            carPOP.setTouchable(true);
            carPOP.setFocusable(true);
            carPOP.setAnimationStyle(R.style.AlertDialogStyle);

            // Window alpha drops to 0.8 while the popup is visible, and the dismiss listener
            // restores 1.0.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.8f;
            getWindow().setAttributes(params);
            carPOP.showAsDropDown(ll_new_order_car_code,0,0);


            carPOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 1.0f;
                    getWindow().setAttributes(params);
                }
            });
        }else {
            // Reuse path: dims the window again and shows the existing popup; the dismiss listener
            // set on the first call still restores the alpha.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.8f;
            getWindow().setAttributes(params);
            carPOP.showAsDropDown(ll_new_order_car_code,0,0);
        }
    }
    /**
     * Resets the static check-car state so the next reception screen does not see this screen's
     * check id, auto-order flag or mileage.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // An empty CheckCardId and a TYPE of 1 put onResume back in its initial state for the
            // next instance.
            OrderCheckCarUtil.CheckCardId="";
            OrderCheckCarUtil.TYPE=1;
            OrderCheckCarUtil.MaintainMileage="";
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * 检测手机是否加入会员活动
     */
    private void GetActItemInfoByHeXiao(){
        // Queries member activities for the customer's mobile using the user's account type, the
        // stored token and the shop code, with the remaining arguments fixed.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetActItemInfoByHeXiao(customer.getMobile(),""+user.getDMSAccountType(),"","","1",SharedTools.getString(SharedTools.Token),"12",user.getDMSShopCode(),1,5)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<ActInfoByHeXiaos>(this,R.string.app_dialog_getData,false,mDisposable) {
                    @Override
                    public void onSuccess(ActInfoByHeXiaos data, int i, String s) {
                        // The result is kept only when it holds at least one activity; otherwise
                        // actInfoByHeXiaos stays null.
                        if(data!=null&&data.getActInfoByHeXiaos()!=null&&data.getActInfoByHeXiaos().size()>0){
                            actInfoByHeXiaos=data;
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }



    /**
     * 保险查询的弹窗
     */
    private void showInsuranceQueryPOP(){
            // Builds a new bottom popup on every call, dims the window to 0.5 while it is open,
            // and restores it when the popup is dismissed.
            View view=layoutInflater.inflate(R.layout.insurance_query_pop,null);
            LinearLayout ll_insurance_query_pop_close=(LinearLayout) view.findViewById(R.id.ll_insurance_query_pop_close);
            LinearLayout ll_insurance_query_confirm = (LinearLayout) view.findViewById(R.id.ll_insurance_query_confirm);
            // Confirm opens the success dialog and then the error dialog.
            ll_insurance_query_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showQuerySuccess();
                    showQueryError();
                }
            });
        //充值按钮
            TextView tv_new_order_insurance_recharge = (TextView) view.findViewById(R.id.tv_new_order_insurance_recharge);
            tv_new_order_insurance_recharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        //不提示
            CheckBox cb_insurance_query_no_remind = (CheckBox) view.findViewById(R.id.cb_insurance_query_no_remind);
            // Full-width popup anchored to the bottom of the insurance row's window.
            PopupWindow insuranceQueryPOP=new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        insuranceQueryPOP.setOutsideTouchable(true);
        insuranceQueryPOP.setBackgroundDrawable(new BitmapDrawable());
        insuranceQueryPOP.setTouchable(true);
        insuranceQueryPOP.setFocusable(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        insuranceQueryPOP.setAnimationStyle(R.style.mypopwindow_anim_style);
        insuranceQueryPOP.showAtLocation(ll_new_order_insurance_message_query,  Gravity.BOTTOM, 0, 0);
        ll_insurance_query_pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insuranceQueryPOP.dismiss();
            }
        });
        // Restores full window opacity however the popup is closed.
        insuranceQueryPOP.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }
    /**
     * Uses a local dialog that hides the loading-dialog field, so the VIN steps never close this
     * one.
     */
    private void showQuerySuccess(){
        View view=layoutInflater.inflate(R.layout.insurance_query_success,null);
        Dialog dialog=DialogUtil.createDialog(this,view);
        dialog.show();
    }
    /**
     * Like showQuerySuccess, this dialog is local and is not tracked by the shared field.
     */
    private void showQueryError(){
        View view=layoutInflater.inflate(R.layout.insurance_query_error,null);
        Dialog dialog=DialogUtil.createDialog(this,view);
        dialog.show();
    }
}
