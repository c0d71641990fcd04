/*
 * Drives a parts-lookup screen keyed on a 17-character VIN, plus a saved brand grid, a
 * parts-category grid and a cart badge. Typing or setting a VIN starts a chain of requests: look
 * up the VIN, record the visit, load the vehicle type, then fetch quotes, maintenance cycles and
 * categories. VehicleTypeId stays empty until a vehicle type loads, and every action that needs it
 * first sends the user to the scanner. When the scan result comes back through getData, isClick
 * and selectPisotion let the matching network callback finish the action the user first tapped.
 * Brand management edits both the in-memory brand list and its JSON copy in SharedTools.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.BaseFragment;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.RecyclerItemClickListener;
import com.tordetra.palmeshopcarefree.activity.query.BrandActivity;
import com.tordetra.palmeshopcarefree.activity.query.CycleOneActivity;
import com.tordetra.palmeshopcarefree.activity.query.QueryActivity;
import com.tordetra.palmeshopcarefree.activity.query.QueryScanActivity;
import com.tordetra.palmeshopcarefree.activity.query.ScanResultCarMoreActivity;
import com.tordetra.palmeshopcarefree.activity.query.SmartDirectoryActivity;
import com.tordetra.palmeshopcarefree.activity.query.adapter.BrandDirectoryAdapter;
import com.tordetra.palmeshopcarefree.activity.query.adapter.OfferAdapter;
import com.tordetra.palmeshopcarefree.activity.query.adapter.ProductClassAdapter;
import com.tordetra.palmeshopcarefree.entity.BrandInfo;
import com.tordetra.palmeshopcarefree.entity.CDProduct;
import com.tordetra.palmeshopcarefree.entity.CDProductClass;
import com.tordetra.palmeshopcarefree.entity.VIN;
import com.tordetra.palmeshopcarefree.entity.VTMaintenanceCycle;
import com.tordetra.palmeshopcarefree.entity.VTSuotedPrice;
import com.tordetra.palmeshopcarefree.entity.VehicleTypeInfo;
import com.tordetra.palmeshopcarefree.entity.VinSub;
import com.tordetra.palmeshopcarefree.entity.VisitVehicleVin;
import com.tordetra.palmeshopcarefree.http.api.CustomerApiService;
import com.tordetra.palmeshopcarefree.http.api.QueryApiService;
import com.tordetra.palmeshopcarefree.util.GsonUtil;
import com.tordetra.palmeshopcarefree.util.UMengEventType;
import com.tordetra.palmeshopcarefree.util.VersionUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class QueryFragment extends BaseFragment {


    @BindView(R.id.tv_query_vin)
    TextView tv_query_vin;
    @BindView(R.id.et_query_vin)
    EditText et_query_vin;
    @BindView(R.id.iv_query_close)
    ImageView iv_query_close;
    @BindView(R.id.tv_query_brand_model)
    TextView tv_query_brand_model;
    @BindView(R.id.tv_query_vin_content)
    TextView tv_query_vin_content;
    @BindView(R.id.iv_query_brand_model_close)
    ImageView iv_query_brand_model_close;

    @BindView(R.id.tv_query_sweep_record)
    TextView tv_query_sweep_record;
    @BindView(R.id.tv_query_barnd_management)
    TextView tv_query_barnd_management;
    @BindView(R.id.rcv_query_parts_classification)
    RecyclerView rcv_query_parts_classification;
    @BindView(R.id.rcv_query_brand_directory)
    RecyclerView rcv_query_brand_directory;
    @BindView(R.id.tv_query_shopping_cart)
    TextView tv_query_shopping_cart;
    @BindView(R.id.fl_query_shopping_cart)
    FrameLayout fl_query_shopping_cart;

    @BindView(R.id.tv_query_car_information)
    TextView tv_query_car_information;
    @BindView(R.id.tv_query_result_offer)
    TextView tv_query_result_offer;
    @BindView(R.id.tv_query_maintenance_cycle)
    TextView tv_query_maintenance_cycle;
    @BindView(R.id.tv_query_historical_inquiry)
    TextView tv_query_historical_inquiry;


    /**
     * Shows brandList in a three-column grid; its open/close flag switches item taps between
     * opening a brand and deleting it.
     */
    private BrandDirectoryAdapter brandDirectoryAdapter;
    private ProductClassAdapter productClassAdapter;

    /**
     * Shared by reference with brandDirectoryAdapter, so the list is changed in place and the
     * adapter is notified rather than the list being replaced.
     */
    private List<BrandInfo> brandList = new ArrayList<>();
    /**
     * Filled in place by GetCDProductClassList and read by index when a category is tapped or a
     * deferred tap is replayed.
     */
    private List<CDProductClass> productClassList = new ArrayList<>();


    /**
     * Empty means no vehicle type is resolved yet, and every vehicle-dependent action then
     * triggers a scan instead. It is set from the loaded VehicleTypeInfo and cleared when the VIN
     * field is emptied.
     */
    private String VehicleTypeId = "";
    /**
     * Mirrors the VIN field's text on every edit, so requests after GetVIN use this value rather
     * than reading the field again.
     */
    private String vinCode = "";
    /**
     * True between a getData call and the first callback that consumes the pending action for
     * selectPisotion. Each consumer resets it so the action runs only once.
     */
    private boolean isClick;

    /**
     * Remembered at tap time so GetCDProductClassList can replay the category tap once a scan has
     * resolved the vehicle.
     */
    private int productClassPosition;
    /**
     * Remembered at tap time so GetVehicleTypeInfo can replay the brand tap once a scan has
     * resolved the vehicle.
     */
    private int brandPosition;

    /**
     * Latest vehicle type from GetVehicleTypeInfo, passed as an extra to the detail and directory
     * screens.
     */
    private VehicleTypeInfo vehicleTypeInfo;

    /**
     * Holds at most one entry, the single VIN object from the last lookup, so its size is only a
     * null test.
     */
    List<VIN> vinList;

    /**
     * Written just before each scan() call and read in the network callbacks to decide which
     * deferred action to run.
     */
    int selectPisotion; //0 VIN码 1 车辆信息  2  车型报价  3 保养周期  4  零件分类 5 品牌


    /**
     * Receives the result of the request sent by scan(). Results are routed here through
     * onRequestPermissionsResult.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // 100 is the request code used in scan(), so a grant opens the scanner just as the
            // already-granted path does.
            if (requestCode == 100) {

                Intent intent = new Intent(getActivity(), QueryScanActivity.class);
                intent.putExtra("TYPE", 1);
                startActivity(intent);

            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {

            // Only permanently denied permissions get the settings prompt; a plain denial does
            // nothing, and the user can tap again to be asked again.
            if (AndPermission.hasAlwaysDeniedPermission(getActivity(), deniedPermissions)) {
                AndPermission.defaultSettingDialog(getActivity(), 300)
                        .setTitle("权限申请失败")
                        .setMessage("此功能必须拥有文件读取权限，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置")
                        .show();
            }
        }
    };
    /**
     * Loading dialog created lazily on the first VIN lookup and reused afterward; it is dismissed
     * on every end of the GetVIN/SaveVisitVehicleVin chain.
     */
    Dialog dialog;

    /**
     * Used by BaseFragment to inflate the root view returned from super.onCreateView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.query_fragment;
    }

    Unbinder unbinder;

    View view;

    /**
     * Binding has to come before initView, because initView uses the bound views right away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }


    /**
     * Runs on every return to this screen so brands added elsewhere, cart quantities and the
     * order-assistant permission are re-read each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        String brand = SharedTools.getString(SharedTools.Brand);

        // An empty stored value leaves the current brand list untouched rather than clearing it.
        if (!TextUtils.isEmpty(brand)) {
            List<BrandInfo> infoList = GsonUtil.getInstance().fromJson(brand, new TypeToken<List<BrandInfo>>() {
            }.getType());

            // Replaced in place because the adapter holds this same list instance.
            brandList.clear();
            brandList.addAll(infoList);
            brandDirectoryAdapter.notifyDataSetChanged();
        }
        calculateNum();
        // Historical inquiry is enabled only when the order-assistant flag is set and the user
        // also has the PlaceOrder permission; otherwise it is disabled and shown in gray.
        if (SharedTools.getBooleanFalse(SharedTools.IsOrderAssistant) && Util.getPermission(Permission.PlaceOrder)) {
            tv_query_historical_inquiry.setEnabled(true);
            tv_query_historical_inquiry.setTextColor(getResources().getColor(R.color.blue));
            tv_query_historical_inquiry.setBackgroundResource(R.drawable.button_blue_stroke);
        } else {
            tv_query_historical_inquiry.setEnabled(false);
            tv_query_historical_inquiry.setTextColor(getResources().getColor(R.color.text_gray_6));
            tv_query_historical_inquiry.setBackgroundResource(R.drawable.shape_gray_stroke_twenty_bg);
        }

    }

    /**
     * Sums the quantity field of every CDProduct row stored in LitePal to get the cart badge
     * count. For example, rows with numbers 2 and 3 show "5".
     */
    private void calculateNum() {
        List<CDProduct> cdProductList = LitePal.findAll(CDProduct.class);
        int num = 0;
        if (cdProductList != null && cdProductList.size() > 0) {
            for (CDProduct cdProduct : cdProductList) {

                num = num + cdProduct.getNumber();

            }
        }
        // INVISIBLE, not GONE, keeps the badge's space in the layout when the cart is empty.
        if (num == 0) {
            tv_query_shopping_cart.setVisibility(View.INVISIBLE);
        } else {
            tv_query_shopping_cart.setVisibility(View.VISIBLE);
            tv_query_shopping_cart.setText(num + "");
        }
    }


    /**
     * Leaving the screen drops brand-management mode if it is on, so the grid comes back in normal
     * tap-to-open mode.
     */
    @Override
    public void onStop() {
        super.onStop();

        // The button's own label holds the mode state: "取消" shows while management is on.
        if (tv_query_barnd_management.getText().toString().equals("取消")) {
            tv_query_barnd_management.setText("管理");
            tv_query_barnd_management.setTextColor(getResources().getColor(R.color.blue));
            brandDirectoryAdapter.setOpenClose(false);
        }

    }


    /**
     * Entry point for a VIN supplied from outside the fragment. It sets isClick first, then sets
     * the text, so the watcher's GetVIN call and the callbacks that follow see a pending action.
     */
    public void getData(String inputServer) {
        isClick = true;
        // The null check keeps a call made before the views are bound, or after they are unbound,
        // from failing.
        if (et_query_vin != null) {
            et_query_vin.setText(inputServer);
        }
    }

    private void initView() {
        // The watcher is the only trigger for a VIN lookup, so a typed VIN and a VIN from getData
        // follow the same path.
        et_query_vin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                vinCode = s.toString();
                // Clearing the field, whether by a close button or by confirming the invalid-VIN
                // message, drops the resolved vehicle type and the cached quotes and cycles, so
                // later taps ask for a scan again.
                if (TextUtils.isEmpty(s.toString())) {
                    iv_query_close.setVisibility(View.GONE);

                    VehicleTypeId = "";
                    offerList.clear();
                    maintenanceCycleList.clear();

                } else {
                    iv_query_close.setVisibility(View.VISIBLE);
                    // A lookup fires only when the length is exactly 17. Shorter or longer input
                    // just shows the clear button.
                    if (s.toString().length() == 17) {
                        GetVIN();
                    }

                }

            }
        });

        productClassAdapter = new ProductClassAdapter(productClassList, getActivity());
        // Four fixed columns with vertical scrolling turned off, so the grid lays out all of its
        // items and leaves scrolling to the enclosing layout.
        rcv_query_parts_classification.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcv_query_parts_classification.setAdapter(productClassAdapter);
        productClassAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View itemView, int position) {
                // The position is saved even when a scan is needed, so GetCDProductClassList can
                // reopen this same category afterward.
                productClassPosition = position;

                if (TextUtils.isEmpty(VehicleTypeId)) {

                    selectPisotion = 4;
                    scan();//获取VehicleTypeId
                } else {
                    // A vehicle is already known: open the smart directory for this category right
                    // away with the current vehicle context. The brand list is attached only when
                    // it has entries.
                    Intent intent = new Intent(getActivity(), SmartDirectoryActivity.class);
                    if (brandList != null && brandList.size() > 0) {
                        intent.putExtra("brandList", GsonUtil.getInstance().toJson(brandList));
                    }
                    // CDProductClass is cast to Parcelable so the putExtra(String, Parcelable)
                    // overload is chosen.
                    intent.putExtra("CDProductClass", (Parcelable) productClassList.get(position));
                    intent.putExtra("vehicleTypeInfo", vehicleTypeInfo);
                    intent.putExtra("vinCode", vinCode);
                    intent.putExtra("VehicleTypeId", VehicleTypeId);

                    intent.putExtra("TYPE", 1);//零件分类
                    startActivity(intent);
                }

            }
        });


        // Three fixed columns, not scrollable, like the category grid.
        brandDirectoryAdapter = new BrandDirectoryAdapter(brandList, getActivity());
        rcv_query_brand_directory.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcv_query_brand_directory.setAdapter(brandDirectoryAdapter);
        // Item taps are detected with a touch listener on the RecyclerView rather than on the
        // adapter.
        rcv_query_brand_directory.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // In management mode a tap deletes the tapped brand instead of opening it.
                if (brandDirectoryAdapter.getOpenClose()) {
                    // A position equal to brandList.size() is past the last brand entry and has
                    // nothing to delete, so it is ignored.
                    if (brandList.size() == position) {
                        return;
                    }
                    // The same index is removed from the in-memory list and from a fresh parse of
                    // the stored JSON, then the JSON is saved back. This keeps the two in step
                    // only while they hold the same order, as onResume loads them.
                    brandList.remove(position);
                    brandDirectoryAdapter.notifyDataSetChanged();
                    List<BrandInfo> infoList = GsonUtil.getInstance().fromJson(SharedTools.getString(SharedTools.Brand), new TypeToken<List<BrandInfo>>() {
                    }.getType());
                    infoList.remove(position);
                    SharedTools.saveData(SharedTools.Brand, GsonUtil.getInstance().toJson(infoList));

                } else {

                    // Saved so a deferred brand tap can be replayed by GetVehicleTypeInfo after a
                    // scan.
                    brandPosition = position;

                    // View type 1 opens BrandActivity without needing a vehicle; any other type is
                    // a brand entry that needs VehicleTypeId.
                    if (brandDirectoryAdapter.getItemViewType(brandPosition) == 1) {
                        Intent intent = new Intent(getActivity(), BrandActivity.class);
                        intent.putExtra("vinCode", vinCode);
                        intent.putExtra("VehicleTypeId", VehicleTypeId);
                        startActivity(intent);

                    } else {

                        if (TextUtils.isEmpty(VehicleTypeId)) {
                            selectPisotion = 5;
                            scan();//获取VehicleTypeId
                        } else {
                            Intent intent = new Intent(getActivity(), SmartDirectoryActivity.class);
                            intent.putExtra("ProductBrandId", brandList.get(brandPosition).getProductBrandId());
                            intent.putExtra("ProductBrandName", brandList.get(brandPosition).getProductBrandName());
                            intent.putExtra("vehicleTypeInfo", vehicleTypeInfo);
                            intent.putExtra("vinCode", vinCode);
                            intent.putExtra("VehicleTypeId", VehicleTypeId);
                            startActivity(intent);
                        }

                    }

                }
            }
        }));
        // First load with no VIN or vehicle type, so only the level-1 flag is sent.
        // GetVehicleTypeInfo reloads the list once a vehicle is known.
        GetCDProductClassList();

        // When getVersionType returns false, the quote, maintenance and history buttons are hidden
        // but still take up their space.
        if (!VersionUtil.INSTANCE.getVersionType(getActivity())){
            tv_query_result_offer.setVisibility(View.INVISIBLE);
            tv_query_maintenance_cycle.setVisibility(View.INVISIBLE);
            tv_query_historical_inquiry.setVisibility(View.INVISIBLE);

        }

    }


    @OnClick({R.id.tv_query_vin, R.id.tv_query_barnd_management, R.id.tv_query_car_information, R.id.tv_query_result_offer, R.id.tv_query_maintenance_cycle, R.id.tv_query_historical_inquiry, R.id.fl_query_shopping_cart, R.id.tv_query_sweep_record, R.id.iv_query_brand_model_close, R.id.iv_query_close})
    public void onViewClicked(View view) {
        // Each vehicle-dependent case follows one pattern: with a vehicle type it acts at once;
        // without one it records selectPisotion and scans, and a later network callback finishes
        // the action.
        switch (view.getId()) {
            case R.id.tv_query_vin:
                // A quick second tap is ignored so the scanner does not open twice.
                if (Util.isDoubleClick()) {
                    return;
                }
                MobclickAgent.onEvent(context, UMengEventType.shibeivinma.getValue());
                // Code 0 only starts a scan; no callback checks for 0, so the scan result just
                // fills in the VIN.
                selectPisotion = 0;
                scan();
                break;

            // Undoes a resolved vehicle: clears the summary, brings the VIN field back and empties
            // it, which makes the watcher reset the vehicle state.
            case R.id.iv_query_brand_model_close:
                tv_query_brand_model.setText("");
                tv_query_vin_content.setText("");
                iv_query_brand_model_close.setVisibility(View.GONE);
                et_query_vin.setVisibility(View.VISIBLE);
                et_query_vin.setText("");
                break;
            case R.id.iv_query_close:
                // Emptying the field fires the watcher, which hides this button and clears the
                // vehicle state.
                et_query_vin.setText("");
                break;

            case R.id.fl_query_shopping_cart: //跳转到购物车
                // QueryActivity chooses its page from "position": 2 is used for the cart, 1 for
                // scan records, 3 for historical inquiry.
                Intent intent1 = new Intent(getActivity(), QueryActivity.class);
                intent1.putExtra("position", 2);
                startActivity(intent1);
                break;

            case R.id.tv_query_sweep_record: //跳转到扫码记录
                Intent intent = new Intent(getActivity(), QueryActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;

            case R.id.tv_query_car_information:

                // Without a vehicle type, code 1 is recorded; GetVehicleTypeInfo opens the
                // vehicle-info screen after the scan.
                if (TextUtils.isEmpty(VehicleTypeId)) {

                    selectPisotion = 1;
                    scan();//获取VehicleTypeId
                } else {

                    Intent intent2 = new Intent(getActivity(), ScanResultCarMoreActivity.class);
                    intent2.putExtra("TYPE", 2);
                    intent2.putExtra("vehicleTypeInfo", vehicleTypeInfo);
                    startActivity(intent2);
                }
                break;
            case R.id.tv_query_barnd_management:
                // Flips between normal mode and delete mode by checking the button's current
                // label.
                if (tv_query_barnd_management.getText().toString().equals("管理")) {
                    tv_query_barnd_management.setText("取消");
                    tv_query_barnd_management.setTextColor(getResources().getColor(R.color.text_gray_6));
                    brandDirectoryAdapter.setOpenClose(true);

                } else {
                    tv_query_barnd_management.setText("管理");
                    tv_query_barnd_management.setTextColor(getResources().getColor(R.color.blue));
                    brandDirectoryAdapter.setOpenClose(false);
                }
                break;
            case R.id.tv_query_result_offer: //车型报价
                MobclickAgent.onEvent(context, UMengEventType.Sdianbapjia.getValue());

                // Without a vehicle type, code 2 is recorded; GetVTSuotedPriceList shows the quote
                // dialog after the scan.
                if (TextUtils.isEmpty(VehicleTypeId)) {

                    selectPisotion = 2;
                    scan();//获取VehicleTypeId
                } else {
                    // Quotes were fetched when the vehicle loaded, so an empty list here means the
                    // vehicle has none and only a toast is shown.
                    if (offerList.size() == 0) {
                        ToastUtil.show("当前车型无4S店报价");
                        return;
                    }
                    showOfferDialog();
                }

                break;
            case R.id.tv_query_maintenance_cycle:
                MobclickAgent.onEvent(context, UMengEventType.baoyangzhouqi.getValue());
                if (TextUtils.isEmpty(VehicleTypeId)) {

                    selectPisotion = 3;
                    scan();//获取VehicleTypeId
                } else {
                    // The cycles come from GetVTMaintenanceCycleList; without a vehicle type, code
                    // 3 defers this same screen until after the scan.
                    if (maintenanceCycleList.size() == 0) {
                        ToastUtil.show("暂无保养信息");
                        return;
                    }

                    Intent intent4 = new Intent(getActivity(), CycleOneActivity.class);
                    // The list is sent as a JSON string rather than as objects.
                    intent4.putExtra("cycleList", GsonUtil.getInstance().toJson(maintenanceCycleList));
                    intent4.putExtra("vinCode", vinCode);
                    intent4.putExtra("VehicleTypeId", VehicleTypeId);
                    startActivity(intent4);
                }
                break;
            case R.id.tv_query_historical_inquiry:
                Intent intent3 = new Intent(getActivity(), QueryActivity.class);
                intent3.putExtra("position", 3);
                startActivity(intent3);
                break;

        }

    }


    /**
     * Opens the scanner only when camera, write-storage and read-storage are all granted.
     * Otherwise it asks for all three with request code 100, and the listener opens the scanner on
     * a grant.
     */
    private void scan() {
        if (AndPermission.hasPermission(getActivity(), Manifest.permission.CAMERA)
                && AndPermission.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && AndPermission.hasPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {

            Intent intent = new Intent(getActivity(), QueryScanActivity.class);
            intent.putExtra("TYPE", 1);
            startActivity(intent);
        } else {
            AndPermission.with(getActivity())
                    .requestCode(100)
                    .permission(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .send();
        }
    }

    /**
     * Shows offerList in a three-column grid inside a full-width dialog. The back key closes it
     * but a touch outside does not.
     */
    private void showOfferDialog() {
        // The style wrapper applies my_dialog_style to the dialog.
        AlertDialog inputDialogone = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.my_dialog_style)).create();
        inputDialogone.setCancelable(true);
        inputDialogone.setCanceledOnTouchOutside(false);
        // The dialog is shown before its window is changed; the width, padding and content are
        // then set on the live window.
        inputDialogone.show();
        Window win = inputDialogone.getWindow();
        // Zero decor padding together with MATCH_PARENT width lets the content span the whole
        // screen width.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//屏幕宽度
        win.setAttributes(lp);

        // Inflated with a null parent and then set as the whole window content, replacing the
        // dialog's default layout.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_scan_result_offer, null);
        RecyclerView rcv_offer = view.findViewById(R.id.rcv_offer);
        ImageView iv_close = view.findViewById(R.id.iv_close);

        rcv_offer.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        OfferAdapter offerAdapter = new OfferAdapter(offerList, getActivity());
        rcv_offer.setAdapter(offerAdapter);
        // Item taps in the quote grid do nothing.
        offerAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View itemView, int position) {

            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDialogone.dismiss();
            }
        });
        win.setContentView(view);
    }

    /**
     * Forwards the framework result to AndPermission, which calls listener.onSucceed or onFailed
     * for the code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    /**
     * Releases the ButterKnife bindings made in onCreateView when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Loads the category grid. VIN and vehicle type are sent only when known, so the first call
     * sends just the level-1 flag and the call after a vehicle loads sends all three.
     */
    private void GetCDProductClassList() {
        VisitVehicleVin vehicleVin = new VisitVehicleVin();
        vehicleVin.setIsLevel1Fixed(1);
        if (!TextUtils.isEmpty(vinCode)) {
            vehicleVin.setVin(vinCode);
        }
        if (!TextUtils.isEmpty(VehicleTypeId)) {
            vehicleVin.setVehicleTypeId(VehicleTypeId);

        }
        NetWorkManager.getServiceRequest(QueryApiService.class)
                .GetCDProductClassList(vehicleVin)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<CDProductClass>>(getActivity(), mDisposable, false) {
                    @Override
                    public void onSuccess(List<CDProductClass> list, int resultCode, String message) {
                        // A null result becomes an empty list, so the grid is cleared instead of
                        // failing.
                        List<CDProductClass> classList = new ArrayList<>();
                        if (list != null) {
                            classList.addAll(list);
                        }
                        productClassList.clear();
                        productClassList.addAll(classList);
                        productClassAdapter.notifyDataSetChanged();
                        // Finishes a category tap deferred by a scan (code 4). isClick is cleared
                        // even if the checks below skip the navigation.
                        if (isClick && selectPisotion == 4) {
                            isClick = false;

                            // The saved position is checked against the new list size, since the
                            // reloaded list can be shorter than the one that was tapped.
                            if (productClassList.size() > productClassPosition) {
                                  // The deferred open happens only for a category whose HaveFlag
                                  // is "Y"; other categories give no feedback.
                                  if(!TextUtils.isEmpty(productClassList.get(productClassPosition).getHaveFlag())&&productClassList.get(productClassPosition).getHaveFlag().equals("Y")){
                                      Intent intent = new Intent(getActivity(), SmartDirectoryActivity.class);
                                      if (brandList != null && brandList.size() > 0) {
                                          intent.putExtra("brandList", GsonUtil.getInstance().toJson(brandList));
                                      }
                                      intent.putExtra("CDProductClass", (Parcelable) productClassList.get(productClassPosition));
                                      intent.putExtra("vehicleTypeInfo", vehicleTypeInfo);
                                      intent.putExtra("vinCode", vinCode);
                                      intent.putExtra("VehicleTypeId", VehicleTypeId);
                                      intent.putExtra("TYPE", 1);//零件分类
                                      startActivity(intent);
                                  }

                            }
                        }

                    }

                });

    }

    /**
     * First step of the VIN chain. It shows the loading dialog, looks up the field's current text,
     * and on a non-null result goes on to SaveVisitVehicleVin, which closes the dialog.
     */
    private void GetVIN() {
        if (dialog == null) {
            dialog = DialogUtil.createLoadingDialog(getActivity(), "正在加载...");
        }

        // The dialog stays up across GetVIN and SaveVisitVehicleVin and is dismissed on each of
        // their end paths.
        dialog.show();

        VinSub vinSub = new VinSub();
        vinSub.setVin(et_query_vin.getText().toString());

        NetWorkManager.getServiceRequest(CustomerApiService.class)
                .VIN(vinSub)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<VIN>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(VIN vin, int resultCode, String message) {

                        // Rebuilt on each lookup, so a null result leaves the list empty.
                        vinList = new ArrayList<>();
                        if (vin != null) {
                            vinList.add(vin);
                        }
                        if (vinList.size() > 0) {
                            SaveVisitVehicleVin();
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // No vehicle data: the dialog is closed and a one-button message is
                            // shown. Confirming empties the field, which resets the state through
                            // the watcher.
                            MessageDialog messageDialog = new MessageDialog(getActivity(), "未获取到车型信息，请检查VIN码是否合法",
                                    new MessageDialog.OnClickListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            et_query_vin.setText("");

                                        }

                                        @Override
                                        public void onCancelClick() {

                                        }
                                    });

                            messageDialog.show();
                            messageDialog.hideCancelButton();
                        }
                    }

                    // On a failed request the error is logged and the dialog closed; the chain
                    // stops and the entered VIN stays in the field.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        MLog.i(errorMsg);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

    }

    /**
     * Records the visit for the entered VIN. Only a successful save goes on to GetVehicleTypeInfo;
     * a failure just closes the dialog.
     */
    private void SaveVisitVehicleVin() {
        VisitVehicleVin visitVehicleVin = new VisitVehicleVin();
        visitVehicleVin.setVin(et_query_vin.getText().toString());
        NetWorkManager.getServiceRequest(QueryApiService.class)
                .SaveVisitVehicleVin(visitVehicleVin)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Integer>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(Integer integer, int resultCode, String message) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        GetVehicleTypeInfo();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

    }

    /**
     * Loads the vehicle type for vinCode. On a non-null result it shows the summary, sets
     * VehicleTypeId, replays a deferred vehicle-info or brand tap, then starts the quote, cycle
     * and category requests.
     */
    private void GetVehicleTypeInfo() {
        VisitVehicleVin visitVehicleVin = new VisitVehicleVin();
        visitVehicleVin.setVin(vinCode);

        NetWorkManager.getServiceRequest(QueryApiService.class)
                .GetVehicleTypeInfo(visitVehicleVin)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<VehicleTypeInfo>(getActivity(), mDisposable) {
                    @Override
                    public void onSuccess(VehicleTypeInfo info, int resultCode, String message) {
                        // The field is assigned even when info is null, but the rest of the update
                        // runs only for a non-null result.
                        vehicleTypeInfo = info;
                        if (vehicleTypeInfo != null) {
                            // The VIN input is swapped for the summary text; the summary's close
                            // button swaps it back.
                            et_query_vin.setVisibility(View.GONE);
                            iv_query_close.setVisibility(View.GONE);

                            // The brand name is appended with no separator, and the type name and
                            // displacement each get a trailing space. For example, "A", "B", "1.6"
                            // and "AT" give "AB 1.6 AT".
                            StringBuilder sf = new StringBuilder("");

                            if (!TextUtils.isEmpty(vehicleTypeInfo.getBrandName())) {
                                sf.append(vehicleTypeInfo.getBrandName());
                            }

                            if (!TextUtils.isEmpty(vehicleTypeInfo.getVehicleTypeName())) {
                                sf.append(vehicleTypeInfo.getVehicleTypeName() + " ");

                            }
                            if (!TextUtils.isEmpty(vehicleTypeInfo.getDisplacement())) {
                                sf.append(vehicleTypeInfo.getDisplacement() + " ");
                            }
                            if (!TextUtils.isEmpty(vehicleTypeInfo.getTransmissionDes())) {
                                sf.append(vehicleTypeInfo.getTransmissionDes());
                            }
                            tv_query_brand_model.setText(sf.toString());

                            tv_query_vin_content.setText(visitVehicleVin.getVin());
                            iv_query_brand_model_close.setVisibility(View.VISIBLE);

                            // From here on, taps on vehicle-dependent buttons act at once instead
                            // of scanning.
                            VehicleTypeId = vehicleTypeInfo.getVehicleTypeId();


                            // Only codes 1 and 5 are finished here. Codes 2, 3 and 4 wait for the
                            // requests started below, since they need that data.
                            if (isClick && (selectPisotion == 1 || selectPisotion == 5)) {
                                isClick = false;
                                if (selectPisotion == 1) {//跳转车辆信息
                                    Intent intent2 = new Intent(getActivity(), ScanResultCarMoreActivity.class);
                                    intent2.putExtra("TYPE", 2);
                                    intent2.putExtra("vehicleTypeInfo", vehicleTypeInfo);
                                    startActivity(intent2);
                                } else {//跳转品牌或者智能目录


                                    Intent intent;

                                    // Repeats the brand-tap branching with the saved
                                    // brandPosition: view type 1 opens BrandActivity with only the
                                    // VIN and type id, and any other type opens the smart
                                    // directory for that brand.
                                    if (brandDirectoryAdapter.getItemViewType(brandPosition) == 1) {

                                        intent = new Intent(getActivity(), BrandActivity.class);


                                    } else {
                                        intent = new Intent(getActivity(), SmartDirectoryActivity.class);
                                        intent.putExtra("ProductBrandId", brandList.get(brandPosition).getProductBrandId());
                                        intent.putExtra("ProductBrandName", brandList.get(brandPosition).getProductBrandName());
                                        intent.putExtra("vehicleTypeInfo", vehicleTypeInfo);
                                    }
                                    intent.putExtra("vinCode", vinCode);
                                    intent.putExtra("VehicleTypeId", VehicleTypeId);
                                    startActivity(intent);


                                }

                            }


                            // The three requests run independently, and each callback checks
                            // selectPisotion on its own, so their completion order does not
                            // matter.
                            GetVTSuotedPriceList(); //车型报价

                            GetVTMaintenanceCycleList();//保养周期

                            // Reloads the categories now that the request can include the VIN and
                            // vehicle type.
                            GetCDProductClassList();
                        }


                    }


                });


    }


    /**
     * Filled by GetVTSuotedPriceList and cleared when the VIN field is emptied; an empty list
     * makes the quote button show a toast.
     */
    List<VTSuotedPrice> offerList = new ArrayList<>();

    /**
     * Fetches the quotes for the resolved vehicle into offerList, then finishes a quote tap
     * deferred by a scan (code 2).
     */
    private void GetVTSuotedPriceList() {
        VisitVehicleVin visitVehicleVin = new VisitVehicleVin();
        visitVehicleVin.setVin(vinCode);
        visitVehicleVin.setVehicleTypeId(VehicleTypeId);
        NetWorkManager.getServiceRequest(QueryApiService.class)
                .GetVTSuotedPriceList(visitVehicleVin)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<VTSuotedPrice>>(getActivity(), mDisposable, false) {
                    @Override
                    public void onSuccess(List<VTSuotedPrice> quotedPrices, int resultCode, String message) {

                        // A null result becomes an empty list, so the quotes from the previous
                        // vehicle are always replaced.
                        List<VTSuotedPrice> offers = new ArrayList<>();
                        if (quotedPrices != null) {
                            offers.addAll(quotedPrices);
                        }
                        offerList.clear();
                        offerList.addAll(offers);

                        // When a deferred tap finds no quotes, it shows the same toast as a direct
                        // tap.
                        if (isClick && selectPisotion == 2) {
                            isClick = false;
                            if (offerList.size() == 0) {
                                ToastUtil.show("当前车型无4S店报价");
                                return;
                            }
                            showOfferDialog();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                    }
                });


    }

    /**
     * Filled by GetVTMaintenanceCycleList and cleared when the VIN field is emptied.
     */
    List<VTMaintenanceCycle> maintenanceCycleList = new ArrayList<>();

    /**
     * Fetches the maintenance cycles for the resolved vehicle, then finishes a maintenance tap
     * deferred by a scan (code 3).
     */
    private void GetVTMaintenanceCycleList() {
        VisitVehicleVin visitVehicleVin = new VisitVehicleVin();
        visitVehicleVin.setVin(vinCode);
        visitVehicleVin.setVehicleTypeId(VehicleTypeId);
        NetWorkManager.getServiceRequest(QueryApiService.class)
                .GetVTMaintenanceCycleList(visitVehicleVin)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<List<VTMaintenanceCycle>>(getActivity(), mDisposable, false) {
                    @Override
                    public void onSuccess(List<VTMaintenanceCycle> maintenanceCycles, int resultCode, String message) {

                        // A null result becomes an empty list, which later shows the "no
                        // maintenance info" toast.
                        List<VTMaintenanceCycle> cycles = new ArrayList<>();
                        if (maintenanceCycles != null) {
                            cycles.addAll(maintenanceCycles);
                        }
                        maintenanceCycleList.clear();
                        maintenanceCycleList.addAll(cycles);
                        if (isClick && selectPisotion == 3) {
                            isClick = false;
                            if (maintenanceCycleList.size() == 0) {
                                ToastUtil.show("暂无保养信息");
                                return;
                            }
                            // Opens the same cycle screen with the same extras as a direct tap in
                            // onViewClicked.
                            Intent intent4 = new Intent(getActivity(), CycleOneActivity.class);
                            intent4.putExtra("cycleList", GsonUtil.getInstance().toJson(maintenanceCycleList));
                            intent4.putExtra("vinCode", vinCode);
                            intent4.putExtra("VehicleTypeId", VehicleTypeId);
                            startActivity(intent4);
                        }
                    }

                });


    }
}
