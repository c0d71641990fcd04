// Stand-in for cn.sharesdk.wechat.friends.Wechat of ShareSDK (not served): the Wechat share target; see
// cn.sharesdk.framework.Platform.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
