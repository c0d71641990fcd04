/*
 * Shows the participation rules with two clickable icons. The phone icon opens the dialer with a
 * fixed number filled in, and the network icon moves to ContactUsActivity through the base class's
 * toActivity.
 */
package com.tordetra.palmeshopcarefree.activity.insurance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity;

public class InsuranceIntroduceActivity extends BaseActivity {


    @BindView(R.id.iv_insurance_introduce_phone)
    ImageView iv_insurance_introduce_phone;
    @BindView(R.id.iv_insurance_introduce_network)
    ImageView iv_insurance_introduce_network;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_introduce);
        ButterKnife.bind(this);
        setTitle("参与规则");
        initViews();
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.iv_insurance_introduce_phone, R.id.iv_insurance_introduce_network})
    public void onViewClicked(View view) {
        // Case labels compare against R.id constants, so only these two ids do anything and any
        // other view passed in is ignored.
        switch (view.getId()) {
            case R.id.iv_insurance_introduce_phone:
                try {
                    // ACTION_DIAL only fills the number into a dialer, so no call permission is
                    // needed. Any exception, such as no app handling the intent, is swallowed and
                    // the tap does nothing.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + "400-000-0000");
                    intent.setData(data);
                    startActivity(intent);
                } catch (Exception ex) {
                }
                break;
            case R.id.iv_insurance_introduce_network:
                toActivity(ContactUsActivity.class);
                break;
        }
    }

}
