/*
 * Binds ReturnVisitActivity's fourteen annotated fields to the views of its layout and sends
 * clicks on the two date rows, the visitor row and the confirm button to the activity's
 * onViewClicked. The constructor finds each id under a root view and keeps its own reference to
 * each of the four clickable views. unbind releases the target, clears every bound field and then
 * detaches the four listeners.
 */
package com.tordetra.palmeshopcarefree.activity.crm;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class ReturnVisitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null left afterwards is how a repeated unbind is
   * detected.
   */
  private ReturnVisitActivity target;

  /**
   * Kept separately because unbind clears the activity's ll_* and tv_sure fields before it
   * detaches the listeners from these views.
   */
  private View ll_return_visit_date_view;

  private View ll_return_visit_person_view;

  private View ll_return_visit_next_date_view;

  private View tv_sure_view;

  public ReturnVisitActivity_ViewBinding(ReturnVisitActivity target) {
    // Searches the window's decor view, so the content view must be set first; ReturnVisitActivity
    // calls ButterKnife.bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnVisitActivity_ViewBinding(final ReturnVisitActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws at this point, naming the field from the
    // quoted text, so layout and field types must stay in step.
    target.et_return_visit_content = Utils.findRequiredViewAsType(source, R.id.et_return_visit_content, "field 'et_return_visit_content'", EditText.class);
    target.rb_return_visit_sms = Utils.findRequiredViewAsType(source, R.id.rb_return_visit_sms, "field 'rb_return_visit_sms'", RadioButton.class);
    target.rb_return_visit_phone = Utils.findRequiredViewAsType(source, R.id.rb_return_visit_phone, "field 'rb_return_visit_phone'", RadioButton.class);
    target.rb_return_visit_other = Utils.findRequiredViewAsType(source, R.id.rb_return_visit_other, "field 'rb_return_visit_other'", RadioButton.class);
    target.rg_return_visit_way = Utils.findRequiredViewAsType(source, R.id.rg_return_visit_way, "field 'rg_return_visit_way'", RadioGroup.class);
    target.tv_return_visit_date = Utils.findRequiredViewAsType(source, R.id.tv_return_visit_date, "field 'tv_return_visit_date'", TextView.class);
    // The rows, not the text views inside them, carry the click listeners, so a tap anywhere on
    // the row counts; the activity's switch in onViewClicked matches on these same row ids.
    view = Utils.findRequiredView(source, R.id.ll_return_visit_date, "field 'll_return_visit_date' and method 'onViewClicked'");
    target.ll_return_visit_date = Utils.castView(view, R.id.ll_return_visit_date, "field 'll_return_visit_date'", LinearLayout.class);
    ll_return_visit_date_view = view;
    // The debouncing listener lets one click through at a time, so a fast double tap on a row
    // opens one date picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_return_visit_person = Utils.findRequiredViewAsType(source, R.id.tv_return_visit_person, "field 'tv_return_visit_person'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_return_visit_person, "field 'll_return_visit_person' and method 'onViewClicked'");
    target.ll_return_visit_person = Utils.castView(view, R.id.ll_return_visit_person, "field 'll_return_visit_person'", LinearLayout.class);
    ll_return_visit_person_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_return_visit_next_date = Utils.findRequiredViewAsType(source, R.id.tv_return_visit_next_date, "field 'tv_return_visit_next_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_return_visit_next_date, "field 'll_return_visit_next_date' and method 'onViewClicked'");
    target.ll_return_visit_next_date = Utils.castView(view, R.id.ll_return_visit_next_date, "field 'll_return_visit_next_date'", LinearLayout.class);
    ll_return_visit_next_date_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb_return_visit = Utils.findRequiredViewAsType(source, R.id.cb_return_visit, "field 'cb_return_visit'", CheckBox.class);
    target.et_return_visit_next_content = Utils.findRequiredViewAsType(source, R.id.et_return_visit_next_content, "field 'et_return_visit_next_content'", EditText.class);
    // tv_sure is clickable too; its click reaches the validation branch of onViewClicked, and
    // debouncing keeps two taps that land together from running it twice.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tv_sure_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnVisitActivity target = this.target;
    // Throws on a second call instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_return_visit_content = null;
    target.rb_return_visit_sms = null;
    target.rb_return_visit_phone = null;
    target.rb_return_visit_other = null;
    target.rg_return_visit_way = null;
    target.tv_return_visit_date = null;
    target.ll_return_visit_date = null;
    target.tv_return_visit_person = null;
    target.ll_return_visit_person = null;
    target.tv_return_visit_next_date = null;
    target.ll_return_visit_next_date = null;
    target.cb_return_visit = null;
    target.et_return_visit_next_content = null;
    target.tv_sure = null;

    // Detaching removes the anonymous listeners, which capture target, from the four views.
    ll_return_visit_date_view.setOnClickListener(null);
    ll_return_visit_date_view = null;
    ll_return_visit_person_view.setOnClickListener(null);
    ll_return_visit_person_view = null;
    ll_return_visit_next_date_view.setOnClickListener(null);
    ll_return_visit_next_date_view = null;
    tv_sure_view.setOnClickListener(null);
    tv_sure_view = null;
  }
}
