/*
 * ButterKnife binding for MemberCardCustomerDetailsActivity. The constructor looks up four views
 * under the source view, casts each one to its field type and stores it on the activity. It also
 * wires the call icon to onViewClicked through a DebouncingOnClickListener. unbind reverses this
 * by clearing the fields and the listener, and it can run only once per binding.
 */
package com.tordetra.palmeshopcarefree.activity.member_card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class MemberCardCustomerDetailsActivity_ViewBinding implements Unbinder {
  private MemberCardCustomerDetailsActivity target;

  /**
   * Keeps the clickable call icon so that unbind can detach its listener after the activity field
   * has been cleared.
   */
  private View view7f0903da;

  public MemberCardCustomerDetailsActivity_ViewBinding(
      MemberCardCustomerDetailsActivity target) {
    // Uses the window's decor view as the search root so lookups cover the whole content. The
    // activity must have called setContentView before this point.
    this(target, target.getWindow().getDecorView());
  }

  public MemberCardCustomerDetailsActivity_ViewBinding(
      final MemberCardCustomerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is absent or the view has the wrong type; the
    // quoted text names the field in that error.
    target.tv_member_card_customer_detials_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_member_card_customer_detials_customer_name, "field 'tv_member_card_customer_detials_customer_name'", TextView.class);
    target.tv_member_card_customer_detials_customer_mobile = Utils.findRequiredViewAsType(source, R.id.tv_member_card_customer_detials_customer_mobile, "field 'tv_member_card_customer_detials_customer_mobile'", TextView.class);
    // The view is fetched uncast first because the same instance is cast into the field and also
    // kept for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_member_card_customer_details_call, "field 'iv_member_card_customer_details_call' and method 'onViewClicked'");
    target.iv_member_card_customer_details_call = Utils.castView(view, R.id.iv_member_card_customer_details_call, "field 'iv_member_card_customer_details_call'", ImageView.class);
    view7f0903da = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_member_card_customer_details = Utils.findRequiredViewAsType(source, R.id.rv_member_card_customer_details, "field 'rv_member_card_customer_details'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberCardCustomerDetailsActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first also makes the listener path the only remaining link, and that link is
    // cut below.
    this.target = null;

    target.tv_member_card_customer_detials_customer_name = null;
    target.tv_member_card_customer_detials_customer_mobile = null;
    target.iv_member_card_customer_details_call = null;
    target.rv_member_card_customer_details = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // class.
    view7f0903da.setOnClickListener(null);
    view7f0903da = null;
  }
}
