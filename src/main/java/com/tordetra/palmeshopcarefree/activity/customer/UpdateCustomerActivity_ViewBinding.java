/*
 * Looks up the widgets of a customer-editing screen under a root view, stores each one in a field
 * of UpdateCustomerActivity, and routes taps on seventeen of them to the activity's single
 * onViewClicked method. The two-argument constructor does all the lookups in a fixed order,
 * casting each view to its declared widget type, and for clickable views also keeps the raw view
 * in a private field and attaches a debouncing listener. unbind reverses this by clearing every
 * target field and detaching every listener, and a binding can be unbound only once. The
 * one-argument constructor uses the activity's window decor view as the root, so the layout must
 * already be in place when it runs.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

/**
 * Implements Butter Knife's Unbinder, so the activity can hold the instance and call unbind when
 * its views should be released.
 */
public class UpdateCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what unbind checks to refuse a second call.
   */
  private UpdateCustomerActivity target;

  /**
   * Each of these private view fields holds one view that got a click listener, so unbind can
   * still detach it after the target's own fields have been nulled.
   */
  private View view7f0904e6;

  private View view7f0904e5;

  private View view7f0909c9;

  private View view7f0904e2;

  private View view7f0909cb;

  private View view7f090614;

  private View view7f090c36;

  private View view7f0909cd;

  private View view7f0904e4;

  private View view7f091492;

  private View view7f0904e3;

  private View view7f090303;

  private View view7f0904e7;

  private View view7f09135a;

  private View view7f090329;

  private View view7f0909ce;

  private View view7f090328;

  /**
   * Searches the whole window hierarchy, which only finds the widgets if setContentView has
   * already run on the target.
   */
  public UpdateCustomerActivity_ViewBinding(UpdateCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required view that is missing, or is not of the expected type, makes the Utils lookups
   * throw, so a layout change that drops or retypes one of these ids fails here rather than later.
   * target is final because the anonymous listeners capture it.
   */
  public UpdateCustomerActivity_ViewBinding(final UpdateCustomerActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, since the raw View is needed both for the
    // cast and for attaching the listener.
    View view;
    // Finds and casts in one call; the quoted text only names the field in the error message
    // thrown on failure.
    target.et_update_customer_name = Utils.findRequiredViewAsType(source, R.id.et_update_customer_name, "field 'et_update_customer_name'", EditText.class);
    // Clickable views are found and cast in two steps so the uncast View can also be kept and
    // given a listener; the message names both the field and the handler method for error
    // reporting.
    view = Utils.findRequiredView(source, R.id.iv_update_customer_nameDelete, "field 'iv_update_customer_nameDelete' and method 'onViewClicked'");
    target.iv_update_customer_nameDelete = Utils.castView(view, R.id.iv_update_customer_nameDelete, "field 'iv_update_customer_nameDelete'", ImageView.class);
    // Saved here, not read back from the target, because unbind nulls the target fields before it
    // detaches listeners.
    view7f0904e6 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the tapped view, so
        // onViewClicked must tell the sources apart by p0, typically by its id.
        target.onViewClicked(p0);
      }
    });
    target.et_update_customer_mobile = Utils.findRequiredViewAsType(source, R.id.et_update_customer_mobile, "field 'et_update_customer_mobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_update_customer_mobileDelete, "field 'iv_update_customer_mobileDelete' and method 'onViewClicked'");
    target.iv_update_customer_mobileDelete = Utils.castView(view, R.id.iv_update_customer_mobileDelete, "field 'iv_update_customer_mobileDelete'", ImageView.class);
    view7f0904e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The birthday TextView gets no listener of its own; taps are taken by its row, bound just
    // below.
    target.tv_update_customer_birthday = Utils.findRequiredViewAsType(source, R.id.tv_update_customer_birthday, "field 'tv_update_customer_birthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_update_customer_birthday, "field 'll_update_customer_birthday' and method 'onViewClicked'");
    target.ll_update_customer_birthday = Utils.castView(view, R.id.ll_update_customer_birthday, "field 'll_update_customer_birthday'", LinearLayout.class);
    view7f0909c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_update_customer_company_name = Utils.findRequiredViewAsType(source, R.id.et_update_customer_company_name, "field 'et_update_customer_company_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_update_customer_company_nameDelte, "field 'iv_update_customer_company_nameDelte' and method 'onViewClicked'");
    target.iv_update_customer_company_nameDelte = Utils.castView(view, R.id.iv_update_customer_company_nameDelte, "field 'iv_update_customer_company_nameDelte'", ImageView.class);
    view7f0904e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Province, city and area are display-only here; only the contact-address row that follows
    // reacts to taps.
    target.tv_update_customer_province = Utils.findRequiredViewAsType(source, R.id.tv_update_customer_province, "field 'tv_update_customer_province'", TextView.class);
    target.tv_update_customer_city = Utils.findRequiredViewAsType(source, R.id.tv_update_customer_city, "field 'tv_update_customer_city'", TextView.class);
    target.tv_update_customer_area = Utils.findRequiredViewAsType(source, R.id.tv_update_customer_area, "field 'tv_update_customer_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_update_customer_contact_address, "field 'll_update_customer_contact_address' and method 'onViewClicked'");
    target.ll_update_customer_contact_address = Utils.castView(view, R.id.ll_update_customer_contact_address, "field 'll_update_customer_contact_address'", LinearLayout.class);
    view7f0909cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The detailed-address EditText has no listener; its clear icon is bound further down, after
    // the consultant views.
    target.et_update_customer_detailed_address = Utils.findRequiredViewAsType(source, R.id.et_update_customer_detailed_address, "field 'et_update_customer_detailed_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_car_reception_label_items, "field 'll_car_reception_label_items' and method 'onViewClicked'");
    target.ll_car_reception_label_items = Utils.castView(view, R.id.ll_car_reception_label_items, "field 'll_car_reception_label_items'", LinearLayout.class);
    view7f090614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This RelativeLayout, the LinearLayout below, the HorizontalScrollView and
    // ll_update_customer_lable all feed onViewClicked, so a change to how one of them behaves
    // belongs in the activity's branch for that id.
    view = Utils.findRequiredView(source, R.id.rl_update_customer_label, "field 'rl_update_customer_label' and method 'onViewClicked'");
    target.rl_update_customer_label = Utils.castView(view, R.id.rl_update_customer_label, "field 'rl_update_customer_label'", RelativeLayout.class);
    view7f090c36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_customer_label, "field 'll_update_customer_label' and method 'onViewClicked'");
    target.ll_update_customer_label = Utils.castView(view, R.id.ll_update_customer_label, "field 'll_update_customer_label'", LinearLayout.class);
    view7f0909cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Email is bound like name and mobile: an editable field plus a separately clickable clear
    // icon.
    target.et_update_customer_email = Utils.findRequiredViewAsType(source, R.id.et_update_customer_email, "field 'et_update_customer_email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_update_customer_email_Delte, "field 'iv_update_customer_email_Delte' and method 'onViewClicked'");
    target.iv_update_customer_email_Delte = Utils.castView(view, R.id.iv_update_customer_email_Delte, "field 'iv_update_customer_email_Delte'", ImageView.class);
    view7f0904e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WeChat TextView is bound without a listener.
    target.tv_update_customer_WeChat = Utils.findRequiredViewAsType(source, R.id.tv_update_customer_WeChat, "field 'tv_update_customer_WeChat'", TextView.class);
    // Here the TextView itself is clickable, while its enclosing LinearLayout on the next binding
    // is looked up with no listener.
    view = Utils.findRequiredView(source, R.id.tv_update_customer_exclusive_consultant, "field 'tv_update_customer_exclusive_consultant' and method 'onViewClicked'");
    target.tv_update_customer_exclusive_consultant = Utils.castView(view, R.id.tv_update_customer_exclusive_consultant, "field 'tv_update_customer_exclusive_consultant'", TextView.class);
    view7f091492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_update_customer_exclusive_consultant = Utils.findRequiredViewAsType(source, R.id.ll_update_customer_exclusive_consultant, "field 'll_update_customer_exclusive_consultant'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_update_customer_detailed_addressDelete, "field 'iv_update_customer_detailed_addressDelete' and method 'onViewClicked'");
    target.iv_update_customer_detailed_addressDelete = Utils.castView(view, R.id.iv_update_customer_detailed_addressDelete, "field 'iv_update_customer_detailed_addressDelete'", ImageView.class);
    view7f0904e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click listener on a scroll container fires only for taps the scrolling children do not
    // consume themselves.
    view = Utils.findRequiredView(source, R.id.hsv_update_customer_label, "field 'hsv_update_customer_label' and method 'onViewClicked'");
    target.hsv_update_customer_label = Utils.castView(view, R.id.hsv_update_customer_label, "field 'hsv_update_customer_label'", HorizontalScrollView.class);
    view7f090303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The customer-type RadioGroup and its two buttons further down get no listener here, so any
    // reaction to a type change has to be wired by the activity.
    target.rg_update_customer_type = Utils.findRequiredViewAsType(source, R.id.rg_update_customer_type, "field 'rg_update_customer_type'", RadioGroup.class);
    target.et_update_customer_remark = Utils.findRequiredViewAsType(source, R.id.et_update_customer_remark, "field 'et_update_customer_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_update_customer_remark_delete, "field 'iv_update_customer_remark_delete' and method 'onViewClicked'");
    target.iv_update_customer_remark_delete = Utils.castView(view, R.id.iv_update_customer_remark_delete, "field 'iv_update_customer_remark_delete'", ImageView.class);
    view7f0904e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_right is a generic id, so it may be the right-hand action in a shared title bar rather
    // than part of the form body; it is clickable like the form icons.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view7f09135a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_customer_sex, "field 'iv_add_customer_sex' and method 'onViewClicked'");
    target.iv_add_customer_sex = Utils.castView(view, R.id.iv_add_customer_sex, "field 'iv_add_customer_sex'", ImageView.class);
    view7f090329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_customer_lable, "field 'll_update_customer_lable' and method 'onViewClicked'");
    target.ll_update_customer_lable = Utils.castView(view, R.id.ll_update_customer_lable, "field 'll_update_customer_lable'", LinearLayout.class);
    view7f0909ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The company-name row is bound without a listener, as a plain container field on the
    // activity.
    target.ll_update_customer_company_name = Utils.findRequiredViewAsType(source, R.id.ll_update_customer_company_name, "field 'll_update_customer_company_name'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_customer_contact, "field 'iv_add_customer_contact' and method 'onViewClicked'");
    target.iv_add_customer_contact = Utils.castView(view, R.id.iv_add_customer_contact, "field 'iv_add_customer_contact'", ImageView.class);
    view7f090328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The personal and enterprise buttons are bound separately from their group so the activity
    // can check or set each one directly.
    target.rb_update_customer_type_personal = Utils.findRequiredViewAsType(source, R.id.rb_update_customer_type_personal, "field 'rb_update_customer_type_personal'", RadioButton.class);
    target.rb_update_customer_type_enterprise = Utils.findRequiredViewAsType(source, R.id.rb_update_customer_type_enterprise, "field 'rb_update_customer_type_enterprise'", RadioButton.class);
    // Last lookup in the constructor; once it returns, every listed field on the target is
    // non-null.
    target.ll_update_customer_phone = Utils.findRequiredViewAsType(source, R.id.ll_update_customer_phone, "field 'll_update_customer_phone'", LinearLayout.class);
  }

  /**
   * Releases the views so the activity no longer keeps them reachable through its fields or
   * through the listeners after it is done with them.
   */
  @Override
  public void unbind() {
    // Reads the target into a local first, because the instance field is cleared before the
    // per-field cleanup runs.
    UpdateCustomerActivity target = this.target;
    // A second unbind hits this check, because the field is nulled right after the first check
    // passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step threw, a repeated call would still
    // fail at the guard instead of rerunning.
    this.target = null;

    // Nulls the same fields the constructor filled, so anything reading them after unbind sees
    // null rather than a detached view.
    target.et_update_customer_name = null;
    target.iv_update_customer_nameDelete = null;
    target.et_update_customer_mobile = null;
    target.iv_update_customer_mobileDelete = null;
    target.tv_update_customer_birthday = null;
    target.ll_update_customer_birthday = null;
    target.et_update_customer_company_name = null;
    target.iv_update_customer_company_nameDelte = null;
    target.tv_update_customer_province = null;
    target.tv_update_customer_city = null;
    target.tv_update_customer_area = null;
    target.ll_update_customer_contact_address = null;
    target.et_update_customer_detailed_address = null;
    target.ll_car_reception_label_items = null;
    target.rl_update_customer_label = null;
    target.ll_update_customer_label = null;
    target.et_update_customer_email = null;
    target.iv_update_customer_email_Delte = null;
    target.tv_update_customer_WeChat = null;
    target.tv_update_customer_exclusive_consultant = null;
    target.ll_update_customer_exclusive_consultant = null;
    target.iv_update_customer_detailed_addressDelete = null;
    target.hsv_update_customer_label = null;
    target.rg_update_customer_type = null;
    target.et_update_customer_remark = null;
    target.iv_update_customer_remark_delete = null;
    target.tv_right = null;
    target.iv_add_customer_sex = null;
    target.ll_update_customer_lable = null;
    target.ll_update_customer_company_name = null;
    target.iv_add_customer_contact = null;
    target.rb_update_customer_type_personal = null;
    target.rb_update_customer_type_enterprise = null;
    target.ll_update_customer_phone = null;

    // Each anonymous listener captures the target, so removing it stops a surviving view from
    // keeping the activity reachable; the views are cleared in the same order they were bound.
    view7f0904e6.setOnClickListener(null);
    // Dropping the binding's own reference lets the view be collected even while this binding
    // object is still held.
    view7f0904e6 = null;
    view7f0904e5.setOnClickListener(null);
    view7f0904e5 = null;
    view7f0909c9.setOnClickListener(null);
    view7f0909c9 = null;
    view7f0904e2.setOnClickListener(null);
    view7f0904e2 = null;
    view7f0909cb.setOnClickListener(null);
    view7f0909cb = null;
    view7f090614.setOnClickListener(null);
    view7f090614 = null;
    view7f090c36.setOnClickListener(null);
    view7f090c36 = null;
    view7f0909cd.setOnClickListener(null);
    view7f0909cd = null;
    view7f0904e4.setOnClickListener(null);
    view7f0904e4 = null;
    view7f091492.setOnClickListener(null);
    view7f091492 = null;
    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
    view7f0904e7.setOnClickListener(null);
    view7f0904e7 = null;
    view7f09135a.setOnClickListener(null);
    view7f09135a = null;
    view7f090329.setOnClickListener(null);
    view7f090329 = null;
    view7f0909ce.setOnClickListener(null);
    view7f0909ce = null;
    // Last of the seventeen saved views; all have now lost their listener and their reference,
    // matching the seventeen listeners set in the constructor.
    view7f090328.setOnClickListener(null);
    view7f090328 = null;
  }
}
