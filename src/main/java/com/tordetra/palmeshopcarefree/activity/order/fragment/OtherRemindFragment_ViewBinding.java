/*
 * Copies the six TextViews of the OtherRemindFragment layout into the fragment's fields, and
 * clears them again. ButterKnife.bind in OtherRemindFragment.onCreateView creates this object, and
 * OtherRemindFragment.onDestroyView calls unbind through the stored Unbinder. Each lookup uses
 * findRequiredViewAsType, so a missing id fails at bind time instead of leaving a null field for
 * initViews to hit.
 */
package com.tordetra.palmeshopcarefree.activity.order.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class OtherRemindFragment_ViewBinding implements Unbinder {
  private OtherRemindFragment target;

  public OtherRemindFragment_ViewBinding(OtherRemindFragment target, View source) {
    this.target = target;

    target.tv_other_remind_jqxgs = Utils.findRequiredViewAsType(source, R.id.tv_other_remind_jqxgs, "field 'tv_other_remind_jqxgs'", TextView.class);
    target.tv_other_remind_jqxdh = Utils.findRequiredViewAsType(source, R.id.tv_other_remind_jqxdh, "field 'tv_other_remind_jqxdh'", TextView.class);
    target.tv_other_remind_sybxgs = Utils.findRequiredViewAsType(source, R.id.tv_other_remind_sybxgs, "field 'tv_other_remind_sybxgs'", TextView.class);
    target.tv_other_remind_sybxd = Utils.findRequiredViewAsType(source, R.id.tv_other_remind_sybxd, "field 'tv_other_remind_sybxd'", TextView.class);
    target.tv_other_remind_xszyxq = Utils.findRequiredViewAsType(source, R.id.tv_other_remind_xszyxq, "field 'tv_other_remind_xszyxq'", TextView.class);
    target.tv_other_remind_njdq = Utils.findRequiredViewAsType(source, R.id.tv_other_remind_njdq, "field 'tv_other_remind_njdq'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherRemindFragment target = this.target;
    // Nulling target first makes the call one-shot: a repeated unbind throws rather than clearing
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_other_remind_jqxgs = null;
    target.tv_other_remind_jqxdh = null;
    target.tv_other_remind_sybxgs = null;
    target.tv_other_remind_sybxd = null;
    target.tv_other_remind_xszyxq = null;
    target.tv_other_remind_njdq = null;
  }
}
