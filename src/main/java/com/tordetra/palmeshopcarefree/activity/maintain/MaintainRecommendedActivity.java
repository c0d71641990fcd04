/*
 * Shows a car's maintenance recommendations. The car, the current mileage and a list of
 * maintenance projects are read from the intent. The header shows the car code and the mileage,
 * which falls back to "0" when missing. A ViewPager hosts a projects fragment and a records
 * fragment, and both receive the same arguments Bundle. A TabLayout is linked to the pager both by
 * its own selection listener and by setupWithViewPager.
 */
package com.tordetra.palmeshopcarefree.activity.maintain;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.maintain.adapter.MaintainRecommendedFragmentAdapter;
import com.tordetra.palmeshopcarefree.entity.Car;
import com.tordetra.palmeshopcarefree.entity.MaintenanceProject;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 【保养】保养推荐界面界面
 */
public class MaintainRecommendedActivity extends BaseActivity {
    @BindView(R.id.tv_maintain_recommended_carCode)
    TextView tv_maintain_recommended_carCode;//车牌号码
    @BindView(R.id.tv_maintain_recommended_mileage)
    TextView tv_maintain_recommended_mileage;//当前里程
    @BindView(R.id.tl_maintain_recommended)
    TabLayout tl_maintain_recommended;
    @BindView(R.id.vp_maintain_recommended)
    ViewPager vp_maintain_recommended;

    Car car;
    /**
     * May arrive null or empty; initViews turns both cases into "0" before it is shown or passed
     * on.
     */
    String currentMileage;
    List<MaintenanceProject> maintenanceProjectList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintain_recommended);
        ButterKnife.bind(this);
        //接收传递过来的值
        car = (Car) getIntent().getSerializableExtra("car");
        currentMileage = getIntent().getStringExtra("currentMileage");
        // The list comes back as a Serializable and is cast to the list type here; it is cast back
        // to Serializable when put into the fragment Bundle.
        maintenanceProjectList = (List<MaintenanceProject>) getIntent().getSerializableExtra("maintenanceProjectList");
        initViews();
    }

    @Override
    protected void initViews() {
        //车牌号码
        tv_maintain_recommended_carCode.setText(car.getCarCode());
        //当前里程
        if (currentMileage == null || currentMileage.equals("")) {
            // A missing or empty extra shows as "0KM" in the header.
            currentMileage = "0";
        }
        tv_maintain_recommended_mileage.setText(currentMileage + "KM");

        //左边按键事件
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //中间文本
        tv_title.setText(getString(R.string.maintain_recommended_title));

        //tabLayout点击事件
        tl_maintain_recommended.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows page 0 (projects) and tab 1 shows page 1 (records); any other tab
                // changes nothing.
                if (tab == tl_maintain_recommended.getTabAt(0)) {   //保养项目
                    vp_maintain_recommended.setCurrentItem(0);
                } else if (tab == tl_maintain_recommended.getTabAt(1)) {   //保养记录
                    vp_maintain_recommended.setCurrentItem(1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //创建集合用来存放fragment;
        List<Fragment> fragmentList = new ArrayList<>();
        //父fragment
        MaintenanceProjectFragment maintenanceProjectFragment = new MaintenanceProjectFragment();
        // One Bundle is shared by both fragments, so they receive identical car, mileage and
        // project-list entries.
        Bundle bundle = new Bundle();
        bundle.putSerializable("car", car);
        // Put in after the fallback, so the fragments get "0" rather than null or an empty string.
        bundle.putSerializable("currentMileage", currentMileage);
        bundle.putSerializable("maintenanceProjectList", (Serializable) maintenanceProjectList);
        maintenanceProjectFragment.setArguments(bundle);
        //父fragment
        MaintenanceRecordFragment maintenanceRecordFragment = new MaintenanceRecordFragment();
        maintenanceRecordFragment.setArguments(bundle);

        //将Fragment放入到fragmentList中;
        fragmentList.add(maintenanceProjectFragment);
        fragmentList.add(maintenanceRecordFragment);

        //绑定和实例化fragmentList的适配器
        MaintainRecommendedFragmentAdapter maintainRecommendedFragmentAdapter = new MaintainRecommendedFragmentAdapter(
                getSupportFragmentManager(), fragmentList, this);

        vp_maintain_recommended.setAdapter(maintainRecommendedFragmentAdapter);
        //TabLayout与ViewPager联动
        tl_maintain_recommended.setupWithViewPager(vp_maintain_recommended);
    }
}
