package com.tordetra.palmeshopcarefree.module_addedservices;

/**
 * Every field here is a static final int with a literal value, so it is a compile-time constant.
 * That lets the values serve as switch case labels and annotation arguments, but the compiler
 * copies each value into every class that reads it. After changing a number, every user must be
 * recompiled, or it keeps the old value. No two fields in the shown classes share a value.
 */
public final class R2 {
  /**
   * Values run 1 to 39 without gaps, in the same order as the names sorted by character code.
   * Adding a name in the middle would shift every later number by one.
   */
  public static final class anim {

    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;

    public static final int btn_checkbox_to_checked_icon_null_animation = 15;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;

    public static final int design_bottom_sheet_slide_in = 25;

    public static final int design_bottom_sheet_slide_out = 26;

    public static final int design_fab_in = 27;

    public static final int design_fab_out = 28;

    public static final int design_snackbar_in = 29;

    public static final int design_snackbar_out = 30;

    public static final int hold_on = 31;

    public static final int loading_animation = 32;

    public static final int net_loading_animation = 33;

    public static final int pop_enter_anim = 34;

    public static final int pop_hidden_anim = 35;

    public static final int quit_fullscreen = 36;

    public static final int slide_in_bottom = 37;

    public static final int slide_out_bottom = 38;

    public static final int start_fullscreen = 39;
  }
  /**
   * Numbering continues from the last anim value (39), so 40 to 47 here overlap no anim constant.
   * Names are in sorted order like the other groups.
   */
  public static final class array {

    public static final int lunar_first_of_month = 40;

    public static final int lunar_str = 41;

    public static final int month_string_array = 42;

    public static final int solar_festival = 43;

    public static final int solar_term = 44;

    public static final int special_festivals = 45;

    public static final int tradition_festival = 46;

    public static final int week_string_array = 47;
  }
  /**
   * This group starts at 777, leaving 48 to 776 unused among the shown fields. The sort is by
   * character code, which is why useCompatPadding (capital C) comes before use_type (underscore).
   */
  public static final class attr {

    /**
     * Values rise by one per field, up to 844 for the last entry.
     */
    public static final int titleEnabled = 777;

    public static final int titleMargin = 778;

    public static final int titleMarginBottom = 779;

    public static final int titleMarginEnd = 780;

    public static final int titleMarginStart = 781;

    public static final int titleMarginTop = 782;

    public static final int titleMargins = 783;

    public static final int titleTextAppearance = 784;

    public static final int titleTextColor = 785;

    public static final int titleTextStyle = 786;

    public static final int toolbarId = 787;

    public static final int toolbarNavigationButtonStyle = 788;

    public static final int toolbarStyle = 789;

    public static final int tooltipForegroundColor = 790;

    public static final int tooltipFrameBackground = 791;

    public static final int tooltipText = 792;

    public static final int touchAnchorId = 793;

    public static final int touchAnchorSide = 794;

    public static final int touchRegionId = 795;

    public static final int track = 796;

    public static final int trackTint = 797;

    public static final int trackTintMode = 798;

    public static final int transitionDisable = 799;

    public static final int transitionEasing = 800;

    public static final int transitionFlags = 801;

    public static final int transitionPathRotate = 802;

    public static final int triggerId = 803;

    public static final int triggerReceiver = 804;

    public static final int triggerSlack = 805;

    public static final int ttcIndex = 806;

    public static final int useCompatPadding = 807;

    public static final int use_type = 808;

    public static final int viewInflaterClass = 809;

    public static final int visibilityMode = 810;

    public static final int voiceIcon = 811;

    public static final int warmth = 812;

    public static final int waveDecay = 813;

    public static final int waveOffset = 814;

    public static final int wavePeriod = 815;

    public static final int waveShape = 816;

    public static final int waveVariesBy = 817;

    public static final int week_background = 818;

    public static final int week_bar_height = 819;

    public static final int week_bar_view = 820;

    public static final int week_line_background = 821;

    public static final int week_line_margin = 822;

    public static final int week_start_with = 823;

    public static final int week_text_color = 824;

    public static final int week_text_size = 825;

    public static final int week_view = 826;

    public static final int week_view_scrollable = 827;

    public static final int windowActionBar = 828;

    public static final int windowActionBarOverlay = 829;

    public static final int windowActionModeOverlay = 830;

    public static final int windowFixedHeightMajor = 831;

    public static final int windowFixedHeightMinor = 832;

    public static final int windowFixedWidthMajor = 833;

    public static final int windowFixedWidthMinor = 834;

    public static final int windowMinWidthMajor = 835;

    public static final int windowMinWidthMinor = 836;

    public static final int windowNoTitle = 837;

    public static final int year_view_background = 838;

    public static final int year_view_day_text_color = 839;

    public static final int year_view_day_text_size = 840;

    public static final int year_view_month_text_color = 841;

    public static final int year_view_month_text_size = 842;

    public static final int year_view_scheme_color = 843;

    public static final int year_view_scrollable = 844;
  }
}
