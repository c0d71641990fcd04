// Stand-in for android.support.v4.app.ActivityCompat of the old support library (not served), which
// arouter-api's navigation calls to start an activity: the members it calls, handed to the same
// class under its AndroidX name, androidx.core.app.ActivityCompat, which is served.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
