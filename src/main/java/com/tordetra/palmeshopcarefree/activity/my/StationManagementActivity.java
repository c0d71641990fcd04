/*
 * Lets the user edit three station values (quick, wash, other) and save them to the server.
 * onCreate inflates the layout, binds the views, attaches the clear-icon watchers and then loads
 * the current values. Each EditText has an icon that is visible only while the field has text and
 * empties the field when tapped. Saving needs the AppAddService permission, sends the three texts
 * in one StationSet and closes the screen on success.
 */
package com.tordetra.palmeshopcarefree.activity.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.Permission;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ProgressTObserver;
import com.tordetra.network.response.Result;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.StationSet;
import com.tordetra.palmeshopcarefree.http.api.ApiService;

public class StationManagementActivity extends BaseActivity {

    @BindView(R.id.et_station_management_quick)
    EditText et_station_management_quick;
    @BindView(R.id.et_station_management_wash)
    EditText et_station_management_wash;
    @BindView(R.id.et_station_management_other)
    EditText et_station_management_other;
    @BindView(R.id.iv_station_management_quick)
    ImageView iv_station_management_quick;
    @BindView(R.id.iv_station_management_wash)
    ImageView iv_station_management_wash;
    @BindView(R.id.iv_station_management_other)
    ImageView iv_station_management_other;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * Reused across saves and never filled from the loaded settings, so it carries only what
     * StationSet() writes into it.
     */
    StationSet stationSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_management);
        ButterKnife.bind(this);
        // initViews runs before the load, so the watchers are already attached when the loaded
        // text arrives and each icon matches its field.
        initViews();
        GetStationSet();
    }

    @Override
    protected void initViews() {
        setTitle("施工工位");
        setEtListener(et_station_management_quick, iv_station_management_quick);
        setEtListener(et_station_management_wash , iv_station_management_wash);
        setEtListener(et_station_management_other, iv_station_management_other);
    }

    /**
     * Pairs a field with its clear icon; text set by the load, a clear tap or typing all reach
     * afterTextChanged.
     */
    private void setEtListener(final EditText et, final ImageView iv){
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty string, for example after a clear tap, hides the icon; a single
                // character makes it visible again.
                if (TextUtils.isEmpty(s.toString())) {
                    iv.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.iv_station_management_quick, R.id.iv_station_management_wash, R.id.iv_station_management_other, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Saving runs only when the permission check passes; otherwise this handler sends
                // nothing.
                if (Util.getPermission(Permission.AppAddService, this)) {
                    StationSet();
                }
                break;
            case R.id.iv_station_management_quick:
                // Setting empty text fires the watcher, which hides this icon.
                et_station_management_quick.setText("");
                break;
            case R.id.iv_station_management_wash:
                et_station_management_wash.setText("");
                break;
            case R.id.iv_station_management_other:
                et_station_management_other.setText("");
                break;
        }
    }

    /**
     * 站台设定获取
     */
    private void GetStationSet() {
        NetWorkManager.getServiceRequest(ApiService.class)
                .GetStationSet()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<StationSet>(this, mDisposable) {
                    @Override
                    public void onSuccess(StationSet result, int resultCode, String message) {
                        // If the result or its repair value is null, nothing is filled and all
                        // three fields stay empty.
                        if (result != null&& result.getRepairStation() != null ) {
                            // A value of "0" is shown as an empty field. So loading "0" and saving
                            // without changes sends "" rather than "0".
                            if (result.getRepairStation().equals("0")){
                                et_station_management_quick.setText("");
                            }else{
                                et_station_management_quick.setText(result.getRepairStation());
                            }
                            // Wash and other values are shown exactly as received, with no "0"
                            // check.
                            et_station_management_wash.setText(result.getCleanStation());
                            et_station_management_other.setText(result.getOtherStation());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // Failure handling is left entirely to ProgressObserver.
                        super.onFailure(e, errorMessage);
                    }
                });
    }

    /**
     * 站台设定保存
     */
    private void StationSet() {
        // Created on the first save and reused for later ones.
        if (stationSet==null){
            stationSet=new StationSet();
        }
        // The raw field text is sent without trimming or a number check; an empty field becomes an
        // empty string.
        stationSet.setRepairStation(et_station_management_quick.getText().toString());
        stationSet.setCleanStation(et_station_management_wash.getText().toString());
        stationSet.setOtherStation(et_station_management_other.getText().toString());
        NetWorkManager.getServiceRequest(ApiService.class)
                .StationSet(stationSet)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressTObserver<Result>(this,mDisposable) {
                    @Override
                    public void onSuccess(Result result) {
                        // finish() runs only on a non-null, successful result, so after a failed
                        // save the user stays on the screen with their input intact.
                        if (result!=null&&result.isSuccess()){
                            ToastUtil.show("保存成功");
                            finish();
                        }else{
                            ToastUtil.show("保存失败");
                        }
                    }
                });
    }
}
