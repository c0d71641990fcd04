/*
 * Finds the create-promotion screen's views by id, stores them in fifteen fields of
 * CreatePromotionsActivity, and sends clicks on eight of them to that activity's single
 * onViewClicked method. The constructor works through the ids one at a time. Each view is cast to
 * its field's widget type, and every clickable view is also kept in a private field here. unbind
 * reverses this once the views are no longer needed: it nulls the activity's fields and removes
 * each listener, and calling it a second time throws.
 */
package com.tordetra.palmeshopcarefree.activity.marketing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * The caller keeps this object as an Unbinder, and that reference is the only way to clear the
 * bindings later.
 */
public class CreatePromotionsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and a later unbind call
   * checks that to detect it has already run.
   */
  private CreatePromotionsActivity target;

  /**
   * The clickable views are also held here, apart from the activity's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View llPromotionsStartTimeView;

  private View llPromotionsEndTimeView;

  private View llPromotionsAddServiceItemView;

  private View llPromotionsAddPartsItemView;

  private View llPromotionsNextView;

  private View ivPromotionsSelectImageView;

  private View tvCreatePromotionsSelectTemplateView;

  private View llPromotionsIntroduceView;

  /**
   * Searches the whole window decor view, so the activity must have called setContentView first,
   * or every required lookup fails.
   */
  public CreatePromotionsActivity_ViewBinding(CreatePromotionsActivity target) {
    // Binds against the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong widget type throws during construction, and the exception message is
   * built from the description string. Binding therefore stops at the first bad view, and the
   * fields after it are never set.
   */
  public CreatePromotionsActivity_ViewBinding(final CreatePromotionsActivity target, View source) {
    this.target = target;

    target.et_promotions_title = Utils.findRequiredViewAsType(source, R.id.et_promotions_title, "field 'et_promotions_title'", EditText.class);
    target.tv_promotions_length = Utils.findRequiredViewAsType(source, R.id.tv_promotions_length, "field 'tv_promotions_length'", TextView.class);
    // This view is needed both as a field and as a click source, so the untyped lookup is used;
    // the same View can then be cast for the field and kept for listener removal.
    View view = Utils.findRequiredView(source, R.id.ll_promotions_start_time, "field 'll_promotions_start_time' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a LinearLayout.
    target.ll_promotions_start_time = Utils.castView(view, R.id.ll_promotions_start_time, "field 'll_promotions_start_time'", LinearLayout.class);
    llPromotionsStartTimeView = view;
    // The debouncing listener ignores a second click that arrives before its re-enable has been
    // posted back to the main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call this same method and pass the clicked view, so the activity
        // tells the sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_promotions_end_time, "field 'll_promotions_end_time' and method 'onViewClicked'");
    target.ll_promotions_end_time = Utils.castView(view, R.id.ll_promotions_end_time, "field 'll_promotions_end_time'", LinearLayout.class);
    llPromotionsEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step, and no extra reference is
    // kept for them.
    target.tv_promotions_introduce = Utils.findRequiredViewAsType(source, R.id.tv_promotions_introduce, "field 'tv_promotions_introduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_promotions_add_service_item, "field 'll_promotions_add_service_item' and method 'onViewClicked'");
    target.ll_promotions_add_service_item = Utils.castView(view, R.id.ll_promotions_add_service_item, "field 'll_promotions_add_service_item'", LinearLayout.class);
    llPromotionsAddServiceItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_promotions_service_item = Utils.findRequiredViewAsType(source, R.id.ll_promotions_service_item, "field 'll_promotions_service_item'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_promotions_add_parts_item, "field 'll_promotions_add_parts_item' and method 'onViewClicked'");
    target.ll_promotions_add_parts_item = Utils.castView(view, R.id.ll_promotions_add_parts_item, "field 'll_promotions_add_parts_item'", LinearLayout.class);
    llPromotionsAddPartsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_promotions_parts_item = Utils.findRequiredViewAsType(source, R.id.ll_promotions_parts_item, "field 'll_promotions_parts_item'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_promotions_next, "field 'll_promotions_next' and method 'onViewClicked'");
    target.ll_promotions_next = Utils.castView(view, R.id.ll_promotions_next, "field 'll_promotions_next'", LinearLayout.class);
    llPromotionsNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_promotions_start_time = Utils.findRequiredViewAsType(source, R.id.tv_promotions_start_time, "field 'tv_promotions_start_time'", TextView.class);
    target.tv_promotions_end_time = Utils.findRequiredViewAsType(source, R.id.tv_promotions_end_time, "field 'tv_promotions_end_time'", TextView.class);
    // The image view gets the same field-plus-listener treatment as the layouts, but it is cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_promotions_select_image, "field 'iv_promotions_select_image' and method 'onViewClicked'");
    target.iv_promotions_select_image = Utils.castView(view, R.id.iv_promotions_select_image, "field 'iv_promotions_select_image'", ImageView.class);
    ivPromotionsSelectImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This one is a TextView, yet it is still clickable and routes to onViewClicked like the
    // layouts.
    view = Utils.findRequiredView(source, R.id.tv_create_promotions_select_template, "field 'tv_create_promotions_select_template' and method 'onViewClicked'");
    target.tv_create_promotions_select_template = Utils.castView(view, R.id.tv_create_promotions_select_template, "field 'tv_create_promotions_select_template'", TextView.class);
    tvCreatePromotionsSelectTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_promotions_introduce, "field 'll_promotions_introduce' and method 'onViewClicked'");
    target.ll_promotions_introduce = Utils.castView(view, R.id.ll_promotions_introduce, "field 'll_promotions_introduce'", LinearLayout.class);
    llPromotionsIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so the fields can still be
    // cleared through it below.
    CreatePromotionsActivity target = this.target;
    // A second unbind finds this.target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding on to views from the layout after
    // unbinding.
    target.et_promotions_title = null;
    target.tv_promotions_length = null;
    target.ll_promotions_start_time = null;
    target.ll_promotions_end_time = null;
    target.tv_promotions_introduce = null;
    target.ll_promotions_add_service_item = null;
    target.ll_promotions_service_item = null;
    target.ll_promotions_add_parts_item = null;
    target.ll_promotions_parts_item = null;
    target.ll_promotions_next = null;
    target.tv_promotions_start_time = null;
    target.tv_promotions_end_time = null;
    target.iv_promotions_select_image = null;
    target.tv_create_promotions_select_template = null;
    target.ll_promotions_introduce = null;

    // Listeners are removed through the privately kept views, because the matching activity fields
    // were nulled just above.
    llPromotionsStartTimeView.setOnClickListener(null);
    llPromotionsStartTimeView = null;
    llPromotionsEndTimeView.setOnClickListener(null);
    llPromotionsEndTimeView = null;
    llPromotionsAddServiceItemView.setOnClickListener(null);
    llPromotionsAddServiceItemView = null;
    llPromotionsAddPartsItemView.setOnClickListener(null);
    llPromotionsAddPartsItemView = null;
    llPromotionsNextView.setOnClickListener(null);
    llPromotionsNextView = null;
    ivPromotionsSelectImageView.setOnClickListener(null);
    ivPromotionsSelectImageView = null;
    tvCreatePromotionsSelectTemplateView.setOnClickListener(null);
    tvCreatePromotionsSelectTemplateView = null;
    llPromotionsIntroduceView.setOnClickListener(null);
    llPromotionsIntroduceView = null;
  }
}
