/*
 * Collects a shop owner's name, company, phone, region and address, binds a WeChat account through
 * the SDK's auth request, and on confirm sends the data through a chain of network calls. In each
 * chain, every success callback starts the next call and every failure dismisses the shared
 * loading dialog. The launch extra type picks the chain. Types 3 and 4 send the codes prefilled
 * from userData through UserRegisterOtherTwo and SynchronizationStoreTwo, and type 3 then updates
 * the shop and logs in through to MainActivity. Other types log in with the register credentials
 * and run RelationEshop, UserRegisterOther, CallBackDMSStatusUpdate and SynchronizationStore.
 * WeChat binding is split between onViewClicked, which sends the request, and onResume, which
 * reads the returned code from WeChatConstants and fetches the token and user info that
 * Verification and the sync calls need.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.commonlib.util.WeChatConstants;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.BaseTObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.customer.CitySelectActivity;
import com.tordetra.palmeshopcarefree.activity.my.UpdateShopMessageActivity;
import com.tordetra.palmeshopcarefree.entity.Area;
import com.tordetra.palmeshopcarefree.entity.AuthorizeShopSub;
import com.tordetra.palmeshopcarefree.entity.AuthorizeStatuReslut;
import com.tordetra.palmeshopcarefree.entity.CallBackDMSStatusUpdateSend;
import com.tordetra.palmeshopcarefree.entity.City;
import com.tordetra.palmeshopcarefree.entity.GetUserinfoResult;
import com.tordetra.palmeshopcarefree.entity.Location;
import com.tordetra.palmeshopcarefree.entity.LoginResultData;
import com.tordetra.palmeshopcarefree.entity.LoginSub;
import com.tordetra.palmeshopcarefree.entity.Province;
import com.tordetra.palmeshopcarefree.entity.Register;
import com.tordetra.palmeshopcarefree.entity.RegisterResult;
import com.tordetra.palmeshopcarefree.entity.RelationEshop;
import com.tordetra.palmeshopcarefree.entity.RelationEshopSub;
import com.tordetra.palmeshopcarefree.entity.SaveStoreInfo;
import com.tordetra.palmeshopcarefree.entity.ShopInfo;
import com.tordetra.palmeshopcarefree.entity.SynchronizationStoreResult;
import com.tordetra.palmeshopcarefree.entity.SynchronizationStoreSend;
import com.tordetra.palmeshopcarefree.entity.UserData;
import com.tordetra.palmeshopcarefree.entity.UserMessage;
import com.tordetra.palmeshopcarefree.entity.WeChatResult;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;
import java.util.UUID;

public class ImproveInformationActivity extends BaseActivity {
    /**
     * Used as the request code for CitySelectActivity, as its TYPE extra, and as the result code
     * onActivityResult matches, because the switch there is on resultCode.
     */
    public static final int ImproveInformation_CitySelect = 1002;
    /**
     * Result code this screen sets on every exit that calls setResult, whether the user leaves
     * through the dialog or a chain completes.
     */
    public static final int Register_ImproveInformation = 1004;
    @BindView(R.id.et_improve_information_name)
    EditText et_improve_information_name;
    @BindView(R.id.et_improve_information_enterprise_name)
    EditText et_improve_information_enterprise_name;
    @BindView(R.id.et_improve_information_contact_number)
    EditText et_improve_information_contact_number;
    @BindView(R.id.et_improve_information_agent_code)
    EditText et_improve_information_agent_code;
    /**
     * Its view tag carries the latitude from ShopLocationActivity, which Verification reads back.
     */
    @BindView(R.id.tv_improve_information_province)
    TextView tv_improve_information_province;
    @BindView(R.id.tv_improve_information_city)
    TextView tv_improve_information_city;
    @BindView(R.id.tv_improve_information_area)
    TextView tv_improve_information_area;
    /**
     * Its view tag carries the longitude; Verification sends "0" when no location was picked.
     */
    @BindView(R.id.et_improve_information_detailed_address)
    EditText et_improve_information_detailed_address;
    @BindView(R.id.iv_improve_information_detailed_address)
    ImageView iv_improve_information_detailed_address;
    @BindView(R.id.tv_improve_information_weChat)
    TextView tv_improve_information_weChat;
    @BindView(R.id.ll_improve_information_content)
    LinearLayout ll_improve_information_content;
    @BindView(R.id.ll_improve_information_binding_wechat)
    LinearLayout ll_improve_information_binding_wechat;
    @BindView(R.id.ll_improve_information_confirm)
    LinearLayout ll_improve_information_confirm;
    @BindView(R.id.ll_improve_information_area)
    LinearLayout ll_improve_information_area;

    /**
     * Comes from the launch intent; Verification takes its UID as owner code and its data as
     * token.
     */
    RegisterResult registerResult;
    /**
     * Reply of RelationEshop, kept so SynchronizationStore can read its DMS code and shop code two
     * calls later.
     */
    RelationEshop relationEshopDMS;
    /**
     * Set by login() and read by GetShopInfo to fill the User fields, so GetShopInfo must only run
     * after that login succeeds.
     */
    LoginResultData loginResultData;
    /**
     * Loaded by GetShopInfoShop. The type 3 confirm path refuses to go on while it is null, and
     * ChangeShopBaseInfo and SaveStoreInfo then write and read it.
     */
    ShopInfo shopInfo;

    /**
     * Last pick from CitySelectActivity; only the display names are copied into the text views.
     */
    Province province;
    City city;
    Area area;
    /**
     * Last pick from ShopLocationActivity.
     */
    Location location;
    /**
     * Shared loading dialog. login(UserMessage), GetAccess_token and UserRegisterOtherTwo create
     * it, and whichever later callback ends the chain dismisses it.
     */
    Dialog dialog;
    /**
     * Registration data from the launch intent. Its mobile and password feed the first login and
     * the sync, and its account code and password go back to LoginActivity on some failure exits.
     */
    Register register;
    /**
     * Set by GetAccess_token. Verification rejects the form until it is non-null, and both sync
     * calls send its openid.
     */
    WeChatResult weChatResult;
    UserData userData;
    /**
     * Copy of WeChatConstants.code, taken on each onResume.
     */
    String weChatCode;
    /**
     * When true, both the back key and the back arrow do nothing, because showMessageDailog
     * returns before showing the dialog.
     */
    boolean isSave = false;

    /**
     * 类型
     */
    int type;
    /**
     * WeChat API handle created in regToWx; it is used to check that WeChat is installed and to
     * send the auth request.
     */
    private IWXAPI api;
    /**
     * Filled from the WeChat user info in GetUserinfo and sent by both sync calls, together with
     * nickName; both stay null until that call succeeds.
     */
    String unionId;
    String nickName;

    /**
     * Reads the launch extras, with type defaulting to 1 when absent. userData is taken only for
     * types 1, 3 and 4, and only type 3 gets the improve-information title. The shop info request
     * starts here so shopInfo is normally loaded before the user confirms. regToWx runs first so
     * the WeChat handle exists before any click.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_improve_information);
        ButterKnife.bind(this);
        regToWx();
        type = getIntent().getIntExtra(TYPE, 1);
        registerResult = (RegisterResult) getIntent().getSerializableExtra("registerResult");
        register = (Register) getIntent().getSerializableExtra("register");
        if (type == 3 || type == 1 || type == 4) {
            userData = (UserData) getIntent().getSerializableExtra("userData");
        }
        if (type == 3) {
            setTitle(R.string.improve_information_title);
        } else {
            setTitle(R.string.improve_information_binding_wechat);
        }
        GetShopInfoShop();
        initViews();
    }

    /**
     * The back arrow goes through the same exit dialog as the back key. For types 1, 3 and 4 the
     * form is prefilled from userData, and the content block is hidden for type 4 or when the
     * account type is 2.
     */
    @Override
    protected void initViews() {
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessageDailog();
            }
        });

        if (type == 3 || type == 1 || type == 4) {
            if (userData != null) {
                et_improve_information_name.setText(userData.getAccountName());
                et_improve_information_enterprise_name.setText(userData.getCompanyName());
                et_improve_information_contact_number.setText(userData.getCompanyPhone());
                et_improve_information_agent_code.setText(userData.getSupplierCode());
                tv_improve_information_province.setText(userData.getProvince());
                tv_improve_information_city.setText(userData.getCity());
                tv_improve_information_area.setText(userData.getArea());
                et_improve_information_detailed_address.setText(userData.getAddress());
                if (userData.getDMSAccountType() == 2 || type == 4) {
                    ll_improve_information_content.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Completes the WeChat binding when the screen returns to the front, and does nothing unless
     * WeChatConstants.refresh is set. An empty code, "-1" or "-2" counts as failure; any other
     * code marks the row as bound and starts GetAccess_token. GetUserinfo clears refresh on
     * success, so a later resume does not request a token again with the same code.
     */
    @Override
    public void onResume() {
        super.onResume();
        weChatCode = WeChatConstants.code;
        if (WeChatConstants.refresh) {
            if (!weChatCode.equals("")) {
                if (weChatCode.equals("-1") || weChatCode.equals("-2")) {
                    ToastUtil.show("授权失败，请重试");
                } else {
                    tv_improve_information_weChat.setText("已绑定");
                    GetAccess_token();
                }
            } else {
                ToastUtil.show("授权失败，请重试");
            }
        }
    }

    /**
     * 向微信注册
     */
    private void regToWx() {
        // Registers the app ID with the WeChat SDK, and registers it again on each broadcast of
        // the refresh action given to the receiver below.
        api = WXAPIFactory.createWXAPI(this, WeChatConstants.APP_ID, true);
        api.registerApp(WeChatConstants.APP_ID);
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(WeChatConstants.APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * Back does not finish directly; the user must confirm leaving in showMessageDailog.
     */
    @Override
    public void onBackPressed() {
        showMessageDailog();
    }

    @OnClick({R.id.iv_improve_information_detailed_address, R.id.ll_improve_information_confirm, R.id.ll_improve_information_weChat,
            R.id.ll_improve_information_binding_wechat, R.id.ll_improve_information_area, R.id.ll_improve_information_detailed_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_improve_information_confirm: {
                // Verification shows a toast for the first missing or invalid field and returns
                // null, so nothing is sent in that case.
                UserMessage userMessage = Verification();
                if (userMessage != null) {
                    // Any type other than 3 and 4, including the default 1, registers through the
                    // chain that starts by logging in with the register credentials.
                    if (type != 3 && type != 4) {
                        login(userMessage);
                    } else if (type == 3 && shopInfo == null) {
                        // Type 3 sends the shop's information back after the sync. When it did not
                        // load with the screen, it is asked for again and nothing is sent yet.
                        ToastUtil.show("获取门店数据异常");
                        GetShopInfoShop();
                    } else {
                        // Reached for type 4, or for type 3 with shopInfo loaded. The codes from
                        // userData replace the agent code typed in the form and the owner code
                        // Verification took from registerResult.
                        userMessage.setSupplierCode(userData.getSupplierCode());
                        userMessage.setOwnerCode(userData.getOwnerCode());
                        userMessage.setShopCode(userData.getShopCode());
                        UserRegisterOtherTwo(userMessage);
                    }
                }
                break;
            }
            case R.id.ll_improve_information_weChat://绑定微信
                // Without the WeChat app the request cannot be sent, so the handler returns before
                // touching WeChatConstants.
                if (!api.isWXAppInstalled()) {
                    ToastUtil.show("未安装微信客户端，请先下载");
                    return;
                }
                // Clears the previous code and refresh flag so onResume does not act on an old
                // result. Then it stores a new random UUID in WeChatConstants and sends it as the
                // request state.
                WeChatConstants.code = "";
                WeChatConstants.refresh = false;
                WeChatConstants.uuid = UUID.randomUUID().toString();
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = WeChatConstants.uuid;
                api.sendReq(req);
                break;
            case R.id.ll_improve_information_detailed_address://地址
            case R.id.iv_improve_information_detailed_address://校正地址
                // ShopLocationActivity opens only when all four storage and location permissions
                // are held. Otherwise they are requested under code 100, and the listener opens
                // the screen once they are granted.
                if (AndPermission.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && AndPermission.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && AndPermission.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        && AndPermission.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Intent shopLocationIntent = new Intent(this, ShopLocationActivity.class);
                    shopLocationIntent.putExtra(TYPE, 1);
                    startActivityForResult(shopLocationIntent, 1001);
                } else {
                    AndPermission.with(this).requestCode(100)
                            .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .send();
                }
                break;
            case R.id.ll_improve_information_area://行政区域
                // Opens the region picker; onActivityResult applies its choice only if the picker
                // returns ImproveInformation_CitySelect as the result code.
                Intent intent = new Intent(this, CitySelectActivity.class);
                intent.putExtra(TYPE, ImproveInformation_CitySelect);
                startActivityForResult(intent, ImproveInformation_CitySelect);
                break;
            case R.id.ll_improve_information_binding_wechat://绑定微信
                toActivity(BindingWechatHintActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case 1001:
                // A location fills all three region texts and the address, and stores latitude and
                // longitude as view tags for Verification. userData is updated as well, so
                // SynchronizationStoreTwo sends the new region in its LocationCity.
                location = data.getParcelableExtra("location");
                tv_improve_information_province.setText(location.getProvince());
                tv_improve_information_area.setText(location.getDistrict());
                tv_improve_information_city.setText(location.getCity());
                et_improve_information_detailed_address.setText(location.getLocationAddress());
                tv_improve_information_province.setTag(location.getLatitude());
                et_improve_information_detailed_address.setTag(location.getLongitude());
                if (userData != null) {
                    userData.setProvince(location.getProvince());
                    userData.setCity(location.getCity());
                    userData.setArea(location.getDistrict());
                }
                break;
            case ImproveInformation_CitySelect:
                // A region pick changes only the three texts; the coordinate tags and userData
                // keep their earlier values.
                province = data.getParcelableExtra("province");
                city = data.getParcelableExtra("city");
                area = data.getParcelableExtra("area");
                tv_improve_information_province.setText(province.getProvinceName());
                tv_improve_information_city.setText(city.getCityName());
                tv_improve_information_area.setText(area.getName());
                break;

        }

    }

    /**
     * Receives AndPermission's outcome from onRequestPermissionsResult. Success for request 100
     * opens the location screen as the click would. On failure, a settings dialog with request
     * code 300 is shown only when some permission was denied permanently; otherwise nothing
     * happens.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            if (requestCode == 100) {
                Intent shopLocationIntent = new Intent(ImproveInformationActivity.this, ShopLocationActivity.class);
                shopLocationIntent.putExtra(TYPE, 1);
                startActivityForResult(shopLocationIntent, 1001);
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            if (AndPermission.hasAlwaysDeniedPermission(ImproveInformationActivity.this, deniedPermissions)) {
                AndPermission.defaultSettingDialog(ImproveInformationActivity.this, 300)
                        .setTitle(getString(R.string.permission_fail_apply))
                        .setMessage(getString(R.string.permission_fail_apply_message_fil_location))
                        .setPositiveButton(getString(R.string.permission_set))
                        .show();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to AndPermission, which calls listener.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    /**
     * 弹出信息框
     */
    private void showMessageDailog() {
        // Confirming sets Register_ImproveInformation for every type except 1 and then finishes;
        // cancel leaves the screen open.
        if (isSave) {
            return;
        }
        MessageDialog messageDialog = new MessageDialog(ImproveInformationActivity.this, "信息还未保存，确定退出吗？", new MessageDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                if (type != 1) {
                    Intent intent = new Intent(ImproveInformationActivity.this, RegisterActivity.class);
                    setResult(Register_ImproveInformation, intent);
                }
                finish();
            }

            @Override
            public void onCancelClick() {

            }
        });
        messageDialog.show();
    }

    /**
     * 注册
     */
    private void UserRegisterOther(UserMessage userMessage, String shoCode, String userId) {
        // Third step of the chain for types other than 3 and 4. It sends the form data, whose
        // owner code and supplier code were overwritten by login and RelationEshop, then passes
        // RelationEshop's shop code and user ID on to CallBackDMSStatusUpdate.
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .UserRegisterOther(userMessage)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<UserMessage>(this, mDisposable) {
                    @Override
                    public void onSuccess(UserMessage data, int resultCode, String message) {
                        CallBackDMSStatusUpdate(userMessage, shoCode, userId);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * CallBackDMSStatusUpdate
     */
    private void CallBackDMSStatusUpdate(UserMessage userMessage, String shopCode, String UID) {
        // Fourth step: reports the account as created for the given codes and user ID. On success
        // it starts SynchronizationStore with the token obtained by login.
        CallBackDMSStatusUpdateSend callBackDMSStatusUpdateSend = new CallBackDMSStatusUpdateSend();
        callBackDMSStatusUpdateSend.setCreateAccount(true);
        // This is the supplier code that RelationEshop put into userMessage, not the one typed in
        // the form.
        callBackDMSStatusUpdateSend.setDMSCode(userMessage.getSupplierCode());
        callBackDMSStatusUpdateSend.setShopCode(shopCode);
        callBackDMSStatusUpdateSend.setUid(UID);

        NetWorkManager.getServiceRequest(AccountApiService.class)
                .CallBackDMSStatusUpdate(callBackDMSStatusUpdateSend)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<CallBackDMSStatusUpdateSend>(this, mDisposable) {
                    @Override
                    public void onSuccess(CallBackDMSStatusUpdateSend data, int resultCode, String message) {
                        SynchronizationStore(userMessage.getToken());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 登录
     */
    private void login(UserMessage userMessage) {
        // First step of the chain for types other than 3 and 4: logs in with the registered mobile
        // and password. Before RelationEshop runs, the owner code and token that Verification took
        // from registerResult are replaced with the login's UID and token.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_save));
        dialog.show();
        LoginSub loginSub = new LoginSub();
        loginSub.setAccountName(register.getMobile());
        loginSub.setAccountPwd(register.getAccountPwd());
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .OAuthLogin(loginSub)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<LoginResultData>(this, mDisposable) {
                    @Override
                    public void onSuccess(LoginResultData data, int resultCode, String message) {
                        // Saved under SharedTools.Token, the key SaveStoreInfo later reads.
                        SharedTools.saveData(SharedTools.Token, data.getTokenCode());
                        userMessage.setOwnerCode(data.getData().getUID());
                        userMessage.setToken(data.getTokenCode());
                        RelationEshop(userMessage);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * RelationEshop
     */
    private void RelationEshop(UserMessage userMessage) {
        // Second step: sends the region, shop name, person's name and typed supplier code with the
        // login token. The address is read from the text view again rather than from userMessage.
        // The reply is kept in relationEshopDMS, and its DMS code replaces the supplier code for
        // the calls that follow.
        RelationEshopSub relationEshopSub = new RelationEshopSub();
        relationEshopSub.setAccountCentreToken(userMessage.getToken());
        relationEshopSub.setAdd_Detail(et_improve_information_detailed_address.getText().toString());
        relationEshopSub.setCity(userMessage.getCity());
        relationEshopSub.setDist(userMessage.getArea());
        relationEshopSub.setProvince(userMessage.getProvince());
        relationEshopSub.setShopName(userMessage.getCompanyName());
        relationEshopSub.setTrueName(userMessage.getAccountName());
        relationEshopSub.setDMSCode(userMessage.getSupplierCode());
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .RelationEshop(relationEshopSub)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<RelationEshop>(this, mDisposable) {
                    @Override
                    public void onSuccess(RelationEshop relationEshop, int resultCode, String message) {
                        relationEshopDMS = relationEshop;
                        userMessage.setSupplierCode(relationEshop.getDMSCode());
                        UserRegisterOther(userMessage, relationEshop.getShopCode(), relationEshop.getUserId());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * SynchronizationStore
     */
    private void SynchronizationStore(String token) {
        // Last step of the chain for types other than 3 and 4. It pushes the WeChat openid, union
        // ID and nickname with the shop and DMS codes from relationEshopDMS. The user type is the
        // activity user's account type turned into a string, so 2 becomes "2".
        SynchronizationStoreSend synchronizationStoreSend = new SynchronizationStoreSend();
        synchronizationStoreSend.setApp_OpenId(weChatResult.getOpenid());
        synchronizationStoreSend.setApp_UnionId(unionId);
        synchronizationStoreSend.setDMSCode(relationEshopDMS.getDMSCode());
        synchronizationStoreSend.setMobile(register.getMobile());
        synchronizationStoreSend.setShopCode(relationEshopDMS.getShopCode());
        synchronizationStoreSend.setToken(token);
        synchronizationStoreSend.setPlatformType("12");// 默认传12
        synchronizationStoreSend.setUserType(user.getDMSAccountType() + "");
        synchronizationStoreSend.setNickName(nickName);

        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .SynchronizationStore(synchronizationStoreSend)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<SynchronizationStoreResult>(this, mDisposable) {
                    @Override
                    public void onSuccess(SynchronizationStoreResult synchronizationStoreResult, int resultCode, String message) {
                        dialog.dismiss();
                        ToastUtil.show("注册成功");
                        // Only types other than 3 and 4 start this chain. So type 1 returns the
                        // mobile and password for LoginActivity, and every other type returns a
                        // RegisterActivity intent without extras.
                        if (type == 1 || type == 3 || type == 4) {
                            Intent intent = new Intent(ImproveInformationActivity.this, LoginActivity.class);
                            intent.putExtra("name", register.getMobile());
                            intent.putExtra("password", register.getAccountPwd());
                            setResult(Register_ImproveInformation, intent);
                        } else {
                            Intent intent = new Intent(ImproveInformationActivity.this, RegisterActivity.class);
                            setResult(Register_ImproveInformation, intent);
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 授权
     */
    private void AuthorizeShop(UserMessage userMessage) {
        AuthorizeShopSub authorizeShopSub = new AuthorizeShopSub();
        authorizeShopSub.setToken(userMessage.getOwnerCode());
        authorizeShopSub.setUserName(register.getAccountCode());
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .AuthorizeShop(authorizeShopSub)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String str, int resultCode, String message) {
                        dialog.dismiss();
                        ToastUtil.show("保存成功");
                        if (type == 1) {
                            Intent intent = new Intent(ImproveInformationActivity.this, LoginActivity.class);
                            setResult(Register_ImproveInformation, intent);
                        } else {
                            Intent intent = new Intent(ImproveInformationActivity.this, RegisterActivity.class);
                            setResult(Register_ImproveInformation, intent);
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * GetAccess_token
     */
    private void GetAccess_token() {
        // Exchanges the code read in onResume for a WeChat access token, using the app ID and
        // secret with grant type authorization_code. The loading dialog opened here stays up
        // through GetUserinfo. weChatResult is stored before the user info call, and that alone is
        // enough for Verification to accept the form.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .GetAccess_token(WeChatConstants.APP_ID, WeChatConstants.AppSecret, weChatCode, "authorization_code")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseTObserver<WeChatResult>(mDisposable, this) {
                    @Override
                    public void onSuccess(WeChatResult data) {
                        weChatResult = data;
                        GetUserinfo();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * GetUserinfo
     */
    private void GetUserinfo() {
        // Uses the access token and openid from weChatResult, so it must run after
        // GetAccess_token. On success it closes the dialog, clears WeChatConstants.refresh, and
        // keeps the union ID and nickname for the sync calls.
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .GetUserinfo(weChatResult.getAccess_token(), weChatResult.getOpenid())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseTObserver<GetUserinfoResult>(mDisposable, this) {
                    @Override
                    public void onSuccess(GetUserinfoResult data) {
                        dialog.dismiss();
                        WeChatConstants.refresh = false;
                        unionId = data.getUnionid();
                        nickName = data.getNickname();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Copies every field into a new UserMessage before validating, so coordinates default to "0"
     * when no location was picked. Checks run in this order: name, company, phone, phone length,
     * area, WeChat binding. The first failure shows its toast and returns null; for example, a
     * 10-digit phone passes the empty check and then fails the length check. Owner code and token
     * always come from registerResult here, and later steps may overwrite them.
     */
    private UserMessage Verification() {
        UserMessage userMessage = new UserMessage();
        String name = et_improve_information_name.getText().toString();
        String enterprise_name = et_improve_information_enterprise_name.getText().toString();
        String contact_number = et_improve_information_contact_number.getText().toString();
        String agent_code = et_improve_information_agent_code.getText().toString();
        String area = tv_improve_information_area.getText().toString();
        String detailed_address = et_improve_information_detailed_address.getText().toString();

        userMessage.setAccountName(name);
        userMessage.setArea(area);
        userMessage.setProvince(tv_improve_information_province.getText().toString());
        userMessage.setCity(tv_improve_information_city.getText().toString());
        userMessage.setCompanyName(enterprise_name);
        userMessage.setCompanyPhone(contact_number);
        userMessage.setSupplierCode(agent_code);
        userMessage.setAddress(detailed_address);
        userMessage.setOwnerCode(registerResult.getUID());
        userMessage.setToken(registerResult.getData());
        if (tv_improve_information_province.getTag() != null) {
            userMessage.setLatitude(tv_improve_information_province.getTag().toString());
        } else {
            userMessage.setLatitude("0");
        }
        if (et_improve_information_detailed_address.getTag() != null) {
            userMessage.setLongitude(et_improve_information_detailed_address.getTag().toString());
        } else {
            userMessage.setLongitude("0");
        }
        if (name.length() == 0) {
            ToastUtil.show("请输入姓名");
            return null;
        }
        if (enterprise_name.length() == 0) {
            ToastUtil.show("请输入企业名称");
            return null;
        }
        if (contact_number.length() == 0) {
            ToastUtil.show("请输入联系电话");
            return null;
        }
        // Only the character count is checked, so any 11 characters pass.
        if (contact_number.length() != 11) {
            ToastUtil.show("联系电话长度必须为11位");
            return null;
        }
        if (area.length() == 0) {
            ToastUtil.show("请选择所在地区");
            return null;
        }
        if (weChatResult==null){
            ToastUtil.show("请进行微信认证");
            return null;
        }
        return userMessage;
    }

    /**
     * 完善资料
     */
    private void UserRegisterOtherTwo(UserMessage userMessage) {
        // First step of the type 3 and 4 chain. It opens the saving dialog, sends the form with
        // the codes copied from userData, and on success calls SynchronizationStoreTwo with the
        // same message.
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_save));
        dialog.show();
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .UserRegisterOther(userMessage)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<UserMessage>(this, mDisposable) {
                    @Override
                    public void onSuccess(UserMessage data, int resultCode, String message) {
                        SynchronizationStoreTwo(userMessage);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * SynchronizationStore
     */
    private void SynchronizationStoreTwo(UserMessage userMessage) {
        // Sends the WeChat IDs with name, company, phone and region from userData, but takes
        // address and token from the form message. LocationCity joins province, city and area with
        // single spaces, so "A", "B" and "C" give "A B C".
        SynchronizationStoreSend synchronizationStoreSend = new SynchronizationStoreSend();
        synchronizationStoreSend.setApp_OpenId(weChatResult.getOpenid());
        synchronizationStoreSend.setApp_UnionId(unionId);
        synchronizationStoreSend.setDMSCode(userData.getSupplierCode());
        synchronizationStoreSend.setMobile(register.getMobile());
        synchronizationStoreSend.setShopCode(userData.getShopCode());
        synchronizationStoreSend.setToken(userMessage.getToken());
        synchronizationStoreSend.setPlatformType("12");// 默认传12
        synchronizationStoreSend.setUserType(user.getDMSAccountType() + "");
        synchronizationStoreSend.setName(userData.getAccountName());
        synchronizationStoreSend.setStoreAddress(userMessage.getAddress());
        synchronizationStoreSend.setCompanyName(userData.getCompanyName());
        synchronizationStoreSend.setContractMobile(userData.getCompanyPhone());
        synchronizationStoreSend.setLocationCity(userData.getProvince() + " " + userData.getCity() + " " + userData.getArea());
        synchronizationStoreSend.setNickName(nickName);

        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .SynchronizationStore(synchronizationStoreSend)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<SynchronizationStoreResult>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(SynchronizationStoreResult synchronizationStoreResult, int resultCode, String message) {
                        // The authorization flag is saved before the type check, so both types
                        // record it.
                        SharedTools.saveData(SharedTools.AuthorizeStatu, true);
                        // Type 4 only binds WeChat and returns to its caller here; type 3 goes on
                        // to update the shop record.
                        if (type == 4) {
                            SharedTools.saveData(SharedTools.AuthorizeStatu, true);
                            ToastUtil.show("绑定微信成功");
                            Intent intent = new Intent(ImproveInformationActivity.this, UpdateShopMessageActivity.class);
                            setResult(Register_ImproveInformation, intent);
                            finish();
                        } else {
                            ChangeShopBaseInfo();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                        // Failure shows the server's message in a one-button dialog with a binding
                        // title; closing it leaves the form open for another try.
                        MessageDialog messageDialog = new MessageDialog(ImproveInformationActivity.this, errorMessage, new MessageDialog.OnClickListener() {
                            @Override
                            public void onConfirmClick() {

                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        messageDialog.show();
                        messageDialog.setTitle("绑定提示");
                        messageDialog.hideCancelButton();
                        messageDialog.serTv_confirm_btn("我知道了");
                    }
                });
    }

    /**
     * 获取店铺信息
     */
    private void GetShopInfoShop() {
        // Loads the shop record by the user's shop ID into shopInfo. Failure shows nothing and
        // leaves shopInfo null, so a type 3 confirm requests it again.
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .GetShopInfo(user.getShopId() + "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ShopInfo>(this, mDisposable, false) {
                    @Override
                    public void onSuccess(ShopInfo data, int resultCode, String message) {
                        shopInfo = data;

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * 修改
     */
    private void ChangeShopBaseInfo() {
        // Runs only for type 3 after SynchronizationStoreTwo, where the confirm handler already
        // made sure shopInfo is loaded. The province, city and area IDs are blanked, and the names
        // from the text views go into both the plain fields and the Name fields, so the record is
        // sent with names and no IDs. Success moves on to SaveStoreInfo.
        shopInfo.setProvinceId("");
        shopInfo.setCityId("");
        shopInfo.setAreaId("");
        shopInfo.setProvince(tv_improve_information_province.getText().toString());
        shopInfo.setCity(tv_improve_information_city.getText().toString());
        shopInfo.setArea(tv_improve_information_area.getText().toString());
        shopInfo.setAreaName(tv_improve_information_area.getText().toString());
        shopInfo.setCityName(tv_improve_information_city.getText().toString());
        shopInfo.setProvinceName(tv_improve_information_province.getText().toString());
        shopInfo.setAddress(et_improve_information_detailed_address.getText().toString());
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .ChangeShopBaseInfo(shopInfo)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(this, mDisposable) {
                    @Override
                    public void onSuccess(String data, int resultCode, String message) {
                        SaveStoreInfo();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 修改
     */
    private void SaveStoreInfo() {
        // Builds the store record from the shopInfo just updated: its images, name, mobile and
        // address, and a LocationCity joined as "A B C" from its name fields. It adds the token
        // saved in SharedTools and the activity user's DMS shop code.
        SaveStoreInfo saveStoreInfo = new SaveStoreInfo();
        saveStoreInfo.getStoreImgUrl().addAll(shopInfo.getStoreImgUrl());
        saveStoreInfo.setStoreName(shopInfo.getShopName());
        saveStoreInfo.setStoreName(shopInfo.getShopName());
        saveStoreInfo.setContractMobile(shopInfo.getMobile());
        saveStoreInfo.setLocationCity(shopInfo.getProvinceName() + " " + shopInfo.getCityName() + " " + shopInfo.getAreaName());
        saveStoreInfo.setStoreAddress(shopInfo.getAddress());
        saveStoreInfo.setToken(SharedTools.getString(SharedTools.Token));
        saveStoreInfo.setShopCode(user.getDMSShopCode());
        saveStoreInfo.setPlatformType("12");

        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .SaveStoreInfo(saveStoreInfo)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<SaveStoreInfo>(this, mDisposable) {
                    @Override
                    public void onSuccess(SaveStoreInfo data, int resultCode, String message) {
                        dialog.dismiss();
                        // Only type 3 reaches this method through the confirm path, so on that
                        // path this branch always runs and continues with a new login.
                        if (type == 1 || type == 3) {
                            ToastUtil.show("完善信息成功");
                            login();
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

    /**
     * 登录
     */
    private void login() {
        // Logs in again with the user name and password stored in SharedTools, not the register
        // data, and keeps the reply in loginResultData for GetShopInfo. When the reply has no
        // data, the screen ends and hands LoginActivity the register account code and password.
        String userName = SharedTools.getString(SharedTools.UserName);
        String passWord = SharedTools.getString(SharedTools.Password);

        LoginSub loginSub = new LoginSub();
        loginSub.setAccountName(userName);
        loginSub.setAccountPwd(passWord);
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .OAuthLogin(loginSub)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<LoginResultData>(this, mDisposable) {
                    @Override
                    public void onSuccess(LoginResultData loginResultDataa, int resultCode, String message) {
                        loginResultData = loginResultDataa;
                        if (loginResultDataa.getData() != null) {
                            GetShopInfo();
                        } else {
                            dialog.dismiss();
                            ToastUtil.show("数据错误，请重新登陆!");

                            Intent intent = new Intent(ImproveInformationActivity.this, LoginActivity.class);
                            intent.putExtra("name", register.getAccountCode());
                            intent.putExtra("password", register.getAccountPwd());
                            setResult(Register_ImproveInformation, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void GetShopInfo() {
        // Fetches the user record through GetUserInfo. It then overwrites that record's supplier,
        // shop, company, contact, account type and region fields from loginResultData and saves it
        // as SharedTools.User.
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .GetUserInfo()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<User>(this, mDisposable) {
                    @Override
                    public void onSuccess(User user, int resultCode, String message) {
                        // Appending "" turns the value into a String, so a null supplier code or
                        // company name is stored as the text "null".
                        user.setDMSCode(loginResultData.getData().getItems().getSupplierCode() + "");
                        user.setDMSShopCode(loginResultData.getData().getItems().getShopCode());
                        user.setCompanyName(loginResultData.getData().getItems().getCompanyName() + "");
                        user.setUID(loginResultData.getData().getUID());
                        user.setDMSName(loginResultData.getData().getItems().getAccountName());
                        user.setMobile(loginResultData.getData().getMobile());
                        user.setCompanyPhone(loginResultData.getData().getItems().getCompanyPhone());
                        user.setDMSAccountType(loginResultData.getData().getAccountType());
                        user.setProvince(loginResultData.getData().getItems().getProvince());
                        user.setCity(loginResultData.getData().getItems().getCity());
                        user.setArea(loginResultData.getData().getItems().getArea());
                        // The push alias is E followed by the customer ID, so 42 gives "E42"; it
                        // is set only when it differs from the alias stored under JPushAlias.
                        if (!SharedTools.getString("JPushAlias").equals("E" + user.getCustomerId())) {
                            JPushInterface.setAlias(ImproveInformationActivity.this, 1, "E" + user.getCustomerId());
                        }
                        SharedTools.saveObject(SharedTools.User, user);
                        CheckDMSCodeInQPT(user.getDMSCode(), loginResultData.getTokenCode(), user.getDMSShopCode());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 判断用户是否为订单助手用户
     */
    private void CheckDMSCodeInQPT(final String DMSCode, final String Token, final String ShopCode) {
        // Sends the DMS code, token, platform "12" and shop code. AuthorizeStatu only starts its
        // request here, and IsOrderAssistant is saved in the same callback right after.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .CheckDMSCodeInQPT(DMSCode, Token, "12", ShopCode)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<Boolean>(this, mDisposable) {
                    @Override
                    public void onSuccess(Boolean data, int resultCode, String message) {
                        AuthorizeStatu(Token, ShopCode);
                        SharedTools.saveData(SharedTools.IsOrderAssistant, data.booleanValue());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Checks authorization for the shop. Only HasAuthorize equal to 1 goes on to GetPower; any
     * other value ends the screen and hands LoginActivity the register account code and password.
     * The account type sent comes from the activity's user field; the User filled in GetShopInfo
     * was a callback parameter that shadowed that field.
     */
    private void AuthorizeStatu(String Token, String ShopCode) {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .AuthorizeStatu(Token, "12", ShopCode, user.getDMSAccountType())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<AuthorizeStatuReslut>(this, mDisposable) {
                    @Override
                    public void onSuccess(AuthorizeStatuReslut authorizeStatuReslut, int resultCode, String message) {
                        if (authorizeStatuReslut.getHasAuthorize() == 1) {
                            GetPower();
                        } else {
                            ToastUtil.show("数据错误，请重新登陆!");
                            dialog.dismiss();
                            Intent intent = new Intent(ImproveInformationActivity.this, LoginActivity.class);
                            intent.putExtra("name", register.getAccountCode());
                            intent.putExtra("password", register.getAccountPwd());
                            setResult(Register_ImproveInformation, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * GetPower   获取用户权限信息
     */
    private void GetPower() {
        // Prefixes each permission string with a dash and joins them, so ["a","b"] becomes "-a-b",
        // then saves the result; a null array saves nothing. MainActivity and LoginActivity are
        // then removed from the helper's stack before a new MainActivity starts and this screen
        // finishes.
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .GetPower()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String[]>(this, mDisposable) {
                    @Override
                    public void onSuccess(String[] loginResultTwoData, int resultCode, String message) {
                        if (loginResultTwoData != null) {
                            String Permission = "";
                            for (int i = 0; i < loginResultTwoData.length; i++) {
                                Permission = Permission + "-" + loginResultTwoData[i];
                            }
                            SharedTools.saveData(SharedTools.Permission, Permission);
                        }
                        dialog.dismiss();
                        ToastUtil.show("登录成功");
                        ActivityLifecycleHelper.build().removeFromStack(MainActivity.class);
                        ActivityLifecycleHelper.build().removeFromStack(LoginActivity.class);
                        Intent intent = new Intent(ImproveInformationActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dialog.dismiss();
                    }
                });
    }


}
