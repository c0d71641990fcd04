/*
 * Collects the store selection and contact details for a promotion request that is built up across
 * several screens, then forwards it to the template screen. On create it reads the request and an
 * optional existing detail from the intent, then fetches the shop info. Only on success does it
 * fetch the store address list, so the two requests always run in that order. The list is shown
 * with a synthetic first row for the shop's own address. The checked rows are tracked in
 * selectList. The id that the next screen returns is kept and handed back to the caller when the
 * user goes back.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.base.BaseAdapter;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.tencent_card_voucher.adapter.StoresInformationAdapter;
import com.tordetra.palmeshopcarefree.entity.SaveTencentActiveRequest;
import com.tordetra.palmeshopcarefree.entity.ShopInfo;
import com.tordetra.palmeshopcarefree.entity.StoreAddress;
import com.tordetra.palmeshopcarefree.entity.TencentActivitysDetail;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;

import java.util.ArrayList;
import java.util.List;

public class StoresInformationActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;

    /**
     * Request carried between screens; it arrives via the intent, gets the store ids, contact name
     * and phone here, and is passed on unchanged otherwise.
     */
    SaveTencentActiveRequest saveTencentActiveRequest;
    /**
     * Existing promotion detail when editing; when null nothing is prefilled and nothing extra is
     * forwarded.
     */
    TencentActivitysDetail tencentActivitysDetail;
    ShopInfo shopInfo;
    String token;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and never
     * reassigned.
     */
    List<StoreAddress> dataList;
    StoresInformationAdapter storesInformationAdapter;
    /**
     * Checked rows in dataList order; rebuilt on every item click and seeded during prefill.
     */
    List<StoreAddress> selectList;
    /**
     * Set only from a result of request 7402 and returned to the caller on back.
     */
    String ActivityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores_information);
        ButterKnife.bind(this);
        token = SharedTools.getString(SharedTools.Token);
        saveTencentActiveRequest = (SaveTencentActiveRequest) getIntent().getSerializableExtra("saveTencentActiveRequest");
        tencentActivitysDetail = (TencentActivitysDetail) getIntent().getSerializableExtra("tencentActivitysDetail");
        initBaseViews();
        // Must run before GetShopInfo, because the network callbacks fill dataList and refresh the
        // adapter created here.
        initViews();
        GetShopInfo();
    }

    @Override
    protected void initViews() {
        setTitle("门店信息");
        dataList = new ArrayList<>();
        selectList = new ArrayList<>();
        storesInformationAdapter = new StoresInformationAdapter(dataList, this);
        // Turns off the list's own vertical scrolling.
        rcv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcv.setAdapter(storesInformationAdapter);
        storesInformationAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Rebuilt from scratch from each row's isCheck flag rather than toggled, so it
                // always mirrors the flags after the click.
                selectList.clear();
                for (StoreAddress storeAddress : dataList) {
                    if (storeAddress.isCheck)
                        selectList.add(storeAddress);
                }
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // With no id reported by a later screen, the screen finishes without setting a
                // result.
                if (!TextUtils.isEmpty(ActivityId)) {
                    Intent intent = new Intent(this, CreateTencentActiveActivity.class);
                    intent.putExtra("ActivityId", ActivityId);
                    setResult(7401, intent);
                }
                finish();
                break;
            case R.id.tv_next:
                // Checks run in order (stores, contact name, phone); the first failure shows a
                // toast and stops.
                if (selectList.size() == 0) {
                    ToastUtil.show("请选择门店");
                    return;
                }
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    ToastUtil.show("请填写联系人");
                    return;
                }
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    ToastUtil.show("请填写联系电话");
                    return;
                }
                StringBuffer sf = new StringBuffer("");
                // Joins ids with commas and no trailing comma, e.g. ids "-1", "35", "48" give
                // "-1,35,48".
                for (int i = 0; i < selectList.size(); i++) {
                    // A row that still has id "-1" is the shop's own address that matched no
                    // server row; its province, city, area and address are also sent
                    // comma-separated in a separate field.
                    if (selectList.get(i).getStoreExtendId() != null && selectList.get(i).getStoreExtendId().equals("-1")) {
                        saveTencentActiveRequest.setEShopAPPStoreAddress(shopInfo.getProvince() + "," + shopInfo.getCity() + "," + shopInfo.getArea() + "," + shopInfo.getAddress());
                    }
                    if (i == selectList.size() - 1) {
                        sf.append(selectList.get(i).getStoreExtendId());
                    } else {
                        sf.append(selectList.get(i).getStoreExtendId() + ",");
                    }
                }
                saveTencentActiveRequest.setStoreAddressIds(sf.toString());
                saveTencentActiveRequest.setAcContacts(et_name.getText().toString());
                saveTencentActiveRequest.setAcContactsMobile(et_phone.getText().toString());
                Intent intent = new Intent(this, SelectTencentTemplateTwoActivity.class);
                intent.putExtra("saveTencentActiveRequest", saveTencentActiveRequest);
                // The detail is forwarded only when editing an existing promotion.
                if (tencentActivitysDetail != null) {
                    intent.putExtra("tencentActivitysDetail", tencentActivitysDetail);
                }
                // Request code 7402 is what onActivityResult matches to pick up the returned
                // ActivityId.
                startActivityForResult(intent, 7402);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, so an ActivityId from an earlier round trip is kept.
        if (null != data) {
            switch (requestCode) {
                case 7402:
                    ActivityId = data.getStringExtra("ActivityId");
                    break;
            }
        }
    }

    private void GetShopInfo() {
        // The shop id becomes a string by concatenation; success chains into GetStoreAddressList,
        // and failure closes the screen.
        NetWorkManager.getServiceRequest(AccountApiService.class).GetShopInfo(user.getShopId() + "").
                compose(SchedulerProvider.getInstance().applySchedulers()).
                subscribe(new ProgressObserver<ShopInfo>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(ShopInfo data, int resultCode, String message) {
                        shopInfo = data;
                        GetStoreAddressList();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        ToastUtil.show("获取门店数据异常");
                        finish();
                    }
                });
    }

    private void GetStoreAddressList() {
        NetWorkManager.getServiceRequest(CarShopApiService.class).GetStoreAddressList(token, 12, user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<List<StoreAddress>>(this, mDisposable) {

                    @Override
                    public void onSuccess(List<StoreAddress> result, int resultCode, String message) {
                        // Holds the server rows that were not merged into the first row; they are
                        // appended after it.
                        List<StoreAddress> list = new ArrayList<>();
                        dataList.clear();
                        // Synthetic first row with id "-1" whose map address is the shop's
                        // province, city, area and address concatenated without separators.
                        if (shopInfo != null) {
                            StoreAddress storeAddress = new StoreAddress();
                            storeAddress.setStoreExtendId("-1");
                            storeAddress.setMapAddress(shopInfo.getProvince() + shopInfo.getCity() + shopInfo.getArea() + shopInfo.getAddress());
                            dataList.add(storeAddress);
                        }
                        if (result != null && result.size() > 0) {
                            for (StoreAddress storeAddress : result) {
                                // A server row with the same map address as the synthetic row
                                // gives it its id and coordinates instead of being added, so the
                                // shop address appears once. If several rows match, the last one
                                // wins. Without shop info dataList stays empty here, so every row
                                // goes to list.
                                if (!dataList.isEmpty() && dataList.get(0).getMapAddress().equals(storeAddress.getMapAddress())) {
                                    dataList.get(0).setStoreExtendId(storeAddress.getStoreExtendId());
                                    dataList.get(0).setLatitude(storeAddress.getLatitude());
                                    dataList.get(0).setLongitude(storeAddress.getLongitude());
                                } else {
                                    list.add(storeAddress);
                                }
                            }
                        }
                        dataList.addAll(list);
                        // When editing, the contacts are prefilled and every row whose id appears
                        // in the saved address list is checked and appended to selectList.
                        if (tencentActivitysDetail != null) {
                            et_name.setText(tencentActivitysDetail.getAcContacts());
                            et_phone.setText(tencentActivitysDetail.getAcContactsMobile());
                            for (StoreAddress storeAddress : dataList) {
                                for (StoreAddress storeAddress1 : tencentActivitysDetail.getStoreAddressList()) {
                                    if (storeAddress.getStoreExtendId().equals(storeAddress1.getStoreExtendId())) {
                                        storeAddress.isCheck = true;
                                        selectList.add(storeAddress);
                                    }
                                }
                            }
                        }
                        // The adapter is refreshed once, after all merging and prefilling.
                        storesInformationAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        super.onFailure(e, errorMessage);
                    }
                });
    }
}
