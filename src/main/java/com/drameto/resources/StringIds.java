/*
 * Maps string names to integer ids through public static int fields read by name, with no methods
 * or other state. The 44 fields are listed by name, not by value. Together they use every value
 * from 2131230720 to 2131230763 exactly once, so the ids are distinct and the range has no gap.
 * This range lies above the ranges of LayoutIds and ViewIds.
 */
package com.drameto.resources;

public final class StringIds {
    /**
     * This field and the next hold only the integers 2131230761 and 2131230762, one apart; the
     * class stores no text at all, only numbers.
     */
    public static int ApplicationLicensePublicKey_Free = 2131230761;
    public static int ApplicationLicensePublicKey_Pro = 2131230762;
    public static int abs__action_bar_home_description = 2131230723;
    public static int abs__action_bar_up_description = 2131230724;
    public static int abs__action_menu_overflow_description = 2131230725;
    public static int abs__action_mode_done = 2131230726;
    public static int abs__activity_chooser_view_see_all = 2131230727;
    public static int abs__activitychooserview_choose_application = 2131230728;
    /**
     * The abs__searchview_ ids don't follow their names: clear is 2131230733, while query is
     * 2131230732 and search is 2131230731. So no id can be worked out from a neighbouring field's
     * position.
     */
    public static int abs__searchview_description_clear = 2131230733;
    public static int abs__searchview_description_query = 2131230732;
    public static int abs__searchview_description_search = 2131230731;
    public static int abs__searchview_description_submit = 2131230734;
    public static int abs__searchview_description_voice = 2131230735;
    public static int abs__shareactionprovider_share_with = 2131230729;
    public static int abs__shareactionprovider_share_with_application = 2131230730;
    public static int adunlock_forever = 2131230763;
    public static int app_name = 2131230722;
    public static int com_facebook_choose_friends = 2131230751;
    public static int com_facebook_dialogloginactivity_ok_button = 2131230736;
    public static int com_facebook_internet_permission_error_message = 2131230755;
    public static int com_facebook_internet_permission_error_title = 2131230754;
    public static int com_facebook_loading = 2131230753;
    public static int com_facebook_loginview_cancel_action = 2131230742;
    public static int com_facebook_loginview_log_in_button = 2131230738;
    public static int com_facebook_loginview_log_out_action = 2131230741;
    public static int com_facebook_loginview_log_out_button = 2131230737;
    public static int com_facebook_loginview_logged_in_as = 2131230739;
    public static int com_facebook_loginview_logged_in_using_facebook = 2131230740;
    public static int com_facebook_logo_content_description = 2131230743;
    public static int com_facebook_nearby = 2131230752;
    public static int com_facebook_picker_done_button_text = 2131230750;
    public static int com_facebook_placepicker_subtitle_catetory_only_format = 2131230748;
    public static int com_facebook_placepicker_subtitle_format = 2131230747;
    public static int com_facebook_placepicker_subtitle_were_here_only_format = 2131230749;
    public static int com_facebook_requesterror_password_changed = 2131230758;
    public static int com_facebook_requesterror_permissions = 2131230760;
    public static int com_facebook_requesterror_reconnect = 2131230759;
    public static int com_facebook_requesterror_relogin = 2131230757;
    public static int com_facebook_requesterror_web_login = 2131230756;
    public static int com_facebook_usersettingsfragment_log_in_button = 2131230744;
    public static int com_facebook_usersettingsfragment_logged_in = 2131230745;
    public static int com_facebook_usersettingsfragment_not_logged_in = 2131230746;
    /**
     * hello (2131230721) and ok (2131230720) are the two lowest ids here, though they are declared
     * last; ok is the start of the contiguous range.
     */
    public static int hello = 2131230721;
    public static int ok = 2131230720;
}
