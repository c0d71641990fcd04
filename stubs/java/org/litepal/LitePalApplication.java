// Stand-in for org.litepal.LitePalApplication of LitePal (not served): the application class that
// hands LitePal the context its database lives in.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
