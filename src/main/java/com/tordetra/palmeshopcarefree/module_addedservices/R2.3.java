package com.tordetra.palmeshopcarefree.module_addedservices;

/**
 * Every field here is a static final int with a literal initializer, so it is a compile-time
 * constant. Java copies its value into each class that reads it, which means a changed number only
 * reaches callers after they are recompiled. The fields can also appear in annotation elements and
 * switch case labels, which need constant expressions.
 */
public final class R2 {
  public static final class bool {

    /**
     * Within each nested class, the names ascend in plain character-code order and the values
     * ascend with them by exactly one. No value is skipped. Here the run is 845 to 853, which is
     * 853 - 845 + 1 = 9 entries for 9 fields. Inserting a name means renumbering everything after
     * it in this group. The groups that follow would shift too.
     */
    public static final int abc_action_bar_embed_tabs=845;

    public static final int abc_action_bar_embed_tabs_pre_jb=846;

    public static final int abc_action_bar_expanded_action_views_exclusive=847;

    public static final int abc_allow_stacked_button_bar=848;

    public static final int abc_config_actionMenuItemAllCaps=849;

    public static final int abc_config_allowActionMenuItemTextWithIcon=850;

    public static final int abc_config_closeDialogWhenTouchOutside=851;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=852;

    /**
     * This is the last bool entry, at 853, and color starts right after it at 854. A new bool
     * value of 854 would duplicate R2.color.B8B8B8. Code that branches on these ints could then no
     * longer tell the two apart.
     */
    public static final int mtrl_btn_textappearance_all_caps=853;


  }

  /**
   * The color range is 854 to 1037, which is 1037 - 854 + 1 = 184 entries, one per field with no
   * gaps. It picks up one past the last bool value. The three groups shown never share a number.
   */
  public static final class color {

    /**
     * Names that begin with an uppercase letter sort first, because 'B' (66) comes before '_' (95)
     * and 'a' (97) in character-code order. That is why these four take the lowest color values.
     */
    public static final int B8B8B8=854;

    public static final int DDDDDD=855;

    public static final int E3E3E3=856;

    public static final int F8F8F8=857;

    /**
     * The leading double underscore puts this block after the uppercase names and before every
     * lowercase name. In character-code order, '_' falls between 'Z' and 'a'. Renaming these
     * fields to drop the prefix would move them in the sequence and shift every value between.
     */
    public static final int __picker_black_40=858;

    public static final int __picker_common_primary=859;

    public static final int __picker_item_photo_border_n=860;

    public static final int __picker_item_photo_border_selected=861;

    public static final int __picker_pager_bg=862;

    public static final int __picker_selected_bg=863;

    public static final int __picker_text_120=864;

    public static final int __picker_text_40=865;

    public static final int __picker_text_80=866;

    public static final int abc_background_cache_hint_selector_material_dark=867;

    public static final int abc_background_cache_hint_selector_material_light=868;

    public static final int abc_btn_colored_borderless_text_material=869;

    public static final int abc_btn_colored_text_material=870;

    public static final int abc_color_highlight_material=871;

    public static final int abc_decor_view_status_guard=872;

    public static final int abc_decor_view_status_guard_light=873;

    public static final int abc_hint_foreground_material_dark=874;

    public static final int abc_hint_foreground_material_light=875;

    public static final int abc_input_method_navigation_guard=876;

    public static final int abc_primary_text_disable_only_material_dark=877;

    public static final int abc_primary_text_disable_only_material_light=878;

    public static final int abc_primary_text_material_dark=879;

    public static final int abc_primary_text_material_light=880;

    public static final int abc_search_url_text=881;

    public static final int abc_search_url_text_normal=882;

    public static final int abc_search_url_text_pressed=883;

    public static final int abc_search_url_text_selected=884;

    public static final int abc_secondary_text_material_dark=885;

    public static final int abc_secondary_text_material_light=886;

    public static final int abc_tint_btn_checkable=887;

    public static final int abc_tint_default=888;

    public static final int abc_tint_edittext=889;

    public static final int abc_tint_seek_thumb=890;

    public static final int abc_tint_spinner=891;

    public static final int abc_tint_switch_thumb=892;

    public static final int abc_tint_switch_track=893;

    public static final int accent_material_dark=894;

    public static final int accent_material_light=895;

    public static final int androidx_core_ripple_material_light=896;

    public static final int androidx_core_secondary_text_default_material_light=897;

    public static final int background_floating_material_dark=898;

    public static final int background_floating_material_light=899;

    public static final int background_material_dark=900;

    public static final int background_material_light=901;

    /**
     * In this order, bgColor_default and bgColor_overlay come before bg_color, because 'C' (67)
     * sorts before '_' (95). An alphabetical sort that ignores case would put them the other way
     * around and give different values.
     */
    public static final int bgColor_default=902;

    public static final int bgColor_overlay=903;

    public static final int bg_color=904;

    public static final int blue=905;

    public static final int bright_foreground_disabled_material_dark=906;

    public static final int bright_foreground_disabled_material_light=907;

    public static final int bright_foreground_inverse_material_dark=908;

    public static final int bright_foreground_inverse_material_light=909;

    public static final int bright_foreground_material_dark=910;

    public static final int bright_foreground_material_light=911;

    public static final int button_material_dark=912;

    public static final int button_material_light=913;

    public static final int cardview_dark_background=914;

    public static final int cardview_light_background=915;

    public static final int cardview_shadow_end_color=916;

    public static final int cardview_shadow_start_color=917;

    public static final int common_color=918;

    public static final int crop__button_bar=919;

    public static final int crop__button_text=920;

    public static final int crop__selector_focused=921;

    public static final int crop__selector_pressed=922;

    public static final int design_bottom_navigation_shadow_color=923;

    public static final int design_default_color_primary=924;

    public static final int design_default_color_primary_dark=925;

    public static final int design_error=926;

    public static final int design_fab_shadow_end_color=927;

    public static final int design_fab_shadow_mid_color=928;

    public static final int design_fab_shadow_start_color=929;

    public static final int design_fab_stroke_end_inner_color=930;

    public static final int design_fab_stroke_end_outer_color=931;

    public static final int design_fab_stroke_top_inner_color=932;

    public static final int design_fab_stroke_top_outer_color=933;

    public static final int design_snackbar_background_color=934;

    public static final int design_textinput_error_color_dark=935;

    public static final int design_textinput_error_color_light=936;

    public static final int design_tint_password_toggle=937;

    public static final int dialog_pro_color=938;

    public static final int dim_foreground_disabled_material_dark=939;

    public static final int dim_foreground_disabled_material_light=940;

    public static final int dim_foreground_material_dark=941;

    public static final int dim_foreground_material_light=942;

    public static final int error_color_material_dark=943;

    public static final int error_color_material_light=944;

    public static final int foreground_material_dark=945;

    public static final int foreground_material_light=946;

    public static final int green=947;

    public static final int highlighted_text_material_dark=948;

    public static final int highlighted_text_material_light=949;

    public static final int hint_foreground_material_dark=950;

    public static final int hint_foreground_material_light=951;

    public static final int material_blue_grey_800=952;

    public static final int material_blue_grey_900=953;

    public static final int material_blue_grey_950=954;

    public static final int material_deep_teal_200=955;

    public static final int material_deep_teal_500=956;

    public static final int material_grey_100=957;

    public static final int material_grey_300=958;

    public static final int material_grey_50=959;

    public static final int material_grey_600=960;

    public static final int material_grey_800=961;

    public static final int material_grey_850=962;

    public static final int material_grey_900=963;

    public static final int mtrl_bottom_nav_colored_item_tint=964;

    public static final int mtrl_bottom_nav_item_tint=965;

    public static final int mtrl_btn_bg_color_disabled=966;

    public static final int mtrl_btn_bg_color_selector=967;

    public static final int mtrl_btn_ripple_color=968;

    public static final int mtrl_btn_stroke_color_selector=969;

    public static final int mtrl_btn_text_btn_ripple_color=970;

    public static final int mtrl_btn_text_color_disabled=971;

    public static final int mtrl_btn_text_color_selector=972;

    public static final int mtrl_btn_transparent_bg_color=973;

    public static final int mtrl_chip_background_color=974;

    public static final int mtrl_chip_close_icon_tint=975;

    public static final int mtrl_chip_ripple_color=976;

    public static final int mtrl_chip_text_color=977;

    public static final int mtrl_fab_ripple_color=978;

    public static final int mtrl_scrim_color=979;

    public static final int mtrl_tabs_colored_ripple_color=980;

    public static final int mtrl_tabs_icon_color_selector=981;

    public static final int mtrl_tabs_icon_color_selector_colored=982;

    public static final int mtrl_tabs_legacy_text_color_selector=983;

    public static final int mtrl_tabs_ripple_color=984;

    public static final int mtrl_text_btn_text_color_selector=985;

    public static final int mtrl_textinput_default_box_stroke_color=986;

    public static final int mtrl_textinput_disabled_color=987;

    public static final int mtrl_textinput_filled_box_default_background_color=988;

    public static final int mtrl_textinput_hovered_box_stroke_color=989;

    public static final int notification_action_color_filter=990;

    public static final int notification_icon_bg_color=991;

    public static final int notification_material_background_media_default_color=992;

    public static final int orange=993;

    public static final int orange_deep=994;

    public static final int pickerview_bg_topbar=995;

    public static final int pickerview_timebtn_nor=996;

    public static final int pickerview_timebtn_pre=997;

    public static final int pickerview_topbar_title=998;

    public static final int pickerview_wheelview_textcolor_center=999;

    public static final int pickerview_wheelview_textcolor_divider=1000;

    public static final int pickerview_wheelview_textcolor_out=1001;

    public static final int pink=1002;

    public static final int primary_dark_material_dark=1003;

    public static final int primary_dark_material_light=1004;

    public static final int primary_material_dark=1005;

    public static final int primary_material_light=1006;

    public static final int primary_text_default_material_dark=1007;

    public static final int primary_text_default_material_light=1008;

    public static final int primary_text_disabled_material_dark=1009;

    public static final int primary_text_disabled_material_light=1010;

    public static final int red=1011;

    public static final int result_view=1012;

    public static final int ripple_material_dark=1013;

    public static final int ripple_material_light=1014;

    public static final int secondary_text_default_material_dark=1015;

    public static final int secondary_text_default_material_light=1016;

    public static final int secondary_text_disabled_material_dark=1017;

    public static final int secondary_text_disabled_material_light=1018;

    public static final int switch_thumb_disabled_material_dark=1019;

    public static final int switch_thumb_disabled_material_light=1020;

    public static final int switch_thumb_material_dark=1021;

    public static final int switch_thumb_material_light=1022;

    public static final int switch_thumb_normal_material_dark=1023;

    public static final int switch_thumb_normal_material_light=1024;

    public static final int text_black=1025;

    public static final int text_gray_2=1026;

    public static final int text_gray_3=1027;

    public static final int text_gray_6=1028;

    public static final int text_gray_9=1029;

    public static final int title_color=1030;

    public static final int title_color_1=1031;

    public static final int tooltip_background_dark=1032;

    public static final int tooltip_background_light=1033;

    public static final int transparent=1034;

    public static final int white=1035;

    public static final int white_pressed=1036;

    /**
     * This is the last color entry, at 1037. Any added color past this point would take 1038
     * onward. Those values must stay clear of every other group's range.
     */
    public static final int yellow=1037;


  }

  /**
   * The attr range is 48 to 304, which is 304 - 48 + 1 = 257 entries. It sits entirely below the
   * bool and color ranges, so these values never match a bool or color value.
   */
  public static final class attr {

    /**
     * The attr group follows the same rule as the others: one more per field, ordered by character
     * code. A field added or removed anywhere in this list changes the value of every later attr
     * field.
     */
    public static final int actionBarDivider=48;

    public static final int actionBarItemBackground=49;

    public static final int actionBarPopupTheme=50;

    public static final int actionBarSize=51;

    public static final int actionBarSplitStyle=52;

    public static final int actionBarStyle=53;

    public static final int actionBarTabBarStyle=54;

    public static final int actionBarTabStyle=55;

    public static final int actionBarTabTextStyle=56;

    public static final int actionBarTheme=57;

    public static final int actionBarWidgetTheme=58;

    public static final int actionButtonStyle=59;

    public static final int actionDropDownStyle=60;

    public static final int actionLayout=61;

    public static final int actionMenuTextAppearance=62;

    public static final int actionMenuTextColor=63;

    public static final int actionModeBackground=64;

    public static final int actionModeCloseButtonStyle=65;

    public static final int actionModeCloseDrawable=66;

    public static final int actionModeCopyDrawable=67;

    public static final int actionModeCutDrawable=68;

    public static final int actionModeFindDrawable=69;

    public static final int actionModePasteDrawable=70;

    public static final int actionModePopupWindowStyle=71;

    public static final int actionModeSelectAllDrawable=72;

    public static final int actionModeShareDrawable=73;

    public static final int actionModeSplitBackground=74;

    public static final int actionModeStyle=75;

    public static final int actionModeWebSearchDrawable=76;

    public static final int actionOverflowButtonStyle=77;

    public static final int actionOverflowMenuStyle=78;

    public static final int actionProviderClass=79;

    public static final int actionViewClass=80;

    public static final int activityChooserViewStyle=81;

    public static final int alertDialogButtonGroupStyle=82;

    public static final int alertDialogCenterButtons=83;

    public static final int alertDialogStyle=84;

    public static final int alertDialogTheme=85;

    public static final int allowStacking=86;

    public static final int alpha=87;

    public static final int alphabeticModifiers=88;

    public static final int altSrc=89;

    public static final int animate_relativeTo=90;

    public static final int applyMotionScene=91;

    public static final int arcMode=92;

    public static final int arrowHeadLength=93;

    public static final int arrowShaftLength=94;

    public static final int attributeName=95;

    public static final int autoCompleteTextViewStyle=96;

    public static final int autoSizeMaxTextSize=97;

    public static final int autoSizeMinTextSize=98;

    public static final int autoSizePresetSizes=99;

    public static final int autoSizeStepGranularity=100;

    public static final int autoSizeTextType=101;

    public static final int autoTransition=102;

    public static final int background=103;

    public static final int backgroundSplit=104;

    public static final int backgroundStacked=105;

    public static final int backgroundTint=106;

    public static final int backgroundTintMode=107;

    public static final int barLength=108;

    public static final int barrierAllowsGoneWidgets=109;

    public static final int barrierDirection=110;

    public static final int barrierMargin=111;

    public static final int behavior_autoHide=112;

    public static final int behavior_fitToContents=113;

    public static final int behavior_hideable=114;

    public static final int behavior_overlapTop=115;

    public static final int behavior_peekHeight=116;

    public static final int behavior_skipCollapsed=117;

    public static final int borderWidth=118;

    public static final int borderlessButtonStyle=119;

    public static final int bottomAppBarStyle=120;

    public static final int bottomNavigationStyle=121;

    public static final int bottomSheetDialogTheme=122;

    public static final int bottomSheetStyle=123;

    public static final int boxBackgroundColor=124;

    public static final int boxBackgroundMode=125;

    public static final int boxCollapsedPaddingTop=126;

    public static final int boxCornerRadiusBottomEnd=127;

    public static final int boxCornerRadiusBottomStart=128;

    public static final int boxCornerRadiusTopEnd=129;

    public static final int boxCornerRadiusTopStart=130;

    public static final int boxStrokeColor=131;

    public static final int boxStrokeWidth=132;

    public static final int brightness=133;

    public static final int buttonBarButtonStyle=134;

    public static final int buttonBarNegativeButtonStyle=135;

    public static final int buttonBarNeutralButtonStyle=136;

    public static final int buttonBarPositiveButtonStyle=137;

    public static final int buttonBarStyle=138;

    public static final int buttonCompat=139;

    public static final int buttonGravity=140;

    public static final int buttonIconDimen=141;

    public static final int buttonPanelSideLayout=142;

    public static final int buttonStyle=143;

    public static final int buttonStyleSmall=144;

    public static final int buttonTint=145;

    public static final int buttonTintMode=146;

    public static final int calendar_content_view_id=147;

    public static final int calendar_height=148;

    public static final int calendar_padding=149;

    public static final int calendar_show_mode=150;

    public static final int cardBackgroundColor=151;

    public static final int cardCornerRadius=152;

    public static final int cardElevation=153;

    public static final int cardMaxElevation=154;

    public static final int cardPreventCornerOverlap=155;

    public static final int cardUseCompatPadding=156;

    public static final int cardViewStyle=157;

    public static final int chainUseRtl=158;

    public static final int checkboxStyle=159;

    public static final int checkedChip=160;

    public static final int checkedIcon=161;

    public static final int checkedIconEnabled=162;

    public static final int checkedIconVisible=163;

    public static final int checkedTextViewStyle=164;

    public static final int chipBackgroundColor=165;

    public static final int chipCornerRadius=166;

    public static final int chipEndPadding=167;

    public static final int chipGroupStyle=168;

    public static final int chipIcon=169;

    public static final int chipIconEnabled=170;

    public static final int chipIconSize=171;

    public static final int chipIconTint=172;

    public static final int chipIconVisible=173;

    public static final int chipMinHeight=174;

    public static final int chipSpacing=175;

    public static final int chipSpacingHorizontal=176;

    public static final int chipSpacingVertical=177;

    public static final int chipStandaloneStyle=178;

    public static final int chipStartPadding=179;

    public static final int chipStrokeColor=180;

    public static final int chipStrokeWidth=181;

    public static final int chipStyle=182;

    public static final int circleRadius=183;

    public static final int clickAction=184;

    public static final int closeIcon=185;

    public static final int closeIconEnabled=186;

    public static final int closeIconEndPadding=187;

    public static final int closeIconSize=188;

    public static final int closeIconStartPadding=189;

    public static final int closeIconTint=190;

    public static final int closeIconVisible=191;

    public static final int closeItemLayout=192;

    public static final int collapseContentDescription=193;

    public static final int collapseIcon=194;

    public static final int collapsedTitleGravity=195;

    public static final int collapsedTitleTextAppearance=196;

    /**
     * R2.attr.color is an int field, not the nested class R2.color. Both names are legal only
     * because they live in different scopes. An unqualified "color" inside attr refers to this
     * field.
     */
    public static final int color=197;

    public static final int colorAccent=198;

    public static final int colorBackgroundFloating=199;

    public static final int colorButtonNormal=200;

    public static final int colorControlActivated=201;

    public static final int colorControlHighlight=202;

    public static final int colorControlNormal=203;

    public static final int colorError=204;

    public static final int colorPrimary=205;

    public static final int colorPrimaryDark=206;

    public static final int colorSecondary=207;

    public static final int colorSwitchThumbNormal=208;

    public static final int commitIcon=209;

    /**
     * constraintSet, constraintSetEnd and constraintSetStart come before
     * constraint_referenced_ids, because 'S' (83) sorts before '_' (95). constraints then follows
     * constraint_referenced_tags, because 's' (115) sorts after '_'.
     */
    public static final int constraintSet=210;

    public static final int constraintSetEnd=211;

    public static final int constraintSetStart=212;

    public static final int constraint_referenced_ids=213;

    public static final int constraint_referenced_tags=214;

    public static final int constraints=215;

    public static final int content=216;

    public static final int contentDescription=217;

    public static final int contentInsetEnd=218;

    public static final int contentInsetEndWithActions=219;

    public static final int contentInsetLeft=220;

    public static final int contentInsetRight=221;

    public static final int contentInsetStart=222;

    public static final int contentInsetStartWithNavigation=223;

    public static final int contentPadding=224;

    public static final int contentPaddingBottom=225;

    public static final int contentPaddingLeft=226;

    public static final int contentPaddingRight=227;

    public static final int contentPaddingTop=228;

    public static final int contentScrim=229;

    public static final int contrast=230;

    public static final int controlBackground=231;

    public static final int coordinatorLayoutStyle=232;

    public static final int cornerRadius=233;

    /**
     * The corner_ fields come after cornerRadius for the same reason: an uppercase letter sorts
     * before the underscore.
     */
    public static final int corner_color=234;

    public static final int corner_gravity=235;

    public static final int corner_width=236;

    public static final int counterEnabled=237;

    public static final int counterMaxLength=238;

    public static final int counterOverflowTextAppearance=239;

    public static final int counterTextAppearance=240;

    public static final int cropImageStyle=241;

    public static final int crossfade=242;

    public static final int currentState=243;

    /**
     * The current_ fields come after currentState, and default_status comes after defaultState. An
     * uppercase letter right after a shared prefix always places the camel-case name first.
     */
    public static final int current_day_lunar_text_color=244;

    public static final int current_day_text_color=245;

    public static final int current_month_lunar_text_color=246;

    public static final int current_month_text_color=247;

    public static final int curveFit=248;

    public static final int customBoolean=249;

    public static final int customColorDrawableValue=250;

    public static final int customColorValue=251;

    public static final int customDimension=252;

    public static final int customFloatValue=253;

    public static final int customIntegerValue=254;

    public static final int customNavigationLayout=255;

    public static final int customPixelDimension=256;

    public static final int customStringValue=257;

    public static final int day_text_size=258;

    public static final int defaultDuration=259;

    public static final int defaultQueryHint=260;

    public static final int defaultState=261;

    public static final int default_status=262;

    public static final int deltaPolarAngle=263;

    public static final int deltaPolarRadius=264;

    public static final int deriveConstraintsFrom=265;

    public static final int dialogCornerRadius=266;

    public static final int dialogPreferredPadding=267;

    public static final int dialogTheme=268;

    public static final int displayOptions=269;

    public static final int divider=270;

    public static final int dividerHorizontal=271;

    public static final int dividerPadding=272;

    public static final int dividerVertical=273;

    public static final int dragDirection=274;

    public static final int dragScale=275;

    public static final int dragThreshold=276;

    public static final int drawPath=277;

    public static final int drawableBottomCompat=278;

    public static final int drawableEndCompat=279;

    public static final int drawableLeftCompat=280;

    public static final int drawableRightCompat=281;

    public static final int drawableSize=282;

    public static final int drawableStartCompat=283;

    public static final int drawableTint=284;

    public static final int drawableTintMode=285;

    public static final int drawableTopCompat=286;

    public static final int drawerArrowStyle=287;

    /**
     * dropDownListViewStyle (288) comes before dropdownListPreferredItemHeight (289), because 'D'
     * (68) sorts before 'd' (100). The two names differ only in that letter's case, so a
     * case-insensitive lookup could not tell them apart.
     */
    public static final int dropDownListViewStyle=288;

    public static final int dropdownListPreferredItemHeight=289;

    public static final int duration=290;

    public static final int editTextBackground=291;

    public static final int editTextColor=292;

    public static final int editTextStyle=293;

    public static final int elevation=294;

    public static final int emptyVisibility=295;

    public static final int enforceMaterialTheme=296;

    public static final int enforceTextAppearance=297;

    public static final int errorEnabled=298;

    public static final int errorTextAppearance=299;

    public static final int expandActivityOverflowButtonDrawable=300;

    public static final int expanded=301;

    public static final int expandedTitleGravity=302;

    public static final int expandedTitleMargin=303;

    /**
     * This is the last attr entry, at 304. The group ends well below 845, where bool begins, so
     * entries could be added here without colliding with the later groups. Each added name still
     * renumbers the attr fields that sort after it.
     */
    public static final int expandedTitleMarginBottom=304;


  }
}
