/*
 * A help screen for staff performance with two tap targets: one copies a fixed web address to the
 * clipboard and confirms with a toast, the other opens the phone dialer with the contact number
 * from string resources already filled in.
 */
package com.tordetra.palmeshopcarefree.activity.performance;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.ToastUtil;
import com.tordetra.palmeshopcarefree.R;

//员工绩效常见问题说明
public class StaffPerformanceHelpActivity extends BaseActivity {

    @BindView(R.id.iv_staff_performance_help)
    ImageView iv_staff_performance_help; //复制地址
    @BindView(R.id.ll_staff_performance_help)
    LinearLayout ll_staff_performance_help; //联系我们
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding and the @OnClick
        // wiring look up their views inside this layout.
        setContentView(R.layout.activity_staff_performance_help);
        ButterKnife.bind(this);
        setTitle(R.string.staff_performance_help_title);
        initViews();
    }

    @Override
    protected void initViews() {

    }

    /**
     * One handler serves both views, and view.getId() picks which action runs.
     */
    @OnClick({R.id.iv_staff_performance_help, R.id.ll_staff_performance_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_staff_performance_help:
                //复制地址
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", "https://shop-service.example/");
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功");
                break;
            case R.id.ll_staff_performance_help:
                //联系我们
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + getResources().getString(R.string.about_us_moblie));
                    intent.setData(data);
                    // If no app can handle the intent, the exception is caught and ignored, so the
                    // tap does nothing and the screen stays open.
                    startActivity(intent);
                } catch (Exception e) {

                }
                break;
        }
    }
}
