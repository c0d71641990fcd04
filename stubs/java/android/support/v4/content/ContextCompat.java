// Stand-in for android.support.v4.content.ContextCompat of the old support library (not served):
// permission 1.1.2's AndPermission.hasPermission calls its checkSelfPermission; the AndroidX
// class of the same name, which is served, does the work.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
}
