/*
 * Connects ReceiptSetActivity's view fields to views found by id in a layout, and sends clicks
 * from ten of those views to the activity's single onViewClicked handler. The constructor looks up
 * each view in the source view, checks it against the field's declared type and assigns it to the
 * target. It also keeps the ten clickable views in this binding's own fields. unbind later uses
 * those fields to detach the listeners, and it clears the activity's fields. unbind can run only
 * once, because it nulls the stored target first and a second call finds it null and throws.
 */
package com.tordetra.palmeshopcarefree.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class ReceiptSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ReceiptSetActivity target;

  /**
   * The clickable views are kept here apart from the activity's fields, so unbind can still reach
   * them to remove listeners after it has nulled the activity's copies.
   */
  private View llReceiptSetSzbView;
  private View llReceiptSetPtbView;
  private View llReceiptSetGjbView;
  private View llReceiptSetQhbView;
  private View llReceiptSetGnbView;
  private View tvReceiptSetSzbYlView;
  private View tvReceiptSetPtbYlView;
  private View tvReceiptSetGjbYlView;
  private View tvReceiptSetQhbYlView;
  private View tvReceiptSetGnbYlView;

  /**
   * Binds against the window's decor view, which holds the whole content view. Call this only
   * after setContentView, or the required lookups fail.
   */
  public ReceiptSetActivity_ViewBinding(ReceiptSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptSetActivity_ViewBinding(final ReceiptSetActivity target, View source) {
    this.target = target;

    // This text view only gets a lookup. No click listener is attached to it here.
    target.tv_receipt_set_select = Utils.findRequiredViewAsType(source, R.id.tv_receipt_set_select, "field 'tv_receipt_set_select'", TextView.class);
    target.tv_receipt_set_szb = Utils.findRequiredViewAsType(source, R.id.tv_receipt_set_szb, "field 'tv_receipt_set_szb'", TextView.class);
    target.iv_receipt_set_szb = Utils.findRequiredViewAsType(source, R.id.iv_receipt_set_szb, "field 'iv_receipt_set_szb'", ImageView.class);
    // ButterKnife uses the description string in the exception it throws when the id is absent.
    // Naming the method too shows which click handler depended on the view.
    View view = Utils.findRequiredView(source, R.id.ll_receipt_set_szb, "field 'll_receipt_set_szb' and method 'onViewClicked'");
    // The same local view variable is reused for every clickable view below, and each one is
    // copied into its own binding field right after the cast.
    target.ll_receipt_set_szb = Utils.castView(view, R.id.ll_receipt_set_szb, "field 'll_receipt_set_szb'", LinearLayout.class);
    llReceiptSetSzbView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before a previously accepted
    // click has been handled. The block is shared by all debounced listeners, so a fast double tap
    // across two rows fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped. All ten listeners call the same method, so onViewClicked
        // has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tv_receipt_set_ptb = Utils.findRequiredViewAsType(source, R.id.tv_receipt_set_ptb, "field 'tv_receipt_set_ptb'", TextView.class);
    target.iv_receipt_set_ptb = Utils.findRequiredViewAsType(source, R.id.iv_receipt_set_ptb, "field 'iv_receipt_set_ptb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_receipt_set_ptb, "field 'll_receipt_set_ptb' and method 'onViewClicked'");
    target.ll_receipt_set_ptb = Utils.castView(view, R.id.ll_receipt_set_ptb, "field 'll_receipt_set_ptb'", LinearLayout.class);
    llReceiptSetPtbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_receipt_set_gjb = Utils.findRequiredViewAsType(source, R.id.tv_receipt_set_gjb, "field 'tv_receipt_set_gjb'", TextView.class);
    target.iv_receipt_set_gjb = Utils.findRequiredViewAsType(source, R.id.iv_receipt_set_gjb, "field 'iv_receipt_set_gjb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_receipt_set_gjb, "field 'll_receipt_set_gjb' and method 'onViewClicked'");
    target.ll_receipt_set_gjb = Utils.castView(view, R.id.ll_receipt_set_gjb, "field 'll_receipt_set_gjb'", LinearLayout.class);
    llReceiptSetGjbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_receipt_set_qhb = Utils.findRequiredViewAsType(source, R.id.tv_receipt_set_qhb, "field 'tv_receipt_set_qhb'", TextView.class);
    target.iv_receipt_set_qhb = Utils.findRequiredViewAsType(source, R.id.iv_receipt_set_qhb, "field 'iv_receipt_set_qhb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_receipt_set_qhb, "field 'll_receipt_set_qhb' and method 'onViewClicked'");
    target.ll_receipt_set_qhb = Utils.castView(view, R.id.ll_receipt_set_qhb, "field 'll_receipt_set_qhb'", LinearLayout.class);
    llReceiptSetQhbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_receipt_set_gnb = Utils.findRequiredViewAsType(source, R.id.tv_receipt_set_gnb, "field 'tv_receipt_set_gnb'", TextView.class);
    target.iv_receipt_set_gnb = Utils.findRequiredViewAsType(source, R.id.iv_receipt_set_gnb, "field 'iv_receipt_set_gnb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_receipt_set_gnb, "field 'll_receipt_set_gnb' and method 'onViewClicked'");
    target.ll_receipt_set_gnb = Utils.castView(view, R.id.ll_receipt_set_gnb, "field 'll_receipt_set_gnb'", LinearLayout.class);
    llReceiptSetGnbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five views from here on use camelCase field names, unlike the snake_case rows above.
    // Each name string and assignment must match the activity's declared field exactly.
    view = Utils.findRequiredView(source, R.id.tv_receipt_set_szb_yl, "field 'tvReceiptSetSzbYl' and method 'onViewClicked'");
    target.tvReceiptSetSzbYl = Utils.castView(view, R.id.tv_receipt_set_szb_yl, "field 'tvReceiptSetSzbYl'", TextView.class);
    tvReceiptSetSzbYlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receipt_set_ptb_yl, "field 'tvReceiptSetPtbYl' and method 'onViewClicked'");
    target.tvReceiptSetPtbYl = Utils.castView(view, R.id.tv_receipt_set_ptb_yl, "field 'tvReceiptSetPtbYl'", TextView.class);
    tvReceiptSetPtbYlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receipt_set_gjb_yl, "field 'tvReceiptSetGjbYl' and method 'onViewClicked'");
    target.tvReceiptSetGjbYl = Utils.castView(view, R.id.tv_receipt_set_gjb_yl, "field 'tvReceiptSetGjbYl'", TextView.class);
    tvReceiptSetGjbYlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receipt_set_qhb_yl, "field 'tvReceiptSetQhbYl' and method 'onViewClicked'");
    target.tvReceiptSetQhbYl = Utils.castView(view, R.id.tv_receipt_set_qhb_yl, "field 'tvReceiptSetQhbYl'", TextView.class);
    tvReceiptSetQhbYlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receipt_set_gnb_yl, "field 'tvReceiptSetGnbYl' and method 'onViewClicked'");
    target.tvReceiptSetGnbYl = Utils.castView(view, R.id.tv_receipt_set_gnb_yl, "field 'tvReceiptSetGnbYl'", TextView.class);
    tvReceiptSetGnbYlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before nulling the field, so the activity's fields can still
    // be cleared below.
    ReceiptSetActivity target = this.target;
    // A second unbind arrives after target was nulled, so it fails here before touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy once the
    // binding ends.
    target.tv_receipt_set_select = null;
    target.tv_receipt_set_szb = null;
    target.iv_receipt_set_szb = null;
    target.ll_receipt_set_szb = null;
    target.tv_receipt_set_ptb = null;
    target.iv_receipt_set_ptb = null;
    target.ll_receipt_set_ptb = null;
    target.tv_receipt_set_gjb = null;
    target.iv_receipt_set_gjb = null;
    target.ll_receipt_set_gjb = null;
    target.tv_receipt_set_qhb = null;
    target.iv_receipt_set_qhb = null;
    target.ll_receipt_set_qhb = null;
    target.tv_receipt_set_gnb = null;
    target.iv_receipt_set_gnb = null;
    target.ll_receipt_set_gnb = null;
    target.tvReceiptSetSzbYl = null;
    target.tvReceiptSetPtbYl = null;
    target.tvReceiptSetGjbYl = null;
    target.tvReceiptSetQhbYl = null;
    target.tvReceiptSetGnbYl = null;

    // Each anonymous listener captured the final target parameter. Removing the listeners stops
    // the views from keeping the activity reachable after unbind.
    llReceiptSetSzbView.setOnClickListener(null);
    llReceiptSetSzbView = null;
    llReceiptSetPtbView.setOnClickListener(null);
    llReceiptSetPtbView = null;
    llReceiptSetGjbView.setOnClickListener(null);
    llReceiptSetGjbView = null;
    llReceiptSetQhbView.setOnClickListener(null);
    llReceiptSetQhbView = null;
    llReceiptSetGnbView.setOnClickListener(null);
    llReceiptSetGnbView = null;
    tvReceiptSetSzbYlView.setOnClickListener(null);
    tvReceiptSetSzbYlView = null;
    tvReceiptSetPtbYlView.setOnClickListener(null);
    tvReceiptSetPtbYlView = null;
    tvReceiptSetGjbYlView.setOnClickListener(null);
    tvReceiptSetGjbYlView = null;
    tvReceiptSetQhbYlView.setOnClickListener(null);
    tvReceiptSetQhbYlView = null;
    tvReceiptSetGnbYlView.setOnClickListener(null);
    tvReceiptSetGnbYlView = null;
  }
}
