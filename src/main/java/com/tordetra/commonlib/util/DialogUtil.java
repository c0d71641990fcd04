/*
 * Builds the app's pop-up UI: loading indicators as a Dialog or a PopupWindow, a message dialog
 * sized to 80% of the screen width, and a bottom sheet that lets the user pick photos from the
 * album or take one with the camera. The loading builders inflate the same loading_dialog layout
 * and start its spinner animation before returning, so the caller only has to show and dismiss the
 * result. The photo sheet is shown at once and dims the host Activity until it closes. It shares
 * the static ImagePath field with its camera click handler, so the path it returns is the one the
 * camera is asked to write to.
 */
package com.tordetra.commonlib.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tordetra.commonlib.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

public class DialogUtil {

    /**
     * 等待系列的弹窗
     * @param context
     * @param str
     * @return
     */
    public static Dialog createLoadingDialog(Context context, String str) {
        // The spinner animation is started here, before the dialog exists, so callers only need to
        // call show().
        View v = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
        ImageView img = (ImageView) v.findViewById(R.id.img);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        img.startAnimation(anim);
        tipTextView.setText(str);
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        // The back key can cancel the loading dialog, but taps outside it cannot.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return loadingDialog;

    }

    /**
     * Same as the String overload, except that the tip text is resolved from a string resource id
     * through the context.
     */
    public static Dialog createLoadingDialog(Context context, int resID) {
        View v = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
        ImageView img = (ImageView) v.findViewById(R.id.img);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        img.startAnimation(anim);
        tipTextView.setText(context.getString(resID));
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return loadingDialog;

    }

    /**
     * Returns the popup without showing it; the caller must place it (for example with
     * showAtLocation) and later dismiss it. Unlike the dialogs, it wraps the whole inflated view
     * at its content size.
     */
    public static PopupWindow createLoadingPOP(Context context, String str) {
        View v = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
        final ImageView img = (ImageView) v.findViewById(R.id.img);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
        final Animation anim = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        img.startAnimation(anim);
        tipTextView.setText(str);

        PopupWindow popupWindow = new PopupWindow(v, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        //设置外部是否可触
        popupWindow.setOutsideTouchable(false);
        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置是否触摸
        popupWindow.setTouchable(true);
        //设置是否获取焦点
        popupWindow.setFocusable(true);
        //设置动画效果
        popupWindow.setAnimationStyle(R.style.AlertDialogStyle);
        return popupWindow;
    }

    /**
     * 消息位置的弹窗
     * @param context
     * @param layout
     * @return
     */
    public static Dialog createDialog(Context context, View layout) {
        // The context must be an Activity because its window manager is read below; any other
        // Context fails with a ClassCastException at that cast.
        Dialog messageDialog = new Dialog(context, R.style.my_dialog_style_message);
        messageDialog.setContentView(layout,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        //获取屏幕的宽和高
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        // 获取对话框窗口的参数
        WindowManager.LayoutParams params = messageDialog.getWindow().getAttributes();
        // 设置宽度为屏幕的80%
        params.width = (int) ((display.getWidth()) * (0.80));
        // Width example: a 1080-pixel-wide display gives (int)(1080 * 0.80) = 864 px, and the
        // height stays as the style and content give it. The attributes must be written back to
        // the window for the new width to take effect.
        messageDialog.getWindow().setAttributes(params);
        return messageDialog;
    }

    /**
     * Path of the next camera photo. It is rewritten on every showPhotoPopupWindow call and read
     * by the camera click handler only when that handler fires, so a newer call changes the target
     * of an older popup that is still on screen.
     */
    private static String ImagePath;

    /**
     * 弹出相册拍照的底部弹框
     * @param layoutInflater
     * @param activity
     * @param maxImage
     * @return 返回生成的照片的路径
     */
    public static String showPhotoPopupWindow(final LayoutInflater layoutInflater, final Activity activity, final int maxImage, final ArrayList<String> selectImgs, View v) {
        // Creates the base image directory if it is missing, then appends the value of
        // Util.getNowTimeYYYYMMDDHHmmssSSS() and ".jpg" to form the file name.
        ImagePath = FileUtil.getBaseImagePath();
        if (!new File(ImagePath).exists()) {
            new File(ImagePath).mkdirs();
        }
        ImagePath += Util.getNowTimeYYYYMMDDHHmmssSSS() + ".jpg";
        View view = layoutInflater.inflate(R.layout.photograph_pop, null);
        TextView tv_pp_xchq = (TextView) view.findViewById(R.id.tv_pp_xchq);
        TextView tv_pp_pzhq = (TextView) view.findViewById(R.id.tv_pp_pzhq);
        TextView tv_pp_qx = (TextView) view.findViewById(R.id.tv_pp_qx);
        //创建PopupWindow对象，其中：
        //第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度
        //第三个参数是PopupWindow的高度
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置外部是否可触
        popupWindow.setOutsideTouchable(true);
        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置是否触摸
        popupWindow.setTouchable(true);
        //设置是否获取焦点
        popupWindow.setFocusable(true);

        // Dims the whole Activity window to half opacity while the sheet is open. The dismiss
        // listener below sets it back to 1.0 on every way the popup closes, including taps outside
        // it, since outside touches are enabled.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);

        //设置动画效果
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        //设置显示位置
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });

        tv_pp_xchq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Album option: opens PhotoPicker limited to maxImage photos, with a camera tile
                // and with the already chosen selectImgs preselected, started from the given
                // activity.
                PhotoPicker.builder().setPhotoCount(maxImage).setShowCamera(true).setPreviewEnabled(false).setSelected(selectImgs).start(activity);
                popupWindow.dismiss();
            }
        });

        tv_pp_pzhq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                // Camera option: the target file is created empty if it is absent. A failed create
                // is only printed, and the capture still starts.
                File file = new File(ImagePath);
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra("orientation", 0);
                Uri imageUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //通过FileProvider创建一个content类型的Uri
                    imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                } else {
                    imageUri = Uri.fromFile(file);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Request code 100 marks the capture. The caller's onActivityResult should check
                // for it and read the photo from the path this method returned.
                activity.startActivityForResult(intent, 100);//启动照相
                MLog.i("图片存储路径:" + ImagePath);
            }
        });

        tv_pp_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The path is returned before the user chooses anything. The file exists only after the
        // camera option is tapped, and it holds a photo only if the capture succeeds.
        return ImagePath;
    }
}
