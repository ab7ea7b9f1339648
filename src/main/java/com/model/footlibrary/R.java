package com.model.footlibrary;

public final class R {
    /**
     * Holds the drawable resource ids as int constants. Each id follows the Android 0xPPTTEEEE layout:
     * package byte, type byte, then a 16-bit entry index. For example, 0x7f080023 splits into package
     * 0x7f, type 0x08 and entry 0x0023, which is 35. Every constant in this class shares the 0x7f08
     * prefix, so they all sit in one type table.
     */
    public static final class drawable
    {
        /**
         * These fields are static final ints set from literals, so Java folds them into any class that
         * reads them at compile time. A class compiled against one set of values keeps those values
         * until it is recompiled. Changing an id here without rebuilding every user can leave callers
         * on the old number.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080023;
        public static final int abc_action_bar_item_background_material = 0x7f080024;
        public static final int abc_btn_borderless_material = 0x7f080025;
        public static final int abc_btn_check_material = 0x7f080026;
        public static final int abc_btn_check_material_anim = 0x7f080027;
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080028;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080029;
        public static final int abc_btn_colored_material = 0x7f08002a;
        public static final int abc_btn_default_mtrl_shape = 0x7f08002b;
        public static final int abc_btn_radio_material = 0x7f08002c;
        public static final int abc_btn_radio_material_anim = 0x7f08002d;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002e;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002f;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080030;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080031;
        public static final int abc_cab_background_internal_bg = 0x7f080032;
        public static final int abc_cab_background_top_material = 0x7f080033;
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f080034;
        public static final int abc_control_background_material = 0x7f080035;
        public static final int abc_dialog_material_background = 0x7f080036;
        public static final int abc_edit_text_material = 0x7f080037;
        public static final int abc_ic_ab_back_material = 0x7f080038;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080039;
        public static final int abc_ic_clear_material = 0x7f08003a;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003b;
        public static final int abc_ic_go_search_api_material = 0x7f08003c;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003d;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08003e;
        public static final int abc_ic_menu_overflow_material = 0x7f08003f;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080040;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080041;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080042;
        public static final int abc_ic_search_api_material = 0x7f080043;
        public static final int abc_ic_voice_search_api_material = 0x7f080044;
        public static final int abc_item_background_holo_dark = 0x7f080045;
        public static final int abc_item_background_holo_light = 0x7f080046;
        public static final int abc_list_divider_material = 0x7f080047;
        public static final int abc_list_divider_mtrl_alpha = 0x7f080048;
        public static final int abc_list_focused_holo = 0x7f080049;
        public static final int abc_list_longpressed_holo = 0x7f08004a;
        public static final int abc_list_pressed_holo_dark = 0x7f08004b;
        public static final int abc_list_pressed_holo_light = 0x7f08004c;
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004d;
        public static final int abc_list_selector_background_transition_holo_light = 0x7f08004e;
        public static final int abc_list_selector_disabled_holo_dark = 0x7f08004f;
        public static final int abc_list_selector_disabled_holo_light = 0x7f080050;
        public static final int abc_list_selector_holo_dark = 0x7f080051;
        public static final int abc_list_selector_holo_light = 0x7f080052;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080053;
        public static final int abc_popup_background_mtrl_mult = 0x7f080054;
        public static final int abc_ratingbar_indicator_material = 0x7f080055;
        public static final int abc_ratingbar_material = 0x7f080056;
        public static final int abc_ratingbar_small_material = 0x7f080057;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080058;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080059;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005a;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005b;
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f08005c;
        public static final int abc_seekbar_thumb_material = 0x7f08005d;
        public static final int abc_seekbar_tick_mark_material = 0x7f08005e;
        public static final int abc_seekbar_track_material = 0x7f08005f;
        public static final int abc_spinner_mtrl_am_alpha = 0x7f080060;
        public static final int abc_spinner_textfield_background_material = 0x7f080061;
        public static final int abc_star_black_48dp = 0x7f080062;
        public static final int abc_star_half_black_48dp = 0x7f080063;
        public static final int abc_switch_thumb_material = 0x7f080064;
        public static final int abc_switch_track_mtrl_alpha = 0x7f080065;
        public static final int abc_tab_indicator_material = 0x7f080066;
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f080067;
        public static final int abc_text_cursor_material = 0x7f080068;
        public static final int abc_text_select_handle_left_mtrl = 0x7f080069;
        public static final int abc_text_select_handle_middle_mtrl = 0x7f08006a;
        public static final int abc_text_select_handle_right_mtrl = 0x7f08006b;
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006c;
        public static final int abc_textfield_default_mtrl_alpha = 0x7f08006d;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08006e;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08006f;
        public static final int abc_textfield_search_material = 0x7f080070;
        public static final int abc_vector_test = 0x7f080071;
        public static final int avd_hide_password = 0x7f080072;
        public static final int avd_show_password = 0x7f080073;
        /**
         * The entry indices jump here, from 0x0073 to 0x00c9. The ids in between belong to the same
         * type table but are not listed in this class. Do not assume these constants cover every
         * drawable, or that the next id is the previous one plus one.
         */
        public static final int bg_dialog_progress = 0x7f0800c9;
        public static final int bg_toast = 0x7f0800fa;
        public static final int btn_checkbox_checked_mtrl = 0x7f080118;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080119;
        public static final int btn_checkbox_unchecked_mtrl = 0x7f08011a;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08011b;
        public static final int btn_radio_off_mtrl = 0x7f08011d;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08011e;
        public static final int btn_radio_on_mtrl = 0x7f08011f;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080120;
        public static final int design_fab_background = 0x7f080129;
        public static final int design_ic_visibility = 0x7f08012a;
        public static final int design_ic_visibility_off = 0x7f08012b;
        public static final int design_password_eye = 0x7f08012c;
        public static final int design_snackbar_background = 0x7f08012d;
        public static final int diver_line = 0x7f08012e;
        public static final int gray_circle = 0x7f08013d;
        public static final int ic_clock_black_24dp = 0x7f080145;
        public static final int ic_keyboard_black_24dp = 0x7f080189;
        public static final int ic_m3_chip_check = 0x7f080190;
        public static final int ic_m3_chip_checked_circle = 0x7f080191;
        public static final int ic_m3_chip_close = 0x7f080192;
        public static final int ic_mtrl_checked_circle = 0x7f080193;
        public static final int ic_mtrl_chip_checked_black = 0x7f080194;
        public static final int ic_mtrl_chip_checked_circle = 0x7f080195;
        public static final int ic_mtrl_chip_close_circle = 0x7f080196;
        /**
         * The twelve loading frames happen to have consecutive ids, 0x7f080345 through 0x7f080350. The
         * resource tool assigns ids on each build and can reorder them. Code that walks the frames
         * should list each constant by name rather than add an offset to loading_01.
         */
        public static final int loading_01 = 0x7f080345;
        public static final int loading_02 = 0x7f080346;
        public static final int loading_03 = 0x7f080347;
        public static final int loading_04 = 0x7f080348;
        public static final int loading_05 = 0x7f080349;
        public static final int loading_06 = 0x7f08034a;
        public static final int loading_07 = 0x7f08034b;
        public static final int loading_08 = 0x7f08034c;
        public static final int loading_09 = 0x7f08034d;
        public static final int loading_10 = 0x7f08034e;
        public static final int loading_11 = 0x7f08034f;
        public static final int loading_12 = 0x7f080350;
        /**
         * loading_animation's entry, 0x0351, directly follows the last frame's, 0x0350. This is only
         * an effect of alphabetical assignment, not a link that can be relied on.
         */
        public static final int loading_animation = 0x7f080351;
        public static final int m3_appbar_background = 0x7f080352;
        public static final int m3_popupmenu_background_overlay = 0x7f080353;
        public static final int m3_radiobutton_ripple = 0x7f080354;
        public static final int m3_selection_control_ripple = 0x7f080355;
        public static final int m3_tabs_background = 0x7f080356;
        public static final int m3_tabs_line_indicator = 0x7f080357;
        public static final int m3_tabs_rounded_line_indicator = 0x7f080358;
        public static final int m3_tabs_transparent_background = 0x7f080359;
        public static final int material_cursor_drawable = 0x7f08035a;
        public static final int material_ic_calendar_black_24dp = 0x7f08035b;
        public static final int material_ic_clear_black_24dp = 0x7f08035c;
        public static final int material_ic_edit_black_24dp = 0x7f08035d;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08035e;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08035f;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080360;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080361;
        public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080362;
        public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080363;
        public static final int md_btn_selected = 0x7f080364;
        public static final int md_btn_selected_dark = 0x7f080365;
        public static final int md_btn_selector = 0x7f080366;
        public static final int md_btn_selector_dark = 0x7f080367;
        public static final int md_btn_selector_ripple = 0x7f080368;
        public static final int md_btn_selector_ripple_dark = 0x7f080369;
        public static final int md_btn_shape = 0x7f08036a;
        public static final int md_item_selected = 0x7f08036b;
        public static final int md_item_selected_dark = 0x7f08036c;
        public static final int md_nav_back = 0x7f08036d;
        public static final int md_selector = 0x7f08036e;
        public static final int md_selector_dark = 0x7f08036f;
        public static final int md_transparent = 0x7f080370;
        public static final int mtrl_bottomsheet_drag_handle = 0x7f080374;
        public static final int mtrl_checkbox_button = 0x7f080375;
        public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080376;
        public static final int mtrl_checkbox_button_icon = 0x7f080377;
        public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080378;
        public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080379;
        public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08037a;
        public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08037b;
        public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08037c;
        public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08037d;
        public static final int mtrl_checkbox_button_unchecked_checked = 0x7f08037e;
        public static final int mtrl_dialog_background = 0x7f08037f;
        public static final int mtrl_dropdown_arrow = 0x7f080380;
        public static final int mtrl_ic_arrow_drop_down = 0x7f080381;
        public static final int mtrl_ic_arrow_drop_up = 0x7f080382;
        public static final int mtrl_ic_cancel = 0x7f080383;
        public static final int mtrl_ic_check_mark = 0x7f080384;
        public static final int mtrl_ic_checkbox_checked = 0x7f080385;
        public static final int mtrl_ic_checkbox_unchecked = 0x7f080386;
        public static final int mtrl_ic_error = 0x7f080387;
        public static final int mtrl_ic_indeterminate = 0x7f080388;
        public static final int mtrl_navigation_bar_item_background = 0x7f080389;
        public static final int mtrl_popupmenu_background = 0x7f08038a;
        public static final int mtrl_popupmenu_background_overlay = 0x7f08038b;
        public static final int mtrl_switch_thumb = 0x7f08038c;
        public static final int mtrl_switch_thumb_checked = 0x7f08038d;
        public static final int mtrl_switch_thumb_checked_pressed = 0x7f08038e;
        public static final int mtrl_switch_thumb_checked_unchecked = 0x7f08038f;
        public static final int mtrl_switch_thumb_pressed = 0x7f080390;
        public static final int mtrl_switch_thumb_pressed_checked = 0x7f080391;
        public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080392;
        public static final int mtrl_switch_thumb_unchecked = 0x7f080393;
        public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080394;
        public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080395;
        public static final int mtrl_switch_track = 0x7f080396;
        public static final int mtrl_switch_track_decoration = 0x7f080397;
        public static final int mtrl_tabs_default_indicator = 0x7f080398;
        public static final int navigation_empty_icon = 0x7f080399;
        public static final int notification_action_background = 0x7f08039a;
        public static final int notification_bg = 0x7f08039b;
        public static final int notification_bg_low = 0x7f08039c;
        public static final int notification_bg_low_normal = 0x7f08039d;
        public static final int notification_bg_low_pressed = 0x7f08039e;
        public static final int notification_bg_normal = 0x7f08039f;
        public static final int notification_bg_normal_pressed = 0x7f0803a0;
        public static final int notification_icon_background = 0x7f0803a1;
        public static final int notification_template_icon_bg = 0x7f0803a2;
        public static final int notification_template_icon_low_bg = 0x7f0803a3;
        public static final int notification_tile_bg = 0x7f0803a4;
        public static final int notify_panel_notification_icon_bg = 0x7f0803a5;
        public static final int progress_custom_bg = 0x7f0803a9;
        /**
         * The index skips from 0x03a9 to 0x03ed between these two entries. The same rule applies:
         * unlisted ids fill the gap, and neighbouring names do not mean neighbouring numbers.
         */
        public static final int test_level_drawable = 0x7f0803ed;
        public static final int tooltip_frame_dark = 0x7f0803ef;
        public static final int tooltip_frame_light = 0x7f0803f0;
        /**
         * This is the highest entry listed, 0x0487. The lowest is 0x0023, so the listed ids span 1125
         * index slots but name far fewer drawables. The range is therefore no measure of how many
         * drawables exist.
         */
        public static final int webview_progress = 0x7f080487;

        /**
         * The private constructor leaves the class as a pure holder of constants. Nothing can create
         * an instance, and nothing needs to, because every member is static.
         */
        private drawable ()
        {
        }
    }
}
