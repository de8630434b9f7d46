/*
 * Maps each style and theme name the app can use to its Android resource ID, held as compile-time
 * int constants with no methods and no run-time state. Code can read a field such as AppTheme and
 * pass the number to a platform or library call that resolves a style, so no lookup by string is
 * needed. Every value shares the upper half 0x7f12, made of package byte 0x7f and type byte 0x12,
 * and differs only in the low 16 bits, which span 0x0000 to 0x03c6 (0 to 966) across the 967
 * fields. A field name with underscores stands for a style whose XML name uses dots, so
 * Theme_AppCompat_Light names the style Theme.AppCompat.Light. Lines follow the order of the
 * underscore names while the numbers follow the dotted names, so neighbouring lines need not hold
 * neighbouring numbers.
 */
package com.dalsatec.android.swipe.nurseing;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside, and every use is a static read such as R$style.AppTheme. Each field
 * is a constant variable in the Java sense, so the compiler copies its number into any class that
 * reads it. A renumbered value therefore reaches a caller only when that caller is compiled again
 * together with this file, and a removed name makes the caller fail to compile rather than fail at
 * run time.
 */
public final class R$style {
  /**
   * The low 16 bits are 0x0000, so this is entry 0 of the style type. The top byte 0x7f is the
   * byte Android gives to an app's own resources, as opposed to 0x01 for the platform's android.R
   * styles. An ID of this form is what calls such as Context.setTheme(int) or the Dialog(Context,
   * int) constructor expect as a theme resource.
   */
  public static final int ActionSheetDialogAnimation = 0x7f120000;
  public static final int ActionSheetDialogStyle = 0x7f120001;
  /**
   * This is entry 2, a separate constant from Base_AlertDialog_AppCompat, which is entry 0x0c
   * (12). A caller holding one number never resolves the style behind the other, so code must name
   * the exact style it means.
   */
  public static final int AlertDialog_AppCompat = 0x7f120002;
  public static final int AlertDialog_AppCompat_Light = 0x7f120003;
  public static final int AndroidThemeColorAccentYellow = 0x7f120004;
  public static final int Animation_AppCompat_Dialog = 0x7f120005;
  public static final int Animation_AppCompat_DropDownUp = 0x7f120006;
  public static final int Animation_AppCompat_Tooltip = 0x7f120007;
  public static final int Animation_Design_BottomSheetDialog = 0x7f120008;
  public static final int Animation_MaterialComponents_BottomSheetDialog = 0x7f120009;
  /**
   * AppTheme is entry 0x0a (10) and AppTheme1 on the next line is entry 0x0b (11). They are
   * separate IDs, so switching a screen from one theme to the other means reading a different
   * constant, not changing a value.
   */
  public static final int AppTheme = 0x7f12000a;
  public static final int AppTheme1 = 0x7f12000b;
  /**
   * The Base_ prefix gives a name of its own with its own number, 0x0c (12), distinct from
   * AlertDialog_AppCompat's 0x02 higher up. Searching the resource XML for this style means
   * searching for the dotted form Base.AlertDialog.AppCompat.
   */
  public static final int Base_AlertDialog_AppCompat = 0x7f12000c;
  public static final int Base_AlertDialog_AppCompat_Light = 0x7f12000d;
  public static final int Base_Animation_AppCompat_Dialog = 0x7f12000e;
  public static final int Base_Animation_AppCompat_DropDownUp = 0x7f12000f;
  public static final int Base_Animation_AppCompat_Tooltip = 0x7f120010;
  /**
   * Base_CardView is entry 0x11 (17), while CardView further down is entry 0xe9 (233). They are
   * distinct numbers, and code using one never resolves the other.
   */
  public static final int Base_CardView = 0x7f120011;
  /**
   * This line comes before Base_DialogWindowTitle_AppCompat in the listing, yet its number 0x13
   * (19) is one higher than that style's 0x12 (18). In the listing '_' (0x5F) sorts after 'B'
   * (0x42), so TitleBackground comes first. In the dotted names '.' (0x2E) sorts before 'B', so
   * Base.DialogWindowTitle.AppCompat took the lower number. Both IDs come from the numbers as
   * written, so nothing breaks, but line order cannot be used to guess an ID.
   */
  public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f120013;
  /**
   * Entry 0x12 (18) directly follows Base_CardView's 0x11 in number, even though another line sits
   * between them here.
   */
  public static final int Base_DialogWindowTitle_AppCompat = 0x7f120012;
  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f120014;
  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f120015;
  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f120016;
  /**
   * From here to Base_TextAppearance_Widget_AppCompat_Toolbar_Title, the numbers climb by exactly
   * one per line, from 0x17 (23) to 0x4a (74). That is 52 entries over 52 lines, because no name
   * in this run puts an underscore against a letter at the point where two names first differ.
   */
  public static final int Base_TextAppearance_AppCompat = 0x7f120017;
  public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f120018;
  public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f120019;
  public static final int Base_TextAppearance_AppCompat_Button = 0x7f12001a;
  public static final int Base_TextAppearance_AppCompat_Caption = 0x7f12001b;
  public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f12001c;
  public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f12001d;
  public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f12001e;
  public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f12001f;
  public static final int Base_TextAppearance_AppCompat_Headline = 0x7f120020;
  public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f120021;
  public static final int Base_TextAppearance_AppCompat_Large = 0x7f120022;
  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f120023;
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f120024;
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f120025;
  public static final int Base_TextAppearance_AppCompat_Medium = 0x7f120026;
  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f120027;
  public static final int Base_TextAppearance_AppCompat_Menu = 0x7f120028;
  public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f120029;
  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f12002a;
  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f12002b;
  public static final int Base_TextAppearance_AppCompat_Small = 0x7f12002c;
  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f12002d;
  public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f12002e;
  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f12002f;
  public static final int Base_TextAppearance_AppCompat_Title = 0x7f120030;
  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f120031;
  public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f120032;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f120033;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f120034;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f120035;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f120036;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f120037;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f120038;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f120039;
  public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f12003a;
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f12003b;
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f12003c;
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f12003d;
  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f12003e;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f12003f;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f120040;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f120041;
  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f120042;
  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f120043;
  public static final int Base_TextAppearance_MaterialComponents_Badge = 0x7f120044;
  public static final int Base_TextAppearance_MaterialComponents_Button = 0x7f120045;
  public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x7f120046;
  public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x7f120047;
  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f120048;
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f120049;
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f12004a;
  /**
   * The Base_ThemeOverlay_ entries take numbers 0x6d to 0x78 (109 to 120), yet they are listed
   * before the Base_Theme_ entries, which hold 0x4b to 0x6c (75 to 108). In the listing,
   * "ThemeOverlay" beats "Theme_" because 'O' (0x4F) sorts before '_' (0x5F). In the dotted names,
   * "Theme." wins because '.' sorts before 'O'. Entry 0x6d here continues straight on from
   * Base_Theme_NoActionBar's 0x6c.
   */
  public static final int Base_ThemeOverlay_AppCompat = 0x7f12006d;
  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f12006e;
  public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f12006f;
  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f120070;
  public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f120071;
  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f120072;
  public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f120073;
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7f120074;
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f120075;
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f120076;
  public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f120077;
  /**
   * Entry 0x78 (120) is the last Base_ThemeOverlay_ number. The next number in sequence, 0x79,
   * belongs to Base_V14_Theme_MaterialComponents, forty lines further down.
   */
  public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f120078;
  /**
   * Entry 0x4b (75) follows Base_TextAppearance_Widget_AppCompat_Toolbar_Title's 0x4a directly in
   * number, even though the twelve Base_ThemeOverlay_ lines sit between them in the listing.
   */
  public static final int Base_Theme_AppCompat = 0x7f12004b;
  public static final int Base_Theme_AppCompat_CompactMenu = 0x7f12004c;
  public static final int Base_Theme_AppCompat_Dialog = 0x7f12004d;
  /**
   * This entry is listed before Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth (0x4e, 0x4f,
   * 0x50), but its own number 0x51 (81) is higher than all three. 'W' (0x57) sorts before '_' in
   * the listing, while the dotted "Dialog.Alert" sorts before "DialogWhenLarge" because '.' comes
   * first.
   */
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f120051;
  public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f12004e;
  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f12004f;
  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f120050;
  public static final int Base_Theme_AppCompat_Light = 0x7f120052;
  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f120053;
  public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f120054;
  /**
   * The same split shows up in the Light branch: this entry is 0x58 (88), after Light_Dialog_Alert
   * through Light_Dialog_MinWidth at 0x55 to 0x57 (85 to 87), though it is listed before them.
   */
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f120058;
  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f120055;
  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f120056;
  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f120057;
  /**
   * Entry 0x59 (89) follows 0x58 from Base_Theme_AppCompat_Light_DialogWhenLarge four lines up,
   * not 0x57 from the line directly above.
   */
  public static final int Base_Theme_MaterialComponents = 0x7f120059;
  public static final int Base_Theme_MaterialComponents_Bridge = 0x7f12005a;
  public static final int Base_Theme_MaterialComponents_CompactMenu = 0x7f12005b;
  public static final int Base_Theme_MaterialComponents_Dialog = 0x7f12005c;
  /**
   * Entry 0x61 (97) comes after the four Dialog_ variants at 0x5d to 0x60 (93 to 96) that are
   * listed below it.
   */
  public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7f120061;
  public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x7f12005d;
  public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x7f12005e;
  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7f12005f;
  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7f120060;
  /**
   * Entry 0x62 (98) continues from DialogWhenLarge's 0x61 five lines up, which shows again that
   * number order follows the dotted names.
   */
  public static final int Base_Theme_MaterialComponents_Light = 0x7f120062;
  public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x7f120063;
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7f120064;
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f120065;
  public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x7f120066;
  /**
   * Entry 0x6b (107) comes after Light_Dialog_Alert to Light_Dialog_MinWidth at 0x67 to 0x6a (103
   * to 106), though it is listed first.
   */
  public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f12006b;
  public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7f120067;
  public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f120068;
  public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f120069;
  public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f12006a;
  /**
   * Entry 0x6c (108) is the highest Base_Theme_ number. The next number, 0x6d, is
   * Base_ThemeOverlay_AppCompat near the top of this run.
   */
  public static final int Base_Theme_NoActionBar = 0x7f12006c;
  /**
   * The V14 overlays take 0x82 to 0x85 (130 to 133), above the V14 themes listed after them at
   * 0x79 to 0x81 (121 to 129). The order is the same 'O'-before-'_' against '.'-before-'O' split
   * seen in the Base_ThemeOverlay_ run.
   */
  public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f120082;
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7f120083;
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f120084;
  public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f120085;
  /**
   * Entry 0x79 (121) continues the count from
   * Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog's 0x78.
   */
  public static final int Base_V14_Theme_MaterialComponents = 0x7f120079;
  public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x7f12007a;
  public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x7f12007b;
  public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x7f12007c;
  public static final int Base_V14_Theme_MaterialComponents_Light = 0x7f12007d;
  public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7f12007e;
  public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f12007f;
  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7f120080;
  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f120081;
  /**
   * Both V21 overlays, 0x8e and 0x8f (142 and 143), have higher numbers than the eight V21 themes
   * below, which run from 0x86 to 0x8d (134 to 141).
   */
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f12008e;
  public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f12008f;
  /**
   * Entry 0x86 (134) follows the last V14 overlay, 0x85, directly in number.
   */
  public static final int Base_V21_Theme_AppCompat = 0x7f120086;
  public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f120087;
  public static final int Base_V21_Theme_AppCompat_Light = 0x7f120088;
  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f120089;
  public static final int Base_V21_Theme_MaterialComponents = 0x7f12008a;
  public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x7f12008b;
  public static final int Base_V21_Theme_MaterialComponents_Light = 0x7f12008c;
  public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x7f12008d;
  /**
   * Entry 0x90 (144) continues from 0x8f,
   * Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog, which sits nine lines up.
   */
  public static final int Base_V22_Theme_AppCompat = 0x7f120090;
  public static final int Base_V22_Theme_AppCompat_Light = 0x7f120091;
  public static final int Base_V23_Theme_AppCompat = 0x7f120092;
  public static final int Base_V23_Theme_AppCompat_Light = 0x7f120093;
  public static final int Base_V26_Theme_AppCompat = 0x7f120094;
  public static final int Base_V26_Theme_AppCompat_Light = 0x7f120095;
  /**
   * The only Widget_ entry among the V26 names, 0x96 (150), lies between the V26 themes (0x94,
   * 0x95) and the V28 themes (0x97, 0x98), because "Theme" sorts before "Widget" and "V26" before
   * "V28".
   */
  public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f120096;
  public static final int Base_V28_Theme_AppCompat = 0x7f120097;
  public static final int Base_V28_Theme_AppCompat_Light = 0x7f120098;
  /**
   * The V7 overlay is 0x9d (157), one above the last V7 theme at 0x9c, though it is listed before
   * all four V7 themes.
   */
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f12009d;
  /**
   * Entry 0x99 (153) follows Base_V28_Theme_AppCompat_Light's 0x98 directly.
   */
  public static final int Base_V7_Theme_AppCompat = 0x7f120099;
  public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f12009a;
  public static final int Base_V7_Theme_AppCompat_Light = 0x7f12009b;
  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f12009c;
  /**
   * Entry 0x9e (158) continues from the V7 overlay's 0x9d, five lines up.
   */
  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f12009e;
  public static final int Base_V7_Widget_AppCompat_EditText = 0x7f12009f;
  public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f1200a0;
  /**
   * Entry 0xa1 (161) starts the Base_Widget_ entries right after
   * Base_V7_Widget_AppCompat_Toolbar's 0xa0, so the Base_ numbers in this stretch, from 0x79 on,
   * follow one another without a gap.
   */
  public static final int Base_Widget_AppCompat_ActionBar = 0x7f1200a1;
  public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f1200a2;
  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f1200a3;
  public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f1200a4;
  public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f1200a5;
  public static final int Base_Widget_AppCompat_ActionButton = 0x7f1200a6;
  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f1200a7;
  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f1200a8;
  public static final int Base_Widget_AppCompat_ActionMode = 0x7f1200a9;
  public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f1200aa;
  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f1200ab;
  public static final int Base_Widget_AppCompat_Button = 0x7f1200ac;
  /**
   * ButtonBar is 0xb2 (178) and ButtonBar_AlertDialog is 0xb3, yet both are listed ahead of the
   * five Button_ variants at 0xad to 0xb1 (173 to 177). 'B' in "ButtonBar" sorts before '_', while
   * the dotted "Button.Borderless" sorts before "ButtonBar".
   */
  public static final int Base_Widget_AppCompat_ButtonBar = 0x7f1200b2;
  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1200b3;
  /**
   * Entry 0xad (173) follows plain Base_Widget_AppCompat_Button's 0xac from three lines up.
   */
  public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f1200ad;
  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f1200ae;
  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1200af;
  public static final int Base_Widget_AppCompat_Button_Colored = 0x7f1200b0;
  public static final int Base_Widget_AppCompat_Button_Small = 0x7f1200b1;
  /**
   * Entry 0xb4 (180) follows ButtonBar_AlertDialog's 0xb3, not Button_Small's 0xb1 on the line
   * above.
   */
  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f1200b4;
  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f1200b5;
  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f1200b6;
  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f1200b7;
  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f1200b8;
  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f1200b9;
  public static final int Base_Widget_AppCompat_EditText = 0x7f1200ba;
  public static final int Base_Widget_AppCompat_ImageButton = 0x7f1200bb;
  public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f1200bc;
  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f1200bd;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1200be;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f1200bf;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1200c0;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f1200c1;
  public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f1200c2;
  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1200c3;
  public static final int Base_Widget_AppCompat_ListMenuView = 0x7f1200c4;
  public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f1200c5;
  public static final int Base_Widget_AppCompat_ListView = 0x7f1200c6;
  public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f1200c7;
  public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f1200c8;
  public static final int Base_Widget_AppCompat_PopupMenu = 0x7f1200c9;
  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f1200ca;
  public static final int Base_Widget_AppCompat_PopupWindow = 0x7f1200cb;
  public static final int Base_Widget_AppCompat_ProgressBar = 0x7f1200cc;
  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f1200cd;
  public static final int Base_Widget_AppCompat_RatingBar = 0x7f1200ce;
  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f1200cf;
  public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f1200d0;
  public static final int Base_Widget_AppCompat_SearchView = 0x7f1200d1;
  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f1200d2;
  public static final int Base_Widget_AppCompat_SeekBar = 0x7f1200d3;
  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f1200d4;
  public static final int Base_Widget_AppCompat_Spinner = 0x7f1200d5;
  public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f1200d6;
  public static final int Base_Widget_AppCompat_TextView = 0x7f1200d7;
  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f1200d8;
  public static final int Base_Widget_AppCompat_Toolbar = 0x7f1200d9;
  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1200da;
  public static final int Base_Widget_Design_TabLayout = 0x7f1200db;
  public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x7f1200dc;
  public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x7f1200dd;
  public static final int Base_Widget_MaterialComponents_Chip = 0x7f1200de;
  public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x7f1200df;
  public static final int Base_Widget_MaterialComponents_PopupMenu = 0x7f1200e0;
  public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f1200e1;
  public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f1200e2;
  public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x7f1200e3;
  public static final int Base_Widget_MaterialComponents_Slider = 0x7f1200e4;
  public static final int Base_Widget_MaterialComponents_Snackbar = 0x7f1200e5;
  public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x7f1200e6;
  public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x7f1200e7;
  public static final int Base_Widget_MaterialComponents_TextView = 0x7f1200e8;
  /**
   * CardView, CardView_Dark and CardView_Light take 0xe9 to 0xeb (233 to 235). Entry 0xe9 follows
   * Base_Widget_MaterialComponents_TextView's 0xe8, the last Base_ number.
   */
  public static final int CardView = 0x7f1200e9;
  public static final int CardView_Dark = 0x7f1200ea;
  public static final int CardView_Light = 0x7f1200eb;
  /**
   * DialogTheme is 0xec (236). It is distinct from dialog, customDialog and custom_dialog2 further
   * down, so names that look alike still give four different styles.
   */
  public static final int DialogTheme = 0x7f1200ec;
  public static final int EmptyTheme = 0x7f1200ed;
  public static final int JPushTheme = 0x7f1200ee;
  public static final int MaterialAlertDialog_MaterialComponents = 0x7f1200ef;
  public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x7f1200f0;
  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x7f1200f1;
  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x7f1200f2;
  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f1200f3;
  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x7f1200f4;
  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f1200f5;
  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x7f1200f6;
  public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f1200f7;
  public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x7f1200f8;
  /**
   * Entry 0xf9 (249) is the last number before the Picture groups, which share 0xfa to 0x100 (250
   * to 256).
   */
  public static final int MyDialogStyle = 0x7f1200f9;
  /**
   * The three PictureTheme entries hold 0xfe to 0x100 (254 to 256), above the four Picture_Theme_
   * entries below them at 0xfa to 0xfd (250 to 253). 'T' (0x54) sorts before '_' in the listing,
   * while the dotted "Picture.Theme" puts '.' ahead of 'T'.
   */
  public static final int PictureThemeDialogFragmentAnim = 0x7f1200fe;
  public static final int PictureThemeDialogWindowStyle = 0x7f1200ff;
  public static final int PictureThemeWindowStyle = 0x7f120100;
  /**
   * Entry 0xfa (250) follows MyDialogStyle's 0xf9 four lines up.
   */
  public static final int Picture_Theme_AlertDialog = 0x7f1200fa;
  public static final int Picture_Theme_Dialog = 0x7f1200fb;
  public static final int Picture_Theme_Dialog_AudioStyle = 0x7f1200fc;
  public static final int Picture_Theme_Translucent = 0x7f1200fd;
  /**
   * Entry 0x101 (257) follows PictureThemeWindowStyle's 0x100 five lines up, not
   * Picture_Theme_Translucent's 0xfd directly above.
   */
  public static final int Platform_AppCompat = 0x7f120101;
  public static final int Platform_AppCompat_Light = 0x7f120102;
  public static final int Platform_MaterialComponents = 0x7f120103;
  public static final int Platform_MaterialComponents_Dialog = 0x7f120104;
  public static final int Platform_MaterialComponents_Light = 0x7f120105;
  public static final int Platform_MaterialComponents_Light_Dialog = 0x7f120106;
  public static final int Platform_ThemeOverlay_AppCompat = 0x7f120107;
  public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f120108;
  public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f120109;
  public static final int Platform_V21_AppCompat = 0x7f12010a;
  public static final int Platform_V21_AppCompat_Light = 0x7f12010b;
  public static final int Platform_V25_AppCompat = 0x7f12010c;
  public static final int Platform_V25_AppCompat_Light = 0x7f12010d;
  public static final int Platform_Widget_AppCompat_Spinner = 0x7f12010e;
  /**
   * The RtlOverlay_ entries take 0x10f to 0x11d (271 to 285), one per name. They are listed in
   * underscore order, so their numbers are out of sequence at the SearchView and Search_ lines.
   */
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f12010f;
  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f120110;
  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f120111;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f120112;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f120113;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7f120114;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7f120115;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f120116;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7f120117;
  /**
   * SearchView_MagIcon is 0x11d (285), the highest RtlOverlay_ number, though it is listed before
   * the five Search_DropDown entries at 0x118 to 0x11c (280 to 284). 'V' (0x56) sorts before '_'
   * in the listing, while "Search.DropDown" sorts first in dotted form.
   */
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f12011d;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f120118;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f120119;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f12011a;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f12011b;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f12011c;
  /**
   * Entry 0x11e (286) follows SearchView_MagIcon's 0x11d, six lines up.
   */
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f12011e;
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f12011f;
  public static final int Scankit_OnClick = 0x7f120120;
  /**
   * The fifteen ShapeAppearanceOverlay entries span 0x127 to 0x135 (295 to 309), above the six
   * ShapeAppearance_ entries listed after them at 0x121 to 0x126 (289 to 294). The cause is the
   * same 'O'-against-'_' ordering seen with ThemeOverlay.
   */
  public static final int ShapeAppearanceOverlay = 0x7f120127;
  public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x7f120128;
  public static final int ShapeAppearanceOverlay_BottomRightCut = 0x7f120129;
  public static final int ShapeAppearanceOverlay_Cut = 0x7f12012a;
  public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x7f12012b;
  public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x7f12012c;
  public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x7f12012d;
  public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x7f12012e;
  public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x7f12012f;
  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f120130;
  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x7f120131;
  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x7f120132;
  public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x7f120133;
  public static final int ShapeAppearanceOverlay_TopLeftCut = 0x7f120134;
  public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x7f120135;
  /**
   * Entry 0x121 (289) continues from the entry just before ShapeAppearanceOverlay, 0x120, and not
   * from the 0x135 on the line above.
   */
  public static final int ShapeAppearance_MaterialComponents = 0x7f120121;
  public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x7f120122;
  public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x7f120123;
  public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x7f120124;
  public static final int ShapeAppearance_MaterialComponents_Test = 0x7f120125;
  public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x7f120126;
  /**
   * The six Test* names without an underscore after "Test" take 0x13b to 0x140 (315 to 320). The
   * five Test_ names listed after them take 0x136 to 0x13a (310 to 314).
   */
  public static final int TestStyleWithLineHeight = 0x7f12013b;
  public static final int TestStyleWithLineHeightAppearance = 0x7f12013c;
  public static final int TestStyleWithThemeLineHeightAttribute = 0x7f12013d;
  public static final int TestStyleWithoutLineHeight = 0x7f12013e;
  public static final int TestThemeWithLineHeight = 0x7f12013f;
  public static final int TestThemeWithLineHeightDisabled = 0x7f120140;
  public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f120136;
  public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x7f120137;
  public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x7f120138;
  public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x7f120139;
  public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f12013a;
  /**
   * Entry 0x141 (321) follows TestThemeWithLineHeightDisabled's 0x140 and is distinct from
   * Base_TextAppearance_AppCompat's 0x17. A TextAppearance_ ID like this is the kind of value
   * TextView.setTextAppearance(int) accepts.
   */
  public static final int TextAppearance_AppCompat = 0x7f120141;
  public static final int TextAppearance_AppCompat_Body1 = 0x7f120142;
  public static final int TextAppearance_AppCompat_Body2 = 0x7f120143;
  public static final int TextAppearance_AppCompat_Button = 0x7f120144;
  public static final int TextAppearance_AppCompat_Caption = 0x7f120145;
  public static final int TextAppearance_AppCompat_Display1 = 0x7f120146;
  public static final int TextAppearance_AppCompat_Display2 = 0x7f120147;
  public static final int TextAppearance_AppCompat_Display3 = 0x7f120148;
  public static final int TextAppearance_AppCompat_Display4 = 0x7f120149;
  public static final int TextAppearance_AppCompat_Headline = 0x7f12014a;
  public static final int TextAppearance_AppCompat_Inverse = 0x7f12014b;
  public static final int TextAppearance_AppCompat_Large = 0x7f12014c;
  public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f12014d;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f12014e;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f12014f;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f120150;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f120151;
  public static final int TextAppearance_AppCompat_Medium = 0x7f120152;
  public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f120153;
  public static final int TextAppearance_AppCompat_Menu = 0x7f120154;
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f120155;
  public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f120156;
  public static final int TextAppearance_AppCompat_Small = 0x7f120157;
  public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f120158;
  public static final int TextAppearance_AppCompat_Subhead = 0x7f120159;
  public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f12015a;
  public static final int TextAppearance_AppCompat_Title = 0x7f12015b;
  public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f12015c;
  public static final int TextAppearance_AppCompat_Tooltip = 0x7f12015d;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f12015e;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f12015f;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f120160;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f120161;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f120162;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f120163;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f120164;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f120165;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f120166;
  public static final int TextAppearance_AppCompat_Widget_Button = 0x7f120167;
  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f120168;
  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f120169;
  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f12016a;
  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f12016b;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f12016c;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f12016d;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f12016e;
  public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f12016f;
  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f120170;
  /**
   * The ten Compat_Notification entries, 0x171 to 0x17a (369 to 378), are separate from the
   * AppCompat text appearances above. "AppCompat" sorts before "Compat" because 'A' comes before
   * 'C'.
   */
  public static final int TextAppearance_Compat_Notification = 0x7f120171;
  public static final int TextAppearance_Compat_Notification_Info = 0x7f120172;
  public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f120173;
  public static final int TextAppearance_Compat_Notification_Line2 = 0x7f120174;
  public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f120175;
  public static final int TextAppearance_Compat_Notification_Media = 0x7f120176;
  public static final int TextAppearance_Compat_Notification_Time = 0x7f120177;
  public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f120178;
  public static final int TextAppearance_Compat_Notification_Title = 0x7f120179;
  public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f12017a;
  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f12017b;
  public static final int TextAppearance_Design_Counter = 0x7f12017c;
  public static final int TextAppearance_Design_Counter_Overflow = 0x7f12017d;
  public static final int TextAppearance_Design_Error = 0x7f12017e;
  public static final int TextAppearance_Design_HelperText = 0x7f12017f;
  public static final int TextAppearance_Design_Hint = 0x7f120180;
  public static final int TextAppearance_Design_Placeholder = 0x7f120181;
  public static final int TextAppearance_Design_Prefix = 0x7f120182;
  public static final int TextAppearance_Design_Snackbar_Message = 0x7f120183;
  public static final int TextAppearance_Design_Suffix = 0x7f120184;
  public static final int TextAppearance_Design_Tab = 0x7f120185;
  public static final int TextAppearance_MaterialComponents_Badge = 0x7f120186;
  public static final int TextAppearance_MaterialComponents_Body1 = 0x7f120187;
  public static final int TextAppearance_MaterialComponents_Body2 = 0x7f120188;
  public static final int TextAppearance_MaterialComponents_Button = 0x7f120189;
  public static final int TextAppearance_MaterialComponents_Caption = 0x7f12018a;
  public static final int TextAppearance_MaterialComponents_Chip = 0x7f12018b;
  public static final int TextAppearance_MaterialComponents_Headline1 = 0x7f12018c;
  public static final int TextAppearance_MaterialComponents_Headline2 = 0x7f12018d;
  public static final int TextAppearance_MaterialComponents_Headline3 = 0x7f12018e;
  public static final int TextAppearance_MaterialComponents_Headline4 = 0x7f12018f;
  public static final int TextAppearance_MaterialComponents_Headline5 = 0x7f120190;
  public static final int TextAppearance_MaterialComponents_Headline6 = 0x7f120191;
  public static final int TextAppearance_MaterialComponents_Overline = 0x7f120192;
  public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x7f120193;
  public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x7f120194;
  public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x7f120195;
  public static final int TextAppearance_MaterialComponents_Tooltip = 0x7f120196;
  /**
   * The three TextAppearance_Widget_ entries, 0x197 to 0x199 (407 to 409), end the TextAppearance
   * numbers. The next number, 0x19a, is Theme_AppCompat, fifty-two lines down.
   */
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f120197;
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f120198;
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f120199;
  /**
   * ThemeOverlayColorAccentRed is listed first among the Theme* names but holds 0x217 (535), one
   * above the last ThemeOverlay_ entry at 0x216. Its name has no dot after "ThemeOverlay", so in
   * dotted order every ThemeOverlay.X name comes before it. The next number, 0x218, is
   * Widget_AppCompat_ActionBar.
   */
  public static final int ThemeOverlayColorAccentRed = 0x7f120217;
  /**
   * The ThemeOverlay_ entries span 0x1e7 to 0x216 (487 to 534), all above the Theme_ entries
   * listed after them, which span 0x19a to 0x1e6 (410 to 486). This first overlay continues from
   * Theme_MaterialComponents_NoActionBar_Bridge's 0x1e6. An overlay ID like this is what the
   * ContextThemeWrapper(Context, int) constructor takes.
   */
  public static final int ThemeOverlay_AppCompat = 0x7f1201e7;
  public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f1201e8;
  public static final int ThemeOverlay_AppCompat_Dark = 0x7f1201e9;
  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f1201ea;
  public static final int ThemeOverlay_AppCompat_DayNight = 0x7f1201eb;
  public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x7f1201ec;
  public static final int ThemeOverlay_AppCompat_Dialog = 0x7f1201ed;
  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f1201ee;
  public static final int ThemeOverlay_AppCompat_Light = 0x7f1201ef;
  public static final int ThemeOverlay_Design_TextInputEditText = 0x7f1201f0;
  public static final int ThemeOverlay_MaterialComponents = 0x7f1201f1;
  public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x7f1201f2;
  public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x7f1201f3;
  public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x7f1201f4;
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x7f1201f5;
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f1201f6;
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f1201f7;
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f1201f8;
  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f1201f9;
  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x7f1201fa;
  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x7f1201fb;
  public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f1201fc;
  public static final int ThemeOverlay_MaterialComponents_Dark = 0x7f1201fd;
  public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x7f1201fe;
  public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x7f1201ff;
  public static final int ThemeOverlay_MaterialComponents_Dialog = 0x7f120200;
  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f120201;
  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f120202;
  public static final int ThemeOverlay_MaterialComponents_Light = 0x7f120203;
  public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f120204;
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f120205;
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x7f120206;
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x7f120207;
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x7f120208;
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x7f120209;
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x7f12020a;
  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x7f12020b;
  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x7f12020c;
  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f12020d;
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x7f12020e;
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x7f12020f;
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f120210;
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f120211;
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f120212;
  public static final int ThemeOverlay_MaterialComponents_TimePicker = 0x7f120213;
  public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x7f120214;
  public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x7f120215;
  public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x7f120216;
  /**
   * Entry 0x19a (410) follows TextAppearance_Widget_AppCompat_Toolbar_Title's 0x199. It starts the
   * Theme_ numbers, which run up to 0x1e6 at the end of this group.
   */
  public static final int Theme_AppCompat = 0x7f12019a;
  public static final int Theme_AppCompat_CompactMenu = 0x7f12019b;
  public static final int Theme_AppCompat_DayNight = 0x7f12019c;
  public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7f12019d;
  public static final int Theme_AppCompat_DayNight_Dialog = 0x7f12019e;
  /**
   * Entry 0x1a1 (417) comes after Dialog_Alert (0x19f) and Dialog_MinWidth (0x1a0), though it is
   * listed before them. A dotted "Dialog." name sorts ahead of "DialogWhenLarge".
   */
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f1201a1;
  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f12019f;
  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f1201a0;
  public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7f1201a2;
  public static final int Theme_AppCompat_Dialog = 0x7f1201a3;
  /**
   * Entry 0x1a6 (422) likewise comes after Dialog_Alert (0x1a4) and Dialog_MinWidth (0x1a5) listed
   * below it.
   */
  public static final int Theme_AppCompat_DialogWhenLarge = 0x7f1201a6;
  public static final int Theme_AppCompat_Dialog_Alert = 0x7f1201a4;
  public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f1201a5;
  /**
   * Entry 0x1a7 (423) follows DialogWhenLarge's 0x1a6 three lines up, not Dialog_MinWidth's 0x1a5
   * directly above.
   */
  public static final int Theme_AppCompat_Empty = 0x7f1201a7;
  public static final int Theme_AppCompat_Light = 0x7f1201a8;
  public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f1201a9;
  public static final int Theme_AppCompat_Light_Dialog = 0x7f1201aa;
  /**
   * Entry 0x1ad (429) comes after Light_Dialog_Alert (0x1ab) and Light_Dialog_MinWidth (0x1ac).
   */
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f1201ad;
  public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f1201ab;
  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f1201ac;
  public static final int Theme_AppCompat_Light_NoActionBar = 0x7f1201ae;
  public static final int Theme_AppCompat_NoActionBar = 0x7f1201af;
  /**
   * Entry 0x1b0 (432) follows Theme_AppCompat_NoActionBar's 0x1af.
   */
  public static final int Theme_Design = 0x7f1201b0;
  public static final int Theme_Design_BottomSheetDialog = 0x7f1201b1;
  public static final int Theme_Design_Light = 0x7f1201b2;
  public static final int Theme_Design_Light_BottomSheetDialog = 0x7f1201b3;
  public static final int Theme_Design_Light_NoActionBar = 0x7f1201b4;
  public static final int Theme_Design_NoActionBar = 0x7f1201b5;
  public static final int Theme_MaterialComponents = 0x7f1201b6;
  public static final int Theme_MaterialComponents_BottomSheetDialog = 0x7f1201b7;
  public static final int Theme_MaterialComponents_Bridge = 0x7f1201b8;
  public static final int Theme_MaterialComponents_CompactMenu = 0x7f1201b9;
  public static final int Theme_MaterialComponents_DayNight = 0x7f1201ba;
  public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x7f1201bb;
  public static final int Theme_MaterialComponents_DayNight_Bridge = 0x7f1201bc;
  public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x7f1201bd;
  public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x7f1201be;
  public static final int Theme_MaterialComponents_DayNight_Dialog = 0x7f1201bf;
  /**
   * Entry 0x1c7 (455) sits above all six DayNight_Dialog_ variants listed below it, at 0x1c0 to
   * 0x1c6 (448 to 454).
   */
  public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x7f1201c7;
  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x7f1201c0;
  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x7f1201c1;
  public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x7f1201c2;
  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0x7f1201c3;
  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0x7f1201c4;
  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0x7f1201c5;
  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0x7f1201c6;
  /**
   * Entry 0x1c8 (456) follows DayNight_DialogWhenLarge's 0x1c7 from eight lines up.
   */
  public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0x7f1201c8;
  public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0x7f1201c9;
  public static final int Theme_MaterialComponents_Dialog = 0x7f1201ca;
  /**
   * Entry 0x1d2 (466) comes after the six Dialog_ variants at 0x1cb to 0x1d1 (459 to 465) listed
   * below it.
   */
  public static final int Theme_MaterialComponents_DialogWhenLarge = 0x7f1201d2;
  public static final int Theme_MaterialComponents_Dialog_Alert = 0x7f1201cb;
  public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 0x7f1201cc;
  public static final int Theme_MaterialComponents_Dialog_Bridge = 0x7f1201cd;
  public static final int Theme_MaterialComponents_Dialog_FixedSize = 0x7f1201ce;
  public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0x7f1201cf;
  public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x7f1201d0;
  public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 0x7f1201d1;
  /**
   * Entry 0x1d3 (467) follows DialogWhenLarge's 0x1d2 eight lines up.
   */
  public static final int Theme_MaterialComponents_Light = 0x7f1201d3;
  public static final int Theme_MaterialComponents_Light_BarSize = 0x7f1201d4;
  public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x7f1201d5;
  public static final int Theme_MaterialComponents_Light_Bridge = 0x7f1201d6;
  public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x7f1201d7;
  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f1201d8;
  public static final int Theme_MaterialComponents_Light_Dialog = 0x7f1201d9;
  /**
   * Entry 0x1e1 (481) comes after Light_Dialog_Alert through Light_Dialog_MinWidth_Bridge at 0x1da
   * to 0x1e0 (474 to 480).
   */
  public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f1201e1;
  public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x7f1201da;
  public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0x7f1201db;
  public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f1201dc;
  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f1201dd;
  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0x7f1201de;
  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f1201df;
  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0x7f1201e0;
  /**
   * Entry 0x1e2 (482) follows Light_DialogWhenLarge's 0x1e1.
   */
  public static final int Theme_MaterialComponents_Light_LargeTouch = 0x7f1201e2;
  public static final int Theme_MaterialComponents_Light_NoActionBar = 0x7f1201e3;
  public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x7f1201e4;
  public static final int Theme_MaterialComponents_NoActionBar = 0x7f1201e5;
  /**
   * Entry 0x1e6 (486) is the highest Theme_ number. The next number, 0x1e7, is
   * ThemeOverlay_AppCompat further up.
   */
  public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x7f1201e6;
  /**
   * Entry 0x218 (536) follows ThemeOverlayColorAccentRed's 0x217 and starts the Widget_ numbers.
   */
  public static final int Widget_AppCompat_ActionBar = 0x7f120218;
  public static final int Widget_AppCompat_ActionBar_Solid = 0x7f120219;
  public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f12021a;
  public static final int Widget_AppCompat_ActionBar_TabText = 0x7f12021b;
  public static final int Widget_AppCompat_ActionBar_TabView = 0x7f12021c;
  public static final int Widget_AppCompat_ActionButton = 0x7f12021d;
  public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f12021e;
  public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f12021f;
  public static final int Widget_AppCompat_ActionMode = 0x7f120220;
  public static final int Widget_AppCompat_ActivityChooserView = 0x7f120221;
  public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f120222;
  public static final int Widget_AppCompat_Button = 0x7f120223;
  /**
   * ButtonBar (0x229) and ButtonBar_AlertDialog (0x22a) are listed before the five Button_
   * variants but numbered after them, which hold 0x224 to 0x228 (548 to 552). This repeats the
   * ButtonBar split seen in the Base_Widget_ entries.
   */
  public static final int Widget_AppCompat_ButtonBar = 0x7f120229;
  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f12022a;
  /**
   * Entry 0x224 (548) follows plain Widget_AppCompat_Button's 0x223 three lines up.
   */
  public static final int Widget_AppCompat_Button_Borderless = 0x7f120224;
  public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f120225;
  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f120226;
  public static final int Widget_AppCompat_Button_Colored = 0x7f120227;
  public static final int Widget_AppCompat_Button_Small = 0x7f120228;
  /**
   * Entry 0x22b (555) follows ButtonBar_AlertDialog's 0x22a.
   */
  public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f12022b;
  public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f12022c;
  public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f12022d;
  public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f12022e;
  public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f12022f;
  public static final int Widget_AppCompat_EditText = 0x7f120230;
  public static final int Widget_AppCompat_ImageButton = 0x7f120231;
  public static final int Widget_AppCompat_Light_ActionBar = 0x7f120232;
  public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f120233;
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f120234;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f120235;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f120236;
  public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f120237;
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f120238;
  public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f120239;
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f12023a;
  public static final int Widget_AppCompat_Light_ActionButton = 0x7f12023b;
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f12023c;
  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f12023d;
  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f12023e;
  public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f12023f;
  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f120240;
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f120241;
  public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f120242;
  public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f120243;
  public static final int Widget_AppCompat_Light_PopupMenu = 0x7f120244;
  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f120245;
  public static final int Widget_AppCompat_Light_SearchView = 0x7f120246;
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f120247;
  public static final int Widget_AppCompat_ListMenuView = 0x7f120248;
  public static final int Widget_AppCompat_ListPopupWindow = 0x7f120249;
  public static final int Widget_AppCompat_ListView = 0x7f12024a;
  public static final int Widget_AppCompat_ListView_DropDown = 0x7f12024b;
  public static final int Widget_AppCompat_ListView_Menu = 0x7f12024c;
  public static final int Widget_AppCompat_PopupMenu = 0x7f12024d;
  public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f12024e;
  public static final int Widget_AppCompat_PopupWindow = 0x7f12024f;
  public static final int Widget_AppCompat_ProgressBar = 0x7f120250;
  public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f120251;
  public static final int Widget_AppCompat_RatingBar = 0x7f120252;
  public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f120253;
  public static final int Widget_AppCompat_RatingBar_Small = 0x7f120254;
  public static final int Widget_AppCompat_SearchView = 0x7f120255;
  public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f120256;
  public static final int Widget_AppCompat_SeekBar = 0x7f120257;
  public static final int Widget_AppCompat_SeekBar_Discrete = 0x7f120258;
  public static final int Widget_AppCompat_Spinner = 0x7f120259;
  public static final int Widget_AppCompat_Spinner_DropDown = 0x7f12025a;
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f12025b;
  public static final int Widget_AppCompat_Spinner_Underlined = 0x7f12025c;
  public static final int Widget_AppCompat_TextView = 0x7f12025d;
  public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f12025e;
  public static final int Widget_AppCompat_Toolbar = 0x7f12025f;
  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f120260;
  /**
   * Entry 0x261 (609) follows Widget_AppCompat_Toolbar_Button_Navigation's 0x260. "AppCompat"
   * sorts before "Compat" here as well.
   */
  public static final int Widget_Compat_NotificationActionContainer = 0x7f120261;
  public static final int Widget_Compat_NotificationActionText = 0x7f120262;
  public static final int Widget_Design_AppBarLayout = 0x7f120263;
  public static final int Widget_Design_BottomNavigationView = 0x7f120264;
  public static final int Widget_Design_BottomSheet_Modal = 0x7f120265;
  public static final int Widget_Design_CollapsingToolbar = 0x7f120266;
  public static final int Widget_Design_FloatingActionButton = 0x7f120267;
  public static final int Widget_Design_NavigationView = 0x7f120268;
  public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7f120269;
  public static final int Widget_Design_Snackbar = 0x7f12026a;
  public static final int Widget_Design_TabLayout = 0x7f12026b;
  public static final int Widget_Design_TextInputEditText = 0x7f12026c;
  public static final int Widget_Design_TextInputLayout = 0x7f12026d;
  /**
   * Widget_GifView is listed between the Design and MaterialComponents widgets, but its number
   * 0x2e6 (742) comes after Widget_Support_CoordinatorLayout's 0x2e5 and just before
   * addnew_edittext_matchparent's 0x2e7. Its neighbours in this listing have numbers far from its
   * own.
   */
  public static final int Widget_GifView = 0x7f1202e6;
  /**
   * Entry 0x26e (622) follows Widget_Design_TextInputLayout's 0x26d, skipping the Widget_GifView
   * line in between. A Widget_ style ID like this is the kind of value View's four-argument
   * constructor accepts as its default style resource.
   */
  public static final int Widget_MaterialComponents_ActionBar_Primary = 0x7f12026e;
  public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x7f12026f;
  public static final int Widget_MaterialComponents_ActionBar_Solid = 0x7f120270;
  public static final int Widget_MaterialComponents_ActionBar_Surface = 0x7f120271;
  public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x7f120272;
  public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x7f120273;
  public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x7f120274;
  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f120275;
  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f120276;
  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f120277;
  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f120278;
  public static final int Widget_MaterialComponents_Badge = 0x7f120279;
  public static final int Widget_MaterialComponents_BottomAppBar = 0x7f12027a;
  public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x7f12027b;
  public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x7f12027c;
  public static final int Widget_MaterialComponents_BottomNavigationView = 0x7f12027d;
  public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x7f12027e;
  public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x7f12027f;
  public static final int Widget_MaterialComponents_BottomSheet = 0x7f120280;
  public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x7f120281;
  public static final int Widget_MaterialComponents_Button = 0x7f120282;
  public static final int Widget_MaterialComponents_Button_Icon = 0x7f120283;
  public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x7f120284;
  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x7f120285;
  public static final int Widget_MaterialComponents_Button_TextButton = 0x7f120286;
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x7f120287;
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x7f120288;
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x7f120289;
  public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x7f12028a;
  public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x7f12028b;
  public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x7f12028c;
  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x7f12028d;
  public static final int Widget_MaterialComponents_CardView = 0x7f12028e;
  public static final int Widget_MaterialComponents_CheckedTextView = 0x7f12028f;
  /**
   * ChipGroup is 0x294 (660), above the four Chip_ variants listed after it at 0x290 to 0x293 (656
   * to 659). 'G' sorts before '_' in the listing, while "Chip." sorts before "ChipGroup" in dotted
   * form.
   */
  public static final int Widget_MaterialComponents_ChipGroup = 0x7f120294;
  /**
   * Entry 0x290 (656) follows CheckedTextView's 0x28f two lines up.
   */
  public static final int Widget_MaterialComponents_Chip_Action = 0x7f120290;
  public static final int Widget_MaterialComponents_Chip_Choice = 0x7f120291;
  public static final int Widget_MaterialComponents_Chip_Entry = 0x7f120292;
  public static final int Widget_MaterialComponents_Chip_Filter = 0x7f120293;
  /**
   * Entry 0x295 (661) continues from ChipGroup's 0x294, five lines up.
   */
  public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x7f120295;
  public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x7f120296;
  public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x7f120297;
  public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x7f120298;
  public static final int Widget_MaterialComponents_CollapsingToolbar = 0x7f120299;
  public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x7f12029a;
  public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x7f12029b;
  public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x7f12029c;
  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x7f12029d;
  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x7f12029e;
  public static final int Widget_MaterialComponents_FloatingActionButton = 0x7f12029f;
  public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x7f1202a0;
  public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x7f1202a1;
  public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x7f1202a2;
  public static final int Widget_MaterialComponents_MaterialCalendar = 0x7f1202a3;
  public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x7f1202a4;
  /**
   * DayTextView is 0x2a8 (680), above Day_Invalid, Day_Selected and Day_Today listed after it at
   * 0x2a5 to 0x2a7 (677 to 679).
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x7f1202a8;
  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x7f1202a5;
  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f1202a6;
  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x7f1202a7;
  /**
   * Entry 0x2a9 (681) follows DayTextView's 0x2a8 four lines up.
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f1202a9;
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x7f1202aa;
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x7f1202ab;
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x7f1202ac;
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x7f1202ad;
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x7f1202ae;
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f1202af;
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x7f1202b0;
  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f1202b1;
  public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x7f1202b2;
  public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x7f1202b3;
  public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x7f1202b4;
  public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x7f1202b5;
  /**
   * YearNavigationButton is 0x2b8 (696), above Year_Selected (0x2b6) and Year_Today (0x2b7) listed
   * after it.
   */
  public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x7f1202b8;
  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x7f1202b6;
  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x7f1202b7;
  /**
   * Entry 0x2b9 (697) follows YearNavigationButton's 0x2b8 three lines up.
   */
  public static final int Widget_MaterialComponents_NavigationRailView = 0x7f1202b9;
  public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x7f1202ba;
  public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x7f1202bb;
  public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x7f1202bc;
  public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x7f1202bd;
  public static final int Widget_MaterialComponents_NavigationView = 0x7f1202be;
  public static final int Widget_MaterialComponents_PopupMenu = 0x7f1202bf;
  public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f1202c0;
  public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f1202c1;
  public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x7f1202c2;
  public static final int Widget_MaterialComponents_ProgressIndicator = 0x7f1202c3;
  public static final int Widget_MaterialComponents_ShapeableImageView = 0x7f1202c4;
  public static final int Widget_MaterialComponents_Slider = 0x7f1202c5;
  public static final int Widget_MaterialComponents_Snackbar = 0x7f1202c6;
  public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x7f1202c7;
  public static final int Widget_MaterialComponents_Snackbar_TextView = 0x7f1202c8;
  public static final int Widget_MaterialComponents_TabLayout = 0x7f1202c9;
  public static final int Widget_MaterialComponents_TabLayout_Colored = 0x7f1202ca;
  public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x7f1202cb;
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x7f1202cc;
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f1202cd;
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f1202ce;
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f1202cf;
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x7f1202d0;
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x7f1202d1;
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f1202d2;
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f1202d3;
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x7f1202d4;
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x7f1202d5;
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f1202d6;
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f1202d7;
  public static final int Widget_MaterialComponents_TextView = 0x7f1202d8;
  public static final int Widget_MaterialComponents_TimePicker = 0x7f1202d9;
  public static final int Widget_MaterialComponents_TimePicker_Button = 0x7f1202da;
  public static final int Widget_MaterialComponents_TimePicker_Clock = 0x7f1202db;
  public static final int Widget_MaterialComponents_TimePicker_Display = 0x7f1202dc;
  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7f1202dd;
  public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x7f1202de;
  public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x7f1202df;
  public static final int Widget_MaterialComponents_Toolbar = 0x7f1202e0;
  public static final int Widget_MaterialComponents_Toolbar_Primary = 0x7f1202e1;
  public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x7f1202e2;
  public static final int Widget_MaterialComponents_Toolbar_Surface = 0x7f1202e3;
  public static final int Widget_MaterialComponents_Tooltip = 0x7f1202e4;
  /**
   * Entry 0x2e5 (741) is the last Widget_ number apart from Widget_GifView's 0x2e6.
   */
  public static final int Widget_Support_CoordinatorLayout = 0x7f1202e5;
  /**
   * Names starting with a lowercase letter begin here at 0x2e7 (743). Lowercase 'a' (0x61) sorts
   * after every uppercase letter and after '_', so all of these come after the capitalised names
   * in both listing order and number. This entry and mq_addnew_edittext_matchparent (0x36c) are
   * separate constants with separate numbers.
   */
  public static final int addnew_edittext_matchparent = 0x7f1202e7;
  public static final int addnew_edittext_nominwidth = 0x7f1202e8;
  public static final int addnew_user_collect = 0x7f1202e9;
  public static final int app_NotificationTitle = 0x7f1202ea;
  /**
   * The base_ entries here, 0x2eb to 0x2f9 (747 to 761), are not the capitalised Base_ entries
   * near the top. Case is part of the name, so base_alert_title and a Base_ style are looked up by
   * different numbers.
   */
  public static final int base_alert_bt_style = 0x7f1202eb;
  public static final int base_alert_content = 0x7f1202ec;
  public static final int base_alert_medium_bt_del_style = 0x7f1202ed;
  public static final int base_alert_medium_bt_style = 0x7f1202ee;
  public static final int base_alert_title = 0x7f1202ef;
  public static final int base_large_bt = 0x7f1202f0;
  public static final int base_medium_bt = 0x7f1202f1;
  public static final int base_small_bt = 0x7f1202f2;
  public static final int base_ts_big_content_17 = 0x7f1202f3;
  public static final int base_ts_big_title_18_medium = 0x7f1202f4;
  public static final int base_ts_line_space_3 = 0x7f1202f5;
  public static final int base_ts_medium_content_13 = 0x7f1202f6;
  public static final int base_ts_normal_content_14 = 0x7f1202f7;
  public static final int base_ts_small_content_12 = 0x7f1202f8;
  public static final int base_ts_small_title_17_medium = 0x7f1202f9;
  /**
   * The base_v2_ entries run from 0x2fa to 0x30e (762 to 782), directly after
   * base_ts_small_title_17_medium's 0x2f9. They are distinct from the base_ entries above even
   * where the rest of a name matches, as with base_alert_content and base_v2_alert_style_content.
   */
  public static final int base_v2_alert_input = 0x7f1202fa;
  public static final int base_v2_alert_medium_text = 0x7f1202fb;
  public static final int base_v2_alert_medium_text_del = 0x7f1202fc;
  public static final int base_v2_alert_normal_text = 0x7f1202fd;
  public static final int base_v2_alert_style_content = 0x7f1202fe;
  public static final int base_v2_alert_style_line = 0x7f1202ff;
  public static final int base_v2_alert_style_tile = 0x7f120300;
  public static final int base_v2_bold_text = 0x7f120301;
  public static final int base_v2_lineSpacingMultiplier_1_6 = 0x7f120302;
  public static final int base_v2_media_text = 0x7f120303;
  public static final int base_v2_normal_text = 0x7f120304;
  public static final int base_v2_pv_cancel = 0x7f120305;
  public static final int base_v2_pv_sure = 0x7f120306;
  public static final int base_v2_style_content_13 = 0x7f120307;
  public static final int base_v2_style_content_14 = 0x7f120308;
  public static final int base_v2_style_content_15 = 0x7f120309;
  public static final int base_v2_style_content_17 = 0x7f12030a;
  public static final int base_v2_style_small_content_12 = 0x7f12030b;
  public static final int base_v2_style_subtitle_16 = 0x7f12030c;
  public static final int base_v2_style_title_17 = 0x7f12030d;
  public static final int base_v2_style_top_title_18 = 0x7f12030e;
  public static final int bn_item_view_4 = 0x7f12030f;
  public static final int bt_status_device_connected = 0x7f120310;
  public static final int bt_status_device_unconnected = 0x7f120311;
  public static final int btn_bottom = 0x7f120312;
  public static final int change_add1 = 0x7f120313;
  public static final int change_add1_1 = 0x7f120314;
  public static final int change_add2 = 0x7f120315;
  public static final int change_add2_1 = 0x7f120316;
  public static final int change_add3 = 0x7f120317;
  public static final int change_details_t1 = 0x7f120318;
  public static final int change_details_t2 = 0x7f120319;
  /**
   * change_view is 0x31a (794) and change_view1 to change_view3 follow as 0x31b to 0x31d. A name
   * that is a prefix of another sorts and numbers first.
   */
  public static final int change_view = 0x7f12031a;
  public static final int change_view1 = 0x7f12031b;
  public static final int change_view2 = 0x7f12031c;
  public static final int change_view3 = 0x7f12031d;
  /**
   * check_style_wrap_content (0x31e) and mq_check_style_wrap_content (0x36f) are two constants, so
   * code naming one never resolves the other.
   */
  public static final int check_style_wrap_content = 0x7f12031e;
  public static final int collect_user_title_text = 0x7f12031f;
  /**
   * customDialog (0x320), customProgressDialog (0x321) and custom_dialog2 (0x322) appear in this
   * order because uppercase 'D' and 'P' sort before '_'. All three are distinct from dialog at
   * 0x326.
   */
  public static final int customDialog = 0x7f120320;
  public static final int customProgressDialog = 0x7f120321;
  public static final int custom_dialog2 = 0x7f120322;
  public static final int device_status_jiebang = 0x7f120323;
  public static final int device_status_lixian = 0x7f120324;
  public static final int device_status_zaixian = 0x7f120325;
  /**
   * dialog (0x326) is a different number from DialogTheme (0xec), customDialog (0x320) and
   * no_dim_dialog (0x37d), though the names overlap.
   */
  public static final int dialog = 0x7f120326;
  public static final int dialog_anim = 0x7f120327;
  public static final int dialog_change = 0x7f120328;
  public static final int edit_ww = 0x7f120329;
  public static final int edittext_write = 0x7f12032a;
  public static final int equipment_text1 = 0x7f12032b;
  public static final int eval_result_text1 = 0x7f12032c;
  public static final int eval_result_text2 = 0x7f12032d;
  public static final int eval_result_text3 = 0x7f12032e;
  public static final int evaluate_radio_button = 0x7f12032f;
  public static final int form_content = 0x7f120330;
  public static final int form_title = 0x7f120331;
  public static final int gerder_select_bottom = 0x7f120332;
  public static final int healthdate_text = 0x7f120333;
  public static final int horizontal_line_view = 0x7f120334;
  public static final int inspection_radio_button = 0x7f120335;
  public static final int inspection_tab_text = 0x7f120336;
  public static final int item_create_edittext1 = 0x7f120337;
  public static final int item_create_edittext2 = 0x7f120338;
  public static final int item_create_rl1 = 0x7f120339;
  public static final int item_create_text1 = 0x7f12033a;
  public static final int item_detail_iv = 0x7f12033b;
  public static final int item_detail_rl = 0x7f12033c;
  public static final int item_detail_text = 0x7f12033d;
  public static final int item_detail_text1 = 0x7f12033e;
  public static final int item_detail_text2 = 0x7f12033f;
  public static final int item_edittext_3 = 0x7f120340;
  public static final int item_handleresult_edittext = 0x7f120341;
  public static final int item_line = 0x7f120342;
  public static final int item_line1 = 0x7f120343;
  public static final int item_linechartview = 0x7f120344;
  public static final int item_medicine_context = 0x7f120345;
  public static final int item_medicine_tip = 0x7f120346;
  public static final int item_my_image_1 = 0x7f120347;
  public static final int item_my_image_2 = 0x7f120348;
  public static final int item_my_rl_1 = 0x7f120349;
  public static final int item_my_text_1 = 0x7f12034a;
  public static final int item_textview_6 = 0x7f12034b;
  public static final int item_view_2 = 0x7f12034c;
  public static final int jiankangzhishu_radio = 0x7f12034d;
  public static final int jiankangzhishu_sub_text = 0x7f12034e;
  public static final int jiankangzhishu_title = 0x7f12034f;
  public static final int l_healthstatistics_text = 0x7f120350;
  public static final int l_healthstatistics_text1 = 0x7f120351;
  public static final int l_linechartview = 0x7f120352;
  public static final int l_radiobutton_time = 0x7f120353;
  public static final int l_radiobutton_trend = 0x7f120354;
  public static final int l_text_title = 0x7f120355;
  public static final int l_view_line = 0x7f120356;
  public static final int l_workrest_img1 = 0x7f120357;
  public static final int l_workrest_text1 = 0x7f120358;
  public static final int l_workrest_text2 = 0x7f120359;
  public static final int lbs_tab_bottom = 0x7f12035a;
  public static final int lead_base_result_content_text = 0x7f12035b;
  public static final int lead_base_result_text = 0x7f12035c;
  public static final int leader_pop_text = 0x7f12035d;
  public static final int leader_rb = 0x7f12035e;
  public static final int leave_style = 0x7f12035f;
  public static final int leave_style1 = 0x7f120360;
  public static final int leave_style2 = 0x7f120361;
  public static final int line_view = 0x7f120362;
  public static final int medicationplan_text = 0x7f120363;
  public static final int medicationplan_text1 = 0x7f120364;
  public static final int medicationplan_text2 = 0x7f120365;
  public static final int medicationplan_text3 = 0x7f120366;
  public static final int medicineremind_detail_text1 = 0x7f120367;
  public static final int medicineremind_detail_text2 = 0x7f120368;
  public static final int month_statictics_text = 0x7f120369;
  public static final int month_statictics_text1 = 0x7f12036a;
  public static final int month_statictics_text2 = 0x7f12036b;
  /**
   * The mq_ entries take 0x36c to 0x378 (876 to 888), following month_statictics_text2's 0x36b.
   * Many of them repeat an unprefixed name higher up, such as addnew_user_collect at 0x2e9 and
   * mq_addnew_user_collect at 0x36e, yet every such pair holds two different numbers.
   */
  public static final int mq_addnew_edittext_matchparent = 0x7f12036c;
  public static final int mq_addnew_edittext_nominwidth = 0x7f12036d;
  public static final int mq_addnew_user_collect = 0x7f12036e;
  public static final int mq_check_style_wrap_content = 0x7f12036f;
  public static final int mq_collect_user_title_text = 0x7f120370;
  public static final int mq_eval_result_text1 = 0x7f120371;
  public static final int mq_eval_result_text2 = 0x7f120372;
  public static final int mq_eval_result_text3 = 0x7f120373;
  /**
   * mq_person_view1 is 0x374 (884), while person_view1 is 0x381 (897).
   */
  public static final int mq_person_view1 = 0x7f120374;
  public static final int mq_person_view1_new = 0x7f120375;
  public static final int mq_progressBarHorizontal = 0x7f120376;
  /**
   * mq_radio_style (0x377) and radio_style (0x38e) are separate entries, as are
   * mq_radio_style_wrap_content (0x378) and radio_style_wrap_content (0x38f).
   */
  public static final int mq_radio_style = 0x7f120377;
  public static final int mq_radio_style_wrap_content = 0x7f120378;
  public static final int my_service_item = 0x7f120379;
  public static final int my_service_item_title = 0x7f12037a;
  public static final int new_lbs_tab_bottom = 0x7f12037b;
  /**
   * new_radio_button (0x37c) differs from radio_button (0x388), and both differ from radio_text
   * (0x390).
   */
  public static final int new_radio_button = 0x7f12037c;
  public static final int no_dim_dialog = 0x7f12037d;
  public static final int normal_content_focus = 0x7f12037e;
  public static final int normal_content_unfocus = 0x7f12037f;
  public static final int offline_bt = 0x7f120380;
  /**
   * person_view1 (0x381) and person_view1_new (0x382) are adjacent in number, just as
   * mq_person_view1 and mq_person_view1_new are at 0x374 and 0x375.
   */
  public static final int person_view1 = 0x7f120381;
  public static final int person_view1_new = 0x7f120382;
  /**
   * Although their names end in _anim, picker_view_scale_anim (0x383) and picker_view_slide_anim
   * (0x384) are style entries like every other field here, with type byte 0x12. They are meant for
   * calls that take a style, not an animation resource.
   */
  public static final int picker_view_scale_anim = 0x7f120383;
  public static final int picker_view_slide_anim = 0x7f120384;
  public static final int picture_WeChat_style = 0x7f120385;
  public static final int picture_default_style = 0x7f120386;
  public static final int question_radiobtn = 0x7f120387;
  public static final int radio_button = 0x7f120388;
  public static final int radio_button_fuck_style = 0x7f120389;
  public static final int radio_button_fuck_style_4_inspection = 0x7f12038a;
  public static final int radio_button_study_style = 0x7f12038b;
  public static final int radio_right_button = 0x7f12038c;
  public static final int radio_right_button_rect = 0x7f12038d;
  /**
   * radio_style (0x38e) is followed by radio_style_wrap_content (0x38f), since a name that is a
   * prefix of another comes first.
   */
  public static final int radio_style = 0x7f12038e;
  public static final int radio_style_wrap_content = 0x7f12038f;
  public static final int radio_text = 0x7f120390;
  public static final int record_sub_sub_title = 0x7f120391;
  public static final int record_sub_title = 0x7f120392;
  public static final int red_start = 0x7f120393;
  public static final int redeem_code_radio = 0x7f120394;
  public static final int service_block_content = 0x7f120395;
  public static final int service_block_title = 0x7f120396;
  public static final int service_block_title2 = 0x7f120397;
  public static final int service_item = 0x7f120398;
  public static final int service_item_title = 0x7f120399;
  public static final int service_title = 0x7f12039a;
  public static final int smart_account_detail_item = 0x7f12039b;
  public static final int smart_account_detail_tip = 0x7f12039c;
  public static final int smart_account_detail_txt = 0x7f12039d;
  public static final int smart_item_bind = 0x7f12039e;
  public static final int smart_item_bind_tip = 0x7f12039f;
  public static final int smart_item_line = 0x7f1203a0;
  public static final int smart_item_my_image_1 = 0x7f1203a1;
  public static final int smart_item_my_image_2 = 0x7f1203a2;
  public static final int smart_item_my_rl_1 = 0x7f1203a3;
  public static final int smart_item_my_text_1 = 0x7f1203a4;
  public static final int smart_service_time = 0x7f1203a5;
  /**
   * smart_tab_text is 0x3a6 (934), while tab_text (0x3af), tablayout_text (0x3b0) and
   * inspection_tab_text (0x336) are three more distinct numbers for similarly named text styles.
   */
  public static final int smart_tab_text = 0x7f1203a6;
  public static final int style_unhealth_image1 = 0x7f1203a7;
  public static final int style_unhealth_text = 0x7f1203a8;
  public static final int style_unhealth_text1 = 0x7f1203a9;
  public static final int style_unhealth_text2 = 0x7f1203aa;
  public static final int style_unhealth_text3 = 0x7f1203ab;
  public static final int style_unhealth_text4 = 0x7f1203ac;
  public static final int style_unhealth_text5 = 0x7f1203ad;
  public static final int style_unhealth_text6 = 0x7f1203ae;
  /**
   * tab_text (0x3af) comes before tablayout_text (0x3b0) because '_' (0x5F) sorts before 'l'
   * (0x6C).
   */
  public static final int tab_text = 0x7f1203af;
  public static final int tablayout_text = 0x7f1203b0;
  public static final int text_customerservice = 0x7f1203b1;
  public static final int text_lifecheck = 0x7f1203b2;
  public static final int text_sp_16 = 0x7f1203b3;
  public static final int text_sp_18 = 0x7f1203b4;
  public static final int txt_balance_rate = 0x7f1203b5;
  public static final int txt_balance_status = 0x7f1203b6;
  public static final int txt_pressure_status = 0x7f1203b7;
  public static final int ucrop_ImageViewWidgetIcon = 0x7f1203b8;
  public static final int ucrop_TextViewCropAspectRatio = 0x7f1203b9;
  public static final int ucrop_TextViewWidget = 0x7f1203ba;
  public static final int ucrop_TextViewWidgetText = 0x7f1203bb;
  public static final int ucrop_WrapperIconState = 0x7f1203bc;
  public static final int ucrop_WrapperRotateButton = 0x7f1203bd;
  /**
   * unhealth_image (0x3be) and unhealth_image1 (0x3bf) are distinct from style_unhealth_image1
   * (0x3a7), even though the last two end in the same word.
   */
  public static final int unhealth_image = 0x7f1203be;
  public static final int unhealth_image1 = 0x7f1203bf;
  public static final int view_lw1 = 0x7f1203c0;
  public static final int view_pressure_status = 0x7f1203c1;
  public static final int work_fragment_rl = 0x7f1203c2;
  public static final int work_fragment_rl_baseinfo = 0x7f1203c3;
  public static final int work_fragment_text = 0x7f1203c4;
  public static final int work_fragment_texttitle = 0x7f1203c5;
  /**
   * 0x7f1203c6 is the highest value here, with low 16 bits 0x03c6 = 3×256 + 12×16 + 6 = 966. With
   * 967 fields starting at entry 0, that is the most entries the 0x7f12 block here can hold
   * without repeating a number.
   */
  public static final int work_fragment_view = 0x7f1203c6;

  /**
   * With no instance ever made, the constructor exists only to replace Java's default public
   * constructor, so nothing outside the class can call new R$style().
   */
  private R$style() {}
}
