/*
 * Shows a WeChat protocol authentication screen. onCreate inflates the layout, binds the nickname,
 * mobile, account, checkbox and complete views, and sets the title. Taps on the complete row reach
 * onViewClicked through the binding, and this class sets up no other handlers and loads no data.
 */
package com.tordetra.palmeshopcarefree.activity.my.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

public class WechatProtocolAuthenticationActivity extends BaseActivity {

    @BindView(R.id.ll_wechat_protocol_authentication_nickname)
    LinearLayout ll_wechat_protocol_authentication_nickname;
    @BindView(R.id.tv_wechat_protocol_authentication_nickname)
    TextView tv_wechat_protocol_authentication_nickname;
    @BindView(R.id.ll_wechat_protocol_authentication_mobile)
    LinearLayout ll_wechat_protocol_authentication_mobile;
    @BindView(R.id.tv_wechat_protocol_authentication_mobile)
    TextView tv_wechat_protocol_authentication_mobile;
    @BindView(R.id.ll_wechat_protocol_authentication_account)
    LinearLayout ll_wechat_protocol_authentication_account;
    @BindView(R.id.tv_wechat_protocol_authentication_account)
    TextView tv_wechat_protocol_authentication_account;
    @BindView(R.id.ll_wechat_protocol_authentication_complete)
    LinearLayout ll_wechat_protocol_authentication_complete;
    @BindView(R.id.rb_wechat_protocol_authentication_checkbox)
    RadioButton rb_wechat_protocol_authentication_checkbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_protocol_authentication);
        // Binding has to follow setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        setTitle(R.string.wechat_protocol_authentication_title);
        // initViews is the BaseActivity hook and is empty here, so nothing further is set on the
        // bound views.
        initViews();
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.ll_wechat_protocol_authentication_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat_protocol_authentication_complete:
                break;
        }
    }
}
