/*
 * Shows a static hint screen: it inflates a fixed layout and sets a fixed title, with no views to
 * set up and no user actions handled.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.os.Bundle;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

public class BindingWechatHintActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_binding_wechat_hint);
        setTitle("如何换绑微信");
    }

    @Override
    protected void initViews() {

    }
}
