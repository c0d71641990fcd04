/*
 * Builds a full-width share dialog anchored to the bottom of the screen from the dialog_share
 * layout, and routes taps on its rows to a ShareClickListener. The caller constructs it and then
 * calls builder(), which creates and shows the AlertDialog and binds the row views. show(),
 * cancle() and hideOfficialAccounts() all use fields that builder() assigns, so they need
 * builder() to run first. A tap on a share row cancels the dialog and then calls the matching
 * listener method, if a listener is set. The cancel row only cancels.
 */
package com.tordetra.commonlib.util.ShareUtil;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.commonlib.R;

public class ShareDiaog implements View.OnClickListener {
    private LinearLayout ll_share_wechat;
    private LinearLayout ll_share_pyq;
    private LinearLayout ll_share_qq;
    private LinearLayout ll_share_qzone;
    private LinearLayout ll_share_gongzhonghao;
    private TextView tv_cancle;
    private Context context;
    private AlertDialog alertDialog ;
    /**
     * Set only by the two-argument constructor and read once inside builder(), after the views are
     * bound.
     */
    private boolean isHideGZH;
    /**
     * ll_share_gongzhonghao is assigned in builder(), so this must be called after it.
     */
    public void hideOfficialAccounts(){
        ll_share_gongzhonghao.setVisibility(View.GONE);
    }
    public ShareDiaog(Context context){
        this.context = context;
    }
    public ShareDiaog(Context context,boolean isHideGZH){
        this.context = context;
        this.isHideGZH = isHideGZH;
    }
    public ShareDiaog builder() {
        // 定义Dialog布局和参数
        alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.my_dialog_style_message)).create();

        // Showing before setContentView lets AlertDialog run its own content setup first, so the
        // dialog_share layout set below replaces it rather than being overwritten on first show.
        alertDialog.show();
        Window window = alertDialog.getWindow() ;
        window.setWindowAnimations(R.style.mypopwindow_anim_style);
        // Zero decor padding together with the MATCH_PARENT width below lets the layout reach both
        // screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setAttributes(lp);
        window.setContentView(R.layout.dialog_share);
        ll_share_wechat = window.findViewById(R.id.ll_share_wechat);
        ll_share_pyq = window.findViewById(R.id.ll_share_pyq);
        ll_share_qq = window.findViewById(R.id.ll_share_qq);
        ll_share_qzone = window.findViewById(R.id.ll_share_qzone);
        ll_share_gongzhonghao = window.findViewById(R.id.ll_share_gongzhonghao);
        tv_cancle = window.findViewById(R.id.tv_cancle);
        // Every row shares this one listener, and onClick tells the rows apart by view id.
        ll_share_wechat.setOnClickListener(this);
        ll_share_pyq.setOnClickListener(this);
        ll_share_qq.setOnClickListener(this);
        ll_share_qzone.setOnClickListener(this);
        ll_share_gongzhonghao.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);


        // Runs after the views are found, because ll_share_gongzhonghao is null until then.
        if(isHideGZH){
            ll_share_gongzhonghao.setVisibility(View.GONE);
        }
        // Returning this lets setShareClickListener or hideOfficialAccounts be chained on the
        // built dialog.
        return this;
    }
    public void show(){
        // After cancle() this shows the same window again, with its views and listeners still
        // bound.
        alertDialog.show();
    }
    public void cancle(){
        alertDialog.cancel();
    }
    public interface ShareClickListener{
        void shareWechat();
        void sharePyq();
        void shareQQ();
        void shareQzone();
        void shareGongZhongHao();
    }

    public void setShareClickListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    /**
     * May stay null, in which case share taps only close the dialog. onClick reads it at tap time,
     * so it can be set before or after builder().
     */
    public ShareClickListener shareClickListener;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancle) {
            cancle();
        } else if (id == R.id.ll_share_wechat) {
            // The dialog is cancelled before the callback so it is already closing when the
            // listener starts the platform share.
            cancle();
            if(shareClickListener!=null){
                shareClickListener.shareWechat();
            }
        } else if (id == R.id.ll_share_pyq) {
            cancle();
            if(shareClickListener!=null){
                shareClickListener.sharePyq();
            }
        } else if (id == R.id.ll_share_qq) {
            cancle();
            if(shareClickListener!=null){
                shareClickListener.shareQQ();
            }
        } else if (id == R.id.ll_share_qzone) {
            cancle();
            if(shareClickListener!=null){
                shareClickListener.shareQzone();
            }
        } else if (id == R.id.ll_share_gongzhonghao) {
            cancle();
            if(shareClickListener!=null){
                shareClickListener.shareGongZhongHao();
            }
        }
    }
}
