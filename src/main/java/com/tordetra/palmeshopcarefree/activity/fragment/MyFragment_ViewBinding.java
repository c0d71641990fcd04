/*
 * Wires MyFragment to its layout. The constructor looks up each required child of source by id,
 * casts it to the declared widget type and stores it in a field on target. For clickable entries
 * it also attaches a listener that forwards to target.onViewClicked. unbind reverses this: it
 * nulls the target's fields and detaches every listener it attached. The private View fields exist
 * so unbind can reach the clickable views again, including those the fragment has no field for.
 * Create one binding per inflated view; unbind may run at most once.
 */
package com.tordetra.palmeshopcarefree.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.cameraView.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private MyFragment target;

  /**
   * Keeps the civ_my_chathead view after binding so unbind can clear its click listener. Each
   * similar View field below does the same for one clickable view.
   */
  private View view2131296533;

  private View view2131296890;

  private View view2131296900;

  private View view2131296899;

  private View view2131296892;

  private View view2131296902;

  private View view2131296896;

  private View view2131296895;

  private View view2131296903;

  private View view2131296886;

  private View view2131296887;

  /**
   * Each lookup throws if the id is missing from source, and each cast throws if the view is not
   * of the given class. A layout lacking any of these children therefore fails here rather than
   * later. The quoted description only feeds those error messages.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // When a view needs both a field and a listener, findRequiredView and castView are used
    // instead of findRequiredViewAsType. This keeps the untyped reference for the listener and for
    // unbind.
    view = Utils.findRequiredView(source, R.id.civ_my_chathead, "field 'civ_my_chathead' and method 'onViewClicked'");
    target.civ_my_chathead = Utils.castView(view, R.id.civ_my_chathead, "field 'civ_my_chathead'", CircleImageView.class);
    view2131296533 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a rapid double tap reaches onViewClicked once. Every listener calls the same
    // method, so the fragment must tell views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: they are bound to fields but get no listener, so unbind only nulls them.
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
    target.tv_my_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_my_shop_name, "field 'tv_my_shop_name'", TextView.class);
    target.iv_my_update = Utils.findRequiredViewAsType(source, R.id.iv_my_update, "field 'iv_my_update'", ImageView.class);
    target.iv_my_wallet = Utils.findRequiredViewAsType(source, R.id.iv_my_wallet, "field 'iv_my_wallet'", ImageView.class);
    target.tv_my_balance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tv_my_balance'", TextView.class);
    // Same two-step pattern as civ_my_chathead: a typed field plus a kept reference for the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_my_wallet, "field 'rl_my_wallet' and method 'onViewClicked'");
    target.rl_my_wallet = Utils.castView(view, R.id.rl_my_wallet, "field 'rl_my_wallet'", RelativeLayout.class);
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_my_electronic_record = Utils.findRequiredViewAsType(source, R.id.iv_my_electronic_record, "field 'iv_my_electronic_record'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_electronic_record, "field 'rl_my_electronic_record' and method 'onViewClicked'");
    target.rl_my_electronic_record = Utils.castView(view, R.id.rl_my_electronic_record, "field 'rl_my_electronic_record'", RelativeLayout.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_my_electronic_record_status = Utils.findRequiredViewAsType(source, R.id.tv_my_electronic_record_status, "field 'tv_my_electronic_record_status'", TextView.class);
    target.iv_my_memorandum_set = Utils.findRequiredViewAsType(source, R.id.iv_my_memorandum_set, "field 'iv_my_memorandum_set'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_memorandum_set, "field 'rl_my_memorandum_set' and method 'onViewClicked'");
    target.rl_my_memorandum_set = Utils.castView(view, R.id.rl_my_memorandum_set, "field 'rl_my_memorandum_set'", RelativeLayout.class);
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_my_customer_service = Utils.findRequiredViewAsType(source, R.id.iv_my_customer_service, "field 'iv_my_customer_service'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_customer_service, "field 'rl_my_customer_service' and method 'onViewClicked'");
    target.rl_my_customer_service = Utils.castView(view, R.id.rl_my_customer_service, "field 'rl_my_customer_service'", RelativeLayout.class);
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_support_setting, "field 'rl_my_support_setting' and method 'onViewClicked'");
    target.rl_my_support_setting = Utils.castView(view, R.id.rl_my_support_setting, "field 'rl_my_support_setting'", RelativeLayout.class);
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_shop_qrcode, "field 'rl_my_shop_qrcode' and method 'onViewClicked'");
    target.rl_my_shop_qrcode = Utils.castView(view, R.id.rl_my_shop_qrcode, "field 'rl_my_shop_qrcode'", RelativeLayout.class);
    view2131296896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers and labels bound without click handling. ll_my_support_center is stored here,
    // while the separate rl_my_support_center below only gets a listener.
    target.ll_my_electronic_record = Utils.findRequiredViewAsType(source, R.id.ll_my_electronic_record, "field 'll_my_electronic_record'", LinearLayout.class);
    target.rl_my_wallet_period_validity = Utils.findRequiredViewAsType(source, R.id.rl_my_wallet_period_validity, "field 'rl_my_wallet_period_validity'", RelativeLayout.class);
    target.tv_my_wallet_period_validity = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_period_validity, "field 'tv_my_wallet_period_validity'", TextView.class);
    target.tv_my_wallet_period_validity_renew = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_period_validity_renew, "field 'tv_my_wallet_period_validity_renew'", TextView.class);
    target.iv_my_version = Utils.findRequiredViewAsType(source, R.id.iv_my_version, "field 'iv_my_version'", ImageView.class);
    target.ll_my_support_center = Utils.findRequiredViewAsType(source, R.id.ll_my_support_center, "field 'll_my_support_center'", LinearLayout.class);
    target.ll_my_achine_code_activate = Utils.findRequiredViewAsType(source, R.id.ll_my_achine_code_activate, "field 'll_my_achine_code_activate'", LinearLayout.class);
    target.tv_my_achine_code_activate = Utils.findRequiredViewAsType(source, R.id.tv_my_achine_code_activate, "field 'tv_my_achine_code_activate'", TextView.class);
    target.rl_my_achine_code_activate = Utils.findRequiredViewAsType(source, R.id.rl_my_achine_code_activate, "field 'rl_my_achine_code_activate'", RelativeLayout.class);
    // From here on, views are bound only for clicks. The fragment has no field for them, so these
    // private references are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.rl_my_receipt_set, "method 'onViewClicked'");
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_support_center, "method 'onViewClicked'");
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Logout and update rows follow the same click-only pattern. Their clicks still go to the
    // shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_my_logout, "method 'onViewClicked'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_update, "method 'onViewClicked'");
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled. The local keeps the fields
    // reachable for clearing, while any later unbind call finds null and fails with
    // IllegalStateException.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment no longer holds the old view tree through these
    // references.
    target.civ_my_chathead = null;
    target.tv_my_name = null;
    target.tv_my_shop_name = null;
    target.iv_my_update = null;
    target.iv_my_wallet = null;
    target.tv_my_balance = null;
    target.rl_my_wallet = null;
    target.iv_my_electronic_record = null;
    target.rl_my_electronic_record = null;
    target.tv_my_electronic_record_status = null;
    target.iv_my_memorandum_set = null;
    target.rl_my_memorandum_set = null;
    target.iv_my_customer_service = null;
    target.rl_my_customer_service = null;
    target.rl_my_support_setting = null;
    target.rl_my_shop_qrcode = null;
    target.ll_my_electronic_record = null;
    target.rl_my_wallet_period_validity = null;
    target.tv_my_wallet_period_validity = null;
    target.tv_my_wallet_period_validity_renew = null;
    target.iv_my_version = null;
    target.ll_my_support_center = null;
    target.ll_my_achine_code_activate = null;
    target.tv_my_achine_code_activate = null;
    target.rl_my_achine_code_activate = null;

    // Each anonymous listener captures target, so it is removed before the reference is dropped.
    // Otherwise a surviving view could still forward clicks to the unbound fragment.
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
  }
}
