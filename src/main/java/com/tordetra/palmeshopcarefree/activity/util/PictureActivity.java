/*
 * Pages through picture URL strings in a ViewPager and shows a one-based "current/total" counter.
 * initViews creates the shared list and adapter, and it must run before the intent is read,
 * because onCreate then fills that same list. Only intent type 1 loads data, from the "PicUrls"
 * string array. After loading, the requested "position" is applied to both the counter and the
 * pager, and page changes keep currentPosition and the counter in step.
 */
package com.tordetra.palmeshopcarefree.activity.util;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.util.adapter.PictureViewPagerAdatper;

import java.util.ArrayList;
import java.util.List;

public class PictureActivity extends BaseActivity {

    @BindView(R.id.vp_picture)
    ViewPager vp_picture;
    @BindView(R.id.tv_pager)
    TextView tv_pager;

    int type;
    //当前页
    int currentPosition;
    PictureViewPagerAdatper pictureViewPagerAdatper;
    List<String> dataString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        ButterKnife.bind(this);

        initBaseViews();
        initViews();

        type = getIntent().getIntExtra(TYPE, 0);
        currentPosition = getIntent().getIntExtra("position", 0);

        // Any type other than 1 adds nothing, so the pager stays empty.
        switch (type) {
            case 1:
                String[] PicUrls = getIntent().getStringArrayExtra("PicUrls");
                if (PicUrls != null && PicUrls.length > 0) {
                    for (String String : PicUrls) {
                        dataString.add(String);
                    }
                    // The adapter is refreshed only when URLs were actually added.
                    pictureViewPagerAdatper.notifyDataSetChanged();
                }
                break;
        }
        // With no URLs (another type, or a missing or empty array), the counter and the pager
        // position are left untouched.
        if (dataString.size() > 0) {
            // Example: position 2 with 5 URLs shows "3/5", because the counter is one-based.
            tv_pager.setText((currentPosition + 1) + "/" + dataString.size());
            vp_picture.setCurrentItem(currentPosition);
        }
    }


    @Override
    protected void initViews() {
        setTitle("图片详情");
        dataString = new ArrayList<>();
        // The cast holds because dataString was just created as an ArrayList. onCreate shows the
        // URLs by adding them to dataString and calling notifyDataSetChanged.
        pictureViewPagerAdatper = new PictureViewPagerAdatper<String>((ArrayList<String>) dataString, this);
        vp_picture.setAdapter(pictureViewPagerAdatper);
        vp_picture.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updates the counter on every page change. Example: moving to index 0 of 4 shows
                // "1/4".
                currentPosition = position;
                tv_pager.setText((currentPosition + 1) + "/" + dataString.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
