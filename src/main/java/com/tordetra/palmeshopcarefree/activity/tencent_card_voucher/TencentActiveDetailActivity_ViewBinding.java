/*
 * Binds thirteen views of the detail activity: twelve display views are looked up by type only,
 * and ll_receive alone is clickable, forwarding its taps to onViewClicked. Every id must exist in
 * source or construction throws IllegalStateException naming the field. unbind nulls all thirteen
 * fields, removes the one listener and throws if called again.
 */
package com.tordetra.palmeshopcarefree.activity.tencent_card_voucher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tordetra.palmeshopcarefree.R;

public class TencentActiveDetailActivity_ViewBinding implements Unbinder {
  private TencentActiveDetailActivity target;

  private View viewll_receive;

  /**
   * Searches the activity's whole window through its decor view.
   */
  public TencentActiveDetailActivity_ViewBinding(TencentActiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TencentActiveDetailActivity_ViewBinding(final TencentActiveDetailActivity target, View source) {
    this.target = target;

    // Stays unused until ll_receive, the only view that needs both a cast and a listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast: it throws if the id is missing or
    // the view is not an ImageView.
    target.iv_adurl = Utils.findRequiredViewAsType(source, R.id.iv_adurl, "field 'iv_adurl'", ImageView.class);
    target.tv_acname = Utils.findRequiredViewAsType(source, R.id.tv_acname, "field 'tv_acname'", TextView.class);
    target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.tv_limit_num = Utils.findRequiredViewAsType(source, R.id.tv_limit_num, "field 'tv_limit_num'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_acinfo = Utils.findRequiredViewAsType(source, R.id.tv_acinfo, "field 'tv_acinfo'", TextView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_contacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tv_contacts'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.ll_address_content = Utils.findRequiredViewAsType(source, R.id.ll_address_content, "field 'll_address_content'", LinearLayout.class);
    // Found untyped first so the same View can be both cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_receive, "field 'll_receive' and method 'onViewClicked'");
    target.ll_receive = Utils.castView(view, R.id.ll_receive, "field 'll_receive'", LinearLayout.class);
    viewll_receive = view;
    // Debounced against rapid repeat taps before forwarding the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TencentActiveDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_adurl = null;
    target.tv_acname = null;
    target.tv_card_name = null;
    target.tv_time = null;
    target.tv_total_num = null;
    target.tv_limit_num = null;
    target.tv_month = null;
    target.tv_acinfo = null;
    target.tv_store_name = null;
    target.tv_contacts = null;
    target.tv_phone = null;
    target.ll_address_content = null;
    target.ll_receive = null;

    // Uses the binding's own reference, since target.ll_receive was nulled just above.
    viewll_receive.setOnClickListener(null);
    viewll_receive = null;
  }
}
