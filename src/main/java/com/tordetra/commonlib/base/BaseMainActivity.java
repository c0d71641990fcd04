package com.tordetra.commonlib.base;

/**
 * Base of the top-level screens (LoginActivity, MainActivity): a BaseActivity whose subclasses
 * handle the back key themselves and turn off the swipe back.
 */
public abstract class BaseMainActivity extends BaseActivity {
}
