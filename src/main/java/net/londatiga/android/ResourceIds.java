/*
 * Holds integer identifiers as public static fields of one final class, grouped by name into
 * widget, text appearance, theme and app-specific blocks. Every value has the same upper half,
 * 0x7f09, and the lower half runs from 0x0000 to 0x0078 with each number used exactly once, though
 * not always in source order. Callers read the fields directly, and nothing in the class computes,
 * checks or links them. The fields are not final, so they are not compile-time constants: each
 * read happens at run time, they cannot be used as switch case labels, and any code may reassign
 * one, which every later reader will then see.
 */
package net.londatiga.android;

/**
 * Has no methods or instance state; final only stops subclassing, and with no declared constructor
 * the implicit public one still allows instances, which carry nothing.
 */
public final class ResourceIds {
	/**
	 * The first five values, 0x7f090000 to 0x7f090004, are consecutive; a new id added anywhere
	 * must avoid every value already taken, since nothing here detects a clash.
	 */
	public static int ShowcaseButton = 0x7f090000;
	public static int ShowcaseTitleText = 0x7f090001;
	public static int ShowcaseText = 0x7f090002;
	public static int ShowcaseView_Light = 0x7f090003;
	public static int ShowcaseView = 0x7f090004;

	/**
	 * Animations and its eight variants take 0x7f090005 through 0x7f09000d in listed order, the
	 * PopDownMenu variants before the PopUpMenu ones, each with Left, Right and Center.
	 */
	public static int Animations = 0x7f090005;
	public static int Animations_PopDownMenu = 0x7f090006;
	public static int Animations_PopDownMenu_Left = 0x7f090007;
	public static int Animations_PopDownMenu_Right = 0x7f090008;
	public static int Animations_PopDownMenu_Center = 0x7f090009;
	public static int Animations_PopUpMenu = 0x7f09000a;
	public static int Animations_PopUpMenu_Left = 0x7f09000b;
	public static int Animations_PopUpMenu_Right = 0x7f09000c;
	public static int Animations_PopUpMenu_Center = 0x7f09000d;

	/**
	 * Widget stands alone at 0x7f09000e, just before the Sherlock widget block starts at
	 * 0x7f09000f.
	 */
	public static int Widget = 0x7f09000e;
	
	
	
	
	public static int Sherlock___Widget_ActionBar = 0x7f09000f;
	public static int Widget_Sherlock_ActionBar = 0x7f090010;
	public static int Widget_Sherlock_ActionBar_Solid = 0x7f090011;
	public static int Widget_Sherlock_Light_ActionBar = 0x7f090012;
	public static int Widget_Sherlock_Light_ActionBar_Solid = 0x7f090013;
	public static int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 0x7f090014;
	public static int Widget_Sherlock_ActionBar_TabView = 0x7f090015;
	public static int Widget_Sherlock_Light_ActionBar_TabView = 0x7f090016;
	public static int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 0x7f090017;
	public static int Widget_Sherlock_ActionBar_TabBar = 0x7f090018;
	public static int Widget_Sherlock_Light_ActionBar_TabBar = 0x7f090019;
	public static int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 0x7f09001a;
	public static int Widget_Sherlock_ActionBar_TabText = 0x7f09001b;
	public static int Widget_Sherlock_Light_ActionBar_TabText = 0x7f09001c;
	public static int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 0x7f09001d;
	public static int Widget_Sherlock_ActionButton = 0x7f09001e;
	public static int Widget_Sherlock_Light_ActionButton = 0x7f09001f;
	public static int Widget_Sherlock_ActionButton_CloseMode = 0x7f090020;
	public static int Widget_Sherlock_Light_ActionButton_CloseMode = 0x7f090021;
	public static int Widget_Sherlock_ActionButton_Overflow = 0x7f090022;
	public static int Widget_Sherlock_Light_ActionButton_Overflow = 0x7f090023;
	public static int Sherlock___Widget_ActionMode = 0x7f090024;
	public static int Widget_Sherlock_ActionMode = 0x7f090025;
	public static int Widget_Sherlock_Light_ActionMode = 0x7f090026;
	public static int Widget_Sherlock_Light_ActionMode_Inverse = 0x7f090027;
	/**
	 * Values resume here at 0x7f09002c after 0x7f090027 on the line above; the skipped 0x7f090028
	 * to 0x7f09002b belong to the ListPopupWindow and PopupMenu fields listed further down.
	 */
	public static int Sherlock___Widget_ActivityChooserView = 0x7f09002c;
	public static int Widget_Sherlock_ActivityChooserView = 0x7f09002d;
	public static int Widget_Sherlock_Light_ActivityChooserView = 0x7f09002e;
	public static int Widget_Sherlock_Button_Small = 0x7f09002f;
	public static int Widget_Sherlock_Light_Button_Small = 0x7f090030;
	public static int Sherlock___Widget_Holo_Spinner = 0x7f090031;
	/**
	 * From here many pairs list the Light field first with the larger value, for example
	 * 0x7f090033 here against 0x7f090032 on the next line, so sorting by name or by position does
	 * not sort by value.
	 */
	public static int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 0x7f090033;
	public static int Widget_Sherlock_Spinner_DropDown_ActionBar = 0x7f090032;
	public static int Sherlock___Widget_Holo_DropDownItem = 0x7f090037;
	public static int Widget_Sherlock_Light_DropDownItem_Spinner = 0x7f090039;
	public static int Widget_Sherlock_DropDownItem_Spinner = 0x7f090038;
	public static int Sherlock___Widget_Holo_ListView = 0x7f090034;
	public static int Widget_Sherlock_Light_ListView_DropDown = 0x7f090036;
	public static int Widget_Sherlock_ListView_DropDown = 0x7f090035;
	public static int Widget_Sherlock_Light_PopupMenu = 0x7f09002b;
	public static int Widget_Sherlock_PopupMenu = 0x7f09002a;
	public static int Widget_Sherlock_Light_PopupWindow_ActionMode = 0x7f09003b;
	public static int Widget_Sherlock_PopupWindow_ActionMode = 0x7f09003a;
	public static int Widget_Sherlock_Light_ProgressBar = 0x7f09003d;
	public static int Widget_Sherlock_ProgressBar = 0x7f09003c;
	public static int Widget_Sherlock_Light_ProgressBar_Horizontal = 0x7f09003f;
	public static int Widget_Sherlock_ProgressBar_Horizontal = 0x7f09003e;
	public static int Sherlock___Widget_SearchAutoCompleteTextView = 0x7f090041;
	public static int Widget_Sherlock_Light_SearchAutoCompleteTextView = 0x7f090043;
	public static int Widget_Sherlock_SearchAutoCompleteTextView = 0x7f090042;
	/**
	 * These two, 0x7f090028 and 0x7f090029, fill the first gap left above;
	 * Widget_Sherlock_TextView_SpinnerItem at 0x7f090040 likewise belongs between the ProgressBar
	 * and SearchAutoCompleteTextView values.
	 */
	public static int Widget_Sherlock_ListPopupWindow = 0x7f090028;
	public static int Widget_Sherlock_Light_ListPopupWindow = 0x7f090029;
	public static int Widget_Sherlock_TextView_SpinnerItem = 0x7f090040;

	/**
	 * Text appearance ids run from 0x7f090044 to 0x7f09005e, with TextAppearance_Sherlock itself
	 * at 0x7f090058 in the middle of that range rather than at its start.
	 */
	public static int TextAppearance_Sherlock_Widget_ActionBar_Menu = 0x7f090044;
	public static int TextAppearance_Sherlock_Widget_ActionBar_Title = 0x7f090045;
	public static int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 0x7f090046;
	public static int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 0x7f090047;
	public static int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 0x7f090048;
	public static int TextAppearance_Sherlock_Widget_ActionMode_Title = 0x7f090049;
	public static int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 0x7f09004a;
	public static int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 0x7f09004b;
	public static int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 0x7f09004c;
	public static int TextAppearance_Sherlock_Widget_PopupMenu = 0x7f09004d;
	public static int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 0x7f09004f;
	public static int TextAppearance_Sherlock_Widget_PopupMenu_Large = 0x7f09004e;
	public static int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 0x7f090051;
	public static int TextAppearance_Sherlock_Widget_PopupMenu_Small = 0x7f090050;
	public static int TextAppearance_Sherlock_Light_SearchResult_Title = 0x7f09005d;
	public static int TextAppearance_Sherlock_SearchResult_Title = 0x7f09005a;
	public static int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 0x7f09005e;
	public static int TextAppearance_Sherlock_SearchResult_Subtitle = 0x7f09005b;
	public static int TextAppearance_Sherlock = 0x7f090058;
	public static int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 0x7f090052;
	public static int TextAppearance_Sherlock_Widget_DropDownItem = 0x7f090053;
	public static int Sherlock___TextAppearance_Small = 0x7f090054;
	public static int TextAppearance_Sherlock_Light_Small = 0x7f090056;
	public static int TextAppearance_Sherlock_Small = 0x7f090055;
	public static int TextAppearance_Sherlock_Widget_DropDownHint = 0x7f090057;
	public static int TextAppearance_Sherlock_Light_SearchResult = 0x7f09005c;
	public static int TextAppearance_Sherlock_SearchResult = 0x7f090059;
	
	
	/**
	 * The eight theme ids, 0x7f09005f to 0x7f090066, are contiguous and in source order, with the
	 * three Sherlock___ ones first.
	 */
	public static int Sherlock___Theme = 0x7f09005f;
	public static int Sherlock___Theme_Light = 0x7f090060;
	public static int Sherlock___Theme_DarkActionBar = 0x7f090061;
	public static int Theme_Sherlock = 0x7f090062;
	public static int Theme_Sherlock_Light = 0x7f090063;
	public static int Theme_Sherlock_Light_DarkActionBar = 0x7f090064;
	public static int Theme_Sherlock_NoActionBar = 0x7f090065;
	public static int Theme_Sherlock_Light_NoActionBar = 0x7f090066;
	
	/**
	 * The two login view styles take 0x7f090067 and 0x7f090068, right after the last theme.
	 */
	public static int com_facebook_loginview_default_style = 0x7f090067;
	public static int com_facebook_loginview_silver_style = 0x7f090068;
	
	
	
	
	
	
	/**
	 * The remaining ids continue without a gap from 0x7f090069; the blank lines between groups
	 * have no bearing on the values.
	 */
	public static int AppTheme = 0x7f090069;
	public static int MyAppTheme = 0x7f09006a;
	public static int ListView = 0x7f09006b;
	public static int ListView_Donate = 0x7f09006c;
	
	
	
	/**
	 * City through RoadEnglish hold 0x7f09006d to 0x7f090071 in source order.
	 */
	public static int City = 0x7f09006d;
	public static int CityEnglish = 0x7f09006e;
	public static int ZipCode3 = 0x7f09006f;
	public static int Road = 0x7f090070;
	public static int RoadEnglish = 0x7f090071;
	
	
	/**
	 * This last group ends at FavoriteTitle, 0x7f090078, the largest value in the class, so the
	 * next unused value is 0x7f090079.
	 */
	public static int City_Small = 0x7f090072;
	public static int Area_Small = 0x7f090073;
	public static int ZipCode5 = 0x7f090074;
	public static int Scoop = 0x7f090075;
	public static int Address = 0x7f090076;
	public static int AddressEnglish = 0x7f090077;
	public static int FavoriteTitle = 0x7f090078;
	
}
