/*
 * Connects AutoWifiNetConfigActivity's annotated fields to the views in its layout and routes
 * clicks on the SSID label and the next button to its onViewClicked. The constructor looks up each
 * id under the given root, casts it to the field's type and attaches a debouncing listener. unbind
 * clears those fields and listeners again and may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.monitoring;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class AutoWifiNetConfigActivity_ViewBinding implements Unbinder {
    private AutoWifiNetConfigActivity target;

    private View viewWifiName;
    private View viewNext;

    /**
     * Uses the window's decor view as the root so ids are searched across the whole activity
     * layout.
     */
    public AutoWifiNetConfigActivity_ViewBinding(AutoWifiNetConfigActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AutoWifiNetConfigActivity_ViewBinding(final AutoWifiNetConfigActivity target, View source) {
        this.target = target;

        View view;
        // Fails with this description if the id is absent; the view is kept so unbind can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.tv_auto_wifi_net_config_name, "field 'tv_auto_wifi_net_config_name' and method 'onViewClicked'");
        target.tv_auto_wifi_net_config_name = Utils.castView(view, R.id.tv_auto_wifi_net_config_name, "field 'tv_auto_wifi_net_config_name'", TextView.class);
        viewWifiName = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_auto_wifi_net_config_pwd = Utils.findRequiredViewAsType(source, R.id.et_auto_wifi_net_config_pwd, "field 'et_auto_wifi_net_config_pwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_add_device_next, "field 'll_add_device_next' and method 'onViewClicked'");
        target.ll_add_device_next = Utils.castView(view, R.id.ll_add_device_next, "field 'll_add_device_next'", LinearLayout.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AutoWifiNetConfigActivity target = this.target;
        // target doubles as the bound flag: a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_auto_wifi_net_config_name = null;
        target.et_auto_wifi_net_config_pwd = null;
        target.ll_add_device_next = null;

        // Detaching the listeners removes the anonymous listeners' hold on the activity after
        // unbinding.
        viewWifiName.setOnClickListener(null);
        viewWifiName = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
