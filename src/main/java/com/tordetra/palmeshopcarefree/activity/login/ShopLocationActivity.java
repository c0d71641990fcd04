/*
 * Lets the user pick a shop location from a map and an address list, then hands the choice back to
 * the calling screen as an activity result. onCreate reads the entry type and, on the car-fee
 * path, shows the merchant address. initViews then wires up the list, keyword search and map, and
 * starts a one-shot device location. Three sources fill the shared locationList: the location
 * listener puts the device fix at index 0, a finished map drag reverse-geocodes the centre point,
 * and typing runs a city keyword search. Both searches rebuild the list with the device entry
 * first. Tapping an entry or the merchant-address row sets the result and finishes.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.base.RecycleViewDivider;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.advertising.CalculateCarActivity;
import com.tordetra.palmeshopcarefree.activity.login.adapter.ShopLocationAdapter;
import com.tordetra.palmeshopcarefree.entity.Location;
import com.tordetra.palmeshopcarefree.entity.ShopInfo;

import java.util.ArrayList;
import java.util.List;

public class ShopLocationActivity extends BaseActivity {

    //输入搜索
    @BindView(R.id.et_shop_address)
    EditText et_shop_address;
    //删除输入框
    @BindView(R.id.iv_shop_address_delete)
    ImageView iv_shop_address_delete;
    //定位
    @BindView(R.id.ll_shop_location)
    LinearLayout ll_shop_location;
    //地址列表
    @BindView(R.id.rv_shop_location)
    RecyclerView rv_shop_location;
    /**
     * Rows shown by the adapter, shared by the location listener and both search callbacks, which
     * clear and refill it in place; the adapter holds this same list, so each change is followed
     * by notifyDataSetChanged.
     */
    List<Location> locationList;
    ShopLocationAdapter shopLocationAdapter;
    //百度地图
    @BindView(R.id.mapView)
    MapView mMapView;
    //计算车费是的地址
    @BindView(R.id.ll_calculate_car_address)
    LinearLayout ll_calculate_car_address;
    /**
     * Shows the merchant address built in onCreate; its text is also the address extra returned by
     * the merchant-address button.
     */
    @BindView(R.id.tv_calculate_car_address)
    TextView tv_calculate_car_address;
    //计算车费时，选用商户地址
    @BindView(R.id.ll_calculate_car_select)
    LinearLayout ll_calculate_car_select;

    //获取定位相关对象
    //第一次启动定位
    boolean isFirstIn = true;
    //位置提供者
    LocationClient mLocationClient;
    //当前定位的位置
    Location mylocation;

    //百度地图
    //拖拽的经纬度
    LatLng latLng;
    //地图控制器
    BaiduMap baiduMap;
    //屏幕中心的maker
    BitmapDescriptor mCurrentMarker;
    //定位的设置选项
    LocationClientOption option;


    /**
     * 反编码（坐标转地址）
     */
    GeoCoder mSearch;
    /**
     * Keyword search within a city; every result goes to the listener field declared further down.
     */
    PoiSearch mPoiSearch;

    //进入当前界面的类型；1：注册页面进入。其他：计算车费进入
    int type;
    //传入的商户信息
    ShopInfo shopInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_location);
        ButterKnife.bind(this);
        // Defaults to 1 when the extra is absent, so a caller passing no type gets the
        // registration layout and result code 1001.
        type = getIntent().getIntExtra(BaseActivity.TYPE, 1);
        if (type == 1){
            //注册进入
            setTitle(R.string.shop_location_title);
            ll_calculate_car_address.setVisibility(View.GONE);
        }else {
            //车费计算进入
            setTitle("定位当前位置");
            // shopInfo is only set on this path; it is later used by the merchant-address button
            // and as the fallback search city.
            shopInfo = (ShopInfo) getIntent().getSerializableExtra("shopInfo");
            String address = "";
            // Each part is skipped when it is null or the literal text "null", and the kept parts
            // are joined by single spaces.
            if (shopInfo.getProvince() != null && !shopInfo.getProvince().equals("null")){
                address = shopInfo.getProvince();
            }
            if (shopInfo.getCity() != null && !shopInfo.getCity().equals("null")){
                if (address.equals(""))address = shopInfo.getCity();
                else address = address + " " + shopInfo.getCity();
            }
            if (shopInfo.getArea() != null && !shopInfo.getArea().equals("null")){
                if (address.equals(""))address = shopInfo.getArea();
                else address = address + " " + shopInfo.getArea();
            }
            // The street address is appended with no separator: province A, city B, area C and
            // address D show as "A B CD".
            tv_calculate_car_address.setText(address + shopInfo.getAddress());
            ll_calculate_car_address.setVisibility(View.VISIBLE);
        }
        // Called after type and shopInfo are set, because the callbacks registered in initViews
        // read both.
        initViews();
    }

    @Override
    protected void initViews() {
        // Created empty up front so the location listener can fill it in place; the same object is
        // reused for every fix.
        mylocation = new Location();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv_shop_location.setLayoutManager(layoutManager);
        rv_shop_location.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        locationList = new ArrayList<>();
        shopLocationAdapter = new ShopLocationAdapter(locationList, this);
        rv_shop_location.setAdapter(shopLocationAdapter);
        shopLocationAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int pos) {
                //根据选中地址的经纬度反编码
                LatLng latLng = new LatLng(locationList.get(pos).getLatitude(), locationList.get(pos).getLongitude());
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
                // Registration returns the whole Location as extra "location" with code 1001. The
                // car-fee path flattens it into province, city, area and address strings with code
                // 11001, the same keys the merchant-address button uses.
                if (type == 1) {
                    Intent intent = new Intent(ShopLocationActivity.this, ImproveInformationActivity.class);
                    intent.putExtra("location", locationList.get(pos));
                    ShopLocationActivity.this.setResult(1001, intent);
                }else {
                    Location location = locationList.get(pos);
                    Intent intent = new Intent(ShopLocationActivity.this,CalculateCarActivity.class);
                    intent.putExtra("province", location.getProvince());
                    intent.putExtra("city", location.getCity());
                    intent.putExtra("area", location.getDistrict());
                    intent.putExtra("address", location.getLocationAddress());
                    ShopLocationActivity.this.setResult(11001, intent);
                }
                // setResult runs before finish, so the caller receives the chosen entry in its
                // onActivityResult.
                ShopLocationActivity.this.finish();
            }
        });
        et_shop_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field only hides the clear icon and leaves the list as it is. Any
                // non-empty text starts a new search for the first page, page 0.
                if (s.toString().length() > 0) {
                    iv_shop_address_delete.setVisibility(View.VISIBLE);
                    String city;
                    // The search city comes from the device location object when it exists,
                    // otherwise from the merchant info.
                    if (mylocation == null){
                        city = shopInfo.getCity();
                    }else {
                        city = mylocation.getCity();
                    }
                    mPoiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(s.toString()).pageNum(0));
                } else iv_shop_address_delete.setVisibility(View.GONE);
            }
        });

        // The result listener is attached once here, and each keyword search reports to it.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(listener);

        //获取地图对象
        mSearch = GeoCoder.newInstance();
        baiduMap = mMapView.getMap();
        // initOption must run before start, since start hands the option object to each new client
        // it creates.
        initOption();
        //开始定位
        start();
        /**
         * 设置界面参数
         */
        //设置地图是否允许倾斜，为True时，倾斜角度0--45度
        UiSettings settings = baiduMap.getUiSettings();
        // Overlooking gestures are turned off so drags only pan and zoom, keeping the marker's
        // target a flat centre point.
        settings.setOverlookingGesturesEnabled(false);
        //设置可以手动 放大，缩小
        settings.setZoomGesturesEnabled(true);
        // 修改为自定义marker
        mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.place_icon);
        //开启定位设置
        baiduMap.setMyLocationEnabled(true);
        //设置缩放的控制控件是否显示
        mMapView.showZoomControls(false);
        //设置比例尺是否显示
        mMapView.showScaleControl(false);
        //地图状态改变
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            //手势操作地图，设置地图状态开始改变
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            // Overload that also receives a reason code; left empty like the one above.
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            //地图状态正在改变，不可频繁获取地址，容易卡顿
            public void onMapStatusChange(MapStatus mapStatus) {
                //先清楚地图上所有覆盖物
                baiduMap.clear();
                // The marker is redrawn at the map centre on every movement step after all
                // overlays are cleared, so it stays pinned to the screen centre while the map
                // slides under it; the address lookup waits for the gesture to finish.
                OverlayOptions option = new MarkerOptions().position(mapStatus.target).icon(mCurrentMarker);
                baiduMap.addOverlay(option);
            }

            //地图状态改变结束
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // A lookup runs only when no point is stored yet, or when latitude or
                // longitude differs from the stored point. Otherwise the current list is kept.
                if (latLng == null ||(latLng.latitude != mapStatus.target.latitude || latLng.longitude != mapStatus.target.longitude)) {
                    //开获取经纬度
                    latLng = mapStatus.target;
                    //根据经纬度获取百度地址接口
                    getAddress(latLng);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: location listener and client, then the map's my-location layer and
        // overlays, the map view, the marker bitmap, and finally both search objects before super.
        // Each step is null-checked.
        if (mLocationClient != null && bdAbstractLocationListener != null) {
            mLocationClient.unRegisterLocationListener(bdAbstractLocationListener);
        }
        // 停止定位
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        //关闭百度地图
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
            baiduMap.clear();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        if (mCurrentMarker != null) {
            mCurrentMarker.recycle();
        }
        if (mPoiSearch != null){
            mPoiSearch.destroy();
        }
        if (mSearch != null){
            mSearch.destroy();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_shop_address_delete, R.id.ll_shop_location, R.id.ll_calculate_car_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //删除搜索内容
            case R.id.iv_shop_address_delete:
                et_shop_address.setText("");
                break;
            //定位
            case R.id.ll_shop_location:
                // Locates again by building a fresh client through start; the map is not recentred
                // because isFirstIn is already false after the first good fix.
                start();
                break;
            // Returns the merchant's raw province, city and area with code 11001. The address
            // extra is the combined text shown in tv_calculate_car_address, so it already contains
            // those parts.
            case R.id.ll_calculate_car_select:
                //计算车费时选用商户地址
                Intent intent= new Intent(this,CalculateCarActivity.class);
                intent.putExtra("province",shopInfo.getProvince());
                intent.putExtra("city",shopInfo.getCity());
                intent.putExtra("area",shopInfo.getArea());
                intent.putExtra("address",tv_calculate_car_address.getText().toString());
                setResult(11001,intent);
                finish();
                break;
        }
    }

    /**
     * POI搜索结果回调
     */
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        // Replaces the list with the device entry first, then each POI mapped field by field. On
        // an error or a null POI list only the device entry remains, and the adapter is notified
        // in every case.
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            locationList.clear();
            locationList.add(mylocation);
            //获取POI检索结果
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR && poiResult.getAllPoi() != null) {
                for (int i = 0; i < poiResult.getAllPoi().size(); i++) {
                    PoiInfo info = poiResult.getAllPoi().get(i);

                    Location location = new Location();
                    location.setCity(info.getCity());
                    location.setLocationAddress(info.address);
                    location.setDistrict(info.getArea());
                    location.setLatitude(info.location.latitude);
                    location.setLocationName(info.name);
                    location.setLongitude(info.location.longitude);
                    location.setProvince(info.getProvince());
                    locationList.add(location);
                }
            }
            shopLocationAdapter.notifyDataSetChanged();
        }

        // The detail and indoor callbacks only log what they receive and do not touch the list.
        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            MLog.i(poiDetailSearchResult.toString());
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            MLog.i(poiIndoorResult.toString());
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            MLog.i(poiDetailResult.toString());
        }
    };

    /**
     * 获取地址
     */
    private void getAddress(LatLng latLng) {
        //设置反地理编码结果监听
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            // A null or failed result is logged and leaves the list unchanged.
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址没找到
                    MLog.i("抱歉，未能找到结果");
                    return;
                }
                // Unlike keyword search, city, district and province come from the reply's address
                // detail, so every POI in one reply shares them; only name, street address and
                // coordinates vary per POI.
                if (reverseGeoCodeResult.getPoiList() != null) {
                    locationList.clear();
                    locationList.add(mylocation);
                    //将附近的poi加入地址列表
                    for (int i = 0; i < reverseGeoCodeResult.getPoiList().size(); i++) {
                        PoiInfo info = reverseGeoCodeResult.getPoiList().get(i);
                        Location location = new Location();
                        location.setCity(reverseGeoCodeResult.getAddressDetail().city);
                        location.setLocationAddress(info.address);
                        location.setDistrict(reverseGeoCodeResult.getAddressDetail().district);
                        location.setLatitude(info.location.latitude);
                        location.setLocationName(info.name);
                        location.setLongitude(info.location.longitude);
                        location.setProvince(reverseGeoCodeResult.getAddressDetail().province);
                        locationList.add(location);
                    }
                    shopLocationAdapter.notifyDataSetChanged();
                }
            }
        });
        //经纬度
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(latLng)
                //newVersion 是否返回新版本
                .newVersion(1));
    }

    /**
     * Builds the single option object reused by every client that start creates. It uses bd09ll so
     * the fix can go straight into a map LatLng, and it requests an address and a POI list so the
     * listener can read city, district and a POI name.
     */
    private void initOption() {
        option = new LocationClientOption();
        //可选，设置定位模式，默认高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置返回经纬度类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        option.setCoorType("bd09ll");
        //是否需要地址信息，默认为无地址
        option.setIsNeedAddress(true);
        //打开gps
        option.setOpenGps(true);
        //可选，设置是否当GPS有效时按照1s/1次频率输出
        option.setLocationNotify(true);
        //可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationDescribe(false);
        //可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIsNeedLocationPoiList(true);
    }

    /**
     * Stops and unregisters any previous client before creating a new one, so at most one client
     * reports to the listener at a time.
     */
    private void start() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(bdAbstractLocationListener);
            mLocationClient.stop();
        }
        //创建定位客户端
        mLocationClient = new LocationClient(this);
        //配置定位参数
        mLocationClient.setLocOption(option);
        //注册监听函数
        mLocationClient.registerLocationListener(bdAbstractLocationListener);
        //开启定位
        mLocationClient.start();
    }

    /**
     * Handles each fix by refreshing the shared mylocation object and moving it to the top of the
     * list, then decides whether to retry or stop.
     */
    BDAbstractLocationListener bdAbstractLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            double latitude = bdLocation.getLatitude();
            double longitude = bdLocation.getLongitude();
            // Removing and then inserting at index 0 keeps a single copy of the device entry at
            // the top instead of adding a duplicate on each fix.
            if (mylocation != null){
                locationList.remove(mylocation);
            }
            mylocation.setCity(bdLocation.getCity());
            mylocation.setLocationAddress(bdLocation.getAddrStr());
            mylocation.setDistrict(bdLocation.getDistrict());
            mylocation.setLatitude(latitude);
            mylocation.setLongitude(longitude);
            mylocation.setProvince(bdLocation.getProvince());
            mylocation.setCurrentAddress(true);
            // The first POI's name becomes the entry name when the fix carries POIs; otherwise the
            // name from any earlier fix stays.
            if (bdLocation.getPoiList() != null && bdLocation.getPoiList().size() > 0){
                Poi poi = bdLocation.getPoiList().get(0);
                mylocation.setLocationName(poi.getName());
            }
            locationList.add(0,mylocation);
            shopLocationAdapter.notifyDataSetChanged();
            MLog.i("定位成功，纬度：" + latitude + "；经度：" + longitude);
            // A latitude or longitude of exactly 0 counts as failure and start runs again. The
            // list has already been updated with these values before the retry.
            if (latitude == 0 || longitude == 0) {
                //定位失败，重新定位
                start();
            } else {
                // Only the first good fix recentres the map at zoom 18 and places the marker;
                // later fixes from the locate button update the list only.
                if (isFirstIn) {
                    latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    //地图的缩放
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(latLng).zoom(18.0f);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    isFirstIn = false;
                    //屏幕中心的marker
                    OverlayOptions option = new MarkerOptions()
                            //设置marker的位置
                            .position(latLng)
                            //设置marker的图标
                            .icon(mCurrentMarker);
                    //将地图覆盖物添加到地图上
                    baiduMap.addOverlay(option);
                }
                // After a good fix the client is unregistered and stopped, so each call to start
                // yields one usable fix.
                if (mLocationClient != null && bdAbstractLocationListener != null) {
                    mLocationClient.unRegisterLocationListener(bdAbstractLocationListener);
                }
                // 停止定位
                if (mLocationClient != null) {
                    mLocationClient.stop();
                }
            }
        }

        @Override
        public void onLocDiagnosticMessage(int i, int i1, String s) {
            // Diagnostic messages are passed to the base class only.
            super.onLocDiagnosticMessage(i, i1, s);
        }
    };
}
