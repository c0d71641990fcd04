/*
 * Hands a ViewPager ready-made fragments from a list, by position.
 */
package com.tordetra.palmeshopcarefree.activity.fragment.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 主界面（及店铺管理、查询）各标签页的 Fragment，顺序与标签一致。
 */
public class MainMenuFragmentAdapter extends FragmentPagerAdapter {

    List<Fragment> fragmentList;
    Context context;

    public MainMenuFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, Context context) {
        // FragmentPagerAdapter keeps created fragments in the manager and calls getItem only for a
        // position whose fragment it has not added yet.
        super(fm);
        this.fragmentList = fragmentList;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is the tab count.
        return fragmentList.size();
    }
}
