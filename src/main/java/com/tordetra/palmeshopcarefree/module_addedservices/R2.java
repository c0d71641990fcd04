/*
 * Holds named int constants grouped by kind into eight nested classes, with no methods, instances
 * or mutable state; other code reads them as R2.kind.name. Every field is public static final with
 * a literal initializer, so each is a compile-time constant that the compiler copies into the
 * reading class; this also lets callers use them as switch case labels or annotation values.
 * Within each nested class the values rise in character-code order of the names. The classes
 * occupy separate number ranges, from anim starting at 1 to styleable ending at 4357, so no number
 * belongs to two fields.
 */
package com.tordetra.palmeshopcarefree.module_addedservices;

/**
 * Acts only as a namespace. The class is final and declares no constructor, so Java supplies an
 * implicit public one, but an instance carries nothing because every member is static. The source
 * lists the nested classes as styleable, style, drawable, bool, color, attr, anim, array, yet
 * their number blocks rise in alphabetical order of the class names, anim lowest and styleable
 * highest. Readers get these numbers inlined at compile time, so a changed value reaches a caller
 * only after that caller is recompiled too.
 */
public final class R2 {
  /**
   * Numbers 103 names contiguously from 4255 to 4357. Each name is a group name, an underscore and
   * an entry name. Values rise by group name first and then by entry name in character-code order,
   * so every group sits in one unbroken run, for example Toolbar from 4284 to 4313. Comparing
   * group names first, rather than whole field names, changes the result where one group name is a
   * prefix of another, as View and ViewBackgroundHelper show.
   */
  public static final class styleable {
    /**
     * TextInputLayout runs from 4255 to 4280, 26 entries. The attr class has fields with the same
     * suffixes but unrelated numbers: TextInputLayout_boxBackgroundColor is 4255 while
     * attr.boxBackgroundColor is 124. The gap is not fixed either, since
     * TextInputLayout_counterEnabled is 4264 against attr.counterEnabled at 237, a gap of 4027
     * instead of 4131.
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
    /**
     * The helper entries show the prefix rule of the ordering, where a name that is a prefix of
     * another comes first: helperText is 4270, helperTextEnabled 4271 and helperTextTextAppearance
     * 4272. Likewise hintAnimationEnabled at 4273 precedes hintEnabled at 4274, because A sorts
     * before E.
     */
    public static final int TextInputLayout_helperText = 4270;
    public static final int TextInputLayout_helperTextEnabled = 4271;
    public static final int TextInputLayout_helperTextTextAppearance = 4272;
    public static final int TextInputLayout_hintAnimationEnabled = 4273;
    public static final int TextInputLayout_hintEnabled = 4274;
    public static final int TextInputLayout_hintTextAppearance = 4275;
    /**
     * The five passwordToggle entries close the TextInputLayout run at 4276 to 4280.
     * ContentDescription, Drawable, Enabled and Tint follow letter order, and Tint precedes
     * TintMode by the prefix rule. The next number, 4281, opens the ThemeEnforcement group.
     */
    public static final int TextInputLayout_passwordToggleContentDescription = 4276;
    public static final int TextInputLayout_passwordToggleDrawable = 4277;
    public static final int TextInputLayout_passwordToggleEnabled = 4278;
    public static final int TextInputLayout_passwordToggleTint = 4279;
    public static final int TextInputLayout_passwordToggleTintMode = 4280;

    /**
     * ThemeEnforcement takes 4281 to 4283 and sorts after TextInputLayout because the second
     * letters compare h against e. Within the group the android_ entry comes first, since a sorts
     * before the e of enforceMaterialTheme and enforceTextAppearance.
     */
    public static final int ThemeEnforcement_android_textAppearance = 4281;
    public static final int ThemeEnforcement_enforceMaterialTheme = 4282;
    public static final int ThemeEnforcement_enforceTextAppearance = 4283;
    /**
     * Toolbar is the largest styleable group, 30 entries from 4284 to 4313. Its two android_
     * entries lead because a sorts before the b of buttonGravity. By the prefix rule,
     * contentInsetEnd at 4289 precedes contentInsetEndWithActions at 4290, and contentInsetStart
     * at 4293 precedes contentInsetStartWithNavigation at 4294.
     */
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
    /**
     * Toolbar_title at 4305 is a prefix of every later title entry, so it heads them. titleMargin
     * follows at 4306, then Bottom, End, Start and Top at 4307 to 4310 in letter order. attr also
     * has a titleMargin field, valued 778, so the two are not interchangeable.
     */
    public static final int Toolbar_title = 4305;
    public static final int Toolbar_titleMargin = 4306;
    public static final int Toolbar_titleMarginBottom = 4307;
    public static final int Toolbar_titleMarginEnd = 4308;
    public static final int Toolbar_titleMarginStart = 4309;
    public static final int Toolbar_titleMarginTop = 4310;
    /**
     * titleMargins sorts after titleMarginTop because lowercase s has a higher character code than
     * uppercase T, which puts it at 4311 and not right after titleMargin at 4306.
     * titleTextAppearance and titleTextColor then end the group at 4312 and 4313.
     */
    public static final int Toolbar_titleMargins = 4311;
    public static final int Toolbar_titleTextAppearance = 4312;
    public static final int Toolbar_titleTextColor = 4313;
    /**
     * Transform holds eleven entries from 4314 to 4324, all with the android_ infix. It precedes
     * Transition because the two names part at the sixth letter, f before i. Within it elevation
     * leads, rotation precedes rotationX and rotationY by the prefix rule, and translationX, Y and
     * Z close the run.
     */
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
    /**
     * Transition runs from 4325 to 4335. Transition_android_id comes first because an sorts before
     * the au of autoTransition, and constraintSetEnd at 4327 precedes constraintSetStart at 4328
     * because E sorts before S.
     */
    public static final int Transition_android_id = 4325;
    public static final int Transition_autoTransition = 4326;
    public static final int Transition_constraintSetEnd = 4327;
    public static final int Transition_constraintSetStart = 4328;
    public static final int Transition_duration = 4329;
    public static final int Transition_layoutDuringTransition = 4330;
    public static final int Transition_motionInterpolator = 4331;
    public static final int Transition_pathMotionArc = 4332;
    public static final int Transition_staggered = 4333;
    /**
     * Transition_transitionDisable is 4334, while attr.transitionDisable is 799, a gap of 3535.
     * Transition_transitionFlags is 4335 against attr.transitionFlags at 801, a gap of 3534. No
     * single offset converts between the two classes.
     */
    public static final int Transition_transitionDisable = 4334;
    public static final int Transition_transitionFlags = 4335;
    /**
     * Variant holds five entries from 4336 to 4340. constraints comes first, then the four region_
     * entries. The height entries precede the width ones because h sorts before w, and LessThan
     * precedes MoreThan because L sorts before M.
     */
    public static final int Variant_constraints = 4336;
    public static final int Variant_region_heightLessThan = 4337;
    public static final int Variant_region_heightMoreThan = 4338;
    public static final int Variant_region_widthLessThan = 4339;
    public static final int Variant_region_widthMoreThan = 4340;

    /**
     * View takes 4341 to 4345: android_focusable and android_theme lead, paddingEnd and
     * paddingStart follow, and theme ends the group. View_theme at 4345 and View_android_theme at
     * 4342 are two separate fields with separate numbers.
     */
    public static final int View_android_focusable = 4341;
    public static final int View_android_theme = 4342;
    public static final int View_paddingEnd = 4343;
    public static final int View_paddingStart = 4344;
    public static final int View_theme = 4345;
    /**
     * ViewBackgroundHelper starts at 4346, after the whole View group. Sorting whole field names
     * would have put it first, because B has a lower character code than the underscore that
     * follows View. Because View is a prefix of ViewBackgroundHelper, comparing group names first
     * places View ahead.
     */
    public static final int ViewBackgroundHelper_android_background = 4346;
    public static final int ViewBackgroundHelper_backgroundTint = 4347;
    public static final int ViewBackgroundHelper_backgroundTintMode = 4348;
    /**
     * ViewStubCompat takes 4349 to 4351 and follows ViewBackgroundHelper because S sorts after B.
     * Its entries android_id, android_inflatedId and android_layout rise in letter order.
     */
    public static final int ViewStubCompat_android_id = 4349;
    public static final int ViewStubCompat_android_inflatedId = 4350;
    public static final int ViewStubCompat_android_layout = 4351;
    /**
     * pickerview closes the class at 4352 to 4357. Its group name starts with a lowercase letter,
     * whose code is above every uppercase one, so it sorts after ViewStubCompat even though p
     * comes before V when case is ignored. The group name also starts each entry name, as in
     * pickerview_pickerview_textSize at 4357.
     */
    public static final int pickerview_pickerview_dividerColor = 4352;
    public static final int pickerview_pickerview_gravity = 4353;
    public static final int pickerview_pickerview_lineSpacingMultiplier = 4354;
    public static final int pickerview_pickerview_textColorCenter = 4355;
    public static final int pickerview_pickerview_textColorOut = 4356;
    public static final int pickerview_pickerview_textSize = 4357;
  }
  /**
   * Numbers 187 names contiguously from 2438 to 2624 in character-code order of the whole field
   * name, with no separate group step as in styleable. The underscore has a higher code than any
   * uppercase letter, which decides several neighbouring pairs below. Digits have lower codes than
   * letters, which decides where the numbered Base_V names fall.
   */
  public static final class style {
    public static final int ActivityTranslucent = 2438;
    public static final int AlertDialogStyle = 2439;
    /**
     * ActivityTranslucent at 2438 leads the class because c sorts before l. AlertDialogStyle at
     * 2439 precedes AlertDialog_AppCompat at 2440 because S sorts before the underscore.
     */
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
    /**
     * The underscore rule again: Base_DialogWindowTitleBackground_AppCompat takes 2452 and
     * Base_DialogWindowTitle_AppCompat 2453. After the shared DialogWindowTitle the next
     * characters are B and an underscore, and B sorts first.
     */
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
    /**
     * Base_ThemeOverlay_AppCompat at 2502 and its six AppCompat siblings come before
     * Base_Theme_AppCompat at 2511, since O sorts before the underscore after Theme. The two
     * Base_ThemeOverlay_MaterialComponents entries at 2509 and 2510 follow the AppCompat overlays
     * because A sorts before M.
     */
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
    /**
     * Base_Theme_AppCompat_DialogWhenLarge at 2514 precedes Base_Theme_AppCompat_Dialog_Alert at
     * 2515 because W sorts before the underscore, and plain Dialog at 2513 leads both by the
     * prefix rule. The Light, MaterialComponents and MaterialComponents_Light dialog entries
     * repeat this three-step order.
     */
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
    /**
     * The numbered Base_V names compare as characters, not as numbers. V11, V12, V14, V21, V22,
     * V23, V26 and V28 fill 2542 to 2569, and V7 follows them at 2570 to 2577 because the
     * character 7 sorts after 1 and 2.
     */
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
    /**
     * Base_Widget_AppCompat_ButtonBar at 2590 and ButtonBar_AlertDialog at 2591 sit between Button
     * at 2589 and Button_Borderless at 2592, because B sorts before the underscore.
     * Button_ButtonBar_AlertDialog lands at 2594, after Button_Borderless_Colored, because o sorts
     * before u.
     */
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
    /**
     * Numbers 249 names contiguously from 1340 to 1588 in character-code order, but the
     * declarations do not follow that order. The jz_ entries come first, while jz_add_volume, the
     * loading_ frames, the __picker_ entries and back appear away from their numeric places. Java
     * ignores field order, so find a neighbour by its number, not by the line above it; 1340
     * belongs to __picker_bg_material_item and 1588 to tooltip_frame_light.
     */
    public static final class drawable {
        /**
         * The jz_ names are declared first but occupy 1495 to 1539; jz_back_normal at 1496 is one
         * above jz_add_volume, which is declared further down. jz_backward_icon at 1500 follows
         * the four jz_back_ entries because the underscore after back sorts before w.
         */
        public static final int jz_back_normal = 1496;
        public static final int jz_back_pressed = 1497;
        public static final int jz_back_tiny_normal = 1498;
        public static final int jz_back_tiny_pressed = 1499;
        public static final int jz_backward_icon = 1500;
        /**
         * Battery levels sort as text, so the six entries run 10, 100, 30, 50, 70, 90 at 1501 to
         * 1506. 100 follows 10 by the prefix rule and precedes 30 because the character 1 sorts
         * before 3. The number one above jz_battery_level_10 is therefore the 100 entry, not the
         * 30 one.
         */
        public static final int jz_battery_level_10 = 1501;
        public static final int jz_battery_level_100 = 1502;
        public static final int jz_battery_level_30 = 1503;
        public static final int jz_battery_level_50 = 1504;
        public static final int jz_battery_level_70 = 1505;
        public static final int jz_battery_level_90 = 1506;
        public static final int jz_bottom_bg = 1507;
        public static final int jz_bottom_progress = 1508;
        public static final int jz_bottom_seek_progress = 1509;
        public static final int jz_bottom_seek_thumb = 1510;
        public static final int jz_brightness_video = 1511;
        public static final int jz_clarity_popwindow_bg = 1512;
        public static final int jz_click_back_selector = 1513;
        public static final int jz_click_back_tiny_selector = 1514;
        public static final int jz_click_pause_selector = 1515;
        public static final int jz_click_play_selector = 1516;
        public static final int jz_click_replay_selector = 1517;
        public static final int jz_click_share_selector = 1518;
        /**
         * jz_add_volume is declared here but valued 1495, one below jz_back_normal, because add
         * sorts before back. The number after jz_click_share_selector at 1518 is 1519, held by
         * jz_close_volume on the next line.
         */
        public static final int jz_add_volume = 1495;
        public static final int jz_close_volume = 1519;
        public static final int jz_dialog_progress = 1520;
        public static final int jz_dialog_progress_bg = 1521;
        public static final int jz_enlarge = 1522;
        public static final int jz_forward_icon = 1523;
        public static final int jz_loading = 1524;
        public static final int jz_loading_bg = 1525;
        public static final int jz_pause_normal = 1526;
        public static final int jz_pause_pressed = 1527;
        public static final int jz_play_normal = 1528;
        public static final int jz_play_pressed = 1529;
        public static final int jz_restart_normal = 1530;
        public static final int jz_restart_pressed = 1531;
        public static final int jz_seek_thumb_normal = 1532;
        public static final int jz_seek_thumb_pressed = 1533;
        public static final int jz_share_normal = 1534;
        public static final int jz_share_pressed = 1535;
        public static final int jz_shrink = 1536;
        public static final int jz_title_bg = 1537;
        public static final int jz_volume_icon = 1538;
        public static final int jz_volume_progress_bg = 1539;
        /**
         * The twelve loading_ frames are numbered 1544 to 1555. Their suffixes 01 to 12 have two
         * digits each, so text order matches numeric order here. They sit between
         * ll_click_selector at 1543 and mas_class_room_attention_bg at 1556.
         */
        public static final int loading_01 = 1544;
        public static final int loading_02 = 1545;
        public static final int loading_03 = 1546;
        public static final int loading_04 = 1547;
        public static final int loading_05 = 1548;
        public static final int loading_06 = 1549;
        public static final int loading_07 = 1550;
        public static final int loading_08 = 1551;
        public static final int loading_09 = 1552;
        public static final int loading_10 = 1553;
        public static final int loading_11 = 1554;
        public static final int loading_12 = 1555;
        /**
         * The __picker_ names hold the lowest drawable numbers, 1340 to 1353, because the
         * underscore has a lower character code than any lowercase letter. Among them camera
         * precedes checkbox, and checkbox_bg, checkbox_marked and checkbox_n rise in letter order.
         */
        public static final int __picker_bg_material_item = 1340;
        public static final int __picker_camera = 1341;
        public static final int __picker_checkbox_bg = 1342;
        public static final int __picker_checkbox_marked = 1343;
        public static final int __picker_checkbox_n = 1344;
        public static final int __picker_delete = 1345;
        public static final int __picker_ic_broken_image_black_48dp = 1346;
        public static final int __picker_ic_camera_n = 1347;
        public static final int __picker_ic_camera_p = 1348;
        public static final int __picker_ic_delete_black_24dp = 1349;
        public static final int __picker_ic_delete_n = 1350;
        public static final int __picker_ic_delete_p = 1351;
        public static final int __picker_ic_photo_black_48dp = 1352;
        public static final int __picker_photo_bg = 1353;
        /**
         * The abc_ names fill 1354 to 1459 without a break. abc_btn_check_material at 1357
         * precedes abc_btn_check_material_anim at 1358 by the prefix rule, and
         * abc_btn_check_to_on_mtrl_000 at 1359 precedes abc_btn_checkbox_checked_mtrl at 1361
         * because the underscore sorts before b.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 1354;
        public static final int abc_action_bar_item_background_material = 1355;
        public static final int abc_btn_borderless_material = 1356;
        public static final int abc_btn_check_material = 1357;
        public static final int abc_btn_check_material_anim = 1358;
        public static final int abc_btn_check_to_on_mtrl_000 = 1359;
        public static final int abc_btn_check_to_on_mtrl_015 = 1360;
        public static final int abc_btn_checkbox_checked_mtrl = 1361;
        public static final int abc_btn_checkbox_unchecked_mtrl = 1362;
        public static final int abc_btn_colored_material = 1363;
        public static final int abc_btn_default_mtrl_shape = 1364;
        public static final int abc_btn_radio_material = 1365;
        public static final int abc_btn_radio_material_anim = 1366;
        public static final int abc_btn_radio_off_mtrl = 1367;
        public static final int abc_btn_radio_on_mtrl = 1368;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1369;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1370;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 1371;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 1372;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1373;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1374;
        public static final int abc_cab_background_internal_bg = 1375;
        public static final int abc_cab_background_top_material = 1376;
        public static final int abc_cab_background_top_mtrl_alpha = 1377;
        public static final int abc_control_background_material = 1378;
        public static final int abc_dialog_material_background = 1379;
        public static final int abc_dialog_material_background_dark = 1380;
        public static final int abc_dialog_material_background_light = 1381;
        public static final int abc_edit_text_material = 1382;
        public static final int abc_ic_ab_back_material = 1383;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 1384;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1385;
        public static final int abc_ic_clear_material = 1386;
        public static final int abc_ic_clear_mtrl_alpha = 1387;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1388;
        public static final int abc_ic_go_search_api_material = 1389;
        public static final int abc_ic_go_search_api_mtrl_alpha = 1390;
        public static final int abc_ic_menu_copy_material = 1391;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1392;
        public static final int abc_ic_menu_cut_material = 1393;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1394;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 1395;
        public static final int abc_ic_menu_overflow_material = 1396;
        public static final int abc_ic_menu_paste_material = 1397;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1398;
        public static final int abc_ic_menu_selectall_material = 1399;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1400;
        public static final int abc_ic_menu_share_material = 1401;
        public static final int abc_ic_menu_share_mtrl_alpha = 1402;
        public static final int abc_ic_search_api_material = 1403;
        public static final int abc_ic_search_api_mtrl_alpha = 1404;
        public static final int abc_ic_star_black_16dp = 1405;
        public static final int abc_ic_star_black_36dp = 1406;
        public static final int abc_ic_star_black_48dp = 1407;
        public static final int abc_ic_star_half_black_16dp = 1408;
        public static final int abc_ic_star_half_black_36dp = 1409;
        public static final int abc_ic_star_half_black_48dp = 1410;
        public static final int abc_ic_voice_search_api_material = 1411;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 1412;
        public static final int abc_item_background_holo_dark = 1413;
        public static final int abc_item_background_holo_light = 1414;
        public static final int abc_list_divider_material = 1415;
        public static final int abc_list_divider_mtrl_alpha = 1416;
        public static final int abc_list_focused_holo = 1417;
        public static final int abc_list_longpressed_holo = 1418;
        public static final int abc_list_pressed_holo_dark = 1419;
        public static final int abc_list_pressed_holo_light = 1420;
        public static final int abc_list_selector_background_transition_holo_dark = 1421;
        public static final int abc_list_selector_background_transition_holo_light = 1422;
        public static final int abc_list_selector_disabled_holo_dark = 1423;
        public static final int abc_list_selector_disabled_holo_light = 1424;
        public static final int abc_list_selector_holo_dark = 1425;
        public static final int abc_list_selector_holo_light = 1426;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1427;
        public static final int abc_popup_background_mtrl_mult = 1428;
        public static final int abc_ratingbar_full_material = 1429;
        public static final int abc_ratingbar_indicator_material = 1430;
        public static final int abc_ratingbar_material = 1431;
        public static final int abc_ratingbar_small_material = 1432;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1433;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1434;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1435;
        public static final int abc_scrubber_primary_mtrl_alpha = 1436;
        public static final int abc_scrubber_track_mtrl_alpha = 1437;
        public static final int abc_seekbar_thumb_material = 1438;
        public static final int abc_seekbar_tick_mark_material = 1439;
        public static final int abc_seekbar_track_material = 1440;
        public static final int abc_spinner_mtrl_am_alpha = 1441;
        public static final int abc_spinner_textfield_background_material = 1442;
        public static final int abc_switch_thumb_material = 1443;
        public static final int abc_switch_track_mtrl_alpha = 1444;
        public static final int abc_tab_indicator_material = 1445;
        public static final int abc_tab_indicator_mtrl_alpha = 1446;
        public static final int abc_text_cursor_material = 1447;
        public static final int abc_text_select_handle_left_mtrl_dark = 1448;
        public static final int abc_text_select_handle_left_mtrl_light = 1449;
        public static final int abc_text_select_handle_middle_mtrl_dark = 1450;
        public static final int abc_text_select_handle_middle_mtrl_light = 1451;
        public static final int abc_text_select_handle_right_mtrl_dark = 1452;
        public static final int abc_text_select_handle_right_mtrl_light = 1453;
        public static final int abc_textfield_activated_mtrl_alpha = 1454;
        public static final int abc_textfield_default_mtrl_alpha = 1455;
        public static final int abc_textfield_search_activated_mtrl_alpha = 1456;
        public static final int abc_textfield_search_default_mtrl_alpha = 1457;
        public static final int abc_textfield_search_material = 1458;
        public static final int abc_vector_test = 1459;
        public static final int avd_hide_password = 1460;
        public static final int avd_show_password = 1461;
        public static final int btn_checkbox_checked_mtrl = 1463;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1464;
        public static final int btn_checkbox_unchecked_mtrl = 1465;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1466;
        public static final int btn_radio_off_mtrl = 1467;
        public static final int btn_radio_off_to_on_mtrl_animation = 1468;
        public static final int btn_radio_on_mtrl = 1469;
        public static final int btn_radio_on_to_off_mtrl_animation = 1470;
        public static final int circle_trans_black = 1471;
        public static final int class_room_item_bg = 1472;
        public static final int crop__divider = 1473;
        public static final int crop__ic_cancel = 1474;
        public static final int crop__ic_done = 1475;
        public static final int crop__selectable_background = 1476;
        public static final int crop__texture = 1477;
        public static final int crop__tile = 1478;
        public static final int cv_bg_material = 1479;
        public static final int design_bottom_navigation_item_background = 1480;
        public static final int design_fab_background = 1481;
        public static final int design_ic_visibility = 1482;
        public static final int design_ic_visibility_off = 1483;
        public static final int design_password_eye = 1484;
        public static final int design_snackbar_background = 1485;
        public static final int dialog_bg = 1486;
        public static final int ic_loading_rotate = 1487;
        public static final int ic_mtrl_chip_checked_black = 1488;
        public static final int ic_mtrl_chip_checked_circle = 1489;
        public static final int ic_mtrl_chip_close_circle = 1490;
        public static final int ic_pulltorefresh_arrow = 1491;
        public static final int ic_scan_light = 1492;
        public static final int ic_scan_light_off = 1493;
        public static final int item_click_selector = 1494;
        public static final int light_bg = 1540;
        public static final int line = 1541;
        public static final int line_blue = 1542;
        public static final int ll_click_selector = 1543;
        public static final int mas_class_room_attention_bg = 1556;
        public static final int mtrl_snackbar_background = 1557;
        public static final int mtrl_tabs_default_indicator = 1558;
        public static final int navigation_empty_icon = 1559;
        public static final int normal_shape = 1560;
        public static final int notification_action_background = 1561;
        public static final int notification_bg = 1562;
        public static final int notification_bg_low = 1563;
        public static final int notification_bg_low_normal = 1564;
        public static final int notification_bg_low_pressed = 1565;
        public static final int notification_bg_normal = 1566;
        public static final int notification_bg_normal_pressed = 1567;
        public static final int notification_icon_background = 1568;
        public static final int notification_template_icon_bg = 1569;
        public static final int notification_template_icon_low_bg = 1570;
        public static final int notification_tile_bg = 1571;
        public static final int notify_panel_notification_icon_bg = 1572;
        /**
         * progress_bar_states at 1573 precedes progressbar at 1574 because the underscore sorts
         * before b, and progressloading follows at 1575.
         */
        public static final int progress_bar_states = 1573;
        public static final int progressbar = 1574;
        public static final int progressloading = 1575;
        public static final int retry_bg = 1576;
        public static final int sample_footer_loading = 1577;
        public static final int sample_footer_loading_progress = 1578;
        public static final int scanner_album = 1579;
        public static final int scanner_back_img = 1580;
        public static final int scanner_light = 1581;
        public static final int selector_pickerview_btn = 1582;
        public static final int shadow = 1583;
        public static final int shape_dialog_bg = 1584;
        /**
         * shape_white_top_ten_bg at 1585 precedes shape_whitte_bg at 1586: both start with
         * shape_whit, and e sorts before t.
         */
        public static final int shape_white_top_ten_bg = 1585;
        public static final int shape_whitte_bg = 1586;
        public static final int tooltip_frame_dark = 1587;
        public static final int tooltip_frame_light = 1588;
        /**
         * back is declared last but valued 1462, between avd_show_password at 1461 and
         * btn_checkbox_checked_mtrl at 1463, which is where its name falls in the sort.
         */
        public static final int back = 1462;
    }

  /**
   * Holds nine names numbered 845 to 853 in character-code order, starting one above attr's
   * highest value, 844. abc_action_bar_embed_tabs precedes abc_action_bar_embed_tabs_pre_jb by the
   * prefix rule, and both precede abc_action_bar_expanded_action_views_exclusive because m sorts
   * before x.
   */
  public static final class bool {

    public static final int abc_action_bar_embed_tabs=845;

    public static final int abc_action_bar_embed_tabs_pre_jb=846;

    public static final int abc_action_bar_expanded_action_views_exclusive=847;

    public static final int abc_allow_stacked_button_bar=848;

    /**
     * abc_config_actionMenuItemAllCaps at 849 precedes abc_config_allowActionMenuItemTextWithIcon
     * at 850, because c sorts before l in the third letters of action and allow.
     */
    public static final int abc_config_actionMenuItemAllCaps=849;

    public static final int abc_config_allowActionMenuItemTextWithIcon=850;

    public static final int abc_config_closeDialogWhenTouchOutside=851;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=852;

    public static final int mtrl_btn_textappearance_all_caps=853;


  }


  /**
   * Holds 184 names numbered 854 to 1037 in character-code order, starting one above bool's last
   * value, 853. Names beginning with an uppercase letter take the first four numbers, the
   * __picker_ names the next nine, and lowercase names the rest.
   */
  public static final class color {

    /**
     * B8B8B8, DDDDDD, E3E3E3 and F8F8F8 take 854 to 857 because their first characters are
     * uppercase letters, whose codes are below both the underscore and lowercase letters. Each
     * starts with a letter, which makes it a legal Java identifier.
     */
    public static final int B8B8B8=854;

    public static final int DDDDDD=855;

    public static final int E3E3E3=856;

    public static final int F8F8F8=857;

    public static final int __picker_black_40=858;

    public static final int __picker_common_primary=859;

    public static final int __picker_item_photo_border_n=860;

    public static final int __picker_item_photo_border_selected=861;

    public static final int __picker_pager_bg=862;

    public static final int __picker_selected_bg=863;

    /**
     * The three __picker_text_ suffixes sort as text, 120 before 40 before 80, giving 864, 865 and
     * 866, because their first characters are 1, 4 and 8.
     */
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
     * bgColor_default at 902 and bgColor_overlay at 903 precede bg_color at 904 because uppercase
     * C sorts before the underscore. blue at 905 follows because g sorts before l.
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

    /**
     * The material_grey_ suffixes also sort as text: 100, 300, 50, 600, 800, 850 and 900 take 957
     * to 963, so the 50 entry sits between 300 and 600.
     */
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

    /**
     * text_black and the four text_gray_ entries fill 1025 to 1029, and title_color at 1030
     * precedes title_color_1 at 1031 by the prefix rule.
     */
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

    public static final int yellow=1037;


  }


  /**
   * Lists names in character-code order, with values from 48, one above array's last value 47, up
   * to 844, one below bool's first value 845. Many names here match the endings of styleable
   * entries, but the two can never be equal, because every attr value is at most 844 and every
   * styleable value at least 4255.
   */
  public static final class attr {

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

    /**
     * alpha at 87, alphabeticModifiers at 88 and altSrc at 89 show both ordering rules: alpha is a
     * prefix of alphabeticModifiers, and alp sorts before alt.
     */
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

    /**
     * background at 103 is followed by backgroundSplit, backgroundStacked, backgroundTint and
     * backgroundTintMode at 104 to 107, with Split before Stacked because p sorts before t.
     * barLength at 108 precedes barrierAllowsGoneWidgets at 109 because uppercase L sorts before
     * r.
     */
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

    /**
     * boxBackgroundColor through boxStrokeWidth take 124 to 132 and share their nine suffixes, in
     * the same order, with TextInputLayout entries 4255 to 4263. Inside this run each styleable
     * value is 4131 above its attr partner, but counterEnabled, 237 here and 4264 there, differs
     * by 4027, so the offset holds only within the run.
     */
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
     * The field attr.color, valued 197, shares its name with the nested class R2.color; the
     * qualifier decides which one is meant. colorAccent through colorSwitchThumbNormal follow at
     * 198 to 208 by the prefix rule.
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
     * constraintSet, constraintSetEnd and constraintSetStart take 210 to 212, the two
     * constraint_referenced_ entries 213 and 214, and constraints 215. Uppercase S sorts before
     * the underscore, which sorts before lowercase s.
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

    /**
     * cornerRadius at 233 precedes corner_color, corner_gravity and corner_width at 234 to 236,
     * because uppercase R sorts before the underscore. The same rule puts currentState at 243
     * ahead of the four current_ text colour entries at 244 to 247.
     */
    public static final int cornerRadius=233;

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

    /**
     * drawPath at 277 precedes drawableBottomCompat at 278 because uppercase P sorts before
     * lowercase a. drawerArrowStyle at 287 follows all the drawable entries because a sorts before
     * e.
     */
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
     * dropDownListViewStyle at 288 precedes dropdownListPreferredItemHeight at 289. Their first
     * nine characters differ only in the case of the D, and uppercase sorts first, so a lookup
     * that ignored case could mix the two up.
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

    public static final int expandedTitleMarginBottom=304;


  

    /**
     * titleEnabled at 777 opens the title entries. titleMargin follows at 778, the four side
     * margins at 779 to 782, and titleMargins at 783 after titleMarginTop, the same order
     * styleable uses for Toolbar at 4306 to 4311.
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

    /**
     * track at 796 precedes trackTint and trackTintMode by the prefix rule. transitionDisable,
     * transitionEasing, transitionFlags and transitionPathRotate fill 799 to 802 in letter order,
     * and triggerId opens the trigger entries at 803.
     */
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

    /**
     * useCompatPadding at 807 precedes use_type at 808 because uppercase C sorts before the
     * underscore. viewInflaterClass at 809 follows because u sorts before v.
     */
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

    /**
     * week_view at 826 precedes week_view_scrollable at 827 by the prefix rule, and the window
     * entries start at 828 because e sorts before i in the second letter.
     */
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

    /**
     * year_view_scrollable holds 844, the highest attr value and one below bool's first value,
     * 845.
     */
    public static final int year_view_scrollable = 844;
  }

  /**
   * Holds 39 names numbered 1 to 39 in character-code order, the lowest values in R2. The
   * btn_checkbox_ and btn_radio_ names fill 13 to 24 and the design_ names 25 to 30. The two
   * fullscreen entries are placed by their first word: quit_fullscreen at 36, start_fullscreen at
   * 39.
   */
  public static final class anim {

    /**
     * abc_fade_in holds 1, the smallest value anywhere in R2; no field in the class holds 0 or a
     * negative number.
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

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;

    public static final int btn_checkbox_to_checked_icon_null_animation = 15;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;

    /**
     * The btn_radio_to_off_ entries at 19 to 21 precede the btn_radio_to_on_ entries at 22 to 24,
     * because f sorts before n in the second letters of off and on.
     */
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

    /**
     * hold_on at 31, loading_animation at 32 and net_loading_animation at 33 follow the design_
     * names. pop_enter_anim and pop_hidden_anim take 34 and 35 because e sorts before h.
     */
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
   * Holds eight names numbered 40 to 47, starting right after anim's 39 and ending right before
   * attr's 48. lunar_first_of_month precedes lunar_str because f sorts before s, and
   * solar_festival and solar_term precede special_festivals because o sorts before p.
   */
  public static final class array {

    public static final int lunar_first_of_month = 40;

    public static final int lunar_str = 41;

    public static final int month_string_array = 42;

    public static final int solar_festival = 43;

    public static final int solar_term = 44;

    public static final int special_festivals = 45;

    public static final int tradition_festival = 46;

    /**
     * week_string_array at 47 is the last array value; attr continues the sequence with
     * actionBarDivider at 48.
     */
    public static final int week_string_array = 47;
  }
}
