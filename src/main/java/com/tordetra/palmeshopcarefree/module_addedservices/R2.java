package com.tordetra.palmeshopcarefree.module_addedservices;

/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. javac copies the value into any class that reads it, and that class keeps the old
 * number until it is itself recompiled. Because they are constants, these fields can also serve as
 * switch case labels and annotation arguments, which a non-constant field could not.
 */
public final class R2 {
  /**
   * Both nested classes are static and final and hold only constants. They have no instance state
   * and cannot be subclassed.
   */
  public static final class styleable {
    /**
     * Within this class the values run without a break from 4255 to 4357, which is 103 entries
     * with one per name. They climb in the ASCII order of the names. Adding a name in the middle
     * while keeping that order means shifting every later value by one.
     */
    public static final int TextInputLayout_boxBackgroundColor = 4255;
    public static final int TextInputLayout_boxBackgroundMode = 4256;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 4257;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4258;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 4259;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 4260;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 4261;
    public static final int TextInputLayout_boxStrokeColor = 4262;
    public static final int TextInputLayout_boxStrokeWidth = 4263;
    public static final int TextInputLayout_counterEnabled = 4264;
    public static final int TextInputLayout_counterMaxLength = 4265;
    public static final int TextInputLayout_counterOverflowTextAppearance = 4266;
    public static final int TextInputLayout_counterTextAppearance = 4267;
    public static final int TextInputLayout_errorEnabled = 4268;
    public static final int TextInputLayout_errorTextAppearance = 4269;
    public static final int TextInputLayout_helperText = 4270;
    public static final int TextInputLayout_helperTextEnabled = 4271;
    public static final int TextInputLayout_helperTextTextAppearance = 4272;
    public static final int TextInputLayout_hintAnimationEnabled = 4273;
    public static final int TextInputLayout_hintEnabled = 4274;
    public static final int TextInputLayout_hintTextAppearance = 4275;
    public static final int TextInputLayout_passwordToggleContentDescription = 4276;
    public static final int TextInputLayout_passwordToggleDrawable = 4277;
    public static final int TextInputLayout_passwordToggleEnabled = 4278;
    public static final int TextInputLayout_passwordToggleTint = 4279;
    public static final int TextInputLayout_passwordToggleTintMode = 4280;

    /**
     * The blank line above only affects layout, and numbering goes from 4280 to 4281 with no gap.
     * The same holds at the blank line before the View entries, going from 4340 to 4341.
     */
    public static final int ThemeEnforcement_android_textAppearance = 4281;
    public static final int ThemeEnforcement_enforceMaterialTheme = 4282;
    public static final int ThemeEnforcement_enforceTextAppearance = 4283;
    public static final int Toolbar_android_gravity = 4284;
    public static final int Toolbar_android_minHeight = 4285;
    public static final int Toolbar_buttonGravity = 4286;
    public static final int Toolbar_collapseContentDescription = 4287;
    public static final int Toolbar_collapseIcon = 4288;
    public static final int Toolbar_contentInsetEnd = 4289;
    public static final int Toolbar_contentInsetEndWithActions = 4290;
    public static final int Toolbar_contentInsetLeft = 4291;
    public static final int Toolbar_contentInsetRight = 4292;
    public static final int Toolbar_contentInsetStart = 4293;
    public static final int Toolbar_contentInsetStartWithNavigation = 4294;
    public static final int Toolbar_logo = 4295;
    public static final int Toolbar_logoDescription = 4296;
    public static final int Toolbar_maxButtonHeight = 4297;
    public static final int Toolbar_menu = 4298;
    public static final int Toolbar_navigationContentDescription = 4299;
    public static final int Toolbar_navigationIcon = 4300;
    public static final int Toolbar_popupTheme = 4301;
    public static final int Toolbar_subtitle = 4302;
    public static final int Toolbar_subtitleTextAppearance = 4303;
    public static final int Toolbar_subtitleTextColor = 4304;
    public static final int Toolbar_title = 4305;
    public static final int Toolbar_titleMargin = 4306;
    public static final int Toolbar_titleMarginBottom = 4307;
    public static final int Toolbar_titleMarginEnd = 4308;
    public static final int Toolbar_titleMarginStart = 4309;
    public static final int Toolbar_titleMarginTop = 4310;
    public static final int Toolbar_titleMargins = 4311;
    public static final int Toolbar_titleTextAppearance = 4312;
    public static final int Toolbar_titleTextColor = 4313;
    public static final int Transform_android_elevation = 4314;
    public static final int Transform_android_rotation = 4315;
    public static final int Transform_android_rotationX = 4316;
    public static final int Transform_android_rotationY = 4317;
    public static final int Transform_android_scaleX = 4318;
    public static final int Transform_android_scaleY = 4319;
    public static final int Transform_android_transformPivotX = 4320;
    public static final int Transform_android_transformPivotY = 4321;
    public static final int Transform_android_translationX = 4322;
    public static final int Transform_android_translationY = 4323;
    public static final int Transform_android_translationZ = 4324;
    public static final int Transition_android_id = 4325;
    public static final int Transition_autoTransition = 4326;
    public static final int Transition_constraintSetEnd = 4327;
    public static final int Transition_constraintSetStart = 4328;
    public static final int Transition_duration = 4329;
    public static final int Transition_layoutDuringTransition = 4330;
    public static final int Transition_motionInterpolator = 4331;
    public static final int Transition_pathMotionArc = 4332;
    public static final int Transition_staggered = 4333;
    public static final int Transition_transitionDisable = 4334;
    public static final int Transition_transitionFlags = 4335;
    public static final int Variant_constraints = 4336;
    public static final int Variant_region_heightLessThan = 4337;
    public static final int Variant_region_heightMoreThan = 4338;
    public static final int Variant_region_widthLessThan = 4339;
    public static final int Variant_region_widthMoreThan = 4340;

    public static final int View_android_focusable = 4341;
    public static final int View_android_theme = 4342;
    public static final int View_paddingEnd = 4343;
    public static final int View_paddingStart = 4344;
    public static final int View_theme = 4345;
    public static final int ViewBackgroundHelper_android_background = 4346;
    public static final int ViewBackgroundHelper_backgroundTint = 4347;
    public static final int ViewBackgroundHelper_backgroundTintMode = 4348;
    public static final int ViewStubCompat_android_id = 4349;
    public static final int ViewStubCompat_android_inflatedId = 4350;
    public static final int ViewStubCompat_android_layout = 4351;
    /**
     * These lowercase names follow ViewStubCompat because lowercase letters sort after uppercase
     * ones in ASCII. Numbering carries on at 4352, straight after 4351.
     */
    public static final int pickerview_pickerview_dividerColor = 4352;
    public static final int pickerview_pickerview_gravity = 4353;
    public static final int pickerview_pickerview_lineSpacingMultiplier = 4354;
    public static final int pickerview_pickerview_textColorCenter = 4355;
    public static final int pickerview_pickerview_textColorOut = 4356;
    public static final int pickerview_pickerview_textSize = 4357;
  }
  /**
   * This class runs from 2438 to 2624, which is 187 values. The whole range sits below the
   * styleable range that starts at 4255, so no value appears in both nested classes. A name may
   * occur only once in each nested class, and a repeat will not compile. The same name in the
   * other nested class is allowed.
   */
  public static final class style {
    public static final int ActivityTranslucent = 2438;
    /**
     * AlertDialogStyle comes before AlertDialog_AppCompat because 'S' sorts before '_' in ASCII.
     * The same rule puts Base_DialogWindowTitleBackground_AppCompat ahead of
     * Base_DialogWindowTitle_AppCompat, and the Base_ThemeOverlay names ahead of the Base_Theme
     * names.
     */
    public static final int AlertDialogStyle = 2439;
    public static final int AlertDialog_AppCompat = 2440;
    public static final int AlertDialog_AppCompat_Light = 2441;
    public static final int Animation_AppCompat_Dialog = 2442;
    public static final int Animation_AppCompat_DropDownUp = 2443;
    public static final int Animation_AppCompat_Tooltip = 2444;
    public static final int Animation_Design_BottomSheetDialog = 2445;
    public static final int Base_AlertDialog_AppCompat = 2446;
    public static final int Base_AlertDialog_AppCompat_Light = 2447;
    public static final int Base_Animation_AppCompat_Dialog = 2448;
    public static final int Base_Animation_AppCompat_DropDownUp = 2449;
    public static final int Base_Animation_AppCompat_Tooltip = 2450;
    public static final int Base_CardView = 2451;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2452;
    public static final int Base_DialogWindowTitle_AppCompat = 2453;
    public static final int Base_TextAppearance_AppCompat = 2454;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2455;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2456;
    public static final int Base_TextAppearance_AppCompat_Button = 2457;
    public static final int Base_TextAppearance_AppCompat_Caption = 2458;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2459;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2460;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2461;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2462;
    public static final int Base_TextAppearance_AppCompat_Headline = 2463;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2464;
    public static final int Base_TextAppearance_AppCompat_Large = 2465;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2466;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2467;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2468;
    public static final int Base_TextAppearance_AppCompat_Medium = 2469;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2470;
    public static final int Base_TextAppearance_AppCompat_Menu = 2471;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2472;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2473;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2474;
    public static final int Base_TextAppearance_AppCompat_Small = 2475;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2476;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2477;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2478;
    public static final int Base_TextAppearance_AppCompat_Title = 2479;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2480;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2481;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2482;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2483;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2484;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2485;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2486;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2487;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2488;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2489;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2490;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2491;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2492;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2493;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2494;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2495;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2496;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2497;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2498;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2499;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2500;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2501;
    public static final int Base_ThemeOverlay_AppCompat = 2502;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2503;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2504;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2505;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2506;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2507;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2508;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2509;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2510;
    public static final int Base_Theme_AppCompat = 2511;
    public static final int Base_Theme_AppCompat_CompactMenu = 2512;
    public static final int Base_Theme_AppCompat_Dialog = 2513;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2514;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2515;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2516;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2517;
    public static final int Base_Theme_AppCompat_Light = 2518;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2519;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2520;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2521;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2522;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2523;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2524;
    public static final int Base_Theme_MaterialComponents = 2525;
    public static final int Base_Theme_MaterialComponents_Bridge = 2526;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2527;
    public static final int Base_Theme_MaterialComponents_Dialog = 2528;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2529;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2530;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2531;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2532;
    public static final int Base_Theme_MaterialComponents_Light = 2533;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2534;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2535;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2536;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2537;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2538;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2539;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2540;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2541;
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2542;
    public static final int Base_V11_Theme_AppCompat_Dialog = 2543;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2544;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2545;
    public static final int Base_V12_Widget_AppCompat_EditText = 2546;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2547;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2548;
    public static final int Base_V14_Theme_MaterialComponents = 2549;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2550;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2551;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2552;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2553;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2554;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2555;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2556;
    public static final int Base_V21_Theme_AppCompat = 2557;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2558;
    public static final int Base_V21_Theme_AppCompat_Light = 2559;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2560;
    public static final int Base_V22_Theme_AppCompat = 2561;
    public static final int Base_V22_Theme_AppCompat_Light = 2562;
    public static final int Base_V23_Theme_AppCompat = 2563;
    public static final int Base_V23_Theme_AppCompat_Light = 2564;
    public static final int Base_V26_Theme_AppCompat = 2565;
    public static final int Base_V26_Theme_AppCompat_Light = 2566;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2567;
    public static final int Base_V28_Theme_AppCompat = 2568;
    public static final int Base_V28_Theme_AppCompat_Light = 2569;
    /**
     * The V7 entries come after the V28 ones because names are ordered character by character, and
     * '7' sorts after '2'. The values still climb by one, from 2569 to 2570.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2570;
    public static final int Base_V7_Theme_AppCompat = 2571;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2572;
    public static final int Base_V7_Theme_AppCompat_Light = 2573;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2574;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2575;
    public static final int Base_V7_Widget_AppCompat_EditText = 2576;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2577;
    public static final int Base_Widget_AppCompat_ActionBar = 2578;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2579;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2580;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2581;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2582;
    public static final int Base_Widget_AppCompat_ActionButton = 2583;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2584;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2585;
    public static final int Base_Widget_AppCompat_ActionMode = 2586;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2587;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2588;
    public static final int Base_Widget_AppCompat_Button = 2589;
    public static final int Base_Widget_AppCompat_ButtonBar = 2590;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2591;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2592;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2593;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2594;
    public static final int Base_Widget_AppCompat_Button_Colored = 2595;
    public static final int Base_Widget_AppCompat_Button_Small = 2596;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2597;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2598;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2599;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2600;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2601;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2602;
    public static final int Base_Widget_AppCompat_EditText = 2603;
    public static final int Base_Widget_AppCompat_ImageButton = 2604;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2605;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2606;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2607;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2608;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2609;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2610;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2611;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2612;
    public static final int Base_Widget_AppCompat_ListMenuView = 2613;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2614;
    public static final int Base_Widget_AppCompat_ListView = 2615;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2616;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2617;
    public static final int Base_Widget_AppCompat_PopupMenu = 2618;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2619;
    public static final int Base_Widget_AppCompat_PopupWindow = 2620;
    public static final int Base_Widget_AppCompat_ProgressBar = 2621;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2622;
    public static final int Base_Widget_AppCompat_RatingBar = 2623;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2624;
  }
}
