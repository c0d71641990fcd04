// Stand-in for com.videogo.util.Utils (EZVIZ open SDK, not served by any registry): pixel to dip
// conversion and a short toast. Called members only.
package com.videogo.util;

import android.content.Context;
import android.widget.Toast;

public class Utils {
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
