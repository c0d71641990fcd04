// Stand-in for cn.sharesdk.tencent.qq.QQ of ShareSDK (not served): the QQ share target; see
// cn.sharesdk.framework.Platform.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
