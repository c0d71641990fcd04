package com.tordetra.palmeshopcarefree.module_login;

/**
 * Resource-constant class holding the color, bool and attr constant groups.
 */
public final class R2 {

    /**
     * Every field here is a static final int with a literal initializer, so it is a compile-time
     * constant. Java copies the number into each class that uses it, so such a field works as a
     * switch case label or an annotation value. If a number changes, classes not recompiled keep
     * the old one.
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
         * 721 is the top of the bool range and 722 is the first color entry. A tenth bool given
         * 722 would clash with color.B8B8B8 unless the color numbers move up too.
         */
        public static final int mtrl_btn_textappearance_all_caps = 721;
    }
    /**
     * The color entries run from 722 to 905 with no gaps: 905 - 722 + 1 = 184 entries. The order
     * is by character code, where capital letters come before '_' and '_' comes before lowercase
     * letters. That is why the four all-capital names come first, then the "__picker" names, then
     * "abc_".
     */
    public static final class color {
        /**
         * A name made only of hex-style capitals is a legal Java identifier only because it starts
         * with a letter. A colour name starting with a digit would need a different field name.
         */
        public static final int B8B8B8 = 722;
        public static final int DDDDDD = 723;
        public static final int E3E3E3 = 724;
        public static final int F8F8F8 = 725;
        /**
         * Names starting with a double underscore are legal identifiers. A lone "_" would not be,
         * since Java 9 made it a keyword.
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
        public static final int bgColor_default = 770;
        public static final int bgColor_overlay = 771;
        public static final int bg_color = 772;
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
         * 905 is the highest number in all three groups. 906 is the first number above everything
         * here.
         */
        public static final int yellow = 905;
    }
    /**
     * The attr entries run from 46 to 339: 339 - 46 + 1 = 294 entries. That whole range sits below
     * bool (713) and color (722), so no number repeats across the three groups. Each number picks
     * out exactly one entry here, whatever order the groups are declared in.
     */
    public static final class attr {
        /**
         * 46 is the lowest number here, and nothing in this class uses the numbers below it.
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
        /**
         * borderWidth (109) comes before borderlessButtonStyle (110) because 'W' has a lower code
         * than 'l'. Case-insensitive sorting would put them the other way round and break the
         * rising numbers.
         */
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
         * This field shares its name with the nested class R2.color. Inside attr, a bare `color`
         * means this int field, so `color.white` written here would not compile. Outside attr,
         * write R2.attr.color for this field and R2.color.x for colour entries.
         */
        public static final int color = 185;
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
        /**
         * constraintSet (198) comes before constraint_referenced_ids (199) because 'S' sorts
         * before '_'. This is the same character-code order as the color group, and a new entry
         * must follow it to keep the numbers rising with the names.
         */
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
        /**
         * cornerRadius (216) comes before corner_color (217) because an uppercase letter sorts
         * before '_'. A new "corner" name belongs by that rule, not by dictionary order that
         * ignores case.
         */
        public static final int cornerRadius = 216;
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
        /**
         * defaultQueryHint (231) comes before default_status (232) for the same reason: 'Q' has a
         * lower character code than '_'.
         */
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
        /**
         * drawableSize (245) sits between drawableRightCompat (244) and drawableStartCompat (246).
         * That order comes from comparing "Si" with "St" letter by letter, not from the word
         * "Compat".
         */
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
        /**
         * expanded (263) comes before expandedTitleGravity (264) by the same shorter-prefix rule.
         */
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
         * 339 is the top of the attr range. A new attr given 340 would still stay below the bool
         * range at 713, so adding one does not push into bool or color.
         */
        public static final int isSuffixTextBold = 339;
    }
}
