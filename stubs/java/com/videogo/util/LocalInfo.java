// Stand-in for com.videogo.util.LocalInfo (EZVIZ open SDK, not served by any registry): the SDK's
// local settings holder. The callers only fetch the instance. Called members only.
package com.videogo.util;

public class LocalInfo {
    private static final LocalInfo INSTANCE = new LocalInfo();

    public static LocalInfo getInstance() {
        return INSTANCE;
    }
}
