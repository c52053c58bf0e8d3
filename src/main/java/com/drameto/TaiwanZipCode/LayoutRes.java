/*
 * Int ids for layout resources, one constant per layout name. SlidingMenuAdapter passes
 * slidingmenu_row from here to LayoutInflater.inflate. Values start at 2130903040 and rise by one
 * per line in name order, so each is the base plus its offset in the list. For example,
 * activity_area, the twenty-fifth entry, is 2130903040 + 24 = 2130903064.
 */
package com.drameto.TaiwanZipCode;

public final class LayoutRes {
	/**
	 * The abs__ entries take the first twenty-two values, 2130903040 to 2130903061.
	 */
	public static final int abs__action_bar_home = 2130903040;
	public static final int abs__action_bar_tab = 2130903041;
	public static final int abs__action_bar_tab_bar_view = 2130903042;
	public static final int abs__action_bar_title_item = 2130903043;
	public static final int abs__action_menu_item_layout = 2130903044;
	public static final int abs__action_menu_layout = 2130903045;
	public static final int abs__action_mode_bar = 2130903046;
	public static final int abs__action_mode_close_item = 2130903047;
	public static final int abs__activity_chooser_view = 2130903048;
	public static final int abs__activity_chooser_view_list_item = 2130903049;
	public static final int abs__list_menu_item_checkbox = 2130903050;
	public static final int abs__list_menu_item_icon = 2130903051;
	public static final int abs__list_menu_item_layout = 2130903052;
	public static final int abs__list_menu_item_radio = 2130903053;
	public static final int abs__popup_menu_item_layout = 2130903054;
	public static final int abs__screen_action_bar = 2130903055;
	public static final int abs__screen_action_bar_overlay = 2130903056;
	public static final int abs__screen_simple = 2130903057;
	public static final int abs__screen_simple_overlay_action_mode = 2130903058;
	public static final int abs__search_dropdown_item_icons_2line = 2130903059;
	public static final int abs__search_view = 2130903060;
	public static final int abs__simple_dropdown_hint = 2130903061;
	/**
	 * action_item and the activity_ layouts follow at 2130903062 to 2130903068.
	 */
	public static final int action_item = 2130903062;
	public static final int activity_adunlock = 2130903063;
	public static final int activity_area = 2130903064;
	public static final int activity_donate = 2130903065;
	public static final int activity_favorite = 2130903066;
	public static final int activity_road = 2130903067;
	public static final int activity_scoop = 2130903068;
	/**
	 * The com_facebook_ entries run from 2130903069 to 2130903081, thirteen in all.
	 */
	public static final int com_facebook_friendpickerfragment = 2130903069;
	public static final int com_facebook_login_activity_layout = 2130903070;
	public static final int com_facebook_picker_activity_circle_row = 2130903071;
	public static final int com_facebook_picker_checkbox = 2130903072;
	public static final int com_facebook_picker_image = 2130903073;
	public static final int com_facebook_picker_list_row = 2130903074;
	public static final int com_facebook_picker_list_section_header = 2130903075;
	public static final int com_facebook_picker_search_box = 2130903076;
	public static final int com_facebook_picker_title_bar = 2130903077;
	public static final int com_facebook_picker_title_bar_stub = 2130903078;
	public static final int com_facebook_placepickerfragment = 2130903079;
	public static final int com_facebook_placepickerfragment_list_row = 2130903080;
	public static final int com_facebook_usersettingsfragment = 2130903081;
	public static final int example1 = 2130903082;
	public static final int example2 = 2130903083;
	/**
	 * The fragment_ layouts take 2130903084 to 2130903091. Each activity_ name has a fragment_
	 * counterpart, and there are also ads and city.
	 */
	public static final int fragment_ads = 2130903084;
	public static final int fragment_adunlock = 2130903085;
	public static final int fragment_area = 2130903086;
	public static final int fragment_city = 2130903087;
	public static final int fragment_donate = 2130903088;
	public static final int fragment_favorite = 2130903089;
	public static final int fragment_road = 2130903090;
	public static final int fragment_scoop = 2130903091;
	public static final int handy = 2130903092;
	public static final int list = 2130903093;
	public static final int localads = 2130903094;
	public static final int main = 2130903095;
	public static final int menuicon = 2130903096;
	public static final int popads = 2130903097;
	public static final int quickaction = 2130903098;
	/**
	 * The row_ layouts take 2130903099 to 2130903103, for area, city, favorite, road and scoop.
	 */
	public static final int row_area = 2130903099;
	public static final int row_city = 2130903100;
	public static final int row_favorite = 2130903101;
	public static final int row_road = 2130903102;
	public static final int row_scoop = 2130903103;
	public static final int screenshot = 2130903104;
	public static final int shadow = 2130903105;
	public static final int share_to_facebook = 2130903106;
	public static final int sherlock_spinner_dropdown_item = 2130903107;
	public static final int sherlock_spinner_item = 2130903108;
	public static final int showcase_button = 2130903109;
	/**
	 * Several names differ only by an underscore. slidingmenu_row, at 2130903111, is the one
	 * SlidingMenuAdapter inflates, while slidingmenurow, at 2130903114, is a different layout.
	 * Picking the wrong one inflates the other layout.
	 */
	public static final int slidingmenu = 2130903110;
	public static final int slidingmenu_row = 2130903111;
	public static final int slidingmenumain = 2130903112;
	public static final int slidingmenumainlist = 2130903113;
	public static final int slidingmenurow = 2130903114;
	public static final int startup = 2130903115;
	/**
	 * The last and highest value, which gives seventy-seven entries counted from 2130903040.
	 */
	public static final int view_donate_thanks = 2130903116;
}
