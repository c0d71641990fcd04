// Stand-in for android.support.v4.app.Fragment of the old support library (not served): only its
// name, which the overloads of permission 1.1.2's AndPermission carry. The app's fragments are
// AndroidX ones and never reach those overloads, so no member is needed.
package android.support.v4.app;

public class Fragment {
}
