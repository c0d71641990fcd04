// Stand-in for com.tordavex.sdk.loader.TordaVexApplicationLike of the TordaVex patch-update
// service. The real one is set when the patch loader application starts; this app's application
// class is not a patch loader, so there is none.
package com.tordavex.sdk.loader;

import com.tencent.tinker.entry.ApplicationLike;

public class TordaVexApplicationLike {
    private static ApplicationLike applicationLike;

    public static ApplicationLike getTordaVexApplicationLike() {
        return applicationLike;
    }
}
