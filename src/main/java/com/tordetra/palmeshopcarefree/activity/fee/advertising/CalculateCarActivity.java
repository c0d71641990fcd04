/*
 * Estimates a car count for an advertising area. The screen loads the shop record, lets the user
 * pick a location in ShopLocationActivity, then derives a number from a built-in region table with
 * a random spread. After a three-second animation it hands that number to
 * CalculateCarResultActivity. Control runs from onViewClicked, through the permission check or the
 * permission listener, to startActivityForResult; onActivityResult then fills province, city and
 * area, and a second click runs queryData, calculateData and GetDefaultData in turn. The calculate
 * button does nothing until province is set, and onDestroy clears the pending runnable on handler.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.login.ShopLocationActivity;
import com.tordetra.palmeshopcarefree.entity.AdvertisingData;
import com.tordetra.palmeshopcarefree.entity.ShopInfo;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CalculateCarActivity extends BaseActivity {

    @BindView(R.id.ll_calculate_car_location)
    LinearLayout ll_calculate_car_location;

    @BindView(R.id.iv_calculate_car_bg)
    ImageView iv_calculate_car_bg;

    @BindView(R.id.ll_calculate_car_calculate)
    LinearLayout ll_calculate_car_calculate;

    @BindView(R.id.tv_calculate_car_address)
    TextView tv_calculate_car_address;

    @BindView(R.id.iv_calculate_car_address)
    ImageView iv_calculate_car_address;

    @BindView(R.id.tv_calculate_car_calculate)
    TextView tv_calculate_car_calculate;


    /**
     * Loading dialog shown while GetShopInfo runs; it is dismissed on both success and failure.
     */
    Dialog dialog;
    /**
     * Shop record from GetShopInfo, passed to the location picker as the shopInfo extra; it stays
     * null until that request succeeds.
     */
    ShopInfo shopInfo;
    /**
     * Created while the activity is constructed on the main thread, so the delayed runnable runs
     * there and can touch views directly.
     */
    Handler handler = new Handler();
    /**
     * Non-null once a calculation has been scheduled; onViewClicked uses this to ignore further
     * calculate clicks during the delay.
     */
    Runnable calculateRunnable;

    /**
     * Region names returned by the location picker; province stays null until a location is
     * chosen, which keeps the calculate button inert.
     */
    String province;
    String city;
    String area;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_car);
        ButterKnife.bind(this);
        setTitle(R.string.calculate_car_title);

        // The shop record is requested as soon as the screen opens because the location picker is
        // given it.
        GetShopInfo();
    }


    @Override
    protected void onDestroy() {
        // Drops the pending calculateRunnable so it cannot start the result screen or call finish
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.ll_calculate_car_location, R.id.ll_calculate_car_calculate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_calculate_car_location:
                // All four storage and location permissions must already be held to open the
                // picker directly; otherwise they are requested and the listener opens the picker
                // on success.
                if (AndPermission.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && AndPermission.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && AndPermission.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        && AndPermission.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Intent intent = new Intent(CalculateCarActivity.this, ShopLocationActivity.class);
                    intent.putExtra("shopInfo", shopInfo);
                    intent.putExtra(TYPE, 2);
                    // Request code 11001 is the value onActivityResult checks before reading the
                    // chosen location.
                    startActivityForResult(intent, 11001);
                } else {
                    // Request code 100 must match the check in listener.onSucceed, or the picker
                    // never opens after the grant.
                    AndPermission.with(this).requestCode(100)
                            .permission(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                            ).send();
                }
                break;
            case R.id.ll_calculate_car_calculate:
                // Ignores the click until a location is chosen, and ignores repeats once a
                // calculation is scheduled, because calculateRunnable is only assigned in
                // queryData and never cleared.
                if (province == null || calculateRunnable != null) return;
                queryData(province, city, area);
                // The label and background are swapped to show that a search is running until the
                // runnable opens the result.
                tv_calculate_car_calculate.setText("搜索中...");
                ll_calculate_car_calculate.setBackgroundResource(R.drawable.shop_location_select_bg);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the grant result to AndPermission, which calls listener with the matching request
        // code.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }


    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            if (requestCode == 100) {
                Intent intent = new Intent(CalculateCarActivity.this, ShopLocationActivity.class);
                intent.putExtra("shopInfo", shopInfo);
                intent.putExtra(TYPE, 2);
                startActivityForResult(intent, 11001);

            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Only when the user has chosen never to be asked again is a dialog shown that leads
            // to the system settings; a plain denial leaves the screen unchanged.
            if (AndPermission.hasAlwaysDeniedPermission(CalculateCarActivity.this, deniedPermissions)) {
                AndPermission.defaultSettingDialog(CalculateCarActivity.this, 300)
                        .setTitle(getString(R.string.permission_fail_apply))
                        .setMessage(getString(R.string.permission_fail_apply_message_fil_location))
                        .setPositiveButton(getString(R.string.permission_set))
                        .show();
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, as when the picker closes without a result, keeps the previous
        // location.
        if (data == null) return;

        if (requestCode == 11001) {
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            area = data.getStringExtra("area");
            String address = data.getStringExtra("address");
            tv_calculate_car_address.setText(address);
            iv_calculate_car_address.setVisibility(View.VISIBLE);
            // The blue background marks the calculate button as usable now that province is set.
            ll_calculate_car_calculate.setBackgroundResource(R.drawable.button_blue);
        }
    }


    private void queryData(String Proving, String City, String areaString) {

        // Plays the animated background while the delayed result is pending.
        Glide.with(this)
                .asGif()
                .load(R.mipmap.calculate_car_bg)
                .into(iv_calculate_car_bg);
        // The number is fixed here, before the delay, so the three seconds only affect when it is
        // shown.
        final int data = calculateData(Proving, City, areaString);
        calculateRunnable = new Runnable() {
            public void run() {
                tv_calculate_car_calculate.setText(getString(R.string.calculate_car_calculate));
                Intent intent = new Intent(CalculateCarActivity.this, CalculateCarResultActivity.class);
                intent.putExtra("reslut", data);
                intent.putExtra("address", tv_calculate_car_address.getText().toString());
                startActivity(intent);
                // Finishing removes this screen from the back stack, so going back from the result
                // does not return here.
                finish();
            }
        };
        // Posted with a 3000 ms delay; onDestroy removes it if the user leaves first.
        handler.postDelayed(calculateRunnable, 3000);

    }

    private int calculateData(String proving, String city, String areaString) {
        int defaultData = GetDefaultData(proving, city, areaString);

        // random deviation of up to 19 percent, upwards for even values and downwards for odd ones
        int fluctuate = new Random().nextInt(20);
        int zf = fluctuate % 2 == 0 ? 0 : 1;
        if (zf == 1) {
            // Negates odd values, so fluctuate ends in the range -19 to 18.
            fluctuate = fluctuate - fluctuate * 2;
        }
        // Integer arithmetic truncates toward zero: with 20000 and a draw of 7, fluctuate becomes
        // -7 and the result is 20000 + (-140000 / 100) = 18600; a draw of 12 gives 22400, and 0
        // leaves the value unchanged.
        defaultData = defaultData + (defaultData * fluctuate / 100);
        return defaultData;
    }


    /**
     * Loads the shop record for the logged-in user's shop id; on failure it shows a toast and
     * closes the screen.
     */
    private void GetShopInfo() {
        dialog = Util.createLoadingDialog(CalculateCarActivity.this, getString(R.string.app_dialog_getData));
        dialog.show();
        AccountApiService accountApiService = NetWorkManager.getServiceRequest(AccountApiService.class);
        accountApiService.GetShopInfo(user.getShopId() + "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ShopInfo>(this, mDisposable) {
                    @Override
                    public void onSuccess(ShopInfo data, int resultCode, String message) {
                        dialog.dismiss();
                        shopInfo = data;
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) dialog.dismiss();
                        ToastUtil.show("获取门店数据异常");
                        finish();
                    }
                });
    }


    /**
     * Looks up a base car count for the chosen region in a table rebuilt on every call, falling
     * back to 20000 when nothing matches.
     */
    private int GetDefaultData(String proving, String city, String areaString) {
        int number = 20000;
        List<AdvertisingData> list = new ArrayList<>();
        AdvertisingData advertisingData = new AdvertisingData();
        advertisingData.setProvinces("广东");
        advertisingData.setCity("揭阳市");
        advertisingData.setArea("揭东县");
        advertisingData.setNumber(31900);
        list.add(advertisingData);
        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("广东");
        advertisingData.setCity("揭阳市");
        advertisingData.setArea("榕城区");
        advertisingData.setNumber(39800);
        list.add(advertisingData);
        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("河北");
        advertisingData.setCity("石家庄");
        advertisingData.setNumber(45600);
        list.add(advertisingData);
        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("河南");
        advertisingData.setCity("新乡");
        advertisingData.setNumber(48100);
        list.add(advertisingData);
        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("河南");
        advertisingData.setCity("开封市");
        advertisingData.setNumber(29400);
        list.add(advertisingData);

        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("湖北");
        advertisingData.setCity("武汉");
        advertisingData.setNumber(13000);
        list.add(advertisingData);

        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("湖北");
        advertisingData.setCity("十堰");
        advertisingData.setNumber(43800);
        list.add(advertisingData);

        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("湖北");
        advertisingData.setCity("襄阳");
        advertisingData.setNumber(24600);
        list.add(advertisingData);

        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("内蒙古");
        advertisingData.setCity("赤峰");
        advertisingData.setArea("红山区");
        advertisingData.setNumber(32200);
        list.add(advertisingData);

        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("内蒙古");
        advertisingData.setCity("赤峰");
        advertisingData.setArea("克什克腾旗");
        advertisingData.setNumber(16300);
        list.add(advertisingData);


        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("山东");
        advertisingData.setCity("东营");
        advertisingData.setNumber(27200);
        list.add(advertisingData);

        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("山东");
        advertisingData.setCity("青岛");
        advertisingData.setNumber(26700);
        list.add(advertisingData);

        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("山东");
        advertisingData.setCity("烟台");
        advertisingData.setNumber(31100);
        list.add(advertisingData);

        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("山东");
        advertisingData.setCity("威海");
        advertisingData.setNumber(24900);
        list.add(advertisingData);

        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("山东");
        advertisingData.setCity("淄博");
        advertisingData.setNumber(23700);
        list.add(advertisingData);


        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("山西");
        advertisingData.setCity("太原");
        advertisingData.setNumber(48100);
        list.add(advertisingData);

        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("上海");
        advertisingData.setCity("上海");
        advertisingData.setArea("杨浦");
        advertisingData.setNumber(99700);
        list.add(advertisingData);

        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("上海");
        advertisingData.setCity("上海");
        advertisingData.setArea("奉贤");
        advertisingData.setNumber(17300);
        list.add(advertisingData);

        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("上海");
        advertisingData.setCity("上海");
        advertisingData.setArea("闵行");
        advertisingData.setNumber(24600);
        list.add(advertisingData);

        advertisingData = new AdvertisingData();
        advertisingData.setProvinces("云南");
        advertisingData.setCity("曲靖");
        advertisingData.setNumber(27500);
        list.add(advertisingData);

        // If any of the three names is missing, the lookup is skipped and 20000 is returned, even
        // for entries that need only a province and a city.
        if (proving == null || city == null || areaString == null) return number;
        // The loop does not stop at the first hit; when several entries match, the last one in the
        // list wins, so the order of the table matters.
        for (int i = 0; i < list.size(); i++) {
            AdvertisingData advertisingData1 = list.get(i);
            // Matching uses containment, so a picked name that includes the table's name, such as
            // 广东省 for 广东, still matches.
            if (proving.contains(advertisingData1.getProvinces())) {
                if (city.contains(advertisingData1.getCity())) {
                    // entries without an area apply to the whole city
                    if (advertisingData1.getArea() == null || areaString.contains(advertisingData1.getArea())) {
                        number = advertisingData1.getNumber();
                    }
                }
            }
        }

        return number;
    }
}
