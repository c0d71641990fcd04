/*
 * Supplies a view pager with a caller-given list of fragments and two fixed tab titles,
 * maintenance items and maintenance records. Page count and pages come from that list, while
 * titles come from the two-entry array by position.
 */
package com.tordetra.palmeshopcarefree.activity.maintain.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tordetra.palmeshopcarefree.activity.pickCarDispatching.fragment.FragmentViewPageAdapter;

import java.util.List;

public class MaintainRecommendedFragmentAdapter extends FragmentViewPageAdapter {

    /**
     * Titles are matched to pages by index, so the fragment list is expected to hold the items
     * page first and the records page second.
     */
    private String[] mTitles = new String[]{ "保养项目", "保养记录"};

    List<Fragment> flist;
    Context mContext;

    public MaintainRecommendedFragmentAdapter(FragmentManager fm, List<Fragment> mflist, Context context) {
        super(fm,mflist,context);
        flist = mflist;
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        return flist.get(position);
    }

    @Override
    public int getCount() {
        return flist.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 and 1 exist here; a list with a third fragment makes position 2 throw
        // ArrayIndexOutOfBoundsException.
        return mTitles[position];
    }


}
