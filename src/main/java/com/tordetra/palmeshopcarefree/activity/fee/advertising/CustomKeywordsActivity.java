/*
 * Shows a screen with a keyword text field and a confirm button, titled from a string resource.
 * onCreate sets the layout before ButterKnife.bind, because binding looks the views up in it, and
 * calls initViews last so the bound fields are ready.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

public class CustomKeywordsActivity extends BaseActivity {
    @BindView(R.id.et_custom_keywords)
    EditText et_custom_keywords;
    @BindView(R.id.tv_custom_keywords_determine)
    TextView tv_custom_keywords_determine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_keywords);
        ButterKnife.bind(this);
        setTitle(R.string.custom_keywords_title);
        initViews();
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.tv_custom_keywords_determine})
    public void onViewClicked(View view) {
        // Clicks are told apart by view id, and the confirm button is the only id registered
        // through @OnClick.
        switch (view.getId()) {
            case R.id.tv_custom_keywords_determine:
                break;
            default:
                break;
        }
    }
}
