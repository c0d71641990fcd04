/*
 * Binds the protocol-authentication screen's account, nickname and mobile rows, their text views
 * and a radio button into the activity's fields, and sends clicks on the complete row to the
 * activity's onViewClicked. The one-argument constructor searches the window's decor view; the
 * two-argument one searches any given root. unbind reverses this once: it nulls every bound field
 * and detaches the click listener, and a second call throws.
 */
package com.tordetra.palmeshopcarefree.activity.my.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class WechatProtocolAuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity, kept until unbind; null here marks the bindings as already cleared.
     */
    private WechatProtocolAuthenticationActivity target;

    /**
     * Keeps the complete row separately so unbind can still detach its listener after the
     * activity's field has been nulled.
     */
    private View view2131298812;

    public WechatProtocolAuthenticationActivity_ViewBinding(WechatProtocolAuthenticationActivity target) {
        // The decor view is the root of the whole window, so any id in the content layout is found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    public WechatProtocolAuthenticationActivity_ViewBinding(final WechatProtocolAuthenticationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that exception's message.
        target.ll_wechat_protocol_authentication_account = Utils.findRequiredViewAsType(source, R.id.ll_wechat_protocol_authentication_account, "field 'll_wechat_protocol_authentication_account'", LinearLayout.class);
        target.ll_wechat_protocol_authentication_nickname = Utils.findRequiredViewAsType(source, R.id.ll_wechat_protocol_authentication_nickname, "field 'll_wechat_protocol_authentication_nickname'", LinearLayout.class);
        target.ll_wechat_protocol_authentication_mobile = Utils.findRequiredViewAsType(source, R.id.ll_wechat_protocol_authentication_mobile, "field 'll_wechat_protocol_authentication_mobile'", LinearLayout.class);
        target.rb_wechat_protocol_authentication_checkbox = Utils.findRequiredViewAsType(source, R.id.rb_wechat_protocol_authentication_checkbox, "field 'rb_wechat_protocol_authentication_checkbox'", RadioButton.class);
        // Fetched as a plain View first so the same reference serves the typed field, the stored
        // listener view and setOnClickListener.
        view = Utils.findRequiredView(source, R.id.ll_wechat_protocol_authentication_complete, "field 'll_wechat_protocol_authentication_complete' and method 'onViewClicked'");
        target.ll_wechat_protocol_authentication_complete = Utils.castView(view, R.id.ll_wechat_protocol_authentication_complete, "field 'll_wechat_protocol_authentication_complete'", LinearLayout.class);
        view2131298812 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_wechat_protocol_authentication_account = Utils.findRequiredViewAsType(source, R.id.tv_wechat_protocol_authentication_account, "field 'tv_wechat_protocol_authentication_account'", TextView.class);
        target.tv_wechat_protocol_authentication_nickname = Utils.findRequiredViewAsType(source, R.id.tv_wechat_protocol_authentication_nickname, "field 'tv_wechat_protocol_authentication_nickname'", TextView.class);
        target.tv_wechat_protocol_authentication_mobile = Utils.findRequiredViewAsType(source, R.id.tv_wechat_protocol_authentication_mobile, "field 'tv_wechat_protocol_authentication_mobile'", TextView.class);
    }

    @Override
    public void unbind() {
        WechatProtocolAuthenticationActivity target = this.target;
        // A second unbind lands here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_wechat_protocol_authentication_account = null;
        target.ll_wechat_protocol_authentication_nickname = null;
        target.ll_wechat_protocol_authentication_mobile = null;
        target.rb_wechat_protocol_authentication_checkbox = null;
        target.ll_wechat_protocol_authentication_complete = null;
        target.tv_wechat_protocol_authentication_account = null;
        target.tv_wechat_protocol_authentication_nickname = null;
        target.tv_wechat_protocol_authentication_mobile = null;

        // Detaching the listener drops the anonymous class's reference to the activity held by the
        // view.
        view2131298812.setOnClickListener(null);
        view2131298812 = null;
    }
}
