/*
 * Shows a statement QR code for the order whose code arrives as the "orderCode" intent extra. It
 * requests the code with the stored login token and loads its image into iv_statement. Copy puts
 * the QR code's URL on the clipboard. Save draws the image view into a bitmap and writes a PNG to
 * external storage on a worker thread. A main-thread Handler then adds the file to the media store
 * and announces it. Save first checks three permissions and, if any is missing, requests them; the
 * listener repeats the save once they are granted.
 */
package com.tordetra.palmeshopcarefree.activity.order_management;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.GlideUtil;
import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper;
import com.tordetra.network.NetWorkManager;
import com.tordetra.network.response.ProgressObserver;
import com.tordetra.network.schedulers.SchedulerProvider;
import com.tordetra.palmeshopcarefree.MainActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.QRCode;
import com.tordetra.palmeshopcarefree.http.api.CarShopApiService;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class GenerateStatementActivity extends BaseActivity {

    @BindView(R.id.iv_statement)
    ImageView iv_statement;
    @BindView(R.id.tv_statement_copy)
    TextView tv_statement_copy;
    @BindView(R.id.tv_statement_save)
    TextView tv_statement_save;
    @BindView(R.id.tv_statement_return_home)
    TextView tv_statement_return_home;

    /**
     * token comes from shared preferences and orderCode from the intent; both feed the QR-code
     * request.
     */
    String token,orderCode;
    /**
     * Null until the request succeeds with a non-null result; copy and save check it first and
     * show an error toast while it is null.
     */
    QRCode qrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_statement);
        ButterKnife.bind(this);
        initBaseViews();
        token= SharedTools.getString(SharedTools.Token);
        orderCode=getIntent().getStringExtra("orderCode");
        initViews();

        // The request starts only after token and orderCode are set above.
        GetQRCode(orderCode);
    }

    @Override
    protected void initViews() {
        setTitle("生成结算单");

    }

    private void startMainActivity() {
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.tv_statement_return_home, R.id.tv_statement_save, R.id.tv_statement_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_statement_return_home:
                try{
                    Log.i("TAG","执行到点击跳转工作台中");
                    // An exception in any of these steps skips the rest, including finish, and is
                    // caught and dropped.
                    MainActivity.mainActivity.toHome();
                    // Removes the two order-management screens through ActivityLifecycleHelper
                    // before this one closes.
                    ActivityLifecycleHelper.build().removeFromStack(OrderManagementDetailAcitivity.class);
                    ActivityLifecycleHelper.build().removeFromStack(OrderManagementActivity.class);
                    finish();
                }catch (Exception e){
                    e.getMessage();
                }

                break;
            case R.id.tv_statement_save:
                if (qrCode==null){
                    ToastUtil.show("二维码获取异常，无法保存");
                    return;
                }
                // Saving needs all three permissions. If any is missing, all are requested under
                // code 100, and the listener saves once they are granted.
                if (AndPermission.hasPermission(this, Manifest.permission.READ_PHONE_STATE)
                        && AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The bitmap is drawn on the main thread from the view's current pixels, and
                    // only the file write runs in the background; the file name is the current
                    // time in milliseconds.
                    saveMyBitmap(System.currentTimeMillis() + "", createViewBitmap(iv_statement));
                } else {
                    // 申请权限。
                    AndPermission.with(this)
                            .requestCode(100)
                            .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .send();
                }
                break;
            case R.id.tv_statement_copy:
                if (qrCode==null){
                    ToastUtil.show("二维码获取异常，无法保存");
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the QR code's URL, not the image itself.
                cm.setText(qrCode.getQRCodeUrl());
                ToastUtil.show("链接已复制");
                break;
        }
    }

    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // 权限申请成功回调。
            // 这里的requestCode就是申请时设置的requestCode。
            if (requestCode == 100) {
                saveMyBitmap(System.currentTimeMillis() + "", createViewBitmap(iv_statement));
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // 权限申请失败回调。
            // 是否有不再提示并拒绝的权限。
            if (AndPermission.hasAlwaysDeniedPermission(GenerateStatementActivity.this, deniedPermissions)) {
                AndPermission.defaultSettingDialog(GenerateStatementActivity.this, 300)
                        .setTitle("权限申请失败")
                        .setMessage("此功能必须拥有文件读取权限，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置")
                        .show();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        /*
         * 设置监听器，处理权限请求的回调。
         */
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
    }

    /**
     * Created on the main thread by the field initializer, so handleMessage runs there and can use
     * the content resolver and show toasts after the worker thread writes the file.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String filePath = (String) msg.obj;
            // The file name is the last path segment; for example, a path ending in
            // /palmEshopCarefree/12345.png gives 12345.png, which becomes the gallery title.
            String[] split = filePath.split("/");
            String fileName = split[split.length - 1];
            try {
                // If the file is missing this is only logged, and the scan broadcast and success
                // toast still follow.
                MediaStore.Images.Media.insertImage(GenerateStatementActivity.this.getApplicationContext().getContentResolver(), filePath, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
            ToastUtil.show("图片保存成功："+filePath);
        }
    };

    public void saveMyBitmap(final String bitName, final Bitmap bitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The target is palmEshopCarefree/<bitName>.png under the external storage root.
                // mkdirs creates the folder on first use, and the stream below overwrites an
                // existing file.
                String filePath = Environment.getExternalStorageDirectory().getPath();
                File file = new File(filePath + "/palmEshopCarefree/"+bitName + ".png");
                try {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                    FileOutputStream fOut = null;
                    fOut = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);

                    Message msg = Message.obtain();
                    msg.obj = file.getPath();

                    // Hands the path to handler so the media-store insert and the toast run on the
                    // main thread.
                    handler.sendMessage(msg);
                    fOut.flush();
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // On an I/O error, the failure toast is posted to the main thread through the
                    // same handler.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show("图片保存失败");
                        }
                    });
                }
            }
        }).start();

    }


    public Bitmap createViewBitmap(View v) {
        // The bitmap matches the view's laid-out size; createBitmap throws if the width or height
        // is zero, as it is before layout.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * 获取二维码
     * @param orderCode
     */
    private void GetQRCode(String orderCode) {
        // On success the result is stored in qrCode and its URL is loaded into iv_statement, with
        // a loading image and an error image given to GlideUtil.
        NetWorkManager.getServiceRequest(CarShopApiService.class)
                .GetQRCode(1, orderCode,token, 12, user.getDMSShopCode())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new ProgressObserver<QRCode>(this, mDisposable) {
                    @Override
                    public void onSuccess(QRCode result, int resultCode, String message) {
                        // A null result leaves qrCode null, so copy and save keep refusing with a
                        // toast.
                        if (result==null){
                            ToastUtil.show("二维码获取异常");
                            return;
                        }
                        qrCode=result;
                        GlideUtil.getInstance().loadImage(GenerateStatementActivity.this, result.getQRCodeUrl(), iv_statement, R.mipmap.image_loading, R.mipmap.image_recognition);
                    }
                });
    }
}
