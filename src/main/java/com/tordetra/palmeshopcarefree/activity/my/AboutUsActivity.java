/*
 * Shows the app version name, prefixed with "v ", and a service phone number taken from string
 * resources. onCreate calls initViews after setContentView, because the views it looks up exist
 * only once the layout is set.
 */
package com.tordetra.palmeshopcarefree.activity.my;

import android.os.Bundle;
import android.widget.TextView;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.commonlib.util.Util;
import com.tordetra.palmeshopcarefree.R;

/**
 * 关于我们：版本号和客服电话（设置页“关于我们”进入）
 */
public class AboutUsActivity extends BaseActivity {
    TextView tv_about_us_version;
    TextView tv_about_us_mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setTitle("关于我们");
        initViews();
    }

    @Override
    protected void initViews() {
        tv_about_us_version = findViewById(R.id.tv_about_us_version);
        tv_about_us_mobile = findViewById(R.id.tv_about_us_mobile);
        // For example, a version name of 3.2.1 is shown as "v 3.2.1".
        tv_about_us_version.setText("v " + Util.getVersionName(this));
        tv_about_us_mobile.setText(getString(R.string.about_us_moblie));
    }
}
