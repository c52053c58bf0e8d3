/*
 * Maps layout names to integer ids through public static int fields that callers read by name. The
 * class has no methods and holds no state beyond these values. Its 77 values run from 2130903040
 * to 2130903116, one per field, rising by exactly one in declaration order, so no two fields here
 * share a value. None of these values falls within the ranges that StringIds or ViewIds use, so a
 * layout id can never equal a string or view id.
 */
package com.drameto.resources;

/**
 * The class is final, so no subclass can add or shadow ids. With no constructor written, the
 * compiler supplies a public no-argument one, but every member is static, so an instance is never
 * needed.
 */
public final class LayoutIds {
    /**
     * This is the first and lowest value, and each later field adds one: abs__action_bar_tab is
     * 2130903040 + 1 = 2130903041. The fields are not final, so they are not inlined as constants;
     * each read happens at run time, and a reassignment anywhere would be seen by every later
     * reader.
     */
    public static int abs__action_bar_home = 2130903040;
    public static int abs__action_bar_tab = 2130903041;
    public static int abs__action_bar_tab_bar_view = 2130903042;
    public static int abs__action_bar_title_item = 2130903043;
    public static int abs__action_menu_item_layout = 2130903044;
    public static int abs__action_menu_layout = 2130903045;
    /**
     * ViewIds has a field with this same name holding 2131165231, so the class qualifier, not the
     * name, decides which number a caller gets.
     */
    public static int abs__action_mode_bar = 2130903046;
    public static int abs__action_mode_close_item = 2130903047;
    public static int abs__activity_chooser_view = 2130903048;
    public static int abs__activity_chooser_view_list_item = 2130903049;
    public static int abs__list_menu_item_checkbox = 2130903050;
    public static int abs__list_menu_item_icon = 2130903051;
    public static int abs__list_menu_item_layout = 2130903052;
    public static int abs__list_menu_item_radio = 2130903053;
    public static int abs__popup_menu_item_layout = 2130903054;
    public static int abs__screen_action_bar = 2130903055;
    public static int abs__screen_action_bar_overlay = 2130903056;
    public static int abs__screen_simple = 2130903057;
    public static int abs__screen_simple_overlay_action_mode = 2130903058;
    public static int abs__search_dropdown_item_icons_2line = 2130903059;
    public static int abs__search_view = 2130903060;
    public static int abs__simple_dropdown_hint = 2130903061;
    public static int action_item = 2130903062;
    public static int activity_adunlock = 2130903063;
    public static int activity_area = 2130903064;
    public static int activity_donate = 2130903065;
    public static int activity_favorite = 2130903066;
    public static int activity_road = 2130903067;
    public static int activity_scoop = 2130903068;
    public static int com_facebook_friendpickerfragment = 2130903069;
    public static int com_facebook_login_activity_layout = 2130903070;
    public static int com_facebook_picker_activity_circle_row = 2130903071;
    public static int com_facebook_picker_checkbox = 2130903072;
    public static int com_facebook_picker_image = 2130903073;
    public static int com_facebook_picker_list_row = 2130903074;
    public static int com_facebook_picker_list_section_header = 2130903075;
    public static int com_facebook_picker_search_box = 2130903076;
    public static int com_facebook_picker_title_bar = 2130903077;
    public static int com_facebook_picker_title_bar_stub = 2130903078;
    public static int com_facebook_placepickerfragment = 2130903079;
    public static int com_facebook_placepickerfragment_list_row = 2130903080;
    public static int com_facebook_usersettingsfragment = 2130903081;
    public static int example1 = 2130903082;
    public static int example2 = 2130903083;
    public static int fragment_ads = 2130903084;
    public static int fragment_adunlock = 2130903085;
    public static int fragment_area = 2130903086;
    public static int fragment_city = 2130903087;
    public static int fragment_donate = 2130903088;
    public static int fragment_favorite = 2130903089;
    public static int fragment_road = 2130903090;
    public static int fragment_scoop = 2130903091;
    public static int handy = 2130903092;
    public static int list = 2130903093;
    public static int localads = 2130903094;
    public static int main = 2130903095;
    public static int menuicon = 2130903096;
    public static int popads = 2130903097;
    public static int quickaction = 2130903098;
    public static int row_area = 2130903099;
    public static int row_city = 2130903100;
    public static int row_favorite = 2130903101;
    public static int row_road = 2130903102;
    public static int row_scoop = 2130903103;
    public static int screenshot = 2130903104;
    public static int shadow = 2130903105;
    public static int share_to_facebook = 2130903106;
    public static int sherlock_spinner_dropdown_item = 2130903107;
    public static int sherlock_spinner_item = 2130903108;
    public static int showcase_button = 2130903109;
    public static int slidingmenu = 2130903110;
    public static int slidingmenu_row = 2130903111;
    public static int slidingmenumain = 2130903112;
    public static int slidingmenumainlist = 2130903113;
    public static int slidingmenurow = 2130903114;
    public static int startup = 2130903115;
    /**
     * This is the last and highest value: 2130903040 + 76 = 2130903116, which matches the 77
     * fields above. A new field given a value already used here would make two names resolve to
     * the same id.
     */
    public static int view_donate_thanks = 2130903116;
}
