/*
 * Binds the text field and confirm button of CustomKeywordsActivity from its layout and sends
 * confirm-button clicks to onViewClicked. The constructor sets both fields and the listener.
 * unbind reverses this once, clearing the fields and removing the listener, and throws
 * IllegalStateException if it is called again.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;

public class CustomKeywordsActivity_ViewBinding implements Unbinder {
  private CustomKeywordsActivity target;

  /**
   * Kept so that unbind can detach the click listener from the confirm button.
   */
  private View view7f090f43;

  public CustomKeywordsActivity_ViewBinding(CustomKeywordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomKeywordsActivity_ViewBinding(final CustomKeywordsActivity target, View source) {
    this.target = target;

    View view;
    target.et_custom_keywords = Utils.findRequiredViewAsType(source, R.id.et_custom_keywords, "field 'et_custom_keywords'", EditText.class);
    // Fetched once as a plain View, so the same instance is cast into the field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_custom_keywords_determine, "field 'tv_custom_keywords_determine' and method 'onViewClicked'");
    target.tv_custom_keywords_determine = Utils.castView(view, R.id.tv_custom_keywords_determine, "field 'tv_custom_keywords_determine'", TextView.class);
    view7f090f43 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomKeywordsActivity target = this.target;
    // Stops a second unbind from running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_custom_keywords = null;
    target.tv_custom_keywords_determine = null;

    view7f090f43.setOnClickListener(null);
    view7f090f43 = null;
  }
}
