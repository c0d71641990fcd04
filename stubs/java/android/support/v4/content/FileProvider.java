// Stand-in for android.support.v4.content.FileProvider of the old support library (not served):
// the same class under its AndroidX name, androidx.core.content.FileProvider, which is served.
package android.support.v4.content;

public class FileProvider extends androidx.core.content.FileProvider {
}
