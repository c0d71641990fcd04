/*
 * Shows short toasts through the application context from MyApplication, so callers need no
 * Activity. The overloads differ only in where the text comes from: a string, a string resource
 * id, or the fixed app_network_error message.
 */
package com.tordetra.palmeshopcarefree.util;

import android.widget.Toast;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.application.MyApplication;

public class ToastUtil {

    public static void show(String str) {
        Toast.makeText(MyApplication.getContext(), str, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resID) {
        Toast.makeText(MyApplication.getContext(), resID, Toast.LENGTH_SHORT).show();
    }

    public static void showNetworkError() {
        Toast.makeText(MyApplication.getContext(), MyApplication.getContext().getString(R.string.app_network_error), Toast.LENGTH_SHORT).show();
    }
}
