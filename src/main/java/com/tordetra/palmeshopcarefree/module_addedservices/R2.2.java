package com.tordetra.palmeshopcarefree.module_addedservices;

/**
 * Every compiler warning for this class is suppressed, so nothing here will flag unused fields or
 * names that break naming conventions.
 */
@SuppressWarnings("all")
public final class R2 {

    /**
     * Each field is a drawable id held as a plain int. Together they use every value from 1340 to
     * 1588 exactly once: 249 names, no gaps, no repeats. Keep new values unique. Two equal values
     * could not both appear as case labels in one switch, which Java rejects at compile time, and
     * the two ids could not be told apart.
     */
    public static final class drawable {
        /**
         * These are static final ints set from literals, which makes them compile-time constants.
         * That lets them appear in annotation arguments and switch case labels. It also means the
         * compiler copies the number into every class that uses them, so changing a value here has
         * no effect on already compiled users until they are rebuilt.
         */
        public static final int jz_back_normal = 1496;
        public static final int jz_back_pressed = 1497;
        public static final int jz_back_tiny_normal = 1498;
        public static final int jz_back_tiny_pressed = 1499;
        public static final int jz_backward_icon = 1500;
        /**
         * Values follow the alphabetical order of the names, not the numeric meaning of the
         * suffix. "100" sorts before "30" as text, so level 10 is 1501, level 100 is 1502 and
         * level 30 is 1503. Do not assume a higher level has a higher id.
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
         * This field is declared after the jz_back and jz_click fields but has the lowest id in
         * the jz run. As text, "add" sorts before "back", so it takes 1495, just below
         * jz_back_normal at 1496. Declaration order carries no meaning; only the explicit values
         * matter.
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
         * The twelve frames take the consecutive ids 1544 to 1555, matching their two-digit
         * suffixes in order. The zero padding keeps the text order equal to the numeric order, so
         * loading_10 sorts after loading_09 rather than after loading_01.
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
         * These names start with an underscore, which sorts before every lowercase letter. That is
         * why they hold the lowest ids in the class, 1340 to 1353, even though they are declared
         * after the jz and loading fields.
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
        /**
         * The whole jz block, 1495 to 1539, sits between item_click_selector at 1494 and this
         * field at 1540. A new name that sorts into that gap has no free value unless the later
         * ids are shifted too.
         */
        public static final int light_bg = 1540;
        public static final int line = 1541;
        public static final int line_blue = 1542;
        public static final int ll_click_selector = 1543;
        /**
         * The ids resume at 1556 right after the last loading frame at 1555. From here to the end
         * of the class, declaration order and numeric order agree again, up to tooltip_frame_light
         * at 1588.
         */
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
        public static final int shape_white_top_ten_bg = 1585;
        public static final int shape_whitte_bg = 1586;
        public static final int tooltip_frame_dark = 1587;
        public static final int tooltip_frame_light = 1588;
        /**
         * Although declared last, this field holds 1462, between avd_show_password at 1461 and
         * btn_checkbox_checked_mtrl at 1463, because "back" sorts between "avd" and "btn". Moving
         * the declaration changes nothing; changing the value would break the one-id-per-name rule
         * of this class.
         */
        public static final int back = 1462;
    }

}
