/*
 * Lets a user mark damage on a car outline and attach photos for five sides of the car, then saves
 * the record to the server and shares a link to it. A new record starts editable: a tap on the
 * outline drops a marker of the chosen kind, and each side's grid collects photos from a picker or
 * the camera. Saving posts a header record first. It then compresses and uploads each photo one at
 * a time, followed by a JPEG snapshot of the marked outline, and a main-thread Handler receives
 * the end of that chain. Opening with an existing record id loads it read-only and offers only
 * sharing, which fetches a link, shows a share dialog and reports a completed share back to the
 * server. The photo lists are shared by the grid adapters, the picker results and the upload
 * queue, and photoType remembers which side a pending picker or camera result belongs to.
 */
package com.tordetra.palmeshopcarefree.activity.order;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.entity.User;
import com.tordetra.commonlib.util.DateUtils;
import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.ShareUtil.ShareDiaog;
import com.tordetra.commonlib.util.ShareUtil.ShareUtils;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.Util;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.Urls;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.response.ResultObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.PhotoAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.PhotoTwoAdapter;
import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter.RecyclerItemClickListener;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.CheckOrder;
import com.tordetra.palmeshopcarefree.entity.Customer;
import com.tordetra.palmeshopcarefree.entity.ImageItem;
import com.tordetra.palmeshopcarefree.http.api.OrderApiService;
import com.tordetra.palmeshopcarefree.view.MessageDialog;
import com.tordetra.palmeshopcarefree.view.taglibrary.view.ImageDotLayout;
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Works in two modes chosen in onCreate. Without an InspectionAppearanceId extra the page is
 * editable and shows Save. With a non-empty id it loads that record, switches the grids to
 * read-only adapters, disables the marker buttons and shows only the share button.
 */
public class InspectionAppearanceActivity extends BaseActivity {
    /**
     * Request code for the camera intent. The value 100 is also passed to AndPermission for the
     * save/share permission request, but those results come back through
     * onRequestPermissionsResult, not onActivityResult, so the two never meet.
     */
    private static final int REQUEST_CAPTURE = 100;
    /**
     * Read from the intent under the TYPE key. Only the value 1 makes onCreate read the car and
     * customer extras, and saveData later needs car to be set.
     */
    int type;
    Customer customer;
    Car car;
    User employee;
    /**
     * Used only to log the outgoing CheckOrder as JSON before it is sent.
     */
    Gson gson;
    @BindView(R.id.idl_bg)
    ImageDotLayout idl_bg;
    @BindView(R.id.rl_idl_bg)
    RelativeLayout rl_idl_bg;
    @BindView(R.id.ll_inspection_appearance_scratch)
    LinearLayout ll_inspection_appearance_scratch;
    @BindView(R.id.ll_inspection_appearance_crack)
    LinearLayout ll_inspection_appearance_crack;
    @BindView(R.id.ll_inspection_appearance_damage)
    LinearLayout ll_inspection_appearance_damage;
    @BindView(R.id.ll_inspection_appearance_sunken)
    LinearLayout ll_inspection_appearance_sunken;
    @BindView(R.id.ll_inspection_appearance_send)
    LinearLayout ll_inspection_appearance_send;
    @BindView(R.id.tv_inspection_appearance_send)
    TextView tv_inspection_appearance_send;
    @BindView(R.id.ll_inspection_appearance_save)
    LinearLayout ll_inspection_appearance_save;

    /**
     * The marker-kind button currently highlighted; it starts as the scratch button. Each switch
     * resets this one's background before highlighting the new one, so only one stays highlighted.
     */
    LinearLayout selectImage;

    /**
     * Default decode options, used when the app icon is decoded as the share thumbnail.
     */
    BitmapFactory.Options newOpts = new BitmapFactory.Options();
    /**
     * Share thumbnail, decoded on the first share and then reused by later shares from this
     * activity.
     */
    Bitmap bitmap;

    // 引入组件
    ShareDiaog shareDiaog;

    // 分享标题
    private String share_title;
    // 分享图片地址
    private String share_img;
    // 分享链接地址
    private String share_url;
    // 分享描述
    private String share_desc;

    @BindView(R.id.rv_inspection_appearance_front)
    RecyclerView rv_inspection_appearance_front;
    /**
     * Each grid holds one item touch listener at a time. updatePage and normalPage remove the
     * stored one before adding a new one, so a tap is not handled twice.
     */
    RecyclerItemClickListener updateItemClickListenerFront;
    /**
     * Editable adapter set up by updatePage; its view type at a tapped position decides between
     * opening the photo popup and previewing.
     */
    PhotoAdapter photoAdapterFront;
    /**
     * Read-only adapter set up by normalPage when an existing record is shown.
     */
    PhotoTwoAdapter photoAdapterFrontTwo;
    @BindView(R.id.rv_inspection_appearance_left)
    RecyclerView rv_inspection_appearance_left;
    RecyclerItemClickListener updateItemClickListenerLeft;
    PhotoAdapter photoAdapterLeft;
    PhotoTwoAdapter photoAdapterLeftTwo;
    @BindView(R.id.rv_inspection_appearance_right)
    RecyclerView rv_inspection_appearance_right;
    RecyclerItemClickListener updateItemClickListenerRight;
    PhotoAdapter photoAdapterRight;
    PhotoTwoAdapter photoAdapterRightTwo;
    @BindView(R.id.rv_inspection_appearance_top)
    RecyclerView rv_inspection_appearance_top;
    RecyclerItemClickListener updateItemClickListenerTop;
    PhotoAdapter photoAdapterTop;
    PhotoTwoAdapter photoAdapterTopTwo;
    @BindView(R.id.rv_inspection_appearance_queen)
    RecyclerView rv_inspection_appearance_queen;
    RecyclerItemClickListener updateItemClickListenerQueen;
    PhotoAdapter photoAdapterQueen;
    PhotoTwoAdapter photoAdapterQueenTwo;

    /**
     * Paths or URLs of the front photos in the grid. The adapters, the picker results and
     * initSaveImage all use this one list object, so changes are made in place and the adapter is
     * notified. Only initRecyclerView replaces it, and it rebinds the adapters right after.
     */
    ArrayList<String> selectedPhotosFront;
    /**
     * Tracks each front photo with a code: 1 when it enters the selection, and 2 once a later
     * picker result no longer contains it. Filled only in onActivityResult.
     */
    List<ImageItem> imageItemsFront;
    ArrayList<String> selectedPhotosLeft;
    List<ImageItem> imageItemsLeft;
    ArrayList<String> selectedPhotosRight;
    List<ImageItem> imageItemsRight;
    ArrayList<String> selectedPhotosTop;
    List<ImageItem> imageItemsTop;
    ArrayList<String> selectedPhotosQueen;
    List<ImageItem> imageItemsQueen;


    /**
     * 检查车身部位ID
     * 20007  车头
     * 20008  车身左
     * 20009  车身右
     * 20010  车身顶
     * 20011  车尾
     * 20012  车身外观标注图
     */
    public final int CarCheckBefore = 20007;
    public final int CarCheckLeft = 20008;
    public final int CarCheckRight = 20009;
    public final int CarCheckTop = 20010;
    public final int CarCheckBack = 20011;
    public final int CarCheckSurface = 20012;
    /**
     * Which side a pending picker, preview or camera result belongs to: 1 front, 2 left, 3 right,
     * 4 top, 5 the Queen list (uploaded as CarCheckBack). The grid tap listeners set it before any
     * screen is launched, and showPhotoPop and onActivityResult read it.
     */
    int photoType;

    /**
     * Set only when an existing record is loaded, otherwise null; saveData builds its own local
     * CheckOrder and leaves this field untouched.
     */
    CheckOrder checkOrder;
    /**
     * Either the id passed in the intent or, after a new save, the resultCode returned by
     * SaveCarVisualInspection turned into a string. It is sent back with result 1901 on both exit
     * paths and goes into every upload and share request.
     */
    String checkOrderId;
    int saveType=1;//按钮点击类型，1保存，2发送

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_appearance);
        ButterKnife.bind(this);
        initBaseViews();
        setTitle(getString(R.string.inspection_appearance_title));

        // The stored user object supplies the service-man name that saveData sends.
        employee = (User) SharedTools.readObject(SharedTools.User);
        gson = new Gson();
        type = getIntent().getIntExtra(TYPE, 0);
        if (type == 1) {
            car = (Car) getIntent().getSerializableExtra("car");
            customer = (Customer) getIntent().getSerializableExtra("customer");
        }
        // A null or empty id means a new inspection; the check below treats both the same.
        checkOrderId = getIntent().getStringExtra("InspectionAppearanceId");
        // initViews runs in both modes. In read mode initData later rebuilds the lists and puts
        // read-only adapters on top of what it set up.
        initViews();
        if (checkOrderId != null && !checkOrderId.equals("")) {
            GetCarVisualInspection();
            // The label is changed to the share text at once, so both the send click and the
            // permission callback take the share branch instead of saving again.
            tv_inspection_appearance_send.setText("分享");
            ll_inspection_appearance_save.setVisibility(View.GONE);
            ll_inspection_appearance_send.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews() {
        // The layout reports the tapped spot as an IconBean, and that bean is added back as a new
        // marker.
        idl_bg.setOnImageClickListener(new ImageDotLayout.OnImageClickListener() {
            @Override
            public void onImageClick(ImageDotLayout.IconBean iconBean) {
                idl_bg.addIcon(iconBean); //新加图标
            }
        });
        // Scratch is the default marker kind, matching the initial selectImage below.
        idl_bg.setIconDrawable(ContextCompat.getDrawable(this, R.mipmap.scratch));
        idl_bg.setImage(R.mipmap.inspection_appearance_bg);
        // Tapping a placed marker removes it, so markers are taken off one at a time.
        idl_bg.setOnIconClickListener(new ImageDotLayout.OnIconClickListener() {
            @Override
            public void onIconClick(View view) {
                idl_bg.removeIcon((ImageView) view);
            }
        });
        selectImage = ll_inspection_appearance_scratch;

        //配置图片选择器
        initRecyclerView();
        // The toolbar back arrow sets the same result as onBackPressed, so the caller gets
        // checkOrderId whichever way the user leaves; it is null if nothing was loaded or saved.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newOrderIntent = new Intent(InspectionAppearanceActivity.this, NewOrderActivity.class);
                newOrderIntent.putExtra("InspectionAppearanceId",checkOrderId);
                setResult(1901, newOrderIntent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, because a result set
        // after finishing would not be delivered.
        Intent newOrderIntent = new Intent(InspectionAppearanceActivity.this, NewOrderActivity.class);
        newOrderIntent.putExtra("InspectionAppearanceId",checkOrderId);
        setResult(1901, newOrderIntent);
        super.onBackPressed();
    }

    /**
     * Fills the page from the loaded record. initRecyclerView runs first because it replaces all
     * list fields with empty ones. Images are then sorted into lists by keyValue, each URL built
     * as Urls.BASE_IMAGE plus the image code; for example a 20008 entry goes to the left list. Key
     * values outside the six constants are ignored.
     */
    private void initData() {
        initRecyclerView();
        if(checkOrder!=null&&checkOrder.getCarVisualImage()!=null){
            for(int i=0;i<checkOrder.getCarVisualImage().size();i++){
                switch (checkOrder.getCarVisualImage().get(i).getKeyValue()){
                    case CarCheckBefore:
                        selectedPhotosFront.add(Urls.BASE_IMAGE+checkOrder.getCarVisualImage().get(i).getCode());
                        break;
                    case CarCheckLeft:
                        selectedPhotosLeft.add(Urls.BASE_IMAGE+checkOrder.getCarVisualImage().get(i).getCode());
                        break;
                    case CarCheckRight:
                        selectedPhotosRight.add(Urls.BASE_IMAGE+checkOrder.getCarVisualImage().get(i).getCode());
                        break;
                    case CarCheckTop:
                        selectedPhotosTop.add(Urls.BASE_IMAGE+checkOrder.getCarVisualImage().get(i).getCode());
                        break;
                    case CarCheckBack:
                        selectedPhotosQueen.add(Urls.BASE_IMAGE+checkOrder.getCarVisualImage().get(i).getCode());
                        break;
                    case CarCheckSurface:
                        // A surface entry shows the stored image in place of the blank outline
                        // background.
                        idl_bg.setImage(Urls.BASE_IMAGE+checkOrder.getCarVisualImage().get(i).getCode());
                        break;
                }
            }
        }
        // normalPage binds read-only adapters to the lists just filled, replacing the editable
        // ones that initRecyclerView attached.
        normalPage();
        //分享的时候禁用图标点击
        ll_inspection_appearance_scratch.setClickable(false);
        // Scratch's highlighted background is cleared too, so no marker kind looks selected in
        // read mode.
        ll_inspection_appearance_scratch.setBackgroundResource(R.drawable.ll_border_rounded_corners);
        ll_inspection_appearance_crack.setClickable(false);
        ll_inspection_appearance_sunken.setClickable(false);
        ll_inspection_appearance_damage.setClickable(false);
        ll_inspection_appearance_save.setVisibility(View.GONE);
    }

    /**
     * Handles the four marker-kind buttons, send and save. A marker button acts only when it is
     * not already selected: it unhighlights the old button, highlights itself, passes its drawable
     * to setIconDrawable and becomes selectImage.
     */
    @OnClick({R.id.ll_inspection_appearance_scratch, R.id.ll_inspection_appearance_crack, R.id.ll_inspection_appearance_sunken, R.id.ll_inspection_appearance_damage, R.id.ll_inspection_appearance_send, R.id.ll_inspection_appearance_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_inspection_appearance_scratch:
                if (selectImage != ll_inspection_appearance_scratch) {
                    selectImage.setBackgroundResource(R.drawable.ll_border_rounded_corners);
                    ll_inspection_appearance_scratch.setBackgroundResource(R.drawable.inspection_appearance_selected_bg);
                    idl_bg.setIconDrawable(ContextCompat.getDrawable(this, R.mipmap.scratch));
                    selectImage = ll_inspection_appearance_scratch;
                }
                break;
            case R.id.ll_inspection_appearance_crack:
                if (selectImage != ll_inspection_appearance_crack) {
                    selectImage.setBackgroundResource(R.drawable.ll_border_rounded_corners);
                    ll_inspection_appearance_crack.setBackgroundResource(R.drawable.inspection_appearance_selected_bg);
                    idl_bg.setIconDrawable(ContextCompat.getDrawable(this, R.mipmap.crack));
                    selectImage = ll_inspection_appearance_crack;
                }
                break;
            case R.id.ll_inspection_appearance_sunken:
                if (selectImage != ll_inspection_appearance_sunken) {
                    selectImage.setBackgroundResource(R.drawable.ll_border_rounded_corners);
                    ll_inspection_appearance_sunken.setBackgroundResource(R.drawable.inspection_appearance_selected_bg);
                    idl_bg.setIconDrawable(ContextCompat.getDrawable(this, R.mipmap.sunken));
                    selectImage = ll_inspection_appearance_sunken;
                }
                break;
            case R.id.ll_inspection_appearance_damage:
                if (selectImage != ll_inspection_appearance_damage) {
                    selectImage.setBackgroundResource(R.drawable.ll_border_rounded_corners);
                    ll_inspection_appearance_damage.setBackgroundResource(R.drawable.inspection_appearance_selected_bg);
                    idl_bg.setIconDrawable(ContextCompat.getDrawable(this, R.mipmap.damage));
                    selectImage = ll_inspection_appearance_damage;
                }
                break;
            case R.id.ll_inspection_appearance_send:
                // saveType 2 is set before the permission check, so that if permissions must be
                // requested the listener knows the request came from send.
                saveType=2;
                if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)
                        && AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // The label tells the two states apart. Once the record is saved, or opened
                    // with an id, it reads 分享 and sharing starts directly. Before that, send saves
                    // everything first, and the save handler starts sharing when the uploads end
                    // because saveType is 2.
                    if (tv_inspection_appearance_send.getText().toString().equals("分享")) {
                        SendCarVisualInspection();
                    } else {
                        initSaveImage();
                    }

                } else {
                    // Request code 100 brings the grant back to listener.onSucceed, which repeats
                    // the same branch.
                    AndPermission.with(this)
                            .requestCode(100)
                            .permission(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .send();
                }
                break;
            case R.id.ll_inspection_appearance_save:
                // Save asks for confirmation first. saveType 1 is set only on confirm, so
                // cancelling leaves the previous value.
                MessageDialog messageDialog = new MessageDialog(this, "提示", "保存后不可修改，确定保存吗?", new MessageDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        saveType=1;
                        if (AndPermission.hasPermission(InspectionAppearanceActivity.this, Manifest.permission.CAMERA)
                                && AndPermission.hasPermission(InspectionAppearanceActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && AndPermission.hasPermission(InspectionAppearanceActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            // Camera and storage access are checked before saving because saving
                            // writes the outline snapshot to external storage.
                            initSaveImage();
                        } else {
                            AndPermission.with(InspectionAppearanceActivity.this)
                                    .requestCode(100)
                                    .permission(Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .send();
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                messageDialog.show();

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to AndPermission, which calls listener with the same request
        // code.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }


    /**
     * Asks the server for a share link for checkOrderId. The returned string becomes share_url,
     * and only then does the share dialog open, so share_url is set before either share handler
     * reads it. The failure callback is empty, so no dialog opens then.
     */
    private void SendCarVisualInspection() {
        NetWorkManager.getServiceRequest(OrderApiService.class).SendCarVisualInspection(checkOrderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        share_url = result;
                        SendRemindToCustomer();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    /**
     * Called after a completed share to report the sent state for checkOrderId. Both callbacks are
     * empty, so the page does not change either way.
     */
    private void UpdateSendStatus() {
        NetWorkManager.getServiceRequest(OrderApiService.class).UpdateSendStatus(checkOrderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<String>(this, R.string.app_dialog_save, mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }


    /**
     * 发送提醒
     */
    private void SendRemindToCustomer() {

        // 标题
        share_title = getString(R.string.inspection_appearance_title);
        // 描述
        if(checkOrder!=null){
            // checkOrder is loaded only in read mode; after a fresh save it is still null, so the
            // description without the car code is used.
            share_desc = "点击查看"+checkOrder.getCarCode()+"外观检测描述";
        }else{
            share_desc = "点击查看外观检测描述";
        }
        // 实例化
        shareDiaog = new ShareDiaog(this, true);
        // 显示分享
        shareDiaog.builder().show();
        // 设置回调监听
        shareDiaog.setShareClickListener(shareClickListener);
    }

    /**
     * 分享事件回调
     */
    private ShareDiaog.ShareClickListener shareClickListener = new ShareDiaog.ShareClickListener() {
        // Checks that the app with package com.tencent.mm is installed, then sends share_title,
        // the rewritten URL, share_desc and the thumbnail through ShareUtils.
        // platformActionListener receives the outcome.
        @Override
        public void shareWechat() {
            boolean isAvilible = Util.isAvilible(InspectionAppearanceActivity.this, "com.tencent.mm");
            if (!isAvilible) {
                ToastUtil.show("请先安装微信");
                return;
            }
            // Falls back to the app icon, decoded with newOpts once and kept in bitmap for later
            // shares.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon, newOpts);
            }
            String url = share_url;
            if (share_url.indexOf("https") > -1) {
                url = share_url.replace("https", "");
                url = "http" + url;
            }
            ShareUtils.shareWechat(share_title, url, share_desc, null, bitmap, platformActionListener);
        }

        @Override
        public void sharePyq() {

        }

        // Same flow as shareWechat, with a com.tencent.mobileqq package check and
        // ShareUtils.shareQQ, so the URL rewrite and cached thumbnail behave the same.
        @Override
        public void shareQQ() {
            boolean isAvilible = Util.isAvilible(InspectionAppearanceActivity.this, "com.tencent.mobileqq");
            if (!isAvilible) {
                ToastUtil.show("请先安装QQ");
                return;
            }
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon, newOpts);
            }
            String url = share_url;
            if (share_url.indexOf("https") > -1) {
                url = share_url.replace("https", "");
                url = "http" + url;
            }
            ShareUtils.shareQQ(share_title, url, share_desc, null, bitmap, platformActionListener);
        }

        @Override
        public void shareQzone() {

        }

        @Override
        public void shareGongZhongHao() {

        }
    };

    /**
     * 分享结果回调，分享完成后更新发送状态
     */
    PlatformActionListener platformActionListener = new PlatformActionListener() {
        // The error and cancel callbacks below are empty, so the server's send status changes only
        // on this path, after the platform reports completion.
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            UpdateSendStatus();
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(Platform platform, int i) {
        }
    };

    /**
     * Resumes the action that triggered a permission request once the permissions are granted: 100
     * for save or send, 101 for adding a photo from a grid.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            if (requestCode == 100) {
                // Mirrors onViewClicked. Only a send tap in the shared state goes straight to
                // sharing; every other grant for 100 saves. A send tap made before saving then
                // shares from the Handler because saveType is 2.
                if (saveType == 2 && tv_inspection_appearance_send.getText().toString().equals("分享")) {
                    SendCarVisualInspection();
                } else {
                    initSaveImage();
                }
            } else if (requestCode == 101) {
                // photoType was already set by the grid tap, so the popup fills the right side's
                // list.
                showPhotoPop();
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // The settings dialog appears only when a permission has been denied for good. An
            // ordinary denial just drops the action, and the user can tap again.
            if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(InspectionAppearanceActivity.this, deniedPermissions)) {
                // 第一种：用默认的提示语。
                AndPermission.defaultSettingDialog(InspectionAppearanceActivity.this, 300).setTitle(getString(R.string.permission_fail_apply))
                        .setMessage(getString(R.string.permission_fail_apply_message_camera))
                        .setPositiveButton(getString(R.string.permission_set))
                        .show();

            }
        }
    };

    /**
     * Flat upload queue built by initSaveImage and walked with saveIndex; the compress and
     * saveImage callbacks read it while the chain runs.
     */
    List<ImageItem> submitImageItme;

    /**
     * Builds the upload queue in a fixed order: front, left, right, top, then back, each entry
     * tagged with its side's check-item id, with one snapshot of the marked outline tagged 20012
     * last. For example two front photos a and b and one top photo c give [20007 a, 20007 b, 20010
     * c, 20012 snapshot]: four entries. The queue is never empty. saveIndex is reset so a second
     * save starts from the first entry.
     */
    private void initSaveImage() {
        submitImageItme = new ArrayList<>();
        saveIndex = 0;

        if (selectedPhotosFront.size()>0){
            for (int i=0;i<selectedPhotosFront.size();i++){
                ImageItem imageItem=new ImageItem();
                imageItem.setId("20007");
                imageItem.setImageUrl(selectedPhotosFront.get(i));
                submitImageItme.add(imageItem);
            }
        }

        if (selectedPhotosLeft.size()>0){
            for (int i=0;i<selectedPhotosLeft.size();i++){
                ImageItem imageItem=new ImageItem();
                imageItem.setId("20008");
                imageItem.setImageUrl(selectedPhotosLeft.get(i));
                submitImageItme.add(imageItem);
            }
        }

        if (selectedPhotosRight.size()>0){
            for (int i=0;i<selectedPhotosRight.size();i++){
                ImageItem imageItem=new ImageItem();
                imageItem.setId("20009");
                imageItem.setImageUrl(selectedPhotosRight.get(i));
                submitImageItme.add(imageItem);
            }
        }
        if (selectedPhotosTop.size()>0){
            for (int i=0;i<selectedPhotosTop.size();i++){
                ImageItem imageItem=new ImageItem();
                imageItem.setId("20010");
                imageItem.setImageUrl(selectedPhotosTop.get(i));
                submitImageItme.add(imageItem);
            }
        }
        if (selectedPhotosQueen.size()>0){
            for (int i=0;i<selectedPhotosQueen.size();i++){
                ImageItem imageItem=new ImageItem();
                imageItem.setId("20011");
                imageItem.setImageUrl(selectedPhotosQueen.get(i));
                submitImageItme.add(imageItem);
            }
        }
        // The snapshot is rendered and written to disk before saveData, because the queue stores
        // paths and compress reads each entry's file from disk.
        String tagImagePath=createTagImage();
        ImageItem imageItem=new ImageItem();
        imageItem.setId("20012");
        imageItem.setImageUrl(tagImagePath);
        submitImageItme.add(imageItem);

        saveData();

    }

    /**
     * Renders the outline container with its markers into a timestamped JPEG under
     * CheckCarAssistant/image on external storage and returns its path. Errors while creating or
     * writing the file are only printed, and the path is returned either way.
     */
    private String createTagImage() {
        String path = Environment.getExternalStorageDirectory().getPath() + "/CheckCarAssistant/image/";
        File fileP = new File(path);
        if (!fileP.exists()) {
            fileP.mkdirs();
        }
        // The millisecond timestamp from DateUtils keeps file names apart between saves.
        path = path + DateUtils.getNowTimeYYYYMMDDHHmmssSSS() + ".jpg";
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The drawing cache must be enabled before getDrawingCache returns an image of the view.
        rl_idl_bg.setDrawingCacheEnabled(true);
// 根据布局的大小重新计算bitmap的尺寸
        rl_idl_bg.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
// 把各View 重新布局
        rl_idl_bg.layout(0, 0, rl_idl_bg.getMeasuredWidth(),
                rl_idl_bg.getMeasuredHeight());
        Bitmap bt = Bitmap
                .createBitmap(rl_idl_bg.getDrawingCache());
//给截图铺上白色背景
        bt = drawBg4Bitmap(getResources().getColor(R.color.white), bt);
        // The cache is turned off again once the bitmap has been taken, so later redraws of the
        // container do not keep refreshing it.
        rl_idl_bg.setDrawingCacheEnabled(false);
        try {
            // Quality 100 keeps the snapshot at full quality here; compress shrinks it with Luban
            // before upload.
            FileOutputStream out = new FileOutputStream(file);
            // 把位图输出到指定的文件中
            bt.compress(Bitmap.CompressFormat.JPEG, 100,
                    out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }


    /**
     * Returns a new bitmap of the same size and config, filled with color, with the original drawn
     * on top at 0,0. Transparent parts of the capture show the color instead of being flattened by
     * JPEG, which has no alpha channel. Only the paint's alpha affects the bitmap draw, so an
     * opaque color leaves the original unchanged.
     */
    private Bitmap drawBg4Bitmap(int color, Bitmap orginBitmap) {
        Paint paint = new Paint();
        paint.setColor(color);
//创建一个指定高度和宽度的新Bitmap
        Bitmap bitmap = Bitmap.createBitmap(orginBitmap.getWidth(), orginBitmap.getHeight(), orginBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, orginBitmap.getWidth(), orginBitmap.getHeight(), paint);
        canvas.drawBitmap(orginBitmap, 0, 0, paint);
        return bitmap;
    }

    /**
     * Loading dialog created in saveData and dismissed either there or in saveDateHandler when the
     * upload chain ends or fails.
     */
    Dialog dialog;

    /**
     * Created while the activity is being constructed on the main thread, so this Handler posts to
     * the main looper. Message 1 means the last image upload has returned: close the loading
     * dialog, swap Save for Send, and share if Send was tapped. Message 2 means an upload or a
     * compression failed: close the loading dialog.
     */
    Handler saveDateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 arrives only after the last queue entry's upload; if saveType is 2,
            // sharing starts at once with the checkOrderId set by saveData.
            if (msg.what == 1) {
                    dialog.dismiss();
                    ToastUtil.show("保存成功");
                    ll_inspection_appearance_save.setVisibility(View.GONE);
                    ll_inspection_appearance_send.setVisibility(View.VISIBLE);
                    tv_inspection_appearance_send.setText("分享");
                    if (saveType == 2) {
                        SendCarVisualInspection();
                    }

            } else if (msg.what == 2) {
                    // Save stays visible after a failure. Another attempt rebuilds the queue and
                    // posts a new header record through saveData.
                    dialog.dismiss();
                    ToastUtil.show("保存失败");
            }
        }
    };

    /**
     * Posts a new CheckOrder header built from the car and the current user, then starts the image
     * chain at queue entry 0. It needs car, which onCreate reads only when the type extra is 1, as
     * well as the user field and the employee read in onCreate.
     */
    private void saveData() {
        dialog = Util.createLoadingDialog(this, getString(R.string.app_dialog_save));
        dialog.show();
        CheckOrder checkOrder=new CheckOrder();
        checkOrder.setTaskTime(DateUtils.getCurrentTime());
        checkOrder.setCar(car);
        checkOrder.setCarId(car.getId());
        checkOrder.setCarCode(car.getCarCode());
        // The service-man id comes from the user field's customer id, while the name comes from
        // employee's real name.
        checkOrder.setServiceMan(""+user.getCustomerId());
        checkOrder.setServiceManName(employee.getRealName());
        MLog.i("保存车辆检测："+gson.toJson(checkOrder));
        NetWorkManager.getServiceRequest(OrderApiService.class).SaveCarVisualInspection(checkOrder)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ResultObserver<String>(this,mDisposable) {
                    @Override
                    public void onSuccess(String result, int resultCode, String message) {
                        // The new record's id arrives as resultCode, not in result. It is stored
                        // before any upload because every image request carries it.
                        checkOrderId =""+ resultCode;
                        // With the queue from initSaveImage this is always true, since the
                        // snapshot is always added. The else branch swaps the buttons without a
                        // toast.
                        if(submitImageItme.size()>0){
                            compress(submitImageItme.get(saveIndex));
                        }else{
                            dialog.dismiss();
                            ll_inspection_appearance_save.setVisibility(View.GONE);
                            ll_inspection_appearance_send.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        // A header failure only closes the dialog; no images are uploaded and Save
                        // stays visible.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Index of the queue entry being compressed or uploaded. Only saveImage's onResponse advances
     * it, so uploads run one after another and never in parallel.
     */
    int saveIndex=0;
    /**
     * Media type image/jpg, declared on every uploaded file part whatever the source file's
     * format.
     */
    private final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");

    /**
     * Uploads one compressed file as the multipart form field named file, with the record id and
     * the entry's check-item id in the query string; a right-side photo of record 57 gives
     * ?CheckOrderID=57&CheckItemID=20009. OkHttp calls back on its own thread, so the end of the
     * chain goes through saveDateHandler instead of touching views here.
     */
    private void saveImage(File file, ImageItem imageItem) {
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_PNG, file); //动态创建表单对象，并且设置表单类型为MultipartBody.FORM
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        requestBody.addFormDataPart("file", file.getName(), fileBody);
        RequestBody requestBody1 = requestBody.build();

        Request request = new Request.Builder()
                .url(OrderApiService.AddImgForCarVisual + "?CheckOrderID="+checkOrderId+"&CheckItemID="+imageItem.getId())
                .post(requestBody1).build();
        NetWorkManager.getOkhttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                saveDateHandler.sendEmptyMessage(2);
                MLog.i(" Url:"+imageItem.getImageUrl());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is never read, so the response is closed at once to release the
                // connection.
                response.close();
                MLog.i("保存第"+saveIndex+"张图片");
                // The snapshot file written by createTagImage is deleted once uploaded. imageUrl
                // still holds that original path, while the file actually sent was Luban's output.
                if (imageItem.getId().equals("20012")){
                    File fileTagImage=new File(imageItem.getImageUrl());
                    if(fileTagImage.exists()){
                        fileTagImage.delete();
                    }
                }

                // With four entries, the responses at indexes 0, 1 and 2 each advance and compress
                // the next entry. The response at index 3 equals size minus 1, so message 1 is
                // sent and the chain stops.
                if(saveIndex==submitImageItme.size()-1){
                    MLog.i("图片保存完成");
                    saveDateHandler.sendEmptyMessage(1);
                }else if(saveIndex<submitImageItme.size()){
                    saveIndex++;
                    compress(submitImageItme.get(saveIndex));
                    MLog.i(" Url:"+ imageItem.getImageUrl());
                }

            }
        });
    }

    /**
     * Shrinks the entry's file with Luban at THIRD_GEAR and hands the result to saveImage with the
     * same ImageItem, so the check-item id travels with the compressed file. imageUrl must be a
     * local file path for this to work.
     */
    private void compress(final ImageItem imageItem) {
        final File file = new File(imageItem.getImageUrl()); //要压缩的文件地址
        //使用luban开源框架来进行图片压缩
        Luban.get(InspectionAppearanceActivity.this)
                .load(file)
                .putGear(Luban.THIRD_GEAR)
                .setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                //压缩开始前调用，可以在方法内启动 loading UI
            }

            @Override
            public void onSuccess(File dir) {
                //压缩成功后调用，返回压缩后的图片文件
                saveImage(dir,imageItem);
            }

            // The stack trace is printed and the loading dialog is closed. Nothing further is
            // started, so items after this one are not uploaded.
            @Override
            public void onError(Throwable e) {
                //当压缩过程出现问题时调用
                e.printStackTrace();
                saveDateHandler.sendEmptyMessage(2);
            }
        }).launch();
    }


    /**
     * Loads the record for checkOrderId and passes it to initData. The failure callback is empty,
     * so the page keeps the editable grids from initViews, while onCreate has already hidden Save.
     */
    private void GetCarVisualInspection() {
        NetWorkManager.getServiceRequest(OrderApiService.class).GetCarVisualInspection(checkOrderId)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<CheckOrder>(this, R.string.app_dialog_getData, mDisposable) {
                    @Override
                    public void onSuccess(CheckOrder result, int resultCode, String message) {
                        checkOrder=result;
                        initData();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }


//_____________________________________________图片选择操作________________________________________________________

    String path = "";

    /**
     * 正常页显示RecyclerView
     */
    private void normalPage() {
        // Read-only grids: PhotoTwoAdapter shows the same list objects, and a tap opens a preview
        // of that side without a delete button. photoType is still set, so a preview result lands
        // in the right list.
        photoAdapterFrontTwo = new PhotoTwoAdapter(this, selectedPhotosFront);
        rv_inspection_appearance_front.setAdapter(photoAdapterFrontTwo);
        // The editable listener from updatePage is removed first; otherwise the same tap would
        // also reach selectPhotos.
        if (updateItemClickListenerFront != null) {
            rv_inspection_appearance_front.removeOnItemTouchListener(updateItemClickListenerFront);
        }
        updateItemClickListenerFront = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                photoType = 1;
                PhotoPreview.builder()
                        .setPhotos(selectedPhotosFront)
                        .setCurrentItem(position)
                        .setShowDeleteButton(false)
                        .start(InspectionAppearanceActivity.this);
            }
        });
        rv_inspection_appearance_front.addOnItemTouchListener(updateItemClickListenerFront);


        // Same pattern for the left side, with photoType 2; the right, top and Queen grids below
        // use 3, 4 and 5.
        photoAdapterLeftTwo = new PhotoTwoAdapter(this, selectedPhotosLeft);
        rv_inspection_appearance_left.setAdapter(photoAdapterLeftTwo);
        if (updateItemClickListenerLeft != null) {
            rv_inspection_appearance_left.removeOnItemTouchListener(updateItemClickListenerLeft);
        }
        updateItemClickListenerLeft = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                photoType = 2;
                PhotoPreview.builder()
                        .setPhotos(selectedPhotosLeft)
                        .setCurrentItem(position)
                        .setShowDeleteButton(false)
                        .start(InspectionAppearanceActivity.this);
            }
        });
        rv_inspection_appearance_left.addOnItemTouchListener(updateItemClickListenerLeft);


        photoAdapterRightTwo = new PhotoTwoAdapter(this, selectedPhotosRight);
        rv_inspection_appearance_right.setAdapter(photoAdapterRightTwo);
        if (updateItemClickListenerRight != null) {
            rv_inspection_appearance_right.removeOnItemTouchListener(updateItemClickListenerRight);
        }
        updateItemClickListenerRight = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                photoType = 3;
                PhotoPreview.builder()
                        .setPhotos(selectedPhotosRight)
                        .setCurrentItem(position)
                        .setShowDeleteButton(false)
                        .start(InspectionAppearanceActivity.this);
            }
        });
        rv_inspection_appearance_right.addOnItemTouchListener(updateItemClickListenerRight);


        photoAdapterTopTwo = new PhotoTwoAdapter(this, selectedPhotosTop);
        rv_inspection_appearance_top.setAdapter(photoAdapterTopTwo);
        if (updateItemClickListenerTop != null) {
            rv_inspection_appearance_top.removeOnItemTouchListener(updateItemClickListenerTop);
        }
        updateItemClickListenerTop = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                photoType = 4;
                PhotoPreview.builder()
                        .setPhotos(selectedPhotosTop)
                        .setCurrentItem(position)
                        .setShowDeleteButton(false)
                        .start(InspectionAppearanceActivity.this);
            }
        });
        rv_inspection_appearance_top.addOnItemTouchListener(updateItemClickListenerTop);


        photoAdapterQueenTwo = new PhotoTwoAdapter(this, selectedPhotosQueen);
        rv_inspection_appearance_queen.setAdapter(photoAdapterQueenTwo);
        if (updateItemClickListenerQueen != null) {
            rv_inspection_appearance_queen.removeOnItemTouchListener(updateItemClickListenerQueen);
        }
        updateItemClickListenerQueen = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                photoType = 5;
                PhotoPreview.builder()
                        .setPhotos(selectedPhotosQueen)
                        .setCurrentItem(position)
                        .setShowDeleteButton(false)
                        .start(InspectionAppearanceActivity.this);
            }
        });
        rv_inspection_appearance_queen.addOnItemTouchListener(updateItemClickListenerQueen);
    }


    /**
     * 初始化图片选择
     */
    private void initRecyclerView() {
        // Each call swaps in new empty lists, dropping any earlier selection, and updatePage then
        // binds new editable adapters to them. initData relies on this to start from empty lists.
        selectedPhotosFront = new ArrayList<>();
        imageItemsFront = new ArrayList<>();

        selectedPhotosLeft = new ArrayList<>();
        imageItemsLeft = new ArrayList<>();

        selectedPhotosRight = new ArrayList<>();
        imageItemsRight = new ArrayList<>();

        selectedPhotosTop = new ArrayList<>();
        imageItemsTop = new ArrayList<>();

        selectedPhotosQueen = new ArrayList<>();
        imageItemsQueen = new ArrayList<>();

        // Five-column vertical staggered grids, one per side.
        rv_inspection_appearance_front.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        rv_inspection_appearance_left.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        rv_inspection_appearance_queen.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        rv_inspection_appearance_right.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        rv_inspection_appearance_top.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));

        updatePage();
    }


    /**
     * 更新页显示RecyclerView,删除功能
     */
    private void updatePage() {
        // Editable grids: PhotoAdapter over each side's list. A tap records the side in photoType
        // before selectPhotos chooses between the popup and a preview.
        photoAdapterFront = new PhotoAdapter(this, selectedPhotosFront);
        rv_inspection_appearance_front.setAdapter(photoAdapterFront);
        // Removing the previous listener matters when this runs again from initData, which calls
        // initRecyclerView and so this method a second time.
        if (updateItemClickListenerFront != null) {
            rv_inspection_appearance_front.removeOnItemTouchListener(updateItemClickListenerFront);
        }
        updateItemClickListenerFront = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                photoType=1;
                selectPhotos(photoAdapterFront, position, selectedPhotosFront);
            }
        });
        rv_inspection_appearance_front.addOnItemTouchListener(updateItemClickListenerFront);

        photoAdapterLeft = new PhotoAdapter(this, selectedPhotosLeft);
        rv_inspection_appearance_left.setAdapter(photoAdapterLeft);
        if (updateItemClickListenerLeft != null) {
            rv_inspection_appearance_left.removeOnItemTouchListener(updateItemClickListenerLeft);
        }
        updateItemClickListenerLeft = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                photoType=2;
                selectPhotos(photoAdapterLeft, position, selectedPhotosLeft);
            }
        });
        rv_inspection_appearance_left.addOnItemTouchListener(updateItemClickListenerLeft);

        photoAdapterRight = new PhotoAdapter(this, selectedPhotosRight);
        rv_inspection_appearance_right.setAdapter(photoAdapterRight);
        if (updateItemClickListenerRight != null) {
            rv_inspection_appearance_right.removeOnItemTouchListener(updateItemClickListenerRight);
        }
        updateItemClickListenerRight = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                photoType=3;
                selectPhotos(photoAdapterRight, position, selectedPhotosRight);
            }
        });
        rv_inspection_appearance_right.addOnItemTouchListener(updateItemClickListenerRight);

        photoAdapterTop = new PhotoAdapter(this, selectedPhotosTop);
        rv_inspection_appearance_top.setAdapter(photoAdapterTop);
        if (updateItemClickListenerTop != null) {
            rv_inspection_appearance_top.removeOnItemTouchListener(updateItemClickListenerTop);
        }
        updateItemClickListenerTop = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                photoType=4;
                selectPhotos(photoAdapterTop, position, selectedPhotosTop);
            }
        });
        rv_inspection_appearance_top.addOnItemTouchListener(updateItemClickListenerTop);

        photoAdapterQueen = new PhotoAdapter(this, selectedPhotosQueen);
        rv_inspection_appearance_queen.setAdapter(photoAdapterQueen);
        if (updateItemClickListenerQueen != null) {
            rv_inspection_appearance_queen.removeOnItemTouchListener(updateItemClickListenerQueen);
        }
        updateItemClickListenerQueen = new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                photoType=5;
                selectPhotos(photoAdapterQueen, position, selectedPhotosQueen);
            }
        });
        rv_inspection_appearance_queen.addOnItemTouchListener(updateItemClickListenerQueen);
    }

    /**
     * View type 1 at the tapped position opens the capture/pick popup, after first requesting
     * permissions with code 101 when any of the three is missing. Any other position opens a
     * preview of stringList at that position, and its result comes back under
     * PhotoPreview.REQUEST_CODE.
     */
    private void selectPhotos(PhotoAdapter photoAdapter, int position, ArrayList<String> stringList) {
        if (photoAdapter.getItemViewType(position) == 1) {
            if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)
                    && AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showPhotoPop();
            } else {
                AndPermission.with(this)
                        .requestCode(101)
                        .permission(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .send();
            }
        } else {
            PhotoPreview.builder()
                    .setPhotos(stringList)
                    .setCurrentItem(position)
                    .start(this);
        }
    }


    /**
     * 图片PopWindow
     */
    private void showPhotoPop() {
        View photoPopView = LayoutInflater.from(this).inflate(R.layout.photograph_pop, null);
        TextView tv_pp_xchq = photoPopView.findViewById(R.id.tv_pp_xchq);
        TextView tv_pp_pzhq = photoPopView.findViewById(R.id.tv_pp_pzhq);
        TextView tv_pp_qx = photoPopView.findViewById(R.id.tv_pp_qx);
        // Full-width popup sized to its content and shown at the bottom; the background drawable
        // is set so that outside touches can dismiss it.
        final PopupWindow photpPop = new PopupWindow(photoPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photpPop.setOutsideTouchable(true);
        photpPop.setBackgroundDrawable(new BitmapDrawable());
        photpPop.setTouchable(true); // 设置popupwindow可点击
        photpPop.setFocusable(true);
        // 控制屏幕透明度变化 0.0-1.0，1代表完全不透明，0相反
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window is dimmed to half opacity while the popup shows. The dismiss listener
        // restores it to 1, which covers every way the popup closes.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        photpPop.setAnimationStyle(R.style.mypopwindow_anim_style);
        // 在底部显示
        photpPop.showAtLocation(idl_bg, Gravity.BOTTOM, 0, 0);
        // 添加pop窗口关闭事件，恢复屏幕透明度
        photpPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        tv_pp_xchq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // tv_pp_xchq opens the multi-picker for the side in photoType. It is capped at 3
                // photos and starts from that side's current list, so its result replaces the list
                // instead of adding to it.
                if (photoType == 1) {
                    PhotoPicker.builder()
                            .setPhotoCount(3)
                            .setShowCamera(true)
                            .setPreviewEnabled(false)
                            .setSelected(selectedPhotosFront)
                            .start(InspectionAppearanceActivity.this);
                } else if (photoType == 2) {
                    PhotoPicker.builder()
                            .setPhotoCount(3)
                            .setShowCamera(true)
                            .setPreviewEnabled(false)
                            .setSelected(selectedPhotosLeft)
                            .start(InspectionAppearanceActivity.this);
                } else if (photoType == 3) {
                    PhotoPicker.builder()
                            .setPhotoCount(3)
                            .setShowCamera(true)
                            .setPreviewEnabled(false)
                            .setSelected(selectedPhotosRight)
                            .start(InspectionAppearanceActivity.this);
                } else if (photoType == 4) {
                    PhotoPicker.builder()
                            .setPhotoCount(3)
                            .setShowCamera(true)
                            .setPreviewEnabled(false)
                            .setSelected(selectedPhotosTop)
                            .start(InspectionAppearanceActivity.this);
                } else if (photoType == 5) {
                    PhotoPicker.builder()
                            .setPhotoCount(3)
                            .setShowCamera(true)
                            .setPreviewEnabled(false)
                            .setSelected(selectedPhotosQueen)
                            .start(InspectionAppearanceActivity.this);
                }
                // Dismissing after launching the picker also runs the dismiss listener, restoring
                // the window alpha.
                photpPop.dismiss();
            }
        });
        tv_pp_pzhq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv_pp_pzhq takes one photo with the system camera into a new timestamped file.
                // The path field keeps that location because the camera result carries no path,
                // and onActivityResult either adds the file or deletes it.
                photpPop.dismiss();
                path = Environment.getExternalStorageDirectory().getPath() + "/CheckCarAssistant/image/";// 照片的原始资源地址
                File fileP = new File(path);
                if (!fileP.exists()) {
                    fileP.mkdirs();
                }
                path = path + Util.getNowTimeYYYYMMDDHHmmssSSS() + ".jpg";
                File file = new File(path);
                if (!file.exists()) {
                    try {
                        // The empty file is created first so the output URI points at an existing
                        // file; a cancelled capture deletes it again.
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                File tempFile = new File(path);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra("orientation", 0);
                Uri fileUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fileUri = FileProvider.getUriForFile(InspectionAppearanceActivity.this,
                            getPackageName() + ".provider", tempFile);
                } else {
                    fileUri = Uri.fromFile(file);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                // The camera result comes back to onActivityResult under REQUEST_CAPTURE.
                startActivityForResult(intent, REQUEST_CAPTURE);
                MLog.i(path);
            }
        });
        tv_pp_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photpPop.dismiss();
            }
        });
    }

    /**
     * Runs two independent steps: a camera result for the side in photoType, then a picker or
     * preview result for that same side.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outer test lets a cancelled camera result through so its empty file can be deleted;
        // other cancelled results are skipped.
        if (resultCode != RESULT_CANCELED || requestCode == REQUEST_CAPTURE) {
            if (requestCode == REQUEST_CAPTURE && resultCode != RESULT_CANCELED) {
                if (photoType == 1) {
                    // A captured photo is appended to the list, unlike picker results, which
                    // replace it. The editable adapter is then refreshed.
                    selectedPhotosFront.add(path);
                    photoAdapterFront.notifyDataSetChanged();
                    ImageItem imageItem = new ImageItem();
                    imageItem.setCode(1);
                    imageItem.setImageUrl(path);
                    imageItemsFront.add(imageItem);
                } else if (photoType == 2) {
                    selectedPhotosLeft.add(path);
                    photoAdapterLeft.notifyDataSetChanged();
                    ImageItem imageItem = new ImageItem();
                    imageItem.setCode(1);
                    imageItem.setImageUrl(path);
                    imageItemsLeft.add(imageItem);
                } else if (photoType == 3) {
                    selectedPhotosRight.add(path);
                    photoAdapterRight.notifyDataSetChanged();
                    ImageItem imageItem = new ImageItem();
                    imageItem.setCode(1);
                    imageItem.setImageUrl(path);
                    imageItemsRight.add(imageItem);
                } else if (photoType == 4) {
                    selectedPhotosTop.add(path);
                    photoAdapterTop.notifyDataSetChanged();
                    ImageItem imageItem = new ImageItem();
                    imageItem.setCode(1);
                    imageItem.setImageUrl(path);
                    imageItemsTop.add(imageItem);
                } else if (photoType == 5) {
                    selectedPhotosQueen.add(path);
                    photoAdapterQueen.notifyDataSetChanged();
                    ImageItem imageItem = new ImageItem();
                    imageItem.setCode(1);
                    imageItem.setImageUrl(path);
                    imageItemsQueen.add(imageItem);
                }
            } else if (requestCode == REQUEST_CAPTURE) {
                // A cancelled capture leaves the pre-created empty file behind, so it is removed
                // here.
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                    MLog.i("删除图片");
                }
            }

            // Picker and preview results are both read from the same
            // PhotoPicker.KEY_SELECTED_PHOTOS extra.
            if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
                if (photoType == 1) {
                    List<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    }
                    // The list is cleared and refilled from photos below, so the returned
                    // selection replaces its contents while the adapters keep the same list
                    // object.
                    selectedPhotosFront.clear();
                    // Reconciles imageItemsFront with the new selection: entries missing from
                    // photos get code 2, and photos not yet tracked get a new code 1 entry. For
                    // example items [a:1, b:1] with photos [b, c] become [a:2, b:1, c:1], while
                    // the list becomes [b, c]. Entries marked 2 stay in imageItemsFront.
                    if (imageItemsFront.size() != 0) {
                        for (int i = 0; i < imageItemsFront.size(); i++) {
                            boolean isExists = false;
                            for (int j = 0; j < photos.size(); j++) {
                                if (imageItemsFront.get(i).getImageUrl().equals(photos.get(j))) {
                                    isExists = true;
                                }
                            }
                            if (!isExists) {
                                imageItemsFront.get(i).setCode(2);
                            }
                        }

                        for (int j = 0; j < photos.size(); j++) {
                            boolean isExists = false;
                            for (int i = 0; i < imageItemsFront.size(); i++) {
                                if (imageItemsFront.get(i).getImageUrl().equals(photos.get(j))) {
                                    isExists = true;
                                }
                            }
                            if (!isExists) {
                                ImageItem imageItem = new ImageItem();
                                imageItem.setCode(1);
                                imageItem.setImageUrl(photos.get(j));
                                imageItemsFront.add(imageItem);
                            }
                        }
                    } else {
                        for (int j = 0; j < photos.size(); j++) {
                            ImageItem imageItem = new ImageItem();
                            imageItem.setCode(1);
                            imageItem.setImageUrl(photos.get(j));
                            imageItemsFront.add(imageItem);
                        }
                    }

                    if (photos != null) {
                        selectedPhotosFront.addAll(photos);
                    }
                    if (photoAdapterFront != null) {
                        photoAdapterFront.notifyDataSetChanged();
                    }

                } else if (photoType == 2) {
                    // Same reconciliation for the left side, against imageItemsLeft and
                    // selectedPhotosLeft.
                    List<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    }
                    selectedPhotosLeft.clear();
                    if (imageItemsLeft.size() != 0) {
                        for (int i = 0; i < imageItemsLeft.size(); i++) {
                            boolean isExists = false;
                            for (int j = 0; j < photos.size(); j++) {
                                if (imageItemsLeft.get(i).getImageUrl().equals(photos.get(j))) {
                                    isExists = true;
                                }
                            }
                            if (!isExists) {
                                imageItemsLeft.get(i).setCode(2);
                            }
                        }

                        for (int j = 0; j < photos.size(); j++) {
                            boolean isExists = false;
                            for (int i = 0; i < imageItemsLeft.size(); i++) {
                                if (imageItemsLeft.get(i).getImageUrl().equals(photos.get(j))) {
                                    isExists = true;
                                }
                            }
                            if (!isExists) {
                                ImageItem imageItem = new ImageItem();
                                imageItem.setCode(1);
                                imageItem.setImageUrl(photos.get(j));
                                imageItemsLeft.add(imageItem);
                            }
                        }
                    } else {
                        for (int j = 0; j < photos.size(); j++) {
                            ImageItem imageItem = new ImageItem();
                            imageItem.setCode(1);
                            imageItem.setImageUrl(photos.get(j));
                            imageItemsLeft.add(imageItem);
                        }
                    }

                    if (photos != null) {
                        selectedPhotosLeft.addAll(photos);
                    }
                    if (photoAdapterLeft != null) {
                        photoAdapterLeft.notifyDataSetChanged();
                    }
                } else if (photoType == 3) {
                    // Same reconciliation for the right side, against imageItemsRight and
                    // selectedPhotosRight.
                    List<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    }
                    selectedPhotosRight.clear();
                    if (imageItemsRight.size() != 0) {
                        for (int i = 0; i < imageItemsRight.size(); i++) {
                            boolean isExists = false;
                            for (int j = 0; j < photos.size(); j++) {
                                if (imageItemsRight.get(i).getImageUrl().equals(photos.get(j))) {
                                    isExists = true;
                                }
                            }
                            if (!isExists) {
                                imageItemsRight.get(i).setCode(2);
                            }
                        }

                        for (int j = 0; j < photos.size(); j++) {
                            boolean isExists = false;
                            for (int i = 0; i < imageItemsRight.size(); i++) {
                                if (imageItemsRight.get(i).getImageUrl().equals(photos.get(j))) {
                                    isExists = true;
                                }
                            }
                            if (!isExists) {
                                ImageItem imageItem = new ImageItem();
                                imageItem.setCode(1);
                                imageItem.setImageUrl(photos.get(j));
                                imageItemsRight.add(imageItem);
                            }
                        }
                    } else {
                        for (int j = 0; j < photos.size(); j++) {
                            ImageItem imageItem = new ImageItem();
                            imageItem.setCode(1);
                            imageItem.setImageUrl(photos.get(j));
                            imageItemsRight.add(imageItem);
                        }
                    }

                    if (photos != null) {
                        selectedPhotosRight.addAll(photos);
                    }
                    if (photoAdapterRight != null) {
                        photoAdapterRight.notifyDataSetChanged();
                    }
                } else if (photoType == 4) {
                    // Same reconciliation for the top side, against imageItemsTop and
                    // selectedPhotosTop.
                    List<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    }
                    selectedPhotosTop.clear();
                    if (imageItemsTop.size() != 0) {
                        for (int i = 0; i < imageItemsTop.size(); i++) {
                            boolean isExists = false;
                            for (int j = 0; j < photos.size(); j++) {
                                if (imageItemsTop.get(i).getImageUrl().equals(photos.get(j))) {
                                    isExists = true;
                                }
                            }
                            if (!isExists) {
                                imageItemsTop.get(i).setCode(2);
                            }
                        }

                        for (int j = 0; j < photos.size(); j++) {
                            boolean isExists = false;
                            for (int i = 0; i < imageItemsTop.size(); i++) {
                                if (imageItemsTop.get(i).getImageUrl().equals(photos.get(j))) {
                                    isExists = true;
                                }
                            }
                            if (!isExists) {
                                ImageItem imageItem = new ImageItem();
                                imageItem.setCode(1);
                                imageItem.setImageUrl(photos.get(j));
                                imageItemsTop.add(imageItem);
                            }
                        }
                    } else {
                        for (int j = 0; j < photos.size(); j++) {
                            ImageItem imageItem = new ImageItem();
                            imageItem.setCode(1);
                            imageItem.setImageUrl(photos.get(j));
                            imageItemsTop.add(imageItem);
                        }
                    }

                    if (photos != null) {
                        selectedPhotosTop.addAll(photos);
                    }
                    if (photoAdapterTop != null) {
                        photoAdapterTop.notifyDataSetChanged();
                    }
                } else if (photoType == 5) {
                    // Same reconciliation for the Queen list, against imageItemsQueen, whose
                    // photos are uploaded under CarCheckBack.
                    List<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    }
                    selectedPhotosQueen.clear();
                    if (imageItemsQueen.size() != 0) {
                        for (int i = 0; i < imageItemsQueen.size(); i++) {
                            boolean isExists = false;
                            for (int j = 0; j < photos.size(); j++) {
                                if (imageItemsQueen.get(i).getImageUrl().equals(photos.get(j))) {
                                    isExists = true;
                                }
                            }
                            if (!isExists) {
                                imageItemsQueen.get(i).setCode(2);
                            }
                        }

                        for (int j = 0; j < photos.size(); j++) {
                            boolean isExists = false;
                            for (int i = 0; i < imageItemsQueen.size(); i++) {
                                if (imageItemsQueen.get(i).getImageUrl().equals(photos.get(j))) {
                                    isExists = true;
                                }
                            }
                            if (!isExists) {
                                ImageItem imageItem = new ImageItem();
                                imageItem.setCode(1);
                                imageItem.setImageUrl(photos.get(j));
                                imageItemsQueen.add(imageItem);
                            }
                        }
                    } else {
                        for (int j = 0; j < photos.size(); j++) {
                            ImageItem imageItem = new ImageItem();
                            imageItem.setCode(1);
                            imageItem.setImageUrl(photos.get(j));
                            imageItemsQueen.add(imageItem);
                        }
                    }

                    if (photos != null) {
                        selectedPhotosQueen.addAll(photos);
                    }
                    if (photoAdapterQueen != null) {
                        photoAdapterQueen.notifyDataSetChanged();
                    }
                }

            }
        }
    }
}
