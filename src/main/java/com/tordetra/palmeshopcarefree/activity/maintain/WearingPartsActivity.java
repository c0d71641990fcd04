/*
 * Shows a car's maintenance periods and lets the user pick wearing-part work items from them. The
 * picks are then either passed on to a recommendation screen or used to start a pre-check order.
 * Opening the screen requests the car's maintenance info. Each of the three periods (last,
 * current, next) whose mileage and cycle are both non-zero then triggers its own item-list
 * request. Once every one of those requests has answered, the item chips are built and the
 * consumption history is fetched. Chip taps flip the isSelect flag on the shared project objects,
 * and both the add and the pre-check actions later read that flag.
 */
package com.tordetra.palmeshopcarefree.activity.maintain;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.checkcar.CheckCarActivity;
import com.tordetra.palmeshopcarefree.activity.maintain.adapter.WearingPartsListViewAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.CheckCarReportActivity;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CarCheckModel;
import com.tordetra.palmeshopcarefree.entity.CarConsumeHis;
import com.tordetra.palmeshopcarefree.entity.CarMaintainInfo;
import com.tordetra.palmeshopcarefree.entity.CheckOrder;
import com.tordetra.palmeshopcarefree.entity.CheckOrderItemImageUtil;
import com.tordetra.palmeshopcarefree.entity.MaintenanceProject;
import com.tordetra.palmeshopcarefree.entity.MaintenanceProjectItem;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.http.api.InsuranceMaintainApiService;
import com.tordetra.palmeshopcarefree.view.MyListView;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 易损件更换
 */
public class WearingPartsActivity extends BaseActivity {
    @BindView(R.id.iv_car_icon)
    ImageView iv_car_icon;
    @BindView(R.id.ll_wearing_parts_checkCar)
    LinearLayout ll_wearing_parts_checkCar;
    @BindView(R.id.ll_wearing_parts_period)
    LinearLayout ll_wearing_parts_period;
    @BindView(R.id.tv_wearing_parts_brand_models)
    TextView tv_wearing_parts_brand_models;
    @BindView(R.id.tv_wearing_parts_checkCar_time)
    TextView tv_wearing_parts_checkCar_time;
    @BindView(R.id.tv_wearing_parts_buy_time)
    TextView tv_wearing_parts_buy_time;
    @BindView(R.id.ll_wearing_parts_add)
    LinearLayout ll_wearing_parts_add;
    @BindView(R.id.ll_wearing_parts_order)
    LinearLayout ll_wearing_parts_order;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;
    @BindView(R.id.tv_order_mileage)
    TextView tv_order_mileage;
    @BindView(R.id.tv_order_items)
    TextView tv_order_items;
    /**
     * Tapping this row shows or hides the history list mlv_wearing_parts_order and swaps the row's
     * label and arrow icon.
     */
    @BindView(R.id.ll_wearing_parts_open)
    LinearLayout ll_wearing_parts_open;
    @BindView(R.id.tv_wearing_parts_open)
    TextView tv_wearing_parts_open;
    @BindView(R.id.iv_wearing_parts_open)
    ImageView iv_wearing_parts_open;
    /**
     * Lists the consumption history except its newest entry, which GetCarConsumeHis shows
     * separately in ll_wearing_parts_order.
     */
    @BindView(R.id.mlv_wearing_parts_order)
    MyListView mlv_wearing_parts_order;

    @BindView(R.id.tv_maintain_recommended_mileage)
    TextView tv_maintain_recommended_mileage;
    /**
     * Badge with the number of selected chips; it is hidden while selectNumber is zero or less.
     */
    @BindView(R.id.tv_wearing_parts_number)
    TextView tv_wearing_parts_number;
    @BindView(R.id.sv_wearing_parts)
    ScrollView sv_wearing_parts;
    @BindView(R.id.tv_wearing_parts_cycle)
    TextView tv_wearing_parts_cycle;
    /**
     * Loading dialog opened by GetCarMaintainInfo; it is closed either by GetCarConsumeHis or by
     * the maintain-info failure path.
     */
    Dialog dialog;
    /**
     * Car read from the intent extra "car"; onCreate and most methods dereference it, so callers
     * must supply it.
     */
    Car car;
    /**
     * Mileage string from the intent extra "currentMileage"; it is sent unchanged to the server
     * calls, forwarded to the next screens and shown with a KM suffix.
     */
    String currentMileage;
    /**
     * Combined list read by the pre-check branch. The add branch rebuilds it from the three period
     * lists, and GetCheckProductRecord appends to it.
     */
    List<MaintenanceProject> maintenanceProjectList;
    /**
     * Together with the next two fields, holds the items of the last, current and next period,
     * filled by GetCarCateList according to its selectIndex argument and rendered by addCycleView.
     */
    List<MaintenanceProject> maintenanceProjectListOne;
    List<MaintenanceProject> maintenanceProjectListTwo;
    List<MaintenanceProject> maintenanceProjectListThree;
    /**
     * The maintain-info reply overwrites this with the highest-numbered period that has both a
     * mileage and a cycle, e.g. 2 when only the last and current periods do.
     */
    int selectIndex = 2;
    /**
     * Id of the check order created by SaveCheckOrder; while it is null or empty, the pre-check
     * action creates a new order first.
     */
    String checkCarId;
    /**
     * Backing list shared with wearingPartsListViewAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    List<CarConsumeHis> carConsumeHisList;
    WearingPartsListViewAdapter wearingPartsListViewAdapter;
    /**
     * Reply of GetCarMaintainInfo; addCycleView reads its period numbers for the block headers, so
     * it must be set before that runs.
     */
    CarMaintainInfo carMaintainInfo;
    /**
     * Raised once per period that passes the non-zero check; GetCarCateList compares index against
     * it to detect the last reply.
     */
    int count = 0;//项目总个数
    int index = 0;//当前已经完成的项目数
    int selectNumber = 0;//已选工项数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wearing_parts);
        // Binding must come before initViews, which writes to the bound views.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarMode(this, false, R.color.blue);
        car = (Car) getIntent().getSerializableExtra("car");
        currentMileage = getIntent().getStringExtra("currentMileage");
        // The title and every later request read car and currentMileage, so both extras must be
        // present when the screen starts.
        setTitle(car.getCarCode());
        initViews();
        // The history list and its adapter are created here; GetCarConsumeHis, which is reached
        // only from the network callbacks started in initViews, fills that list.
        initListView();
    }

    @Override
    public void initViews() {
        // The period lists are created before any request starts because the request callbacks and
        // the click handlers write into them.
        maintenanceProjectList = new ArrayList<>();
        maintenanceProjectListOne = new ArrayList<>();
        maintenanceProjectListTwo = new ArrayList<>();
        maintenanceProjectListThree = new ArrayList<>();
        String cx = "";
        // The model is appended only when a brand is present: brand "X" with model "Y" shows
        // "X-Y", while an empty brand shows nothing even when a model is set.
        if (car.getBrand() != null && !car.getBrand().equals("")) {
            cx = car.getBrand();
        }
        if (car.getModel() != null && !car.getModel().equals("")) {
            if (!cx.equals("")) {
                cx = cx + "-" + car.getModel();
            }

        }
        tv_wearing_parts_brand_models.setText(cx);
        tv_maintain_recommended_mileage.setText(currentMileage + "KM");
        // The logo URL joins the shared image base, a fixed brand-logo path and the car's image
        // name.
        GlideUtil.getInstance().loadImageCarLogo(this, Urls.BASE_IMAGE_LOGO + "/Images/BrandLogo/" + car.getBrandImg(), iv_car_icon);
        GetCarMaintainInfo();
    }

    /**
     * Dispatches the three bound rows: add, pre-check and history expand.
     */
    @OnClick({R.id.ll_wearing_parts_add, R.id.ll_wearing_parts_checkCar, R.id.ll_wearing_parts_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wearing_parts_add://添加
                //判断选中的工项是否合法
                List<MaintenanceProject> newMaintenanceProjectList = new ArrayList<>();
                List<MaintenanceProject> current = new ArrayList<>();
                // maintenanceProjectList is rebuilt here too, so a pre-check tap after an add tap
                // sees the items of all three periods.
                maintenanceProjectList.clear();
                maintenanceProjectList.addAll(maintenanceProjectListOne);
                maintenanceProjectList.addAll(maintenanceProjectListTwo);
                maintenanceProjectList.addAll(maintenanceProjectListThree);
                // current holds the same objects in period order: last, then current, then next.
                current.addAll(maintenanceProjectListOne);
                current.addAll(maintenanceProjectListTwo);
                current.addAll(maintenanceProjectListThree);
                //去除重复,没有选中的项
                for (int i = 0; i < current.size(); i++) {
                    if (current.get(i).getIsSelect()) {
                        boolean bool = false;
                        for (int j = 0; j < newMaintenanceProjectList.size(); j++) {
                            if (current.get(i).getProdCateID().equals(newMaintenanceProjectList.get(j).getProdCateID())) {
                                bool = true;
                                break;
                            }
                        }
                        if (!bool) {
                            // Builds a product-item list without duplicate ProdItemID values,
                            // keeping the first occurrence of each.
                            List<MaintenanceProjectItem> maintenanceProjectItems = new ArrayList<>();
                            if (current.get(i).getProductItemList().size() > 0) {
                                for (int j = 0; j < current.get(i).getProductItemList().size(); j++) {
                                    if (maintenanceProjectItems.size() != 0) {
                                        boolean isExists = false;
                                        for (int k = 0; k < maintenanceProjectItems.size(); k++) {
                                            if (current.get(i).getProductItemList().get(j).getProdItemID().equals(maintenanceProjectItems.get(k).getProdItemID())) {
                                                isExists = true;
                                                break;
                                            }
                                        }
                                        if (!isExists) {
                                            maintenanceProjectItems.add(current.get(i).getProductItemList().get(j));
                                        }
                                    } else {
                                        maintenanceProjectItems.add(current.get(i).getProductItemList().get(j));
                                    }
                                }
                            } else {
                                // A project with no product items gets one placeholder item
                                // carrying its message, category id and name, so every project
                                // passed on has at least one item.
                                MaintenanceProjectItem maintenanceProjectItem = new MaintenanceProjectItem();
                                maintenanceProjectItem.setMessageNews(current.get(i).getMessageNews());
                                maintenanceProjectItem.setProdCateID(current.get(i).getProdCateID());
                                maintenanceProjectItem.setProdCateName(current.get(i).getProdCateName());
                                maintenanceProjectItems.add(maintenanceProjectItem);
                            }
                            // This replaces the item list on the shared project object itself, so
                            // the period lists also hold the deduplicated items afterwards.
                            current.get(i).setProductItemList(maintenanceProjectItems);
                            newMaintenanceProjectList.add(current.get(i));
                        }
                    }
                }
                // When nothing is selected, a prompt is shown and the screen stays open.
                if (newMaintenanceProjectList.size() == 0) {
                    ToastUtil.show("请选择项目");
                    return;
                }
                Intent maintainRecommended = new Intent(this, MaintainRecommendedActivity.class);
                maintainRecommended.putExtra("car", car);
                maintainRecommended.putExtra("currentMileage", currentMileage);
                // The list is sent as a Serializable extra, so MaintenanceProject and its items
                // must be serializable for the intent to carry them.
                maintainRecommended.putExtra("maintenanceProjectList", (Serializable) newMaintenanceProjectList);
                startActivity(maintainRecommended);
                break;
            case R.id.ll_wearing_parts_checkCar://预检
                // Names of the selected projects in maintenanceProjectList; that list holds items
                // only after an add tap or a check-record reply has filled it.
                List<String> willCheck = new ArrayList<>();
                for (int i = 0; i < maintenanceProjectList.size(); i++) {
                    if (maintenanceProjectList.get(i).getIsSelect()) {
                        //加入预检项
                        willCheck.add(maintenanceProjectList.get(i).getProdCateName());
                    }
                }
                // Without a stored order id, a new order is created through GetCheckModel and
                // SaveCheckOrder, which then open the same check screen. Otherwise the existing
                // order is reopened directly.
                if (checkCarId == null || checkCarId.equals("")) {
                    GetCheckModel(willCheck);
                } else {
                    Intent intent = new Intent(this, CheckCarActivity.class);
                    // Type 2 and request code 9001 match what SaveCheckOrder sends; 9001 is the
                    // code onActivityResult listens for.
                    intent.putExtra("type", 2);
                    intent.putExtra("checkOrderId", checkCarId);
                    intent.putExtra("carCode", car.getCarCode());
                    intent.putExtra("currentMileage", currentMileage);
                    intent.putExtra("willCheck", (Serializable) willCheck);
                    startActivityForResult(intent, 9001);
                }

                break;
            case R.id.ll_wearing_parts_open://维修历史展开
                // The list's visibility is the only state this toggle consults; label, arrow and
                // visibility are switched together.
                if (mlv_wearing_parts_order.getVisibility() == View.VISIBLE) {
                    tv_wearing_parts_open.setText("展开");
                    iv_wearing_parts_open.setImageResource(R.mipmap.wearing_parts_open);
                    mlv_wearing_parts_order.setVisibility(View.GONE);
                    sv_wearing_parts.scrollTo(0, -20);
                } else {
                    tv_wearing_parts_open.setText("折叠");
                    iv_wearing_parts_open.setImageResource(R.mipmap.wearing_parts_close);
                    mlv_wearing_parts_order.setVisibility(View.VISIBLE);
                }
                break;
            default:

                break;
        }
    }

    /**
     * 获取车辆维保信息
     */
    private void GetCarMaintainInfo() {
        // The dialog stays up across the whole chain, including the per-period requests, until the
        // history reply or this request's failure closes it.
        dialog = DialogUtil.createLoadingDialog(this, R.string.app_dialog_getData);
        dialog.show();
        NetWorkManager.getServiceRequest(InsuranceMaintainApiService.class).
                GetCarMaintainInfo("" + user.getShopId(), car.getCarCode(), currentMileage)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<CarMaintainInfo>(this, mDisposable) {
                    @Override
                    public void onSuccess(CarMaintainInfo carMaintainInfoData, int resultCode, String message) {

                        // Kept in a field because addCycleView reads its period numbers later.
                        carMaintainInfo = carMaintainInfoData;
                        boolean boolOne = false;
                        boolean boolTwo = false;
                        boolean boolThree = false;
                        // A period counts only when both its max mileage and its max cycle are
                        // non-zero. Each counted period raises count and moves selectIndex to its
                        // number. Example: last 0/0, current 10000/6 and next 20000/12 give count
                        // 2 and selectIndex 3.
                        if (carMaintainInfo.getLastMaxMileage() == 0 || carMaintainInfo.getLastMaxCyclet() == 0) {
                        } else {
                            selectIndex = 1;
                            count++;
                            boolOne = true;
                        }
                        if (carMaintainInfo.getCurrentMaxMileage() == 0 || carMaintainInfo.getCurrentMaxCyclet() == 0) {
                        } else {
                            selectIndex = 2;
                            count++;
                            boolTwo = true;
                        }
                        if (carMaintainInfo.getNextMaxMileage() == 0 || carMaintainInfo.getNetxtMaxCyclet() == 0) {
                        } else {
                            selectIndex = 3;
                            count++;
                            boolThree = true;
                        }
                        // All three checks finish before any request starts, so count is final
                        // before any reply compares index against it.
                        if (boolOne) {
                            GetCarCateList(carMaintainInfo.getLastMaxMileage(), carMaintainInfo.getLastMaxCyclet(), 1);
                        }
                        if (boolTwo) {
                            GetCarCateList(carMaintainInfo.getCurrentMaxMileage(), carMaintainInfo.getCurrentMaxCyclet(), 2);
                        }
                        if (boolThree) {

                            GetCarCateList(carMaintainInfo.getNextMaxMileage(), carMaintainInfo.getNetxtMaxCyclet(), 3);
                        }

                        // Last shop time and purchase time go through DateUtils; the maintenance
                        // cycle is shown as a plain number.
                        tv_wearing_parts_checkCar_time.setText(DateUtils.getDateTYYYYMMDD(carMaintainInfo.getLastShopTime()));
                        tv_wearing_parts_buy_time.setText(DateUtils.getDateTYYYYMMDD(carMaintainInfo.getCarBuyTime()));
                        tv_wearing_parts_cycle.setText(carMaintainInfo.getMaintainCyclet() + "");

                        // With no counted period, no GetCarCateList reply will arrive, so the
                        // history is fetched directly here. addCycleView is not called in that
                        // case, so no period blocks are added.
                        if (count == 0) {
                            GetCarConsumeHis();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                        // Only the failure path closes the dialog here; on success
                        // GetCarConsumeHis closes it. After a failure, neither periods nor history
                        // are loaded.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 根据策略个公里数 查询 维保项目
     */
    private void GetCarCateList(int currentMaxMileage, int currentMaxCyclet, int selectIndex) {
        // Loads the projects for one period. The selectIndex parameter (1 last, 2 current, 3 next)
        // picks the list to fill, not the field of the same name.
        NetWorkManager.getServiceRequest(InsuranceMaintainApiService.class).GetCarCateList(currentMaxMileage, currentMaxCyclet, user.getShopId(), car.getId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<MaintenanceProject>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<MaintenanceProject> newList, int resultCode, String message) {
                        // Every reply, successful or not, advances index toward count. The
                        // onFailure below does the same.
                        index++;
                        switch (selectIndex) {
                            case 1:
                                // Replacing the contents instead of appending means a repeated
                                // reply for the same period does not duplicate its chips.
                                maintenanceProjectListOne.clear();
                                maintenanceProjectListOne.addAll(newList);
                                break;
                            case 2:
                                maintenanceProjectListTwo.clear();
                                maintenanceProjectListTwo.addAll(newList);
                                break;
                            case 3:
                                maintenanceProjectListThree.clear();
                                maintenanceProjectListThree.addAll(newList);
                                break;
                            default:
                                break;
                        }
                        // Only the reply that brings index up to count builds the chips and
                        // fetches the history, whichever period it belongs to. For example, with
                        // count 3 the third reply to arrive does this.
                        if (index == count) {
                            GetCarConsumeHis();
                            addCycleView();
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // A failed period leaves its list empty, so addCycleView gives it no
                        // block, but it still counts toward finishing the chain.
                        index++;
                        if (index == count) {
                            GetCarConsumeHis();
                            addCycleView();
                        }
                    }
                });
    }

    /**
     * 加载下次维保周期,上次维保周期,当前周期
     */
    private void addCycleView() {
        // Old blocks are removed first so a rebuild does not stack them. Only non-empty period
        // lists get a block, added in last, current, next order.
        ll_wearing_parts_period.removeAllViews();
        View view;
        TextView tv_period;
        LinearLayout layout;
        //上次维保周期
        if (maintenanceProjectListOne.size() > 0) {
            // Inflated with a null parent, so the root layout parameters written in the item XML
            // are not applied.
            view = layoutInflater.inflate(R.layout.maintenance_project_item, null);
            tv_period = view.findViewById(R.id.tv_period);
            layout = view.findViewById(R.id.ll_maintenance_project_item_content);
            // The header shows mileage, then months; for example, 5000 and 6 give 5000KM/6
            // followed by the month unit.
            tv_period.setText(carMaintainInfo.getLastMaxMileage() + "KM/" + carMaintainInfo.getLastMaxCyclet() + "个月");
            FluidLayout fl_maintenance_project_item = view.findViewById(R.id.fl_maintenance_project_item);
            initFluidLayoutAdd(fl_maintenance_project_item, maintenanceProjectListOne);
            ll_wearing_parts_period.addView(view);
        }
        //当前维保周期
        if (maintenanceProjectListTwo.size() > 0) {
            view = layoutInflater.inflate(R.layout.maintenance_project_item, null);
            layout = view.findViewById(R.id.ll_maintenance_project_item_content);
            tv_period = view.findViewById(R.id.tv_period);
            tv_period.setText(carMaintainInfo.getCurrentMaxMileage() + "KM/" + carMaintainInfo.getCurrentMaxCyclet() + "个月");
            FluidLayout fl_maintenance_project_item = view.findViewById(R.id.fl_maintenance_project_item);
            initFluidLayoutAdd(fl_maintenance_project_item, maintenanceProjectListTwo);
            ll_wearing_parts_period.addView(view);
        }
        //下次维保周期
        if (maintenanceProjectListThree.size() > 0) {
            view = layoutInflater.inflate(R.layout.maintenance_project_item, null);
            layout = view.findViewById(R.id.ll_maintenance_project_item_content);
            tv_period = view.findViewById(R.id.tv_period);
            tv_period.setText(carMaintainInfo.getNextMaxMileage() + "KM/" + carMaintainInfo.getNetxtMaxCyclet() + "个月");
            FluidLayout fl_maintenance_project_item = view.findViewById(R.id.fl_maintenance_project_item);
            initFluidLayoutAdd(fl_maintenance_project_item, maintenanceProjectListThree);
            ll_wearing_parts_period.addView(view);
        }

    }

    /**
     * 根据项目名添加View
     */
    private void initFluidLayoutAdd(FluidLayout fl_maintenance_project_item, List<MaintenanceProject> maintenanceProjectList) {
        // Builds one chip per project and draws it from the project's current isSelect, so a
        // rebuild keeps earlier picks visible.
        fl_maintenance_project_item.removeAllViews();
        fl_maintenance_project_item.setGravity(Gravity.CENTER);
        if (maintenanceProjectList != null) {
            for (int i = 0; i < maintenanceProjectList.size(); i++) {
                View view = layoutInflater.inflate(R.layout.maintenance_project_item_item, null);
                TextView tv_item_name = view.findViewById(R.id.tv_item_name);
                ImageView iv_selected = view.findViewById(R.id.iv_selected);
                LinearLayout ll_item = view.findViewById(R.id.ll_item);
                // Declared final so the click listener keeps hold of the project this chip belongs
                // to.
                final MaintenanceProject maintenanceProject = maintenanceProjectList.get(i);
                if (maintenanceProject.getIsSelect()) {
                    iv_selected.setVisibility(View.VISIBLE);
                    ll_item.setBackgroundResource(R.drawable.maintenance_project_item_item_bg_selected);
                    tv_item_name.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    iv_selected.setVisibility(View.GONE);
                    ll_item.setBackgroundResource(R.drawable.maintenance_project_item_item_bg);
                    tv_item_name.setTextColor(getResources().getColor(R.color.text_gray_3));
                }
                tv_item_name.setText(maintenanceProject.getProdCateName());
                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //工项项目选中或者没选中加减selectNumber
                        if (maintenanceProject.getIsSelect()) {
                            maintenanceProject.setIsSelect(false);
                            iv_selected.setVisibility(View.GONE);
                            ll_item.setBackgroundResource(R.drawable.maintenance_project_item_item_bg);
                            tv_item_name.setTextColor(getResources().getColor(R.color.text_gray_3));
                            selectNumber--;
                        } else {
                            maintenanceProject.setIsSelect(true);
                            iv_selected.setVisibility(View.VISIBLE);
                            ll_item.setBackgroundResource(R.drawable.maintenance_project_item_item_bg_selected);
                            tv_item_name.setTextColor(getResources().getColor(R.color.blue));
                            selectNumber++;
                        }
                        // The badge shows while at least one chip is selected; INVISIBLE rather
                        // than GONE keeps its space in the layout.
                        if (selectNumber > 0) {
                            tv_wearing_parts_number.setVisibility(View.VISIBLE);
                        } else {
                            tv_wearing_parts_number.setVisibility(View.INVISIBLE);
                        }
                        tv_wearing_parts_number.setText(selectNumber + "");
                    }
                });
                // Each chip wraps its content and gets 12-pixel margins on every side.
                FluidLayout.LayoutParams params=new FluidLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(12,12,12,12);
                fl_maintenance_project_item.addView(view,params);
            }
        }
    }

    /**
     * Handles the return from the check screen. Any return that carries data under request code
     * 9001 loads the check records and opens the report, whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 9001) {
                // The returned order id is used for the record query and the report screen; it is
                // not stored in checkCarId.
                String CheckCarID = data.getStringExtra("checkOrderId");
                //查询该预检项目即其结果
                GetCheckProductRecord(CheckCarID);
                Intent intent = new Intent(this, CheckCarReportActivity.class);
                intent.putExtra("checkOrderId", CheckCarID);
                startActivity(intent);
            }
        }
    }

    /**
     * 查询该预检项目即其预检结果
     */
    private void GetCheckProductRecord(final String CheckOrderId) {
        // Sends the fixed arguments 1 and 100 with the shop, car, mileage and order. The returned
        // projects are appended to maintenanceProjectList, so a later pre-check tap includes those
        // marked selected. Failures leave the list unchanged.
        NetWorkManager.getServiceRequest(InsuranceMaintainApiService.class).GetCheckProductRecord(1, 100, user.getShopId(), car.getCarCode(), currentMileage, CheckOrderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<MaintenanceProject>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<MaintenanceProject> newList, int resultCode, String message) {

                        maintenanceProjectList.addAll(newList);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * Fetches the check templates and passes the first one whose name contains the given text,
     * together with willCheck, to SaveCheckOrder. If no name matches, nothing further happens. A
     * null or empty reply shows an error toast, and a failure is only logged.
     */
    private void GetCheckModel(final List<String> willCheck) {
        NetWorkManager.getServiceRequest(ApiService.class).GetCheckModel()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<CarCheckModel>>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(List<CarCheckModel> carCheckModelList, int resultCode, String message) {

                        if (carCheckModelList != null && carCheckModelList.size() > 0) {
                            for (int i = 0; i < carCheckModelList.size(); i++) {
                                if (carCheckModelList.get(i).getModelName().contains("保养查车")) {
                                    SaveCheckOrder(carCheckModelList.get(i), willCheck);
                                    break;
                                }
                            }
                        } else {
                            ToastUtil.show("数据错误,请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                    }
                });
    }

    /**
     * 保存查车任务
     */
    private void SaveCheckOrder(CarCheckModel carCheckModel, List<String> willCheck) {
        // Creates the check order from the template's type and id, the current user, the car and
        // the mileage, with status "2".
        CheckOrder checkOrder = new CheckOrder();
        checkOrder.setCheckType(carCheckModel.getModelType());
        checkOrder.setServiceMan(user.getCustomerId() + "");
        checkOrder.setServiceManName(user.getRealName());
        checkOrder.setCarCode(car.getCarCode());
        checkOrder.setCarCheckModelId(carCheckModel.getCarCheckModelId());
        checkOrder.setMileage(currentMileage);
        checkOrder.setCarId(car.getId());
        checkOrder.setStatus("2");
        NetWorkManager.getServiceRequest(ApiService.class).SaveCheckOrder(checkOrder)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<CheckOrderItemImageUtil>>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(List<CheckOrderItemImageUtil> checkOrderItemImageUtils, int resultCode, String message) {

                        MLog.i("保存查车任务:" + checkOrderItemImageUtils.toString());
                        // The new order id is taken from the reply's resultCode. Storing it here
                        // makes later pre-check taps reopen this order instead of creating another
                        // one.
                        checkCarId = "" + resultCode;

                        // Opens the check screen with the same extras and request code as the
                        // direct branch in onViewClicked, so onActivityResult handles both paths
                        // alike.
                        Intent intent = new Intent(WearingPartsActivity.this, CheckCarActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("checkOrderId", checkCarId);
                        intent.putExtra("carCode", car.getCarCode());
                        intent.putExtra("currentMileage", currentMileage);
                        intent.putExtra("willCheck", (Serializable) willCheck);
                        startActivityForResult(intent, 9001);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        MLog.i(errorMessage);
                    }
                });
    }

    /**
     * Creates the history list and binds it to the adapter once; GetCarConsumeHis later changes
     * this list in place and notifies the adapter.
     */
    private void initListView() {
        carConsumeHisList = new ArrayList<>();
        wearingPartsListViewAdapter = new WearingPartsListViewAdapter(carConsumeHisList, layoutInflater, this);
        mlv_wearing_parts_order.setAdapter(wearingPartsListViewAdapter);
    }

    /**
     * 获取车辆历史消费记录
     */
    private void GetCarConsumeHis() {
        // This is the last step of the loading chain, so it closes the loading dialog on both
        // success and failure.
        NetWorkManager.getServiceRequest(InsuranceMaintainApiService.class).GetCarConsumeHis(car.getId())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CarConsumeHis>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<CarConsumeHis> newList, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        carConsumeHisList.clear();
                        carConsumeHisList.addAll(newList);
                        // The newest entry, at index 0, fills the summary row and is then removed
                        // so the list below shows only older entries. For example, 4 records give
                        // one summary and 3 rows.
                        if (carConsumeHisList.size() > 0) {
                            //最新一个维保订单单独显示,其余放入列表
                            ll_wearing_parts_order.setVisibility(View.VISIBLE);
                            tv_order_time.setText(DateUtils.getDateTYYYYMMDD(carConsumeHisList.get(0).getCreateTime()));
                            tv_order_amount.setText("￥" + Util.doubleTwo(carConsumeHisList.get(0).getPayAmount()));
                            // A null or empty mileage is replaced by "0", so the row shows 0KM
                            // instead of nullKM or a bare KM.
                            if (carConsumeHisList.get(0).getCurrentMileage() == null || carConsumeHisList.get(0).getCurrentMileage().equals("")) {
                                carConsumeHisList.get(0).setCurrentMileage("0");
                            }
                            tv_order_mileage.setText(carConsumeHisList.get(0).getCurrentMileage() + "KM");
                            tv_order_items.setText(carConsumeHisList.get(0).getProductName());
                            carConsumeHisList.remove(0);
                        } else {
                            ll_wearing_parts_order.setVisibility(View.GONE);
                        }
                        // The notification comes after the removal, so the adapter never displays
                        // the newest entry twice.
                        wearingPartsListViewAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

}
