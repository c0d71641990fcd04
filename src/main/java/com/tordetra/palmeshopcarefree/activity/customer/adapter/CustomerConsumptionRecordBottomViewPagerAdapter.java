/*
 * Supplies a caller-built list of fragments to a ViewPager and gives the pages tab titles taken
 * from two string resources.
 */
package com.tordetra.palmeshopcarefree.activity.customer.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tordetra.palmeshopcarefree.R;

import java.util.ArrayList;
import java.util.List;

public class CustomerConsumptionRecordBottomViewPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> flist;
    List<String> mTitleList;
    Context mContext;

    public CustomerConsumptionRecordBottomViewPagerAdapter(FragmentManager fm, List<Fragment> list,Context context) {
        super(fm);
        this.flist = list;
        this.mContext=context;
        // Titles are built in page order: position 0 gets customer_historic_records_order and
        // position 1 gets customer_historic_records_check_car. getPageTitle is therefore only
        // valid for those two positions.
        mTitleList = new ArrayList<>();
        mTitleList.add(context.getString(R.string.customer_historic_records_order));
        mTitleList.add(context.getString(R.string.customer_historic_records_check_car));
    }

    @Override
    public Fragment getItem(int position) {
        // Fragments come from the caller's list and are not created here, so the list order sets
        // the page order.
        return flist.get(position);
    }

    @Override
    public int getCount() {
        return flist.size();  //这个方法返回了fragment集合的长度，用来创建多少个fragment，如果返回0，即不创建任何fragment
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // 在此方法返回标题名字
        return mTitleList.get(position);
    }
}
