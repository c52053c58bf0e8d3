/*
 * Maps view names to integer ids through public static int fields read by name, with no methods or
 * other state. Its 150 fields are listed by name, while their values cover 2131165184 through
 * 2131165333 with each value used exactly once, so any id maps back to at most one name here. The
 * range lies above LayoutIds' and below StringIds', so the three classes never share a value, even
 * where they share a field name.
 */
package com.drameto.resources;

/**
 * Like the other id classes, this class is final with only static members. Its fields are not
 * final, so every read fetches the current value at run time.
 */
public final class ViewIds {
    /**
     * abs__action_bar is 2131165226 and abs__action_bar_container is 2131165225. Fields that are
     * neighbours by name carry values in no fixed order, so an id can't be computed from a field's
     * position.
     */
    public static int abs__action_bar = 2131165226;
    public static int abs__action_bar_container = 2131165225;
    public static int abs__action_bar_subtitle = 2131165211;
    public static int abs__action_bar_title = 2131165210;
    public static int abs__action_context_bar = 2131165227;
    public static int abs__action_menu_divider = 2131165199;
    public static int abs__action_menu_presenter = 2131165200;
    /**
     * This shares its name with LayoutIds.abs__action_mode_bar (2130903046) but holds 2131165231.
     * After a static import of both classes, an unqualified use of this name would be ambiguous
     * and fail to compile.
     */
    public static int abs__action_mode_bar = 2131165231;
    public static int abs__action_mode_bar_stub = 2131165230;
    public static int abs__action_mode_close_button = 2131165214;
    public static int abs__activity_chooser_view_content = 2131165215;
    public static int abs__checkbox = 2131165222;
    public static int abs__content = 2131165228;
    public static int abs__default_activity_button = 2131165218;
    public static int abs__expand_activities_button = 2131165216;
    public static int abs__home = 2131165197;
    public static int abs__icon = 2131165220;
    public static int abs__image = 2131165217;
    public static int abs__imageButton = 2131165212;
    public static int abs__list_item = 2131165219;
    public static int abs__progress_circular = 2131165201;
    public static int abs__progress_horizontal = 2131165202;
    public static int abs__radio = 2131165224;
    public static int abs__search_badge = 2131165234;
    public static int abs__search_bar = 2131165233;
    public static int abs__search_button = 2131165235;
    public static int abs__search_close_btn = 2131165240;
    public static int abs__search_edit_frame = 2131165236;
    public static int abs__search_go_btn = 2131165242;
    public static int abs__search_mag_icon = 2131165237;
    public static int abs__search_plate = 2131165238;
    public static int abs__search_src_text = 2131165239;
    public static int abs__search_voice_btn = 2131165243;
    public static int abs__shortcut = 2131165223;
    public static int abs__split_action_bar = 2131165229;
    public static int abs__submit_area = 2131165241;
    public static int abs__textButton = 2131165213;
    public static int abs__title = 2131165221;
    public static int abs__up = 2131165198;
    public static int address = 2131165291;
    public static int address_aly = 2131165294;
    public static int address_english = 2131165292;
    public static int address_floor = 2131165296;
    public static int address_ln = 2131165293;
    public static int address_no = 2131165295;
    public static int address_room = 2131165297;
    public static int adlayout = 2131165289;
    public static int adunlock_fragment = 2131165246;
    public static int area = 2131165311;
    public static int area_fragment = 2131165247;
    public static int arrow_down = 2131165309;
    public static int arrow_up = 2131165305;
    /**
     * btn1 and btn2 hold 2131165274 and 2131165275, one of the few places where adjacent names
     * take adjacent values in the same order.
     */
    public static int btn1 = 2131165274;
    public static int btn2 = 2131165275;
    public static int button_close = 2131165303;
    public static int button_delete = 2131165321;
    public static int button_exit = 2131165322;
    public static int button_share = 2131165320;
    public static int buttons = 2131165319;
    public static int city = 2131165313;
    public static int city_fragment = 2131165299;
    public static int com_facebook_login_activity_progress_bar = 2131165255;
    public static int com_facebook_picker_activity_circle = 2131165254;
    public static int com_facebook_picker_checkbox = 2131165257;
    public static int com_facebook_picker_checkbox_stub = 2131165261;
    public static int com_facebook_picker_divider = 2131165265;
    public static int com_facebook_picker_done_button = 2131165264;
    public static int com_facebook_picker_image = 2131165258;
    public static int com_facebook_picker_list_section_header = 2131165262;
    public static int com_facebook_picker_list_view = 2131165253;
    public static int com_facebook_picker_profile_pic_stub = 2131165259;
    public static int com_facebook_picker_row_activity_circle = 2131165256;
    public static int com_facebook_picker_title = 2131165260;
    public static int com_facebook_picker_title_bar = 2131165267;
    public static int com_facebook_picker_title_bar_stub = 2131165266;
    public static int com_facebook_picker_top_bar = 2131165263;
    public static int com_facebook_placepickerfragment_search_box_stub = 2131165268;
    public static int com_facebook_usersettingsfragment_login_button = 2131165273;
    public static int com_facebook_usersettingsfragment_logo_image = 2131165271;
    public static int com_facebook_usersettingsfragment_profile_name = 2131165272;
    public static int disableHome = 2131165196;
    public static int donate_fragment = 2131165249;
    public static int edit_query = 2131165232;
    public static int edittext1 = 2131165323;
    public static int english = 2131165312;
    public static int favorite_fragment = 2131165250;
    public static int footer = 2131165308;
    public static int fullscreen = 2131165206;
    public static int header2 = 2131165304;
    public static int homeAsUp = 2131165193;
    public static int imageButton = 2131165300;
    public static int imageview = 2131165324;
    public static int imageview1 = 2131165317;
    public static int iv_icon = 2131165244;
    public static int l_list = 2131165276;
    public static int large = 2131165209;
    public static int layout_ad = 2131165277;
    public static int layout_ads_fragment = 2131165248;
    public static int layout_donate = 2131165286;
    public static int layout_loading = 2131165282;
    public static int layout_purchase = 2131165278;
    public static int layout_slidingmenu = 2131165326;
    public static int left = 2131165203;
    public static int listMode = 2131165189;
    public static int listview = 2131165284;
    public static int listview_donate = 2131165287;
    public static int listview_slidingmenu = 2131165327;
    public static int local_ad = 2131165298;
    public static int login_button = 2131165325;
    public static int margin = 2131165205;
    public static int message_not_found = 2131165290;
    public static int normal = 2131165188;
    public static int picker_subtitle = 2131165270;
    /**
     * progressBar (2131165283) and progressbar two lines below (2131165285) differ only in letter
     * case. Java names are case-sensitive, so they are separate fields with separate ids.
     */
    public static int progressBar = 2131165283;
    public static int progressbar = 2131165285;
    public static int purchase_button = 2131165281;
    public static int purchase_description = 2131165280;
    public static int purchase_title = 2131165279;
    public static int right = 2131165204;
    public static int road = 2131165315;
    public static int road_fragment = 2131165251;
    public static int scoop = 2131165316;
    public static int scoop_fragment = 2131165252;
    public static int scroll = 2131165306;
    public static int search_box = 2131165269;
    public static int selected_view = 2131165207;
    public static int showCustom = 2131165195;
    public static int showHome = 2131165192;
    public static int showTitle = 2131165194;
    /**
     * This holds 2131165184, the lowest view id. LayoutIds also has a showcase_button field,
     * holding 2130903109, so the same name resolves to a different number in each class.
     */
    public static int showcase_button = 2131165184;
    public static int showcase_sub_text = 2131165186;
    public static int showcase_title_text = 2131165185;
    public static int slidingmenu_icon = 2131165328;
    public static int slidingmenu_title = 2131165329;
    /**
     * slidingmenulayout is 2131165331 and slidingmenumain is 2131165330, so here name order and
     * value order run opposite. slidingmenumain also exists in LayoutIds, holding 2130903112.
     */
    public static int slidingmenulayout = 2131165331;
    public static int slidingmenumain = 2131165330;
    public static int slidingmenurowicon = 2131165332;
    /**
     * This holds 2131165333, the highest view id, which is 2131165184 + 149 and matches the 150
     * fields declared.
     */
    public static int slidingmenurowtitle = 2131165333;
    public static int small = 2131165208;
    public static int tabMode = 2131165190;
    /**
     * textView and textview1 are distinct names, as are imageview and imageview1 above. A
     * one-character change in a reference picks a different id instead of failing to compile, as
     * long as the other name exists.
     */
    public static int textView = 2131165301;
    public static int textview1 = 2131165318;
    public static int textview_loading = 2131165288;
    public static int title = 2131165314;
    public static int tracks = 2131165307;
    public static int tv_title = 2131165245;
    public static int useLogo = 2131165191;
    public static int webivew = 2131165302;
    public static int wrap_content = 2131165187;
    /**
     * zipcode is declared last but holds 2131165310, mid-range, since declaration order follows
     * names and not values.
     */
    public static int zipcode = 2131165310;
}
