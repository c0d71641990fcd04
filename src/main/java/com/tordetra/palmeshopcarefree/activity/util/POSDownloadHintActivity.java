/*
 * Shows a screen whose title and single image both come from the launching intent's "title" and
 * "imgId" extras. ButterKnife binds the image view before the extras are applied, and initViews
 * does nothing here.
 */
package com.tordetra.palmeshopcarefree.activity.util;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;

public class POSDownloadHintActivity extends BaseActivity {

    @BindView(R.id.iv_pos_download_hint)
    ImageView iv_pos_download_hint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posdownload_hint);
        ButterKnife.bind(this);

        String title = getIntent().getStringExtra("title");
        setTitle(title);
        // An absent "imgId" gives 0, which is passed to setImageResource unchanged.
        int imgId = getIntent().getIntExtra("imgId",0);
        iv_pos_download_hint.setImageResource(imgId);

        initViews();
    }

    @Override
    protected void initViews() {

    }
}
