/*
 * Lets the user pick a car by brand and then narrow it through model, displacement, year and
 * on-sale model, returning every choice to the calling screen as an activity result. onCreate
 * requests the brand list, and the success callback builds the screen: a grid of up to ten hot
 * brands and a full list sorted by first letter, with a letter sidebar for jumping. Tapping a
 * brand opens a full-screen popup and requests its models. Each level's success callback installs
 * that level's adapter and click handler, and a tap there requests the next level and slides its
 * panel in. The chosen items, the per-level lists and selectIndex are fields shared by all these
 * callbacks, and the result code returned is the TYPE extra read at start.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.customer.adapter.CarBrandComparator;
import com.tordetra.palmeshopcarefree.activity.customer.adapter.CarBrandHotGridViewAdapter;
import com.tordetra.palmeshopcarefree.activity.customer.adapter.CarBrandListViewAdapter;
import com.tordetra.palmeshopcarefree.activity.customer.adapter.CarModelListViewAdapter;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.UpdateCarActivity;
import com.tordetra.palmeshopcarefree.activity.query.QueryActivity;
import com.tordetra.palmeshopcarefree.activity.query.QueryScanActivity;
import com.tordetra.palmeshopcarefree.entity.CarBrand;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.view.sortlistutil.CharacterParser;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 品牌选择
 */
public class CarBrandActivity extends BaseActivity {


    @BindView(R.id.ll_car_brand_title)
    RelativeLayout ll_car_brand_title;
    /**
     * Brand picked from either the hot grid or the full list; it is the parent id for the model
     * request and is returned as the "carBrand" extra.
     */
    CarBrand carBrand;

    /**
     * 车型
     */
    LinearLayout ll_car_model;
    /**
     * These popup views are reassigned by every call to showCarBrandPOP, so they always point at
     * the most recently inflated popup.
     */
    LinearLayout ll_car_model_select;
    TextView tv_car_model;
    ImageView iv_car_model;
    ListView lv_car_model;

    /**
     * 排量
     */
    LinearLayout ll_car_displacement;
    LinearLayout ll_car_displacement_select;
    TextView tv_car_displacement;
    ImageView iv_car_displacement;
    ListView lv_car_displacement;


    /**
     * 年款
     */
    LinearLayout ll_car_year_production;
    LinearLayout ll_car_year_production_select;
    TextView tv_car_year_production;
    ImageView iv_car_year_production;
    ListView lv_car_year_production;

    /**
     * 在售车型
     */
    LinearLayout ll_car_sell_model;
    LinearLayout ll_car_sell_model_select;
    ListView lv_sell_model;


    @BindView(R.id.gv_car_brand_hot)
    GridView gv_car_brand_hot;
    @BindView(R.id.lv_car_brand)
    ListView lv_car_brand;
    @BindView(R.id.ll_car_brand_content)
    LinearLayout ll_car_brand_content;
    @BindView(R.id.fl_car_brand_content)
    FrameLayout fl_car_brand_content;
    /**
     * 右侧滑动选择
     */
    @BindView(R.id.sidrbar)
    SideBar sideBar;
    /**
     * 中间显示选中的首字母
     */
    @BindView(R.id.dialog)
    TextView dialog;
    /**
     * 热门品牌列表
     */
    private List<CarBrand> carBrandHotList;

    /**
     * 所有品牌列表
     */
    private List<CarBrand> carBrandList;


    CarBrandHotGridViewAdapter carBrandHotGridViewAdapter;
    CarBrandListViewAdapter carBrandListViewAdapter;
    Animation animationInRight;//右侧进入动画
    //集合对象
    List<CarBrand> carBrandModeList;//车型
    List<CarBrand> carDisplacementList;//排量
    List<CarBrand> carYearProductionList;//年款
    List<CarBrand> carSellModelList;//在售车型
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    private CarBrandComparator carBrandComparator;//拼音排序
    /**
     * Caller-supplied request code from the TYPE extra, 0 when absent; resultData uses it as both
     * the result code and the switch that decides whether any result is set.
     */
    int type;


    /**
     * 选中的对象
     */
    CarBrand carBrandMode;
    CarBrand carDisplacement;
    CarBrand carYearProduction;
    CarBrand carSellModel;
    /**
     * Logo path of the chosen brand; it is returned only for request types 2801 and 2802.
     */
    String imagePath = "";//图片

    /**
     * Shared by all four levels: each init method replaces it with a new adapter, so only the
     * latest one is reachable through this field, while each ListView keeps its own adapter.
     */
    CarModelListViewAdapter carModelListViewAdapter;//适配器


    /**
     * Loaded in initViews, so they are null until the brand request has succeeded; every popup
     * handler that uses them runs after that.
     */
    Animation hidden;
    Animation show;
    Animation animationOutRight;//移出动画

    PopupWindow carBrandPop;
    /**
     * Set to 1, 2 or 3 by the level init methods and the header taps; selectChage reads it to
     * decide which panels to collapse.
     */
    int selectIndex = 0;
    //品牌车型 0 排量 1 年款 2 在售车型 3


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are not built here: the brand request's success callback calls initViews once
        // the data arrives.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_brand);
        ButterKnife.bind(this);
        setTitle(R.string.car_brand_title);
        // With no TYPE extra this is 0, which hits the default branch of resultData and finishes
        // without setting a result.
        type = getIntent().getIntExtra(TYPE,0);
        // Created before the request starts because the success callback clears and refills this
        // same list.
        carBrandList = new ArrayList<>();
        getCarBrandList();//获取品牌数据
    }

    /**
     * Expects carBrandList to hold the server's brand list, and it is called from that request's
     * success callback. The hot grid shares objects with the unsorted server order, while the full
     * list is rebuilt as sorted copies.
     */
    @Override
    protected void initViews() {
        animationInRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        hidden = AnimationUtils.loadAnimation(this, R.anim.hidden);
        show = AnimationUtils.loadAnimation(this, R.anim.show);
        animationOutRight = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);

        //热门品牌
        carBrandHotList = new ArrayList<>();
        // The hot list takes the first ten brands in server order, before sorting: 25 brands give
        // indexes 0 to 9, while 6 brands are all taken.
        if (carBrandList.size() > 10) {
            for (int i = 0; i < 10; i++) {
                carBrandHotList.add(carBrandList.get(i));
            }
        } else {
            carBrandHotList.addAll(carBrandList);
        }

        carBrandHotGridViewAdapter = new CarBrandHotGridViewAdapter(context, carBrandHotList);
        gv_car_brand_hot.setAdapter(carBrandHotGridViewAdapter);
        gv_car_brand_hot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // showCarBrandPOP must run before selectChage, because selectChage uses the popup
                // views that it assigns.
                carBrand = carBrandHotList.get(position);
                imagePath = carBrand.getImgPath();
                showCarBrandPOP();//车型弹出框
                selectIndex = 0;
                selectChage();
                getListCarModel(carBrand);
            }
        });


        //全部品牌
        characterParser = CharacterParser.getInstance();
        carBrandComparator = new CarBrandComparator();
        // The sidebar shows the touched letter in this centred TextView while the finger moves.
        sideBar.setTextView(dialog);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = carBrandListViewAdapter.getPositionForSection(s.charAt(0));
                // The adapter returns -1 when no brand sorts under the touched letter, and then
                // the list stays where it is.
                if (position != -1) {
                    lv_car_brand.setSelection(position);
                }

            }
        });
        // filledData returns new copies, so carBrandList now refers to a different list from the
        // one carBrandHotList was filled from.
        carBrandList = filledData(carBrandList);
        // 根据a-z进行排序源数据
        Collections.sort(carBrandList, carBrandComparator);
        carBrandListViewAdapter = new CarBrandListViewAdapter(context, carBrandList);
        lv_car_brand.setAdapter(carBrandListViewAdapter);
        lv_car_brand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                carBrand = carBrandList.get(position);
                imagePath = carBrand.getImgPath();
                showCarBrandPOP();//车型弹出框
                selectIndex = 0;
                selectChage();
                getListCarModel(carBrand);
            }
        });

    }

    /**
     * 获取所有品牌
     */
    private void getCarBrandList() {
        // Asks the customer service for the brand category list and hands the result to initViews
        // on the main thread. On failure the message is only logged and no views are built.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarInfoCateByName("品牌")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<CarBrand>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> carBrands, int code, String msg) {
                        carBrandList.clear();
                        carBrandList.addAll(carBrands);
                        initViews();
                    }

                    @Override
                    public void onFailure(Throwable ex, String message) {
                        MLog.i(message);

                    }
                });

    }



    /**
     * 车型弹出框
     */
    private void showCarBrandPOP() {

        // Each call inflates a new popup layout and rebinds all level views and header listeners
        // to it. The on-sale header gets no click listener here.
        View view = layoutInflater.inflate(R.layout.car_brand_pop, null);
        View view_car_brand_pop = view.findViewById(R.id.view_car_brand_pop);

        //车型选择
        ll_car_model = view.findViewById(R.id.ll_car_model);
        ll_car_model_select = view.findViewById(R.id.ll_car_model_select);
        tv_car_model = view.findViewById(R.id.tv_car_model);
        iv_car_model = view.findViewById(R.id.iv_car_model);
        lv_car_model = view.findViewById(R.id.lv_car_model);

        //排量
        ll_car_displacement = view.findViewById(R.id.ll_car_displacement);
        ll_car_displacement_select = view.findViewById(R.id.ll_car_displacement_select);
        tv_car_displacement = view.findViewById(R.id.tv_car_displacement);
        iv_car_displacement = view.findViewById(R.id.iv_car_displacement);
        lv_car_displacement = view.findViewById(R.id.lv_car_displacement);

        //年款
        ll_car_year_production = view.findViewById(R.id.ll_car_year_production);
        ll_car_year_production_select = view.findViewById(R.id.ll_car_year_production_select);
        tv_car_year_production = view.findViewById(R.id.tv_car_year_production);
        iv_car_year_production = view.findViewById(R.id.iv_car_year_production);
        lv_car_year_production = view.findViewById(R.id.lv_car_year_production);

        //在售车型
        ll_car_sell_model = view.findViewById(R.id.ll_car_sell_model);
        ll_car_sell_model_select = view.findViewById(R.id.ll_car_sell_model_select);
        lv_sell_model = view.findViewById(R.id.lv_sell_model_model);


        ll_car_year_production_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = 2;
                selectChage();
            }
        });
        ll_car_model_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = 0;
                selectChage();
            }
        });
        ll_car_displacement_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = 1;
                selectChage();
            }
        });


        //PopupWindow
        carBrandPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        carBrandPop.setOutsideTouchable(true);
        //点击空白处时，隐藏掉pop窗口
        carBrandPop.setBackgroundDrawable(new BitmapDrawable());
        carBrandPop.setTouchable(true);
        carBrandPop.setFocusable(true);
        //动画
        carBrandPop.setAnimationStyle(R.style.popwindow_search_animation);
        // Shown as a drop-down under the title bar, so the title stays visible above the
        // MATCH_PARENT popup.
        carBrandPop.showAsDropDown(ll_car_brand_title, 0, 0);
        // The backdrop is tinted while the popup is open, and the dismiss listener below sets it
        // back to transparent.
        view_car_brand_pop.setBackgroundColor(getColors(R.color.result_view));
        //监听关闭
        carBrandPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                view_car_brand_pop.setBackgroundColor(getColors(R.color.transparent));
            }
        });
        // Tapping the tinted backdrop closes the popup.
        view_car_brand_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carBrandPop.dismiss();
            }
        });
    }

    /**
     * 根据selectIndex切换显示的层级
     */
    private void selectChage() {
        // Collapses the panels deeper than the level in selectIndex and shows that level's list
        // again. Value 0 hides the year and on-sale panels, slides displacement out and resets the
        // model and displacement headers. Value 1 hides the deeper panels and resets only the
        // displacement header, and value 2 does the same for year. The value 3 set by
        // initCarSellModel matches no case, so nothing changes.
        switch (selectIndex) {
            case 0:
                //隐藏j级
                ll_car_year_production.setVisibility(View.GONE);
                ll_car_sell_model.setVisibility(View.GONE);
                //退场
                ll_car_displacement.startAnimation(animationOutRight);
                ll_car_displacement.setVisibility(View.GONE);
                //列表
                lv_car_model.startAnimation(show);
                lv_car_model.setVisibility(View.VISIBLE);
                //文字车型
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_car_model.setText(getString(R.string.car_brand_model));
                        tv_car_model.setTextColor(getResources().getColor(R.color.text_gray_6));
                        iv_car_model.setVisibility(View.GONE);
                        tv_car_displacement.setText(getString(R.string.car_brand_displacement));
                        tv_car_displacement.setTextColor(getResources().getColor(R.color.text_gray_6));
                        iv_car_displacement.setVisibility(View.GONE);
                    }
                }, 150);
                break;
            case 1:
                //排量
                ll_car_sell_model.setVisibility(View.GONE);
                //退场
                ll_car_year_production.startAnimation(animationOutRight);
                ll_car_year_production.setVisibility(View.GONE);
                //列表
                lv_car_displacement.startAnimation(show);
                lv_car_displacement.setVisibility(View.VISIBLE);
                //文字排量
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_car_displacement.setText(getString(R.string.car_brand_displacement));
                        tv_car_displacement.setTextColor(getResources().getColor(R.color.text_gray_6));
                        iv_car_displacement.setVisibility(View.GONE);
                    }
                }, 150);
                break;
            case 2:
                //退场
                ll_car_sell_model.startAnimation(animationOutRight);
                ll_car_sell_model.setVisibility(View.GONE);
                //动画
                lv_car_year_production.startAnimation(show);
                lv_car_year_production.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_car_year_production.setText(getString(R.string.car_brand_year_production));
                        tv_car_year_production.setTextColor(getResources().getColor(R.color.text_gray_6));
                        iv_car_year_production.setVisibility(View.GONE);
                    }
                }, 150);
                break;
        }
    }

//===========================================品牌

    /**
     * 车型加载数据
     */
    private void initCarMode() {
        // Runs when the model list arrives. A tap records the model, starts the displacement
        // request, slides the displacement panel in and hides the model list. The displacement
        // list is filled later by initCarDisplacement.
        selectIndex = 0;
        carModelListViewAdapter = new CarModelListViewAdapter(context, carBrandModeList);
        lv_car_model.setAdapter(carModelListViewAdapter);
        lv_car_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                carBrandMode = carBrandModeList.get(position);

                // Emptied so that no displacements from an earlier model stay in the field while
                // the new request is pending.
                carDisplacementList = new ArrayList<>();
                //获取下一级，设置数据执行动画
                getCarDisplacement(carBrandMode);
                ll_car_displacement.startAnimation(animationInRight);
                ll_car_displacement.setVisibility(View.VISIBLE);
                lv_car_displacement.setVisibility(View.VISIBLE);
                //退场
                lv_car_model.startAnimation(hidden);
                lv_car_model.setVisibility(View.GONE);
                //只修改name
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_car_model.setText(carBrandMode.getCateName());
                        tv_car_model.setTextColor(getResources().getColor(R.color.orange));
                        iv_car_model.setVisibility(View.VISIBLE);
                    }
                }, 150);

                // After 220 ms the displacement header is moved right by the model header's
                // measured width, e.g. a 120 px model header gives a 120 px left margin, so the
                // headers line up side by side.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //设置margin 耽误时间
                        LinearLayout.LayoutParams layoutParams =
                                (LinearLayout.LayoutParams) ll_car_displacement_select.getLayoutParams();
                        layoutParams.setMargins(ll_car_model_select.getMeasuredWidth(), 0, 0, 0);
                        ll_car_displacement_select.setLayoutParams(layoutParams);
                    }
                }, 220);

            }
        });

    }


    /**
     * 车型
     */
    private void getListCarModel(CarBrand carBrand) {
        // Requests the models for the brand's category id. On success the returned list replaces
        // carBrandModeList before initCarMode binds it, and a failure is only logged.
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarModelByBrandId(carBrand.getCarInfoCateId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<CarBrand>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> carBrands, int code, String msg) {
                        carBrandModeList = carBrands;
                        initCarMode();
                    }

                    @Override
                    public void onFailure(Throwable ex, String message) {
                        MLog.i(message);

                    }
                });
    }

    //===========================================品牌
    //===========================================排量

    /**
     * 排量加载数据
     */
    private void initCarDisplacement() {
        // Same pattern as initCarMode one level deeper: a tap records the displacement, requests
        // the years, slides the year panel in and hides the displacement list.
        selectIndex = 1;
        carModelListViewAdapter = new CarModelListViewAdapter(context, carDisplacementList);
        lv_car_displacement.setAdapter(carModelListViewAdapter);
        lv_car_displacement.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                carDisplacement = carDisplacementList.get(position);

                getcarYearProduction(carDisplacement);
                ll_car_year_production.startAnimation(animationInRight);
                ll_car_year_production.setVisibility(View.VISIBLE);
                lv_car_year_production.setVisibility(View.VISIBLE);
                //退场
                lv_car_displacement.startAnimation(hidden);
                lv_car_displacement.setVisibility(View.GONE);
                //注意name
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_car_displacement.setText(carDisplacement.getCateName());
                        tv_car_displacement.setTextColor(getResources().getColor(R.color.orange));
                        iv_car_displacement.setVisibility(View.VISIBLE);
                    }
                }, 150);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //设置margin
                        LinearLayout.LayoutParams layoutParams =
                                (LinearLayout.LayoutParams) ll_car_year_production_select.getLayoutParams();
                        // The year header's left margin is the sum of the two headers before it,
                        // e.g. 120 px model plus 100 px displacement gives 220 px.
                        layoutParams.setMargins(ll_car_displacement_select.getMeasuredWidth()
                                + ll_car_model_select.getMeasuredWidth(), 0, 0, 0);
                        ll_car_year_production_select.setLayoutParams(layoutParams);
                    }
                }, 220);


            }
        });
    }

    /**
     * Uses the same category-by-id request as the year and on-sale levels; which level the
     * returned list fills depends only on this callback.
     */
    private void getCarDisplacement(CarBrand carBrand) {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarInfoCateById(carBrand.getCarInfoCateId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<CarBrand>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> carBrands, int code, String msg) {
                        carDisplacementList = carBrands;
                        initCarDisplacement();
                    }

                    @Override
                    public void onFailure(Throwable ex, String message) {
                        MLog.i(message);
                    }
                });
    }

    //===========================================年款


    /**
     * 年款加载数据
     */
    private void initCarYearProduction() {
        // Binds the year list. A tap records the year, requests the on-sale models and swaps the
        // year list for the on-sale panel.
        selectIndex = 2;
        carModelListViewAdapter = new CarModelListViewAdapter(context, carYearProductionList);
        lv_car_year_production.setAdapter(carModelListViewAdapter);
        lv_car_year_production.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                carYearProduction = carYearProductionList.get(position);
                getCarSellModel(carYearProduction);
                ll_car_sell_model.startAnimation(animationInRight);
                ll_car_sell_model.setVisibility(View.VISIBLE);
                lv_sell_model.setVisibility(View.VISIBLE);
                //退场
                lv_car_year_production.startAnimation(hidden);
                lv_car_year_production.setVisibility(View.GONE);
                //注意name
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_car_year_production.setText(carYearProduction.getCateName());
                        tv_car_year_production.setTextColor(getResources().getColor(R.color.orange));
                        iv_car_year_production.setVisibility(View.VISIBLE);
                    }
                }, 150);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //设置margin
                        LinearLayout.LayoutParams layoutParams =
                                (LinearLayout.LayoutParams) ll_car_sell_model_select.getLayoutParams();
                        // The on-sale header is offset by the summed widths of all three headers
                        // before it, e.g. 120 + 100 + 90 = 310 px.
                        layoutParams.setMargins(ll_car_model_select.getMeasuredWidth()
                                + ll_car_displacement_select.getMeasuredWidth()
                                + ll_car_year_production_select.getMeasuredWidth(), 0, 0, 0);
                        ll_car_sell_model_select.setLayoutParams(layoutParams);
                    }
                }, 220);
            }
        });
    }

    /**
     * Fetches the next level under the chosen displacement's id and passes it to
     * initCarYearProduction; a failure is only logged.
     */
    private void getcarYearProduction(CarBrand carBrand) {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarInfoCateById(carBrand.getCarInfoCateId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<CarBrand>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> carBrands, int code, String msg) {
                        carYearProductionList = carBrands;
                        initCarYearProduction();
                    }

                    @Override
                    public void onFailure(Throwable ex, String message) {
                        MLog.i(message);
                    }
                });
    }


    //===========================================在售车型


    /**
     * 在售车型加载数据
     */
    private void initCarSellModel() {
        // Last level: a tap stores the on-sale model, then resultData sets the result and finishes
        // the activity before the popup is dismissed.
        selectIndex = 3;
        carModelListViewAdapter = new CarModelListViewAdapter(context, carSellModelList);
        lv_sell_model.setAdapter(carModelListViewAdapter);
        lv_sell_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                carSellModel = carSellModelList.get(position);
                //跳转页面
                resultData();
                carBrandPop.dismiss();
            }
        });
    }

    /**
     * Fetches the on-sale models under the chosen year's id and passes them to initCarSellModel; a
     * failure is only logged.
     */
    private void getCarSellModel(CarBrand carBrand) {
        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .GetCarInfoCateById(carBrand.getCarInfoCateId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<CarBrand>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CarBrand> carBrands, int code, String msg) {
                        carSellModelList = carBrands;
                        initCarSellModel();
                    }

                    @Override
                    public void onFailure(Throwable ex, String message) {
                        MLog.i(message);
                    }
                });
    }

    //===========================================在售车型
    private void resultData() {
        // The Intent only carries the result back to the caller through setResult; the class named
        // in it is not started. Each known type returns all five chosen levels with the type as
        // the result code, and 2801 and 2802 also add the brand logo path. An unknown type
        // finishes with no result set.
        Intent intent;
        switch (type) {
            case 1101:
                intent = new Intent(this, UpdateCarActivity.class);
                intent.putExtra("carBrand", carBrand);//品牌
                intent.putExtra("carBrandMode", carBrandMode);//车型
                intent.putExtra("carDisplacement", carDisplacement);//排量
                intent.putExtra("carYear", carYearProduction);//年款
                intent.putExtra("carSellModel", carSellModel);//在售车型
                setResult(1101, intent);
                break;
            case 1707:
                intent = new Intent(this, AddCustomerActivity.class);
                intent.putExtra("carBrand", carBrand);//品牌
                intent.putExtra("carBrandMode", carBrandMode);//车型
                intent.putExtra("carDisplacement", carDisplacement);//排量
                intent.putExtra("carYear", carYearProduction);//年款
                intent.putExtra("carSellModel", carSellModel);//在售车型
                setResult(1707, intent);
                break;
            case 2519: //开单
                intent = new Intent(this, NewOrderActivity.class);
                intent.putExtra("carBrand", carBrand);//品牌
                intent.putExtra("carBrandMode", carBrandMode);//车型
                intent.putExtra("carDisplacement", carDisplacement);//排量
                intent.putExtra("carYear", carYearProduction);//年款
                intent.putExtra("carSellModel", carSellModel);//在售车型
                setResult(2519, intent);
                break;
            case 2801://爆炸扫码
                intent = new Intent(this, QueryScanActivity.class);
                intent.putExtra("carBrand", carBrand);//品牌
                intent.putExtra("carBrandMode", carBrandMode);//车型
                intent.putExtra("carDisplacement", carDisplacement);//排量
                intent.putExtra("carYear", carYearProduction);//年款
                intent.putExtra("carSellModel", carSellModel);//在售车型
                intent.putExtra("imagePath", imagePath);//品牌logo
                setResult(2801, intent);
                break;
            case 2802://爆炸筛选
                intent = new Intent(this, QueryActivity.class);
                intent.putExtra("carBrand", carBrand);//品牌
                intent.putExtra("carBrandMode", carBrandMode);//车型
                intent.putExtra("carDisplacement", carDisplacement);//排量
                intent.putExtra("carYear", carYearProduction);//年款
                intent.putExtra("carSellModel", carSellModel);//在售车型
                intent.putExtra("imagePath", imagePath);//品牌logo
                setResult(2802, intent);
                break;
            // With no setResult call, the caller gets the default cancelled result.
            default:
                finish();
                return;
        }
        finish();
    }

    /**
     * 为ListView填充数据
     */
    private List<CarBrand> filledData(List<CarBrand> date) {
        // Builds a new list of field-by-field copies and gives each copy a sort letter taken from
        // the first character of its name after pinyin conversion.
        List<CarBrand> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            CarBrand sortModel = new CarBrand();
            sortModel.setParentId(date.get(i).getParentId());
            sortModel.setCateName(date.get(i).getCateName());
            sortModel.setCarInfoCateId(date.get(i).getCarInfoCateId());
            sortModel.setCateCode(date.get(i).getCateCode());
            sortModel.setCateType(date.get(i).getCateType());
            sortModel.setCreateId(date.get(i).getCreateId());
            sortModel.setCreateName(date.get(i).getCreateName());
            sortModel.setImgPath(date.get(i).getImgPath());
            sortModel.setCreateTime(date.get(i).getCreateTime());
            sortModel.setRemark(date.get(i).getRemark());
            sortModel.setSortNum(date.get(i).getSortNum());
            sortModel.setStatus(date.get(i).getStatus());
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).getCateName());
            // An empty conversion gives "#"; otherwise the first character is upper-cased, e.g.
            // "aodi" gives "A".
            String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
            //正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }

}
