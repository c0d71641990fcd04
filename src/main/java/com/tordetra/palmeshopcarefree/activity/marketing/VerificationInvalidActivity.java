/*
 * Reads a scanned code string from the "qrCode" intent extra, checks its shape, fetches the
 * activity items linked to it and lists them with checkboxes. On confirm it sends the checked
 * items' ids to be voided, then closes. Check clicks rebuild selectList from dataList. The void
 * button copies selectList into list, and HeXiaoSweepCodeToVoid sends that list. Any malformed
 * code, or an empty or null first item in the result, shows a toast and closes the screen.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.crm.adapter.CustomerGiftAdapter;
import com.tordetra.palmeshopcarefree.entity.ActInfoByHeXiao;
import com.tordetra.palmeshopcarefree.entity.ActInfoByHeXiaos;
import com.tordetra.palmeshopcarefree.entity.VerificationInvalidContentRequest;
import com.tordetra.palmeshopcarefree.entity.VerificationInvalidRequest;
import com.tordetra.palmeshopcarefree.entity.VerificationInvalidResult;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class VerificationInvalidActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_invalid)
    TextView tv_invalid;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    CustomerGiftAdapter customerGiftAdapter;
    /**
     * Backing list handed to the adapter; it is refilled in place and never reassigned, so the
     * adapter keeps seeing the same object.
     */
    List<ActInfoByHeXiao> dataList;
    /**
     * Checked subset of dataList, rebuilt on every check click.
     */
    List<ActInfoByHeXiao> selectList;
    /**
     * Read once in onCreate and copied into the void request when that request is first built.
     */
    String token;
    /**
     * Built lazily on the first void and reused afterwards; only its id list changes between
     * calls.
     */
    VerificationInvalidRequest verificationInvalidRequest;
    /**
     * Ids of the selected items, cleared and refilled on each void click and attached to the
     * request when the user confirms.
     */
    List<VerificationInvalidContentRequest> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_invalid);
        ButterKnife.bind(this);
        // Read before initViews, which starts the fetch, so the token is in place before any void
        // request can be built.
        token = SharedTools.getString(SharedTools.Token);
        initBaseViews();
        initViews();
    }


    @Override
    protected void initViews() {
        setTitle("扫码作废");
        dataList = new ArrayList<>();
        selectList = new ArrayList<>();
        rcv.setLayoutManager(new LinearLayoutManager(this));
        customerGiftAdapter = new CustomerGiftAdapter(dataList, this, false, true);
        rcv.setAdapter(customerGiftAdapter);
        // Rebuilds selectList from scratch on each check click by scanning every item's isCheck
        // flag. The result therefore follows dataList order and never holds duplicates.
        customerGiftAdapter.setOnCheckClickLinstener(new CustomerGiftAdapter.OnCheckClickLinstener() {
            @Override
            public void OnCheckClick(View view, int position) {
                selectList.clear();
                for (ActInfoByHeXiao actInfoByHeXiao : dataList) {
                    if (actInfoByHeXiao.isCheck) {
                        selectList.add(actInfoByHeXiao);
                    }
                }
            }
        });

        //二维码由三段 key=value 组成，以 & 分隔
        String qrCode = getIntent().getStringExtra("qrCode");

        // The code must split into exactly three "&" parts. Only the first two are read, each
        // split on "=" with index 1 taken as the value. For example "a=1&b=2&c=3" yields 1 and 2.
        String[] messageSrr = qrCode.split("&");
        if (messageSrr.length == 3) {

            String[] ActivityMemId = messageSrr[0].split("=");
            String[] RandomStr = messageSrr[1].split("=");
            // A value after "=" is always needed in the second part. The first part needs one only
            // when the whole string contains "ActivityMemId", since contains checks all of qrCode
            // and not just the first part.
            if (RandomStr.length < 2 || (qrCode.contains("ActivityMemId") && ActivityMemId.length < 2)) {
                ToastUtil.show("请扫描正确的二维码");
                finish();
                return;
            }

            // With a member id the fetch sends that id and "0". Without one it sends "0" as the id
            // and "1".
            String HasSelectAll = "1";
            if (qrCode.contains("ActivityMemId")) {
                HasSelectAll = "0";
                GetActItemInfoByHeXiao(ActivityMemId[1], RandomStr[1], HasSelectAll);
            } else {
                GetActItemInfoByHeXiao("0", RandomStr[1], HasSelectAll);
            }
        } else {
            ToastUtil.show("请扫描正确的二维码");
            finish();
        }

    }

    @OnClick({R.id.tv_invalid})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.tv_invalid) {
            // Blocks the void when nothing is checked; selectList starts empty and only changes
            // through the check callback.
            if (selectList.size() == 0) {
                ToastUtil.show("请选择活动");
                return;
            }
            // Cleared first so that repeated clicks don't pile up ids from earlier selections.
            list.clear();
            for (ActInfoByHeXiao actInfoByHeXiao : selectList) {
                VerificationInvalidContentRequest verificationInvalidContentRequest = new VerificationInvalidContentRequest();
                verificationInvalidContentRequest.setActivityMemId(actInfoByHeXiao.getAmId());
                list.add(verificationInvalidContentRequest);
            }
            MessageDialog messageDialog = new MessageDialog(this, "确定作废活动码？", new MessageDialog.OnClickListener() {
                @Override
                public void onConfirmClick() {
                    HeXiaoSweepCodeToVoid();
                }

                @Override
                public void onCancelClick() {

                }
            });
            messageDialog.show();
        }

    }



    /**
     * Loads the items for the scanned code and fills the list. The string "12" here matches the
     * platform type 12 set on the void request; the shop code and account type come from the
     * inherited user.
     */
    private void GetActItemInfoByHeXiao(String ActivityMemId, String RandomStr, String HasSelectAll) {

        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetActItemInfoByHeXiao("", user.getDMSAccountType() + "", ActivityMemId, RandomStr, HasSelectAll,
                        SharedTools.getString(SharedTools.Token), "12", user.getDMSShopCode(), 1, 99)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<ActInfoByHeXiaos>(this, R.string.app_dialog_getData,mDisposable) {

                    @Override
                    public void onSuccess(ActInfoByHeXiaos data, int resultCode, String message) {
                        // A null body or null item list returns silently and leaves the list empty
                        // without closing.
                        if (data == null || data.getActInfoByHeXiaos() == null) {
                            return;
                        }
                        if (data.getActInfoByHeXiaos().size() == 0) {
                            ToastUtil.show("二维码已失效或当前活动无数据");
                            finish();
                        } else {
                            // A null first item is treated like an empty result: the toast shows
                            // and the screen closes.
                            if (data.getActInfoByHeXiaos().get(0) == null) {
                                ToastUtil.show("二维码已失效或当前活动无数据");
                                finish();
                                return;
                            }
                            tv_phone.setText(data.getCarOwner_Mobile());
                            // Clear and addAll keep the same list instance the adapter was built
                            // with, so notifyDataSetChanged picks up the new rows.
                            dataList.clear();
                            dataList.addAll(data.getActInfoByHeXiaos());
                            customerGiftAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * Sends the void request for the ids in list. The token, shop code and platform type are set
     * only when the request object is first created.
     */
    private void HeXiaoSweepCodeToVoid() {
        if (verificationInvalidRequest == null) {
            verificationInvalidRequest = new VerificationInvalidRequest();
            verificationInvalidRequest.setToken(token);
            verificationInvalidRequest.setShopCode(user.getDMSShopCode());
            verificationInvalidRequest.setPlatformType(12);
        }
        verificationInvalidRequest.setActivityMemId_List(list);

        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .HeXiaoSweepCodeToVoid(verificationInvalidRequest)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<VerificationInvalidResult>(this,mDisposable) {

                    @Override
                    public void onSuccess(VerificationInvalidResult data, int resultCode, String message) {
                        // After a successful void the screen closes, so the user returns to the
                        // previous screen instead of seeing a list that is now stale.
                        ToastUtil.show("作废成功");
                        finish();
                    }
                });
    }

}
