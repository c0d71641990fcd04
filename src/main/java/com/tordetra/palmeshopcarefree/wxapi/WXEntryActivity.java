/*
 * Registers with the WeChat SDK on create and passes each incoming intent to it, which then calls
 * onReq or onResp. Every path ends in finish, so the screen only shows while the SDK answers.
 */
package com.tordetra.palmeshopcarefree.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tordetra.commonlib.util.WeChatConstants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调: WeChat hands its answers to <applicationId>.wxapi.WXEntryActivity. The answer to the
 * sign-in that ImproveInformationActivity asked for (its state is WeChatConstants.uuid) is left in
 * WeChatConstants for that screen's onResume: the code, or "-2" when cancelled and "-1" when it failed.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WeChatConstants.APP_ID, false);
        // handleIntent returns false when the SDK cannot read the intent, so there is nothing to
        // wait for.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent matches the one being handled.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The state check ignores answers to sign-ins that were not started with the current uuid.
        if (resp instanceof SendAuth.Resp && WeChatConstants.uuid != null && WeChatConstants.uuid.equals(((SendAuth.Resp) resp).state)) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                WeChatConstants.code = ((SendAuth.Resp) resp).code;
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                WeChatConstants.code = "-2";
            } else {
                WeChatConstants.code = "-1";
            }
            // The flag tells the waiting screen that WeChatConstants.code holds a new value.
            WeChatConstants.refresh = true;
        }
        finish();
    }
}
