/*
 * Holds integer identifiers for drawable entries as static final int constants, with no methods or
 * instance state. It follows the same split as DimenIds. Values written in their declarations are
 * compile-time constants that javac copies into readers, while the blank finals below get their
 * values in the static initializer and are read from this class at run time. All values share the
 * upper half 0x7f07 and range from 0x7f070006 to 0x7f07011c.
 */
package app.resource;

/**
 * The class is final and declares no constructor, so the compiler provides a public no-argument
 * one even though there is no instance data to hold.
 */
public final class DrawableIds {
    /**
     * The smallest declared value, 0x7f070007, follows 0x7f070006. That value goes to
     * abc_ab_share_pack_mtrl_alpha in the static block, so that blank final holds the lowest
     * identifier in the class.
     */
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    /**
     * Names ending in _000 and _015 sit on adjacent values. The numbers between 0x7f070007 and
     * 0x7f07000b, namely 0x7f070008 through 0x7f07000a, are taken by three blank finals.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    /**
     * 0x7f070018 is flanked by the static-block values 0x7f070017 and 0x7f070019, so declared and
     * blank-final identifiers interleave rather than forming two separate ranges.
     */
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_voice_search_api_material = 0x7f070027;
    public static final int abc_item_background_holo_dark = 0x7f070028;
    public static final int abc_item_background_holo_light = 0x7f070029;
    public static final int abc_list_divider_material = 0x7f07002a;
    public static final int abc_list_focused_holo = 0x7f07002c;
    public static final int abc_list_longpressed_holo = 0x7f07002d;
    public static final int abc_list_pressed_holo_dark = 0x7f07002e;
    public static final int abc_list_pressed_holo_light = 0x7f07002f;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
    public static final int abc_list_selector_holo_dark = 0x7f070034;
    public static final int abc_list_selector_holo_light = 0x7f070035;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
    public static final int abc_vector_test = 0x7f070054;
    /**
     * After abc_vector_test at 0x7f070054 the numbering jumps to 0x7f070057. Since 0x7f070055 and
     * 0x7f070056 appear in neither group, code must not assume every value in the range names a
     * field here.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f070057;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070058;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070059;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07005a;
    public static final int btn_radio_off_mtrl = 0x7f07005b;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07005c;
    public static final int btn_radio_on_mtrl = 0x7f07005d;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07005e;
    /**
     * A larger unused stretch, 0x7f07005f to 0x7f070101, lies between the last btn_ value and this
     * one; as elsewhere in the class, the values are not contiguous.
     */
    public static final int notification_action_background = 0x7f070102;
    public static final int notification_bg = 0x7f070103;
    public static final int notification_bg_low = 0x7f070104;
    public static final int notification_bg_low_normal = 0x7f070105;
    public static final int notification_bg_low_pressed = 0x7f070106;
    public static final int notification_bg_normal = 0x7f070107;
    public static final int notification_bg_normal_pressed = 0x7f070108;
    public static final int notification_icon_background = 0x7f070109;
    public static final int notification_template_icon_bg = 0x7f07010a;
    public static final int notification_template_icon_low_bg = 0x7f07010b;
    public static final int notification_tile_bg = 0x7f07010c;
    public static final int notify_panel_notification_icon_bg = 0x7f07010d;
    /**
     * Because these declared fields are constant variables, they can be used as case labels. A
     * reference to tooltip_frame_dark compiles to the literal 0x7f07011b, so a new value reaches a
     * caller only after that caller is recompiled.
     */
    public static final int tooltip_frame_dark = 0x7f07011b;
    public static final int tooltip_frame_light = 0x7f07011c;

    /**
     * This and the following fields are blank finals, not constant expressions. A switch cannot
     * use them as case labels, and reading one from another class triggers initialization of
     * DrawableIds.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;

    public static final int abc_btn_borderless_material;

    public static final int abc_btn_check_material;

    public static final int abc_btn_check_material_anim;

    public static final int abc_btn_colored_material;

    public static final int abc_btn_default_mtrl_shape;

    public static final int abc_btn_radio_material;

    public static final int abc_btn_radio_material_anim;

    public static final int abc_cab_background_internal_bg;

    public static final int abc_cab_background_top_material;

    public static final int abc_cab_background_top_mtrl_alpha;

    public static final int abc_dialog_material_background;

    public static final int abc_edit_text_material;

    public static final int abc_ic_commit_search_api_mtrl_alpha;

    public static final int abc_ic_menu_copy_mtrl_am_alpha;

    public static final int abc_ic_menu_cut_mtrl_alpha;

    public static final int abc_ic_menu_paste_mtrl_am_alpha;

    public static final int abc_ic_menu_selectall_mtrl_alpha;

    public static final int abc_ic_menu_share_mtrl_alpha;

    public static final int abc_list_divider_mtrl_alpha;

    public static final int abc_menu_hardkey_panel_mtrl_mult;

    public static final int abc_popup_background_mtrl_mult;

    public static final int abc_ratingbar_indicator_material;

    public static final int abc_ratingbar_material;

    public static final int abc_ratingbar_small_material;

    public static final int abc_seekbar_thumb_material;

    public static final int abc_seekbar_tick_mark_material;

    public static final int abc_seekbar_track_material;

    public static final int abc_spinner_mtrl_am_alpha;

    /**
     * Nothing keeps these values distinct from each other or from the declared ones. A duplicate
     * would compile, and a lookup keyed on the value could then no longer tell the two fields
     * apart.
     */
    public static final int abc_spinner_textfield_background_material;

    public static final int abc_star_black_48dp;

    public static final int abc_star_half_black_48dp;

    public static final int abc_switch_thumb_material;

    public static final int abc_switch_track_mtrl_alpha;

    public static final int abc_tab_indicator_material;

    public static final int abc_text_cursor_material;

    public static final int abc_text_select_handle_left_mtrl;

    public static final int abc_text_select_handle_middle_mtrl;

    public static final int abc_text_select_handle_right_mtrl;

    public static final int abc_textfield_activated_mtrl_alpha;

    public static final int abc_textfield_default_mtrl_alpha;

    public static final int abc_textfield_search_activated_mtrl_alpha;

    public static final int abc_textfield_search_default_mtrl_alpha;

    public static final int abc_textfield_search_material;


    static {
        // Each blank final above is assigned exactly once here, as Java requires; omitting one of
        // these assignments stops compilation rather than leaving a field at 0.
        abc_ab_share_pack_mtrl_alpha = 0x7f070006;
        abc_btn_borderless_material = 0x7f070008;
        abc_btn_check_material = 0x7f070009;
        abc_btn_check_material_anim = 0x7f07000a;
        abc_btn_colored_material = 0x7f07000d;
        abc_btn_default_mtrl_shape = 0x7f07000e;
        abc_btn_radio_material = 0x7f07000f;
        abc_btn_radio_material_anim = 0x7f070010;
        abc_cab_background_internal_bg = 0x7f070015;
        abc_cab_background_top_material = 0x7f070016;
        abc_cab_background_top_mtrl_alpha = 0x7f070017;
        abc_dialog_material_background = 0x7f070019;
        abc_edit_text_material = 0x7f07001a;
        abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
        abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
        abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
        abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
        abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
        abc_ic_menu_share_mtrl_alpha = 0x7f070025;
        abc_list_divider_mtrl_alpha = 0x7f07002b;
        abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
        // The run 0x7f070037 to 0x7f07003a sits just before the declared abc_scrubber_ values,
        // which start at 0x7f07003b.
        abc_popup_background_mtrl_mult = 0x7f070037;
        abc_ratingbar_indicator_material = 0x7f070038;
        abc_ratingbar_material = 0x7f070039;
        abc_ratingbar_small_material = 0x7f07003a;
        abc_seekbar_thumb_material = 0x7f070040;
        abc_seekbar_tick_mark_material = 0x7f070041;
        abc_seekbar_track_material = 0x7f070042;
        abc_spinner_mtrl_am_alpha = 0x7f070043;
        abc_spinner_textfield_background_material = 0x7f070044;
        abc_star_black_48dp = 0x7f070045;
        abc_star_half_black_48dp = 0x7f070046;
        abc_switch_thumb_material = 0x7f070047;
        abc_switch_track_mtrl_alpha = 0x7f070048;
        abc_tab_indicator_material = 0x7f070049;
        abc_text_cursor_material = 0x7f07004b;
        abc_text_select_handle_left_mtrl = 0x7f07004c;
        abc_text_select_handle_middle_mtrl = 0x7f07004d;
        abc_text_select_handle_right_mtrl = 0x7f07004e;
        // Together with the four assignments above, these take every number from 0x7f07004b
        // through 0x7f070053. That is the whole gap between the declared
        // abc_tab_indicator_mtrl_alpha at 0x7f07004a and abc_vector_test at 0x7f070054.
        abc_textfield_activated_mtrl_alpha = 0x7f07004f;
        abc_textfield_default_mtrl_alpha = 0x7f070050;
        abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
        abc_textfield_search_default_mtrl_alpha = 0x7f070052;
        abc_textfield_search_material = 0x7f070053;
    }
}
