/*
 * Styles the status bar of an activity's window: setStatusBarMode fills it with a colour resource
 * and picks dark or light icons, setTranslucent clears it so content runs underneath, and
 * getStatusBarHeight gives the pixel height needed to pad such content.
 */
package com.tordetra.commonlib.util.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色和文字颜色。
 */
public class StatusBarUtil {

    /**
     * @param isDark  true：深色状态栏，白色文字图标；false：浅色状态栏，深色文字图标
     * @param colorId 状态栏颜色的资源 id
     */
    public static void setStatusBarMode(Activity activity, boolean isDark, int colorId) {
        Window window = activity.getWindow();
        // The translucent flag must be off and system bar backgrounds drawn, or setStatusBarColor
        // has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(colorId));
        View decorView = window.getDecorView();
        // Only the light-status-bar bit changes; other flags already set are kept.
        int flags = decorView.getSystemUiVisibility();
        // The light-status-bar flag needs API 23; older systems get the colour only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDark) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 内容延伸到状态栏下面，状态栏透明。
     */
    public static void setTranslucent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Replaces all flags, which drops any light-status-bar bit set earlier.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the system has no such dimension.
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
