/*
 * Shows short toasts through the context from BaseApplication.getContext(), so callers need no
 * Context of their own.
 */
package com.tordetra.commonlib.util;

import android.widget.Toast;

import com.tordetra.commonlib.R;
import com.tordetra.commonlib.application.BaseApplication;

public class ToastUtil {

    public static void show(String info){
        Toast.makeText(BaseApplication.getContext(), info, Toast.LENGTH_SHORT).show();
    }

    /**
     * The int goes to makeText as a string resource id, not as a number to print.
     */
    public static void show(int info){
        Toast.makeText(BaseApplication.getContext(), info, Toast.LENGTH_SHORT).show();
    }

    public static void showNetworkError(){
        Toast.makeText(BaseApplication.getContext(), BaseApplication.getContext().getString(R.string.app_network_error), Toast.LENGTH_SHORT).show();
    }
}
