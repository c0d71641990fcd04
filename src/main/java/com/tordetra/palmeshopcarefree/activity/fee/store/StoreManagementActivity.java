/*
 * Hosts a two-page store screen, a store page and an order page, in a ViewPager driven by a
 * TabLayout. A tab listener keeps the pager page, the tab icons and the screen title in step with
 * the selected tab. It uses the tab that was just unselected to restore that tab's plain icon.
 * Once at start and again after each selection, every ImageView inside the tab layout gets a small
 * bottom margin.
 */
package com.tordetra.palmeshopcarefree.activity.fee.store;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.activity.fee.store.fragment.StoreFragment;
import com.tordetra.palmeshopcarefree.activity.fee.store.fragment.StoreOrderFragment;
import com.tordetra.palmeshopcarefree.activity.fragment.adapter.MainMenuFragmentAdapter;
import com.tordetra.palmeshopcarefree.view.ViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能商城
 */
public class StoreManagementActivity extends BaseActivity {
    @BindView(R.id.viewPage_stroe)
    ViewPager viewPager;
    @BindView(R.id.tl_store_menu)
    TabLayout tl_store_menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_management);
        ButterKnife.bind(this);
        setTitle(R.string.store_management_title);
        initViews();
    }

    @Override
    protected void initViews() {
        // Fragment order fixes the page index: 0 is StoreFragment and 1 is StoreOrderFragment,
        // matching the tab positions handled below.
        List<Fragment> fragmentList = new ArrayList<>();
        StoreFragment storeFragment = new StoreFragment();
        fragmentList.add(storeFragment);
        StoreOrderFragment storeOrderFragment = new StoreOrderFragment();
        fragmentList.add(storeOrderFragment);

        tl_store_menu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // The last unselected tab. TabLayout reports the unselect before the select, so inside
            // onTabSelected this holds the previous tab; it is null on the first selection.
            private TabLayout.Tab oldTab;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                StoreManagementActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(tab.getPosition());
                    }
                });
                // Only positions 0 and 1 have icons and titles; any other position leaves them
                // unchanged.
                switch (tab.getPosition()) {
                    case 0://智能商城
                        tab.setIcon(R.mipmap.store_management_menu_store_select);
                        setTitle(R.string.store_management_title);
                        break;
                    case 1://我的订单
                        tab.setIcon(R.mipmap.store_management_menu_order_select);
                        setTitle(R.string.store_management_menu_order);
                        break;
                }
                if (oldTab != null) {
                    switch (oldTab.getPosition()) {
                        case 0://智能商城
                            oldTab.setIcon(R.mipmap.store_management_menu_store);
                            break;
                        case 1://我的订单
                            oldTab.setIcon(R.mipmap.store_management_menu_order);
                            break;
                    }
                }
                // Setting an icon can replace the tab's image view, so the margin is applied again
                // after every selection.
                changeIconImgBottomMargin(tl_store_menu);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                oldTab = tab;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPager.setAdapter(new MainMenuFragmentAdapter(getSupportFragmentManager(), fragmentList, this));
        // A limit of 2 keeps both pages alive once they are created, so switching tabs does not
        // rebuild either fragment.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setSlide(false);
        viewPager.setCurrentItem(0);//默认进去选择第一个页面
        changeIconImgBottomMargin(tl_store_menu);//tab显示图片与文字的间距调整
    }

    /**
     * 修改菜单的icon与text的间距
     */
    private void changeIconImgBottomMargin(ViewGroup parent) {
        // Walks depth-first into every nested ViewGroup and sets a 2 pixel bottom margin on each
        // ImageView it finds. It expects those views to carry margin layout params, because the
        // cast fails otherwise.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                changeIconImgBottomMargin((ViewGroup) child);
            } else if (child instanceof ImageView) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                layoutParams.bottomMargin = 2;
                child.requestLayout();
            }
        }
    }
}
