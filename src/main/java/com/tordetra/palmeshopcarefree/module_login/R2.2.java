package com.tordetra.palmeshopcarefree.module_login;

/**
 * Holds only int constants, grouped by kind in nested classes. Each value is unique across the
 * whole file, and the four groups fill one unbroken run from 0x57f to 0x788 without overlapping.
 * Because every field is static final with a constant initializer, it is a compile-time constant.
 * Java copies such values into each class that reads them, so after changing a number here, every
 * dependent class must be recompiled or it keeps the old value. Being constants also lets these
 * fields appear as switch case labels and annotation arguments.
 */
public final class R2 {
	/**
	 * Holds the two highest values in the file, 0x787 and 0x788. They follow directly on layout's
	 * last value, 0x786, so a new layout entry cannot take 0x787 unless this group moves up.
	 */
	public static final class menu {
		/**
		 * Within every group the values rise in the same order as the names sort as strings.
		 * Keeping that order means a name inserted in the middle pushes every later value in its
		 * group up by one.
		 */
		public static final int __picker_menu_picker=0x787;
		public static final int __picker_menu_preview=0x788;
	}

	/**
	 * Covers 0x723 to 0x786 inclusive, which is 100 values (0x786 - 0x723 + 1 = 0x64 = 100) for
	 * 100 fields. The range starts one past integer's last value, 0x722, and ends one below menu's
	 * first value, 0x787, so it cannot grow at either end without shifting a neighbouring group.
	 */
	public static final class layout {
		public static final int __picker_activity_photo_pager=0x723;

		public static final int __picker_activity_photo_picker=0x724;

		public static final int __picker_fragment_photo_picker=0x725;

		public static final int __picker_item_directory=0x726;

		public static final int __picker_item_photo=0x727;

		public static final int __picker_picker_fragment_image_pager=0x728;

		public static final int __picker_picker_item_pager=0x729;

		public static final int __picker_toolbar=0x72a;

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

		public static final int activity_qr=0x748;

		public static final int crop__activity_crop=0x749;

		public static final int crop__layout_done_cancel=0x74a;

		/**
		 * Several names in this group also appear in the id group with a different value. Code
		 * must qualify them with the nested class, such as layout.title as opposed to id.title,
		 * because the bare name alone does not say which number is meant.
		 */
		public static final int custom_dialog=0x74b;

		public static final int cv_item_list_year=0x74c;

		public static final int cv_layout_calendar_view=0x74d;

		public static final int cv_week_bar=0x74e;

		public static final int design_bottom_navigation_item=0x74f;

		public static final int design_bottom_sheet_dialog=0x750;

		public static final int design_layout_snackbar=0x751;

		public static final int design_layout_snackbar_include=0x752;

		public static final int design_layout_tab_icon=0x753;

		public static final int design_layout_tab_text=0x754;

		/**
		 * The same name exists in id as 0x606. This layout value, 0x755, is a separate constant,
		 * and the two are not interchangeable.
		 */
		public static final int design_menu_item_action_area=0x755;

		public static final int design_navigation_item=0x756;

		public static final int design_navigation_item_header=0x757;

		public static final int design_navigation_item_separator=0x758;

		public static final int design_navigation_item_subheader=0x759;

		public static final int design_navigation_menu=0x75a;

		public static final int design_navigation_menu_item=0x75b;

		public static final int design_text_input_password_icon=0x75c;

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

		public static final int mtrl_layout_snackbar=0x767;

		public static final int mtrl_layout_snackbar_include=0x768;

		public static final int net_loading_dialog=0x769;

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
		 * The same name exists in id as 0x6e0. Only the qualified name, layout.title or id.title,
		 * picks one of them.
		 */
		public static final int title=0x784;

		/**
		 * The name is used as it stands. Renaming it here also means changing every reference to
		 * R2.layout.title_bule, since the compiler resolves the name and not the value.
		 */
		public static final int title_bule=0x785;

		public static final int view_scan=0x786;
	}

	/**
	 * Covers 0x712 to 0x722, which is 17 values. It sits between id, which ends at 0x711, and
	 * layout, which starts at 0x723. Despite the group name, each field holds a unique identifier
	 * in the shared sequence, not the integer quantity the name describes. For example,
	 * abc_max_action_buttons is 0x714, which is a position in the run and not a button count.
	 */
	public static final class integer {
		/**
		 * Names sort by string order, so "activityDefaultDur" comes before "activityShortDur" and
		 * takes the lower value, 0x712.
		 */
		public static final int abc_config_activityDefaultDur=0x712;

		public static final int abc_config_activityShortDur=0x713;

		public static final int abc_max_action_buttons=0x714;

		public static final int animation_default_duration=0x715;

		public static final int app_bar_elevation_anim_duration=0x716;

		public static final int bottom_sheet_slide_duration=0x717;

		public static final int cancel_button_image_alpha=0x718;

		public static final int config_tooltipAnimTime=0x719;

		public static final int design_snackbar_text_max_lines=0x71a;

		public static final int design_tab_indicator_anim_duration_ms=0x71b;

		public static final int hide_password_duration=0x71c;

		public static final int mtrl_btn_anim_delay_ms=0x71d;

		public static final int mtrl_btn_anim_duration_ms=0x71e;

		public static final int mtrl_chip_anim_duration=0x71f;

		public static final int mtrl_tab_indicator_anim_duration_ms=0x720;

		public static final int show_password_duration=0x721;

		public static final int status_bar_notification_info_maxnum=0x722;
	}

	/**
	 * The largest group, covering 0x57f to 0x711, which is 403 values (0x711 - 0x57f + 1 = 0x193 =
	 * 403). It starts the whole sequence, and its last value sits directly below integer's first,
	 * 0x712. Adding an id therefore either reuses a number or requires shifting integer, layout
	 * and menu.
	 */
	public static final class id {
		/**
		 * Names beginning with an upper-case letter come first because upper case sorts before
		 * lower case. That is why BallBeat takes the lowest value, 0x57f, ahead of every
		 * lower-case name.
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
		 * The order is by plain string comparison, so underscores and letters after a shared
		 * prefix decide placement. Here "databinding" sorts before "dragging", "swiping" and
		 * "viewholder", giving 0x591 to 0x594 in that order.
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

		public static final int accessibility_action_clickable_span=0x59f;

		/**
		 * The numeric suffixes are compared as text, not as numbers. So _0, _1, _10 through _19,
		 * then _2, _20 through _29, _3, _30 and _31 follow one another. That gives _10 the value
		 * 0x5a2, while _2 only gets 0x5ac.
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
		 * Although this is action 2, it comes after _10 through _19 in the text ordering, so its
		 * value is 0x5ac and not 0x5a2.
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

		public static final int accessibility_custom_action_9=0x5bf;

		/**
		 * "action0" sorts before "action_bar" because the character '0' comes before '_'. That
		 * places it at 0x5c0, at the start of the action group.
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

		public static final int actions=0x5d2;

		public static final int activity_chooser_view_content=0x5d3;

		public static final int add=0x5d4;

		public static final int alertTitle=0x5d5;

		/**
		 * This and similar short names, such as auto, never, none, on and off, are plain
		 * identifiers in this group. Their values say nothing about the word; always is simply
		 * 0x5d6 in the sequence.
		 */
		public static final int always=0x5d6;

		public static final int async=0x5d7;

		public static final int auto=0x5d8;

		public static final int beginning=0x5d9;

		public static final int blocking=0x5da;

		public static final int both_month_week_view=0x5db;

		public static final int bottom=0x5dc;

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

		/**
		 * Two-letter names like cp, iv and sv are used as they stand. Only their numbers are fixed
		 * here.
		 */
		public static final int cp=0x5fc;

		public static final int crop_image=0x5fd;

		public static final int custom=0x5fe;

		public static final int customPanel=0x5ff;

		public static final int day=0x600;

		public static final int decor_content_parent=0x601;

		public static final int default_activity_button=0x602;

		public static final int default_mode=0x603;

		public static final int delete=0x604;

		public static final int design_bottom_sheet=0x605;

		/**
		 * Shares its name with a layout entry, which is 0x755. This one is 0x606, and code must
		 * say id.design_menu_item_action_area to get it.
		 */
		public static final int design_menu_item_action_area=0x606;

		public static final int design_menu_item_action_area_stub=0x607;

		public static final int design_menu_item_text=0x608;

		public static final int design_navigation_view=0x609;

		public static final int dialog_button=0x60a;

		public static final int dialog_view=0x60b;

		public static final int disableHome=0x60c;

		public static final int disabled=0x60d;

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

		public static final int fl_scan=0x61e;

		public static final int fl_scan_landscape=0x61f;

		public static final int fl_title=0x620;

		public static final int forever=0x621;

		public static final int frameContent=0x622;

		public static final int ghost_view=0x623;

		public static final int gone=0x624;

		public static final int group_divider=0x625;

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

		public static final int left=0x646;

		public static final int leftBottom=0x647;

		public static final int leftTop=0x648;

		public static final int line=0x649;

		/**
		 * line1 and line3 take consecutive values, 0x64a and 0x64b. No line2 exists in this group,
		 * so nothing between them is reserved.
		 */
		public static final int line1=0x64a;

		public static final int line3=0x64b;

		public static final int listMode=0x64c;

		public static final int list_item=0x64d;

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

		public static final int ll_share_gongzhonghao=0x659;

		public static final int ll_share_pyq=0x65a;

		public static final int ll_share_qq=0x65b;

		public static final int ll_share_qzone=0x65c;

		public static final int ll_share_wechat=0x65d;

		public static final int ll_week=0x65e;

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

		public static final int mode_all=0x66c;

		public static final int mode_fix=0x66d;

		public static final int mode_only_current=0x66e;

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
		 * Shares its name with layout.title, which is 0x784. This one is 0x6e0, and the two must
		 * not be confused when referenced unqualified through a static import.
		 */
		public static final int title=0x6e0;

		public static final int titleDividerNoCustom=0x6e1;

		public static final int title_template=0x6e2;

		public static final int toolbar=0x6e3;

		public static final int top=0x6e4;

		public static final int topPanel=0x6e5;

		public static final int touch_outside=0x6e6;

		public static final int transition_current_scene=0x6e7;

		public static final int transition_layout_save=0x6e8;

		public static final int transition_position=0x6e9;

		public static final int transition_scene_layoutid_cache=0x6ea;

		public static final int transition_transform=0x6eb;

		public static final int tvTitle=0x6ec;

		/**
		 * The name is used as it stands. The compiler matches references by this exact spelling,
		 * so renaming it breaks every caller that uses it.
		 */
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
		 * The last id value, 0x711. The next number, 0x712, already belongs to
		 * integer.abc_config_activityDefaultDur, so a new id cannot simply take it.
		 */
		public static final int year=0x711;
	}
}
