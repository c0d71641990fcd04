/*
 * Supplies the customer history tabs, pairing the caller's fragment list with five fixed titles
 * read from string resources in the constructor. The page count follows the fragment list, while
 * getPageTitle indexes the five-entry title list. The fragment at index i therefore must match the
 * i-th title added below, and the list can hold at most five fragments for every page to get a
 * title.
 */
package com.tordetra.palmeshopcarefree.activity.order.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tordetra.palmeshopcarefree.R;

import java.util.ArrayList;
import java.util.List;

public class CustomerHistoryRecordsViewPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> flist;
    List<String> mTitleList;
    Context mContext;

    public CustomerHistoryRecordsViewPagerAdapter(FragmentManager fm, List<Fragment> list, Context context) {
        super(fm);
        flist = list;
        mContext = context;

        // The order of these adds fixes which tab title each fragment index receives.
        mTitleList = new ArrayList<>();
        mTitleList.add(context.getString(R.string.customer_historic_records_order));
        mTitleList.add(context.getString(R.string.customer_historic_records_debt));
        mTitleList.add(context.getString(R.string.customer_historic_records_on_complete));
        mTitleList.add(context.getString(R.string.customer_historic_records_check_car));
        mTitleList.add(context.getString(R.string.customer_historic_records_other_remind));
    }

    @Override
    public Fragment getItem(int arg0) {
        return flist.get(arg0);
    }

    @Override
    public int getCount() {
        return flist.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }
}
