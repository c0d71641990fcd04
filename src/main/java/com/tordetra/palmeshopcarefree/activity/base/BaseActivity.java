package com.tordetra.palmeshopcarefree.activity.base;

/**
 * The app's name for the common base screen, com.tordetra.commonlib.base.BaseActivity (title bar
 * with iv_left and tv_title, mDisposable, context, initViews).
 */
public abstract class BaseActivity extends com.tordetra.commonlib.base.BaseActivity {
}
