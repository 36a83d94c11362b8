/*
 * Holds integer identifiers for dimension entries as static final int constants, with no methods
 * or instance state. The values come in two groups. Most are assigned in their declarations, so
 * they are compile-time constants that javac copies into each class that reads them. The rest are
 * declared blank and assigned once in the static initializer, so readers load them from this class
 * at run time, which triggers its initialization. Every value here shares the upper half 0x7f06,
 * so none can equal a value in DrawableIds, whose values all share 0x7f07.
 */
package app.resource;

/**
 * Only static constants live here; the class is final so it cannot be subclassed, but because it
 * declares no constructor the compiler still supplies a public no-argument one.
 */
public final class DimenIds {
    /**
     * Declared values rise in step with the names in alphabetical order, starting at 0x7f060294.
     * Numbers skipped in this list, such as 0x7f06029d and 0x7f06029e, are the ones assigned to
     * the blank finals in the static block below.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f060294;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f060295;
    public static final int abc_action_bar_default_height_material = 0x7f060296;
    public static final int abc_action_bar_default_padding_end_material = 0x7f060297;
    public static final int abc_action_bar_default_padding_start_material = 0x7f060298;
    public static final int abc_action_bar_elevation_material = 0x7f060299;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f06029a;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f06029b;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f06029c;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06029f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0602a0;
    public static final int abc_action_button_min_height_material = 0x7f0602a1;
    public static final int abc_action_button_min_width_material = 0x7f0602a2;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0602a3;
    public static final int abc_alert_dialog_button_bar_height = 0x7f0602a4;
    public static final int abc_alert_dialog_button_dimen = 0x7f0602a5;
    public static final int abc_button_inset_horizontal_material = 0x7f0602a6;
    public static final int abc_button_inset_vertical_material = 0x7f0602a7;
    public static final int abc_button_padding_horizontal_material = 0x7f0602a8;
    public static final int abc_button_padding_vertical_material = 0x7f0602a9;
    /**
     * The jump here from 0x7f0602a9 to 0x7f0602ac leaves 0x7f0602aa and 0x7f0602ab, which go to
     * abc_cascading_menus_min_smallest_width and abc_config_prefDialogWidth in the static block.
     */
    public static final int abc_control_corner_material = 0x7f0602ac;
    public static final int abc_control_inset_material = 0x7f0602ad;
    public static final int abc_control_padding_material = 0x7f0602ae;
    public static final int abc_dialog_corner_radius_material = 0x7f0602af;
    public static final int abc_dialog_fixed_height_major = 0x7f0602b0;
    public static final int abc_dialog_fixed_height_minor = 0x7f0602b1;
    public static final int abc_dialog_fixed_width_major = 0x7f0602b2;
    public static final int abc_dialog_fixed_width_minor = 0x7f0602b3;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0602b4;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f0602b5;
    public static final int abc_dialog_min_width_major = 0x7f0602b6;
    public static final int abc_dialog_min_width_minor = 0x7f0602b7;
    public static final int abc_dialog_padding_material = 0x7f0602b8;
    public static final int abc_dialog_padding_top_material = 0x7f0602b9;
    public static final int abc_dialog_title_divider_material = 0x7f0602ba;
    public static final int abc_disabled_alpha_material_dark = 0x7f0602bb;
    public static final int abc_disabled_alpha_material_light = 0x7f0602bc;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0602bf;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0602c0;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0602c1;
    public static final int abc_edit_text_inset_top_material = 0x7f0602c2;
    public static final int abc_floating_window_z = 0x7f0602c3;
    public static final int abc_list_item_height_large_material = 0x7f0602c4;
    public static final int abc_list_item_height_material = 0x7f0602c5;
    public static final int abc_list_item_height_small_material = 0x7f0602c6;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0602c7;
    public static final int abc_panel_menu_list_width = 0x7f0602c8;
    public static final int abc_progress_bar_height_material = 0x7f0602c9;
    public static final int abc_seekbar_track_background_height_material = 0x7f0602cc;
    public static final int abc_seekbar_track_progress_height_material = 0x7f0602cd;
    public static final int abc_select_dialog_padding_start_material = 0x7f0602ce;
    /**
     * Because this is a constant variable, a caller's reference compiles to the literal 2131100370
     * (0x7f060000 is 2131099648, plus 0x2d2 = 722). Changing the value here does not reach callers
     * until they are recompiled.
     */
    public static final int abc_switch_padding = 0x7f0602d2;
    public static final int abc_text_size_body_1_material = 0x7f0602d3;
    public static final int abc_text_size_body_2_material = 0x7f0602d4;
    public static final int abc_text_size_button_material = 0x7f0602d5;
    public static final int abc_text_size_caption_material = 0x7f0602d6;
    public static final int abc_text_size_display_1_material = 0x7f0602d7;
    public static final int abc_text_size_display_2_material = 0x7f0602d8;
    public static final int abc_text_size_display_3_material = 0x7f0602d9;
    public static final int abc_text_size_display_4_material = 0x7f0602da;
    public static final int abc_text_size_headline_material = 0x7f0602db;
    public static final int abc_text_size_large_material = 0x7f0602dc;
    public static final int abc_text_size_medium_material = 0x7f0602dd;
    public static final int abc_text_size_menu_header_material = 0x7f0602de;
    public static final int abc_text_size_menu_material = 0x7f0602df;
    public static final int abc_text_size_small_material = 0x7f0602e0;
    public static final int abc_text_size_subhead_material = 0x7f0602e1;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0602e2;
    public static final int abc_text_size_title_material = 0x7f0602e3;
    public static final int abc_text_size_title_material_toolbar = 0x7f0602e4;
    /**
     * From here the sequence has gaps that neither group fills; nothing takes 0x7f0602e5 through
     * 0x7f0602eb, for example. So the values cannot be treated as a dense range or used as array
     * indices offset from the first one.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0602ec;
    public static final int compat_button_inset_vertical_material = 0x7f0602ed;
    public static final int compat_button_padding_horizontal_material = 0x7f0602ee;
    public static final int compat_button_padding_vertical_material = 0x7f0602ef;
    public static final int compat_control_corner_material = 0x7f0602f0;
    public static final int compat_notification_large_icon_max_height = 0x7f0602f1;
    public static final int compat_notification_large_icon_max_width = 0x7f0602f2;
    /**
     * Names ending in _dark and _light sit on consecutive values, here 0x7f060322 and 0x7f060323.
     * Java does not check that two constants differ, so a repeated or swapped value would compile
     * without error.
     */
    public static final int disabled_alpha_material_dark = 0x7f060322;
    public static final int disabled_alpha_material_light = 0x7f060323;
    public static final int highlight_alpha_material_colored = 0x7f060327;
    public static final int highlight_alpha_material_dark = 0x7f060328;
    public static final int highlight_alpha_material_light = 0x7f060329;
    public static final int hint_alpha_material_dark = 0x7f06032a;
    public static final int hint_alpha_material_light = 0x7f06032b;
    public static final int hint_pressed_alpha_material_dark = 0x7f06032c;
    public static final int hint_pressed_alpha_material_light = 0x7f06032d;
    public static final int notification_action_icon_size = 0x7f0603de;
    public static final int notification_action_text_size = 0x7f0603df;
    public static final int notification_big_circle_margin = 0x7f0603e0;
    public static final int notification_content_margin_start = 0x7f0603e1;
    public static final int notification_large_icon_height = 0x7f0603e2;
    public static final int notification_large_icon_width = 0x7f0603e3;
    public static final int notification_main_column_padding_top = 0x7f0603e4;
    public static final int notification_media_narrow_margin = 0x7f0603e5;
    public static final int notification_right_icon_size = 0x7f0603e6;
    public static final int notification_right_side_padding_top = 0x7f0603e7;
    public static final int notification_small_icon_background_padding = 0x7f0603e8;
    public static final int notification_small_icon_size_as_large = 0x7f0603e9;
    public static final int notification_subtext_size = 0x7f0603ea;
    public static final int notification_top_pad = 0x7f0603eb;
    public static final int notification_top_pad_large_text = 0x7f0603ec;
    public static final int tooltip_corner_radius = 0x7f0603f2;
    public static final int tooltip_horizontal_padding = 0x7f0603f3;
    public static final int tooltip_margin = 0x7f0603f4;
    /**
     * 0x7f0603f7 is the largest declared value; 0x7f0603f8 and 0x7f0603f9 after it belong to the
     * two tooltip_y_offset fields set in the static block.
     */
    public static final int tooltip_vertical_padding = 0x7f0603f7;

    /**
     * Blank finals like this one have no initializer, so they are not constant expressions. Unlike
     * the fields declared above, they cannot serve as case labels in a switch or as annotation
     * element values.
     */
    public static final int abc_action_bar_stacked_max_height;

    public static final int abc_action_bar_stacked_tab_max_width;

    public static final int abc_cascading_menus_min_smallest_width;

    public static final int abc_config_prefDialogWidth;

    public static final int abc_dropdownitem_icon_width;

    public static final int abc_dropdownitem_text_padding_left;

    public static final int abc_search_view_preferred_height;

    public static final int abc_search_view_preferred_width;

    /**
     * Each blank final must be assigned exactly once in the static block; leaving one out, or
     * assigning it twice, is a compile-time error.
     */
    public static final int abc_star_big;

    public static final int abc_star_medium;

    public static final int abc_star_small;

    public static final int tooltip_precise_anchor_extra_offset;

    public static final int tooltip_precise_anchor_threshold;

    public static final int tooltip_y_offset_non_touch;

    public static final int tooltip_y_offset_touch;


    static {
        // Until this block completes, the blank finals read as 0. That only shows if some class
        // reads them during a circular static initialization that reaches DimenIds before the
        // block runs.
        abc_action_bar_stacked_max_height = 0x7f06029d;
        abc_action_bar_stacked_tab_max_width = 0x7f06029e;
        abc_cascading_menus_min_smallest_width = 0x7f0602aa;
        abc_config_prefDialogWidth = 0x7f0602ab;
        abc_dropdownitem_icon_width = 0x7f0602bd;
        abc_dropdownitem_text_padding_left = 0x7f0602be;
        abc_search_view_preferred_height = 0x7f0602ca;
        abc_search_view_preferred_width = 0x7f0602cb;
        // The three consecutive values 0x7f0602cf to 0x7f0602d1 fill the gap the declared list
        // leaves between abc_select_dialog_padding_start_material and abc_switch_padding.
        abc_star_big = 0x7f0602cf;
        abc_star_medium = 0x7f0602d0;
        abc_star_small = 0x7f0602d1;
        tooltip_precise_anchor_extra_offset = 0x7f0603f5;
        tooltip_precise_anchor_threshold = 0x7f0603f6;
        tooltip_y_offset_non_touch = 0x7f0603f8;
        // Another class that reads any field set here loads it from DimenIds at run time, so a
        // changed value takes effect without recompiling the reader.
        tooltip_y_offset_touch = 0x7f0603f9;
    }
}
