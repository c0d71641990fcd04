package com.yanzhenjie.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Stand-in for AndPermission's dialog that sends the user to the app's system settings to grant a
 * permission refused for good (see AndPermission).
 */
public class SettingDialog {
    private final AlertDialog.Builder builder;
    private final Activity activity;
    private final int requestCode;

    SettingDialog(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        // This stub's dialog has no title or message unless setTitle and setMessage are called,
        // and its buttons read the platform's OK and Cancel; the library's default dialog fills in
        // its own texts.
        builder = new AlertDialog.Builder(activity).setCancelable(false)
                .setNegativeButton(android.R.string.cancel, null);
        setPositiveButton(activity.getString(android.R.string.ok));
    }

    public SettingDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public SettingDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public SettingDialog setPositiveButton(String text) {
        builder.setPositiveButton(text, (dialog, which) -> activity.startActivityForResult(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)), requestCode));
        return this;
    }

    public void show() {
        builder.show();
    }
}
