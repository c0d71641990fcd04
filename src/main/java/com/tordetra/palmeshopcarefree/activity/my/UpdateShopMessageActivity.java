/*
 * Lets a shop employee view and edit their shop's profile: contact phone, region, address, store
 * photos, display name and WeChat binding. Loading is one chain of requests: GetShopInfo, then
 * AppGetStoreInfo, then GetStoreQRCode, and finally AuthorizeStatu and initViews, with each step
 * started from the previous one's callback and sharing the shopInfo field. Saving is a second
 * chain: saveImage compresses and uploads new local photos one at a time, then ChangeShopBaseInfo,
 * then SaveStoreInfo, and EmployeeAccountNameUpdate only when the name changed. Upload results
 * come back on OkHttp threads and return to the UI chain through handlerHttp messages 1 and 3.
 */
package com.tordetra.palmeshopcarefree.activity.my;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.FileUtil;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ShareUtil.ShareUtils;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.Response;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.customer.CitySelectActivity;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.PhotoAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.PhotoTwoAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.RecyclerItemClickListener;
import com.tordetra.palmeshopcarefree.entity.Area;
import com.tordetra.palmeshopcarefree.entity.AuthorizeStatuReslut;
import com.tordetra.palmeshopcarefree.entity.City;
import com.tordetra.palmeshopcarefree.entity.EmployeeAccountNameUpdateSend;
import com.tordetra.palmeshopcarefree.entity.Positions;
import com.tordetra.palmeshopcarefree.entity.Province;
import com.tordetra.palmeshopcarefree.entity.SaveStoreInfo;
import com.tordetra.palmeshopcarefree.entity.ShopInfo;
import com.tordetra.palmeshopcarefree.entity.StoreImgUrl;
import com.tordetra.palmeshopcarefree.entity.StoreQRCode;
import com.tordetra.palmeshopcarefree.http.api.AccountApiService;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.tordetra.palmeshopcarefree.util.WeChatAuthenticationUtil;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.cameraView.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.observers.ResourceObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.fragment.OnLongClickListener;
import me.iwf.photopicker.fragment.SaveImageUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The fields user, context, layoutInflater, mDisposable and TYPE are not declared in this class,
 * so they come from BaseActivity; user must be set before onCreate runs, since GetShopInfo reads
 * it at once.
 */
public class UpdateShopMessageActivity extends BaseActivity
{

    /**
     * Serves both as the camera request code in showPhotoPop and as the permission request code
     * for the plus tile, so onActivityResult treats any result with this code as a finished
     * capture.
     */
    private final static int REQUEST_CAPTURE = 100;


    /**
     * ButterKnife fills these views in onCreate, so nothing may touch them before ButterKnife.bind
     * has run.
     */
    @BindView(R.id.tv_update_shop_message_wechat)
    TextView tv_update_shop_message_wechat;

    /**
     * Its text is the state the click handler reads: "绑定" starts binding and any other text opens
     * the unbind dialog; AuthorizeStatu sets it.
     */
    @BindView(R.id.tv_update_shop_message_wechat_unbind)
    TextView tv_update_shop_message_wechat_unbind;

    /**
     * Hidden for accounts whose DMSAccountType is not 0, which removes the only way to start the
     * save chain.
     */
    @BindView(R.id.ll_update_shop_message_save)
    LinearLayout ll_update_shop_message_save;

    @BindView(R.id.et_update_shop_message_name)
    EditText et_update_shop_message_name;

    @BindView(R.id.tv_shop_qrcode)
    TextView tv_shop_qrcode;


    /**
     * onActivityResult sets the text and tag of this view for request 1002; the save chain never
     * reads it.
     */
    @BindView(R.id.tv_update_shop_message_position)
    TextView tv_update_shop_message_position;
    @BindView(R.id.tv_update_shop_message_moblie)
    TextView tv_update_shop_message_moblie;
    @BindView(R.id.tv_update_shop_message_supplier_code)
    TextView tv_update_shop_message_supplier_code;
    @BindView(R.id.tv_update_shop_message_shop_name)
    TextView tv_update_shop_message_shop_name;

    /**
     * Besides showing the region, its text is sent as LocationCity by SaveStoreInfo, so whatever
     * is displayed here is what gets saved.
     */
    @BindView(R.id.tv_update_shop_message_shop_area)
    TextView tv_update_shop_message_shop_area;
    @BindView(R.id.et_update_shop_message_shop_address)
    EditText et_update_shop_message_shop_address;
    @BindView(R.id.et_update_shop_message_shop_moblie)
    EditText et_update_shop_message_shop_moblie;
    @BindView(R.id.et_update_shop_message_wechat)
    EditText et_update_shop_message_wechat;
    @BindView(R.id.ll_update_shop_message_shop_area)
    LinearLayout ll_update_shop_message_shop_area;
    @BindView(R.id.iv_update_shop_message_shop_area)
    ImageView iv_update_shop_message_shop_area;

    //显示门店图片的recyclerview
    @BindView(R.id.rv_update_shop_message_shop_photo)
    RecyclerView rv_update_shop_message_shop_photo;
    //已选图片list
    ArrayList<String> selectedPhotosImage;

    //图片list适配器
    PhotoAdapter photoAdapterImage;
    /**
     * initViews creates exactly one of the two adapters, depending on DMSAccountType; the other
     * stays null, and onActivityResult checks photoAdapterImage for null before refreshing it.
     */
    PhotoTwoAdapter photoTwoAdapter;

    @BindView(R.id.ll_update_shop_message_position)
    LinearLayout llUpdateShopMessagePosition;
    /**
     * Set only when GetStoreQRCode succeeds and left null when it fails; onViewClicked checks it
     * before opening the QR popup, which dereferences it.
     */
    StoreQRCode storeQRCode;

    /**
     * Null until GetShopInfo succeeds. initViews, the QR popup and the save chain all dereference
     * it, which is why they run only after the load chain.
     */
    ShopInfo shopInfo;
    /**
     * Read once in onCreate and used by AppGetStoreInfo and GetStoreQRCode; the other requests
     * read the token from SharedTools again at call time.
     */
    String token = "";


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_shop_message);
        // Binding must come before GetShopInfo, because the load chain's callbacks end in
        // initViews, which writes to the bound views.
        ButterKnife.bind(this);
        token = SharedTools.getString(SharedTools.Token);
        setTitle(R.string.update_shop_message_title);
        // Only starts the load chain and shows the loading dialog; the form is filled later, from
        // GetStoreQRCode's callbacks.
        GetShopInfo();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Fills the form from user and shopInfo and wires up the photo grid. It is called at the end
     * of each load chain, so reloading for request 1004 runs it again and rebuilds
     * selectedPhotosImage from shopInfo.
     */
    @Override
    protected void initViews()
    {
        // This list is shared by the adapters, PhotoPicker and PhotoPreview. It starts with the
        // server picture URLs; captured or picked local paths are added later, and saveImage tells
        // the two kinds apart by "http".
        selectedPhotosImage = new ArrayList<>();
        for (int i = 0; i < shopInfo.getStoreImgUrl().size(); i++)
            selectedPhotosImage.add(shopInfo.getStoreImgUrl().get(i).getPicUrl());

        Gson gson = new GsonBuilder().create();//创建Gson对象
        String result = gson.toJson(user);//序列化对象
        Log.d("xmx", "Result:" + result + "用户个人信息集合类的log日志");
        Log.i("TAG", "user 用户个人信息集合 " + user);

        // Only a user whose position is "管理员" sees DMSName. Saving compares the field with the name
        // shown here to decide whether the account name must be updated.
        if (user.getPosition().equals("管理员"))
            et_update_shop_message_name.setText(user.getDMSName());
        else
            et_update_shop_message_name.setText(user.getRealName());
        // Position, login mobile, supplier code and shop name are shown read-only and are never
        // sent back by the save chain.
        tv_update_shop_message_position.setText(user.getPosition());
        tv_update_shop_message_moblie.setText(user.getMobile());
        tv_update_shop_message_supplier_code.setText(user.getDMSCode());
        tv_update_shop_message_shop_name.setText(user.getShopName());

        et_update_shop_message_shop_moblie.setText(shopInfo.getMobile());
        // Joins province, city and area with single spaces, skipping parts that are null or the
        // literal text "null". For example, province "广东", city null and area "天河" give "广东 天河".
        String area = "";
        if (shopInfo.getProvince() != null && !shopInfo.getProvince().equals("null"))
            area = shopInfo.getProvince();
        if (shopInfo.getCity() != null && !shopInfo.getCity().equals("null"))
        {
            if (area.equals(""))
                area = shopInfo.getCity();
            else
                area = area + " " + shopInfo.getCity();
        }
        if (shopInfo.getArea() != null && !shopInfo.getArea().equals("null"))
        {
            if (area.equals(""))
                area = shopInfo.getArea();
            else
                area = area + " " + shopInfo.getArea();
        }
        tv_update_shop_message_shop_area.setText(area);

        et_update_shop_message_shop_address.setText(shopInfo.getAddress());


        // Account type 0 gets the editable form with the add tile and delete-capable preview; any
        // other value gets the read-only branch below.
        if (user.getDMSAccountType() == 0)
        {

            photoAdapterImage = new PhotoAdapter(this, selectedPhotosImage);
            rv_update_shop_message_shop_photo.setAdapter(photoAdapterImage);
            rv_update_shop_message_shop_photo.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            rv_update_shop_message_shop_photo.addOnItemTouchListener(new RecyclerItemClickListener(this,
                    new RecyclerItemClickListener.OnItemClickListener()
                    {
                        @Override
                        public void onItemClick(View view, int position)
                        {
                            /**
                             * 当点击加号时跳转选取照片界面
                             */
                            if (photoAdapterImage.getItemViewType(position) == 1)//加号条目
                            {
                                // All three permissions must already be granted for the popup to
                                // open. If any is missing, the request is sent and this tap does
                                // nothing more, so the popup does not open on this tap.
                                if (AndPermission.hasPermission(UpdateShopMessageActivity.this, Manifest.permission.CAMERA) &&
                                        AndPermission.hasPermission(UpdateShopMessageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                        AndPermission.hasPermission(UpdateShopMessageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE))
                                    showPhotoPop();
                                else
                                    // 有权限没有通过，申请权限
                                    AndPermission.with(UpdateShopMessageActivity.this)
                                            .requestCode(REQUEST_CAPTURE)
                                            .permission(Manifest.permission.CAMERA,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                            .send();
                            } else
                            {
                                // Opens the preview at the tapped photo. Its result comes back
                                // with PhotoPreview.REQUEST_CODE, and onActivityResult rebuilds
                                // the list from the photos that remain.
                                PhotoPreview.builder()
                                        .setPhotos(selectedPhotosImage)
                                        .setCurrentItem(position)
                                        .start(UpdateShopMessageActivity.this);
                            }

                        }
                    }));
        } else
        {
            // Every editable field and the region picker are disabled, and the region arrow is
            // hidden, so a read-only account cannot change what the save would send.
            et_update_shop_message_name.setEnabled(false);
            et_update_shop_message_shop_moblie.setEnabled(false);
            iv_update_shop_message_shop_area.setVisibility(View.GONE);
            ll_update_shop_message_shop_area.setEnabled(false);
            tv_update_shop_message_shop_area.setEnabled(false);
            et_update_shop_message_shop_address.setEnabled(false);

            photoTwoAdapter = new PhotoTwoAdapter(this, selectedPhotosImage);
            rv_update_shop_message_shop_photo.setAdapter(photoTwoAdapter);
            rv_update_shop_message_shop_photo.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            rv_update_shop_message_shop_photo.addOnItemTouchListener(new RecyclerItemClickListener(this,
                    new RecyclerItemClickListener.OnItemClickListener()
                    {
                        @Override
                        public void onItemClick(View view, int position)
                        {
                            // The delete button is turned off, so a preview result from this
                            // branch cannot remove photos.
                            PhotoPreview.builder()
                                    .setPhotos(selectedPhotosImage)
                                    .setCurrentItem(position)
                                    .setShowDeleteButton(false)
                                    .start(UpdateShopMessageActivity.this);
                        }
                    }));

            ll_update_shop_message_save.setVisibility(View.GONE);
        }

        // The listener is set on a shared instance returned by getInstance, so a long-press save
        // in the preview downloads through this activity. Missing permissions are requested with
        // code 101, and that tap downloads nothing.
        SaveImageUtil.getInstance().setOnLongClickListener(new OnLongClickListener()
        {
            @Override
            public void onSaveImageClick(String url)
            {
                if (AndPermission.hasPermission(UpdateShopMessageActivity.this, Manifest.permission.CAMERA) &&
                        AndPermission.hasPermission(UpdateShopMessageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        AndPermission.hasPermission(UpdateShopMessageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE))
                    FileUtil.getInstance().downImage(url, UpdateShopMessageActivity.this);
                else
                    // 有权限没有通过，申请权限
                    AndPermission.with(UpdateShopMessageActivity.this)
                            .requestCode(101)
                            .permission(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .send();
            }
        });
    }

    /**
     * ll_update_shop_message_position is bound here but has no case below, so tapping it does
     * nothing in this handler.
     */
    @OnClick({R.id.ll_update_shop_message_position, R.id.ll_update_shop_message_save, R.id.ll_update_shop_message_shop_area, R.id.tv_shop_qrcode, R.id.tv_update_shop_message_wechat_unbind})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.ll_update_shop_message_shop_area:
                // Opens the region picker with TYPE and request code both 1012; onActivityResult
                // stores the returned province, city and area, which are applied to shopInfo only
                // when saving.
                Intent Intentor = new Intent(this, CitySelectActivity.class);
                Intentor.putExtra(TYPE, 1012);
                startActivityForResult(Intentor, 1012);
                break;
            case R.id.ll_update_shop_message_save:
                // Only the phone and address are required; the name field is not checked. Passing
                // both checks starts the save chain in saveImage.
                if (TextUtils.isEmpty(et_update_shop_message_shop_moblie.getText().toString()))
                {
                    ToastUtil.show("请输入门店联系电话");
                    return;
                }
                if (TextUtils.isEmpty(et_update_shop_message_shop_address.getText().toString()))
                {
                    ToastUtil.show("请输入门店详细地址");
                    return;
                }
                saveImage();
                break;
            case R.id.tv_shop_qrcode:
                // An empty or missing QR URL is taken to mean no WeChat binding, and the popup,
                // which needs the URL, is not opened.
                if (storeQRCode == null || storeQRCode.getStoreQRCode() == null || storeQRCode.getStoreQRCode().equals(""))
                {
                    ToastUtil.show("当前账号未绑定微信，无法查看门店二维码");
                    return;
                }
                showShopQrCodePOP();
                break;
            case R.id.tv_update_shop_message_wechat_unbind:
                // The label set by AuthorizeStatu decides the action: "绑定" starts WeChat
                // authorization, and any other text asks for confirmation before unbinding.
                if (tv_update_shop_message_wechat_unbind.getText().toString().equals("绑定"))
                    WeChatAuthenticationUtil.getInstance().toWeChatAuthenticationDailog(UpdateShopMessageActivity.this);
                else
                {
                    MessageDialog messageDialog = new MessageDialog(UpdateShopMessageActivity.this, "确定将当前账户与此微信解绑吗？\n\n解绑后需要重新绑定微信，才可使用营销相关功能", new MessageDialog.OnClickListener()
                    {
                        @Override
                        public void onConfirmClick()
                        {
                            // Runs only after the user confirms; cancelling leaves the binding as
                            // it is.
                            WeChatUntying();
                        }

                        @Override
                        public void onCancelClick()
                        {

                        }
                    });
                    messageDialog.show();
                    messageDialog.setTitle("提示");
                }

                break;
        }
    }

    /**
     * Builds a dialog showing the shop icon, name and QR code, with save and share actions. The
     * caller must have checked storeQRCode, because every action here reads its URL.
     */
    private void showShopQrCodePOP()
    {
        View view = layoutInflater.inflate(R.layout.shop_qrcode_dialog, null);
        CircleImageView civ_shop_icon = view.findViewById(R.id.civ_shop_icon);
        TextView tv_shop_name = view.findViewById(R.id.tv_shop_name);
        ImageView iv_shop_qrcode = view.findViewById(R.id.iv_shop_qrcode);
        ImageView iv_shop_qrcode_close = view.findViewById(R.id.iv_shop_qrcode_close);
        LinearLayout ll_shop_qrcode_save = view.findViewById(R.id.ll_shop_qrcode_save);
        LinearLayout ll_shop_qrcode_share = view.findViewById(R.id.ll_shop_qrcode_share);
        // The first store photo, if there is one, becomes the round shop icon; with no photos the
        // icon keeps its layout default.
        if (shopInfo.getStoreImgUrl() != null && shopInfo.getStoreImgUrl().size() > 0)
        {
            String path = shopInfo.getStoreImgUrl().get(0).getPicUrl();
            GlideUtil.getInstance().loadImage(context, path, civ_shop_icon);
        }

        GlideUtil.getInstance().loadImage(UpdateShopMessageActivity.this, storeQRCode.getStoreQRCode(), iv_shop_qrcode);
        tv_shop_name.setText(user.getShopName());
        ll_shop_qrcode_save.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Saves the QR image by its URL through FileUtil; unlike the long-press path, no
                // permission check runs first.
                FileUtil.getInstance().downImage(storeQRCode.getStoreQRCode(), UpdateShopMessageActivity.this);
            }
        });
        ll_shop_qrcode_share.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Sharing needs WeChat installed, which is checked by its package name; without
                // it, only a toast is shown.
                if (!Util.isAvilible(UpdateShopMessageActivity.this, "com.tencent.mm"))
                {
                    ToastUtil.show("请先安装微信");
                    return;
                }
                ShareUtils.shareWechat
                        (
                                user.getShopName(),
                                storeQRCode.getStoreQRCode(),
                                "快来看看吧~~",
                                storeQRCode.getStoreQRCode(),
                                null, platformActionListener
                        );
            }
        });

        // This local dialog shadows the field dialog, so the close button dismisses the QR popup
        // and not the loading dialog.
        Dialog dialog = new Dialog(UpdateShopMessageActivity.this, R.style.my_dialog_style);
        dialog.setContentView(view);
        dialog.show();
        iv_shop_qrcode_close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shared by every QR share from this screen; it only reports the outcome with a toast.
     */
    PlatformActionListener platformActionListener = new PlatformActionListener()
    {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap)
        {
            ToastUtil.show("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable)
        {
            ToastUtil.show("分享失败");
        }

        @Override
        public void onCancel(Platform platform, int i)
        {
            ToastUtil.show("取消分享");
        }
    };

    /**
     * Last step of the load chain: it fetches the WeChat binding state, closes the loading dialog
     * opened by GetShopInfo, saves the state to SharedTools and sets the bind label.
     */
    private void AuthorizeStatu()
    {
        String Token = SharedTools.getString(SharedTools.Token);

        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .AuthorizeStatu(Token, "12", user.getDMSShopCode(), user.getDMSAccountType())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<AuthorizeStatuReslut>(UpdateShopMessageActivity.this, mDisposable)
                {
                    @Override
                    public void onSuccess(AuthorizeStatuReslut authorizeStatuReslut, int resultCode, String message)
                    {
                        if (dialog != null)
                            dialog.dismiss();
                        if (authorizeStatuReslut == null)
                        {
                            ToastUtil.show("微信信息获取异常");
                            return;
                        }
                        // Any non-zero HasAuthorize is stored as true; only 0 counts as unbound.
                        SharedTools.saveData(SharedTools.AuthorizeStatu, authorizeStatuReslut.getHasAuthorize() != 0);
                        // Unbound shows the button as "绑定". Bound shows the nickname, hides the
                        // button and sets its text to "解绑", so a later bind check in onViewClicked
                        // reads it as bound.
                        if (authorizeStatuReslut.getHasAuthorize() == 0)//未绑定微信时显示绑定按钮
                        {
                            tv_update_shop_message_wechat_unbind.setVisibility(View.VISIBLE);
                            tv_update_shop_message_wechat_unbind.setText("绑定");
                        } else
                        {
                            tv_update_shop_message_wechat.setText(authorizeStatuReslut.getNickName());
                            tv_update_shop_message_wechat_unbind.setVisibility(View.GONE);
                            tv_update_shop_message_wechat_unbind.setText("解绑");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage)
                    {
                        if (dialog != null)
                            dialog.dismiss();
                        ToastUtil.show("微信信息获取异常");
                    }
                });

    }

    /**
     * Unbinds WeChat for the shop. It uses a plain ResourceObserver and checks isSuccess itself;
     * on success it clears the saved flag and closes the screen, and any failure only shows a
     * toast.
     */
    private void WeChatUntying()
    {
        String Token = SharedTools.getString(SharedTools.Token);

        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .WeChatUntying(Token, "12", user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResourceObserver<Response>()
                {
                    @Override
                    public void onNext(Response response)
                    {
                        if (response.isSuccess())
                        {
                            ToastUtil.show("解绑成功");
                            SharedTools.saveData(SharedTools.AuthorizeStatu, false);
                            finish();
                        } else
                            ToastUtil.show("解绑失败");
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        ToastUtil.show("解绑失败");
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }


    /**
     * First step of the load chain. It reuses the existing loading dialog if there is one and
     * sends the shop id as a string built by concatenation.
     */
    private void GetShopInfo()
    {
        if (dialog == null)
            dialog = Util.createLoadingDialog(UpdateShopMessageActivity.this, getString(R.string.app_dialog_getData));
        dialog.show();
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .GetShopInfo(user.getShopId() + "")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<ShopInfo>(UpdateShopMessageActivity.this, mDisposable)
                {
                    @Override
                    public void onSuccess(ShopInfo data, int resultCode, String message)
                    {
                        shopInfo = data;
                        // Copies the current names into the *Name fields, because
                        // ChangeShopBaseInfo fills those only when a new region has been picked;
                        // without this, an unchanged region would be sent without names.
                        shopInfo.setAreaName(shopInfo.getArea());
                        shopInfo.setProvinceName(shopInfo.getProvince());
                        shopInfo.setCityName(shopInfo.getCity());
                        if (shopInfo != null)
                            AppGetStoreInfo();
                        else
                        {
                            ToastUtil.show("获取门店数据异常");
                            finish();
                        }
                    }

                    // Without shopInfo the screen cannot fill or save anything, so a failure
                    // closes it.
                    @Override
                    public void onFailure(Throwable e, String errorMessage)
                    {
                        if (dialog != null)
                            dialog.dismiss();
                        ToastUtil.show("获取门店数据异常");
                        finish();
                    }
                });
    }

    /**
     * Second load step. It appends the store photos from this service to the list GetShopInfo
     * returned, then moves on to GetStoreQRCode whether or not any photos came back.
     */
    private void AppGetStoreInfo()
    {
        Log.i("TAG", "接口入参 ----- PlatformType -------12空" + user.getDMSShopCode());
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .AppGetStoreInfo(token, "12", user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<SaveStoreInfo>(UpdateShopMessageActivity.this, mDisposable)
                {
                    @Override
                    public void onSuccess(SaveStoreInfo data, int resultCode, String message)
                    {
                        Log.i("TAG", "接口获取门店信息时返回结果为" + message);
                        // A missing body or photo list adds nothing but does not stop the chain.
                        if (data != null && data.getStoreImgUrl() != null)
                            shopInfo.getStoreImgUrl().addAll(data.getStoreImgUrl());
                        GetStoreQRCode();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage)
                    {
                        if (dialog != null)
                            dialog.dismiss();
                        ToastUtil.show("获取门店数据异常");
                        finish();
                    }
                });
    }

    /**
     * Third load step. Success and failure both go on to AuthorizeStatu and initViews; only
     * storeQRCode differs.
     */
    private void GetStoreQRCode()
    {
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetStoreQRCode(token, "12", user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<StoreQRCode>(UpdateShopMessageActivity.this, mDisposable)
                {
                    @Override
                    public void onSuccess(StoreQRCode data, int resultCode, String message)
                    {
                        storeQRCode = data;
                        AuthorizeStatu();
                        // initViews reads shopInfo, so it runs only here, once the shop's data
                        // has arrived. When the QR request fails, the form is filled all the same
                        // and the QR popup says that none is bound.
                        initViews();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage)
                    {
                        AuthorizeStatu();
                        initViews();
                    }
                });
    }

    /**
     * Local file paths still to upload in the current save. saveIndex points at the one being
     * compressed or uploaded, and storeImgUrlList gathers the returned server URLs in the same
     * order.
     */
    List<String> addImage;
    List<StoreImgUrl> storeImgUrlList;
    int saveIndex = 0;
    /**
     * One loading dialog is shared by the load and save chains. saveImage replaces it with a new
     * one, and each chain's end or failure dismisses whichever is current.
     */
    Dialog dialog;
    /**
     * Null until the region picker returns. ChangeShopBaseInfo copies each non-null one into
     * shopInfo, so an unpicked region keeps the loaded values.
     */
    Province province;
    City city;
    Area area;

    /**
     * First server write of the save, after any uploads: it copies the picked region and the phone
     * and address fields into shopInfo, posts it, and on success goes on to SaveStoreInfo.
     */
    private void ChangeShopBaseInfo()
    {
        if (province != null)
        {
            shopInfo.setProvinceId(province.getProvinceId() + "");
            shopInfo.setProvince(province.getProvinceName());
            shopInfo.setProvinceName(province.getProvinceName());
        }

        if (city != null)
        {
            shopInfo.setCity(city.getCityName());
            shopInfo.setCityId(city.getCityId() + "");
            shopInfo.setCityName(city.getCityName());
        }
        if (area != null)
        {
            shopInfo.setAreaId(area.getAreaID() + "");
            shopInfo.setArea(area.getName());
            shopInfo.setAreaName(area.getName());
        }
        // shopInfo keeps these values even if the request fails. SaveStoreInfo reads the phone and
        // address from shopInfo, so it depends on running after this step.
        shopInfo.setMobile(et_update_shop_message_shop_moblie.getText().toString());
        shopInfo.setAddress(et_update_shop_message_shop_address.getText().toString());
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .ChangeShopBaseInfo(shopInfo)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(UpdateShopMessageActivity.this, mDisposable)
                {
                    @Override
                    public void onSuccess(String data, int resultCode, String message)
                    {
                        SaveStoreInfo();
                    }

                    // A failure only closes the dialog and leaves the screen open. A retry calls
                    // saveImage, which rebuilds the upload lists and uploads every local photo
                    // again.
                    @Override
                    public void onFailure(Throwable e, String errorMessage)
                    {
                        if (dialog != null)
                            dialog.dismiss();
                    }
                });
    }

    /**
     * Shows a bottom popup offering the gallery picker, the camera or cancel, and dims the window
     * to half alpha until the popup is dismissed.
     */
    private void showPhotoPop()
    {
        View photoPopView = LayoutInflater.from(UpdateShopMessageActivity.this).inflate(R.layout.photograph_pop, null);
        TextView tv_pp_xchq = photoPopView.findViewById(R.id.tv_pp_xchq);
        TextView tv_pp_pzhq = photoPopView.findViewById(R.id.tv_pp_pzhq);
        TextView tv_pp_qx = photoPopView.findViewById(R.id.tv_pp_qx);
        final PopupWindow photpPop =
                new PopupWindow(photoPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photpPop.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup dismiss it.
        photpPop.setBackgroundDrawable(new BitmapDrawable());
        photpPop.setTouchable(true);
        photpPop.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        photpPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        photpPop.showAtLocation(rv_update_shop_message_shop_photo, Gravity.BOTTOM, 0, 0);
        photpPop.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        tv_pp_xchq.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The picker starts with the current list selected and allows up to three photos.
                // Its result replaces selectedPhotosImage in onActivityResult.
                PhotoPicker.builder()
                        .setPhotoCount(3)
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .setSelected(selectedPhotosImage)
                        .start(UpdateShopMessageActivity.this);
                photpPop.dismiss();
            }
        });
        tv_pp_pzhq.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                photpPop.dismiss();
                // The capture file is created in advance under the base image path, named by
                // Util's current time text plus ".jpg". It is kept in the field path, so
                // onActivityResult knows what to add.
                path = FileUtil.getBaseImagePath();
                File file = new File(path);
                if (!file.exists())
                    file.mkdirs();
                path = path + Util.getNowTimeYYYYMMDDHHmmssSSS() + ".jpg";
                File file1 = new File(path);

                if (!file1.exists())
                {
                    try
                    {
                        file1.createNewFile();
                    } catch (IOException e)
                    {
                        e.printStackTrace();
                    }

                }
                File tempFile = new File(path);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, 0);
                Uri photoOutputUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    photoOutputUri = FileProvider.getUriForFile(UpdateShopMessageActivity.this, getPackageName() + ".provider", tempFile);
                else
                    photoOutputUri = Uri.fromFile(file1);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
                startActivityForResult(intent, REQUEST_CAPTURE);
                MLog.i(path);
            }
        });
        tv_pp_qx.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                photpPop.dismiss();
            }
        });
    }

    /**
     * Content type of the uploaded file part in saveImage(File).
     */
    private final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");
    /**
     * The last camera output path; each capture overwrites it, and onActivityResult adds its
     * current value for REQUEST_CAPTURE.
     */
    String path = "";

    /**
     * Results that carry data are handled in the switch. Camera and picker results are handled
     * afterwards, because a camera capture may come back with no Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null)
        {
            switch (requestCode)
            {
                case 1002://更改岗位
                    // Applies the chosen position's text and value to the position view only.
                    Positions positions = (Positions) data.getSerializableExtra("positions");
                    tv_update_shop_message_position.setText(positions.getText());
                    tv_update_shop_message_position.setTag(positions.getValue());
                    break;
                case 1004:
                    // Request 1004 reloads everything by restarting the load chain, which ends by
                    // running initViews again.
                    GetShopInfo();
                    break;
                case 1012://地址
                    province = data.getParcelableExtra("province");
                    city = data.getParcelableExtra("city");
                    area = data.getParcelableExtra("area");
                    // The three names are joined with spaces. For example, "广东", "广州" and "天河"
                    // display as "广东 广州 天河", which later becomes LocationCity.
                    tv_update_shop_message_shop_area.setText(province.getProvinceName() + " " + city.getCityName() + " " + area.getName());
                    break;
            }
        }
        // This block skips cancelled results. The camera
        // result is handled outside the data check because a capture with EXTRA_OUTPUT can return
        // a null Intent. The photo is then read from the saved path.
        if (resultCode != RESULT_CANCELED)
        {
            if (requestCode == REQUEST_CAPTURE)
            {
                // The pre-created file path is added even when no Intent came back; the grid shows
                // it at once, and saveImage will upload it because it has no "http".
                selectedPhotosImage.add(path);
                photoAdapterImage.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CAPTURE)
            {
                File file = new File(path);
                if (file.exists())
                {
                    file.delete();
                    MLog.i("删除图片");
                }
            }
            // Pruning shopInfo's server images to the returned selection means SaveStoreInfo sends
            // only the images kept. For example, with server images A and B and a returned list
            // [A], B is dropped and the grid becomes [A].
            if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE))
            {
                List<String> photos = null;
                if (data != null)
                    photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                List<StoreImgUrl> deleteImage = new ArrayList<>();
                // Matching is by exact URL text; server URLs are compared with the returned list,
                // which also holds local paths that never match a server URL.
                for (int i = 0; i < shopInfo.getStoreImgUrl().size(); i++)
                {
                    boolean isContinue = false;

                    for (int j = 0; j < photos.size(); j++)
                    {
                        if (shopInfo.getStoreImgUrl().get(i).getPicUrl().equals(photos.get(j)))
                        {
                            isContinue = true;
                            break;
                        }
                    }
                    if (!isContinue)
                        deleteImage.add(shopInfo.getStoreImgUrl().get(i));
                }
                shopInfo.getStoreImgUrl().removeAll(deleteImage);

                selectedPhotosImage.clear();
                if (photos != null)
                    selectedPhotosImage.addAll(photos);
                if (photoAdapterImage != null)
                    photoAdapterImage.notifyDataSetChanged();
            }
        }
    }


    /**
     * 保存图片
     */
    private void saveImage()
    {
        // Resets the upload state from any earlier attempt, so each save starts from the first
        // local photo with an empty result list.
        saveIndex = 0;
        addImage = new ArrayList<>();
        storeImgUrlList = new ArrayList<>();
        for (int i = 0; i < selectedPhotosImage.size(); i++)
        {
            // An entry with "http" anywhere is a server image and is kept as it is; everything
            // else is a local path to upload. For example, a list of one server URL and one
            // captured path gives addImage a size of 1.
            if (selectedPhotosImage.get(i).indexOf("http") <= -1 &&
                    selectedPhotosImage.get(i).indexOf("https") <= -1)
                addImage.add(selectedPhotosImage.get(i));
        }
        dialog = Util.createLoadingDialog(UpdateShopMessageActivity.this, getString(R.string.app_dialog_save));
        dialog.show();
        // With no new local photos, the upload stage is skipped and the save goes straight to
        // ChangeShopBaseInfo.
        if (addImage.size() > 0)
            compress(addImage.get(saveIndex));
        else
            ChangeShopBaseInfo();
    }

    /**
     * A missing file or a Luban compression error aborts the whole save through message 3.
     */
    private void compress(String path)
    {
        File file = null;
        try
        {
            file = new File(path);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        if (file != null && file.exists())
        {
            // Compresses with Luban's THIRD_GEAR setting. A successful result is uploaded at once,
            // and the upload's response starts the next compression, so photos go up strictly one
            // after another.
            Luban.get(this)
                    .load(file)
                    .putGear(Luban.THIRD_GEAR)
                    .setCompressListener(new OnCompressListener()
                    {
                        @Override
                        public void onStart()
                        {

                        }

                        @Override
                        public void onSuccess(File file)
                        {
                            saveImage(file);
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            e.printStackTrace();
                            sendHttpMessage(3);
                        }
                    }).launch();
        } else
            sendHttpMessage(3);
    }

    /**
     * Uploads one compressed photo as a multipart form, with the file part plus OperationType "4"
     * and an empty PicDesc. The enqueued call runs off the main thread, so its outcome is reported
     * through sendHttpMessage.
     */
    private void saveImage(File file)
    {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("file",
                file.getName(),
                RequestBody.create(MEDIA_TYPE_PNG, file));//图片
        builder.addFormDataPart("OperationType", "4");
        builder.addFormDataPart("PicDesc", "");
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url("https://pubapi.shopservice.example/CarShop/EShopApp/UploadEShopFileImg")
                .post(requestBody)
                .build();
        NetWorkManager.getOkhttpClient().newCall(request).enqueue(new okhttp3.Callback()
        {
            @Override
            public void onFailure(Call call, IOException e)
            {
                e.printStackTrace();
                MLog.i("图片提交失败");
                // A network failure aborts the save through message 3, as a bad image does.
                sendHttpMessage(3);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException
            {
                try
                {
                    // The body must be JSON whose Result entry parses as JSON with a FileImgUrl; a
                    // missing key or bad JSON throws JSONException and aborts through message 3.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    JSONObject Result = new JSONObject(jsonObject.getString("Result"));
                    String FileImgUrl = Result.getString("FileImgUrl");
                    StoreImgUrl storeImgUrl = new StoreImgUrl();
                    storeImgUrl.setPicUrl(FileImgUrl);
                    storeImgUrlList.add(storeImgUrl);
                    // Advances to the next local photo. For example, with two to upload, the first
                    // response sets saveIndex to 1 and compresses the second, and the second sets
                    // it to 2, which equals the size, so message 1 continues the save.
                    saveIndex++;
                    if (saveIndex == addImage.size())
                        sendHttpMessage(1);
                    else
                        compress(addImage.get(saveIndex));
                } catch (JSONException e)
                {
                    e.printStackTrace();
                    sendHttpMessage(3);
                }
            }
        });
    }

    /**
     * Created with the activity, so handleMessage runs on the main thread: message 1 continues
     * with ChangeShopBaseInfo, and message 3 aborts the save, re-enables the button and resets
     * saveIndex.
     */
    Handler handlerHttp = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 1:
                    ChangeShopBaseInfo();
                    break;
                case 3:
                    ll_update_shop_message_save.setEnabled(true);
                    dialog.dismiss();
                    ToastUtil.show("图片出现问题,请重新拍照选择!");
                    saveIndex = 0;
                    break;
            }
        }
    };

    /**
     * The image list sent is the newly uploaded URLs first, followed by the server images still
     * kept in shopInfo. LocationCity is the area the screen shows: as initViews joins it, with any
     * missing part left out, or as the region picker gives it.
     */
    private void SaveStoreInfo()
    {
        /**
         * 保存门店信息
         */
        SaveStoreInfo saveStoreInfo = new SaveStoreInfo();
        // The request takes storeImgUrlList itself as its image list, so the kept server images
        // are appended to that list directly.
        saveStoreInfo.setStoreImgUrl(storeImgUrlList);
        saveStoreInfo.getStoreImgUrl().addAll(shopInfo.getStoreImgUrl());
        saveStoreInfo.setStoreName(shopInfo.getShopName());
        saveStoreInfo.setStoreName(shopInfo.getShopName());
        saveStoreInfo.setContractMobile(shopInfo.getMobile());
        saveStoreInfo.setLocationCity(tv_update_shop_message_shop_area.getText().toString());
        saveStoreInfo.setStoreAddress(shopInfo.getAddress());
        // Token, shop code and platform "12" are set the same way as in the load chain's requests.
        saveStoreInfo.setToken(SharedTools.getString(SharedTools.Token));
        saveStoreInfo.setShopCode(user.getDMSShopCode());
        saveStoreInfo.setPlatformType("12");
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .SaveStoreInfo(saveStoreInfo)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<SaveStoreInfo>(UpdateShopMessageActivity.this, mDisposable)
                {
                    @Override
                    public void onSuccess(SaveStoreInfo data, int resultCode, String message)
                    {
                        // The name is compared with the one shown. If it is unchanged the save finishes
                        // here; otherwise the account name is updated next. A failure of this
                        // request ends the save, as one of ChangeShopBaseInfo does.
                        if ((user.getPosition().equals("管理员") ? user.getDMSName() : user.getRealName()).equals(et_update_shop_message_name.getText().toString()))
                        {
                            if (dialog != null)
                                dialog.dismiss();
                            ToastUtil.show("保存成功");
                            finish();
                        } else
                            EmployeeAccountNameUpdate();
                    }

                    // On failure, shopInfo has already been saved by ChangeShopBaseInfo; the
                    // screen stays open, and the dialog is closed.
                    @Override
                    public void onFailure(Throwable e, String errorMessage)
                    {
                        if (dialog != null)
                            dialog.dismiss();
                    }
                });
    }

    /**
     * Final step, reached only when the name field differs from the name shown at load time. It
     * sends the new name with the user's UID.
     */
    private void EmployeeAccountNameUpdate()
    {
        /**
         * 修改用户名
         */
        EmployeeAccountNameUpdateSend sendData = new EmployeeAccountNameUpdateSend();
        sendData.setAccountName(et_update_shop_message_name.getText().toString());
        sendData.setUid(user.getUID());
        NetWorkManager.getServiceRequest(AccountApiService.class)
                .EmployeeAccountNameUpdate(sendData)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<EmployeeAccountNameUpdateSend>(UpdateShopMessageActivity.this, mDisposable)
                {
                    @Override
                    public void onSuccess(EmployeeAccountNameUpdateSend data, int resultCode, String message)
                    {
                        if (dialog != null)
                            dialog.dismiss();
                        ToastUtil.show("保存成功");
                        // DMSName is the field updated whatever the position, and the user object
                        // is saved to SharedTools, so later screens read the new name.
                        user.setDMSName(et_update_shop_message_name.getText().toString());
                        SharedTools.saveObject(SharedTools.User, user);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage)
                    {
                        if (dialog != null)
                            dialog.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy()
    {
        // Drops pending messages and clears the field, so an upload callback arriving after
        // destroy finds no handler and touches no views.
        handlerHttp.removeCallbacksAndMessages(null);
        handlerHttp = null;
        super.onDestroy();
    }

    private void sendHttpMessage(int what)
    {
        // Reads the field once, so the null check and the send use the same reference even if
        // onDestroy clears the field meanwhile from the main thread.
        Handler handler = handlerHttp;
        if (handler != null)
            handler.sendEmptyMessage(what);
    }
}
