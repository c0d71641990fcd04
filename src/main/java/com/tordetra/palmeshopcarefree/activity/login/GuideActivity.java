/*
 * Runs the first-launch guide, in which a ViewPager shows three full-screen images and a row of
 * dots tracks the current page. The skip button, or the start button on the last page, records
 * that the guide was seen and opens the login screen. onCreate inflates the layout, binds the view
 * fields and then calls initViews. initViews wires both buttons, builds one dot per image and
 * attaches the page listener that keeps the dots and buttons in step with the page.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.util.SharedTools;
import com.tordetra.commonlib.util.statusbar.StatusBarUtil;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.login.adapter.GuideViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GuideActivity
 */
public class GuideActivity extends Activity {

    @BindView(R.id.vp_guide)
    ViewPager vp_guide;
    @BindView(R.id.ll_guide_pointgroup)
    LinearLayout ll_guide_pointgroup;
    @BindView(R.id.ll_guide_skip)
    LinearLayout ll_guide_skip;
    @BindView(R.id.ll_guide_experience_immediately)
    LinearLayout ll_guide_experience_immediately;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        StatusBarUtil.setStatusBarMode(GuideActivity.this, false, R.color.white);
        // Must come after setContentView, since binding looks up the required views in the
        // inflated layout and throws if one is missing; initViews relies on these fields being
        // set.
        ButterKnife.bind(this);

        initViews();
    }


    private void initViews() {
        ll_guide_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons set the first-start flag before leaving, and finish() takes the
                // guide off the back stack so Back does not return to it.
                SharedTools.saveData(SharedTools.IsFirstTimeStart, true);
                Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

        ll_guide_experience_immediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedTools.saveData(SharedTools.IsFirstTimeStart, true);
                Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

        //默认初始化数据
        final List<Integer> integerList = new ArrayList<>();
        integerList.add(R.mipmap.splash_bg1);
        integerList.add(R.mipmap.splash_bg2);
        integerList.add(R.mipmap.splash_bg3);

        //设置点数量
        for (int i = 0; i < integerList.size(); i++) {
            ImageView pointImage = new ImageView(this);
            pointImage.setImageResource(R.drawable.guide_pointgroup_selector);
            //初始化布局参数
            int PointSize = 13;
            // Size and margin are raw pixels, not dp, because LayoutParams takes pixel values.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(PointSize, PointSize);
            if (i > 0) {
                params.leftMargin = 5;
                pointImage.setSelected(false);
            } else {
                pointImage.setSelected(true);
            }
            pointImage.setLayoutParams(params);
            ll_guide_pointgroup.addView(pointImage);
        }

        //适配器
        GuideViewPagerAdapter guideViewPagerAdapter = new GuideViewPagerAdapter(integerList, this);
        vp_guide.setAdapter(guideViewPagerAdapter);
        // With three pages, a limit of 3 on each side keeps every page attached once it has been
        // created.
        vp_guide.setOffscreenPageLimit(3);
        //监听某个页面被选中,滑动时要改变页面不被选中
        vp_guide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Index of the dot currently selected; it starts at 0, matching the dot selected when
            // the dots were built.
            int lastPosition;

            @Override
            public void onPageSelected(int position) {
                //需求：需要标记具体点的索引 和数量有关系
                position %= integerList.size();
                ll_guide_pointgroup.getChildAt(position).setSelected(true);
                ll_guide_pointgroup.getChildAt(lastPosition).setSelected(false);
                lastPosition = position;

                // Index 2 is the last of the three pages; adding images without changing it would
                // show the start button on the wrong page.
                if (position == 2) {
                    ll_guide_experience_immediately.setVisibility(View.VISIBLE);
                    ll_guide_skip.setVisibility(View.GONE);
                } else {
                    ll_guide_experience_immediately.setVisibility(View.GONE);
                    ll_guide_skip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

    }
}
