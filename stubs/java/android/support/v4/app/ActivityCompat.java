// Stand-in for android.support.v4.app.ActivityCompat of the old support library (not served), which
// ARouter's navigation calls to start activities: the same class under its AndroidX name,
// androidx.core.app.ActivityCompat, which is served.
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
