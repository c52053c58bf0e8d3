/*
 * Int ids for string resources, each used by name. Six entries are written in hexadecimal and the
 * rest in decimal. The order in the file does not follow the values, and nothing depends on it
 * because lookups go by name. A wrong value would resolve to another string or fail when looked
 * up.
 */
package com.drameto.TaiwanZipCode;

public final class StringRes {
	/**
	 * These two key entries and adunlock_forever, declared below them, hold consecutive values
	 * 0x7f080029 to 0x7f08002b.
	 */
	public static final int ApplicationLicensePublicKey_Free = 0x7f080029;
	public static final int ApplicationLicensePublicKey_Pro = 0x7f08002a;
	/**
	 * ok, hello and app_name take the three lowest values, 0x7f080000 to 0x7f080002.
	 */
	public static final int ok = 0x7f080000;
	public static final int hello = 0x7f080001;
	public static final int app_name = 0x7f080002;
	public static final int adunlock_forever = 0x7f08002b;
	
	/**
	 * The decimal block runs from 2131230723 to 2131230760 with no two entries equal. The abs__
	 * entries fill 2131230723 to 2131230735, thirteen values for thirteen names.
	 */
	public static final int abs__action_bar_home_description = 2131230723;
	public static final int abs__action_bar_up_description = 2131230724;
	public static final int abs__action_menu_overflow_description = 2131230725;
	public static final int abs__action_mode_done = 2131230726;
	public static final int abs__activity_chooser_view_see_all = 2131230727;
	public static final int abs__activitychooserview_choose_application = 2131230728;
	/**
	 * The searchview ids are listed out of numeric order, with clear at 2131230733 ahead of query
	 * at 2131230732. Since lookups go by name, this has no effect.
	 */
	public static final int abs__searchview_description_clear = 2131230733;
	public static final int abs__searchview_description_query = 2131230732;
	public static final int abs__searchview_description_search = 2131230731;
	public static final int abs__searchview_description_submit = 2131230734;
	public static final int abs__searchview_description_voice = 2131230735;
	public static final int abs__shareactionprovider_share_with = 2131230729;
	public static final int abs__shareactionprovider_share_with_application = 2131230730;
	/**
	 * The com_facebook_ entries take 2131230736 to 2131230760, twenty-five values starting right
	 * after the last abs__ value.
	 */
	public static final int com_facebook_choose_friends = 2131230751;
	public static final int com_facebook_dialogloginactivity_ok_button = 2131230736;
	public static final int com_facebook_internet_permission_error_message = 2131230755;
	public static final int com_facebook_internet_permission_error_title = 2131230754;
	public static final int com_facebook_loading = 2131230753;
	public static final int com_facebook_loginview_cancel_action = 2131230742;
	public static final int com_facebook_loginview_log_in_button = 2131230738;
	public static final int com_facebook_loginview_log_out_action = 2131230741;
	public static final int com_facebook_loginview_log_out_button = 2131230737;
	public static final int com_facebook_loginview_logged_in_as = 2131230739;
	public static final int com_facebook_loginview_logged_in_using_facebook = 2131230740;
	public static final int com_facebook_logo_content_description = 2131230743;
	public static final int com_facebook_nearby = 2131230752;
	public static final int com_facebook_picker_done_button_text = 2131230750;
	public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131230748;
	public static final int com_facebook_placepicker_subtitle_format = 2131230747;
	public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131230749;
	public static final int com_facebook_requesterror_password_changed = 2131230758;
	public static final int com_facebook_requesterror_permissions = 2131230760;
	public static final int com_facebook_requesterror_reconnect = 2131230759;
	public static final int com_facebook_requesterror_relogin = 2131230757;
	public static final int com_facebook_requesterror_web_login = 2131230756;
	public static final int com_facebook_usersettingsfragment_log_in_button = 2131230744;
	public static final int com_facebook_usersettingsfragment_logged_in = 2131230745;
	public static final int com_facebook_usersettingsfragment_not_logged_in = 2131230746;
}
