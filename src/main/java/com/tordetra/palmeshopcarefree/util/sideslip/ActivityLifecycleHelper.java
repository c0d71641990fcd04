package com.tordetra.palmeshopcarefree.util.sideslip;

/**
 * The app's older name for com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper (the
 * observers in pf/http/response call ActivityLifecycleHelper.build().clearTask() through it).
 * One class: build() hands out commonlib's single helper, which holds the activity stack.
 */
public class ActivityLifecycleHelper extends com.tordetra.commonlib.util.sideslip.ActivityLifecycleHelper {
}
