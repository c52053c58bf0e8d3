/*
 * Keeps a flat table of named int values for drawable images, one public static int field per
 * name, read by other code through the class name. The 200 fields hold the values 2130837504 to
 * 2130837703, increasing by one per line in declaration order, so no two fields here share a
 * value. That span does not overlap the spans used by IdRes or LayoutRes in this package, so a
 * value seen at run time can be traced back to exactly one field of one class. There is no
 * behaviour, shared mutable logic or required call order, only lookups of these fields.
 */
package net.londatiga.android;

/**
 * The class is final and has only static fields, so it exists only as a namespace. The implicit
 * constructor can still be called, but an instance carries no state of its own.
 */
public final class DrawableRes {
    /**
     * This is the lowest value in the table, and each following line adds one. For example,
     * abs__ab_bottom_solid_light_holo two lines down is 2130837504 + 2 = 2130837506. The fields
     * are not final, so a reader gets the value current at run time rather than a copy inlined at
     * compile time, and an assignment anywhere changes what every later reader sees.
     */
    public static int abs__ab_bottom_solid_dark_holo = 2130837504;
    public static int abs__ab_bottom_solid_inverse_holo = 2130837505;
    public static int abs__ab_bottom_solid_light_holo = 2130837506;
    public static int abs__ab_bottom_transparent_dark_holo = 2130837507;
    public static int abs__ab_bottom_transparent_light_holo = 2130837508;
    public static int abs__ab_share_pack_holo_dark = 2130837509;
    public static int abs__ab_share_pack_holo_light = 2130837510;
    /**
     * Many names come in _dark and _light forms that sit on adjacent values, here 2130837511 and
     * 2130837512. The name, not the value's parity, tells which one is which: the pair on the
     * btn_cab_done lines starts on an even value, while this pair starts on an odd one.
     */
    public static int abs__ab_solid_dark_holo = 2130837511;
    public static int abs__ab_solid_light_holo = 2130837512;
    public static int abs__ab_solid_shadow_holo = 2130837513;
    public static int abs__ab_stacked_solid_dark_holo = 2130837514;
    public static int abs__ab_stacked_solid_light_holo = 2130837515;
    public static int abs__ab_stacked_transparent_dark_holo = 2130837516;
    public static int abs__ab_stacked_transparent_light_holo = 2130837517;
    public static int abs__ab_transparent_dark_holo = 2130837518;
    public static int abs__ab_transparent_light_holo = 2130837519;
    /**
     * Names with and without a holo_dark or holo_light ending are separate entries.
     * abs__list_activated_holo further down has no pair at all, so code that builds a name by
     * appending a theme suffix will not find one for it.
     */
    public static int abs__activated_background_holo_dark = 2130837520;
    public static int abs__activated_background_holo_light = 2130837521;
    public static int abs__btn_cab_done_default_holo_dark = 2130837522;
    public static int abs__btn_cab_done_default_holo_light = 2130837523;
    public static int abs__btn_cab_done_focused_holo_dark = 2130837524;
    public static int abs__btn_cab_done_focused_holo_light = 2130837525;
    public static int abs__btn_cab_done_holo_dark = 2130837526;
    public static int abs__btn_cab_done_holo_light = 2130837527;
    public static int abs__btn_cab_done_pressed_holo_dark = 2130837528;
    public static int abs__btn_cab_done_pressed_holo_light = 2130837529;
    public static int abs__cab_background_bottom_holo_dark = 2130837530;
    public static int abs__cab_background_bottom_holo_light = 2130837531;
    public static int abs__cab_background_top_holo_dark = 2130837532;
    public static int abs__cab_background_top_holo_light = 2130837533;
    /**
     * The back icons and done icons take the next four values, 2130837534 to 2130837537, again as
     * dark and light pairs.
     */
    public static int abs__ic_ab_back_holo_dark = 2130837534;
    public static int abs__ic_ab_back_holo_light = 2130837535;
    public static int abs__ic_cab_done_holo_dark = 2130837536;
    public static int abs__ic_cab_done_holo_light = 2130837537;
    /**
     * The four abs__ic_clear names differ only by suffix and hold four different values
     * (2130837538 to 2130837541), so choosing the wrong suffix silently picks a different image
     * rather than failing.
     */
    public static int abs__ic_clear = 2130837538;
    public static int abs__ic_clear_disabled = 2130837539;
    public static int abs__ic_clear_holo_light = 2130837540;
    public static int abs__ic_clear_normal = 2130837541;
    public static int abs__ic_clear_search_api_disabled_holo_light = 2130837542;
    public static int abs__ic_clear_search_api_holo_light = 2130837543;
    public static int abs__ic_commit_search_api_holo_dark = 2130837544;
    public static int abs__ic_commit_search_api_holo_light = 2130837545;
    public static int abs__ic_go = 2130837546;
    public static int abs__ic_go_search_api_holo_light = 2130837547;
    public static int abs__ic_menu_moreoverflow_holo_dark = 2130837548;
    public static int abs__ic_menu_moreoverflow_holo_light = 2130837549;
    public static int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837550;
    public static int abs__ic_menu_moreoverflow_normal_holo_light = 2130837551;
    public static int abs__ic_menu_share_holo_dark = 2130837552;
    public static int abs__ic_menu_share_holo_light = 2130837553;
    public static int abs__ic_search = 2130837554;
    public static int abs__ic_search_api_holo_light = 2130837555;
    public static int abs__ic_voice_search = 2130837556;
    public static int abs__ic_voice_search_api_holo_light = 2130837557;
    public static int abs__item_background_holo_dark = 2130837558;
    public static int abs__item_background_holo_light = 2130837559;
    /**
     * The list entries run from 2130837560 to 2130837574, mixing unpaired names such as
     * abs__list_focused_holo with dark and light pairs.
     */
    public static int abs__list_activated_holo = 2130837560;
    public static int abs__list_divider_holo_dark = 2130837561;
    public static int abs__list_divider_holo_light = 2130837562;
    public static int abs__list_focused_holo = 2130837563;
    public static int abs__list_longpressed_holo = 2130837564;
    public static int abs__list_pressed_holo_dark = 2130837565;
    public static int abs__list_pressed_holo_light = 2130837566;
    public static int abs__list_selector_background_transition_holo_dark = 2130837567;
    public static int abs__list_selector_background_transition_holo_light = 2130837568;
    public static int abs__list_selector_disabled_holo_dark = 2130837569;
    public static int abs__list_selector_disabled_holo_light = 2130837570;
    public static int abs__list_selector_holo_dark = 2130837571;
    public static int abs__list_selector_holo_light = 2130837572;
    public static int abs__menu_dropdown_panel_holo_dark = 2130837573;
    public static int abs__menu_dropdown_panel_holo_light = 2130837574;
    public static int abs__progress_bg_holo_dark = 2130837575;
    public static int abs__progress_bg_holo_light = 2130837576;
    public static int abs__progress_horizontal_holo_dark = 2130837577;
    public static int abs__progress_horizontal_holo_light = 2130837578;
    public static int abs__progress_medium_holo = 2130837579;
    public static int abs__progress_primary_holo_dark = 2130837580;
    public static int abs__progress_primary_holo_light = 2130837581;
    public static int abs__progress_secondary_holo_dark = 2130837582;
    public static int abs__progress_secondary_holo_light = 2130837583;
    public static int abs__search_dropdown_dark = 2130837584;
    public static int abs__search_dropdown_light = 2130837585;
    /**
     * The spinner block spans 2130837586 to 2130837597. Of these, only the two spinner_48 names
     * have no theme suffix.
     */
    public static int abs__spinner_48_inner_holo = 2130837586;
    public static int abs__spinner_48_outer_holo = 2130837587;
    public static int abs__spinner_ab_default_holo_dark = 2130837588;
    public static int abs__spinner_ab_default_holo_light = 2130837589;
    public static int abs__spinner_ab_disabled_holo_dark = 2130837590;
    public static int abs__spinner_ab_disabled_holo_light = 2130837591;
    public static int abs__spinner_ab_focused_holo_dark = 2130837592;
    public static int abs__spinner_ab_focused_holo_light = 2130837593;
    public static int abs__spinner_ab_holo_dark = 2130837594;
    public static int abs__spinner_ab_holo_light = 2130837595;
    public static int abs__spinner_ab_pressed_holo_dark = 2130837596;
    public static int abs__spinner_ab_pressed_holo_light = 2130837597;
    /**
     * The tab entries take 2130837598 to 2130837602, followed by the textfield search entries up
     * to 2130837614.
     */
    public static int abs__tab_indicator_ab_holo = 2130837598;
    public static int abs__tab_selected_focused_holo = 2130837599;
    public static int abs__tab_selected_holo = 2130837600;
    public static int abs__tab_selected_pressed_holo = 2130837601;
    public static int abs__tab_unselected_pressed_holo = 2130837602;
    public static int abs__textfield_search_default_holo_dark = 2130837603;
    public static int abs__textfield_search_default_holo_light = 2130837604;
    public static int abs__textfield_search_right_default_holo_dark = 2130837605;
    public static int abs__textfield_search_right_default_holo_light = 2130837606;
    public static int abs__textfield_search_right_selected_holo_dark = 2130837607;
    public static int abs__textfield_search_right_selected_holo_light = 2130837608;
    public static int abs__textfield_search_selected_holo_dark = 2130837609;
    public static int abs__textfield_search_selected_holo_light = 2130837610;
    public static int abs__textfield_searchview_holo_dark = 2130837611;
    public static int abs__textfield_searchview_holo_light = 2130837612;
    public static int abs__textfield_searchview_right_holo_dark = 2130837613;
    public static int abs__textfield_searchview_right_holo_light = 2130837614;
    /**
     * This is the last abs__ entry, at 2130837615. The abs__ names fill 2130837504 to 2130837615,
     * which is 112 consecutive values.
     */
    public static int abs__toast_frame = 2130837615;
    /**
     * From here on the names have no abs__ prefix. The eight lines up to cling_button_bg use
     * 2130837616 to 2130837623, and the com_facebook_ block begins right after them.
     */
    public static int actionbar_background = 2130837616;
    public static int actionbar_bg = 2130837617;
    public static int background_paper = 2130837618;
    public static int black_plastic_textured_background = 2130837619;
    public static int btn_cling_normal = 2130837620;
    public static int btn_cling_pressed = 2130837621;
    public static int cling = 2130837622;
    public static int cling_button_bg = 2130837623;
    /**
     * The com_facebook_ names fill 2130837624 to 2130837654, which is 31 values.
     */
    public static int com_facebook_button_check = 2130837624;
    public static int com_facebook_button_check_off = 2130837625;
    public static int com_facebook_button_check_on = 2130837626;
    public static int com_facebook_button_grey_focused = 2130837627;
    public static int com_facebook_button_grey_normal = 2130837628;
    public static int com_facebook_button_grey_pressed = 2130837629;
    public static int com_facebook_close = 2130837630;
    /**
     * com_facebook_icon (2130837631) is a different field from facebook_icon further down
     * (2130837659). Code asking for one does not get the other's value.
     */
    public static int com_facebook_icon = 2130837631;
    public static int com_facebook_list_divider = 2130837632;
    public static int com_facebook_list_section_header_background = 2130837633;
    public static int com_facebook_loginbutton_blue = 2130837634;
    public static int com_facebook_loginbutton_blue_focused = 2130837635;
    public static int com_facebook_loginbutton_blue_normal = 2130837636;
    public static int com_facebook_loginbutton_blue_pressed = 2130837637;
    public static int com_facebook_loginbutton_silver = 2130837638;
    public static int com_facebook_logo = 2130837639;
    public static int com_facebook_picker_item_background = 2130837640;
    public static int com_facebook_picker_list_focused = 2130837641;
    public static int com_facebook_picker_list_longpressed = 2130837642;
    public static int com_facebook_picker_list_pressed = 2130837643;
    public static int com_facebook_picker_list_selector = 2130837644;
    public static int com_facebook_picker_list_selector_background_transition = 2130837645;
    public static int com_facebook_picker_list_selector_disabled = 2130837646;
    public static int com_facebook_picker_top_button = 2130837647;
    public static int com_facebook_place_default_icon = 2130837648;
    public static int com_facebook_profile_default_icon = 2130837649;
    public static int com_facebook_profile_picture_blank_portrait = 2130837650;
    public static int com_facebook_profile_picture_blank_square = 2130837651;
    public static int com_facebook_top_background = 2130837652;
    public static int com_facebook_top_button = 2130837653;
    public static int com_facebook_usersettingsfragment_background_gradient = 2130837654;
    /**
     * The remaining 49 names fill 2130837655 to 2130837703. Their values follow their order in
     * this listing.
     */
    public static int copy = 2130837655;
    public static int defaultshadow = 2130837656;
    public static int defaultshadowright = 2130837657;
    public static int delete = 2130837658;
    public static int facebook_icon = 2130837659;
    public static int favorite = 2130837660;
    public static int hand = 2130837661;
    public static int ic_accept = 2130837662;
    public static int ic_action_filter = 2130837663;
    public static int ic_action_heart = 2130837664;
    public static int ic_action_lock_open = 2130837665;
    public static int ic_action_search = 2130837666;
    public static int ic_action_star_0 = 2130837667;
    public static int ic_add = 2130837668;
    /**
     * ic_launcher (2130837669) and icon (2130837674) are separate entries with separate values,
     * even though both names describe an application icon.
     */
    public static int ic_launcher = 2130837669;
    public static int ic_list_more = 2130837670;
    public static int ic_list_more_selected = 2130837671;
    public static int ic_menu_close = 2130837672;
    public static int ic_up = 2130837673;
    public static int icon = 2130837674;
    public static int maps = 2130837675;
    public static int menu_about = 2130837676;
    public static int menu_background_sky = 2130837677;
    public static int menu_comment = 2130837678;
    public static int menu_email = 2130837679;
    public static int menu_heart = 2130837680;
    public static int menu_moreapp = 2130837681;
    /**
     * menu_share (2130837682), share (2130837701) and the two abs__ic_menu_share entries are four
     * distinct values. Each names its own image.
     */
    public static int menu_share = 2130837682;
    public static int menu_sky = 2130837683;
    public static int menu_web = 2130837684;
    public static int nqa_icon = 2130837685;
    public static int postbar_horizontal = 2130837686;
    public static int postbar_horizontal_background = 2130837687;
    /**
     * The quickaction_ names take the run from 2130837688 to 2130837699. quickcontact_drop_shadow
     * follows them at 2130837700.
     */
    public static int quickaction_arrow_down = 2130837688;
    public static int quickaction_arrow_up = 2130837689;
    public static int quickaction_bottom_frame = 2130837690;
    public static int quickaction_slider_background = 2130837691;
    public static int quickaction_slider_btn = 2130837692;
    public static int quickaction_slider_btn_normal = 2130837693;
    public static int quickaction_slider_btn_on = 2130837694;
    public static int quickaction_slider_btn_pressed = 2130837695;
    public static int quickaction_slider_btn_selected = 2130837696;
    public static int quickaction_slider_grip_left = 2130837697;
    public static int quickaction_slider_grip_right = 2130837698;
    public static int quickaction_top_frame = 2130837699;
    public static int quickcontact_drop_shadow = 2130837700;
    public static int share = 2130837701;
    public static int slidingmenu_shadow = 2130837702;
    /**
     * This is the highest value in the table. A new field needs a literal that is not already used
     * here or in IdRes or LayoutRes, because nothing in the code stops two fields from holding the
     * same number.
     */
    public static int textfield_default = 2130837703;
}
