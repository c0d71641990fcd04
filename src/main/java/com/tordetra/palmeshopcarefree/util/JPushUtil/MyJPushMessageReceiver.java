/*
 * Handles the push SDK's alias results. A success saves the alias under JPushUtil.JPushAlias.
 * Error codes 6002 and 6014 post a message that retries the alias one minute later through the
 * handler. Codes 6017 and 6027 are only logged, and any other code is ignored. The handler uses
 * the application context stored by the latest result callback, so a retry can only run after
 * onAliasOperatorResult has set it. Tag results go straight to the base class.
 */
package com.tordetra.palmeshopcarefree.util.JPushUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.tordetra.commonlib.util.MLog;
import com.tordetra.commonlib.util.SharedTools;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    /**
     * Set on every alias result before any retry is posted, so the handler never sees it unset.
     */
    Context myContext;
    static int setAliasIndex = 0;
    /**
     * Each delayed message retries setAlias. setAliasIndex rises before the test, so counts 1 to 5
     * pass and at most five retries run across all receiver instances. The counter is never reset.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setAliasIndex++;
            if (setAliasIndex < 6 && msg.obj != null) {
                // Sequence 1 is passed for every retry; the alias comes from the message object.
                JPushInterface.setAlias(myContext, 1, msg.obj.toString());
            }
        };
    };

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        // The application context is kept rather than the callback context because the handler
        // uses it a minute later.
        myContext = context.getApplicationContext();
        int errorCode = jPushMessage.getErrorCode();
        switch (errorCode) {
            case 0:
                MLog.i("极光推送别名设置成功:" + jPushMessage.getAlias());
                SharedTools.saveData(JPushUtil.JPushAlias, jPushMessage.getAlias());
                break;
            case 6002:
            case 6014:
                Message message = new Message();
                message.what = 1;
                message.obj = jPushMessage.getAlias();
                // The delay is 60000 ms, so the handler retries one minute after the failed
                // result.
                handler.sendMessageDelayed(message, 60000);
                MLog.i("设置别名失败,重试");
                break;
            // These codes only log; no retry is scheduled and nothing is saved.
            case 6017:
            case 6027:
                MLog.i("别名上限进行限制，最多允许绑定 10 个设备");
                break;
        }
    }
}
