/*
 * Subclasses the push SDK's JCommonService without adding or overriding anything.
 */
package com.tordetra.palmeshopcarefree.util.JPushUtil;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
