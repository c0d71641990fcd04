package com.tordetra.palmeshopcarefree.module_login;

/**
 * Every member here is a static final int set from a literal, so each is a compile-time constant.
 * Any class that reads one gets the number copied in at compile time, which means a changed value
 * only reaches that class after it is recompiled. Because they are constants, these fields can
 * also serve as switch case labels and annotation arguments.
 */
public final class R2 {
  /**
   * Animation entries run from 1 to 37, ascending in the same order as their names. Callers should
   * refer to the field name rather than the number, since the number only stays meaningful while
   * this table is unchanged.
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

    public static final int slide_in_bottom = 36;

    public static final int slide_out_bottom = 37;
  }

  /**
   * Array entries pick up straight after the last anim value, at 38 through 45. The two classes
   * therefore share one number range without overlapping, and anything added to either must stay
   * clear of the other's values.
   */
  public static final class array {
    public static final int lunar_first_of_month = 38;

    public static final int lunar_str = 39;

    public static final int month_string_array = 40;

    public static final int solar_festival = 41;

    public static final int solar_term = 42;

    public static final int special_festivals = 43;

    public static final int tradition_festival = 44;

    public static final int week_string_array = 45;
  }

  /**
   * Attribute values start at 340 and end at 712, leaving 46 to 339 unused in this file. Each
   * number is still one past its predecessor, so the count of attributes is 712 - 340 + 1 = 373.
   */
  public static final class attr {
    /**
     * isTimeTextBold comes before itemBackground because 's' sorts before 't' at the second
     * character. It is therefore the lowest attribute value, 340.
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

    public static final int layout = 356;

    /**
     * Names sort by character code, not by a case-insensitive order. An uppercase letter (code 77
     * for 'M') comes before '_' (code 95), which is why layoutManager gets 357 ahead of
     * layout_anchor at 358. Any new name has to be placed by the same rule to keep values
     * ascending.
     */
    public static final int layoutManager = 357;

    public static final int layout_anchor = 358;

    public static final int layout_anchorGravity = 359;

    public static final int layout_behavior = 360;

    public static final int layout_collapseMode = 361;

    public static final int layout_collapseParallaxMultiplier = 362;

    public static final int layout_constrainedHeight = 363;

    public static final int layout_constrainedWidth = 364;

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
     * This follows the same character-code ordering. maxImageSize sits at 443 just before max_year
     * at 444, because 'I' sorts before '_'.
     */
    public static final int max_year = 444;

    public static final int max_year_day = 445;

    public static final int max_year_month = 446;

    public static final int measureWithLargestChild = 447;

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

    public static final int suffix = 562;

    public static final int suffixDay = 563;

    public static final int suffixDayLeftMargin = 564;

    public static final int suffixDayRightMargin = 565;

    public static final int suffixGravity = 566;

    public static final int suffixHour = 567;

    public static final int suffixHourLeftMargin = 568;

    public static final int suffixHourRightMargin = 569;

    /**
     * suffixLRMargin at 570 lands between the hour and millisecond suffix fields because 'L' sorts
     * before 'M'. The grouping by prefix here comes from name order, not from any link between the
     * fields.
     */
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

    public static final int textAppearanceBody1 = 613;

    public static final int textAppearanceBody2 = 614;

    public static final int textAppearanceButton = 615;

    public static final int textAppearanceCaption = 616;

    /**
     * The six headline appearances hold the consecutive values 617 to 622, in the same order as
     * their trailing digit.
     */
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

    public static final int use_type = 683;

    public static final int viewInflaterClass = 684;

    public static final int voiceIcon = 685;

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
     * This is the highest value in the file at 712, so the next unused number after the attribute
     * block is 713.
     */
    public static final int year_view_scrollable = 712;
  }
}
