package com.tordetra.palmeshopcarefree.module_login;

/**
 * Every field below is a static final int with a literal initializer, so each one is a
 * compile-time constant. Java copies the number into every class that reads it, and a changed
 * value reaches those classes only when they are recompiled. Because the values are constant
 * expressions, they can serve as switch case labels and annotation arguments.
 */
public final class R2 {

  /**
   * This group has 51 constants numbered 2115 through 2165 with no gap, and each number appears
   * once. Each value is a fixed literal, not a position, so inserting or reordering lines
   * renumbers nothing. Any new entry needs its own number by hand.
   */
  public static final class style {

    /**
     * The first value of the group is 2115. Entries run upward by one per line in source order,
     * ending at 2165 for the last line.
     */
    public static final int ActivityTranslucent = 2115;

    public static final int AlertDialogStyle = 2116;

    public static final int AlertDialog_AppCompat = 2117;

    public static final int AlertDialog_AppCompat_Light = 2118;

    public static final int Animation_AppCompat_Dialog = 2119;

    public static final int Animation_AppCompat_DropDownUp = 2120;

    public static final int Animation_AppCompat_Tooltip = 2121;

    public static final int Animation_Design_BottomSheetDialog = 2122;

    public static final int Base_AlertDialog_AppCompat = 2123;

    public static final int Base_AlertDialog_AppCompat_Light = 2124;

    public static final int Base_Animation_AppCompat_Dialog = 2125;

    public static final int Base_Animation_AppCompat_DropDownUp = 2126;

    public static final int Base_Animation_AppCompat_Tooltip = 2127;

    public static final int Base_CardView = 2128;

    public static final int Base_DialogWindowTitleBackground_AppCompat = 2129;

    public static final int Base_DialogWindowTitle_AppCompat = 2130;

    public static final int Base_TextAppearance_AppCompat = 2131;

    public static final int Base_TextAppearance_AppCompat_Body1 = 2132;

    public static final int Base_TextAppearance_AppCompat_Body2 = 2133;

    public static final int Base_TextAppearance_AppCompat_Button = 2134;

    public static final int Base_TextAppearance_AppCompat_Caption = 2135;

    public static final int Base_TextAppearance_AppCompat_Display1 = 2136;

    public static final int Base_TextAppearance_AppCompat_Display2 = 2137;

    public static final int Base_TextAppearance_AppCompat_Display3 = 2138;

    public static final int Base_TextAppearance_AppCompat_Display4 = 2139;

    public static final int Base_TextAppearance_AppCompat_Headline = 2140;

    public static final int Base_TextAppearance_AppCompat_Inverse = 2141;

    public static final int Base_TextAppearance_AppCompat_Large = 2142;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2143;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2144;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2145;

    public static final int Base_TextAppearance_AppCompat_Medium = 2146;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2147;

    public static final int Base_TextAppearance_AppCompat_Menu = 2148;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 2149;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2150;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2151;

    public static final int Base_TextAppearance_AppCompat_Small = 2152;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2153;

    public static final int Base_TextAppearance_AppCompat_Subhead = 2154;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2155;

    public static final int Base_TextAppearance_AppCompat_Title = 2156;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2157;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 2158;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2159;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2160;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2161;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2162;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2163;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2164;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2165;
  }

  /**
   * This group has 304 constants covering 3315 through 3618, and each number in that span is used
   * exactly once. The whole span lies above the 2115 to 2165 span of the other group, so a given
   * number belongs to only one of the two groups.
   */
  public static final class styleable {

    /**
     * Values rise by one per line from here, except in the three places noted further down. Code
     * that walks these fields expecting ascending numbers in source order would trip on those
     * places.
     */
    public static final int MaterialButton_android_insetBottom = 3315;

    public static final int MaterialButton_android_insetLeft = 3316;

    public static final int MaterialButton_android_insetRight = 3317;

    public static final int MaterialButton_android_insetTop = 3318;

    /**
     * The backgroundTint suffix appears again under ViewBackgroundHelper_ with 3608. These are two
     * distinct constants, 3319 here and 3608 there, and neither stands in for the other.
     */
    public static final int MaterialButton_backgroundTint = 3319;

    public static final int MaterialButton_backgroundTintMode = 3320;

    public static final int MaterialButton_cornerRadius = 3321;

    public static final int MaterialButton_icon = 3322;

    public static final int MaterialButton_iconGravity = 3323;

    public static final int MaterialButton_iconPadding = 3324;

    public static final int MaterialButton_iconSize = 3325;

    public static final int MaterialButton_iconTint = 3326;

    public static final int MaterialButton_iconTintMode = 3327;

    public static final int MaterialButton_rippleColor = 3328;

    public static final int MaterialButton_strokeColor = 3329;

    public static final int MaterialButton_strokeWidth = 3330;

    /**
     * The name ends like MaterialButton_strokeColor, but the value differs: 3331 here against 3329
     * there. The whole name, prefix included, picks the number, so swapping one prefix for another
     * changes the value read.
     */
    public static final int MaterialCardView_strokeColor = 3331;

    public static final int MaterialCardView_strokeWidth = 3332;

    /**
     * MaterialComponentsTheme_ entries take 3333 to 3364, 32 consecutive values, following
     * MaterialCardView_ at 3331 and 3332.
     */
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 3333;

    public static final int MaterialComponentsTheme_bottomSheetStyle = 3334;

    public static final int MaterialComponentsTheme_chipGroupStyle = 3335;

    public static final int MaterialComponentsTheme_chipStandaloneStyle = 3336;

    public static final int MaterialComponentsTheme_chipStyle = 3337;

    public static final int MaterialComponentsTheme_colorAccent = 3338;

    public static final int MaterialComponentsTheme_colorBackgroundFloating = 3339;

    public static final int MaterialComponentsTheme_colorPrimary = 3340;

    public static final int MaterialComponentsTheme_colorPrimaryDark = 3341;

    public static final int MaterialComponentsTheme_colorSecondary = 3342;

    public static final int MaterialComponentsTheme_editTextStyle = 3343;

    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 3344;

    public static final int MaterialComponentsTheme_materialButtonStyle = 3345;

    public static final int MaterialComponentsTheme_materialCardViewStyle = 3346;

    public static final int MaterialComponentsTheme_navigationViewStyle = 3347;

    public static final int MaterialComponentsTheme_scrimBackground = 3348;

    public static final int MaterialComponentsTheme_snackbarButtonStyle = 3349;

    public static final int MaterialComponentsTheme_tabStyle = 3350;

    public static final int MaterialComponentsTheme_textAppearanceBody1 = 3351;

    public static final int MaterialComponentsTheme_textAppearanceBody2 = 3352;

    public static final int MaterialComponentsTheme_textAppearanceButton = 3353;

    public static final int MaterialComponentsTheme_textAppearanceCaption = 3354;

    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 3355;

    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 3356;

    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 3357;

    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 3358;

    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 3359;

    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 3360;

    public static final int MaterialComponentsTheme_textAppearanceOverline = 3361;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 3362;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 3363;

    public static final int MaterialComponentsTheme_textInputStyle = 3364;

    public static final int MenuGroup_android_checkableBehavior = 3365;

    public static final int MenuGroup_android_enabled = 3366;

    public static final int MenuGroup_android_id = 3367;

    public static final int MenuGroup_android_menuCategory = 3368;

    public static final int MenuGroup_android_orderInCategory = 3369;

    public static final int MenuGroup_android_visible = 3370;

    /**
     * MenuItem_ entries take 3371 to 3393, 23 consecutive values. The six MenuGroup_ entries just
     * above end at 3370.
     */
    public static final int MenuItem_actionLayout = 3371;

    public static final int MenuItem_actionProviderClass = 3372;

    public static final int MenuItem_actionViewClass = 3373;

    public static final int MenuItem_alphabeticModifiers = 3374;

    public static final int MenuItem_android_alphabeticShortcut = 3375;

    public static final int MenuItem_android_checkable = 3376;

    public static final int MenuItem_android_checked = 3377;

    public static final int MenuItem_android_enabled = 3378;

    public static final int MenuItem_android_icon = 3379;

    public static final int MenuItem_android_id = 3380;

    public static final int MenuItem_android_menuCategory = 3381;

    public static final int MenuItem_android_numericShortcut = 3382;

    public static final int MenuItem_android_onClick = 3383;

    public static final int MenuItem_android_orderInCategory = 3384;

    public static final int MenuItem_android_title = 3385;

    public static final int MenuItem_android_titleCondensed = 3386;

    public static final int MenuItem_android_visible = 3387;

    public static final int MenuItem_contentDescription = 3388;

    public static final int MenuItem_iconTint = 3389;

    public static final int MenuItem_iconTintMode = 3390;

    public static final int MenuItem_numericModifiers = 3391;

    public static final int MenuItem_showAsAction = 3392;

    public static final int MenuItem_tooltipText = 3393;

    public static final int MenuView_android_headerBackground = 3394;

    public static final int MenuView_android_horizontalDivider = 3395;

    public static final int MenuView_android_itemBackground = 3396;

    public static final int MenuView_android_itemIconDisabledAlpha = 3397;

    public static final int MenuView_android_itemTextAppearance = 3398;

    public static final int MenuView_android_verticalDivider = 3399;

    public static final int MenuView_android_windowAnimationStyle = 3400;

    public static final int MenuView_preserveIconSpacing = 3401;

    public static final int MenuView_subMenuArrow = 3402;

    public static final int NavigationView_android_background = 3403;

    public static final int NavigationView_android_fitsSystemWindows = 3404;

    public static final int NavigationView_android_maxWidth = 3405;

    /**
     * SnackbarLayout_elevation uses the same suffix with 3468. Only the prefix tells the two
     * apart.
     */
    public static final int NavigationView_elevation = 3406;

    public static final int NavigationView_headerLayout = 3407;

    /**
     * NavigationView_itemBackground holds 3408, while MenuView_android_itemBackground holds 3396.
     * The shared tail of the name does not make the numbers equal.
     */
    public static final int NavigationView_itemBackground = 3408;

    public static final int NavigationView_itemHorizontalPadding = 3409;

    public static final int NavigationView_itemIconPadding = 3410;

    public static final int NavigationView_itemIconTint = 3411;

    public static final int NavigationView_itemTextAppearance = 3412;

    public static final int NavigationView_itemTextColor = 3413;

    public static final int NavigationView_menu = 3414;

    /**
     * This field holds 3418, yet it sits before the PopupWindow_ entries holding 3415 to 3417.
     * Numbers follow the grouping by the prefix before the last part of the name, not the line
     * order, so the four values together still fill 3415 through 3418 without a gap.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 3418;

    public static final int PopupWindow_android_popupAnimationStyle = 3415;

    public static final int PopupWindow_android_popupBackground = 3416;

    public static final int PopupWindow_overlapAnchor = 3417;

    public static final int RecycleListView_paddingBottomNoButtons = 3419;

    public static final int RecycleListView_paddingTopNoTitle = 3420;

    public static final int RecyclerView_android_descendantFocusability = 3421;

    public static final int RecyclerView_android_orientation = 3422;

    public static final int RecyclerView_fastScrollEnabled = 3423;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3424;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 3425;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 3426;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 3427;

    public static final int RecyclerView_layoutManager = 3428;

    public static final int RecyclerView_reverseLayout = 3429;

    public static final int RecyclerView_spanCount = 3430;

    public static final int RecyclerView_stackFromEnd = 3431;

    /**
     * RoundedImageView_ entries take 3432 to 3444, 13 consecutive values, starting right after
     * RecyclerView_stackFromEnd at 3431.
     */
    public static final int RoundedImageView_android_scaleType = 3432;

    public static final int RoundedImageView_riv_border_color = 3433;

    public static final int RoundedImageView_riv_border_width = 3434;

    public static final int RoundedImageView_riv_corner_radius = 3435;

    public static final int RoundedImageView_riv_corner_radius_bottom_left = 3436;

    public static final int RoundedImageView_riv_corner_radius_bottom_right = 3437;

    public static final int RoundedImageView_riv_corner_radius_top_left = 3438;

    public static final int RoundedImageView_riv_corner_radius_top_right = 3439;

    public static final int RoundedImageView_riv_mutate_background = 3440;

    public static final int RoundedImageView_riv_oval = 3441;

    public static final int RoundedImageView_riv_tile_mode = 3442;

    public static final int RoundedImageView_riv_tile_mode_x = 3443;

    public static final int RoundedImageView_riv_tile_mode_y = 3444;

    public static final int ScrimInsetsFrameLayout_insetForeground = 3445;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 3446;

    public static final int ScrollingViewBehavior_Params_behavior_overlapTop = 3447;

    public static final int SearchView_android_focusable = 3448;

    public static final int SearchView_android_imeOptions = 3449;

    public static final int SearchView_android_inputType = 3450;

    public static final int SearchView_android_maxWidth = 3451;

    public static final int SearchView_closeIcon = 3452;

    public static final int SearchView_commitIcon = 3453;

    public static final int SearchView_defaultQueryHint = 3454;

    public static final int SearchView_goIcon = 3455;

    public static final int SearchView_iconifiedByDefault = 3456;

    public static final int SearchView_layout = 3457;

    public static final int SearchView_queryBackground = 3458;

    public static final int SearchView_queryHint = 3459;

    public static final int SearchView_searchHintIcon = 3460;

    public static final int SearchView_searchIcon = 3461;

    public static final int SearchView_submitBackground = 3462;

    public static final int SearchView_suggestionRowLayout = 3463;

    public static final int SearchView_voiceIcon = 3464;

    /**
     * The three SnackbarLayout_ entries hold 3467 to 3469 but come before the Snackbar_ entries
     * holding 3465 and 3466. Taken together, the five values fill 3465 through 3469.
     */
    public static final int SnackbarLayout_android_maxWidth = 3467;

    public static final int SnackbarLayout_elevation = 3468;

    public static final int SnackbarLayout_maxActionInlineWidth = 3469;

    /**
     * The two values here, 3465 and 3466, are lower than the three lines just above. This is the
     * second place where line order and numeric order part.
     */
    public static final int Snackbar_snackbarButtonStyle = 3465;

    public static final int Snackbar_snackbarStyle = 3466;

    public static final int Spinner_android_dropDownWidth = 3470;

    public static final int Spinner_android_entries = 3471;

    public static final int Spinner_android_popupBackground = 3472;

    public static final int Spinner_android_prompt = 3473;

    public static final int Spinner_popupTheme = 3474;

    /**
     * This field holds 3481 and comes before the StateListDrawable_ entries, which hold 3475 to
     * 3480. The seven values together fill 3475 through 3481, and this is the third place where
     * the order breaks.
     */
    public static final int StateListDrawableItem_android_drawable = 3481;

    public static final int StateListDrawable_android_constantSize = 3475;

    public static final int StateListDrawable_android_dither = 3476;

    public static final int StateListDrawable_android_enterFadeDuration = 3477;

    public static final int StateListDrawable_android_exitFadeDuration = 3478;

    public static final int StateListDrawable_android_variablePadding = 3479;

    public static final int StateListDrawable_android_visible = 3480;

    public static final int StatusBarHeightView_use_type = 3482;

    public static final int SwitchCompat_android_textOff = 3483;

    public static final int SwitchCompat_android_textOn = 3484;

    public static final int SwitchCompat_android_thumb = 3485;

    public static final int SwitchCompat_showText = 3486;

    public static final int SwitchCompat_splitTrack = 3487;

    public static final int SwitchCompat_switchMinWidth = 3488;

    public static final int SwitchCompat_switchPadding = 3489;

    public static final int SwitchCompat_switchTextAppearance = 3490;

    public static final int SwitchCompat_thumbTextPadding = 3491;

    public static final int SwitchCompat_thumbTint = 3492;

    public static final int SwitchCompat_thumbTintMode = 3493;

    public static final int SwitchCompat_track = 3494;

    public static final int SwitchCompat_trackTint = 3495;

    public static final int SwitchCompat_trackTintMode = 3496;

    public static final int TabItem_android_icon = 3497;

    public static final int TabItem_android_layout = 3498;

    public static final int TabItem_android_text = 3499;

    /**
     * TabLayout_ entries take 3500 to 3524, 25 consecutive values. They sit directly after the
     * three TabItem_ entries at 3497 to 3499.
     */
    public static final int TabLayout_tabBackground = 3500;

    public static final int TabLayout_tabContentStart = 3501;

    public static final int TabLayout_tabGravity = 3502;

    public static final int TabLayout_tabIconTint = 3503;

    public static final int TabLayout_tabIconTintMode = 3504;

    public static final int TabLayout_tabIndicator = 3505;

    public static final int TabLayout_tabIndicatorAnimationDuration = 3506;

    public static final int TabLayout_tabIndicatorColor = 3507;

    public static final int TabLayout_tabIndicatorFullWidth = 3508;

    public static final int TabLayout_tabIndicatorGravity = 3509;

    public static final int TabLayout_tabIndicatorHeight = 3510;

    public static final int TabLayout_tabInlineLabel = 3511;

    public static final int TabLayout_tabMaxWidth = 3512;

    public static final int TabLayout_tabMinWidth = 3513;

    public static final int TabLayout_tabMode = 3514;

    public static final int TabLayout_tabPadding = 3515;

    public static final int TabLayout_tabPaddingBottom = 3516;

    public static final int TabLayout_tabPaddingEnd = 3517;

    public static final int TabLayout_tabPaddingStart = 3518;

    public static final int TabLayout_tabPaddingTop = 3519;

    public static final int TabLayout_tabRippleColor = 3520;

    public static final int TabLayout_tabSelectedTextColor = 3521;

    public static final int TabLayout_tabTextAppearance = 3522;

    public static final int TabLayout_tabTextColor = 3523;

    public static final int TabLayout_tabUnboundedRipple = 3524;

    public static final int TextAppearance_android_fontFamily = 3525;

    public static final int TextAppearance_android_shadowColor = 3526;

    public static final int TextAppearance_android_shadowDx = 3527;

    public static final int TextAppearance_android_shadowDy = 3528;

    public static final int TextAppearance_android_shadowRadius = 3529;

    public static final int TextAppearance_android_textColor = 3530;

    public static final int TextAppearance_android_textColorHint = 3531;

    public static final int TextAppearance_android_textColorLink = 3532;

    public static final int TextAppearance_android_textFontWeight = 3533;

    public static final int TextAppearance_android_textSize = 3534;

    public static final int TextAppearance_android_textStyle = 3535;

    public static final int TextAppearance_android_typeface = 3536;

    public static final int TextAppearance_fontFamily = 3537;

    public static final int TextAppearance_fontVariationSettings = 3538;

    public static final int TextAppearance_textAllCaps = 3539;

    public static final int TextAppearance_textLocale = 3540;

    /**
     * TextInputLayout_ entries run from 3541 to 3568, 28 consecutive values. The following
     * ThemeEnforcement_ entries take 3569 to 3571.
     */
    public static final int TextInputLayout_android_hint = 3541;

    public static final int TextInputLayout_android_textColorHint = 3542;

    public static final int TextInputLayout_boxBackgroundColor = 3543;

    public static final int TextInputLayout_boxBackgroundMode = 3544;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 3545;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 3546;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 3547;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 3548;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 3549;

    public static final int TextInputLayout_boxStrokeColor = 3550;

    public static final int TextInputLayout_boxStrokeWidth = 3551;

    public static final int TextInputLayout_counterEnabled = 3552;

    public static final int TextInputLayout_counterMaxLength = 3553;

    public static final int TextInputLayout_counterOverflowTextAppearance = 3554;

    public static final int TextInputLayout_counterTextAppearance = 3555;

    public static final int TextInputLayout_errorEnabled = 3556;

    public static final int TextInputLayout_errorTextAppearance = 3557;

    public static final int TextInputLayout_helperText = 3558;

    public static final int TextInputLayout_helperTextEnabled = 3559;

    public static final int TextInputLayout_helperTextTextAppearance = 3560;

    public static final int TextInputLayout_hintAnimationEnabled = 3561;

    public static final int TextInputLayout_hintEnabled = 3562;

    public static final int TextInputLayout_hintTextAppearance = 3563;

    public static final int TextInputLayout_passwordToggleContentDescription = 3564;

    public static final int TextInputLayout_passwordToggleDrawable = 3565;

    public static final int TextInputLayout_passwordToggleEnabled = 3566;

    public static final int TextInputLayout_passwordToggleTint = 3567;

    public static final int TextInputLayout_passwordToggleTintMode = 3568;

    public static final int ThemeEnforcement_android_textAppearance = 3569;

    public static final int ThemeEnforcement_enforceMaterialTheme = 3570;

    public static final int ThemeEnforcement_enforceTextAppearance = 3571;

    public static final int Toolbar_android_gravity = 3572;

    public static final int Toolbar_android_minHeight = 3573;

    public static final int Toolbar_buttonGravity = 3574;

    public static final int Toolbar_collapseContentDescription = 3575;

    public static final int Toolbar_collapseIcon = 3576;

    public static final int Toolbar_contentInsetEnd = 3577;

    public static final int Toolbar_contentInsetEndWithActions = 3578;

    public static final int Toolbar_contentInsetLeft = 3579;

    public static final int Toolbar_contentInsetRight = 3580;

    public static final int Toolbar_contentInsetStart = 3581;

    public static final int Toolbar_contentInsetStartWithNavigation = 3582;

    public static final int Toolbar_logo = 3583;

    public static final int Toolbar_logoDescription = 3584;

    public static final int Toolbar_maxButtonHeight = 3585;

    public static final int Toolbar_menu = 3586;

    public static final int Toolbar_navigationContentDescription = 3587;

    /**
     * Toolbar_ entries run from 3572 to 3601, 30 values in line order with no gap. The next group
     * continues at 3602.
     */
    public static final int Toolbar_navigationIcon = 3588;

    public static final int Toolbar_popupTheme = 3589;

    public static final int Toolbar_subtitle = 3590;

    public static final int Toolbar_subtitleTextAppearance = 3591;

    public static final int Toolbar_subtitleTextColor = 3592;

    public static final int Toolbar_title = 3593;

    public static final int Toolbar_titleMargin = 3594;

    public static final int Toolbar_titleMarginBottom = 3595;

    public static final int Toolbar_titleMarginEnd = 3596;

    public static final int Toolbar_titleMarginStart = 3597;

    public static final int Toolbar_titleMarginTop = 3598;

    public static final int Toolbar_titleMargins = 3599;

    public static final int Toolbar_titleTextAppearance = 3600;

    public static final int Toolbar_titleTextColor = 3601;

    /**
     * View_android_focusable holds 3602, and SearchView_android_focusable holds 3448. The names
     * differ only in the prefix, and the values are unrelated.
     */
    public static final int View_android_focusable = 3602;

    public static final int View_android_theme = 3603;

    public static final int View_paddingEnd = 3604;

    public static final int View_paddingStart = 3605;

    public static final int View_theme = 3606;

    public static final int ViewBackgroundHelper_android_background = 3607;

    public static final int ViewBackgroundHelper_backgroundTint = 3608;

    public static final int ViewBackgroundHelper_backgroundTintMode = 3609;

    public static final int ViewStubCompat_android_id = 3610;

    public static final int ViewStubCompat_android_inflatedId = 3611;

    public static final int ViewStubCompat_android_layout = 3612;

    /**
     * The pickerview_ entries close the group. The last one holds 3618, which is the top of the
     * 3315 to 3618 span, so a new entry at the end would start at 3619 to keep every number
     * distinct.
     */
    public static final int pickerview_pickerview_dividerColor = 3613;

    public static final int pickerview_pickerview_gravity = 3614;

    public static final int pickerview_pickerview_lineSpacingMultiplier = 3615;

    public static final int pickerview_pickerview_textColorCenter = 3616;

    public static final int pickerview_pickerview_textColorOut = 3617;

    public static final int pickerview_pickerview_textSize = 3618;
  }
}
