/*
 * Searches a remote service with a CbbInfoRequest and lists the returned rows; tapping a row opens
 * its source in a web view. The vehicle comes from the launching intent, either as a set of
 * CarBrand extras (type 1) or as a VehicleTypeInfo (type 2). Only the type-2 path searches at
 * once, using brand plus model as the words. Typed queries are kept in a persisted CarBag history,
 * drawn as tappable chips in the FluidLayout. The shared fields Words, Base, Other and State hold
 * the current query and filters, and every entry point sets them before calling Search; the filter
 * screen sends Base, Other and State back through onActivityResult.
 */
package com.tordetra.palmeshopcarefree.activity.query;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tordetra.palmeshopcarefree.activity.query.adapter.CarBagResultAdapter;
import com.tordetra.palmeshopcarefree.entity.CarBag;
import com.tordetra.palmeshopcarefree.entity.CarBrand;
import com.tordetra.palmeshopcarefree.entity.CbbInfo;
import com.tordetra.palmeshopcarefree.entity.CbbInfoRequest;
import com.tordetra.palmeshopcarefree.entity.CbbSearchRow;
import com.tordetra.palmeshopcarefree.entity.VehicleTypeInfo;
import com.tordetra.palmeshopcarefree.http.api.QueryApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.tordetra.palmeshopcarefree.view.fiuidLayout.FluidLayout;
import com.tordetra.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class CarBagActivity extends BaseActivity {
    @BindView(R.id.tv_car_bag_model)
    TextView tv_car_bag_model;
    @BindView(R.id.ll_car_bag_brand)
    LinearLayout ll_car_bag_brand;
    @BindView(R.id.set_car_bag)
    SearchEditTextView set_car_bag;
    @BindView(R.id.iv_car_bag_screening)
    ImageView iv_car_bag_screening;
    @BindView(R.id.fluid_layout_car_bag)
    FluidLayout fluid_layout_car_bag;
    @BindView(R.id.rcv_car_bag)
    RecyclerView rcv_car_bag;
    @BindView(R.id.tv_car_bag_search)
    TextView tv_car_bag_search;
    @BindView(R.id.tv_car_bag_clear)
    TextView tv_car_bag_clear;

    //1是扫码跳转 2是列表跳转
    int type;
    /**
     * Filled only for type 1. carDisplacement, carYear, carSellModel and imagePath are not read
     * here except to pass them on when switching the vehicle model.
     */
    CarBrand carBrandMode, carBrand, carDisplacement, carYear, carSellModel;
    VehicleTypeInfo vehicleTypeInfo;
    String imagePath;
    /**
     * Built on the first Search and reused, so domain name and partner are set once while words
     * and filters are overwritten on each call.
     */
    CbbInfoRequest cbbInfoRequest;
    /**
     * Backing list shared with carBagAdapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    List<CbbSearchRow> dataList;
    CarBagResultAdapter carBagAdapter;
    /**
     * History read from SharedTools storage; it stays null until a first query is saved if nothing
     * was stored.
     */
    CarBag carBag;

    /**
     * Start as empty strings, so a search run before any filter is chosen sends empty filters
     * rather than null.
     */
    String Words = "";
    String Base = "";
    String Other = "";
    String State = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_bag);
        ButterKnife.bind(this);
        // initViews runs before the intent is read, so it must not depend on type, vehicleTypeInfo
        // or carBrand; its listeners read those fields only when they fire.
        initBaseViews();
        initViews();

        // A missing extra gives 0, which matches neither branch, so the screen shows no model
        // title and runs no first search.
        type = getIntent().getIntExtra(TYPE, 0);
        if (type == 1) {
            carBrandMode = (CarBrand) getIntent().getSerializableExtra("carBrandMode");
            carBrand = (CarBrand) getIntent().getSerializableExtra("carBrand");
            carDisplacement = (CarBrand) getIntent().getSerializableExtra("carDisplacement");
            carYear = (CarBrand) getIntent().getSerializableExtra("carYear");
            carSellModel = (CarBrand) getIntent().getSerializableExtra("carSellModel");
            imagePath = getIntent().getStringExtra("imagePath");
            // The title is the brand name followed by the model name with no separator; both
            // carBrand and carBrandMode are needed here.
            tv_car_bag_model.setText(carBrand.getCateName() + carBrandMode.getCateName());

        } else if (type == 2) {
            vehicleTypeInfo = (VehicleTypeInfo) getIntent().getSerializableExtra("vehicleTypeInfo");
            tv_car_bag_model.setText(vehicleTypeInfo.getBrandName() + vehicleTypeInfo.getVehicleTypeName());
            // The default words equal the title text, so the first search is for the selected
            // vehicle; the hint shows the same default.
            Words = vehicleTypeInfo.getBrandName() + vehicleTypeInfo.getVehicleTypeName();
            set_car_bag.getEt_search().setHint("请输入品牌车型（默认" + vehicleTypeInfo.getBrandName() + vehicleTypeInfo.getVehicleTypeName() + "）");
            Search();
        }
    }

    @Override
    protected void initViews() {
        setTitle("车包包");

        carBag = (CarBag) SharedTools.readObject(SharedTools.CarBag);
        // The chips and the clear button appear only when the stored history has at least one
        // entry.
        if (null != carBag && null != carBag.getData() && carBag.getData().size() > 0) {
            tv_car_bag_clear.setVisibility(View.VISIBLE);
            initFluidLayout();
        } else {
            tv_car_bag_clear.setVisibility(View.GONE);
        }

        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcv_car_bag.setLayoutManager(linearLayoutManager);
        carBagAdapter = new CarBagResultAdapter(dataList, this);
        rcv_car_bag.setAdapter(carBagAdapter);

        carBagAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // position indexes dataList directly, which matches the adapter because both share
                // one list.
                WebViewActivity.startCommonWebView(context, dataList.get(position).getTitle(),
                        dataList.get(position).getSource());
            }
        });

        set_car_bag.getEt_search().setImeOptions(EditorInfo.IME_ACTION_DONE);
        set_car_bag.getEt_search().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {//点击搜索按钮的时候触发
                    // Blank or whitespace-only input falls back to the vehicle's brand plus model
                    // (vehicleTypeInfo first, then the carBrand pair) and clears the filters; the
                    // history is not touched.
                    if (TextUtils.isEmpty(set_car_bag.getEt_search().getText().toString().trim())) {
                        if (vehicleTypeInfo != null) {
                            Words = vehicleTypeInfo.getBrandName() + vehicleTypeInfo.getVehicleTypeName();
                        } else if (carBrand != null && carBrandMode != null) {
                            Words = carBrand.getCateName() + carBrandMode.getCateName();
                        }
                        Base = "";
                        Other = "";
                        State = "";
                        Search();
                        return true;
                    }

                    tv_car_bag_clear.setVisibility(View.VISIBLE);
                    // With no history yet, a new CarBag holding only this entry is created, saved
                    // and drawn.
                    if (null == carBag) {
                        carBag = new CarBag();
                        List<String> list = new ArrayList<>();
                        list.add(set_car_bag.getEt_search().getText().toString());
                        carBag.setData(list);
                        SharedTools.saveObject(SharedTools.CarBag, carBag);
                        initFluidLayout();
                    } else {
                        String a = null;
                        // The duplicate check compares exact text. A stored "brake pad" and a
                        // typed "brake pad" leave the history unchanged, while "Brake pad" is
                        // added as a new entry.
                        for (String data :
                                carBag.getData()) {
                            if (data.equals(set_car_bag.getEt_search().getText().toString())) {
                                a = data;
                            }
                        }
                        if (TextUtils.isEmpty(a)) {
                            carBag.getData().add(set_car_bag.getEt_search().getText().toString());
                            SharedTools.saveObject(SharedTools.CarBag, carBag);
                            initFluidLayout();
                        }
                    }
                    // A newly typed query resets all three filters, so a previous filter-screen
                    // choice does not carry over.
                    Words = set_car_bag.getEt_search().getText().toString();
                    Base = "";
                    Other = "";
                    State = "";
                    Search();
                    return true;
                }
                return false;
            }
        });
    }

    private void initFluidLayout() {
        // Rebuilds every chip from the carBag data, so callers invoke it after each change to the
        // history list.
        fluid_layout_car_bag.removeAllViews();
        fluid_layout_car_bag.setGravity(Gravity.CENTER);

        for (int i = 0; i < carBag.getData().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.car_bag_history_item, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            tv_name.setText(carBag.getData().get(i));
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a chip copies its text into the search box and searches it with
                    // filters cleared, without changing the history.
                    set_car_bag.setText(tv_name.getText().toString());
                    Words = tv_name.getText().toString();
                    Base = "";
                    Other = "";
                    State = "";
                    Search();
                }
            });
            FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(
                    FluidLayout.LayoutParams.WRAP_CONTENT,
                    FluidLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixel values, so the 12-unit gap is not scaled by screen density.
            params.setMargins(12, 12, 12, 12);
            fluid_layout_car_bag.addView(view, params);
        }
    }

    @OnClick({R.id.iv_car_bag_screening, R.id.tv_car_bag_search, R.id.tv_car_bag_clear, R.id.ll_car_bag_brand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_car_bag_screening:
                //筛选条件
                Intent intent = new Intent(this, CarBagScreeningActivity.class);
                if (type == 1) {
                    intent.putExtra("carBrandMode", carBrandMode);
                    intent.putExtra("carBrand", carBrand);
                    intent.putExtra(TYPE, 1);
                } else if (type == 2) {
                    intent.putExtra("vehicleTypeInfo", vehicleTypeInfo);
                    intent.putExtra(TYPE, 2);
                }
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_car_bag_search:
                // Same handling as the keyboard DONE action, except that emptiness is tested on
                // the untrimmed text.
                if (TextUtils.isEmpty(set_car_bag.getEt_search().getText().toString())) {
                    if (vehicleTypeInfo != null) {
                        Words = vehicleTypeInfo.getBrandName() + vehicleTypeInfo.getVehicleTypeName();
                    } else if (carBrand != null && carBrandMode != null) {
                        Words = carBrand.getCateName() + carBrandMode.getCateName();
                    }
                    Base = "";
                    Other = "";
                    State = "";
                    Search();
                    return;
                }
                tv_car_bag_clear.setVisibility(View.VISIBLE);
                if (null == carBag) {
                    carBag = new CarBag();
                    List<String> list = new ArrayList<>();
                    list.add(set_car_bag.getEt_search().getText().toString());
                    carBag.setData(list);
                    SharedTools.saveObject(SharedTools.CarBag, carBag);
                    initFluidLayout();
                } else {
                    String a = null;
                    for (String data :
                            carBag.getData()) {
                        if (data.equals(set_car_bag.getEt_search().getText().toString())) {
                            a = data;
                        }
                    }
                    if (TextUtils.isEmpty(a)) {
                        carBag.getData().add(set_car_bag.getEt_search().getText().toString());
                        SharedTools.saveObject(SharedTools.CarBag, carBag);
                        initFluidLayout();
                    }
                }
                Words = set_car_bag.getEt_search().getText().toString();
                Base = "";
                Other = "";
                State = "";
                Search();
                break;
            case R.id.tv_car_bag_clear:
                //清空
                MessageDialog messageDialog = new MessageDialog(this, "确定清空么？",
                        new MessageDialog.OnClickListener() {
                            @Override
                            public void onConfirmClick() {
                                // Clears the list in memory, redraws the now-empty chip area and
                                // saves the empty CarBag, so the history stays cleared on the next
                                // launch.
                                tv_car_bag_clear.setVisibility(View.GONE);
                                carBag.getData().clear();
                                initFluidLayout();
                                SharedTools.saveObject(SharedTools.CarBag, carBag);
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                messageDialog.show();
                break;
            case R.id.ll_car_bag_brand:
                //切换车型
                Intent intent2 = new Intent(this, ScanResultCarMoreActivity.class);
                // Type 1 forwards every scan-result extra. Any other type needs vehicleTypeInfo
                // and stops with a toast when it is absent.
                if (type == 1) {
                    intent2.putExtra("carBrandMode", carBrandMode);
                    intent2.putExtra("carBrand", carBrand);
                    intent2.putExtra("carDisplacement", carDisplacement);
                    intent2.putExtra("carYear", carYear);
                    intent2.putExtra("carSellModel", carSellModel);
                    intent2.putExtra("imagePath", imagePath);
                    intent2.putExtra(TYPE, 1);
                } else {
                    if (null == vehicleTypeInfo) {
                        ToastUtil.show("获取车型信息失败");
                        return;
                    }
                    intent2.putExtra("vehicleTypeInfo", vehicleTypeInfo);
                    intent2.putExtra(TYPE, 2);
                }
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any returned intent, whatever its request or result code, replaces the three filters and
        // searches again with the current Words.
        if (null != intent) {
            Base = intent.getStringExtra("Base");
            Other = intent.getStringExtra("Other");
            State = intent.getStringExtra("State");
            Search();
        }
    }

    /**
     * 搜索
     */
    private void Search() {
        if (null == cbbInfoRequest) {
            cbbInfoRequest = new CbbInfoRequest();
            cbbInfoRequest.setDomainName("汽车");
            cbbInfoRequest.setPartner("车店无忧");
        }
        // Filters and words are written on every call, so the request always reflects the shared
        // fields at call time.
        cbbInfoRequest.setBase(Base);
        cbbInfoRequest.setOther(Other);
        cbbInfoRequest.setState(State);
        cbbInfoRequest.setWords(Words);
        NetWorkManager.getServiceRequest(QueryApiService.class)
                .Search(cbbInfoRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<CbbInfo>(this, mDisposable) {
                    @Override
                    public void onSuccess(CbbInfo result, int resultcode, String errorMsg) {
                        // Results replace the list rather than add to it; a null result or null
                        // rows leaves the list empty.
                        dataList.clear();
                        if (null != result && null != result.getRows())
                            dataList.addAll(result.getRows());
                        carBagAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failure is left to ProgressObserver's handling, and the previous results
                        // stay on screen.
                        super.onFailure(e, errorMsg);
                    }
                });
    }
}
