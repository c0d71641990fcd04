package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter;

import android.content.Context;

import com.tordetra.palmeshopcarefree.view.adapter.LicensePlateSzGridViewAdapter;

/**
 * 车牌字母键盘: one key per string of the array, in its order, so a grid position indexes the array.
 * The keys are drawn like the letter and digit keys of pf.view.
 */
public class LicensePlateZmGridViewAdapter extends LicensePlateSzGridViewAdapter {

    public LicensePlateZmGridViewAdapter(String[] zm, Context context) {
        super(zm, context);
    }
}
