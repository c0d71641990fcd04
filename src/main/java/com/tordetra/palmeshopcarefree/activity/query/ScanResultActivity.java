/*
 * Shows the result of a vehicle model query and branches from it to detail screens and to opening
 * an order. The TYPE extra picks the entry mode. Mode 1 gets the user's picked brand, model,
 * displacement, year, sales model and logo path and draws them at once with the brand directory
 * hidden. Modes 2 and 3 bring a VIN code, and GetVehicleTypeInfo fetches the vehicle type, then
 * asks for quotes, maintenance cycles, technical data and matching owners, which the click
 * handlers later check. Tapping an owner runs getCustomerByCarCode, getCar and GetCard in turn,
 * sharing customer, carList and one loading dialog, and ends in NewOrderActivity.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.Data;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.order.NewOrderActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.RecyclerItemClickListener;
import com.tordetra.palmeshopcarefree.activity.query.adapter.BrandDirectoryAdapter;
import com.tordetra.palmeshopcarefree.activity.query.adapter.OfferAdapter;
import com.tordetra.palmeshopcarefree.activity.query.adapter.OwnerInformationAdapter;
import com.tordetra.palmeshopcarefree.entity.BrandInfo;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CarBrand;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.MemberCard;
import com.tordetra.palmeshopcarefree.entity.Owner;
import com.tordetra.palmeshopcarefree.entity.VIN;
import com.tordetra.palmeshopcarefree.entity.VTMaintenanceCycle;
import com.tordetra.palmeshopcarefree.entity.VTSuotedPrice;
import com.tordetra.palmeshopcarefree.entity.VTTechnical;
import com.tordetra.palmeshopcarefree.entity.VehicleTypeInfo;
import com.tordetra.palmeshopcarefree.entity.VisitVehicleVin;
import com.tordetra.palmeshopcarefree.entity.VisitVehicleVinInfo;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.http.api.QueryApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.webview.WebViewActivity;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：车型查询结果页面
 */
public class ScanResultActivity extends BaseActivity {

    @BindView(R.id.iv_scan_result_logo)
    ImageView iv_scan_result_logo;
    @BindView(R.id.tv_scan_result_brand)
    TextView tv_scan_result_brand;
    @BindView(R.id.tv_scan_result_engine)
    TextView tv_scan_result_engine;
    @BindView(R.id.tv_scan_result_paragraph)
    TextView tv_scan_result_paragraph;
    @BindView(R.id.ll_scan_result_more)
    LinearLayout ll_scan_result_more;

    //品牌目录
    @BindView(R.id.tv_scan_result_management)
    TextView tv_scan_result_management;
    @BindView(R.id.rcv_scan_result_brand_directory)
    RecyclerView rcv_scan_result_brand_directory;
    /**
     * Built in initViews over brandList; onResume and onStop use it, so initViews must run first.
     */
    BrandDirectoryAdapter brandDirectoryAdapter;
    /**
     * In-memory copy of the JSON brand list saved under SharedTools.Brand; deleting in manage mode
     * removes the same index from both, so their order must match.
     */
    List<BrandInfo> brandList;
    @BindView(R.id.ll_scan_result_management)
    LinearLayout ll_scan_result_management;
    //车主信息
    @BindView(R.id.tv_scan_result_owner_numbe)
    TextView tv_scan_result_owner_numbe;
    @BindView(R.id.rcv_scan_result_owner_information)
    RecyclerView rcv_scan_result_owner_information;
    OwnerInformationAdapter ownerInformationAdapter;
    /**
     * Owners returned by GetConsumerByModel; the owner adapter holds this same list instance.
     */
    List<Owner> ownerList;
    /**
     * Set by getCustomerByCarCode and read by getCar and GetCard later in the same chain.
     */
    Customer customer;
    /**
     * One loading dialog for the three-request customer chain; every success exit and failure path
     * of that chain dismisses it.
     */
    Dialog dialog;
    /**
     * Cars of the tapped customer, stored by getCar and searched by GetCard for the tapped car
     * code.
     */
    List<Car> carList;
    /**
     * Member cards from GetCard; a null reply becomes an empty list before it goes into the order
     * intent.
     */
    List<MemberCard> memberCardList;
    //保养周期
    AlertDialog maintenanceCycleDialog;
    /**
     * Filled by GetVTMaintenanceCycleList; while empty, the maintenance cycle button shows a toast
     * and opens nothing.
     */
    List<VTMaintenanceCycle> maintenanceCycleList;
    @BindView(R.id.tv_scan_result_offer)
    TextView tv_scan_result_offer;
    /**
     * Built on first use by showOfferDialog and kept, so later taps show the same dialog.
     */
    AlertDialog offerDialog;
    /**
     * Shop quotes added by GetVTSuotedPriceList; the offer dialog's adapter is bound to this
     * instance.
     */
    List<VTSuotedPrice> offerList;
    @BindView(R.id.tv_scan_result_car_bag)
    TextView tv_scan_result_car_bag;
    @BindView(R.id.tv_scan_result_maintenance_cycle)
    TextView tv_scan_result_maintenance_cycle;
    @BindView(R.id.tv_scan_result_technical_parameters)
    TextView tv_scan_result_technical_parameters;


    /**
     * Entry mode from the TYPE extra, 1 if absent: 1 uses the picked CarBrand extras, 2 a VIN
     * object, 3 a visit record. Only modes 2 and 3 have VIN-based data.
     */
    int type;
    String imagePath;
    /**
     * This and the next four CarBrand fields are set only in mode 1 and are forwarded unchanged to
     * the more-info and car-bag screens.
     */
    CarBrand carBrandMode;
    CarBrand carBrand;
    CarBrand carDisplacement;
    CarBrand carYear;
    CarBrand carSellModel;
    /**
     * Empty by default and stays empty in mode 1; in modes 2 and 3 it is the VIN sent in every
     * vehicle request.
     */
    String vinCode = "";
    String levelVehicleCode = "";
    /**
     * Filled from the fetched vehicle type and passed with vinCode to the cycle, brand and
     * directory screens; empty until the fetch succeeds.
     */
    String VehicleTypeId = "";
    /**
     * Null until GetVehicleTypeInfo succeeds with a result; the mode 2/3 branches of the click
     * handlers test it and show a toast instead of navigating.
     */
    VehicleTypeInfo vehicleTypeInfo;

    /**
     * Technical parameter content shown in a web view; null or empty makes the technical
     * parameters button show a toast.
     */
    String vtTechnical;
    /**
     * Brand and vehicle type joined with a slash, for example brand "A" and type "B" give "A/B";
     * it is the owner search key.
     */
    String barndModel;

    VIN vin;
    VisitVehicleVinInfo visitVehicleVinInfo;
    /**
     * Page number sent with the owner search; nothing here changes it from 1.
     */
    int pageNo = 1;
    /**
     * Stays at its default 0 here, so each owner reply replaces ownerList rather than adding to
     * it.
     */
    int httpType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);
        // Binding must come before initBaseViews and initViews, which use the bound views.
        ButterKnife.bind(this);
        initBaseViews();
        // Runs before the mode switch because setDataView and the network callbacks use the lists
        // and adapters it creates.
        initViews();
        type = getIntent().getIntExtra(TYPE, 1);
        switch (type) {
            case 1:
                carBrandMode = (CarBrand) getIntent().getSerializableExtra("carBrandMode");
                carBrand = (CarBrand) getIntent().getSerializableExtra("carBrand");
                carDisplacement = (CarBrand) getIntent().getSerializableExtra("carDisplacement");
                carYear = (CarBrand) getIntent().getSerializableExtra("carYear");
                carSellModel = (CarBrand) getIntent().getSerializableExtra("carSellModel");
                imagePath = getIntent().getStringExtra("imagePath");
                // Mode 1 has no VIN data to search brands with, so the brand directory header and
                // grid are hidden.
                ll_scan_result_management.setVisibility(View.GONE);
                rcv_scan_result_brand_directory.setVisibility(View.GONE);
                // Mode 1 can draw the header from the extras right away; modes 2 and 3 call
                // setDataView only once the vehicle type arrives.
                setDataView();
                break;
            case 2:
                vin = (VIN) getIntent().getSerializableExtra("VIN");
                // The VIN extra must be present, or getLevelId fails here; the lookup below sends
                // only vinCode.
                levelVehicleCode = vin.getLevelId();
                vinCode = getIntent().getStringExtra("vinCode");
                GetVehicleTypeInfo();
                break;
            case 3:
                visitVehicleVinInfo = (VisitVehicleVinInfo) getIntent().getSerializableExtra("visitVehicleVinInfo");
                // The visit record gives both codes directly, and the same fetch as mode 2
                // follows.
                levelVehicleCode = visitVehicleVinInfo.getLevelVehicleCode();
                vinCode = visitVehicleVinInfo.getVinCode();
                GetVehicleTypeInfo();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the saved brand list each time the screen returns, so changes made in
        // BrandActivity show here; mode 1 skips it because the grid is hidden.
        if (type != 1) {
            String data = SharedTools.getString(SharedTools.Brand);
            // A missing or empty saved value leaves the current grid as it is.
            if (!TextUtils.isEmpty(data)) {
                List<BrandInfo> list = GsonUtil.getInstance().fromJson(data, new TypeToken<List<BrandInfo>>() {
                }.getType());
                // Clearing and refilling keeps the same list instance the adapter holds, so
                // notifyDataSetChanged is enough.
                brandList.clear();
                brandList.addAll(list);
                brandDirectoryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The label text is the only record of manage mode; leaving the screen resets it to "管理"
        // so taps open brands again on return.
        if (tv_scan_result_management.getText().toString().equals("取消")) {
            tv_scan_result_management.setText("管理");
            tv_scan_result_management.setTextColor(getResources().getColor(R.color.blue));
            brandDirectoryAdapter.setOpenClose(false);
        }
    }

    @OnClick({R.id.ll_scan_result_more, R.id.tv_scan_result_maintenance_cycle, R.id.tv_scan_result_management, R.id.tv_scan_result_offer,
            R.id.tv_scan_result_car_bag, R.id.tv_scan_result_technical_parameters})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_scan_result_more://更多信息
                Intent intent = new Intent(ScanResultActivity.this, ScanResultCarMoreActivity.class);
                // Mode 1 forwards the picked selections; modes 2 and 3 need the fetched vehicle
                // type and both send TYPE 2.
                if (type == 1) {
                    intent.putExtra("carBrandMode", carBrandMode);
                    intent.putExtra("carBrand", carBrand);
                    intent.putExtra("carDisplacement", carDisplacement);
                    intent.putExtra("carYear", carYear);
                    intent.putExtra("carSellModel", carSellModel);
                    intent.putExtra("imagePath", imagePath);
                    intent.putExtra(TYPE, 1);
                } else {
                    if (vehicleTypeInfo == null) {
                        ToastUtil.show("获取车型信息失败");
                        return;
                    }
                    intent.putExtra("vehicleTypeInfo", vehicleTypeInfo);
                    intent.putExtra(TYPE, 2);
                }
                startActivity(intent);
                break;
            case R.id.tv_scan_result_car_bag:
                // Logs an analytics event before opening the car bag screen.
                MobclickAgent.onEvent(context, UMengEventType.chebaobaoweixiu.getValue());
                Intent intent2 = new Intent(ScanResultActivity.this, CarBagActivity.class);
                // Mode 3 falls through to mode 2, so both send the fetched vehicle type as TYPE 2.
                switch (type) {
                    case 1:
                        intent2.putExtra("carBrandMode", carBrandMode);
                        intent2.putExtra("carBrand", carBrand);
                        intent2.putExtra("carDisplacement", carDisplacement);
                        intent2.putExtra("carYear", carYear);
                        intent2.putExtra("carSellModel", carSellModel);
                        intent2.putExtra("imagePath", imagePath);
                        intent2.putExtra(TYPE, 1);
                        break;
                    case 3:
                    case 2:
                        if (vehicleTypeInfo == null) {
                            ToastUtil.show("获取车型信息失败");
                            return;
                        }
                        intent2.putExtra("vehicleTypeInfo", vehicleTypeInfo);
                        intent2.putExtra(TYPE, 2);
                        break;
                }
                startActivity(intent2);
                break;
            case R.id.tv_scan_result_maintenance_cycle://保养周期表
                MobclickAgent.onEvent(context, UMengEventType.baoyangzhouqi.getValue());
                // Mode 1 has no maintenance data, so the user is asked to use the VIN entry
                // instead.
                if (type == 1) {
                    ToastUtil.show("请选择vin码识别入口");
                    return;
                }
                // The list is empty both while the cycle request is pending and when it returned
                // nothing.
                if (maintenanceCycleList.size() == 0) {
                    ToastUtil.show("暂无保养信息");
                    return;
                }
                Intent cycleIntent = new Intent(ScanResultActivity.this, CycleOneActivity.class);
                // The cycle list goes to the next screen as a JSON string, together with the VIN
                // and vehicle type id.
                cycleIntent.putExtra("cycleList", GsonUtil.getInstance().toJson(maintenanceCycleList));
                cycleIntent.putExtra("vinCode", vinCode);
                cycleIntent.putExtra("VehicleTypeId", VehicleTypeId);
                startActivity(cycleIntent);
                break;
            case R.id.tv_scan_result_management:
                // Toggles manage mode: "管理" becomes "取消" in gray and the adapter switches to
                // delete mode; the other branch reverses all three.
                if (tv_scan_result_management.getText().toString().equals("管理")) {
                    tv_scan_result_management.setText("取消");
                    tv_scan_result_management.setTextColor(getResources().getColor(R.color.text_gray_6));
                    brandDirectoryAdapter.setOpenClose(true);
                } else {
                    tv_scan_result_management.setText("管理");
                    tv_scan_result_management.setTextColor(getResources().getColor(R.color.blue));
                    brandDirectoryAdapter.setOpenClose(false);
                }
                break;
            case R.id.tv_scan_result_offer://店铺报价
                MobclickAgent.onEvent(context, UMengEventType.Sdianbapjia.getValue());
                // Like the cycle button, quotes exist only for VIN-based modes and a non-empty
                // offerList.
                if (type == 1) {
                    ToastUtil.show("请选择vin码识别入口");
                    return;
                }
                if (offerList.size() == 0) {
                    ToastUtil.show("暂无报价信息");
                    return;
                }
                showOfferDialog();
                break;
            case R.id.tv_scan_result_technical_parameters:
                if (type == 1) {
                    ToastUtil.show("请选择vin码识别入口");
                    return;
                }
                // vtTechnical is passed as the page content of a common web view titled "技术参数".
                if (TextUtils.isEmpty(vtTechnical)) {
                    ToastUtil.show("暂无技术参数信息");
                    return;
                }
                WebViewActivity.startCommonWebView(ScanResultActivity.this, "技术参数", vtTechnical);
                break;
        }
    }


    @Override
    protected void initViews() {
        setTitle("扫描结果");
        brandList = new ArrayList<>();
        ownerList = new ArrayList<>();
        maintenanceCycleList = new ArrayList<>();
        offerList = new ArrayList<>();
        brandDirectoryAdapter = new BrandDirectoryAdapter(brandList, this);
        // Three-column grid with vertical scrolling turned off, so the grid does not scroll by
        // itself.
        rcv_scan_result_brand_directory.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcv_scan_result_brand_directory.setAdapter(brandDirectoryAdapter);
        rcv_scan_result_brand_directory.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View childView, int position) {
                // In manage mode a tap deletes the brand; otherwise it opens a screen.
                if (brandDirectoryAdapter.getOpenClose()) {//是管理状态
                    // A position equal to brandList.size() is one past the last brand and has no
                    // BrandInfo, so nothing is removed.
                    if (brandList.size() == position) {
                        return;
                    }
                    brandList.remove(position);
                    brandDirectoryAdapter.notifyDataSetChanged();
                    // Removes the same index from the saved JSON list so storage matches the grid;
                    // for example, tapping index 2 drops the third entry in both.
                    List<BrandInfo> list = GsonUtil.getInstance().fromJson(SharedTools.getString(SharedTools.Brand), new TypeToken<List<BrandInfo>>() {
                    }.getType());
                    list.remove(position);
                    SharedTools.saveData(SharedTools.Brand, GsonUtil.getInstance().toJson(list));
                } else {
                    Intent intent;
                    // Item view type 1 opens brand maintenance; any other type opens the smart
                    // directory for the tapped brand's ProductBrandId with the fetched vehicle
                    // type.
                    if (brandDirectoryAdapter.getItemViewType(position) == 1) {//跳转到品牌维护
                        intent = new Intent(ScanResultActivity.this, BrandActivity.class);
                    } else {//跳转到品牌
                        intent = new Intent(ScanResultActivity.this, SmartDirectoryActivity.class);
                        intent.putExtra("ProductBrandId", brandList.get(position).getProductBrandId());
                        intent.putExtra("vehicleTypeInfo", vehicleTypeInfo);
                    }
                    // Both target screens get the VIN and vehicle type id.
                    intent.putExtra("vinCode", vinCode);
                    intent.putExtra("VehicleTypeId", VehicleTypeId);
                    startActivity(intent);
                }
            }
        }));

        ownerInformationAdapter = new OwnerInformationAdapter(ownerList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Vertical owner list with its own scrolling turned off.
        rcv_scan_result_owner_information.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcv_scan_result_owner_information.setAdapter(ownerInformationAdapter);
        ownerInformationAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // The customer lookup needs the owner's car code; without one a toast explains
                // that the customer has no vehicle.
                if (!TextUtils.isEmpty(ownerList.get(position).getCarCode())) {
                    getCustomerByCarCode(ownerList.get(position).getCarCode());
                } else {
                    ToastUtil.show("此客户无车辆信息");
                }
            }
        });
    }

    private void setDataView() {
        switch (type) {
            case 1:
                // Mode 1 builds the logo URL from the base car icon URL plus imagePath and writes
                // the header as "brand model".
                GlideUtil.getInstance().loadImageCarLogo(context, Urls.BASE_CARICON_IMAGE + imagePath, iv_scan_result_logo);
                tv_scan_result_brand.setText(carBrand.getCateName() + " " + carBrandMode.getCateName());
                tv_scan_result_engine.setText(carDisplacement.getCateName());
                tv_scan_result_paragraph.setText(carYear.getCateName());
                break;
            case 3:
            case 2:
                // Modes 2 and 3 read everything from vehicleTypeInfo, so this branch may run only
                // after GetVehicleTypeInfo has set it.
                GlideUtil.getInstance().loadImageCarLogo(this, vehicleTypeInfo.getBrandPicUrl(), iv_scan_result_logo);
                tv_scan_result_brand.setText(vehicleTypeInfo.getBrandName() + " " + vehicleTypeInfo.getVehicleTypeName());
                tv_scan_result_engine.setText(vehicleTypeInfo.getDisplacement());
                tv_scan_result_paragraph.setText(vehicleTypeInfo.getModelYear());
                break;
        }
    }

    /**
     * 保养周期弹框
     */
    private void showMaintenanceCycleDialogDialog() {
        // Built once, then reused: later calls only show the existing dialog, whose adapter still
        // points at maintenanceCycleList.
        if (maintenanceCycleDialog == null) {
            maintenanceCycleDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.my_dialog_style)).create();
            maintenanceCycleDialog.setCancelable(true);
            maintenanceCycleDialog.setCanceledOnTouchOutside(false);
            // The dialog is shown before its window is changed; the width and the custom content
            // view are then applied to the live window, and setContentView replaces the default
            // alert layout.
            maintenanceCycleDialog.show();
            Window win = maintenanceCycleDialog.getWindow();
            // Removing the decor padding, together with MATCH_PARENT width, lets the content span
            // the full screen width.
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            win.setAttributes(lp);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_scan_result_offer, null);
            TextView tv_title = view.findViewById(com.tordetra.pospay.R.id.tv_title);
            RecyclerView rcv_offer = view.findViewById(R.id.rcv_offer);
            ImageView iv_close = view.findViewById(R.id.iv_close);
            // Reuses the offer dialog layout and adapter, with its own title and the maintenance
            // cycle list as data.
            tv_title.setText("保养周期表");
            rcv_offer.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            OfferAdapter offerAdapter = new OfferAdapter(maintenanceCycleList, this);
            rcv_offer.setAdapter(offerAdapter);
            offerAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(View view, int position) {

                }
            });
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    maintenanceCycleDialog.dismiss();
                }
            });
            win.setContentView(view);
        } else {
            maintenanceCycleDialog.show();
        }
    }

    /**
     * 报价弹框
     */
    private void showOfferDialog() {
        // Same build-once pattern as the maintenance dialog; later taps just show the existing
        // dialog again.
        if (offerDialog == null) {
            offerDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.my_dialog_style)).create();
            offerDialog.setCancelable(true);
            offerDialog.setCanceledOnTouchOutside(false);
            offerDialog.show();
            Window win = offerDialog.getWindow();
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            win.setAttributes(lp);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_scan_result_offer, null);
            TextView tv_title = view.findViewById(com.tordetra.pospay.R.id.tv_title);
            RecyclerView rcv_offer = view.findViewById(R.id.rcv_offer);
            ImageView iv_close = view.findViewById(R.id.iv_close);
            rcv_offer.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            // The adapter is bound to the offerList instance itself, so the dialog shows whatever
            // that list holds when it is displayed.
            OfferAdapter offerAdapter = new OfferAdapter(offerList, this);
            rcv_offer.setAdapter(offerAdapter);
            offerAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onClickListener(View view, int position) {

                }
            });
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    offerDialog.dismiss();
                }
            });
            win.setContentView(view);
        } else {
            offerDialog.show();
        }
    }

    private void GetVehicleTypeInfo() {
        // The type lookup sends only the VIN code.
        VisitVehicleVin visitVehicleVin = new VisitVehicleVin();
        visitVehicleVin.setVin(vinCode);
        NetWorkManager.getServiceRequest(QueryApiService.class).GetVehicleTypeInfo(visitVehicleVin).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ProgressObserver<VehicleTypeInfo>(ScanResultActivity.this, mDisposable) {
            @Override
            public void onSuccess(VehicleTypeInfo result, int resultCode, String message) {
                vehicleTypeInfo = result;
                // A null result leaves the header blank and starts none of the follow-up requests,
                // so the detail buttons keep showing their empty-data toasts.
                if (vehicleTypeInfo != null) {
                    // VehicleTypeId must be set before the three follow-up requests, because each
                    // of them sends it.
                    VehicleTypeId = vehicleTypeInfo.getVehicleTypeId();
                    setDataView();
                    GetVTSuotedPriceList();
                    GetVTMaintenanceCycleList();
                    GetVTTechnical();

                    // Built from the same result and used as the owner search key right after.
                    barndModel = vehicleTypeInfo.getBrandName() + "/" + vehicleTypeInfo.getVehicleTypeName();
                    GetConsumerByModel();
                }
            }
        });
    }

    /**
     * 店铺报价
     */
    private void GetVTSuotedPriceList() {
        VisitVehicleVin visitVehicleVin = new VisitVehicleVin();
        visitVehicleVin.setVin(vinCode);
        visitVehicleVin.setVehicleTypeId(VehicleTypeId);
        NetWorkManager.getServiceRequest(QueryApiService.class).GetVTSuotedPriceList(visitVehicleVin).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ResultObserver<List<VTSuotedPrice>>(ScanResultActivity.this, mDisposable) {
            @Override
            public void onSuccess(List<VTSuotedPrice> result, int resultCode, String message) {
                // Copying into a new list makes a null reply add nothing, so offerList stays empty
                // and the offer button shows its toast.
                List<VTSuotedPrice> list = new ArrayList<>();
                if (result != null) {
                    list.addAll(result);
                }
                // Adds to the existing list instead of replacing it, keeping the instance the
                // offer dialog adapter uses.
                offerList.addAll(list);
            }
        });
    }

    /**
     * @描述：查询保养周期表
     */
    private void GetVTMaintenanceCycleList() {
        VisitVehicleVin visitVehicleVin = new VisitVehicleVin();
        visitVehicleVin.setVin(vinCode);
        visitVehicleVin.setVehicleTypeId(VehicleTypeId);
        NetWorkManager.getServiceRequest(QueryApiService.class).GetVTMaintenanceCycleList(visitVehicleVin).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ResultObserver<List<VTMaintenanceCycle>>(ScanResultActivity.this, mDisposable, false) {
            @Override
            public void onSuccess(List<VTMaintenanceCycle> result, int resultCode, String message) {
                // A null reply adds nothing, so maintenanceCycleList stays empty and the cycle
                // button shows its toast.
                List<VTMaintenanceCycle> list = new ArrayList<>();
                if (result != null) {
                    list.addAll(result);
                }
                maintenanceCycleList.addAll(list);
            }
        });
    }

    /**
     * 获取技术参数信息
     */
    private void GetVTTechnical() {
        VisitVehicleVin visitVehicleVin = new VisitVehicleVin();
        visitVehicleVin.setVin(vinCode);
        visitVehicleVin.setVehicleTypeId(VehicleTypeId);
        NetWorkManager.getServiceRequest(QueryApiService.class).GetVTTechnical(visitVehicleVin).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ResultObserver<VTTechnical>(ScanResultActivity.this, mDisposable, false) {
            @Override
            public void onSuccess(VTTechnical result, int resultCode, String message) {
                // A null reply leaves vtTechnical null, which the technical parameters button
                // treats as empty.
                if (result != null) {
                    vtTechnical = result.getTechnicalParamInfo();
                }
            }
        });
    }

    /**
     * @描述:按车型查询对应的消费者联系方式（车主信息）
     */
    private void GetConsumerByModel() {
        // Without a brand/model key the owner search is skipped and the owner list stays empty.
        if (TextUtils.isEmpty(barndModel)) {
            return;
        }
        // Sends the brand/model key, an empty second argument, pageNo and 99.
        NetWorkManager.getServiceRequest(QueryApiService.class).GetConsumerByModel(barndModel, "", pageNo, 99).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ResultObserver<Data<List<Owner>>>(ScanResultActivity.this, mDisposable, false) {
            @Override
            public void onSuccess(Data<List<Owner>> result, int resultCode, String message) {
                List<Owner> list = new ArrayList<>();
                // Both a null wrapper and null data give an empty list rather than an error.
                if (result != null && result.getData() != null) {
                    list.addAll(result.getData());
                }
                if (httpType == 0) {
                    ownerList.clear();
                }
                ownerList.addAll(list);
                ownerInformationAdapter.notifyDataSetChanged();
                // The count label follows the list size, for example 3 owners show "3条".
                tv_scan_result_owner_numbe.setText(ownerList.size() + "条");
            }
        });
    }

    /**
     * 根据车辆编号获取客户信息
     *
     * @param carCode
     */
    private void getCustomerByCarCode(String carCode) {

        // The dialog opened here stays up through getCar and GetCard and is closed by whichever
        // step ends the chain.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        // Looks up the customer by the tapped car code within the current user's shop.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetConsumer("2", user.getShopId() + "", carCode).compose(SchedulerProvider.getInstance().applySchedulers()).subscribe(new ResultObserver<Customer>(this, mDisposable) {
            @Override
            public void onSuccess(Customer customerData, int resultCode, String message) {
                customer = customerData;
                // Only status "1" continues to the car lookup; any other status closes the dialog
                // and reports the customer as disabled.
                if (customer.getStatus().equals("1")) {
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

    private void getCar(String carCode) {
        // Cars are requested by customer id; the carCode argument is only passed on to GetCard.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetCar("2", customer.getId() + "", "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<Car>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<Car> result, int resultCode, String message) {
                        // A customer with no cars ends the chain with a toast, and no order screen
                        // opens.
                        if (result == null || result.size() == 0) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ToastUtil.show("此客户无车辆信息");
                            return;
                        }
                        // Kept for GetCard, which picks the tapped car from this list and sends
                        // the list with the order.
                        carList = result;
                        GetCard(carCode);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

    }

    private void GetCard(String carCode) {
        // Member cards are requested by the customer's consumer id.
        NetWorkManager.getServiceRequest(CustomerApiService.class).GetCard("2", customer.getConsumerId(), "", "true")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<MemberCard>>(this, mDisposable) {
                    @Override
                    public void onSuccess(List<MemberCard> result, int resultCode, String message) {
                        // This is the last request of the chain, so the dialog is closed on
                        // success before the order screen opens.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        memberCardList = result;
                        // A null or empty reply becomes an empty list, so the order intent always
                        // carries a list.
                        if (memberCardList == null || memberCardList.size() == 0) {
                            memberCardList = new ArrayList<>();
                        }
                        //根据车辆号获取相应车辆
                        Car car = null;
                        // Picks the car whose code matches the tapped one; if none matches, car
                        // stays null and is sent as null.
                        for (int i = 0; i < carList.size(); i++) {
                            if (carList.get(i).getCarCode().equals(carCode)) {
                                car = carList.get(i);
                                break;
                            }
                        }
                        // Marks the first card as selected when any card exists.
                        if (memberCardList.size() > 0) {
                            memberCardList.get(0).setSelect(true);
                        }

                        Intent intent = new Intent(ScanResultActivity.this, NewOrderActivity.class);
                        intent.putExtra("customer", customer);
                        intent.putExtra("car", car);
                        intent.putExtra("carList", (Serializable) carList);
                        intent.putExtra("memberCardList", (Serializable) memberCardList);
                        // Sends 1001 as TYPE, and this screen finishes after starting the order
                        // screen, so Back does not return here.
                        intent.putExtra(TYPE, 1001);
                        startActivity(intent);
                        finish();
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
