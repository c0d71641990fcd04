/*
 * Binds the registration screen's views to fields of a RegisterActivity with Butter Knife, and
 * sends clicks from five of them to its onViewClicked method. The constructor looks up each view
 * by id and assigns it to the activity field. For clickable views it also installs a debouncing
 * listener and keeps its own reference to the view. unbind clears every activity field, removes
 * each listener it installed, and may run only once.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private RegisterActivity target;

  /**
   * Kept apart from the activity fields so unbind can detach the listener after those fields are
   * nulled.
   */
  private View viewRegisterVerificationCode;

  private View viewRegisterToLogin;

  private View viewRegistrationProtocol;

  private View viewRegister;

  private View registrationProtocolTextView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity has set its
   * content view, or the required lookups find nothing and fail.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and is used in the error raised when the id is absent
    // from the layout or the view has another type.
    target.et_register_account = Utils.findRequiredViewAsType(source, R.id.et_register_account, "field 'et_register_account'", EditText.class);
    target.tv_register_verification_code = Utils.findRequiredViewAsType(source, R.id.tv_register_verification_code, "field 'tv_register_verification_code'", TextView.class);
    // Looked up once as a plain View and then cast for the field, so the same instance gets both
    // the field and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_register_verification_code, "field 'll_register_verification_code' and method 'onViewClicked'");
    target.ll_register_verification_code = Utils.castView(view, R.id.ll_register_verification_code, "field 'll_register_verification_code'", LinearLayout.class);
    viewRegisterVerificationCode = view;
    // Every clickable view forwards to the same onViewClicked, which must tell them apart by the
    // clicked view's id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_register_verification_code = Utils.findRequiredViewAsType(source, R.id.et_register_verification_code, "field 'et_register_verification_code'", EditText.class);
    target.et_register_password = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'et_register_password'", EditText.class);
    target.et_register_affirm_password = Utils.findRequiredViewAsType(source, R.id.et_register_affirm_password, "field 'et_register_affirm_password'", EditText.class);
    target.et_register_agent_code = Utils.findRequiredViewAsType(source, R.id.et_register_agent_code, "field 'et_register_agent_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_register_to_login, "field 'll_register_to_login' and method 'onViewClicked'");
    target.ll_register_to_login = Utils.castView(view, R.id.ll_register_to_login, "field 'll_register_to_login'", LinearLayout.class);
    viewRegisterToLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb_register_registration_protocol = Utils.findRequiredViewAsType(source, R.id.cb_register_registration_protocol, "field 'cb_register_registration_protocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_register_registration_protocol, "field 'll_register_registration_protocol' and method 'onViewClicked'");
    target.ll_register_registration_protocol = Utils.castView(view, R.id.ll_register_registration_protocol, "field 'll_register_registration_protocol'", LinearLayout.class);
    viewRegistrationProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_register, "field 'll_register' and method 'onViewClicked'");
    target.ll_register = Utils.castView(view, R.id.ll_register, "field 'll_register'", LinearLayout.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field on the activity; only its click is bound, and this reference is what
    // lets unbind remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_register_registration_protocol, "method 'onViewClicked'");
    registrationProtocolTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and clearing target first makes a second unbind call hit the exception instead of
    // clearing twice.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_register_account = null;
    target.tv_register_verification_code = null;
    target.ll_register_verification_code = null;
    target.et_register_verification_code = null;
    target.et_register_password = null;
    target.et_register_affirm_password = null;
    target.et_register_agent_code = null;
    target.ll_register_to_login = null;
    target.cb_register_registration_protocol = null;
    target.ll_register_registration_protocol = null;
    target.tv_register = null;
    target.ll_register = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable after unbind.
    viewRegisterVerificationCode.setOnClickListener(null);
    viewRegisterVerificationCode = null;
    viewRegisterToLogin.setOnClickListener(null);
    viewRegisterToLogin = null;
    viewRegistrationProtocol.setOnClickListener(null);
    viewRegistrationProtocol = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    registrationProtocolTextView.setOnClickListener(null);
    registrationProtocolTextView = null;
  }
}
