/*
 * Holds a reference to the caller's fragment list and hands it to a ViewPager.
 * FragmentPagerAdapter calls getItem only when it has no fragment yet for a position, so replacing
 * a list entry at a page that was already shown does not replace that page.
 */
package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 把调用方给的 Fragment 列表按顺序放进 ViewPager。
 */
public class FragmentViewPageAdapter extends FragmentPagerAdapter {

    List<Fragment> fragmentList;
    Context context;

    public FragmentViewPageAdapter(FragmentManager fm, List<Fragment> fragmentList, Context context) {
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
        return fragmentList.size();
    }
}
