/*
 * Gives each named view element an int identifier, so other code can look elements up by constant
 * rather than by literal number. As in DrawableIds, every field is a compile-time constant whose
 * value is copied into the classes that use it. The 150 values are not in name order, yet together
 * they fill 2131165184 to 2131165333 with no gap and no repeat. That range lies wholly above the
 * drawable range, so a view id never equals a drawable id.
 */
package com.drameto.TaiwanZipCode;

/**
 * Holds no state or methods. The only rule linking the constants is that their values stay unique,
 * which is what lets code tell one element from another by comparing ints.
 */
public final class ViewIds {
    /**
     * Name order and number order differ here: abs__action_bar is 2131165226, while
     * abs__action_bar_container, listed next, is 2131165225. A line's position therefore says
     * nothing about its value, and a new id cannot be worked out from its neighbors.
     */
    public static final int abs__action_bar = 2131165226;
    public static final int abs__action_bar_container = 2131165225;
    public static final int abs__action_bar_subtitle = 2131165211;
    public static final int abs__action_bar_title = 2131165210;
    public static final int abs__action_context_bar = 2131165227;
    public static final int abs__action_menu_divider = 2131165199;
    public static final int abs__action_menu_presenter = 2131165200;
    public static final int abs__action_mode_bar = 2131165231;
    public static final int abs__action_mode_bar_stub = 2131165230;
    public static final int abs__action_mode_close_button = 2131165214;
    public static final int abs__activity_chooser_view_content = 2131165215;
    public static final int abs__checkbox = 2131165222;
    public static final int abs__content = 2131165228;
    public static final int abs__default_activity_button = 2131165218;
    public static final int abs__expand_activities_button = 2131165216;
    public static final int abs__home = 2131165197;
    public static final int abs__icon = 2131165220;
    public static final int abs__image = 2131165217;
    public static final int abs__imageButton = 2131165212;
    public static final int abs__list_item = 2131165219;
    public static final int abs__progress_circular = 2131165201;
    public static final int abs__progress_horizontal = 2131165202;
    public static final int abs__radio = 2131165224;
    public static final int abs__search_badge = 2131165234;
    public static final int abs__search_bar = 2131165233;
    public static final int abs__search_button = 2131165235;
    public static final int abs__search_close_btn = 2131165240;
    public static final int abs__search_edit_frame = 2131165236;
    public static final int abs__search_go_btn = 2131165242;
    public static final int abs__search_mag_icon = 2131165237;
    public static final int abs__search_plate = 2131165238;
    public static final int abs__search_src_text = 2131165239;
    public static final int abs__search_voice_btn = 2131165243;
    public static final int abs__shortcut = 2131165223;
    public static final int abs__split_action_bar = 2131165229;
    public static final int abs__submit_area = 2131165241;
    public static final int abs__textButton = 2131165213;
    public static final int abs__title = 2131165221;
    public static final int abs__up = 2131165198;
    /**
     * The address fields are spread over 2131165291 to 2131165297 in an order unlike their
     * listing; for example address_ln is 2131165293, between address_english and address_no. Code
     * must refer to them by name, not by arithmetic on a base value.
     */
    public static final int address = 2131165291;
    public static final int address_aly = 2131165294;
    public static final int address_english = 2131165292;
    public static final int address_floor = 2131165296;
    public static final int address_ln = 2131165293;
    public static final int address_no = 2131165295;
    public static final int address_room = 2131165297;
    public static final int adlayout = 2131165289;
    public static final int adunlock_fragment = 2131165246;
    public static final int area = 2131165311;
    public static final int area_fragment = 2131165247;
    public static final int arrow_down = 2131165309;
    public static final int arrow_up = 2131165305;
    public static final int btn1 = 2131165274;
    public static final int btn2 = 2131165275;
    public static final int button_close = 2131165303;
    public static final int button_delete = 2131165321;
    public static final int button_exit = 2131165322;
    public static final int button_share = 2131165320;
    public static final int buttons = 2131165319;
    public static final int city = 2131165313;
    public static final int city_fragment = 2131165299;
    /**
     * The prefixed group that starts here spans 2131165253 to 2131165273. Inside that range sit
     * search_box (2131165269) and picker_subtitle (2131165270), which lack the prefix.
     */
    public static final int com_facebook_login_activity_progress_bar = 2131165255;
    public static final int com_facebook_picker_activity_circle = 2131165254;
    public static final int com_facebook_picker_checkbox = 2131165257;
    public static final int com_facebook_picker_checkbox_stub = 2131165261;
    public static final int com_facebook_picker_divider = 2131165265;
    public static final int com_facebook_picker_done_button = 2131165264;
    public static final int com_facebook_picker_image = 2131165258;
    public static final int com_facebook_picker_list_section_header = 2131165262;
    public static final int com_facebook_picker_list_view = 2131165253;
    public static final int com_facebook_picker_profile_pic_stub = 2131165259;
    public static final int com_facebook_picker_row_activity_circle = 2131165256;
    public static final int com_facebook_picker_title = 2131165260;
    public static final int com_facebook_picker_title_bar = 2131165267;
    public static final int com_facebook_picker_title_bar_stub = 2131165266;
    public static final int com_facebook_picker_top_bar = 2131165263;
    public static final int com_facebook_placepickerfragment_search_box_stub = 2131165268;
    public static final int com_facebook_usersettingsfragment_login_button = 2131165273;
    public static final int com_facebook_usersettingsfragment_logo_image = 2131165271;
    public static final int com_facebook_usersettingsfragment_profile_name = 2131165272;
    public static final int disableHome = 2131165196;
    public static final int donate_fragment = 2131165249;
    public static final int edit_query = 2131165232;
    public static final int edittext1 = 2131165323;
    public static final int english = 2131165312;
    public static final int favorite_fragment = 2131165250;
    public static final int footer = 2131165308;
    public static final int fullscreen = 2131165206;
    public static final int header2 = 2131165304;
    /**
     * homeAsUp, disableHome and the other camel-case names such as showHome, useLogo, listMode and
     * tabMode take 2131165189 to 2131165196. That is below every abs__ id, the smallest of which
     * is abs__home at 2131165197.
     */
    public static final int homeAsUp = 2131165193;
    public static final int imageButton = 2131165300;
    public static final int imageview = 2131165324;
    public static final int imageview1 = 2131165317;
    public static final int iv_icon = 2131165244;
    public static final int l_list = 2131165276;
    public static final int large = 2131165209;
    public static final int layout_ad = 2131165277;
    public static final int layout_ads_fragment = 2131165248;
    public static final int layout_donate = 2131165286;
    public static final int layout_loading = 2131165282;
    public static final int layout_purchase = 2131165278;
    public static final int layout_slidingmenu = 2131165326;
    public static final int left = 2131165203;
    public static final int listMode = 2131165189;
    public static final int listview = 2131165284;
    public static final int listview_donate = 2131165287;
    public static final int listview_slidingmenu = 2131165327;
    public static final int local_ad = 2131165298;
    public static final int login_button = 2131165325;
    public static final int margin = 2131165205;
    public static final int message_not_found = 2131165290;
    public static final int normal = 2131165188;
    public static final int picker_subtitle = 2131165270;
    /**
     * progressBar (2131165283) and progressbar (2131165285) differ only in letter case. Java names
     * are case-sensitive, so these are two separate ids, and mixing them up compiles but targets a
     * different element.
     */
    public static final int progressBar = 2131165283;
    public static final int progressbar = 2131165285;
    public static final int purchase_button = 2131165281;
    public static final int purchase_description = 2131165280;
    public static final int purchase_title = 2131165279;
    public static final int right = 2131165204;
    public static final int road = 2131165315;
    public static final int road_fragment = 2131165251;
    public static final int scoop = 2131165316;
    public static final int scoop_fragment = 2131165252;
    public static final int scroll = 2131165306;
    public static final int search_box = 2131165269;
    public static final int selected_view = 2131165207;
    public static final int showCustom = 2131165195;
    public static final int showHome = 2131165192;
    public static final int showTitle = 2131165194;
    /**
     * showcase_button holds the lowest value in the class, 2131165184. showcase_title_text and
     * showcase_sub_text follow at 2131165185 and 2131165186, even though they are listed in the
     * other order.
     */
    public static final int showcase_button = 2131165184;
    public static final int showcase_sub_text = 2131165186;
    public static final int showcase_title_text = 2131165185;
    public static final int slidingmenu_icon = 2131165328;
    public static final int slidingmenu_title = 2131165329;
    public static final int slidingmenulayout = 2131165331;
    public static final int slidingmenumain = 2131165330;
    public static final int slidingmenurowicon = 2131165332;
    /**
     * slidingmenurowtitle holds the highest value, 2131165333, which is 149 above the lowest. With
     * 150 fields, that difference means every value in the range is used exactly once, so an added
     * id reusing a value would break that one-to-one fit.
     */
    public static final int slidingmenurowtitle = 2131165333;
    public static final int small = 2131165208;
    public static final int tabMode = 2131165190;
    public static final int textView = 2131165301;
    public static final int textview1 = 2131165318;
    public static final int textview_loading = 2131165288;
    /**
     * title (2131165314), abs__title (2131165221) and tv_title (2131165245) are separate values.
     * The bare name title does not stand in for the others.
     */
    public static final int title = 2131165314;
    public static final int tracks = 2131165307;
    public static final int tv_title = 2131165245;
    public static final int useLogo = 2131165191;
    public static final int webivew = 2131165302;
    public static final int wrap_content = 2131165187;
    public static final int zipcode = 2131165310;
}
