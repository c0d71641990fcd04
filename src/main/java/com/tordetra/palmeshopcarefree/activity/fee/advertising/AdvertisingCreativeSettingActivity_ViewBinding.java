/*
 * Connects AdvertisingCreativeSettingActivity's layout views to its fields and sends clicks on the
 * image, save-draft and submit views to its onViewClicked handler. unbind reverses this. Each
 * lookup under the given root throws if the id is missing or the view has the wrong type. The
 * three clickable views are also kept here so their listeners can be removed. unbind works only
 * once, and a second call throws IllegalStateException.
 */
package com.tordetra.palmeshopcarefree.activity.fee.advertising;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.view.MyButton;

public class AdvertisingCreativeSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  private AdvertisingCreativeSettingActivity target;

  /**
   * This and the next two fields exist only so unbind can detach listeners; the activity holds the
   * same views in its own fields.
   */
  private View ivAdvertisingCreativeSettingImageView;

  private View tvAdvertisingCreativeSettingSaveDraftsView;

  private View tvAdvertisingCreativeSettingConfirmSubmitView;

  public AdvertisingCreativeSettingActivity_ViewBinding(AdvertisingCreativeSettingActivity target) {
    // Searches from the window's decor view, so setContentView must already have run; the activity
    // binds in onCreate right after it.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisingCreativeSettingActivity_ViewBinding(final AdvertisingCreativeSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // The preview button is bound as a field only, with no listener, even though the activity
    // restyles it after each image change.
    target.mbt_advertising_creative_setting_preview = Utils.findRequiredViewAsType(source, R.id.mbt_advertising_creative_setting_preview, "field 'mbt_advertising_creative_setting_preview'", MyButton.class);
    // Looked up once and used both as a field, via castView with a type check, and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_advertising_creative_setting_image, "field 'iv_advertising_creative_setting_image' and method 'onViewClicked'");
    target.iv_advertising_creative_setting_image = Utils.castView(view, R.id.iv_advertising_creative_setting_image, "field 'iv_advertising_creative_setting_image'", ImageView.class);
    ivAdvertisingCreativeSettingImageView = view;
    // A debouncing listener suppresses rapid repeat clicks. All three views call the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These plain fields need no listener; unbind only clears them.
    target.ll_advertising_creative_setting_image = Utils.findRequiredViewAsType(source, R.id.ll_advertising_creative_setting_image, "field 'll_advertising_creative_setting_image'", LinearLayout.class);
    target.et_advertising_creative_setting_copy = Utils.findRequiredViewAsType(source, R.id.et_advertising_creative_setting_copy, "field 'et_advertising_creative_setting_copy'", EditText.class);
    target.et_advertising_creative_setting_share_card_title = Utils.findRequiredViewAsType(source, R.id.et_advertising_creative_setting_share_card_title, "field 'et_advertising_creative_setting_share_card_title'", EditText.class);
    target.et_advertising_creative_setting_share_card_describe = Utils.findRequiredViewAsType(source, R.id.et_advertising_creative_setting_share_card_describe, "field 'et_advertising_creative_setting_share_card_describe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_advertising_creative_setting_save_drafts, "field 'tv_advertising_creative_setting_save_drafts' and method 'onViewClicked'");
    target.tv_advertising_creative_setting_save_drafts = Utils.castView(view, R.id.tv_advertising_creative_setting_save_drafts, "field 'tv_advertising_creative_setting_save_drafts'", TextView.class);
    tvAdvertisingCreativeSettingSaveDraftsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advertising_creative_setting_confirm_submit, "field 'tv_advertising_creative_setting_confirm_submit' and method 'onViewClicked'");
    target.tv_advertising_creative_setting_confirm_submit = Utils.castView(view, R.id.tv_advertising_creative_setting_confirm_submit, "field 'tv_advertising_creative_setting_confirm_submit'", TextView.class);
    tvAdvertisingCreativeSettingConfirmSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisingCreativeSettingActivity target = this.target;
    // The check comes before any clearing, so a second call changes nothing before it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no view references; any later use of them would
    // throw NullPointerException.
    target.mbt_advertising_creative_setting_preview = null;
    target.iv_advertising_creative_setting_image = null;
    target.ll_advertising_creative_setting_image = null;
    target.et_advertising_creative_setting_copy = null;
    target.et_advertising_creative_setting_share_card_title = null;
    target.et_advertising_creative_setting_share_card_describe = null;
    target.tv_advertising_creative_setting_save_drafts = null;
    target.tv_advertising_creative_setting_confirm_submit = null;

    // Listeners are removed before the references are dropped, so the views stop holding listener
    // objects that capture the activity.
    ivAdvertisingCreativeSettingImageView.setOnClickListener(null);
    ivAdvertisingCreativeSettingImageView = null;
    tvAdvertisingCreativeSettingSaveDraftsView.setOnClickListener(null);
    tvAdvertisingCreativeSettingSaveDraftsView = null;
    tvAdvertisingCreativeSettingConfirmSubmitView.setOnClickListener(null);
    tvAdvertisingCreativeSettingConfirmSubmitView = null;
  }
}
