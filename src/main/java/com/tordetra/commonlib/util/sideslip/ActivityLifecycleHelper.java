/*
 * Keeps one shared list of live activities in creation order: onActivityCreated appends,
 * onActivityDestroyed removes, and the query and close methods read or trim the same list. The
 * last entry is the current screen and the one before it the previous screen, which
 * SwipeBackActivity checks through SlideActivityCallback before a swipe may close a page.
 */
package com.tordetra.commonlib.util.sideslip;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 记录打开着的 Activity（BaseApplication 注册它）：clearTask 关掉全部，removeFromStack(类) 关掉该类的页面，
 * removeFromStack(页面) 只把它移出记录，getPreviousActivity 给出最上面一页下面的那页（侧滑返回用）。
 */
public class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks, SlideActivityCallback {

    private static ActivityLifecycleHelper singleton;
    private static final Object lockObj = new Object();
    private final List<Activity> activities = new ArrayList<>();

    protected ActivityLifecycleHelper() {
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from creating two instances.
     */
    public static ActivityLifecycleHelper build() {
        if (singleton == null) {
            synchronized (lockObj) {
                if (singleton == null) {
                    singleton = new ActivityLifecycleHelper();
                }
            }
        }
        return singleton;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The list order is creation order, not the order in which screens were last shown.
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Drops the record without finishing, so the activity stays open but the current and previous
     * lookups skip it.
     */
    public void removeFromStack(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭并移出该类的全部页面。
     */
    public void removeFromStack(Class<?> cls) {
        // Matching is by exact class, so subclasses of cls stay open; the iterator lets entries be
        // removed during the walk.
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    @Override
    public Activity getPreviousActivity() {
        // With [A, B, C] this gives B; with fewer than two entries it gives null.
        return activities.size() < 2 ? null : activities.get(activities.size() - 2);
    }

    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public boolean isExistActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 关闭记录中的全部页面。
     */
    public void clearTask() {
        // Clears the list before finishing and walks a copy, so later onActivityDestroyed calls
        // find nothing left to remove.
        List<Activity> all = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : all) {
            activity.finish();
        }
    }
}
