/*
 * Lets the user pick a province, city and district and hands the choice back to the calling screen
 * as an activity result. onCreate loads provinces from the local LitePal database; when none are
 * stored, GetAreas downloads a flat region list and intiData rebuilds the province, city and
 * district tree on a worker thread, saves it and signals the handler to reload and build the
 * views. initViews flattens the cities, tags each with a pinyin initial and sorts them for the
 * side-bar index. Tapping a city, or the row showing the located city, fills the district drawer,
 * and tapping a district sets the result and finishes. Location starts only once both location
 * permissions are held.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.DialogUtil;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.account_management.AddAccountMoreActivity;
import com.tordetra.palmeshopcarefree.activity.customer.adapter.AreaListViewAdapter;
import com.tordetra.palmeshopcarefree.activity.customer.adapter.CityComparator;
import com.tordetra.palmeshopcarefree.activity.customer.adapter.CityHotGridViewAdapter;
import com.tordetra.palmeshopcarefree.activity.customer.adapter.CityListViewAdapter;
import com.tordetra.palmeshopcarefree.activity.login.ImproveInformationActivity;
import com.tordetra.palmeshopcarefree.activity.my.UpdateShopMessageActivity;
import com.tordetra.palmeshopcarefree.activity.purchase.AddPurchaseSupplierActivity;
import com.tordetra.palmeshopcarefree.entity.Area;
import com.tordetra.palmeshopcarefree.entity.Areas;
import com.tordetra.palmeshopcarefree.entity.City;
import com.tordetra.palmeshopcarefree.entity.Province;
import com.tordetra.palmeshopcarefree.http.api.ApiService;
import com.tordetra.palmeshopcarefree.view.sortlistutil.CharacterParser;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

public class CitySelectActivity extends BaseActivity {

    /**
     * These are the values a caller passes as the TYPE extra, and each one is also used as the
     * result code in the district click switch.
     */
    public static final int UpdateShopMessage_CitySelect = 1012;//店铺信息城市选择
    public static final int AddAccount_CitySelect = 1004;//添加子账号城市选择
    public static final int AddSupplier_CitySelect = 1011;//添加供货商城市选择

    @BindView(R.id.tv_city_gps)
    TextView tv_city_gps;
    @BindView(R.id.ll_city_gps)
    LinearLayout ll_city_gps;
    @BindView(R.id.gd_city_hot)
    GridView gd_city_hot;
    @BindView(R.id.lv_city)
    ListView lv_city;

    @BindView(R.id.tv_dialog)
    TextView tv_dialog;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    private CharacterParser characterParser;
    private CityComparator cityComparator;
    @BindView(R.id.dl_city_select)
    DrawerLayout dl_city_select;
    @BindView(R.id.ll_city_select_area_dialog)
    LinearLayout ll_city_select_area_dialog;
    @BindView(R.id.lv_city_area)
    ListView lv_city_area;
    AreaListViewAdapter areaListViewAdapter;


    List<Province> provinceList;
    List<City> cityList;
    List<City> cityHotList;
    List<Area> areaList;

    CityHotGridViewAdapter cityHotGridViewAdapter;
    CityListViewAdapter cityListViewAdapter;

    /**
     * Read from the TYPE extra, with 0 as the default; a value that matches no case in the
     * district switch finishes without setting a result.
     */
    int type;
    /**
     * The current selection: province and city are set when a city row or the located city is
     * tapped, area when a district is tapped, and all three are sent back as extras.
     */
    Province province;
    City city;
    Area area;
    /**
     * Receives the outcome of the runtime request sent with code 100 in onCreate, forwarded
     * through onRequestPermissionsResult.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // initOption has to run before start, because start hands the option field to the new
            // client.
            if (requestCode == 100) {
                initOption();
                start();
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Only a permanent denial opens the settings dialog; any other denial leaves location
            // off, so isLocation stays false and tapping the GPS row does nothing.
            if (AndPermission.hasAlwaysDeniedPermission(CitySelectActivity.this, deniedPermissions)) {
                AndPermission.defaultSettingDialog(CitySelectActivity.this, 300)
                        .setTitle(getString(R.string.permission_fail_apply))
                        .setMessage(getString(R.string.permission_fail_apply_message_location))
                        .setPositiveButton(getString(R.string.permission_set))
                        .show();
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            dialog.dismiss();
            // Loads provinces eagerly, with their associated rows, from what intiData just stored.
            provinceList = LitePal.findAll(Province.class, true);
            initViews();
        }
    };

    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_select);
        ButterKnife.bind(this);
        setTitle(R.string.city_select_title);
        // TYPE is the extra key the activity inherits from BaseActivity.
        type = getIntent().getIntExtra(TYPE, 0);
        // Location starts right away only if both permissions are already held; otherwise it
        // starts from the listener after the user grants them.
        if (AndPermission.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                && AndPermission.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            initOption();
            start();
        } else {
            AndPermission.with(this)
                    .requestCode(100)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .send();
        }
        // A non-empty province table means an earlier run stored the tree, so views are built now;
        // an empty one triggers the download, and initViews then runs later from the handler.
        provinceList = LitePal.findAll(Province.class);
        if (provinceList != null && provinceList.size() != 0) {
            initViews();
        } else {
            GetAreas();
        }
    }

    @Override
    protected void initViews() {

        // areaList is the drawer adapter's backing list; the click handlers clear and refill it in
        // place so the adapter keeps seeing the same object.
        areaList = new ArrayList<>();

        areaListViewAdapter = new AreaListViewAdapter(areaList, this);
        lv_city_area.setAdapter(areaListViewAdapter);

        cityList = new ArrayList<>();
        cityHotList = new ArrayList<>();
        // Collects the cities that getCityListAll returns for every province into one flat list.
        for (int i = 0; i < provinceList.size(); i++) {
            cityList.addAll(provinceList.get(i).getCityListAll());
        }

        characterParser = CharacterParser.getInstance();
        cityComparator = new CityComparator();

        sidrbar.setTextView(tv_dialog);
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Maps the touched letter to the first adapter position in that section; -1 means
                // no city starts with it, and the list then stays where it is.
                int position = cityListViewAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    lv_city.setSelection(position);
                }
            }
        });

        // filledData returns tagged copies, and cityList is replaced by the sorted copy, so click
        // positions index the same list the adapter shows.
        cityList = filledData(cityList);
        Collections.sort(cityList, cityComparator);
        cityListViewAdapter = new CityListViewAdapter(context, cityList);
        lv_city.setAdapter(cityListViewAdapter);

        //选择城市
        lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                areaList.clear();
                areaList.addAll(cityList.get(position).getAreasListAll());
                // The parent province is found by matching provinceId to the city's ParentID;
                // get(0) needs a matching row to exist.
                province = LitePal.where("provinceId =?", "" + cityList.get(position).getParentID()).find(Province.class).get(0);
                city = cityList.get(position);
                areaListViewAdapter.notifyDataSetChanged();
                dl_city_select.openDrawer(Gravity.LEFT);
            }
        });

        //选择区域
        lv_city_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, type 1004 sets result code 1004 with the province, city and area
                // extras; the class named in each intent only addresses the data and is not
                // started.
                area = areaList.get(position);
                Intent intent;
                switch (type) {
                    case AddAccount_CitySelect: //子账号
                        intent = new Intent(CitySelectActivity.this, AddAccountMoreActivity.class);
                        intent.putExtra("province", province);
                        intent.putExtra("city", city);
                        intent.putExtra("area", area);
                        setResult(AddAccount_CitySelect, intent);
                        break;
                    case UpdateShopMessage_CitySelect: //店铺信息
                        intent = new Intent(CitySelectActivity.this, UpdateShopMessageActivity.class);
                        intent.putExtra("province", province);
                        intent.putExtra("city", city);
                        intent.putExtra("area", area);
                        setResult(UpdateShopMessage_CitySelect, intent);
                        break;
                    case ImproveInformationActivity.ImproveInformation_CitySelect: //完善信息
                        intent = new Intent(CitySelectActivity.this, ImproveInformationActivity.class);
                        intent.putExtra("province", province);
                        intent.putExtra("city", city);
                        intent.putExtra("area", area);
                        setResult(ImproveInformationActivity.ImproveInformation_CitySelect, intent);
                        break;
                    // 1201 marks a request to change a customer address, and the same number is
                    // returned as the result code.
                    case 1201://修改客户地址
                        intent = new Intent(CitySelectActivity.this, UpdateCustomerActivity.class);
                        intent.putExtra("province", province);
                        intent.putExtra("city", city);
                        intent.putExtra("area", area);
                        setResult(1201, intent);
                        break;
                    case AddSupplier_CitySelect:  //添加供货商
                        intent = new Intent(CitySelectActivity.this, AddPurchaseSupplierActivity.class);
                        intent.putExtra("province", province);
                        intent.putExtra("city", city);
                        intent.putExtra("area", area);
                        setResult(AddSupplier_CitySelect, intent);
                        break;
                }
                // Runs for every type, so a type that matches no case closes the screen with no
                // result set.
                finish();
            }
        });
        ll_city_gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLocation becomes true only after a fix with nonzero coordinates, so before
                // that the row's text is not a located city.
                if (!isLocation) {
                    return;
                }
                String gpsCity = tv_city_gps.getText().toString();  //城市名称
                // Matches stored city names that contain the located name (SQL LIKE with wildcards
                // on both sides), and the first match is used.
                List<City> find = LitePal.where("cityName like ?", "%" + gpsCity + "%").find(City.class);
                if (find == null || find.size() == 0) {
                    ToastUtil.show("数据错误，请选择城市");
                    return;
                }
                areaList.clear();
                areaList.addAll(find.get(0).getAreasListAll());
                province = LitePal.where("provinceId =?", "" + find.get(0).getParentID()).find(Province.class).get(0);
                city = find.get(0);
                areaListViewAdapter.notifyDataSetChanged();
                dl_city_select.openDrawer(Gravity.LEFT);
            }
        });
    }

    /**
     * 加载数据
     */
    private void GetAreas() {
        // The dialog is dismissed by the handler after saving, or by the null and failure branches
        // below.
        dialog = DialogUtil.createLoadingDialog(this, "加载数据中...");
        dialog.show();
        NetWorkManager.getServiceRequest(ApiService.class).GetAreas()
                .compose(SchedulerProvider.getInstance().<List<Areas>>applySchedulers())
                .subscribe(new ResultObserver<List<Areas>>(this, mDisposable) {
                    @Override
                    public void onSuccess(final List<Areas> cityListAll, int code, String message) {
                        // Only a null list is rejected here; an empty list still goes to intiData
                        // and leaves the province table empty.
                        if (cityListAll == null) {
                            dialog.dismiss();
                            ToastUtil.show("数据错误");
                            return;
                        }
                        // The many saves and per-parent queries in intiData run off the main
                        // thread; the handler brings control back to it.
                        Thread thread = new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                intiData(cityListAll);
                            }
                        };
                        thread.start();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system callback to AndPermission, which calls onSucceed or onFailed on the
        // listener.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    /**
     * 初始化数据
     */
    private void intiData(List<Areas> cityListAll) {
        // The flat rows are saved first so the ParentID queries below can find each row's
        // children.
        LitePal.saveAll(cityListAll);
        List<Province> pdata = new ArrayList<>();
        for (int i = 0; i < cityListAll.size(); i++) {
            // Rows with ParentID 0 are provinces. For example, a row with AreaID 11 becomes
            // province 11, rows with ParentID 11 become its cities, and rows whose ParentID is one
            // of those city ids become districts.
            if (cityListAll.get(i).getParentID() == 0) {
                Province province = new Province();
                province.setProvinceId(cityListAll.get(i).getAreaID());
                province.setProvinceName(cityListAll.get(i).getName());
                province.setParentID(cityListAll.get(i).getParentID());
                pdata.add(province);
            }
        }
        for (int i = 0; i < pdata.size(); i++) {
            List<Areas> cityList = LitePal.where("ParentID =?", "" + pdata.get(i).getProvinceId()).find(Areas.class);
            for (int k = 0; k < cityList.size(); k++) {
                City city = new City();
                city.setCityId(cityList.get(k).getAreaID());
                city.setCityName(cityList.get(k).getName());
                city.setParentID(cityList.get(k).getParentID());
                // Each city and area is saved before it is added to its parent's list, and the
                // provinces holding those lists are saved at the end.
                city.save();
                pdata.get(i).getCityList().add(city);
            }
        }
        for (int i = 0; i < pdata.size(); i++) {
            for (int j = 0; j < pdata.get(i).getCityList().size(); j++) {
                List<Areas> areaList = LitePal.where("ParentID =?", "" + pdata.get(i).getCityList().get(j).getCityId()).find(Areas.class);
                if (areaList != null) {
                    for (int k = 0; k < areaList.size(); k++) {
                        Area area = new Area();
                        area.setAreaID(areaList.get(k).getAreaID());
                        area.setName(areaList.get(k).getName());
                        area.setParentID(areaList.get(k).getParentID());
                        area.save();
                        pdata.get(i).getCityList().get(j).getAreasList().add(area);
                    }
                }
            }
        }
        // The flat rows are removed once the tree is stored; later launches find provinces and
        // skip the download.
        LitePal.deleteAll(Areas.class);
        LitePal.saveAll(pdata);
        cityListAll.clear();
        pdata.clear();
        // The message's what value is never read; any message makes the handler reload and build
        // the views.
        handler.sendEmptyMessage(1);
    }

    /**
     * 为ListView填充数据
     */
    private List<City> filledData(List<City> date) {
        // Builds new City objects instead of changing the input, copying the ids and ParentID that
        // the click handlers rely on.
        List<City> mSortList = new ArrayList<City>();
        for (int i = 0; i < date.size(); i++) {
            City sortModel = new City();
            sortModel.setCityId(date.get(i).getCityId());
            sortModel.setCityName(date.get(i).getCityName());
            sortModel.setId(date.get(i).getId());
            sortModel.setSortLetters(date.get(i).getSortLetters());
            sortModel.setParentID(date.get(i).getParentID());
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).getCityName());
            // Takes the first pinyin letter in upper case. For example, pinyin "beijing" gives
            // "B", while a first character outside A to Z gives "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    //GPS定位
    boolean isLocation = false;
    LocationClient mLocationClient;
    LocationClientOption option;
    BDAbstractLocationListener bdAbstractLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            final double latitude = location.getLatitude(); // 纬度
            final double longitude = location.getLongitude(); // 经度
            // A zero latitude or longitude is treated as no fix: start() replaces the client and
            // tries again. A real fix shows the city name and stops location.
            if (latitude == 0 || longitude == 0) {
                start();
                return;
            }
            isLocation = true;
            // This name is what the GPS row's click later searches for with LIKE.
            tv_city_gps.setText(location.getCity());
            stopLocation();
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
        }
    };

    //定位参数
    private void initOption() {
        // Address lookup is switched on so that each fix carries the city name read in
        // onReceiveLocation.
        option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 打开高精度定位模式
        option.setCoorType("bd09ll");// 百度经纬度坐标
        option.setIsNeedAddress(true);
        option.setOpenGps(true);// 打开gps
        option.setLocationNotify(true);// GPS有效时回调
        option.setIsNeedLocationDescribe(false);// 不要求位置语义化
        option.setIsNeedLocationPoiList(true);
    }

    //开启服务
    private void start() {
        // Each call stops the earlier client and creates a new one with the current option and
        // listener.
        stopLocation();
        mLocationClient = new LocationClient(this);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(bdAbstractLocationListener);
        mLocationClient.start();
    }

    //停止服务
    private void stopLocation() {
        // The null check covers a stop before any client exists, such as in onDestroy when
        // permission was never granted.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(bdAbstractLocationListener);
            mLocationClient.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the client before the activity goes away, so no fix arrives for a destroyed
        // screen.
        stopLocation();
        super.onDestroy();
    }
}
