/*
 * Connects the views of TencentActiveDataActivity to its fields by id and releases them again. One
 * constructor searches the activity window's decor view. The other searches a given root view.
 * unbind nulls every field and can only be called once.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class TencentActiveDataActivity_ViewBinding implements Unbinder {
    private TencentActiveDataActivity target;

    public TencentActiveDataActivity_ViewBinding(TencentActiveDataActivity target) {
        // The window's decor view is the root that all ids are searched under.
        this(target, target.getWindow().getDecorView());
    }

    public TencentActiveDataActivity_ViewBinding(TencentActiveDataActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or its view is of another
        // type.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_browse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tv_browse'", TextView.class);
        target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
        target.tv_verification = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'tv_verification'", TextView.class);
        target.tv_receive_rate = Utils.findRequiredViewAsType(source, R.id.tv_receive_rate, "field 'tv_receive_rate'", TextView.class);
        target.tv_to_store_rate = Utils.findRequiredViewAsType(source, R.id.tv_to_store_rate, "field 'tv_to_store_rate'", TextView.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TencentActiveDataActivity target = this.target;
        // A second unbind throws, because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer holds its views after unbinding.
        target.tv_name = null;
        target.tv_browse = null;
        target.tv_receive = null;
        target.tv_verification = null;
        target.tv_receive_rate = null;
        target.tv_to_store_rate = null;
        target.rcv = null;
        target.ll_empty = null;
    }
}
