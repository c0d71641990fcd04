// Stand-in for cn.jpush.android.service.JPushMessageReceiver of the JPush SDK (not served): the
// receiver the SDK calls back with alias and tag results. There is no push service here, so
// nothing broadcasts to it; the callbacks are called directly (e.g. by a test) with a JPushMessage.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
