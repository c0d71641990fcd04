// Stand-in for cn.sharesdk.wechat.moments.WechatMoments of ShareSDK (not served): the WechatMoments share target; see
// cn.sharesdk.framework.Platform.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
