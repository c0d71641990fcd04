/*
 * Holds named int constants, grouped into one nested class per kind of entry (style, styleable,
 * menu, layout, integer, id, bool, color, attr, anim, array), so other code can name an entry such
 * as R2.id.title instead of writing a bare number. Nothing here runs: there are no methods, no
 * changing state and no call order to respect. Every field is static, final and set from an int
 * literal, which makes it a constant variable whose value the language copies into each reading
 * class at build time, so a changed number reaches only the callers that are rebuilt. Across all
 * nested classes no value repeats, so one number identifies exactly one field.
 */
package com.tordetra.palmeshopcarefree.module_login;

/**
 * Outer holder with no fields or methods of its own; it only gives the nested classes a shared
 * name. Every nested class is static, so a constant is reached through class names alone, for
 * example R2.color.white resolves to 903 without creating any object. Because each value is a
 * constant expression, these fields can serve as switch case labels or annotation values. Since
 * the value bands of the nested classes never overlap, a switch that mixes constants of different
 * kinds still compiles without a duplicate-label error.
 */
public final class R2 {

  /**
   * Style entries: 51 of them, holding the consecutive values 2115 through 2165 in the order the
   * lines appear, with no gaps. A name that contains underscores, such as AlertDialog_AppCompat,
   * is one ordinary Java identifier; the underscores are part of the field name and do not create
   * nesting or any lookup by parts.
   */
  public static final class style {

    /**
     * Lowest style value, 2115. No other nested class uses a number between 2115 and 2165, so any
     * value in that band can only be one of the fields in this class.
     */
    public static final int ActivityTranslucent = 2115;

    /**
     * AlertDialogStyle gets 2116 and AlertDialog_AppCompat gets 2117; values here rise in
     * character-code order of the names, and capital S (83) comes before the underscore (95),
     * which puts the shorter-looking underscore name second.
     */
    public static final int AlertDialogStyle = 2116;

    public static final int AlertDialog_AppCompat = 2117;

    public static final int AlertDialog_AppCompat_Light = 2118;

    /**
     * The four Animation_ entries occupy 2119 to 2122, and the Base_ entries begin right after
     * them at 2123.
     */
    public static final int Animation_AppCompat_Dialog = 2119;

    public static final int Animation_AppCompat_DropDownUp = 2120;

    public static final int Animation_AppCompat_Tooltip = 2121;

    public static final int Animation_Design_BottomSheetDialog = 2122;

    /**
     * Base_ entries run from 2123 to the end of the class at 2165, 43 values. A Base_ name matches
     * a plain name only in spelling: Base_AlertDialog_AppCompat is 2123 while
     * AlertDialog_AppCompat is 2117, and there is no arithmetic link between such pairs.
     */
    public static final int Base_AlertDialog_AppCompat = 2123;

    public static final int Base_AlertDialog_AppCompat_Light = 2124;

    public static final int Base_Animation_AppCompat_Dialog = 2125;

    public static final int Base_Animation_AppCompat_DropDownUp = 2126;

    public static final int Base_Animation_AppCompat_Tooltip = 2127;

    /**
     * Base_CardView, 2128, lands between the Base_Animation_ run and the Base_DialogWindowTitle
     * entries purely by spelling.
     */
    public static final int Base_CardView = 2128;

    /**
     * Base_DialogWindowTitleBackground_AppCompat (2129) precedes Base_DialogWindowTitle_AppCompat
     * (2130) because capital B (66) sorts before the underscore (95), even though the second name
     * is shorter.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2129;

    public static final int Base_DialogWindowTitle_AppCompat = 2130;

    /**
     * The Base_TextAppearance_AppCompat family spans 2131 to 2165, 35 values. A name that is a
     * prefix of another sorts first, so the bare name holds 2131 and Body1 follows at 2132.
     */
    public static final int Base_TextAppearance_AppCompat = 2131;

    public static final int Base_TextAppearance_AppCompat_Body1 = 2132;

    public static final int Base_TextAppearance_AppCompat_Body2 = 2133;

    public static final int Base_TextAppearance_AppCompat_Button = 2134;

    public static final int Base_TextAppearance_AppCompat_Caption = 2135;

    public static final int Base_TextAppearance_AppCompat_Display1 = 2136;

    public static final int Base_TextAppearance_AppCompat_Display2 = 2137;

    public static final int Base_TextAppearance_AppCompat_Display3 = 2138;

    /**
     * Display1 to Display4 hold 2136 to 2139, one per digit; the digit tracks the value here only
     * because every suffix in this run is a single digit and nothing else sorts between them.
     */
    public static final int Base_TextAppearance_AppCompat_Display4 = 2139;

    public static final int Base_TextAppearance_AppCompat_Headline = 2140;

    public static final int Base_TextAppearance_AppCompat_Inverse = 2141;

    public static final int Base_TextAppearance_AppCompat_Large = 2142;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2143;

    /**
     * The two Light_Widget_PopupMenu entries, 2144 and 2145, sit between Large_Inverse (2143) and
     * Medium (2146), since La sorts before Li and L sorts before M.
     */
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

    /**
     * Tooltip, 2158, is the last entry before the Widget_ run.
     */
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2158;

    /**
     * Seven Widget_ entries close the class: the ActionBar_ ones at 2159 to 2163, then the
     * ActionMode_ ones at 2164 and 2165.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2159;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2160;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2161;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2162;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2163;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2164;

    /**
     * Highest style value, 2165. The next number used anywhere in R2 is 3315, the first styleable
     * entry, so the 1149 numbers in between belong to no field.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2165;
  }

  /**
   * Entries are named Group_attribute and hold the consecutive values 3315 to 3618, 304 in all.
   * Each group's entries form one unbroken run of numbers, but in a few places the line order
   * differs from the number order (see PopupWindow, Snackbar and StateListDrawable below), so
   * reading the next line as value plus one is unsafe here. These ints are separate from the attr
   * values: RecyclerView_spanCount is 3430 while attr.spanCount is 540.
   */
  public static final class styleable {

    /**
     * MaterialButton group: 16 values, 3315 to 3330. The android_ entries come first within the
     * group because lowercase a sorts ahead of the other leading letters used, so android_insetTop
     * at 3318 precedes backgroundTint at 3319.
     */
    public static final int MaterialButton_android_insetBottom = 3315;

    public static final int MaterialButton_android_insetLeft = 3316;

    public static final int MaterialButton_android_insetRight = 3317;

    public static final int MaterialButton_android_insetTop = 3318;

    /**
     * backgroundTint (3319) comes just before backgroundTintMode (3320) because it is a prefix of
     * it; iconTint (3326) and iconTintMode (3327) follow the same rule.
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

    /**
     * MaterialButton_strokeColor (3329) and MaterialCardView_strokeColor (3331) are different
     * fields with different values even though their attribute part matches, so a caller must pick
     * the constant of the group it reads.
     */
    public static final int MaterialButton_strokeColor = 3329;

    public static final int MaterialButton_strokeWidth = 3330;

    /**
     * MaterialCardView group: two values, 3331 and 3332, directly after MaterialButton's last
     * entry.
     */
    public static final int MaterialCardView_strokeColor = 3331;

    public static final int MaterialCardView_strokeWidth = 3332;

    /**
     * MaterialComponentsTheme group: 32 values, 3333 to 3364, the largest group here. Its names
     * repeat attr names, for example colorPrimary is 3340 here but attr.colorPrimary is 193, and
     * the two numbers cannot stand in for each other.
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

    /**
     * Headline1 to Headline6 hold 3355 to 3360, so textAppearanceHeadlineN equals 3354 plus N for
     * N from 1 to 6; the pattern stops there, since Overline follows at 3361.
     */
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

    /**
     * MenuGroup group: six values, 3365 to 3370, and all of them are android_ entries.
     */
    public static final int MenuGroup_android_checkableBehavior = 3365;

    public static final int MenuGroup_android_enabled = 3366;

    public static final int MenuGroup_android_id = 3367;

    public static final int MenuGroup_android_menuCategory = 3368;

    public static final int MenuGroup_android_orderInCategory = 3369;

    public static final int MenuGroup_android_visible = 3370;

    /**
     * MenuItem group: 23 values, 3371 to 3393. Names without the android_ prefix (actionLayout,
     * actionProviderClass, actionViewClass, alphabeticModifiers) come first, because comparison
     * goes past the first letter: c in actionLayout and l in alphabeticModifiers both sort before
     * n in android_.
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

    /**
     * MenuItem_android_id, 3380, shares nothing with the numbers in the id class below (1407 to
     * 1809); it is a styleable position like its neighbours.
     */
    public static final int MenuItem_android_id = 3380;

    public static final int MenuItem_android_menuCategory = 3381;

    public static final int MenuItem_android_numericShortcut = 3382;

    public static final int MenuItem_android_onClick = 3383;

    public static final int MenuItem_android_orderInCategory = 3384;

    public static final int MenuItem_android_title = 3385;

    public static final int MenuItem_android_titleCondensed = 3386;

    public static final int MenuItem_android_visible = 3387;

    /**
     * contentDescription (3388) and the four names after it follow every android_ entry, since c,
     * i, n, s and t all sort after a.
     */
    public static final int MenuItem_contentDescription = 3388;

    public static final int MenuItem_iconTint = 3389;

    public static final int MenuItem_iconTintMode = 3390;

    public static final int MenuItem_numericModifiers = 3391;

    public static final int MenuItem_showAsAction = 3392;

    public static final int MenuItem_tooltipText = 3393;

    /**
     * MenuView group: nine values, 3394 to 3402.
     */
    public static final int MenuView_android_headerBackground = 3394;

    public static final int MenuView_android_horizontalDivider = 3395;

    public static final int MenuView_android_itemBackground = 3396;

    public static final int MenuView_android_itemIconDisabledAlpha = 3397;

    public static final int MenuView_android_itemTextAppearance = 3398;

    public static final int MenuView_android_verticalDivider = 3399;

    public static final int MenuView_android_windowAnimationStyle = 3400;

    public static final int MenuView_preserveIconSpacing = 3401;

    public static final int MenuView_subMenuArrow = 3402;

    /**
     * NavigationView group: twelve values, 3403 to 3414. Its last entry, NavigationView_menu, is
     * unrelated to the nested class menu, whose two fields hold 1927 and 1928.
     */
    public static final int NavigationView_android_background = 3403;

    public static final int NavigationView_android_fitsSystemWindows = 3404;

    public static final int NavigationView_android_maxWidth = 3405;

    public static final int NavigationView_elevation = 3406;

    public static final int NavigationView_headerLayout = 3407;

    public static final int NavigationView_itemBackground = 3408;

    public static final int NavigationView_itemHorizontalPadding = 3409;

    public static final int NavigationView_itemIconPadding = 3410;

    public static final int NavigationView_itemIconTint = 3411;

    public static final int NavigationView_itemTextAppearance = 3412;

    public static final int NavigationView_itemTextColor = 3413;

    public static final int NavigationView_menu = 3414;

    /**
     * Although this line comes before the PopupWindow_ lines, its value is 3418, one past
     * PopupWindow_overlapAnchor at 3417. The numbers run by whole group, PopupWindow first (3415
     * to 3417) and then PopupWindowBackgroundState, while the lines here follow plain character
     * order, where B (66) precedes the underscore (95).
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 3418;

    /**
     * First PopupWindow value, 3415, which is NavigationView_menu's 3414 plus one; the number
     * sequence continues from NavigationView, not from the line directly above.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 3415;

    public static final int PopupWindow_android_popupBackground = 3416;

    public static final int PopupWindow_overlapAnchor = 3417;

    /**
     * RecycleListView group, 3419 and 3420, is distinct from RecyclerView just below; the names
     * differ by one letter, so check the spelling when choosing a constant.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 3419;

    public static final int RecycleListView_paddingTopNoTitle = 3420;

    /**
     * RecyclerView group: eleven values, 3421 to 3431.
     */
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
     * RoundedImageView group: 13 values, 3432 to 3444. riv_corner_radius at 3435 comes before its
     * four corner variants at 3436 to 3439 because the bare name is a prefix of each.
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

    /**
     * ScrimInsetsFrameLayout has a single value, 3445.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 3445;

    /**
     * The two ScrollingViewBehavior entries, Layout at 3446 and Params at 3447, end in the same
     * attribute name yet hold different numbers.
     */
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 3446;

    public static final int ScrollingViewBehavior_Params_behavior_overlapTop = 3447;

    /**
     * SearchView group: 17 values, 3448 to 3464.
     */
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
     * The SnackbarLayout lines come before the Snackbar lines, but their values, 3467 to 3469,
     * come after Snackbar's 3465 and 3466; as with PopupWindow, the shorter group name takes the
     * lower numbers.
     */
    public static final int SnackbarLayout_android_maxWidth = 3467;

    public static final int SnackbarLayout_elevation = 3468;

    public static final int SnackbarLayout_maxActionInlineWidth = 3469;

    /**
     * Snackbar_snackbarButtonStyle is 3465, one above SearchView_voiceIcon at 3464, even though
     * three SnackbarLayout lines sit between them in the file.
     */
    public static final int Snackbar_snackbarButtonStyle = 3465;

    public static final int Snackbar_snackbarStyle = 3466;

    /**
     * Spinner group: five values, 3470 to 3474, continuing from SnackbarLayout's 3469.
     */
    public static final int Spinner_android_dropDownWidth = 3470;

    public static final int Spinner_android_entries = 3471;

    public static final int Spinner_android_popupBackground = 3472;

    public static final int Spinner_android_prompt = 3473;

    public static final int Spinner_popupTheme = 3474;

    /**
     * Same pattern again: StateListDrawableItem is declared first but holds 3481, after the six
     * StateListDrawable values 3475 to 3480.
     */
    public static final int StateListDrawableItem_android_drawable = 3481;

    public static final int StateListDrawable_android_constantSize = 3475;

    public static final int StateListDrawable_android_dither = 3476;

    public static final int StateListDrawable_android_enterFadeDuration = 3477;

    public static final int StateListDrawable_android_exitFadeDuration = 3478;

    public static final int StateListDrawable_android_variablePadding = 3479;

    public static final int StateListDrawable_android_visible = 3480;

    /**
     * StatusBarHeightView has one value, 3482; attr.use_type, 683, is a separate constant for the
     * same attribute name.
     */
    public static final int StatusBarHeightView_use_type = 3482;

    /**
     * SwitchCompat group: 14 values, 3483 to 3496.
     */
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

    /**
     * TabItem group: three values, 3497 to 3499, all android_ entries.
     */
    public static final int TabItem_android_icon = 3497;

    public static final int TabItem_android_layout = 3498;

    public static final int TabItem_android_text = 3499;

    /**
     * TabLayout group: 25 values, 3500 to 3524. tabPadding at 3515 comes before its four side
     * variants at 3516 to 3519 because it is a prefix of each.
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

    /**
     * TextAppearance group: 16 values, 3525 to 3540. android_fontFamily at 3525 and fontFamily at
     * 3537 are different constants, one for the android_ name and one for the bare name.
     */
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
     * TextInputLayout group: 28 values, 3541 to 3568.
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

    /**
     * The five passwordToggle entries take 3564 to 3568 and close the group.
     */
    public static final int TextInputLayout_passwordToggleContentDescription = 3564;

    public static final int TextInputLayout_passwordToggleDrawable = 3565;

    public static final int TextInputLayout_passwordToggleEnabled = 3566;

    public static final int TextInputLayout_passwordToggleTint = 3567;

    public static final int TextInputLayout_passwordToggleTintMode = 3568;

    /**
     * ThemeEnforcement group: three values, 3569 to 3571.
     */
    public static final int ThemeEnforcement_android_textAppearance = 3569;

    public static final int ThemeEnforcement_enforceMaterialTheme = 3570;

    public static final int ThemeEnforcement_enforceTextAppearance = 3571;

    /**
     * Toolbar group: 30 values, 3572 to 3601, second in size only to MaterialComponentsTheme's 32.
     */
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

    /**
     * titleMarginTop (3598) comes before titleMargins (3599): both start with titleMargin, and
     * capital T (84) sorts before lowercase s (115); the Bottom, End and Start variants before it
     * follow the same letter order.
     */
    public static final int Toolbar_titleMarginTop = 3598;

    public static final int Toolbar_titleMargins = 3599;

    public static final int Toolbar_titleTextAppearance = 3600;

    public static final int Toolbar_titleTextColor = 3601;

    /**
     * View group: five values, 3602 to 3606. Its lines come before ViewBackgroundHelper and
     * ViewStubCompat and so do its numbers, so here line order and value order agree, unlike the
     * PopupWindow case.
     */
    public static final int View_android_focusable = 3602;

    public static final int View_android_theme = 3603;

    public static final int View_paddingEnd = 3604;

    public static final int View_paddingStart = 3605;

    public static final int View_theme = 3606;

    /**
     * ViewBackgroundHelper holds 3607 to 3609, then ViewStubCompat holds 3610 to 3612.
     */
    public static final int ViewBackgroundHelper_android_background = 3607;

    public static final int ViewBackgroundHelper_backgroundTint = 3608;

    public static final int ViewBackgroundHelper_backgroundTintMode = 3609;

    public static final int ViewStubCompat_android_id = 3610;

    public static final int ViewStubCompat_android_inflatedId = 3611;

    public static final int ViewStubCompat_android_layout = 3612;

    /**
     * A lowercase group name follows every capitalised one in character order, so pickerview takes
     * the last six values, 3613 to 3618.
     */
    public static final int pickerview_pickerview_dividerColor = 3613;

    public static final int pickerview_pickerview_gravity = 3614;

    public static final int pickerview_pickerview_lineSpacingMultiplier = 3615;

    public static final int pickerview_pickerview_textColorCenter = 3616;

    public static final int pickerview_pickerview_textColorOut = 3617;

    /**
     * Highest value in R2, 3618.
     */
    public static final int pickerview_pickerview_textSize = 3618;
  }
	/**
	 * Two entries written in hex, 0x787 and 0x788, that is 1927 and 1928. They follow the last
	 * layout value, 1926, and no other field in R2 holds either number.
	 */
	public static final class menu {
		/**
		 * 0x787 = 7*256 + 8*16 + 7 = 1792 + 128 + 7 = 1927.
		 */
		public static final int __picker_menu_picker=0x787;
		public static final int __picker_menu_preview=0x788;
	}


	/**
	 * 100 entries written in hex from 0x723 to 0x786, that is 1827 to 1926, rising by one per
	 * line. A hex literal and a decimal literal for the same number give the same int, so 0x723
	 * here would compare equal to a decimal 1827 written elsewhere; the notation changes only how
	 * the number is written.
	 */
	public static final class layout {
		/**
		 * 0x723 = 7*256 + 2*16 + 3 = 1827, one more than the last integer entry, 0x722 = 1826.
		 */
		public static final int __picker_activity_photo_pager=0x723;

		public static final int __picker_activity_photo_picker=0x724;

		public static final int __picker_fragment_photo_picker=0x725;

		public static final int __picker_item_directory=0x726;

		public static final int __picker_item_photo=0x727;

		public static final int __picker_picker_fragment_image_pager=0x728;

		public static final int __picker_picker_item_pager=0x729;

		public static final int __picker_toolbar=0x72a;

		/**
		 * The 29 abc_ layouts run from 0x72b (1835) to 0x747 (1863), right after the eight
		 * __picker entries 0x723 to 0x72a (1827 to 1834); names that start with an underscore come
		 * first because the underscore (95) sorts before a (97).
		 */
		public static final int abc_action_bar_title_item=0x72b;

		public static final int abc_action_bar_up_container=0x72c;

		public static final int abc_action_bar_view_list_nav_layout=0x72d;

		public static final int abc_action_menu_item_layout=0x72e;

		public static final int abc_action_menu_layout=0x72f;

		public static final int abc_action_mode_bar=0x730;

		public static final int abc_action_mode_close_item_material=0x731;

		public static final int abc_activity_chooser_view=0x732;

		public static final int abc_activity_chooser_view_list_item=0x733;

		public static final int abc_alert_dialog_button_bar_material=0x734;

		public static final int abc_alert_dialog_material=0x735;

		public static final int abc_alert_dialog_title_material=0x736;

		public static final int abc_cascading_menu_item_layout=0x737;

		public static final int abc_dialog_title_material=0x738;

		public static final int abc_expanded_menu_layout=0x739;

		public static final int abc_list_menu_item_checkbox=0x73a;

		public static final int abc_list_menu_item_icon=0x73b;

		public static final int abc_list_menu_item_layout=0x73c;

		public static final int abc_list_menu_item_radio=0x73d;

		public static final int abc_popup_menu_header_item_layout=0x73e;

		public static final int abc_popup_menu_item_layout=0x73f;

		public static final int abc_screen_content_include=0x740;

		public static final int abc_screen_simple=0x741;

		public static final int abc_screen_simple_overlay_action_mode=0x742;

		public static final int abc_screen_toolbar=0x743;

		public static final int abc_search_dropdown_item_icons_2line=0x744;

		public static final int abc_search_view=0x745;

		public static final int abc_select_dialog_material=0x746;

		public static final int abc_tooltip=0x747;

		/**
		 * activity_qr is 0x748 = 1864, the first value after the abc_ run.
		 */
		public static final int activity_qr=0x748;

		public static final int crop__activity_crop=0x749;

		public static final int crop__layout_done_cancel=0x74a;

		public static final int custom_dialog=0x74b;

		public static final int cv_item_list_year=0x74c;

		public static final int cv_layout_calendar_view=0x74d;

		public static final int cv_week_bar=0x74e;

		/**
		 * design_ layouts: 14 values, 0x74f (1871) to 0x75c (1884). design_menu_item_action_area
		 * here is 0x755 = 1877, while id.design_menu_item_action_area is 0x606 = 1542: same name,
		 * different classes, different numbers.
		 */
		public static final int design_bottom_navigation_item=0x74f;

		public static final int design_bottom_sheet_dialog=0x750;

		public static final int design_layout_snackbar=0x751;

		public static final int design_layout_snackbar_include=0x752;

		public static final int design_layout_tab_icon=0x753;

		public static final int design_layout_tab_text=0x754;

		public static final int design_menu_item_action_area=0x755;

		public static final int design_navigation_item=0x756;

		public static final int design_navigation_item_header=0x757;

		public static final int design_navigation_item_separator=0x758;

		public static final int design_navigation_item_subheader=0x759;

		public static final int design_navigation_menu=0x75a;

		public static final int design_navigation_menu_item=0x75b;

		public static final int design_text_input_password_icon=0x75c;

		/**
		 * dialog_loading (0x75d = 1885), loading_dialog (0x765 = 1893) and net_loading_dialog
		 * (0x769 = 1897) are three separate fields; their similar names do not relate their
		 * values.
		 */
		public static final int dialog_loading=0x75d;

		public static final int dialog_share=0x75e;

		public static final int include_pickerview_topbar=0x75f;

		public static final int layout_basepickerview=0x760;

		public static final int layout_empty=0x761;

		public static final int layout_error=0x762;

		public static final int listview_footer=0x763;

		public static final int listview_header=0x764;

		public static final int loading_dialog=0x765;

		public static final int loading_view=0x766;

		/**
		 * mtrl_layout_snackbar (0x767 = 1895) and its include (0x768 = 1896) are separate from
		 * design_layout_snackbar (0x751 = 1873) and its include (0x752 = 1874).
		 */
		public static final int mtrl_layout_snackbar=0x767;

		public static final int mtrl_layout_snackbar_include=0x768;

		public static final int net_loading_dialog=0x769;

		/**
		 * The 16 notification_ layouts run from 0x76a (1898) to 0x779 (1913).
		 */
		public static final int notification_action=0x76a;

		public static final int notification_action_tombstone=0x76b;

		public static final int notification_media_action=0x76c;

		public static final int notification_media_cancel_action=0x76d;

		public static final int notification_template_big_media=0x76e;

		public static final int notification_template_big_media_custom=0x76f;

		public static final int notification_template_big_media_narrow=0x770;

		public static final int notification_template_big_media_narrow_custom=0x771;

		public static final int notification_template_custom_big=0x772;

		public static final int notification_template_icon_group=0x773;

		public static final int notification_template_lines=0x774;

		public static final int notification_template_lines_media=0x775;

		public static final int notification_template_media=0x776;

		public static final int notification_template_media_custom=0x777;

		public static final int notification_template_part_chronometer=0x778;

		public static final int notification_template_part_time=0x779;

		public static final int photograph_pop=0x77a;

		public static final int pickerview_options=0x77b;

		public static final int pickerview_time=0x77c;

		public static final int popup_taking_pictures=0x77d;

		public static final int pull_to_refresh_head=0x77e;

		public static final int quick_view_load_more=0x77f;

		public static final int select_dialog_item_material=0x780;

		public static final int select_dialog_multichoice_material=0x781;

		public static final int select_dialog_singlechoice_material=0x782;

		public static final int support_simple_spinner_dropdown_item=0x783;

		/**
		 * layout.title is 0x784 = 1924; id.title (0x6e0 = 1760) and attr.title (661) are different
		 * fields, so a bare title must be read together with its enclosing class.
		 */
		public static final int title=0x784;

		/**
		 * title_bule is 0x785 = 1925, directly after title because title is a prefix of it.
		 */
		public static final int title_bule=0x785;

		/**
		 * Last layout value, 0x786 = 7*256 + 8*16 + 6 = 1926.
		 */
		public static final int view_scan=0x786;
	}


	/**
	 * 17 entries written in hex from 0x712 to 0x722, that is 1810 to 1826, continuing from the
	 * last id value 0x711 = 1809 with no gap. The numbers are consecutive positions in name order,
	 * so none of them holds a duration, a count or an alpha by itself.
	 */
	public static final class integer {
		/**
		 * 0x712 = 7*256 + 1*16 + 2 = 1810; the three abc_ entries take 1810 to 1812.
		 */
		public static final int abc_config_activityDefaultDur=0x712;

		public static final int abc_config_activityShortDur=0x713;

		public static final int abc_max_action_buttons=0x714;

		/**
		 * animation_default_duration is 0x715 = 1813, a position in the run and not a length of
		 * time.
		 */
		public static final int animation_default_duration=0x715;

		public static final int app_bar_elevation_anim_duration=0x716;

		public static final int bottom_sheet_slide_duration=0x717;

		public static final int cancel_button_image_alpha=0x718;

		public static final int config_tooltipAnimTime=0x719;

		public static final int design_snackbar_text_max_lines=0x71a;

		public static final int design_tab_indicator_anim_duration_ms=0x71b;

		/**
		 * hide_password_duration (0x71c = 1820) and show_password_duration (0x721 = 1825) are five
		 * apart only because four mtrl_ names sort between them.
		 */
		public static final int hide_password_duration=0x71c;

		public static final int mtrl_btn_anim_delay_ms=0x71d;

		public static final int mtrl_btn_anim_duration_ms=0x71e;

		public static final int mtrl_chip_anim_duration=0x71f;

		public static final int mtrl_tab_indicator_anim_duration_ms=0x720;

		public static final int show_password_duration=0x721;

		/**
		 * Last integer value, 0x722 = 1826; layout continues at 0x723.
		 */
		public static final int status_bar_notification_info_maxnum=0x722;
	}


	/**
	 * 403 entries written in hex from 0x57f to 0x711, that is 1407 to 1809, each one above the
	 * line before it. Capitalised names come first (BallBeat through TriangleSkewSpin, 0x57f to
	 * 0x59e, 1407 to 1438), then lowercase names, since every capital letter has a lower code than
	 * every lowercase letter.
	 */
	public static final class id {
		/**
		 * 0x57f = 5*256 + 7*16 + 15 = 1407, the lowest id value. Numbers 906 to 1406 belong to no
		 * field in R2, so the id band sits well above the color band that ends at 905.
		 */
		public static final int BallBeat=0x57f;

		public static final int BallClipRotate=0x580;

		public static final int BallClipRotateMultiple=0x581;

		public static final int BallClipRotatePulse=0x582;

		public static final int BallGridBeat=0x583;

		public static final int BallGridPulse=0x584;

		public static final int BallPulse=0x585;

		public static final int BallPulseRise=0x586;

		public static final int BallPulseSync=0x587;

		public static final int BallRotate=0x588;

		public static final int BallScale=0x589;

		public static final int BallScaleMultiple=0x58a;

		public static final int BallScaleRipple=0x58b;

		public static final int BallScaleRippleMultiple=0x58c;

		public static final int BallSpinFadeLoader=0x58d;

		public static final int BallTrianglePath=0x58e;

		public static final int BallZigZag=0x58f;

		public static final int BallZigZagDeflect=0x590;

		/**
		 * The four BaseQuickAdapter_ entries are 0x591 to 0x594, 1425 to 1428; the underscore in
		 * each name is part of the identifier and implies no nesting.
		 */
		public static final int BaseQuickAdapter_databinding_support=0x591;

		public static final int BaseQuickAdapter_dragging_support=0x592;

		public static final int BaseQuickAdapter_swiping_support=0x593;

		public static final int BaseQuickAdapter_viewholder_support=0x594;

		public static final int CubeTransition=0x595;

		public static final int LineScale=0x596;

		public static final int LineScaleParty=0x597;

		public static final int LineScalePulseOut=0x598;

		public static final int LineScalePulseOutRapid=0x599;

		public static final int LineSpinFadeLoader=0x59a;

		public static final int Pacman=0x59b;

		public static final int SemiCircleSpin=0x59c;

		public static final int SquareSpin=0x59d;

		public static final int TriangleSkewSpin=0x59e;

		/**
		 * accessibility_action_clickable_span is 0x59f = 1439 and precedes the custom actions
		 * because, after accessibility_, a in action sorts before c in custom.
		 */
		public static final int accessibility_action_clickable_span=0x59f;

		/**
		 * The 32 custom actions hold 0x5a0 to 0x5bf, 1440 to 1471, but not in suffix order: names
		 * compare character by character, so _10 to _19 sit between _1 and _2. Worked case: _1 is
		 * 0x5a1 = 1441, _10 is 0x5a2 = 1442 and _2 is 0x5ac = 1452, so code that computed a
		 * constant as 1440 plus the suffix would land on _10 for suffix 2.
		 */
		public static final int accessibility_custom_action_0=0x5a0;

		public static final int accessibility_custom_action_1=0x5a1;

		public static final int accessibility_custom_action_10=0x5a2;

		public static final int accessibility_custom_action_11=0x5a3;

		public static final int accessibility_custom_action_12=0x5a4;

		public static final int accessibility_custom_action_13=0x5a5;

		public static final int accessibility_custom_action_14=0x5a6;

		public static final int accessibility_custom_action_15=0x5a7;

		public static final int accessibility_custom_action_16=0x5a8;

		public static final int accessibility_custom_action_17=0x5a9;

		public static final int accessibility_custom_action_18=0x5aa;

		public static final int accessibility_custom_action_19=0x5ab;

		/**
		 * _2 is 0x5ac: 0x5a0 is 1440, plus 0xc (12) gives 1452, because _10 through _19 took the
		 * ten slots after _1.
		 */
		public static final int accessibility_custom_action_2=0x5ac;

		public static final int accessibility_custom_action_20=0x5ad;

		public static final int accessibility_custom_action_21=0x5ae;

		public static final int accessibility_custom_action_22=0x5af;

		public static final int accessibility_custom_action_23=0x5b0;

		public static final int accessibility_custom_action_24=0x5b1;

		public static final int accessibility_custom_action_25=0x5b2;

		public static final int accessibility_custom_action_26=0x5b3;

		public static final int accessibility_custom_action_27=0x5b4;

		public static final int accessibility_custom_action_28=0x5b5;

		public static final int accessibility_custom_action_29=0x5b6;

		public static final int accessibility_custom_action_3=0x5b7;

		public static final int accessibility_custom_action_30=0x5b8;

		public static final int accessibility_custom_action_31=0x5b9;

		public static final int accessibility_custom_action_4=0x5ba;

		public static final int accessibility_custom_action_5=0x5bb;

		public static final int accessibility_custom_action_6=0x5bc;

		public static final int accessibility_custom_action_7=0x5bd;

		public static final int accessibility_custom_action_8=0x5be;

		/**
		 * _9 is 0x5bf = 1471 and ends the run; action0 follows at 0x5c0 = 1472.
		 */
		public static final int accessibility_custom_action_9=0x5bf;

		/**
		 * action0 (0x5c0 = 1472) comes before action_bar (0x5c1 = 1473) because the digit 0 (48)
		 * has a lower code than the underscore (95).
		 */
		public static final int action0=0x5c0;

		public static final int action_bar=0x5c1;

		public static final int action_bar_activity_content=0x5c2;

		public static final int action_bar_container=0x5c3;

		public static final int action_bar_root=0x5c4;

		public static final int action_bar_spinner=0x5c5;

		public static final int action_bar_subtitle=0x5c6;

		public static final int action_bar_title=0x5c7;

		public static final int action_container=0x5c8;

		public static final int action_context_bar=0x5c9;

		public static final int action_divider=0x5ca;

		public static final int action_image=0x5cb;

		public static final int action_menu_divider=0x5cc;

		public static final int action_menu_presenter=0x5cd;

		public static final int action_mode_bar=0x5ce;

		public static final int action_mode_bar_stub=0x5cf;

		public static final int action_mode_close_button=0x5d0;

		public static final int action_text=0x5d1;

		/**
		 * actions, 0x5d2 = 1490, comes after the whole action_ run because s (115) sorts after the
		 * underscore (95).
		 */
		public static final int actions=0x5d2;

		public static final int activity_chooser_view_content=0x5d3;

		public static final int add=0x5d4;

		public static final int alertTitle=0x5d5;

		public static final int always=0x5d6;

		public static final int async=0x5d7;

		public static final int auto=0x5d8;

		public static final int beginning=0x5d9;

		public static final int blocking=0x5da;

		public static final int both_month_week_view=0x5db;

		public static final int bottom=0x5dc;

		/**
		 * btnCancel (0x5dd = 1501) and btn_cancel (0x5df = 1503) are two different fields, as are
		 * btnSubmit (0x5de = 1502) and btn_done (0x5e0 = 1504); the spelling, not the meaning,
		 * decides the number.
		 */
		public static final int btnCancel=0x5dd;

		public static final int btnSubmit=0x5de;

		public static final int btn_cancel=0x5df;

		public static final int btn_done=0x5e0;

		public static final int button=0x5e1;

		public static final int buttonPanel=0x5e2;

		public static final int cancel_action=0x5e3;

		public static final int center=0x5e4;

		public static final int center_horizontal=0x5e5;

		public static final int center_vertical=0x5e6;

		public static final int changing=0x5e7;

		public static final int checkbox=0x5e8;

		public static final int checked=0x5e9;

		public static final int chronometer=0x5ea;

		public static final int clamp=0x5eb;

		public static final int clip_horizontal=0x5ec;

		public static final int clip_vertical=0x5ed;

		/**
		 * The eight cnv_ entries, 0x5ee to 0x5f5 (1518 to 1525), pair each corner name with a
		 * _landscape name, and each landscape value is its plain partner's value plus one, for
		 * example cnv_left_bottom 1518 and cnv_left_bottom_landscape 1519.
		 */
		public static final int cnv_left_bottom=0x5ee;

		public static final int cnv_left_bottom_landscape=0x5ef;

		public static final int cnv_left_top=0x5f0;

		public static final int cnv_left_top_landscape=0x5f1;

		public static final int cnv_right_bottom=0x5f2;

		public static final int cnv_right_bottom_landscape=0x5f3;

		public static final int cnv_right_top=0x5f4;

		public static final int cnv_right_top_landscape=0x5f5;

		public static final int collapseActionView=0x5f6;

		public static final int container=0x5f7;

		public static final int content=0x5f8;

		public static final int contentPanel=0x5f9;

		public static final int content_container=0x5fa;

		public static final int coordinator=0x5fb;

		public static final int cp=0x5fc;

		public static final int crop_image=0x5fd;

		public static final int custom=0x5fe;

		public static final int customPanel=0x5ff;

		/**
		 * day is 0x600 = 6*256 = 1536. The other time names, hour (0x62e = 1582), min (0x668 =
		 * 1640), month (0x670 = 1648), second (0x6af = 1711), time (0x6dd = 1757) and year (0x711
		 * = 1809), are scattered by spelling, so their numbers say nothing about the size of the
		 * unit.
		 */
		public static final int day=0x600;

		public static final int decor_content_parent=0x601;

		public static final int default_activity_button=0x602;

		public static final int default_mode=0x603;

		public static final int delete=0x604;

		public static final int design_bottom_sheet=0x605;

		/**
		 * design_menu_item_action_area is 0x606 = 1542 here and its _stub variant is 0x607 = 1543,
		 * one higher because the shorter name is its prefix.
		 */
		public static final int design_menu_item_action_area=0x606;

		public static final int design_menu_item_action_area_stub=0x607;

		public static final int design_menu_item_text=0x608;

		public static final int design_navigation_view=0x609;

		public static final int dialog_button=0x60a;

		public static final int dialog_view=0x60b;

		public static final int disableHome=0x60c;

		public static final int disabled=0x60d;

		/**
		 * done (0x60e = 1550) and done_cancel_bar (0x60f = 1551) are adjacent for the same prefix
		 * reason.
		 */
		public static final int done=0x60e;

		public static final int done_cancel_bar=0x60f;

		public static final int edit_query=0x610;

		public static final int end=0x611;

		public static final int end_padder=0x612;

		public static final int enterAlways=0x613;

		public static final int enterAlwaysCollapsed=0x614;

		public static final int exitUntilCollapsed=0x615;

		public static final int expand=0x616;

		public static final int expand_activities_button=0x617;

		public static final int expanded_menu=0x618;

		public static final int fill=0x619;

		public static final int fill_horizontal=0x61a;

		public static final int fill_vertical=0x61b;

		public static final int filled=0x61c;

		public static final int fixed=0x61d;

		/**
		 * fl_scan is 0x61e = 1566 and fl_scan_landscape is 0x61f = 1567; as with cnv_, each
		 * _landscape field is one above its plain partner, here and in iv_light (1597, 1598),
		 * iv_scan_line (1601, 1602), ll_light (1622, 1623) and tv_light (1779, 1780).
		 */
		public static final int fl_scan=0x61e;

		public static final int fl_scan_landscape=0x61f;

		public static final int fl_title=0x620;

		public static final int forever=0x621;

		public static final int frameContent=0x622;

		public static final int ghost_view=0x623;

		public static final int gone=0x624;

		public static final int group_divider=0x625;

		/**
		 * The five head_ entries run from 0x626 to 0x62a, 1574 to 1578.
		 */
		public static final int head_arrowImageView=0x626;

		public static final int head_contentLayout=0x627;

		public static final int head_lastUpdatedTextView=0x628;

		public static final int head_progressBar=0x629;

		public static final int head_tipsTextView=0x62a;

		public static final int header_refresh_time_container=0x62b;

		public static final int home=0x62c;

		public static final int homeAsUp=0x62d;

		public static final int hour=0x62e;

		public static final int icon=0x62f;

		public static final int icon_group=0x630;

		public static final int ifRoom=0x631;

		public static final int image=0x632;

		public static final int img=0x633;

		public static final int info=0x634;

		public static final int invisible=0x635;

		public static final int italic=0x636;

		public static final int item_touch_helper_previous_elevation=0x637;

		public static final int iv=0x638;

		public static final int iv_album=0x639;

		public static final int iv_dir_cover=0x63a;

		public static final int iv_flash=0x63b;

		public static final int iv_left=0x63c;

		public static final int iv_light=0x63d;

		public static final int iv_light_landscape=0x63e;

		public static final int iv_pager=0x63f;

		public static final int iv_photo=0x640;

		public static final int iv_scan_line=0x641;

		public static final int iv_scan_line_landscape=0x642;

		public static final int labeled=0x643;

		public static final int largeLabel=0x644;

		public static final int last_refresh_time=0x645;

		/**
		 * left is 0x646 = 1606, leftBottom 0x647 = 1607 and leftTop 0x648 = 1608, since B (66)
		 * sorts before T (84). The right family repeats this at 0x693 to 0x695 (1683 to 1685), and
		 * right_icon and right_side follow at 0x696 and 0x697 because the underscore sorts after
		 * capital letters.
		 */
		public static final int left=0x646;

		public static final int leftBottom=0x647;

		public static final int leftTop=0x648;

		/**
		 * line (0x649 = 1609), line1 (0x64a = 1610) and line3 (0x64b = 1611) are consecutive; the
		 * digit in a name is not an offset, so line3 is line plus two, not line plus three.
		 */
		public static final int line=0x649;

		public static final int line1=0x64a;

		public static final int line3=0x64b;

		public static final int listMode=0x64c;

		public static final int list_item=0x64d;

		/**
		 * listview_ entries: two foot entries at 0x64e and 0x64f (1614, 1615), then four header
		 * entries at 0x650 to 0x653 (1616 to 1619).
		 */
		public static final int listview_foot_more=0x64e;

		public static final int listview_foot_progress=0x64f;

		public static final int listview_header_arrow=0x650;

		public static final int listview_header_content=0x651;

		public static final int listview_header_progressbar=0x652;

		public static final int listview_header_text=0x653;

		public static final int ll_b=0x654;

		public static final int ll_dialog_main_bottom=0x655;

		public static final int ll_light=0x656;

		public static final int ll_light_landscape=0x657;

		public static final int ll_scan_title_bg=0x658;

		/**
		 * Five ll_share_ entries run from 0x659 to 0x65d, 1625 to 1629.
		 */
		public static final int ll_share_gongzhonghao=0x659;

		public static final int ll_share_pyq=0x65a;

		public static final int ll_share_qq=0x65b;

		public static final int ll_share_qzone=0x65c;

		public static final int ll_share_wechat=0x65d;

		public static final int ll_week=0x65e;

		/**
		 * Three load_more_ entries run from 0x65f to 0x661, 1631 to 1633.
		 */
		public static final int load_more_load_end_view=0x65f;

		public static final int load_more_load_fail_view=0x660;

		public static final int load_more_loading_view=0x661;

		public static final int loading_progress=0x662;

		public static final int loading_text=0x663;

		public static final int masked=0x664;

		public static final int media_actions=0x665;

		public static final int message=0x666;

		public static final int middle=0x667;

		public static final int min=0x668;

		public static final int mini=0x669;

		public static final int mirror=0x66a;

		public static final int mo_scanner_back=0x66b;

		/**
		 * mode_all is 0x66c = 1644, mode_fix 0x66d = 1645 and mode_only_current 0x66e = 1646.
		 */
		public static final int mode_all=0x66c;

		public static final int mode_fix=0x66d;

		public static final int mode_only_current=0x66e;

		/**
		 * mon (0x66f = 1647) sits right before month (0x670 = 1648) because it is a prefix of it.
		 */
		public static final int mon=0x66f;

		public static final int month=0x670;

		public static final int mtrl_child_content_container=0x671;

		public static final int mtrl_internal_children_alpha_tag=0x672;

		public static final int multiply=0x673;

		public static final int navigation_header_container=0x674;

		public static final int never=0x675;

		public static final int none=0x676;

		public static final int normal=0x677;

		public static final int notification_background=0x678;

		public static final int notification_main_column=0x679;

		public static final int notification_main_column_container=0x67a;

		public static final int off=0x67b;

		public static final int on=0x67c;

		public static final int only_month_view=0x67d;

		public static final int only_week_view=0x67e;

		/**
		 * options1 to options3 are 0x67f to 0x681, 1663 to 1665; here the digit does track the
		 * value, options3 being options1 plus 2, only because nothing else sorts between them, and
		 * optionspicker follows at 0x682 = 1666.
		 */
		public static final int options1=0x67f;

		public static final int options2=0x680;

		public static final int options3=0x681;

		public static final int optionspicker=0x682;

		public static final int outline=0x683;

		public static final int outmost_container=0x684;

		public static final int packed=0x685;

		public static final int parallax=0x686;

		public static final int parent=0x687;

		public static final int parentPanel=0x688;

		public static final int parent_matrix=0x689;

		public static final int pb_loading=0x68a;

		public static final int percent=0x68b;

		public static final int photoPagerFragment=0x68c;

		public static final int pin=0x68d;

		public static final int progress_circular=0x68e;

		public static final int progress_horizontal=0x68f;

		public static final int radio=0x690;

		public static final int refresh_status_textview=0x691;

		public static final int repeat=0x692;

		public static final int right=0x693;

		public static final int rightBottom=0x694;

		public static final int rightTop=0x695;

		public static final int right_icon=0x696;

		public static final int right_side=0x697;

		public static final int rl_t=0x698;

		public static final int rv_photos=0x699;

		public static final int rv_topbar=0x69a;

		public static final int sat=0x69b;

		public static final int save_image_matrix=0x69c;

		public static final int save_non_transition_alpha=0x69d;

		public static final int save_scale_type=0x69e;

		public static final int screen=0x69f;

		public static final int scroll=0x6a0;

		public static final int scrollIndicatorDown=0x6a1;

		public static final int scrollIndicatorUp=0x6a2;

		public static final int scrollView=0x6a3;

		public static final int scrollable=0x6a4;

		/**
		 * Ten search_ entries run from 0x6a5 to 0x6ae, 1701 to 1710; search_badge is first because
		 * b is the lowest letter after the prefix.
		 */
		public static final int search_badge=0x6a5;

		public static final int search_bar=0x6a6;

		public static final int search_button=0x6a7;

		public static final int search_close_btn=0x6a8;

		public static final int search_edit_frame=0x6a9;

		public static final int search_go_btn=0x6aa;

		public static final int search_mag_icon=0x6ab;

		public static final int search_plate=0x6ac;

		public static final int search_src_text=0x6ad;

		public static final int search_voice_btn=0x6ae;

		public static final int second=0x6af;

		public static final int selectLayout=0x6b0;

		public static final int selectView=0x6b1;

		public static final int select_dialog_listview=0x6b2;

		public static final int selected=0x6b3;

		public static final int shortcut=0x6b4;

		public static final int showCustom=0x6b5;

		public static final int showHome=0x6b6;

		public static final int showTitle=0x6b7;

		public static final int shrink=0x6b8;

		public static final int single_mode=0x6b9;

		public static final int smallLabel=0x6ba;

		public static final int snackbar_action=0x6bb;

		public static final int snackbar_text=0x6bc;

		public static final int snap=0x6bd;

		public static final int spacer=0x6be;

		public static final int split_action_bar=0x6bf;

		public static final int spread=0x6c0;

		public static final int spread_inside=0x6c1;

		public static final int src_atop=0x6c2;

		public static final int src_in=0x6c3;

		public static final int src_over=0x6c4;

		public static final int start=0x6c5;

		public static final int status_bar_latest_event_content=0x6c6;

		public static final int stretch=0x6c7;

		public static final int submenuarrow=0x6c8;

		public static final int submit_area=0x6c9;

		public static final int sun=0x6ca;

		public static final int sv=0x6cb;

		public static final int tabMode=0x6cc;

		/**
		 * Eight tag_ entries run from 0x6cd to 0x6d4, 1741 to 1748.
		 */
		public static final int tag_accessibility_actions=0x6cd;

		public static final int tag_accessibility_clickable_spans=0x6ce;

		public static final int tag_accessibility_heading=0x6cf;

		public static final int tag_accessibility_pane_title=0x6d0;

		public static final int tag_screen_reader_focusable=0x6d1;

		public static final int tag_transition_group=0x6d2;

		public static final int tag_unhandled_key_event_manager=0x6d3;

		public static final int tag_unhandled_key_listeners=0x6d4;

		public static final int text=0x6d5;

		public static final int text2=0x6d6;

		public static final int textSpacerNoButtons=0x6d7;

		public static final int textSpacerNoTitle=0x6d8;

		public static final int text_input_password_toggle=0x6d9;

		public static final int textinput_counter=0x6da;

		public static final int textinput_error=0x6db;

		public static final int textinput_helper_text=0x6dc;

		public static final int time=0x6dd;

		public static final int timepicker=0x6de;

		public static final int tipTextView=0x6df;

		/**
		 * id.title is 0x6e0 = 1536 + 224 = 1760; layout.title is 0x784 = 1924 and attr.title is
		 * 661.
		 */
		public static final int title=0x6e0;

		public static final int titleDividerNoCustom=0x6e1;

		public static final int title_template=0x6e2;

		public static final int toolbar=0x6e3;

		public static final int top=0x6e4;

		public static final int topPanel=0x6e5;

		public static final int touch_outside=0x6e6;

		/**
		 * Five transition_ entries run from 0x6e7 to 0x6eb, 1767 to 1771.
		 */
		public static final int transition_current_scene=0x6e7;

		public static final int transition_layout_save=0x6e8;

		public static final int transition_position=0x6e9;

		public static final int transition_scene_layoutid_cache=0x6ea;

		public static final int transition_transform=0x6eb;

		/**
		 * tvTitle (0x6ec = 1772) comes before every tv_ entry because capital T (84) sorts ahead
		 * of the underscore (95); tv_title is 0x6ff = 1791 and tv_title1 is 0x700 = 1792, so these
		 * are three distinct fields.
		 */
		public static final int tvTitle=0x6ec;

		public static final int tv_cancle=0x6ed;

		public static final int tv_des=0x6ee;

		public static final int tv_dir_count=0x6ef;

		public static final int tv_dir_name=0x6f0;

		public static final int tv_hint=0x6f1;

		public static final int tv_historical_record=0x6f2;

		public static final int tv_light=0x6f3;

		public static final int tv_light_landscape=0x6f4;

		public static final int tv_month=0x6f5;

		public static final int tv_page_empty=0x6f6;

		public static final int tv_page_error=0x6f7;

		public static final int tv_photo_album=0x6f8;

		/**
		 * The three tv_pp_ entries run from 0x6f9 to 0x6fb, 1785 to 1787.
		 */
		public static final int tv_pp_pzhq=0x6f9;

		public static final int tv_pp_qx=0x6fa;

		public static final int tv_pp_xchq=0x6fb;

		public static final int tv_prompt=0x6fc;

		public static final int tv_scan_content=0x6fd;

		public static final int tv_taking_pictures=0x6fe;

		public static final int tv_title=0x6ff;

		public static final int tv_title1=0x700;

		public static final int unchecked=0x701;

		public static final int uniform=0x702;

		public static final int unlabeled=0x703;

		public static final int up=0x704;

		public static final int useLogo=0x705;

		public static final int use_height=0x706;

		public static final int use_padding_top=0x707;

		public static final int v_selected=0x708;

		public static final int view_offset_helper=0x709;

		public static final int visible=0x70a;

		public static final int vp_month=0x70b;

		public static final int vp_photos=0x70c;

		public static final int vp_week=0x70d;

		public static final int withText=0x70e;

		public static final int wrap=0x70f;

		public static final int wrap_content=0x710;

		/**
		 * year is 0x711 = 7*256 + 16 + 1 = 1809, the highest id value; integer continues at 0x712
		 * = 1810.
		 */
		public static final int year=0x711;
	}


    /**
     * Nine constants, 713 to 721, following the last attr value 712. They are typed int, not
     * boolean, and rise by one per line, so each is a position and never the flag's true or false
     * value.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 713;
        public static final int abc_action_bar_embed_tabs_pre_jb = 714;
        public static final int abc_action_bar_expanded_action_views_exclusive = 715;
        public static final int abc_allow_stacked_button_bar = 716;
        public static final int abc_config_actionMenuItemAllCaps = 717;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 718;
        public static final int abc_config_closeDialogWhenTouchOutside = 719;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 720;
        /**
         * Last bool value, 721; color continues at 722.
         */
        public static final int mtrl_btn_textappearance_all_caps = 721;
    }

    /**
     * 184 entries, 722 to 905, one apart. The letters in a name such as B8B8B8 play no part in its
     * value, which is simply 722. Capitalised names come first, then the __picker names, then
     * lowercase ones, following character codes 65 to 90, then 95, then 97 to 122.
     */
    public static final class color {
        public static final int B8B8B8 = 722;
        public static final int DDDDDD = 723;
        public static final int E3E3E3 = 724;
        public static final int F8F8F8 = 725;
        /**
         * Nine __picker colours hold 726 to 734. In __picker_text_120, _40 and _80 the digits
         * order by character, so _120 (732) precedes _40 (733) and _80 (734) despite 120 being the
         * largest number.
         */
        public static final int __picker_black_40 = 726;
        public static final int __picker_common_primary = 727;
        public static final int __picker_item_photo_border_n = 728;
        public static final int __picker_item_photo_border_selected = 729;
        public static final int __picker_pager_bg = 730;
        public static final int __picker_selected_bg = 731;
        public static final int __picker_text_120 = 732;
        public static final int __picker_text_40 = 733;
        public static final int __picker_text_80 = 734;
        /**
         * abc_ colours span 735 to 761, 27 values.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 735;
        public static final int abc_background_cache_hint_selector_material_light = 736;
        public static final int abc_btn_colored_borderless_text_material = 737;
        public static final int abc_btn_colored_text_material = 738;
        public static final int abc_color_highlight_material = 739;
        public static final int abc_decor_view_status_guard = 740;
        public static final int abc_decor_view_status_guard_light = 741;
        public static final int abc_hint_foreground_material_dark = 742;
        public static final int abc_hint_foreground_material_light = 743;
        public static final int abc_input_method_navigation_guard = 744;
        public static final int abc_primary_text_disable_only_material_dark = 745;
        public static final int abc_primary_text_disable_only_material_light = 746;
        public static final int abc_primary_text_material_dark = 747;
        public static final int abc_primary_text_material_light = 748;
        public static final int abc_search_url_text = 749;
        public static final int abc_search_url_text_normal = 750;
        public static final int abc_search_url_text_pressed = 751;
        public static final int abc_search_url_text_selected = 752;
        public static final int abc_secondary_text_material_dark = 753;
        public static final int abc_secondary_text_material_light = 754;
        public static final int abc_tint_btn_checkable = 755;
        public static final int abc_tint_default = 756;
        public static final int abc_tint_edittext = 757;
        public static final int abc_tint_seek_thumb = 758;
        public static final int abc_tint_spinner = 759;
        public static final int abc_tint_switch_thumb = 760;
        public static final int abc_tint_switch_track = 761;
        public static final int accent_material_dark = 762;
        public static final int accent_material_light = 763;
        public static final int androidx_core_ripple_material_light = 764;
        public static final int androidx_core_secondary_text_default_material_light = 765;
        public static final int background_floating_material_dark = 766;
        public static final int background_floating_material_light = 767;
        public static final int background_material_dark = 768;
        public static final int background_material_light = 769;
        /**
         * bgColor_default (770) and bgColor_overlay (771) precede bg_color (772) because capital C
         * (67) sorts before the underscore (95).
         */
        public static final int bgColor_default = 770;
        public static final int bgColor_overlay = 771;
        public static final int bg_color = 772;
        /**
         * blue 773, green 815, orange 861, pink 870, red 879, white 903 and yellow 905 are
         * ordinary positions in name order; the numbers carry no information about the colour
         * named.
         */
        public static final int blue = 773;
        public static final int bright_foreground_disabled_material_dark = 774;
        public static final int bright_foreground_disabled_material_light = 775;
        public static final int bright_foreground_inverse_material_dark = 776;
        public static final int bright_foreground_inverse_material_light = 777;
        public static final int bright_foreground_material_dark = 778;
        public static final int bright_foreground_material_light = 779;
        public static final int button_material_dark = 780;
        public static final int button_material_light = 781;
        public static final int cardview_dark_background = 782;
        public static final int cardview_light_background = 783;
        public static final int cardview_shadow_end_color = 784;
        public static final int cardview_shadow_start_color = 785;
        public static final int common_color = 786;
        public static final int crop__button_bar = 787;
        public static final int crop__button_text = 788;
        public static final int crop__selector_focused = 789;
        public static final int crop__selector_pressed = 790;
        public static final int design_bottom_navigation_shadow_color = 791;
        public static final int design_default_color_primary = 792;
        public static final int design_default_color_primary_dark = 793;
        public static final int design_error = 794;
        public static final int design_fab_shadow_end_color = 795;
        public static final int design_fab_shadow_mid_color = 796;
        public static final int design_fab_shadow_start_color = 797;
        public static final int design_fab_stroke_end_inner_color = 798;
        public static final int design_fab_stroke_end_outer_color = 799;
        public static final int design_fab_stroke_top_inner_color = 800;
        public static final int design_fab_stroke_top_outer_color = 801;
        public static final int design_snackbar_background_color = 802;
        public static final int design_textinput_error_color_dark = 803;
        public static final int design_textinput_error_color_light = 804;
        public static final int design_tint_password_toggle = 805;
        public static final int dialog_pro_color = 806;
        public static final int dim_foreground_disabled_material_dark = 807;
        public static final int dim_foreground_disabled_material_light = 808;
        public static final int dim_foreground_material_dark = 809;
        public static final int dim_foreground_material_light = 810;
        public static final int error_color_material_dark = 811;
        public static final int error_color_material_light = 812;
        public static final int foreground_material_dark = 813;
        public static final int foreground_material_light = 814;
        public static final int green = 815;
        public static final int highlighted_text_material_dark = 816;
        public static final int highlighted_text_material_light = 817;
        public static final int hint_foreground_material_dark = 818;
        public static final int hint_foreground_material_light = 819;
        /**
         * material_ grey and blue-grey entries hold 820 to 831; material_grey_50 is 827, after
         * _300 at 826, because names compare digit by digit and 5 follows 3.
         */
        public static final int material_blue_grey_800 = 820;
        public static final int material_blue_grey_900 = 821;
        public static final int material_blue_grey_950 = 822;
        public static final int material_deep_teal_200 = 823;
        public static final int material_deep_teal_500 = 824;
        public static final int material_grey_100 = 825;
        public static final int material_grey_300 = 826;
        public static final int material_grey_50 = 827;
        public static final int material_grey_600 = 828;
        public static final int material_grey_800 = 829;
        public static final int material_grey_850 = 830;
        public static final int material_grey_900 = 831;
        /**
         * mtrl_ colours run from 832 to 857, 26 values.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 832;
        public static final int mtrl_bottom_nav_item_tint = 833;
        public static final int mtrl_btn_bg_color_disabled = 834;
        public static final int mtrl_btn_bg_color_selector = 835;
        public static final int mtrl_btn_ripple_color = 836;
        public static final int mtrl_btn_stroke_color_selector = 837;
        public static final int mtrl_btn_text_btn_ripple_color = 838;
        public static final int mtrl_btn_text_color_disabled = 839;
        public static final int mtrl_btn_text_color_selector = 840;
        public static final int mtrl_btn_transparent_bg_color = 841;
        public static final int mtrl_chip_background_color = 842;
        public static final int mtrl_chip_close_icon_tint = 843;
        public static final int mtrl_chip_ripple_color = 844;
        public static final int mtrl_chip_text_color = 845;
        public static final int mtrl_fab_ripple_color = 846;
        public static final int mtrl_scrim_color = 847;
        public static final int mtrl_tabs_colored_ripple_color = 848;
        public static final int mtrl_tabs_icon_color_selector = 849;
        public static final int mtrl_tabs_icon_color_selector_colored = 850;
        public static final int mtrl_tabs_legacy_text_color_selector = 851;
        public static final int mtrl_tabs_ripple_color = 852;
        public static final int mtrl_text_btn_text_color_selector = 853;
        public static final int mtrl_textinput_default_box_stroke_color = 854;
        public static final int mtrl_textinput_disabled_color = 855;
        public static final int mtrl_textinput_filled_box_default_background_color = 856;
        public static final int mtrl_textinput_hovered_box_stroke_color = 857;
        public static final int notification_action_color_filter = 858;
        public static final int notification_icon_bg_color = 859;
        public static final int notification_material_background_media_default_color = 860;
        public static final int orange = 861;
        public static final int orange_deep = 862;
        public static final int pickerview_bg_topbar = 863;
        public static final int pickerview_timebtn_nor = 864;
        public static final int pickerview_timebtn_pre = 865;
        public static final int pickerview_topbar_title = 866;
        public static final int pickerview_wheelview_textcolor_center = 867;
        public static final int pickerview_wheelview_textcolor_divider = 868;
        public static final int pickerview_wheelview_textcolor_out = 869;
        public static final int pink = 870;
        public static final int primary_dark_material_dark = 871;
        public static final int primary_dark_material_light = 872;
        public static final int primary_material_dark = 873;
        public static final int primary_material_light = 874;
        public static final int primary_text_default_material_dark = 875;
        public static final int primary_text_default_material_light = 876;
        public static final int primary_text_disabled_material_dark = 877;
        public static final int primary_text_disabled_material_light = 878;
        public static final int red = 879;
        public static final int result_view = 880;
        public static final int ripple_material_dark = 881;
        public static final int ripple_material_light = 882;
        public static final int secondary_text_default_material_dark = 883;
        public static final int secondary_text_default_material_light = 884;
        public static final int secondary_text_disabled_material_dark = 885;
        public static final int secondary_text_disabled_material_light = 886;
        public static final int switch_thumb_disabled_material_dark = 887;
        public static final int switch_thumb_disabled_material_light = 888;
        public static final int switch_thumb_material_dark = 889;
        public static final int switch_thumb_material_light = 890;
        public static final int switch_thumb_normal_material_dark = 891;
        public static final int switch_thumb_normal_material_light = 892;
        /**
         * text_black is 893, then text_gray_2, _3, _6 and _9 at 894 to 897; with single-digit
         * suffixes the numeric order and the character order agree.
         */
        public static final int text_black = 893;
        public static final int text_gray_2 = 894;
        public static final int text_gray_3 = 895;
        public static final int text_gray_6 = 896;
        public static final int text_gray_9 = 897;
        public static final int title_color = 898;
        public static final int title_color_1 = 899;
        public static final int tooltip_background_dark = 900;
        public static final int tooltip_background_light = 901;
        public static final int transparent = 902;
        public static final int white = 903;
        public static final int white_pressed = 904;
        /**
         * Last colour value, 905; the band 906 to 1406 is used by no field in R2, and id starts at
         * 1407.
         */
        public static final int yellow = 905;
    }

    /**
     * 667 entries, 46 to 712, continuing from array's last value 45 and ending just below bool's
     * 713. Many names here reappear with other numbers in styleable and id, for example
     * attr.spanCount is 540 but RecyclerView_spanCount is 3430, so a caller must take the constant
     * from the class it means.
     */
    public static final class attr {
        /**
         * actionBarDivider at 46 opens attr; the action family fills 46 to 78.
         */
        public static final int actionBarDivider = 46;
        public static final int actionBarItemBackground = 47;
        public static final int actionBarPopupTheme = 48;
        public static final int actionBarSize = 49;
        public static final int actionBarSplitStyle = 50;
        public static final int actionBarStyle = 51;
        public static final int actionBarTabBarStyle = 52;
        public static final int actionBarTabStyle = 53;
        public static final int actionBarTabTextStyle = 54;
        public static final int actionBarTheme = 55;
        public static final int actionBarWidgetTheme = 56;
        public static final int actionButtonStyle = 57;
        public static final int actionDropDownStyle = 58;
        public static final int actionLayout = 59;
        public static final int actionMenuTextAppearance = 60;
        public static final int actionMenuTextColor = 61;
        public static final int actionModeBackground = 62;
        public static final int actionModeCloseButtonStyle = 63;
        public static final int actionModeCloseDrawable = 64;
        public static final int actionModeCopyDrawable = 65;
        public static final int actionModeCutDrawable = 66;
        public static final int actionModeFindDrawable = 67;
        public static final int actionModePasteDrawable = 68;
        public static final int actionModePopupWindowStyle = 69;
        public static final int actionModeSelectAllDrawable = 70;
        public static final int actionModeShareDrawable = 71;
        public static final int actionModeSplitBackground = 72;
        public static final int actionModeStyle = 73;
        public static final int actionModeWebSearchDrawable = 74;
        public static final int actionOverflowButtonStyle = 75;
        public static final int actionOverflowMenuStyle = 76;
        public static final int actionProviderClass = 77;
        public static final int actionViewClass = 78;
        public static final int activityChooserViewStyle = 79;
        public static final int alertDialogButtonGroupStyle = 80;
        public static final int alertDialogCenterButtons = 81;
        public static final int alertDialogStyle = 82;
        public static final int alertDialogTheme = 83;
        public static final int allowStacking = 84;
        /**
         * alpha (85) sits between allowStacking (84) and alphabeticModifiers (86): allowStacking
         * wins at the third letter, l (108) before p (112), and alpha is a prefix of
         * alphabeticModifiers, so it comes first.
         */
        public static final int alpha = 85;
        public static final int alphabeticModifiers = 86;
        public static final int arrowHeadLength = 87;
        public static final int arrowShaftLength = 88;
        public static final int autoCompleteTextViewStyle = 89;
        public static final int autoSizeMaxTextSize = 90;
        public static final int autoSizeMinTextSize = 91;
        public static final int autoSizePresetSizes = 92;
        public static final int autoSizeStepGranularity = 93;
        public static final int autoSizeTextType = 94;
        public static final int background = 95;
        public static final int backgroundSplit = 96;
        public static final int backgroundStacked = 97;
        public static final int backgroundTint = 98;
        public static final int backgroundTintMode = 99;
        public static final int barLength = 100;
        public static final int barrierAllowsGoneWidgets = 101;
        public static final int barrierDirection = 102;
        public static final int behavior_autoHide = 103;
        public static final int behavior_fitToContents = 104;
        public static final int behavior_hideable = 105;
        public static final int behavior_overlapTop = 106;
        public static final int behavior_peekHeight = 107;
        public static final int behavior_skipCollapsed = 108;
        public static final int borderWidth = 109;
        public static final int borderlessButtonStyle = 110;
        public static final int bottomAppBarStyle = 111;
        public static final int bottomNavigationStyle = 112;
        public static final int bottomSheetDialogTheme = 113;
        public static final int bottomSheetStyle = 114;
        public static final int boxBackgroundColor = 115;
        public static final int boxBackgroundMode = 116;
        public static final int boxCollapsedPaddingTop = 117;
        public static final int boxCornerRadiusBottomEnd = 118;
        public static final int boxCornerRadiusBottomStart = 119;
        public static final int boxCornerRadiusTopEnd = 120;
        public static final int boxCornerRadiusTopStart = 121;
        public static final int boxStrokeColor = 122;
        public static final int boxStrokeWidth = 123;
        public static final int buttonBarButtonStyle = 124;
        public static final int buttonBarNegativeButtonStyle = 125;
        public static final int buttonBarNeutralButtonStyle = 126;
        public static final int buttonBarPositiveButtonStyle = 127;
        public static final int buttonBarStyle = 128;
        public static final int buttonCompat = 129;
        public static final int buttonGravity = 130;
        public static final int buttonIconDimen = 131;
        public static final int buttonPanelSideLayout = 132;
        public static final int buttonStyle = 133;
        public static final int buttonStyleSmall = 134;
        public static final int buttonTint = 135;
        public static final int buttonTintMode = 136;
        /**
         * calendar_content_view_id through calendar_show_mode, 137 to 140, sit between
         * buttonTintMode (136) and cardBackgroundColor (141), since l (108) in calendar precedes r
         * (114) in card.
         */
        public static final int calendar_content_view_id = 137;
        public static final int calendar_height = 138;
        public static final int calendar_padding = 139;
        public static final int calendar_show_mode = 140;
        public static final int cardBackgroundColor = 141;
        public static final int cardCornerRadius = 142;
        public static final int cardElevation = 143;
        public static final int cardMaxElevation = 144;
        public static final int cardPreventCornerOverlap = 145;
        public static final int cardUseCompatPadding = 146;
        public static final int cardViewStyle = 147;
        public static final int chainUseRtl = 148;
        public static final int checkboxStyle = 149;
        public static final int checkedChip = 150;
        public static final int checkedIcon = 151;
        public static final int checkedIconEnabled = 152;
        public static final int checkedIconVisible = 153;
        public static final int checkedTextViewStyle = 154;
        public static final int chipBackgroundColor = 155;
        public static final int chipCornerRadius = 156;
        public static final int chipEndPadding = 157;
        public static final int chipGroupStyle = 158;
        public static final int chipIcon = 159;
        public static final int chipIconEnabled = 160;
        public static final int chipIconSize = 161;
        public static final int chipIconTint = 162;
        public static final int chipIconVisible = 163;
        public static final int chipMinHeight = 164;
        public static final int chipSpacing = 165;
        public static final int chipSpacingHorizontal = 166;
        public static final int chipSpacingVertical = 167;
        public static final int chipStandaloneStyle = 168;
        public static final int chipStartPadding = 169;
        public static final int chipStrokeColor = 170;
        public static final int chipStrokeWidth = 171;
        public static final int chipStyle = 172;
        public static final int closeIcon = 173;
        public static final int closeIconEnabled = 174;
        public static final int closeIconEndPadding = 175;
        public static final int closeIconSize = 176;
        public static final int closeIconStartPadding = 177;
        public static final int closeIconTint = 178;
        public static final int closeIconVisible = 179;
        public static final int closeItemLayout = 180;
        public static final int collapseContentDescription = 181;
        public static final int collapseIcon = 182;
        public static final int collapsedTitleGravity = 183;
        public static final int collapsedTitleTextAppearance = 184;
        /**
         * attr.color is a field with value 185, while color is also a nested class of R2 holding
         * 722 to 905; fields and nested classes live in separate name spaces, so R2.attr.color and
         * R2.color.white both resolve.
         */
        public static final int color = 185;
        /**
         * colorAccent (186) follows color because color is its prefix; the color-prefixed run
         * continues to colorSwitchThumbNormal at 196.
         */
        public static final int colorAccent = 186;
        public static final int colorBackgroundFloating = 187;
        public static final int colorButtonNormal = 188;
        public static final int colorControlActivated = 189;
        public static final int colorControlHighlight = 190;
        public static final int colorControlNormal = 191;
        public static final int colorError = 192;
        public static final int colorPrimary = 193;
        public static final int colorPrimaryDark = 194;
        public static final int colorSecondary = 195;
        public static final int colorSwitchThumbNormal = 196;
        public static final int commitIcon = 197;
        public static final int constraintSet = 198;
        public static final int constraint_referenced_ids = 199;
        public static final int content = 200;
        public static final int contentDescription = 201;
        public static final int contentInsetEnd = 202;
        public static final int contentInsetEndWithActions = 203;
        public static final int contentInsetLeft = 204;
        public static final int contentInsetRight = 205;
        public static final int contentInsetStart = 206;
        public static final int contentInsetStartWithNavigation = 207;
        public static final int contentPadding = 208;
        public static final int contentPaddingBottom = 209;
        public static final int contentPaddingLeft = 210;
        public static final int contentPaddingRight = 211;
        public static final int contentPaddingTop = 212;
        public static final int contentScrim = 213;
        public static final int controlBackground = 214;
        public static final int coordinatorLayoutStyle = 215;
        public static final int cornerRadius = 216;
        /**
         * corner_color (217), corner_gravity (218) and corner_width (219) come after cornerRadius
         * (216) because capital R (82) sorts before the underscore (95).
         */
        public static final int corner_color = 217;
        public static final int corner_gravity = 218;
        public static final int corner_width = 219;
        public static final int counterEnabled = 220;
        public static final int counterMaxLength = 221;
        public static final int counterOverflowTextAppearance = 222;
        public static final int counterTextAppearance = 223;
        public static final int cropImageStyle = 224;
        public static final int current_day_lunar_text_color = 225;
        public static final int current_day_text_color = 226;
        public static final int current_month_lunar_text_color = 227;
        public static final int current_month_text_color = 228;
        public static final int customNavigationLayout = 229;
        public static final int day_text_size = 230;
        public static final int defaultQueryHint = 231;
        public static final int default_status = 232;
        public static final int dialogCornerRadius = 233;
        public static final int dialogPreferredPadding = 234;
        public static final int dialogTheme = 235;
        public static final int displayOptions = 236;
        public static final int divider = 237;
        public static final int dividerHorizontal = 238;
        public static final int dividerPadding = 239;
        public static final int dividerVertical = 240;
        public static final int drawableBottomCompat = 241;
        public static final int drawableEndCompat = 242;
        public static final int drawableLeftCompat = 243;
        public static final int drawableRightCompat = 244;
        public static final int drawableSize = 245;
        public static final int drawableStartCompat = 246;
        public static final int drawableTint = 247;
        public static final int drawableTintMode = 248;
        public static final int drawableTopCompat = 249;
        public static final int drawerArrowStyle = 250;
        public static final int dropDownListViewStyle = 251;
        public static final int dropdownListPreferredItemHeight = 252;
        public static final int editTextBackground = 253;
        public static final int editTextColor = 254;
        public static final int editTextStyle = 255;
        public static final int elevation = 256;
        public static final int emptyVisibility = 257;
        public static final int enforceMaterialTheme = 258;
        public static final int enforceTextAppearance = 259;
        public static final int errorEnabled = 260;
        public static final int errorTextAppearance = 261;
        public static final int expandActivityOverflowButtonDrawable = 262;
        public static final int expanded = 263;
        public static final int expandedTitleGravity = 264;
        public static final int expandedTitleMargin = 265;
        public static final int expandedTitleMarginBottom = 266;
        public static final int expandedTitleMarginEnd = 267;
        public static final int expandedTitleMarginStart = 268;
        public static final int expandedTitleMarginTop = 269;
        public static final int expandedTitleTextAppearance = 270;
        public static final int fabAlignmentMode = 271;
        public static final int fabCradleMargin = 272;
        public static final int fabCradleRoundedCornerRadius = 273;
        public static final int fabCradleVerticalOffset = 274;
        public static final int fabCustomSize = 275;
        public static final int fabSize = 276;
        public static final int fastScrollEnabled = 277;
        public static final int fastScrollHorizontalThumbDrawable = 278;
        public static final int fastScrollHorizontalTrackDrawable = 279;
        public static final int fastScrollVerticalThumbDrawable = 280;
        public static final int fastScrollVerticalTrackDrawable = 281;
        public static final int firstBaselineToTopHeight = 282;
        public static final int floatingActionButtonStyle = 283;
        public static final int font = 284;
        public static final int fontFamily = 285;
        public static final int fontProviderAuthority = 286;
        public static final int fontProviderCerts = 287;
        public static final int fontProviderFetchStrategy = 288;
        public static final int fontProviderFetchTimeout = 289;
        public static final int fontProviderPackage = 290;
        public static final int fontProviderQuery = 291;
        public static final int fontStyle = 292;
        public static final int fontVariationSettings = 293;
        public static final int fontWeight = 294;
        public static final int foregroundInsidePadding = 295;
        public static final int gapBetweenBars = 296;
        /**
         * gesture_mode is 297; underscore names and camelCase names mix in this class, ordered
         * only by character codes.
         */
        public static final int gesture_mode = 297;
        public static final int goIcon = 298;
        public static final int headerLayout = 299;
        public static final int height = 300;
        public static final int helperText = 301;
        public static final int helperTextEnabled = 302;
        public static final int helperTextTextAppearance = 303;
        public static final int hideMotionSpec = 304;
        public static final int hideOnContentScroll = 305;
        public static final int hideOnScroll = 306;
        public static final int highlightColor = 307;
        public static final int hintAnimationEnabled = 308;
        public static final int hintEnabled = 309;
        public static final int hintTextAppearance = 310;
        public static final int homeAsUpIndicator = 311;
        public static final int homeLayout = 312;
        public static final int hoveredFocusedTranslationZ = 313;
        public static final int icon = 314;
        public static final int iconEndPadding = 315;
        public static final int iconGravity = 316;
        public static final int iconPadding = 317;
        public static final int iconSize = 318;
        public static final int iconStartPadding = 319;
        public static final int iconTint = 320;
        public static final int iconTintMode = 321;
        public static final int iconifiedByDefault = 322;
        public static final int imageButtonStyle = 323;
        public static final int indeterminateProgressStyle = 324;
        public static final int indicator = 325;
        public static final int indicator_color = 326;
        public static final int initialActivityCount = 327;
        public static final int insetForeground = 328;
        /**
         * isConvertDaysToHours (329) through isTimeTextBold (340) form the is-prefixed run, with
         * isLightTheme (331) placed inside it by spelling.
         */
        public static final int isConvertDaysToHours = 329;
        public static final int isHideTimeBackground = 330;
        public static final int isLightTheme = 331;
        public static final int isShowDay = 332;
        public static final int isShowHour = 333;
        public static final int isShowMillisecond = 334;
        public static final int isShowMinute = 335;
        public static final int isShowSecond = 336;
        public static final int isShowTimeBgBorder = 337;
        public static final int isShowTimeBgDivisionLine = 338;
        /**
         * Last line at this indentation, value 339.
         */
        public static final int isSuffixTextBold = 339;
    
    /**
     * Fields from here to the closing brace of attr are still members of attr, whatever their
     * indentation, and the values continue unbroken from 339.
     */
    public static final int isTimeTextBold = 340;

    public static final int itemBackground = 341;

    public static final int itemHorizontalPadding = 342;

    public static final int itemHorizontalTranslationEnabled = 343;

    public static final int itemIconPadding = 344;

    public static final int itemIconSize = 345;

    public static final int itemIconTint = 346;

    public static final int itemPadding = 347;

    public static final int itemSpacing = 348;

    public static final int itemTextAppearance = 349;

    public static final int itemTextAppearanceActive = 350;

    public static final int itemTextAppearanceInactive = 351;

    public static final int itemTextColor = 352;

    public static final int keylines = 353;

    public static final int labelVisibilityMode = 354;

    public static final int lastBaselineToBottomHeight = 355;

    /**
     * attr.layout is a field with value 356, while layout is also a nested class of R2 holding
     * 1827 to 1926; as with color, the field name and the class name do not clash.
     */
    public static final int layout = 356;

    public static final int layoutManager = 357;

    public static final int layout_anchor = 358;

    public static final int layout_anchorGravity = 359;

    public static final int layout_behavior = 360;

    public static final int layout_collapseMode = 361;

    public static final int layout_collapseParallaxMultiplier = 362;

    public static final int layout_constrainedHeight = 363;

    public static final int layout_constrainedWidth = 364;

    /**
     * The layout_constraint run spans 365 to 403, 39 values.
     */
    public static final int layout_constraintBaseline_creator = 365;

    public static final int layout_constraintBaseline_toBaselineOf = 366;

    public static final int layout_constraintBottom_creator = 367;

    public static final int layout_constraintBottom_toBottomOf = 368;

    public static final int layout_constraintBottom_toTopOf = 369;

    public static final int layout_constraintCircle = 370;

    public static final int layout_constraintCircleAngle = 371;

    public static final int layout_constraintCircleRadius = 372;

    public static final int layout_constraintDimensionRatio = 373;

    public static final int layout_constraintEnd_toEndOf = 374;

    public static final int layout_constraintEnd_toStartOf = 375;

    public static final int layout_constraintGuide_begin = 376;

    public static final int layout_constraintGuide_end = 377;

    public static final int layout_constraintGuide_percent = 378;

    public static final int layout_constraintHeight_default = 379;

    public static final int layout_constraintHeight_max = 380;

    public static final int layout_constraintHeight_min = 381;

    public static final int layout_constraintHeight_percent = 382;

    public static final int layout_constraintHorizontal_bias = 383;

    public static final int layout_constraintHorizontal_chainStyle = 384;

    public static final int layout_constraintHorizontal_weight = 385;

    public static final int layout_constraintLeft_creator = 386;

    public static final int layout_constraintLeft_toLeftOf = 387;

    public static final int layout_constraintLeft_toRightOf = 388;

    public static final int layout_constraintRight_creator = 389;

    public static final int layout_constraintRight_toLeftOf = 390;

    public static final int layout_constraintRight_toRightOf = 391;

    public static final int layout_constraintStart_toEndOf = 392;

    public static final int layout_constraintStart_toStartOf = 393;

    public static final int layout_constraintTop_creator = 394;

    public static final int layout_constraintTop_toBottomOf = 395;

    public static final int layout_constraintTop_toTopOf = 396;

    public static final int layout_constraintVertical_bias = 397;

    public static final int layout_constraintVertical_chainStyle = 398;

    public static final int layout_constraintVertical_weight = 399;

    public static final int layout_constraintWidth_default = 400;

    public static final int layout_constraintWidth_max = 401;

    public static final int layout_constraintWidth_min = 402;

    public static final int layout_constraintWidth_percent = 403;

    public static final int layout_dodgeInsetEdges = 404;

    /**
     * layout_editor_absoluteX (405) and absoluteY (406) are followed by the six layout_goneMargin
     * entries, 407 to 412.
     */
    public static final int layout_editor_absoluteX = 405;

    public static final int layout_editor_absoluteY = 406;

    public static final int layout_goneMarginBottom = 407;

    public static final int layout_goneMarginEnd = 408;

    public static final int layout_goneMarginLeft = 409;

    public static final int layout_goneMarginRight = 410;

    public static final int layout_goneMarginStart = 411;

    public static final int layout_goneMarginTop = 412;

    public static final int layout_insetEdge = 413;

    public static final int layout_keyline = 414;

    public static final int layout_optimizationLevel = 415;

    public static final int layout_scrollFlags = 416;

    public static final int layout_scrollInterpolator = 417;

    public static final int liftOnScroll = 418;

    public static final int lineHeight = 419;

    public static final int lineSpacing = 420;

    public static final int listChoiceBackgroundIndicator = 421;

    public static final int listChoiceIndicatorMultipleAnimated = 422;

    public static final int listChoiceIndicatorSingleAnimated = 423;

    public static final int listDividerAlertDialog = 424;

    public static final int listItemLayout = 425;

    public static final int listLayout = 426;

    public static final int listMenuViewStyle = 427;

    public static final int listPopupWindowStyle = 428;

    public static final int listPreferredItemHeight = 429;

    public static final int listPreferredItemHeightLarge = 430;

    public static final int listPreferredItemHeightSmall = 431;

    public static final int listPreferredItemPaddingEnd = 432;

    public static final int listPreferredItemPaddingLeft = 433;

    public static final int listPreferredItemPaddingRight = 434;

    public static final int listPreferredItemPaddingStart = 435;

    public static final int logo = 436;

    public static final int logoDescription = 437;

    public static final int lunar_text_size = 438;

    public static final int materialButtonStyle = 439;

    public static final int materialCardViewStyle = 440;

    public static final int maxActionInlineWidth = 441;

    public static final int maxButtonHeight = 442;

    public static final int maxImageSize = 443;

    /**
     * max_year (444), max_year_day (445) and max_year_month (446) start with the shortest name, as
     * do the min_year entries at 449 to 451; measureWithLargestChild (447) and menu (448) fall
     * between the two sets by spelling, and the capitalised max names before them hold 441 to 443.
     */
    public static final int max_year = 444;

    public static final int max_year_day = 445;

    public static final int max_year_month = 446;

    public static final int measureWithLargestChild = 447;

    /**
     * attr.menu is a field with value 448; menu is also a nested class whose two fields hold 1927
     * and 1928.
     */
    public static final int menu = 448;

    public static final int min_year = 449;

    public static final int min_year_day = 450;

    public static final int min_year_month = 451;

    public static final int month_view = 452;

    public static final int month_view_scrollable = 453;

    public static final int month_view_show_mode = 454;

    public static final int multiChoiceItemLayout = 455;

    public static final int navigationContentDescription = 456;

    public static final int navigationIcon = 457;

    public static final int navigationMode = 458;

    public static final int navigationViewStyle = 459;

    public static final int numericModifiers = 460;

    public static final int other_month_lunar_text_color = 461;

    public static final int other_month_text_color = 462;

    public static final int overlapAnchor = 463;

    public static final int paddingBottomNoButtons = 464;

    public static final int paddingEnd = 465;

    public static final int paddingStart = 466;

    public static final int paddingTopNoTitle = 467;

    public static final int panelBackground = 468;

    public static final int panelMenuListTheme = 469;

    public static final int panelMenuListWidth = 470;

    public static final int passwordToggleContentDescription = 471;

    public static final int passwordToggleDrawable = 472;

    public static final int passwordToggleEnabled = 473;

    public static final int passwordToggleTint = 474;

    public static final int passwordToggleTintMode = 475;

    /**
     * The pickerview_ attrs, 476 to 481, share attribute names with styleable's
     * pickerview_pickerview_ entries at 3613 to 3618. Each styleable value is 3137 higher, but
     * only because both runs are consecutive and equally long; code should not rely on that gap.
     */
    public static final int pickerview_dividerColor = 476;

    public static final int pickerview_gravity = 477;

    public static final int pickerview_lineSpacingMultiplier = 478;

    public static final int pickerview_textColorCenter = 479;

    public static final int pickerview_textColorOut = 480;

    public static final int pickerview_textSize = 481;

    public static final int popupMenuStyle = 482;

    public static final int popupTheme = 483;

    public static final int popupWindowStyle = 484;

    public static final int preserveIconSpacing = 485;

    public static final int pressedTranslationZ = 486;

    public static final int progressBarPadding = 487;

    public static final int progressBarStyle = 488;

    public static final int queryBackground = 489;

    public static final int queryHint = 490;

    public static final int radioButtonStyle = 491;

    public static final int ratingBarStyle = 492;

    public static final int ratingBarStyleIndicator = 493;

    public static final int ratingBarStyleSmall = 494;

    public static final int reverseLayout = 495;

    public static final int rippleColor = 496;

    /**
     * The riv_ attrs hold 497 to 508, twelve values, while the RoundedImageView styleable group
     * has 13 (3432 to 3444) because it also has android_scaleType, so the two sets do not line up
     * one to one.
     */
    public static final int riv_border_color = 497;

    public static final int riv_border_width = 498;

    public static final int riv_corner_radius = 499;

    public static final int riv_corner_radius_bottom_left = 500;

    public static final int riv_corner_radius_bottom_right = 501;

    public static final int riv_corner_radius_top_left = 502;

    public static final int riv_corner_radius_top_right = 503;

    public static final int riv_mutate_background = 504;

    public static final int riv_oval = 505;

    public static final int riv_tile_mode = 506;

    public static final int riv_tile_mode_x = 507;

    public static final int riv_tile_mode_y = 508;

    /**
     * The five scheme_ entries hold 509 to 513.
     */
    public static final int scheme_lunar_text_color = 509;

    public static final int scheme_month_text_color = 510;

    public static final int scheme_text = 511;

    public static final int scheme_text_color = 512;

    public static final int scheme_theme_color = 513;

    public static final int scrimAnimationDuration = 514;

    public static final int scrimBackground = 515;

    public static final int scrimVisibleHeightTrigger = 516;

    public static final int searchHintIcon = 517;

    public static final int searchIcon = 518;

    public static final int searchViewStyle = 519;

    public static final int seekBarStyle = 520;

    public static final int select_mode = 521;

    public static final int selectableItemBackground = 522;

    public static final int selectableItemBackgroundBorderless = 523;

    public static final int selected_lunar_text_color = 524;

    public static final int selected_text_color = 525;

    public static final int selected_theme_color = 526;

    public static final int showAsAction = 527;

    public static final int showCircle = 528;

    public static final int showDividers = 529;

    public static final int showHandles = 530;

    public static final int showMotionSpec = 531;

    public static final int showText = 532;

    public static final int showThirds = 533;

    public static final int showTitle = 534;

    public static final int singleChoiceItemLayout = 535;

    public static final int singleLine = 536;

    public static final int singleSelection = 537;

    public static final int snackbarButtonStyle = 538;

    public static final int snackbarStyle = 539;

    public static final int spanCount = 540;

    public static final int spinBars = 541;

    public static final int spinnerDropDownItemStyle = 542;

    public static final int spinnerStyle = 543;

    public static final int splitTrack = 544;

    public static final int srcCompat = 545;

    public static final int stackFromEnd = 546;

    public static final int state_above_anchor = 547;

    public static final int state_collapsed = 548;

    public static final int state_collapsible = 549;

    public static final int state_liftable = 550;

    public static final int state_lifted = 551;

    public static final int statusBarBackground = 552;

    public static final int statusBarScrim = 553;

    public static final int strokeColor = 554;

    public static final int strokeWidth = 555;

    public static final int subMenuArrow = 556;

    public static final int submitBackground = 557;

    public static final int subtitle = 558;

    public static final int subtitleTextAppearance = 559;

    public static final int subtitleTextColor = 560;

    public static final int subtitleTextStyle = 561;

    /**
     * suffix (562) opens a run of 19 suffix-prefixed names through suffixTextSize at 580.
     */
    public static final int suffix = 562;

    public static final int suffixDay = 563;

    public static final int suffixDayLeftMargin = 564;

    public static final int suffixDayRightMargin = 565;

    public static final int suffixGravity = 566;

    public static final int suffixHour = 567;

    public static final int suffixHourLeftMargin = 568;

    public static final int suffixHourRightMargin = 569;

    public static final int suffixLRMargin = 570;

    public static final int suffixMillisecond = 571;

    public static final int suffixMillisecondLeftMargin = 572;

    public static final int suffixMinute = 573;

    public static final int suffixMinuteLeftMargin = 574;

    public static final int suffixMinuteRightMargin = 575;

    public static final int suffixSecond = 576;

    public static final int suffixSecondLeftMargin = 577;

    public static final int suffixSecondRightMargin = 578;

    public static final int suffixTextColor = 579;

    public static final int suffixTextSize = 580;

    public static final int suggestionRowLayout = 581;

    public static final int switchMinWidth = 582;

    public static final int switchPadding = 583;

    public static final int switchStyle = 584;

    public static final int switchTextAppearance = 585;

    /**
     * The tab attrs span 586 to 611, 26 values: TabLayout's 25 styleable names plus tabStyle at
     * 608, which also appears as MaterialComponentsTheme_tabStyle.
     */
    public static final int tabBackground = 586;

    public static final int tabContentStart = 587;

    public static final int tabGravity = 588;

    public static final int tabIconTint = 589;

    public static final int tabIconTintMode = 590;

    public static final int tabIndicator = 591;

    public static final int tabIndicatorAnimationDuration = 592;

    public static final int tabIndicatorColor = 593;

    public static final int tabIndicatorFullWidth = 594;

    public static final int tabIndicatorGravity = 595;

    public static final int tabIndicatorHeight = 596;

    public static final int tabInlineLabel = 597;

    public static final int tabMaxWidth = 598;

    public static final int tabMinWidth = 599;

    public static final int tabMode = 600;

    public static final int tabPadding = 601;

    public static final int tabPaddingBottom = 602;

    public static final int tabPaddingEnd = 603;

    public static final int tabPaddingStart = 604;

    public static final int tabPaddingTop = 605;

    public static final int tabRippleColor = 606;

    public static final int tabSelectedTextColor = 607;

    public static final int tabStyle = 608;

    public static final int tabTextAppearance = 609;

    public static final int tabTextColor = 610;

    public static final int tabUnboundedRipple = 611;

    public static final int textAllCaps = 612;

    /**
     * The textAppearance attrs run from 613 to 633; Headline1 to Headline6 are 617 to 622, so
     * textAppearanceHeadlineN is 616 plus N here, compared with 3354 plus N in
     * MaterialComponentsTheme.
     */
    public static final int textAppearanceBody1 = 613;

    public static final int textAppearanceBody2 = 614;

    public static final int textAppearanceButton = 615;

    public static final int textAppearanceCaption = 616;

    public static final int textAppearanceHeadline1 = 617;

    public static final int textAppearanceHeadline2 = 618;

    public static final int textAppearanceHeadline3 = 619;

    public static final int textAppearanceHeadline4 = 620;

    public static final int textAppearanceHeadline5 = 621;

    public static final int textAppearanceHeadline6 = 622;

    public static final int textAppearanceLargePopupMenu = 623;

    public static final int textAppearanceListItem = 624;

    public static final int textAppearanceListItemSecondary = 625;

    public static final int textAppearanceListItemSmall = 626;

    public static final int textAppearanceOverline = 627;

    public static final int textAppearancePopupMenuHeader = 628;

    public static final int textAppearanceSearchResultSubtitle = 629;

    public static final int textAppearanceSearchResultTitle = 630;

    public static final int textAppearanceSmallPopupMenu = 631;

    public static final int textAppearanceSubtitle1 = 632;

    public static final int textAppearanceSubtitle2 = 633;

    public static final int textColorAlertDialogListItem = 634;

    public static final int textColorError = 635;

    public static final int textColorSearchUrl = 636;

    public static final int textEndPadding = 637;

    public static final int textInputStyle = 638;

    public static final int textLocale = 639;

    public static final int textStartPadding = 640;

    public static final int theme = 641;

    public static final int thickness = 642;

    public static final int thumbTextPadding = 643;

    public static final int thumbTint = 644;

    public static final int thumbTintMode = 645;

    public static final int tickMark = 646;

    public static final int tickMarkTint = 647;

    public static final int tickMarkTintMode = 648;

    /**
     * The timeBg entries hold 649 to 656, then timeTextColor takes 657 and timeTextSize 658.
     */
    public static final int timeBgBorderColor = 649;

    public static final int timeBgBorderRadius = 650;

    public static final int timeBgBorderSize = 651;

    public static final int timeBgColor = 652;

    public static final int timeBgDivisionLineColor = 653;

    public static final int timeBgDivisionLineSize = 654;

    public static final int timeBgRadius = 655;

    public static final int timeBgSize = 656;

    public static final int timeTextColor = 657;

    public static final int timeTextSize = 658;

    public static final int tint = 659;

    public static final int tintMode = 660;

    /**
     * attr.title is 661; title also names fields in id (1760) and layout (1924).
     */
    public static final int title = 661;

    public static final int titleEnabled = 662;

    public static final int titleMargin = 663;

    public static final int titleMarginBottom = 664;

    public static final int titleMarginEnd = 665;

    public static final int titleMarginStart = 666;

    public static final int titleMarginTop = 667;

    public static final int titleMargins = 668;

    public static final int titleTextAppearance = 669;

    public static final int titleTextColor = 670;

    public static final int titleTextStyle = 671;

    public static final int toolbarId = 672;

    public static final int toolbarNavigationButtonStyle = 673;

    public static final int toolbarStyle = 674;

    public static final int tooltipForegroundColor = 675;

    public static final int tooltipFrameBackground = 676;

    public static final int tooltipText = 677;

    public static final int track = 678;

    public static final int trackTint = 679;

    public static final int trackTintMode = 680;

    public static final int ttcIndex = 681;

    public static final int useCompatPadding = 682;

    /**
     * use_type (683) sits after useCompatPadding (682) because capital C (67) precedes the
     * underscore (95).
     */
    public static final int use_type = 683;

    public static final int viewInflaterClass = 684;

    public static final int voiceIcon = 685;

    /**
     * The week_ attrs hold 686 to 695, ten values.
     */
    public static final int week_background = 686;

    public static final int week_bar_height = 687;

    public static final int week_bar_view = 688;

    public static final int week_line_background = 689;

    public static final int week_line_margin = 690;

    public static final int week_start_with = 691;

    public static final int week_text_color = 692;

    public static final int week_text_size = 693;

    public static final int week_view = 694;

    public static final int week_view_scrollable = 695;

    /**
     * The window attrs hold 696 to 705.
     */
    public static final int windowActionBar = 696;

    public static final int windowActionBarOverlay = 697;

    public static final int windowActionModeOverlay = 698;

    public static final int windowFixedHeightMajor = 699;

    public static final int windowFixedHeightMinor = 700;

    public static final int windowFixedWidthMajor = 701;

    public static final int windowFixedWidthMinor = 702;

    public static final int windowMinWidthMajor = 703;

    public static final int windowMinWidthMinor = 704;

    public static final int windowNoTitle = 705;

    public static final int year_view_background = 706;

    public static final int year_view_day_text_color = 707;

    public static final int year_view_day_text_size = 708;

    public static final int year_view_month_text_color = 709;

    public static final int year_view_month_text_size = 710;

    public static final int year_view_scheme_color = 711;

    /**
     * year_view_scrollable, 712, is the last attr value; bool resumes at 713.
     */
    public static final int year_view_scrollable = 712;
  }

  /**
   * 37 entries, 1 to 37, the lowest values in R2. No field anywhere in R2 holds 0, so an int left
   * at its default of 0 matches none of these constants.
   */
  public static final class anim {
    /**
     * abc_fade_in is 1 and abc_fade_out is 2; the twelve abc_ entries fill 1 to 12.
     */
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

    /**
     * Six btn_checkbox_ entries hold 13 to 18, then six btn_radio_ entries hold 19 to 24.
     */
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

    /**
     * The design_ animations hold 25 to 30.
     */
    public static final int design_bottom_sheet_slide_in = 25;

    public static final int design_bottom_sheet_slide_out = 26;

    public static final int design_fab_in = 27;

    public static final int design_fab_out = 28;

    public static final int design_snackbar_in = 29;

    public static final int design_snackbar_out = 30;

    /**
     * hold_on is 31, then loading_animation takes 32 and net_loading_animation 33.
     */
    public static final int hold_on = 31;

    public static final int loading_animation = 32;

    public static final int net_loading_animation = 33;

    public static final int pop_enter_anim = 34;

    public static final int pop_hidden_anim = 35;

    public static final int slide_in_bottom = 36;

    /**
     * slide_out_bottom, 37, ends anim; array picks up at 38.
     */
    public static final int slide_out_bottom = 37;
  }


  /**
   * Eight entries, 38 to 45, between anim's 37 and attr's 46. Each field is a single int, not an
   * array: the class name names the kind of entry, while the Java type stays int.
   */
  public static final class array {
    /**
     * lunar_first_of_month is 38 and lunar_str 39, since f (102) sorts before s (115).
     */
    public static final int lunar_first_of_month = 38;

    public static final int lunar_str = 39;

    public static final int month_string_array = 40;

    public static final int solar_festival = 41;

    public static final int solar_term = 42;

    public static final int special_festivals = 43;

    public static final int tradition_festival = 44;

    /**
     * week_string_array, 45, is the last array value and one below attr's first value, 46.
     */
    public static final int week_string_array = 45;
  }
}
