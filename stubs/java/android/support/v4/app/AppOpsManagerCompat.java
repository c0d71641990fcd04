// Stand-in for android.support.v4.app.AppOpsManagerCompat of the old support library (not
// served): permission 1.1.2's AndPermission.hasPermission calls these two; they hand over to the
// served AndroidX class of the same name.
package android.support.v4.app;

import android.content.Context;

public final class AppOpsManagerCompat {
    private AppOpsManagerCompat() {
    }

    public static String permissionToOp(String permission) {
        return androidx.core.app.AppOpsManagerCompat.permissionToOp(permission);
    }

    public static int noteProxyOp(Context context, String op, String proxiedPackageName) {
        return androidx.core.app.AppOpsManagerCompat.noteProxyOp(context, op, proxiedPackageName);
    }
}
