package com.tordetra.palmeshopcarefree.activity.pickCarDispatching.adapter;

import android.content.Context;

import com.tordetra.palmeshopcarefree.view.adapter.KeyboardProvincesGridViewAdapter;

/**
 * 车牌省份键盘(京, 沪, 粤 ... 学, 警, 领, 港, 澳): one key per string of the array, in its order, so a grid
 * position indexes the array. The keys are drawn like the province keyboard of pf.view.
 */
public class LicensePlateSfGridViewAdapter extends KeyboardProvincesGridViewAdapter {

    public LicensePlateSfGridViewAdapter(String[] sf, Context context) {
        super(sf, context);
    }
}
