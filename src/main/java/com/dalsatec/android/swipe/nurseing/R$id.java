/*
 * Holds a flat table of int constants, one per name, used as Android resource IDs of a single
 * kind. The class has no methods and no mutable state, so there is no call order to keep and no
 * null or empty case to handle. Each value is 0x7f090000 plus the field's position in the table,
 * from index 0 for ALT to index 0xb73 for zxingview. That makes every value distinct. Names run in
 * ascending character-code order, so a digit sorts before an uppercase letter, which sorts before
 * '_', which sorts before a lowercase letter, and numbers inside names compare as text, not as
 * numbers.
 */
package com.dalsatec.android.swipe.nurseing;

/**
 * Each field is static final with a constant initializer, so the Java compiler copies the literal
 * number into every class that reads it. A value changed here does not reach such a class until
 * that class is compiled again. The class is final, so it cannot be subclassed, and the fields are
 * reached only through the class name, as in R$id.adapter_alarm.
 */
public final class R$id {
  /**
   * Names starting with an uppercase letter come first because 'A' to 'Z' (0x41 to 0x5A) sort
   * below every lowercase letter. ALT therefore takes index 0 and the base value 0x7f090000
   * itself.
   */
  public static final int ALT = 0x7f090000;

  /**
   * The top byte 0x7f is below 0x80, so every value in this table is a positive int. None can
   * equal 0 or View.NO_ID (-1), and code can use either of those as a "no ID" marker without
   * clashing with a real entry here.
   */
  public static final int BOTTOM_END = 0x7f090001;

  /**
   * The top byte 0x7f is the one Android gives to resources of the app's own package. The
   * platform's android.R IDs start with 0x01, so values here cannot coincide with them.
   */
  public static final int BOTTOM_START = 0x7f090002;

  /**
   * BOTTOM_START sorts ahead of this name because at the second character 'O' (0x4F) is below 'a'
   * (0x61). The comparison is by raw character code and not case-insensitive, which is why
   * mixed-case names do not follow dictionary order.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090003;

  /**
   * The four BaseQuickAdapter_* names differ only after their common prefix, so "da", "dr", "s"
   * and "v" decide their order: databinding at 0x03, dragging at 0x04, swiping at 0x05 and
   * viewholder at 0x06.
   */
  public static final int BaseQuickAdapter_dragging_support = 0x7f090004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

  /**
   * CTRL comes after all four BaseQuickAdapter_* names only because 'C' follows 'B'. Its value
   * 0x7f090007 means seven names sort ahead of it.
   */
  public static final int CTRL = 0x7f090007;

  public static final int FUNCTION = 0x7f090008;

  public static final int META = 0x7f090009;

  public static final int NO_DEBUG = 0x7f09000a;

  public static final int SHIFT = 0x7f09000b;

  public static final int SHOW_ALL = 0x7f09000c;

  public static final int SHOW_PATH = 0x7f09000d;

  public static final int SHOW_PROGRESS = 0x7f09000e;

  public static final int SYM = 0x7f09000f;

  public static final int TOP_END = 0x7f090010;

  public static final int TOP_START = 0x7f090011;

  /**
   * This is the first lowercase-led name. Its index is 0x12 (18), so the eighteen uppercase names
   * from ALT to TOP_START hold indices 0 through 17.
   */
  public static final int a_back_img_out = 0x7f090012;

  /**
   * abnormal30_none and abnormal30_show come before abnormal_none because the digit '3' (0x33)
   * sorts below '_' (0x5F). This digit-before-underscore rule recurs throughout the table.
   */
  public static final int abnormal30_none = 0x7f090013;

  public static final int abnormal30_show = 0x7f090014;

  public static final int abnormal_none = 0x7f090015;

  /**
   * accelerate (0x16) comes after abnormal_none (0x15) because "ab" sorts below "ac". Only the
   * first differing character ever decides the order of two names.
   */
  public static final int accelerate = 0x7f090016;

  public static final int accessibility_action_clickable_span = 0x7f090017;

  /**
   * The 32 names accessibility_custom_action_0 to _31 are ordered as text, not as numbers. _0 is
   * 0x18 and _1 is 0x19, then _10 to _19 fill 0x1a to 0x23, and only then does _2 appear at 0x24.
   * The ID for action n cannot be computed as 0x7f090018 + n: for n = 2 that sum is 0x7f09001a,
   * which is the value of _10.
   */
  public static final int accessibility_custom_action_0 = 0x7f090018;

  public static final int accessibility_custom_action_1 = 0x7f090019;

  public static final int accessibility_custom_action_10 = 0x7f09001a;

  public static final int accessibility_custom_action_11 = 0x7f09001b;

  public static final int accessibility_custom_action_12 = 0x7f09001c;

  public static final int accessibility_custom_action_13 = 0x7f09001d;

  public static final int accessibility_custom_action_14 = 0x7f09001e;

  public static final int accessibility_custom_action_15 = 0x7f09001f;

  public static final int accessibility_custom_action_16 = 0x7f090020;

  public static final int accessibility_custom_action_17 = 0x7f090021;

  public static final int accessibility_custom_action_18 = 0x7f090022;

  public static final int accessibility_custom_action_19 = 0x7f090023;

  /**
   * _2 at 0x24 is followed by _20 to _29 at 0x25 to 0x2e. _3 at 0x2f is followed only by _30 and
   * _31, because no other names in this family start with "3". After that, _4 to _9 run
   * contiguously from 0x32 to 0x37.
   */
  public static final int accessibility_custom_action_2 = 0x7f090024;

  public static final int accessibility_custom_action_20 = 0x7f090025;

  public static final int accessibility_custom_action_21 = 0x7f090026;

  public static final int accessibility_custom_action_22 = 0x7f090027;

  public static final int accessibility_custom_action_23 = 0x7f090028;

  public static final int accessibility_custom_action_24 = 0x7f090029;

  public static final int accessibility_custom_action_25 = 0x7f09002a;

  public static final int accessibility_custom_action_26 = 0x7f09002b;

  public static final int accessibility_custom_action_27 = 0x7f09002c;

  public static final int accessibility_custom_action_28 = 0x7f09002d;

  public static final int accessibility_custom_action_29 = 0x7f09002e;

  public static final int accessibility_custom_action_3 = 0x7f09002f;

  public static final int accessibility_custom_action_30 = 0x7f090030;

  public static final int accessibility_custom_action_31 = 0x7f090031;

  public static final int accessibility_custom_action_4 = 0x7f090032;

  public static final int accessibility_custom_action_5 = 0x7f090033;

  public static final int accessibility_custom_action_6 = 0x7f090034;

  public static final int accessibility_custom_action_7 = 0x7f090035;

  public static final int accessibility_custom_action_8 = 0x7f090036;

  public static final int accessibility_custom_action_9 = 0x7f090037;

  /**
   * action0 comes before action_bar because '0' (0x30) sorts below '_'. The action_* run ends at
   * action_text (0x49), before actionbarLayoutId (0x4a), because '_' (0x5F) sorts below 'b'
   * (0x62).
   */
  public static final int action0 = 0x7f090038;

  public static final int action_bar = 0x7f090039;

  public static final int action_bar_activity_content = 0x7f09003a;

  public static final int action_bar_container = 0x7f09003b;

  public static final int action_bar_root = 0x7f09003c;

  public static final int action_bar_spinner = 0x7f09003d;

  public static final int action_bar_subtitle = 0x7f09003e;

  public static final int action_bar_title = 0x7f09003f;

  public static final int action_container = 0x7f090040;

  public static final int action_context_bar = 0x7f090041;

  public static final int action_divider = 0x7f090042;

  public static final int action_image = 0x7f090043;

  public static final int action_menu_divider = 0x7f090044;

  public static final int action_menu_presenter = 0x7f090045;

  public static final int action_mode_bar = 0x7f090046;

  public static final int action_mode_bar_stub = 0x7f090047;

  public static final int action_mode_close_button = 0x7f090048;

  public static final int action_text = 0x7f090049;

  public static final int actionbarLayoutId = 0x7f09004a;

  /**
   * actions (0x4b) comes after actionbarLayoutId because "actionb" sorts below "actions". Then
   * activity_chooser_view_content follows, because "acti" followed by 'o' is below "acti" followed
   * by 'v'.
   */
  public static final int actions = 0x7f09004b;

  public static final int activity_chooser_view_content = 0x7f09004c;

  public static final int activity_title = 0x7f09004d;

  /**
   * Value 0x7f09004e means index 0x4e = 78, so exactly 78 names sort ahead of adapter_alarm. If a
   * name that sorts earlier were added and the values reassigned in the same pattern, this value
   * and every later one would move up by one. A copy of one of these numbers kept outside the code
   * is only valid for the table it was read from.
   */
  public static final int adapter_alarm = 0x7f09004e;

  public static final int adapter_bed = 0x7f09004f;

  /**
   * adapter_bed sorts ahead of adapter_bed_buildNo, adapter_bed_image and adapter_bed_number
   * because a name that is a strict prefix of another always comes first. Here that gives 0x4f,
   * then 0x50 to 0x52.
   */
  public static final int adapter_bed_buildNo = 0x7f090050;

  public static final int adapter_bed_image = 0x7f090051;

  public static final int adapter_bed_number = 0x7f090052;

  public static final int adapter_case_delete = 0x7f090053;

  public static final int adapter_case_message = 0x7f090054;

  public static final int adapter_case_opdate = 0x7f090055;

  public static final int adapter_change = 0x7f090056;

  public static final int adapter_change_image = 0x7f090057;

  public static final int adapter_change_name = 0x7f090058;

  public static final int adapter_change_time = 0x7f090059;

  public static final int adapter_date = 0x7f09005a;

  public static final int adapter_detail = 0x7f09005b;

  public static final int adapter_event_name = 0x7f09005c;

  public static final int adapter_event_time = 0x7f09005d;

  public static final int adapter_event_type = 0x7f09005e;

  /**
   * adapter_i1 to adapter_i3 use single-digit suffixes, so text order and numeric order agree
   * here. Each step of the suffix adds exactly one to the value, from 0x5f to 0x61.
   */
  public static final int adapter_i1 = 0x7f09005f;

  public static final int adapter_i2 = 0x7f090060;

  public static final int adapter_i3 = 0x7f090061;

  public static final int adapter_inspection_am_desc = 0x7f090062;

  public static final int adapter_inspection_desc = 0x7f090063;

  public static final int adapter_inspection_pm_desc = 0x7f090064;

  /**
   * adapter_inspectionold comes after adapter_inspection_pm_desc because '_' (0x5F) sorts below
   * 'o' (0x6F). The three adapter_inspection_* names therefore keep together ahead of it.
   */
  public static final int adapter_inspectionold = 0x7f090065;

  public static final int adapter_leave_cancel = 0x7f090066;

  public static final int adapter_leave_delete = 0x7f090067;

  public static final int adapter_leave_detail = 0x7f090068;

  public static final int adapter_leave_opdate = 0x7f090069;

  public static final int adapter_medicine = 0x7f09006a;

  public static final int adapter_message = 0x7f09006b;

  public static final int adapter_message_content = 0x7f09006c;

  public static final int adapter_message_has = 0x7f09006d;

  public static final int adapter_message_image = 0x7f09006e;

  public static final int adapter_message_time = 0x7f09006f;

  public static final int adapter_message_title = 0x7f090070;

  public static final int adapter_name = 0x7f090071;

  public static final int adapter_org = 0x7f090072;

  public static final int adapter_photo = 0x7f090073;

  public static final int adapter_physical_chart = 0x7f090074;

  public static final int adapter_physical_delete = 0x7f090075;

  public static final int adapter_physical_write = 0x7f090076;

  public static final int adapter_play = 0x7f090077;

  public static final int adapter_ssy = 0x7f090078;

  /**
   * adapter_t1 to adapter_t7 are single-digit too, so adapter_tN equals 0x7f090078 + N. For
   * example adapter_t1 is 0x79 and adapter_t7 is 0x7f.
   */
  public static final int adapter_t1 = 0x7f090079;

  public static final int adapter_t2 = 0x7f09007a;

  public static final int adapter_t3 = 0x7f09007b;

  public static final int adapter_t4 = 0x7f09007c;

  public static final int adapter_t5 = 0x7f09007d;

  public static final int adapter_t6 = 0x7f09007e;

  public static final int adapter_t7 = 0x7f09007f;

  public static final int adapter_title = 0x7f090080;

  public static final int adapter_tw = 0x7f090081;

  /**
   * adapter_unhealth comes before adapter_unhealth_caozuo and its siblings as their prefix. The
   * same rule places add before adding_peo and addr before addr_arrow.
   */
  public static final int adapter_unhealth = 0x7f090082;

  public static final int adapter_unhealth_caozuo = 0x7f090083;

  public static final int adapter_unhealth_class = 0x7f090084;

  public static final int adapter_unhealth_fankui = 0x7f090085;

  public static final int adapter_unhealth_name = 0x7f090086;

  public static final int adapter_unhealth_time = 0x7f090087;

  public static final int adapter_unhealth_watch_status = 0x7f090088;

  public static final int adapter_unhealth_yichang = 0x7f090089;

  public static final int add = 0x7f09008a;

  public static final int adding_peo = 0x7f09008b;

  public static final int adding_play = 0x7f09008c;

  public static final int addr = 0x7f09008d;

  public static final int addr_arrow = 0x7f09008e;

  public static final int addr_content = 0x7f09008f;

  public static final int addr_input_part = 0x7f090090;

  public static final int addr_star = 0x7f090091;

  public static final int addr_title = 0x7f090092;

  /**
   * addrcontent (0x93) follows every addr_* name because '_' (0x5F) is below 'c' (0x63). Names
   * that differ only by an underscore are distinct Java identifiers and get distinct values.
   */
  public static final int addrcontent = 0x7f090093;

  public static final int after_service = 0x7f090094;

  public static final int after_service_status = 0x7f090095;

  /**
   * alarm_details_image (0x96) comes ahead of the alarm_details_l* names because 'i' sorts below
   * 'l'.
   */
  public static final int alarm_details_image = 0x7f090096;

  /**
   * The alarm_details_l1_1 to l5_1 names carry two single-digit parts, so they order by the first
   * number and then the second. l1_1 is 0x97, l4_2 is 0x9e and l5_1 is 0x9f, and
   * alarm_details_submit follows at 0xa0 because 's' comes after 'l'.
   */
  public static final int alarm_details_l1_1 = 0x7f090097;

  public static final int alarm_details_l1_2 = 0x7f090098;

  public static final int alarm_details_l2_1 = 0x7f090099;

  public static final int alarm_details_l2_2 = 0x7f09009a;

  public static final int alarm_details_l3_1 = 0x7f09009b;

  public static final int alarm_details_l3_2 = 0x7f09009c;

  public static final int alarm_details_l4_1 = 0x7f09009d;

  public static final int alarm_details_l4_2 = 0x7f09009e;

  public static final int alarm_details_l5_1 = 0x7f09009f;

  public static final int alarm_details_submit = 0x7f0900a0;

  public static final int alarm_sw = 0x7f0900a1;

  public static final int alarm_text = 0x7f0900a2;

  public static final int alarm_text_count = 0x7f0900a3;

  /**
   * alertTitle (0xa4) comes right after alarm_text_count because "ala" sorts below "ale".
   * alarm_text sits just before alarm_text_count as its prefix.
   */
  public static final int alertTitle = 0x7f0900a4;

  public static final int aligned = 0x7f0900a5;

  public static final int all = 0x7f0900a6;

  public static final int all_date = 0x7f0900a7;

  public static final int always = 0x7f0900a8;

  public static final int amount = 0x7f0900a9;

  /**
   * Camel-case names sort by their raw characters too. animateToEnd (0xaa) comes before
   * animateToStart (0xab) because 'E' (0x45) is below 'S' (0x53).
   */
  public static final int animateToEnd = 0x7f0900aa;

  public static final int animateToStart = 0x7f0900ab;

  /**
   * answer precedes its extensions, which order as c1, c2, e1, e2, img1, img2, t1, t2 and time.
   * answer_t2 lands ahead of answer_time because '2' (0x32) is below 'i' (0x69).
   */
  public static final int answer = 0x7f0900ac;

  public static final int answer_c1 = 0x7f0900ad;

  public static final int answer_c2 = 0x7f0900ae;

  public static final int answer_e1 = 0x7f0900af;

  public static final int answer_e2 = 0x7f0900b0;

  public static final int answer_img1 = 0x7f0900b1;

  public static final int answer_img2 = 0x7f0900b2;

  public static final int answer_t1 = 0x7f0900b3;

  public static final int answer_t2 = 0x7f0900b4;

  public static final int answer_time = 0x7f0900b5;

  /**
   * The apater_* run follows answer_time because 'p' comes after 'n'. apater_buildNo precedes
   * apater_buildNo1 as its prefix. apater_name, apater_name1 and apater_name2 step through 0xb8,
   * 0xb9 and 0xba.
   */
  public static final int apater_buildNo = 0x7f0900b6;

  public static final int apater_buildNo1 = 0x7f0900b7;

  public static final int apater_name = 0x7f0900b8;

  public static final int apater_name1 = 0x7f0900b9;

  public static final int apater_name2 = 0x7f0900ba;

  public static final int apater_neirong = 0x7f0900bb;

  public static final int apater_no_reply = 0x7f0900bc;

  public static final int apater_old = 0x7f0900bd;

  public static final int apater_reason = 0x7f0900be;

  public static final int apater_reply = 0x7f0900bf;

  public static final int apater_roomNo = 0x7f0900c0;

  public static final int apater_time = 0x7f0900c1;

  public static final int arc = 0x7f0900c2;

  public static final int arrow = 0x7f0900c3;

  /**
   * asConfigured (0xc4) sorts before async (0xc5) because 'C' (0x43) is below 'y' (0x79). An
   * all-lowercase name can land after a camel-case one that would come later in a dictionary.
   */
  public static final int asConfigured = 0x7f0900c4;

  public static final int async = 0x7f0900c5;

  public static final int attention_title = 0x7f0900c6;

  public static final int audio_action = 0x7f0900c7;

  public static final int audio_action_right = 0x7f0900c8;

  public static final int audio_file = 0x7f0900c9;

  public static final int audio_left = 0x7f0900ca;

  public static final int audio_right = 0x7f0900cb;

  public static final int audio_style = 0x7f0900cc;

  public static final int audio_style_right = 0x7f0900cd;

  /**
   * auto comes first, then autoComplete, autoCompleteToEnd and autoCompleteToStart, and then
   * auto_focus. That gives 0xce to 0xd2, because uppercase letters (0x41 to 0x5A) sort below '_'
   * (0x5F).
   */
  public static final int auto = 0x7f0900ce;

  public static final int autoComplete = 0x7f0900cf;

  public static final int autoCompleteToEnd = 0x7f0900d0;

  public static final int autoCompleteToStart = 0x7f0900d1;

  public static final int auto_focus = 0x7f0900d2;

  public static final int avai_date = 0x7f0900d3;

  public static final int back = 0x7f0900d4;

  public static final int back_img_in = 0x7f0900d5;

  public static final int baidu = 0x7f0900d6;

  public static final int banner_body = 0x7f0900d7;

  public static final int banner_content_root = 0x7f0900d8;

  public static final int banner_image = 0x7f0900d9;

  public static final int banner_image_only = 0x7f0900da;

  public static final int banner_root = 0x7f0900db;

  public static final int banner_text_container = 0x7f0900dc;

  public static final int banner_title = 0x7f0900dd;

  public static final int barcode = 0x7f0900de;

  public static final int barcode_image = 0x7f0900df;

  public static final int barrier = 0x7f0900e0;

  public static final int base_alert_content = 0x7f0900e1;

  public static final int base_alert_title = 0x7f0900e2;

  public static final int baseline = 0x7f0900e3;

  /**
   * bcontent1 to bcontent3 sit at 0xe4 to 0xe6, while btitle1 to btitle3 sit far later at 0x12d to
   * 0x12f. Each run is placed by its full name, so one name's value cannot be predicted from a
   * related name without counting everything between them.
   */
  public static final int bcontent1 = 0x7f0900e4;

  public static final int bcontent2 = 0x7f0900e5;

  public static final int bcontent3 = 0x7f0900e6;

  public static final int bd_arrow = 0x7f0900e7;

  public static final int bd_star = 0x7f0900e8;

  public static final int bd_title = 0x7f0900e9;

  /**
   * bed_add_buildNo comes before bed_add_buildNo_c as its prefix. bed_add_device_id sits between
   * the buildNo and roomNo pairs because 'd' falls between 'b' and 'r'. The bed_update_* pairs
   * later repeat this shape at 0x106 to 0x109.
   */
  public static final int bed_add_buildNo = 0x7f0900ea;

  public static final int bed_add_buildNo_c = 0x7f0900eb;

  public static final int bed_add_device_id = 0x7f0900ec;

  public static final int bed_add_roomNo = 0x7f0900ed;

  public static final int bed_add_roomNo_c = 0x7f0900ee;

  public static final int bed_binder_Old = 0x7f0900ef;

  public static final int bed_binder_group = 0x7f0900f0;

  public static final int bed_binder_r1 = 0x7f0900f1;

  public static final int bed_binder_r2 = 0x7f0900f2;

  /**
   * bed_details1 (0xf3) precedes bed_details_add (0xf4) because the digit '1' sorts below '_'. The
   * same rule orders bed_details_name, name1 and name2 at 0xfc to 0xfe, and bed_details_type,
   * type1 and type2 at 0x101 to 0x103.
   */
  public static final int bed_details1 = 0x7f0900f3;

  public static final int bed_details_add = 0x7f0900f4;

  public static final int bed_details_apartment_id = 0x7f0900f5;

  public static final int bed_details_bed_mode = 0x7f0900f6;

  public static final int bed_details_center = 0x7f0900f7;

  public static final int bed_details_chuang = 0x7f0900f8;

  public static final int bed_details_device_id = 0x7f0900f9;

  public static final int bed_details_equipment = 0x7f0900fa;

  public static final int bed_details_fangjian = 0x7f0900fb;

  public static final int bed_details_name = 0x7f0900fc;

  public static final int bed_details_name1 = 0x7f0900fd;

  public static final int bed_details_name2 = 0x7f0900fe;

  public static final int bed_details_shiyongce = 0x7f0900ff;

  public static final int bed_details_status = 0x7f090100;

  public static final int bed_details_type = 0x7f090101;

  public static final int bed_details_type1 = 0x7f090102;

  public static final int bed_details_type2 = 0x7f090103;

  public static final int bed_details_update = 0x7f090104;

  public static final int bed_net = 0x7f090105;

  public static final int bed_update_buildNo = 0x7f090106;

  public static final int bed_update_buildNo_c = 0x7f090107;

  public static final int bed_update_roomNo = 0x7f090108;

  public static final int bed_update_roomNo_c = 0x7f090109;

  public static final int before_service = 0x7f09010a;

  public static final int before_service_status = 0x7f09010b;

  public static final int beginOnFirstDraw = 0x7f09010c;

  public static final int beginning = 0x7f09010d;

  public static final int bg = 0x7f09010e;

  public static final int birthday_input_part = 0x7f09010f;

  public static final int biv1 = 0x7f090110;

  public static final int biv2 = 0x7f090111;

  public static final int biv3 = 0x7f090112;

  public static final int block_icon = 0x7f090113;

  public static final int blocking = 0x7f090114;

  public static final int blood1 = 0x7f090115;

  public static final int blood2 = 0x7f090116;

  public static final int bold = 0x7f090117;

  public static final int both_month_week_view = 0x7f090118;

  /**
   * bottom (0x119) is followed by bottomBt and bottomLine before any bottom_* name, because 'B'
   * and 'L' are below '_'. The first bottom_* name, bottom_label, is therefore three values after
   * bottom, not one.
   */
  public static final int bottom = 0x7f090119;

  public static final int bottomBt = 0x7f09011a;

  public static final int bottomLine = 0x7f09011b;

  public static final int bottom_label = 0x7f09011c;

  public static final int bottom_legend = 0x7f09011d;

  public static final int bottom_line = 0x7f09011e;

  public static final int bottom_part = 0x7f09011f;

  public static final int bounce = 0x7f090120;

  /**
   * The bt_* names run contiguously from 0x121 to 0x12c. bt_submit precedes bt_submitdata as its
   * prefix, and bt_up ends the run because 'u' is the highest first letter after the prefix.
   */
  public static final int bt_afterservice = 0x7f090121;

  public static final int bt_connect = 0x7f090122;

  public static final int bt_connectdevice = 0x7f090123;

  public static final int bt_handle = 0x7f090124;

  public static final int bt_measure = 0x7f090125;

  public static final int bt_more_measure = 0x7f090126;

  public static final int bt_next = 0x7f090127;

  public static final int bt_part = 0x7f090128;

  public static final int bt_service = 0x7f090129;

  public static final int bt_submit = 0x7f09012a;

  public static final int bt_submitdata = 0x7f09012b;

  public static final int bt_up = 0x7f09012c;

  public static final int btitle1 = 0x7f09012d;

  public static final int btitle2 = 0x7f09012e;

  public static final int btitle3 = 0x7f09012f;

  /**
   * btnCancel, btnCheck, btnOk and btnSubmit (0x130 to 0x133) all come before btn_activity_delete
   * because their capital letters sort below '_'. btnCancel and btn_cancel (0x139) are different
   * constants six values apart, and using one where the other is meant still compiles.
   */
  public static final int btnCancel = 0x7f090130;

  public static final int btnCheck = 0x7f090131;

  public static final int btnOk = 0x7f090132;

  public static final int btnSubmit = 0x7f090133;

  public static final int btn_activity_delete = 0x7f090134;

  public static final int btn_activity_modify = 0x7f090135;

  public static final int btn_activity_save = 0x7f090136;

  public static final int btn_all = 0x7f090137;

  public static final int btn_bedlinknew_confirm = 0x7f090138;

  public static final int btn_cancel = 0x7f090139;

  public static final int btn_commit = 0x7f09013a;

  public static final int btn_confirm = 0x7f09013b;

  /**
   * btn_dialog_cancel (0x13c) and btn_dialog_confirm (0x13d) sort right after btn_confirm because
   * "btn_c" is below "btn_d". Their values come from the names alone, not from any link to
   * btn_cancel or btn_confirm.
   */
  public static final int btn_dialog_cancel = 0x7f09013c;

  public static final int btn_dialog_confirm = 0x7f09013d;

  public static final int btn_enjoy = 0x7f09013e;

  public static final int btn_equipment_submit = 0x7f09013f;

  public static final int btn_evaluate = 0x7f090140;

  public static final int btn_giveup = 0x7f090141;

  public static final int btn_input_deviceid = 0x7f090142;

  public static final int btn_leave = 0x7f090143;

  public static final int btn_link = 0x7f090144;

  public static final int btn_newreport = 0x7f090145;

  public static final int btn_reporting = 0x7f090146;

  public static final int btn_single = 0x7f090147;

  public static final int btn_unhealth_answer = 0x7f090148;

  public static final int btn_worktest_report = 0x7f090149;

  public static final int btn_writedevice_confirm = 0x7f09014a;

  public static final int bts = 0x7f09014b;

  public static final int build_tag_name = 0x7f09014c;

  public static final int buttonPanel = 0x7f09014d;

  public static final int bx_type = 0x7f09014e;

  public static final int c1 = 0x7f09014f;

  public static final int c1_1 = 0x7f090150;

  public static final int cache_measures = 0x7f090151;

  public static final int calendarLayout = 0x7f090152;

  public static final int calendarView = 0x7f090153;

  public static final int cameraView = 0x7f090154;

  /**
   * cancal (0x155) and cancel (0x156) differ by one letter and sit next to each other only because
   * 'a' sorts below 'e'. They are separate IDs, so one can be used where the other is meant
   * without any compile error.
   */
  public static final int cancal = 0x7f090155;

  public static final int cancel = 0x7f090156;

  public static final int cancel_action = 0x7f090157;

  public static final int cancel_button = 0x7f090158;

  public static final int capture_layout = 0x7f090159;

  public static final int card1 = 0x7f09015a;

  public static final int card2 = 0x7f09015b;

  public static final int card3 = 0x7f09015c;

  public static final int card_id = 0x7f09015d;

  public static final int care_none = 0x7f09015e;

  public static final int cb = 0x7f09015f;

  /**
   * cbDisplayPassword, cbDisplayPassword1 and cbDisplayPassword2 (0x160 to 0x162) come before
   * every cb_* name because 'D' sorts below '_'. Within the three, the bare name leads as the
   * prefix of the other two.
   */
  public static final int cbDisplayPassword = 0x7f090160;

  public static final int cbDisplayPassword1 = 0x7f090161;

  public static final int cbDisplayPassword2 = 0x7f090162;

  public static final int cb_link = 0x7f090163;

  public static final int cb_org = 0x7f090164;

  public static final int cb_original = 0x7f090165;

  public static final int cb_sameroompeople = 0x7f090166;

  public static final int cb_select = 0x7f090167;

  public static final int ccv = 0x7f090168;

  /**
   * The ccv_* names run alphabetically from ccv_daily_report (0x169) to ccv_yw (0x16e). center
   * (0x16f) follows because "cc" sorts below "ce".
   */
  public static final int ccv_daily_report = 0x7f090169;

  public static final int ccv_health_change_group = 0x7f09016a;

  public static final int ccv_sleep_time = 0x7f09016b;

  public static final int ccv_sleep_trend = 0x7f09016c;

  public static final int ccv_user_age = 0x7f09016d;

  public static final int ccv_yw = 0x7f09016e;

  public static final int center = 0x7f09016f;

  public static final int center_horizontal = 0x7f090170;

  public static final int center_photo = 0x7f090171;

  public static final int center_vertical = 0x7f090172;

  public static final int chain = 0x7f090173;

  public static final int chains = 0x7f090174;

  /**
   * change_add_addolder (0x175) comes before change_add_b1 and change_add_b2 because 'a' sorts
   * below 'b'. The date, e1 and ed* names follow in the same letter order.
   */
  public static final int change_add_addolder = 0x7f090175;

  public static final int change_add_b1 = 0x7f090176;

  public static final int change_add_b2 = 0x7f090177;

  public static final int change_add_date = 0x7f090178;

  public static final int change_add_e1 = 0x7f090179;

  /**
   * The 19 names change_add_ed1 to change_add_ed19 are in text order. ed1 is 0x17a, ed10 to ed19
   * fill 0x17b to 0x184, and ed2 to ed9 come after them at 0x185 to 0x18c. Computing an ID as
   * change_add_ed1 + (n - 1) fails for every n above 1: for n = 2 it yields 0x17b, which is the
   * value of ed10.
   */
  public static final int change_add_ed1 = 0x7f09017a;

  public static final int change_add_ed10 = 0x7f09017b;

  public static final int change_add_ed11 = 0x7f09017c;

  public static final int change_add_ed12 = 0x7f09017d;

  public static final int change_add_ed13 = 0x7f09017e;

  public static final int change_add_ed14 = 0x7f09017f;

  public static final int change_add_ed15 = 0x7f090180;

  public static final int change_add_ed16 = 0x7f090181;

  public static final int change_add_ed17 = 0x7f090182;

  public static final int change_add_ed18 = 0x7f090183;

  public static final int change_add_ed19 = 0x7f090184;

  public static final int change_add_ed2 = 0x7f090185;

  public static final int change_add_ed3 = 0x7f090186;

  public static final int change_add_ed4 = 0x7f090187;

  public static final int change_add_ed5 = 0x7f090188;

  public static final int change_add_ed6 = 0x7f090189;

  public static final int change_add_ed7 = 0x7f09018a;

  public static final int change_add_ed8 = 0x7f09018b;

  public static final int change_add_ed9 = 0x7f09018c;

  /**
   * change_add_older (0x18d) comes after change_add_ed9 because 'o' follows 'e'. The
   * change_add_select_* names and change_add_t1 to t5 then continue the run up to 0x196.
   */
  public static final int change_add_older = 0x7f09018d;

  public static final int change_add_select_a = 0x7f09018e;

  public static final int change_add_select_buildNo = 0x7f09018f;

  public static final int change_add_select_d = 0x7f090190;

  public static final int change_add_select_name = 0x7f090191;

  public static final int change_add_t1 = 0x7f090192;

  public static final int change_add_t2 = 0x7f090193;

  public static final int change_add_t3 = 0x7f090194;

  public static final int change_add_t4 = 0x7f090195;

  public static final int change_add_t5 = 0x7f090196;

  public static final int change_attention_title = 0x7f090197;

  /**
   * change_c1 (0x198) is followed directly by change_c3 (0x199) and change_c4 (0x19a), so
   * consecutive values do not imply consecutive suffix numbers.
   */
  public static final int change_c1 = 0x7f090198;

  public static final int change_c3 = 0x7f090199;

  public static final int change_c4 = 0x7f09019a;

  /**
   * change_details_c1 comes before change_details_c1_t1 to t8 as their prefix. Those suffixes are
   * single digits, so c1_tN equals 0x7f09019b + N for N from 1 to 8; for example t8 is 0x1a3.
   */
  public static final int change_details_c1 = 0x7f09019b;

  public static final int change_details_c1_t1 = 0x7f09019c;

  public static final int change_details_c1_t2 = 0x7f09019d;

  public static final int change_details_c1_t3 = 0x7f09019e;

  public static final int change_details_c1_t4 = 0x7f09019f;

  public static final int change_details_c1_t5 = 0x7f0901a0;

  public static final int change_details_c1_t6 = 0x7f0901a1;

  public static final int change_details_c1_t7 = 0x7f0901a2;

  public static final int change_details_c1_t8 = 0x7f0901a3;

  public static final int change_details_c2 = 0x7f0901a4;

  public static final int change_details_c2_t1 = 0x7f0901a5;

  public static final int change_details_c2_t2 = 0x7f0901a6;

  public static final int change_details_c2_t3 = 0x7f0901a7;

  public static final int change_details_c2_t4 = 0x7f0901a8;

  public static final int change_details_c2_t5 = 0x7f0901a9;

  public static final int change_details_c2_t6 = 0x7f0901aa;

  /**
   * Under change_details_c3 the suffixes t1 to t16 include two-digit numbers, so text order
   * applies. t1 is 0x1ac, t10 to t16 take 0x1ad to 0x1b3, and t2 to t9 follow at 0x1b4 to 0x1bb.
   * Unlike the c1 group, c3_tN is not 0x7f0901ab + N: for N = 2 that sum gives 0x1ad, which is
   * c3_t10.
   */
  public static final int change_details_c3 = 0x7f0901ab;

  public static final int change_details_c3_t1 = 0x7f0901ac;

  public static final int change_details_c3_t10 = 0x7f0901ad;

  public static final int change_details_c3_t11 = 0x7f0901ae;

  public static final int change_details_c3_t12 = 0x7f0901af;

  public static final int change_details_c3_t13 = 0x7f0901b0;

  public static final int change_details_c3_t14 = 0x7f0901b1;

  public static final int change_details_c3_t15 = 0x7f0901b2;

  public static final int change_details_c3_t16 = 0x7f0901b3;

  public static final int change_details_c3_t2 = 0x7f0901b4;

  public static final int change_details_c3_t3 = 0x7f0901b5;

  public static final int change_details_c3_t4 = 0x7f0901b6;

  public static final int change_details_c3_t5 = 0x7f0901b7;

  public static final int change_details_c3_t6 = 0x7f0901b8;

  public static final int change_details_c3_t7 = 0x7f0901b9;

  public static final int change_details_c3_t8 = 0x7f0901ba;

  public static final int change_details_c3_t9 = 0x7f0901bb;

  /**
   * The c4 to c7 groups each hold one t1 name directly after their parent, each two values apart.
   * change_details_c8 at 0x1c4 has no extension, so the change_details_* run ends there.
   */
  public static final int change_details_c4 = 0x7f0901bc;

  public static final int change_details_c4_t1 = 0x7f0901bd;

  public static final int change_details_c5 = 0x7f0901be;

  public static final int change_details_c5_t1 = 0x7f0901bf;

  public static final int change_details_c6 = 0x7f0901c0;

  public static final int change_details_c6_t1 = 0x7f0901c1;

  public static final int change_details_c7 = 0x7f0901c2;

  public static final int change_details_c7_t1 = 0x7f0901c3;

  public static final int change_details_c8 = 0x7f0901c4;

  public static final int change_dog = 0x7f0901c5;

  public static final int change_dog_name = 0x7f0901c6;

  public static final int change_old_d = 0x7f0901c7;

  public static final int change_peo = 0x7f0901c8;

  public static final int change_peo_one_dog = 0x7f0901c9;

  public static final int change_title = 0x7f0901ca;

  /**
   * check, checkbox and checked (0x1cb to 0x1cd) show plain prefix-first order: check is a prefix
   * of both, and 'b' sorts below 'e'.
   */
  public static final int check = 0x7f0901cb;

  public static final int checkbox = 0x7f0901cc;

  public static final int checked = 0x7f0901cd;

  /**
   * chip, chip1, chip2, chip3 and chip_group run from 0x1ce to 0x1d2. Digits sort before '_', so
   * chip_group comes last.
   */
  public static final int chip = 0x7f0901ce;

  public static final int chip1 = 0x7f0901cf;

  public static final int chip2 = 0x7f0901d0;

  public static final int chip3 = 0x7f0901d1;

  public static final int chip_group = 0x7f0901d2;

  public static final int chronometer = 0x7f0901d3;

  public static final int ci_portal = 0x7f0901d4;

  public static final int circle = 0x7f0901d5;

  public static final int circle_center = 0x7f0901d6;

  public static final int civ = 0x7f0901d7;

  /**
   * The cl_* names span 0x1d8 to 0x232 and, apart from their prefix, use only lowercase letters,
   * digits and underscores. Their order therefore reads almost like a dictionary.
   */
  public static final int cl_about = 0x7f0901d8;

  public static final int cl_account_manage = 0x7f0901d9;

  public static final int cl_adapter_case = 0x7f0901da;

  public static final int cl_add_file = 0x7f0901db;

  public static final int cl_address = 0x7f0901dc;

  public static final int cl_alone = 0x7f0901dd;

  public static final int cl_alone_type = 0x7f0901de;

  public static final int cl_birthday = 0x7f0901df;

  public static final int cl_bottom = 0x7f0901e0;

  public static final int cl_buildroomno_select = 0x7f0901e1;

  public static final int cl_buttons = 0x7f0901e2;

  public static final int cl_contact = 0x7f0901e3;

  public static final int cl_count = 0x7f0901e4;

  public static final int cl_count_part = 0x7f0901e5;

  public static final int cl_customer_service = 0x7f0901e6;

  public static final int cl_dai_tip = 0x7f0901e7;

  public static final int cl_deleteuser = 0x7f0901e8;

  public static final int cl_event_desc = 0x7f0901e9;

  public static final int cl_event_method = 0x7f0901ea;

  public static final int cl_event_result = 0x7f0901eb;

  public static final int cl_event_type = 0x7f0901ec;

  public static final int cl_file = 0x7f0901ed;

  public static final int cl_file_info = 0x7f0901ee;

  public static final int cl_file_info_right = 0x7f0901ef;

  public static final int cl_gender = 0x7f0901f0;

  /**
   * The ten cl_healthexamination_* names take consecutive values from 0x1f1 to 0x1fa.
   * cl_healthexamination_select sits between medicine and systolicpressure because 's' followed by
   * 'e' sorts below 's' followed by 'y'.
   */
  public static final int cl_healthexamination_bloodsugar = 0x7f0901f1;

  public static final int cl_healthexamination_diastolicpressure = 0x7f0901f2;

  public static final int cl_healthexamination_ecg = 0x7f0901f3;

  public static final int cl_healthexamination_heartrate = 0x7f0901f4;

  public static final int cl_healthexamination_inspectionremarks = 0x7f0901f5;

  public static final int cl_healthexamination_medicine = 0x7f0901f6;

  public static final int cl_healthexamination_select = 0x7f0901f7;

  public static final int cl_healthexamination_systolicpressure = 0x7f0901f8;

  public static final int cl_healthexamination_temperature = 0x7f0901f9;

  public static final int cl_healthexamination_time = 0x7f0901fa;

  public static final int cl_healthinspection_detail = 0x7f0901fb;

  public static final int cl_height = 0x7f0901fc;

  public static final int cl_help = 0x7f0901fd;

  public static final int cl_in_date = 0x7f0901fe;

  public static final int cl_input = 0x7f0901ff;

  public static final int cl_input_case_desc = 0x7f090200;

  public static final int cl_input_part = 0x7f090201;

  public static final int cl_inspection_add_desc = 0x7f090202;

  public static final int cl_inspection_add_time = 0x7f090203;

  public static final int cl_inspection_same_room_people = 0x7f090204;

  public static final int cl_inspection_setting = 0x7f090205;

  public static final int cl_invate = 0x7f090206;

  public static final int cl_labels = 0x7f090207;

  public static final int cl_leave_accompany = 0x7f090208;

  public static final int cl_leave_buildNo = 0x7f090209;

  public static final int cl_leave_desc = 0x7f09020a;

  public static final int cl_leave_endtime = 0x7f09020b;

  public static final int cl_leave_other_accompany = 0x7f09020c;

  public static final int cl_leave_other_situation = 0x7f09020d;

  public static final int cl_leave_pep = 0x7f09020e;

  public static final int cl_leave_situation = 0x7f09020f;

  public static final int cl_leave_starttime = 0x7f090210;

  public static final int cl_map = 0x7f090211;

  public static final int cl_medicalrecord_accompany = 0x7f090212;

  public static final int cl_medicalrecord_desc = 0x7f090213;

  public static final int cl_medicalrecord_doctor = 0x7f090214;

  public static final int cl_medicalrecord_hospital = 0x7f090215;

  public static final int cl_name = 0x7f090216;

  public static final int cl_offline_selector = 0x7f090217;

  public static final int cl_often_labels = 0x7f090218;

  public static final int cl_oldpeople_select = 0x7f090219;

  public static final int cl_org_change = 0x7f09021a;

  public static final int cl_part1 = 0x7f09021b;

  public static final int cl_peopleinfo = 0x7f09021c;

  public static final int cl_personinfo = 0x7f09021d;

  public static final int cl_phone = 0x7f09021e;

  public static final int cl_privacy = 0x7f09021f;

  public static final int cl_remind_tip = 0x7f090220;

  public static final int cl_resetpassword = 0x7f090221;

  public static final int cl_search_title = 0x7f090222;

  public static final int cl_select_time = 0x7f090223;

  public static final int cl_selfcaretype = 0x7f090224;

  public static final int cl_send = 0x7f090225;

  public static final int cl_settigng_part = 0x7f090226;

  public static final int cl_setting = 0x7f090227;

  public static final int cl_take = 0x7f090228;

  public static final int cl_top_part = 0x7f090229;

  public static final int cl_tw = 0x7f09022a;

  public static final int cl_update_tip = 0x7f09022b;

  public static final int cl_useragreement = 0x7f09022c;

  public static final int cl_vip_type = 0x7f09022d;

  public static final int cl_weight = 0x7f09022e;

  public static final int cl_xl = 0x7f09022f;

  public static final int cl_xt = 0x7f090230;

  public static final int cl_xy1 = 0x7f090231;

  public static final int cl_xy2 = 0x7f090232;

  /**
   * clear (0x233) follows cl_xy2 (0x232) instead of sitting near the start of the cl run. The
   * underscore in every cl_* name is 0x5F, below 'e' (0x65), so the whole cl_* block sorts ahead
   * of clear.
   */
  public static final int clear = 0x7f090233;

  public static final int clear_text = 0x7f090234;

  public static final int click = 0x7f090235;

  public static final int clip_horizontal = 0x7f090236;

  public static final int clip_vertical = 0x7f090237;

  public static final int clockwise = 0x7f090238;

  public static final int close = 0x7f090239;

  public static final int collapseActionView = 0x7f09023a;

  /**
   * come_1 to come_5 have single-digit suffixes, so come_N equals 0x7f09023a + N for N from 1 to
   * 5.
   */
  public static final int come_1 = 0x7f09023b;

  public static final int come_2 = 0x7f09023c;

  public static final int come_3 = 0x7f09023d;

  public static final int come_4 = 0x7f09023e;

  public static final int come_5 = 0x7f09023f;

  public static final int compatible = 0x7f090240;

  public static final int confirm_button = 0x7f090241;

  public static final int console_line_bottom = 0x7f090242;

  public static final int container = 0x7f090243;

  /**
   * content (0x244) is followed by content1, content2, contentPanel, content_container and
   * content_part. Digits (0x30 to 0x39) sort below uppercase letters, which sort below '_'.
   */
  public static final int content = 0x7f090244;

  public static final int content1 = 0x7f090245;

  public static final int content2 = 0x7f090246;

  public static final int contentPanel = 0x7f090247;

  public static final int content_container = 0x7f090248;

  public static final int content_part = 0x7f090249;

  public static final int contiguous = 0x7f09024a;

  public static final int controls_shadow = 0x7f09024b;

  public static final int controls_wrapper = 0x7f09024c;

  public static final int coordinator = 0x7f09024d;

  public static final int cos = 0x7f09024e;

  /**
   * count, countString and count_title follow the same digit, uppercase, underscore ranking.
   * counterclockwise (0x252) comes after count_title because '_' is below 'e'.
   */
  public static final int count = 0x7f09024f;

  public static final int countString = 0x7f090250;

  public static final int count_title = 0x7f090251;

  public static final int counterclockwise = 0x7f090252;

  public static final int custom = 0x7f090253;

  public static final int customPanel = 0x7f090254;

  public static final int custom_progress_icon = 0x7f090255;

  public static final int custom_progressbar = 0x7f090256;

  public static final int cut = 0x7f090257;

  public static final int danwei = 0x7f090258;

  public static final int dataBinding = 0x7f090259;

  public static final int data_tablayout = 0x7f09025a;

  public static final int data_viewpage = 0x7f09025b;

  /**
   * date (0x25c) is followed by date1 to date7, which are single-digit and so equal 0x7f09025c +
   * N. After them come date_content and date_picker_actions, and only then datecontent and
   * datetitle, because '_' sorts below 'c' and 't'.
   */
  public static final int date = 0x7f09025c;

  public static final int date1 = 0x7f09025d;

  public static final int date2 = 0x7f09025e;

  public static final int date3 = 0x7f09025f;

  public static final int date4 = 0x7f090260;

  public static final int date5 = 0x7f090261;

  public static final int date6 = 0x7f090262;

  public static final int date7 = 0x7f090263;

  public static final int date_content = 0x7f090264;

  public static final int date_picker_actions = 0x7f090265;

  public static final int datecontent = 0x7f090266;

  public static final int datetitle = 0x7f090267;

  public static final int day = 0x7f090268;

  public static final int decelerate = 0x7f090269;

  public static final int decelerateAndComplete = 0x7f09026a;

  public static final int decor_content_parent = 0x7f09026b;

  public static final int default_activity_button = 0x7f09026c;

  public static final int default_mode = 0x7f09026d;

  /**
   * del, del_user, delete and the delete_* names show three ranks at once. A prefix comes first,
   * '_' comes before 'e', and delete comes before its own '_' extensions, giving 0x26e, 0x26f,
   * 0x270 and 0x271 onward.
   */
  public static final int del = 0x7f09026e;

  public static final int del_user = 0x7f09026f;

  public static final int delete = 0x7f090270;

  public static final int delete_dog = 0x7f090271;

  public static final int delete_label = 0x7f090272;

  public static final int delete_peo = 0x7f090273;

  public static final int deltaRelative = 0x7f090274;

  public static final int dependency_ordering = 0x7f090275;

  public static final int design_bottom_sheet = 0x7f090276;

  public static final int design_menu_item_action_area = 0x7f090277;

  public static final int design_menu_item_action_area_stub = 0x7f090278;

  public static final int design_menu_item_text = 0x7f090279;

  public static final int design_navigation_view = 0x7f09027a;

  public static final int device_off_text = 0x7f09027b;

  public static final int device_status_tip = 0x7f09027c;

  public static final int deviceoff_text_count = 0x7f09027d;

  public static final int dialog_button = 0x7f09027e;

  public static final int dialog_change_l1 = 0x7f09027f;

  public static final int dialog_change_l2 = 0x7f090280;

  public static final int dialog_sure_btn = 0x7f090281;

  public static final int dialog_tilte = 0x7f090282;

  public static final int dialog_view = 0x7f090283;

  public static final int dimensions = 0x7f090284;

  public static final int direct = 0x7f090285;

  public static final int disableHome = 0x7f090286;

  public static final int disablePostScroll = 0x7f090287;

  public static final int disableScroll = 0x7f090288;

  public static final int disabled = 0x7f090289;

  public static final int disjoint = 0x7f09028a;

  public static final int divider = 0x7f09028b;

  public static final int divider3 = 0x7f09028c;

  public static final int done_count = 0x7f09028d;

  public static final int done_title = 0x7f09028e;

  public static final int download_success_size = 0x7f09028f;

  /**
   * The six drag* names sort by the capital after "drag": Down, End, Left, Right, Start, Up. They
   * take 0x290 to 0x295.
   */
  public static final int dragDown = 0x7f090290;

  public static final int dragEnd = 0x7f090291;

  public static final int dragLeft = 0x7f090292;

  public static final int dragRight = 0x7f090293;

  public static final int dragStart = 0x7f090294;

  public static final int dragUp = 0x7f090295;

  public static final int dropdown_menu = 0x7f090296;

  public static final int dw = 0x7f090297;

  public static final int dw1 = 0x7f090298;

  public static final int dw2 = 0x7f090299;

  public static final int easeIn = 0x7f09029a;

  public static final int easeInOut = 0x7f09029b;

  public static final int easeOut = 0x7f09029c;

  public static final int edit_query = 0x7f09029d;

  public static final int edu_arrow = 0x7f09029e;

  public static final int edu_input_part = 0x7f09029f;

  public static final int edu_star = 0x7f0902a0;

  public static final int edu_title = 0x7f0902a1;

  public static final int elastic = 0x7f0902a2;

  public static final int em_time = 0x7f0902a3;

  public static final int empty_include = 0x7f0902a4;

  /**
   * end (0x2a5) comes before endToStart (0x2a6) and end_padder (0x2a7) for the
   * capital-before-underscore reason. enterAlways follows because "end" sorts below "ent".
   */
  public static final int end = 0x7f0902a5;

  public static final int endToStart = 0x7f0902a6;

  public static final int end_padder = 0x7f0902a7;

  public static final int enterAlways = 0x7f0902a8;

  public static final int enterAlwaysCollapsed = 0x7f0902a9;

  /**
   * The et_* family starts with the bare name et at 0x2aa and ends with et_wy at 0x300, 87 values
   * in all. The prefix plays no part in how the values are assigned; only sort position does.
   */
  public static final int et = 0x7f0902aa;

  public static final int et_activity_name = 0x7f0902ab;

  public static final int et_addnewpeople_height = 0x7f0902ac;

  public static final int et_addnewpeople_name = 0x7f0902ad;

  public static final int et_addnewpeople_phone = 0x7f0902ae;

  public static final int et_addnewpeople_weight = 0x7f0902af;

  public static final int et_addr = 0x7f0902b0;

  public static final int et_address = 0x7f0902b1;

  public static final int et_advice = 0x7f0902b2;

  public static final int et_amount = 0x7f0902b3;

  public static final int et_avai_date = 0x7f0902b4;

  public static final int et_bad_reaction = 0x7f0902b5;

  public static final int et_barcode = 0x7f0902b6;

  public static final int et_bd = 0x7f0902b7;

  public static final int et_bedlinknew_wifiname = 0x7f0902b8;

  public static final int et_bedlinknew_wifipsd = 0x7f0902b9;

  public static final int et_case_desc = 0x7f0902ba;

  public static final int et_clinicalhistory = 0x7f0902bb;

  public static final int et_content = 0x7f0902bc;

  public static final int et_count = 0x7f0902bd;

  public static final int et_daily_activity = 0x7f0902be;

  public static final int et_desc = 0x7f0902bf;

  public static final int et_device_no = 0x7f0902c0;

  public static final int et_dp = 0x7f0902c1;

  public static final int et_edu = 0x7f0902c2;

  public static final int et_event_desc = 0x7f0902c3;

  public static final int et_event_method = 0x7f0902c4;

  public static final int et_event_result = 0x7f0902c5;

  public static final int et_feedback = 0x7f0902c6;

  public static final int et_handle_result = 0x7f0902c7;

  /**
   * The nine et_healthexamination_* names (0x2c8 to 0x2d0) share suffixes with nine of the ten
   * cl_healthexamination_* names. Because the cl run also has _select, the two runs are not a
   * fixed distance apart. bloodsugar differs by 0x2c8 - 0x1f1 = 0xd7, while time differs by 0x2d0
   * - 0x1fa = 0xd6.
   */
  public static final int et_healthexamination_bloodsugar = 0x7f0902c8;

  public static final int et_healthexamination_diastolicpressure = 0x7f0902c9;

  public static final int et_healthexamination_ecg = 0x7f0902ca;

  public static final int et_healthexamination_heartrate = 0x7f0902cb;

  public static final int et_healthexamination_inspectionremarks = 0x7f0902cc;

  public static final int et_healthexamination_medicine = 0x7f0902cd;

  public static final int et_healthexamination_systolicpressure = 0x7f0902ce;

  public static final int et_healthexamination_temperature = 0x7f0902cf;

  public static final int et_healthexamination_time = 0x7f0902d0;

  public static final int et_hr = 0x7f0902d1;

  public static final int et_input_deviceid = 0x7f0902d2;

  public static final int et_inspection_add_desc = 0x7f0902d3;

  public static final int et_inspection_attention_content = 0x7f0902d4;

  /**
   * et_item_handle_0 and et_item_handle_1 (0x2d5, 0x2d6) come before et_item_problem because "h"
   * sorts below "p". Their digit suffixes start at 0, not 1.
   */
  public static final int et_item_handle_0 = 0x7f0902d5;

  public static final int et_item_handle_1 = 0x7f0902d6;

  public static final int et_item_problem = 0x7f0902d7;

  public static final int et_lablename = 0x7f0902d8;

  public static final int et_labletip = 0x7f0902d9;

  public static final int et_leave_desc = 0x7f0902da;

  public static final int et_leave_other_accompany = 0x7f0902db;

  public static final int et_leave_other_situation = 0x7f0902dc;

  public static final int et_marr = 0x7f0902dd;

  public static final int et_meal = 0x7f0902de;

  public static final int et_medicalrecord_accompany = 0x7f0902df;

  public static final int et_medicalrecord_desc = 0x7f0902e0;

  public static final int et_medicalrecord_doctor = 0x7f0902e1;

  public static final int et_medicalrecord_hospital = 0x7f0902e2;

  public static final int et_medicalrecord_time = 0x7f0902e3;

  public static final int et_medicine_amount = 0x7f0902e4;

  public static final int et_medicine_name = 0x7f0902e5;

  public static final int et_medicine_remark = 0x7f0902e6;

  public static final int et_mood = 0x7f0902e7;

  public static final int et_name = 0x7f0902e8;

  /**
   * et_new_password1 and et_new_password2 are adjacent at 0x2e9 and 0x2ea. et_old_password comes
   * two places later, after et_next_date: 'w' sorts below 'x', which puts "new" before "next", and
   * 'n' sorts below 'o'.
   */
  public static final int et_new_password1 = 0x7f0902e9;

  public static final int et_new_password2 = 0x7f0902ea;

  public static final int et_next_date = 0x7f0902eb;

  public static final int et_old_password = 0x7f0902ec;

  public static final int et_other = 0x7f0902ed;

  /**
   * et_password comes before et_password_delete, which comes before et_password_delete1 and
   * et_password_delete2 (0x2ee to 0x2f1). Names with matching suffixes in other blocks, such as
   * login_password_delete, hold unrelated numbers.
   */
  public static final int et_password = 0x7f0902ee;

  public static final int et_password_delete = 0x7f0902ef;

  public static final int et_password_delete1 = 0x7f0902f0;

  public static final int et_password_delete2 = 0x7f0902f1;

  public static final int et_phone = 0x7f0902f2;

  public static final int et_result = 0x7f0902f3;

  public static final int et_search = 0x7f0902f4;

  public static final int et_search_people = 0x7f0902f5;

  public static final int et_sleep = 0x7f0902f6;

  public static final int et_sp = 0x7f0902f7;

  public static final int et_sugar = 0x7f0902f8;

  public static final int et_tasty_other = 0x7f0902f9;

  public static final int et_temp = 0x7f0902fa;

  public static final int et_times = 0x7f0902fb;

  public static final int et_user_condition = 0x7f0902fc;

  public static final int et_user_result = 0x7f0902fd;

  public static final int et_writedevice_wifiname = 0x7f0902fe;

  public static final int et_writedevice_wifipsd = 0x7f0902ff;

  public static final int et_wy = 0x7f090300;

  /**
   * The event_* names begin right after et_wy (0x300) because "et" sorts below "ev".
   * event_detail_rv_image_list (0x309) sits between event_detail_name and event_detail_type, just
   * as 'r' falls between 'n' and 't'.
   */
  public static final int event_adverse_oldpeople_tip = 0x7f090301;

  public static final int event_adverse_time_tip = 0x7f090302;

  public static final int event_detail_buildroomno = 0x7f090303;

  public static final int event_detail_date = 0x7f090304;

  public static final int event_detail_desc = 0x7f090305;

  public static final int event_detail_handle = 0x7f090306;

  public static final int event_detail_method = 0x7f090307;

  public static final int event_detail_name = 0x7f090308;

  public static final int event_detail_rv_image_list = 0x7f090309;

  public static final int event_detail_type = 0x7f09030a;

  public static final int exitUntilCollapsed = 0x7f09030b;

  public static final int expand = 0x7f09030c;

  public static final int expand_activities_button = 0x7f09030d;

  public static final int expand_show = 0x7f09030e;

  public static final int expanded_menu = 0x7f09030f;

  public static final int extra = 0x7f090310;

  public static final int extra2 = 0x7f090311;

  public static final int fab_crop = 0x7f090312;

  public static final int fab_label = 0x7f090313;

  public static final int fab_ok = 0x7f090314;

  public static final int fade = 0x7f090315;

  public static final int file = 0x7f090316;

  /**
   * fill (0x317) is followed by fillCenter, fillEnd and fillStart at 0x318 to 0x31a, then
   * fill_horizontal and fill_vertical. filled comes last at 0x31d because '_' (0x5F) is below 'e'
   * (0x65).
   */
  public static final int fill = 0x7f090317;

  public static final int fillCenter = 0x7f090318;

  public static final int fillEnd = 0x7f090319;

  public static final int fillStart = 0x7f09031a;

  public static final int fill_horizontal = 0x7f09031b;

  public static final int fill_vertical = 0x7f09031c;

  public static final int filled = 0x7f09031d;

  public static final int first_day_of_month = 0x7f09031e;

  public static final int first_image = 0x7f09031f;

  /**
   * fitCenter, fitEnd, fitStart and fitToContents run from 0x320 to 0x323. The capital letter
   * after "fit" alone decides their order.
   */
  public static final int fitCenter = 0x7f090320;

  public static final int fitEnd = 0x7f090321;

  public static final int fitStart = 0x7f090322;

  public static final int fitToContents = 0x7f090323;

  public static final int fiv = 0x7f090324;

  public static final int fixed = 0x7f090325;

  public static final int fl_label = 0x7f090326;

  public static final int flash_light_ll = 0x7f090327;

  public static final int flash_light_text = 0x7f090328;

  public static final int flip = 0x7f090329;

  public static final int floating = 0x7f09032a;

  public static final int flow = 0x7f09032b;

  public static final int flow1 = 0x7f09032c;

  public static final int focus_label = 0x7f09032d;

  public static final int focus_label_often = 0x7f09032e;

  public static final int focus_state = 0x7f09032f;

  public static final int folder_list = 0x7f090330;

  public static final int forever = 0x7f090331;

  /**
   * fragement_change_select (0x332) sits just before the fragment_* names because at the fifth
   * character 'e' sorts below 'm'.
   */
  public static final int fragement_change_select = 0x7f090332;

  /**
   * fragment_bed_1 to fragment_bed_5 are single-digit, so fragment_bed_N equals 0x7f090332 + N.
   * fragment_bed_secede follows at 0x338 because 's' sorts above every digit.
   */
  public static final int fragment_bed_1 = 0x7f090333;

  public static final int fragment_bed_2 = 0x7f090334;

  public static final int fragment_bed_3 = 0x7f090335;

  public static final int fragment_bed_4 = 0x7f090336;

  public static final int fragment_bed_5 = 0x7f090337;

  public static final int fragment_bed_secede = 0x7f090338;

  public static final int fragment_container_view_tag = 0x7f090339;

  public static final int fragment_group = 0x7f09033a;

  public static final int frameContent = 0x7f09033b;

  public static final int front = 0x7f09033c;

  public static final int g_star = 0x7f09033d;

  public static final int g_title = 0x7f09033e;

  public static final int gaode = 0x7f09033f;

  public static final int gendar_input_part = 0x7f090340;

  /**
   * gender (0x341) is followed by gender_rg and then gendercontent and gendertitle. The underscore
   * form comes first because '_' is below 'c' and 't'.
   */
  public static final int gender = 0x7f090341;

  public static final int gender_rg = 0x7f090342;

  public static final int gendercontent = 0x7f090343;

  public static final int gendertitle = 0x7f090344;

  public static final int get_redeemcode_tab = 0x7f090345;

  public static final int get_redeemcode_tab_history = 0x7f090346;

  public static final int getverifycode = 0x7f090347;

  public static final int ghost_view = 0x7f090348;

  public static final int ghost_view_holder = 0x7f090349;

  public static final int glide_custom_view_target_tag = 0x7f09034a;

  public static final int gone = 0x7f09034b;

  public static final int graph = 0x7f09034c;

  public static final int graph_wrap = 0x7f09034d;

  public static final int grid = 0x7f09034e;

  public static final int group_divider = 0x7f09034f;

  public static final int grouping = 0x7f090350;

  public static final int groups = 0x7f090351;

  /**
   * guideline, guideline2 and guideline3 take 0x352 to 0x354. No guideline1 appears, so guideline2
   * is simply the value right after guideline, and a digit in a name says nothing about how many
   * names come before it.
   */
  public static final int guideline = 0x7f090352;

  public static final int guideline2 = 0x7f090353;

  public static final int guideline3 = 0x7f090354;

  public static final int gv_photo_list = 0x7f090355;

  public static final int hc_detail = 0x7f090356;

  public static final int hc_none = 0x7f090357;

  public static final int hc_time = 0x7f090358;

  public static final int head = 0x7f090359;

  public static final int head_part = 0x7f09035a;

  public static final int header_title = 0x7f09035b;

  public static final int health_block_statisc = 0x7f09035c;

  /**
   * health_data (0x35d) is followed by health_data_tablayout, health_data_text, health_data_type
   * with its _day and _month forms, and then health_data_viewpage at 0x363. The order comes from
   * "ta", "te", "ty" and "v".
   */
  public static final int health_data = 0x7f09035d;

  public static final int health_data_tablayout = 0x7f09035e;

  public static final int health_data_text = 0x7f09035f;

  public static final int health_data_type = 0x7f090360;

  public static final int health_data_type_day = 0x7f090361;

  public static final int health_data_type_month = 0x7f090362;

  public static final int health_data_viewpage = 0x7f090363;

  public static final int health_title = 0x7f090364;

  public static final int hideable = 0x7f090365;

  public static final int highlight = 0x7f090366;

  public static final int home = 0x7f090367;

  public static final int homeAsUp = 0x7f090368;

  public static final int honorRequest = 0x7f090369;

  public static final int hour = 0x7f09036a;

  public static final int hr1 = 0x7f09036b;

  public static final int hr2 = 0x7f09036c;

  public static final int hr3 = 0x7f09036d;

  /**
   * hrv1 to hrv4 (0x36e to 0x371) follow hr3 because "hr3" sorts below "hrv". The hrv numbers are
   * single digits and step by one.
   */
  public static final int hrv1 = 0x7f09036e;

  public static final int hrv2 = 0x7f09036f;

  public static final int hrv3 = 0x7f090370;

  public static final int hrv4 = 0x7f090371;

  public static final int ib_delete = 0x7f090372;

  public static final int icon = 0x7f090373;

  public static final int icon_group = 0x7f090374;

  /**
   * id_cancel, id_left, id_ok, id_recycler and id_right run from 0x375 to 0x379 in plain
   * alphabetical order of their second word.
   */
  public static final int id_cancel = 0x7f090375;

  public static final int id_left = 0x7f090376;

  public static final int id_ok = 0x7f090377;

  public static final int id_recycler = 0x7f090378;

  public static final int id_right = 0x7f090379;

  public static final int ifRoom = 0x7f09037a;

  public static final int ignore = 0x7f09037b;

  public static final int ignoreRequest = 0x7f09037c;

  public static final int im_order_portal = 0x7f09037d;

  public static final int im_start_and_stop = 0x7f09037e;

  public static final int im_start_record = 0x7f09037f;

  public static final int im_upload = 0x7f090380;

  /**
   * image (0x381) comes before imageRv and then the image_* names, again uppercase before '_'. The
   * run ends at image_view_state_scale (0x38e), and img1 follows at 0x38f because "ima" sorts
   * below "img".
   */
  public static final int image = 0x7f090381;

  public static final int imageRv = 0x7f090382;

  public static final int image_check = 0x7f090383;

  public static final int image_flash = 0x7f090384;

  public static final int image_left = 0x7f090385;

  public static final int image_preview = 0x7f090386;

  public static final int image_right = 0x7f090387;

  public static final int image_switch = 0x7f090388;

  public static final int image_video_file = 0x7f090389;

  public static final int image_view_crop = 0x7f09038a;

  public static final int image_view_logo = 0x7f09038b;

  public static final int image_view_state_aspect_ratio = 0x7f09038c;

  public static final int image_view_state_rotate = 0x7f09038d;

  public static final int image_view_state_scale = 0x7f09038e;

  /**
   * img1, img2 and img3 come before img3part, since img3 is its prefix. Then come
   * imgRichpushBtnBack and imgView, capitals before '_', and img_btn comes last at 0x395.
   */
  public static final int img1 = 0x7f09038f;

  public static final int img2 = 0x7f090390;

  public static final int img3 = 0x7f090391;

  public static final int img3part = 0x7f090392;

  public static final int imgRichpushBtnBack = 0x7f090393;

  public static final int imgView = 0x7f090394;

  public static final int img_btn = 0x7f090395;

  public static final int in_text = 0x7f090396;

  public static final int in_text_count = 0x7f090397;

  /**
   * include1 to include3 (0x398 to 0x39a) precede include_empty through include_vip_title.
   * include_none is followed by include_none_bottom and include_none_sleep as their prefix.
   */
  public static final int include1 = 0x7f090398;

  public static final int include2 = 0x7f090399;

  public static final int include3 = 0x7f09039a;

  public static final int include_empty = 0x7f09039b;

  public static final int include_gendar = 0x7f09039c;

  public static final int include_get_redeemcode = 0x7f09039d;

  public static final int include_get_redeemcode_list = 0x7f09039e;

  public static final int include_none = 0x7f09039f;

  public static final int include_none_bottom = 0x7f0903a0;

  public static final int include_none_sleep = 0x7f0903a1;

  public static final int include_sleep = 0x7f0903a2;

  public static final int include_vip_title = 0x7f0903a3;

  public static final int info = 0x7f0903a4;

  public static final int input_part = 0x7f0903a5;

  public static final int insert = 0x7f0903a6;

  public static final int inspection_select = 0x7f0903a7;

  public static final int inspection_select_ed = 0x7f0903a8;

  public static final int inspection_time = 0x7f0903a9;

  public static final int invisible = 0x7f0903aa;

  public static final int inward = 0x7f0903ab;

  public static final int italic = 0x7f0903ac;

  public static final int item = 0x7f0903ad;

  public static final int item_base = 0x7f0903ae;

  public static final int item_touch_helper_previous_elevation = 0x7f0903af;

  /**
   * iv at 0x3b0 is followed by iv1 to iv8 at 0x3b1 to 0x3b8, then by ivArrow, ivFlash, ivImage,
   * ivPicture and ivPlay. Only then does iv_adapter_image appear, at 0x3be, fourteen places after
   * iv.
   */
  public static final int iv = 0x7f0903b0;

  public static final int iv1 = 0x7f0903b1;

  public static final int iv2 = 0x7f0903b2;

  public static final int iv3 = 0x7f0903b3;

  public static final int iv4 = 0x7f0903b4;

  public static final int iv5 = 0x7f0903b5;

  public static final int iv6 = 0x7f0903b6;

  public static final int iv7 = 0x7f0903b7;

  public static final int iv8 = 0x7f0903b8;

  public static final int ivArrow = 0x7f0903b9;

  public static final int ivFlash = 0x7f0903ba;

  public static final int ivImage = 0x7f0903bb;

  public static final int ivPicture = 0x7f0903bc;

  public static final int ivPlay = 0x7f0903bd;

  public static final int iv_adapter_image = 0x7f0903be;

  public static final int iv_add_record = 0x7f0903bf;

  public static final int iv_advice = 0x7f0903c0;

  public static final int iv_alarm_accuracytype = 0x7f0903c1;

  public static final int iv_alarm_handler_peo = 0x7f0903c2;

  public static final int iv_alarm_handler_peo_num = 0x7f0903c3;

  public static final int iv_alarm_handler_time = 0x7f0903c4;

  public static final int iv_arrive = 0x7f0903c5;

  public static final int iv_back = 0x7f0903c6;

  public static final int iv_bedlink_img = 0x7f0903c7;

  public static final int iv_bedlinknew_tip = 0x7f0903c8;

  public static final int iv_bedlinknew_wifiname = 0x7f0903c9;

  public static final int iv_bedlinknew_wifipsd = 0x7f0903ca;

  public static final int iv_begin_service = 0x7f0903cb;

  public static final int iv_btn_add = 0x7f0903cc;

  public static final int iv_care_status = 0x7f0903cd;

  public static final int iv_check = 0x7f0903ce;

  public static final int iv_checkor = 0x7f0903cf;

  public static final int iv_choose = 0x7f0903d0;

  public static final int iv_clear = 0x7f0903d1;

  public static final int iv_contact = 0x7f0903d2;

  public static final int iv_controller = 0x7f0903d3;

  public static final int iv_copy_icon = 0x7f0903d4;

  public static final int iv_copy_tip = 0x7f0903d5;

  public static final int iv_cover = 0x7f0903d6;

  public static final int iv_crop = 0x7f0903d7;

  public static final int iv_crop_photo = 0x7f0903d8;

  public static final int iv_customerservice_service = 0x7f0903d9;

  public static final int iv_date = 0x7f0903da;

  public static final int iv_del = 0x7f0903db;

  public static final int iv_delete = 0x7f0903dc;

  public static final int iv_delete_tip = 0x7f0903dd;

  public static final int iv_detail_image = 0x7f0903de;

  public static final int iv_detail_image1 = 0x7f0903df;

  public static final int iv_detail_image2 = 0x7f0903e0;

  public static final int iv_device_connect_status = 0x7f0903e1;

  public static final int iv_dialog_image = 0x7f0903e2;

  public static final int iv_disable = 0x7f0903e3;

  public static final int iv_diseases = 0x7f0903e4;

  public static final int iv_dot = 0x7f0903e5;

  public static final int iv_download = 0x7f0903e6;

  public static final int iv_download_right = 0x7f0903e7;

  public static final int iv_downselect = 0x7f0903e8;

  public static final int iv_eidt_clear = 0x7f0903e9;

  public static final int iv_endday = 0x7f0903ea;

  public static final int iv_equipment_status = 0x7f0903eb;

  public static final int iv_event_delete = 0x7f0903ec;

  public static final int iv_feedback = 0x7f0903ed;

  public static final int iv_file = 0x7f0903ee;

  public static final int iv_file_type = 0x7f0903ef;

  public static final int iv_file_type_right = 0x7f0903f0;

  public static final int iv_flashlight = 0x7f0903f1;

  public static final int iv_folder_arrow = 0x7f0903f2;

  public static final int iv_folder_check = 0x7f0903f3;

  /**
   * iv_generalization_1 to _4 (0x3f4 to 0x3f7) match rl_generalization_1 to _4 (0x72b to 0x72e)
   * and tv_generalization_1 to _4 (0x977 to 0x97a) only by name. Each block's values depend on
   * everything sorted ahead of it.
   */
  public static final int iv_generalization_1 = 0x7f0903f4;

  public static final int iv_generalization_2 = 0x7f0903f5;

  public static final int iv_generalization_3 = 0x7f0903f6;

  public static final int iv_generalization_4 = 0x7f0903f7;

  public static final int iv_h_result = 0x7f0903f8;

  public static final int iv_handle_result = 0x7f0903f9;

  public static final int iv_handler = 0x7f0903fa;

  public static final int iv_health_block = 0x7f0903fb;

  public static final int iv_health_heart = 0x7f0903fc;

  public static final int iv_health_report = 0x7f0903fd;

  public static final int iv_health_type_tip = 0x7f0903fe;

  /**
   * iv_icon comes before iv_icon1 to iv_icon4, a prefix followed by single digits. iv_iconN
   * therefore equals 0x7f0903ff + N.
   */
  public static final int iv_icon = 0x7f0903ff;

  public static final int iv_icon1 = 0x7f090400;

  public static final int iv_icon2 = 0x7f090401;

  public static final int iv_icon3 = 0x7f090402;

  public static final int iv_icon4 = 0x7f090403;

  public static final int iv_inspction_add_time = 0x7f090404;

  public static final int iv_inspection = 0x7f090405;

  public static final int iv_inspection_classification_next = 0x7f090406;

  public static final int iv_inspection_same_room_people = 0x7f090407;

  public static final int iv_isread = 0x7f090408;

  public static final int iv_item = 0x7f090409;

  public static final int iv_item_administration = 0x7f09040a;

  public static final int iv_item_msg_point = 0x7f09040b;

  public static final int iv_itemnewbed_bed = 0x7f09040c;

  public static final int iv_jiankang_zhishu = 0x7f09040d;

  public static final int iv_list = 0x7f09040e;

  public static final int iv_man = 0x7f09040f;

  public static final int iv_medal = 0x7f090410;

  public static final int iv_medical_item_delete = 0x7f090411;

  public static final int iv_medical_time = 0x7f090412;

  public static final int iv_medicine = 0x7f090413;

  public static final int iv_msg = 0x7f090414;

  /**
   * iv_my_image (0x415) and iv_my_image1 to iv_my_image4 repeat that pattern: iv_my_imageN is
   * 0x7f090415 + N for N from 1 to 4.
   */
  public static final int iv_my_image = 0x7f090415;

  public static final int iv_my_image1 = 0x7f090416;

  public static final int iv_my_image2 = 0x7f090417;

  public static final int iv_my_image3 = 0x7f090418;

  public static final int iv_my_image4 = 0x7f090419;

  public static final int iv_newbed_tip = 0x7f09041a;

  public static final int iv_next = 0x7f09041b;

  public static final int iv_official_account = 0x7f09041c;

  public static final int iv_open = 0x7f09041d;

  public static final int iv_phone = 0x7f09041e;

  public static final int iv_photo = 0x7f09041f;

  public static final int iv_play = 0x7f090420;

  public static final int iv_portal = 0x7f090421;

  public static final int iv_preview = 0x7f090422;

  public static final int iv_pro = 0x7f090423;

  public static final int iv_problem_description = 0x7f090424;

  public static final int iv_problem_type = 0x7f090425;

  public static final int iv_producticon = 0x7f090426;

  public static final int iv_record = 0x7f090427;

  public static final int iv_remindalarm_scan = 0x7f090428;

  public static final int iv_reply = 0x7f090429;

  public static final int iv_right = 0x7f09042a;

  public static final int iv_rotate = 0x7f09042b;

  public static final int iv_search = 0x7f09042c;

  public static final int iv_service_location = 0x7f09042d;

  public static final int iv_show_add_file = 0x7f09042e;

  public static final int iv_source_photo = 0x7f09042f;

  public static final int iv_startup = 0x7f090430;

  public static final int iv_status = 0x7f090431;

  public static final int iv_take_photo = 0x7f090432;

  public static final int iv_thumb = 0x7f090433;

  public static final int iv_time = 0x7f090434;

  public static final int iv_time1 = 0x7f090435;

  public static final int iv_time_tip = 0x7f090436;

  public static final int iv_tip = 0x7f090437;

  public static final int iv_title_left = 0x7f090438;

  public static final int iv_titlebar_left = 0x7f090439;

  public static final int iv_titlebar_right = 0x7f09043a;

  public static final int iv_type = 0x7f09043b;

  public static final int iv_unhealth_result_type = 0x7f09043c;

  public static final int iv_video = 0x7f09043d;

  public static final int iv_woman = 0x7f09043e;

  public static final int iv_writedevice_tip = 0x7f09043f;

  public static final int iv_writedevice_wifiname = 0x7f090440;

  public static final int iv_writedevice_wifipsd = 0x7f090441;

  /**
   * The jad_* names take 0x442 to 0x44a in alphabetical order. jad_download_success precedes
   * jad_download_success_status as its prefix.
   */
  public static final int jad_action = 0x7f090442;

  public static final int jad_desc = 0x7f090443;

  public static final int jad_download_size = 0x7f090444;

  public static final int jad_download_status = 0x7f090445;

  public static final int jad_download_success = 0x7f090446;

  public static final int jad_download_success_status = 0x7f090447;

  public static final int jad_download_text = 0x7f090448;

  public static final int jad_icon = 0x7f090449;

  public static final int jad_root_view = 0x7f09044a;

  public static final int jianyi_delete = 0x7f09044b;

  public static final int jumpToEnd = 0x7f09044c;

  public static final int jumpToStart = 0x7f09044d;

  public static final int key = 0x7f09044e;

  public static final int l2_xuanze = 0x7f09044f;

  public static final int l3 = 0x7f090450;

  public static final int labelSubmit = 0x7f090451;

  public static final int label_b = 0x7f090452;

  public static final int label_h = 0x7f090453;

  public static final int label_p = 0x7f090454;

  /**
   * labeled (0x455) comes after label_b, label_h and label_p because '_' is below 'e'. lable_title
   * follows at 0x456 because at the fourth character 'e' sorts below 'l'.
   */
  public static final int labeled = 0x7f090455;

  public static final int lable_title = 0x7f090456;

  public static final int last_select_day = 0x7f090457;

  public static final int last_select_day_ignore_current = 0x7f090458;

  public static final int latestReply = 0x7f090459;

  public static final int lay_content = 0x7f09045a;

  public static final int layout = 0x7f09045b;

  public static final int layout_aspect_ratio = 0x7f09045c;

  public static final int layout_date_select = 0x7f09045d;

  public static final int layout_org_select = 0x7f09045e;

  public static final int layout_rotate_wheel = 0x7f09045f;

  public static final int layout_scale_wheel = 0x7f090460;

  public static final int layout_version_2 = 0x7f090461;

  public static final int lc = 0x7f090462;

  public static final int lc_hc = 0x7f090463;

  /**
   * lcv_6week (0x465) comes before lcv_average_sleep_score_group because the digit '6' sorts below
   * every lowercase letter.
   */
  public static final int lcv = 0x7f090464;

  public static final int lcv_6week = 0x7f090465;

  public static final int lcv_average_sleep_score_group = 0x7f090466;

  public static final int lcv_sleep_score = 0x7f090467;

  public static final int lcv_sleep_time_trend_group = 0x7f090468;

  public static final int left = 0x7f090469;

  public static final int leftToRight = 0x7f09046a;

  public static final int left_back = 0x7f09046b;

  public static final int left_part = 0x7f09046c;

  public static final int let = 0x7f09046d;

  public static final int letter_index = 0x7f09046e;

  public static final int letter_title = 0x7f09046f;

  /**
   * line is followed by line1, line2, line2_2, line3 and then line_addr onward. line2 is a prefix
   * of line2_2, which comes before line3 because '2' is below '3' at the fifth character. That
   * gives 0x470 to 0x475.
   */
  public static final int line = 0x7f090470;

  public static final int line1 = 0x7f090471;

  public static final int line2 = 0x7f090472;

  public static final int line2_2 = 0x7f090473;

  public static final int line3 = 0x7f090474;

  public static final int line_addr = 0x7f090475;

  public static final int line_addr_content = 0x7f090476;

  public static final int line_age = 0x7f090477;

  public static final int line_chart = 0x7f090478;

  public static final int line_edu_content = 0x7f090479;

  public static final int line_education = 0x7f09047a;

  public static final int line_gender = 0x7f09047b;

  public static final int line_title = 0x7f09047c;

  public static final int line_work_year = 0x7f09047d;

  public static final int line_work_year_content = 0x7f09047e;

  /**
   * linear and linechart (0x47f, 0x480) come after the whole line_* block, which ends at
   * line_work_year_content (0x47e), for the same underscore rule.
   */
  public static final int linear = 0x7f09047f;

  public static final int linechart = 0x7f090480;

  public static final int list = 0x7f090481;

  public static final int listMode = 0x7f090482;

  public static final int list_item = 0x7f090483;

  /**
   * ll1 to ll4 (0x484 to 0x487) come before every ll_* name. The ll_* block then runs up to
   * ll_weight at 0x4ff.
   */
  public static final int ll1 = 0x7f090484;

  public static final int ll2 = 0x7f090485;

  public static final int ll3 = 0x7f090486;

  public static final int ll4 = 0x7f090487;

  public static final int ll_activity = 0x7f090488;

  public static final int ll_activity_circle = 0x7f090489;

  public static final int ll_activity_date = 0x7f09048a;

  public static final int ll_activity_name = 0x7f09048b;

  public static final int ll_activity_notify_peo = 0x7f09048c;

  public static final int ll_activity_other = 0x7f09048d;

  public static final int ll_activity_part = 0x7f09048e;

  public static final int ll_activity_people = 0x7f09048f;

  public static final int ll_activity_signup = 0x7f090490;

  public static final int ll_activity_type = 0x7f090491;

  public static final int ll_adapter = 0x7f090492;

  public static final int ll_adapter1 = 0x7f090493;

  public static final int ll_adapter_accuracytype = 0x7f090494;

  public static final int ll_adapter_alarm = 0x7f090495;

  public static final int ll_adapter_inspection = 0x7f090496;

  public static final int ll_add_time = 0x7f090497;

  public static final int ll_advise_part = 0x7f090498;

  public static final int ll_age_show = 0x7f090499;

  public static final int ll_alarm_handler_peo = 0x7f09049a;

  public static final int ll_alarm_handler_peo_num = 0x7f09049b;

  public static final int ll_alarm_handler_time = 0x7f09049c;

  public static final int ll_all_peo = 0x7f09049d;

  public static final int ll_am_tip = 0x7f09049e;

  public static final int ll_apater_name = 0x7f09049f;

  public static final int ll_attation = 0x7f0904a0;

  public static final int ll_attention_head = 0x7f0904a1;

  public static final int ll_audio_part = 0x7f0904a2;

  public static final int ll_average_sleep_score_group = 0x7f0904a3;

  public static final int ll_balance_status = 0x7f0904a4;

  public static final int ll_bg = 0x7f0904a5;

  public static final int ll_blood_pre_part = 0x7f0904a6;

  public static final int ll_bottom_part = 0x7f0904a7;

  public static final int ll_bt = 0x7f0904a8;

  public static final int ll_bts = 0x7f0904a9;

  /**
   * These eleven ll_change_add_ed* names cover only ed5 to ed15. Text order puts ed10 to ed15
   * (0x4aa to 0x4af) ahead of ed5 to ed9 (0x4b0 to 0x4b4). Their values have no fixed relation to
   * the change_add_ed* values at 0x17a to 0x18c.
   */
  public static final int ll_change_add_ed10 = 0x7f0904aa;

  public static final int ll_change_add_ed11 = 0x7f0904ab;

  public static final int ll_change_add_ed12 = 0x7f0904ac;

  public static final int ll_change_add_ed13 = 0x7f0904ad;

  public static final int ll_change_add_ed14 = 0x7f0904ae;

  public static final int ll_change_add_ed15 = 0x7f0904af;

  public static final int ll_change_add_ed5 = 0x7f0904b0;

  public static final int ll_change_add_ed6 = 0x7f0904b1;

  public static final int ll_change_add_ed7 = 0x7f0904b2;

  public static final int ll_change_add_ed8 = 0x7f0904b3;

  public static final int ll_change_add_ed9 = 0x7f0904b4;

  public static final int ll_changetip = 0x7f0904b5;

  public static final int ll_common_diseases = 0x7f0904b6;

  public static final int ll_community = 0x7f0904b7;

  public static final int ll_content = 0x7f0904b8;

  public static final int ll_del = 0x7f0904b9;

  public static final int ll_delete = 0x7f0904ba;

  public static final int ll_dialog_items = 0x7f0904bb;

  public static final int ll_equipment = 0x7f0904bc;

  public static final int ll_event = 0x7f0904bd;

  public static final int ll_folder_panel = 0x7f0904be;

  public static final int ll_gallery = 0x7f0904bf;

  public static final int ll_gender = 0x7f0904c0;

  public static final int ll_handle_result = 0x7f0904c1;

  public static final int ll_hc_show = 0x7f0904c2;

  public static final int ll_head = 0x7f0904c3;

  public static final int ll_health_change = 0x7f0904c4;

  public static final int ll_health_change_group = 0x7f0904c5;

  public static final int ll_healthchange = 0x7f0904c6;

  public static final int ll_healthinspection = 0x7f0904c7;

  public static final int ll_height = 0x7f0904c8;

  public static final int ll_hr_part = 0x7f0904c9;

  public static final int ll_images = 0x7f0904ca;

  public static final int ll_input_birthday = 0x7f0904cb;

  public static final int ll_inspection_reminder = 0x7f0904cc;

  public static final int ll_inspection_time_part = 0x7f0904cd;

  public static final int ll_item = 0x7f0904ce;

  public static final int ll_items = 0x7f0904cf;

  public static final int ll_lable_part = 0x7f0904d0;

  public static final int ll_layout = 0x7f0904d1;

  public static final int ll_meal_part = 0x7f0904d2;

  public static final int ll_medal = 0x7f0904d3;

  public static final int ll_medicine = 0x7f0904d4;

  public static final int ll_medicine_part = 0x7f0904d5;

  public static final int ll_medicine_record = 0x7f0904d6;

  public static final int ll_mood_part = 0x7f0904d7;

  public static final int ll_no_report_question = 0x7f0904d8;

  public static final int ll_not_suit_part = 0x7f0904d9;

  public static final int ll_part = 0x7f0904da;

  public static final int ll_patrol_reminder = 0x7f0904db;

  public static final int ll_peo_sort = 0x7f0904dc;

  public static final int ll_person_detail = 0x7f0904dd;

  public static final int ll_pm_tip = 0x7f0904de;

  public static final int ll_proportion_abnormal_feedback = 0x7f0904df;

  public static final int ll_proportion_score = 0x7f0904e0;

  public static final int ll_question = 0x7f0904e1;

  public static final int ll_quetion = 0x7f0904e2;

  public static final int ll_read_status_tip = 0x7f0904e3;

  public static final int ll_record = 0x7f0904e4;

  public static final int ll_reminder = 0x7f0904e5;

  public static final int ll_result_handle = 0x7f0904e6;

  public static final int ll_search = 0x7f0904e7;

  public static final int ll_search_empty = 0x7f0904e8;

  public static final int ll_select_key = 0x7f0904e9;

  public static final int ll_select_org = 0x7f0904ea;

  public static final int ll_select_org_smartbed = 0x7f0904eb;

  public static final int ll_sleep_part = 0x7f0904ec;

  public static final int ll_sleep_time_trend_group = 0x7f0904ed;

  public static final int ll_sleeptime_later = 0x7f0904ee;

  public static final int ll_sleeptime_short = 0x7f0904ef;

  public static final int ll_smartlist = 0x7f0904f0;

  public static final int ll_spinner = 0x7f0904f1;

  public static final int ll_sugar_part = 0x7f0904f2;

  public static final int ll_temp_part = 0x7f0904f3;

  public static final int ll_tip = 0x7f0904f4;

  public static final int ll_tip1 = 0x7f0904f5;

  public static final int ll_tired_part = 0x7f0904f6;

  public static final int ll_title = 0x7f0904f7;

  public static final int ll_title_root = 0x7f0904f8;

  public static final int ll_top = 0x7f0904f9;

  public static final int ll_turnover_reminder = 0x7f0904fa;

  public static final int ll_two_item = 0x7f0904fb;

  public static final int ll_unread_status = 0x7f0904fc;

  public static final int ll_mivevio = 0x7f0904fd;

  public static final int ll_week = 0x7f0904fe;

  public static final int ll_weight = 0x7f0904ff;

  /**
   * The load_more_* names start right after the ll_* block because 'l' followed by 'l' sorts below
   * 'l' followed by 'o'. Inside the run, load_end comes before load_fail and loading because '_'
   * sorts below 'i'.
   */
  public static final int load_more_load_complete_view = 0x7f090500;

  public static final int load_more_load_end_view = 0x7f090501;

  public static final int load_more_load_fail_view = 0x7f090502;

  public static final int load_more_loading_view = 0x7f090503;

  public static final int loading = 0x7f090504;

  public static final int loading_anim = 0x7f090505;

  public static final int loading_progress = 0x7f090506;

  public static final int loading_text = 0x7f090507;

  public static final int location = 0x7f090508;

  public static final int location_addr = 0x7f090509;

  public static final int location_bt = 0x7f09050a;

  public static final int location_status = 0x7f09050b;

  /**
   * log_out (0x50c) comes before the login_* names because '_' (0x5F) is below 'i' (0x69).
   */
  public static final int log_out = 0x7f09050c;

  public static final int login_forget = 0x7f09050d;

  public static final int login_login = 0x7f09050e;

  /**
   * login_password, login_password_delete and login_password_delete1 take 0x50f to 0x511, and no
   * delete2 follows, unlike the et_password_delete* group. Each group is numbered only by its own
   * sort position.
   */
  public static final int login_password = 0x7f09050f;

  public static final int login_password_delete = 0x7f090510;

  public static final int login_password_delete1 = 0x7f090511;

  public static final int login_phone = 0x7f090512;

  public static final int login_phone_delete = 0x7f090513;

  public static final int login_photo = 0x7f090514;

  public static final int longImg = 0x7f090515;

  public static final int lv_folder_list = 0x7f090516;

  public static final int lv_gallery = 0x7f090517;

  public static final int m_left = 0x7f090518;

  public static final int m_right = 0x7f090519;

  /**
   * The eight main_tab_* names take 0x51a to 0x521 in the alphabetical order of their last word,
   * so main_tab_home is 0x51d. Their values follow name order and nothing else.
   */
  public static final int main_tab_administration = 0x7f09051a;

  public static final int main_tab_bed = 0x7f09051b;

  public static final int main_tab_group = 0x7f09051c;

  public static final int main_tab_home = 0x7f09051d;

  public static final int main_tab_message = 0x7f09051e;

  public static final int main_tab_my = 0x7f09051f;

  public static final int main_tab_service = 0x7f090520;

  public static final int main_tab_unhealth = 0x7f090521;

  public static final int man = 0x7f090522;

  public static final int map = 0x7f090523;

  public static final int marr_arrow = 0x7f090524;

  public static final int marr_input_part = 0x7f090525;

  public static final int marr_star = 0x7f090526;

  public static final int marr_title = 0x7f090527;

  public static final int masked = 0x7f090528;

  /**
   * The material_* names fill 0x529 to 0x53b. material_clock_period_am_button comes before
   * material_clock_period_pm_button, and material_hour_text_input before material_hour_tv, each by
   * its first differing character.
   */
  public static final int material_clock_display = 0x7f090529;

  public static final int material_clock_face = 0x7f09052a;

  public static final int material_clock_hand = 0x7f09052b;

  public static final int material_clock_period_am_button = 0x7f09052c;

  public static final int material_clock_period_pm_button = 0x7f09052d;

  public static final int material_clock_period_toggle = 0x7f09052e;

  public static final int material_hour_text_input = 0x7f09052f;

  public static final int material_hour_tv = 0x7f090530;

  public static final int material_label = 0x7f090531;

  public static final int material_minute_text_input = 0x7f090532;

  public static final int material_minute_tv = 0x7f090533;

  public static final int material_textinput_timepicker = 0x7f090534;

  public static final int material_timepicker_cancel_button = 0x7f090535;

  public static final int material_timepicker_container = 0x7f090536;

  public static final int material_timepicker_edit_text = 0x7f090537;

  public static final int material_timepicker_mode_button = 0x7f090538;

  public static final int material_timepicker_ok_button = 0x7f090539;

  public static final int material_timepicker_view = 0x7f09053a;

  public static final int material_value_index = 0x7f09053b;

  public static final int media_actions = 0x7f09053c;

  public static final int medical_treatment_info_desc_hide = 0x7f09053d;

  public static final int medical_treatment_info_desc_title = 0x7f09053e;

  /**
   * Each medicationplan_* value name is directly followed by its *_tip form, because a name always
   * comes before its own '_' extension. For example medicationplan_medical_name is 0x53f and its
   * _tip is 0x540.
   */
  public static final int medicationplan_medical_name = 0x7f09053f;

  public static final int medicationplan_medical_name_tip = 0x7f090540;

  public static final int medicationplan_medication_drugdosage = 0x7f090541;

  public static final int medicationplan_medication_drugdosage_tip = 0x7f090542;

  public static final int medicationplan_medication_mode = 0x7f090543;

  public static final int medicationplan_medication_mode_tip = 0x7f090544;

  public static final int medicationplan_medication_remark = 0x7f090545;

  public static final int medicationplan_medication_remark_tip = 0x7f090546;

  public static final int medicationplan_medication_time_tip = 0x7f090547;

  public static final int medicine_history_title = 0x7f090548;

  public static final int medicine_type = 0x7f090549;

  public static final int medicineremind_context = 0x7f09054a;

  public static final int medicineremind_context_tip = 0x7f09054b;

  public static final int medicineremind_time = 0x7f09054c;

  public static final int medicineremind_time_tip = 0x7f09054d;

  public static final int medium = 0x7f09054e;

  public static final int menu_crop = 0x7f09054f;

  public static final int menu_loader = 0x7f090550;

  public static final int message = 0x7f090551;

  public static final int message_all_read = 0x7f090552;

  public static final int message_delete = 0x7f090553;

  public static final int message_details_content = 0x7f090554;

  public static final int message_details_time = 0x7f090555;

  public static final int message_details_title = 0x7f090556;

  public static final int middle = 0x7f090557;

  public static final int min = 0x7f090558;

  public static final int mini = 0x7f090559;

  public static final int mixed = 0x7f09055a;

  public static final int mlkit_camera_auto_focus = 0x7f09055b;

  public static final int mlkit_camera_ha_quit = 0x7f09055c;

  public static final int mlkit_camera_picture_ha_begin = 0x7f09055d;

  public static final int mlkit_camera_picture_ha_end = 0x7f09055e;

  public static final int mlkit_camera_preview_ha_begin = 0x7f09055f;

  public static final int mlkit_camera_preview_ha_end = 0x7f090560;

  public static final int mode_all = 0x7f090561;

  public static final int mode_fix = 0x7f090562;

  public static final int mode_only_current = 0x7f090563;

  public static final int modify = 0x7f090564;

  /**
   * mon, month, month_grid and the month_navigation_* names follow one another from 0x565. mon is
   * a prefix of month, which is a prefix of every month_* name.
   */
  public static final int mon = 0x7f090565;

  public static final int month = 0x7f090566;

  public static final int month_grid = 0x7f090567;

  public static final int month_navigation_bar = 0x7f090568;

  public static final int month_navigation_fragment_toggle = 0x7f090569;

  public static final int month_navigation_next = 0x7f09056a;

  public static final int month_navigation_previous = 0x7f09056b;

  public static final int month_title = 0x7f09056c;

  public static final int more = 0x7f09056d;

  public static final int motion_base = 0x7f09056e;

  public static final int mtrl_anchor_parent = 0x7f09056f;

  public static final int mtrl_calendar_day_selector_frame = 0x7f090570;

  public static final int mtrl_calendar_days_of_week = 0x7f090571;

  public static final int mtrl_calendar_frame = 0x7f090572;

  public static final int mtrl_calendar_main_pane = 0x7f090573;

  public static final int mtrl_calendar_months = 0x7f090574;

  public static final int mtrl_calendar_selection_frame = 0x7f090575;

  public static final int mtrl_calendar_text_input_frame = 0x7f090576;

  public static final int mtrl_calendar_year_selector_frame = 0x7f090577;

  public static final int mtrl_card_checked_layer_id = 0x7f090578;

  public static final int mtrl_child_content_container = 0x7f090579;

  public static final int mtrl_internal_children_alpha_tag = 0x7f09057a;

  public static final int mtrl_motion_snapshot_view = 0x7f09057b;

  public static final int mtrl_picker_fullscreen = 0x7f09057c;

  public static final int mtrl_picker_header = 0x7f09057d;

  public static final int mtrl_picker_header_selection_text = 0x7f09057e;

  public static final int mtrl_picker_header_title_and_selection = 0x7f09057f;

  public static final int mtrl_picker_header_toggle = 0x7f090580;

  public static final int mtrl_picker_text_input_date = 0x7f090581;

  public static final int mtrl_picker_text_input_range_end = 0x7f090582;

  public static final int mtrl_picker_text_input_range_start = 0x7f090583;

  public static final int mtrl_picker_title_text = 0x7f090584;

  public static final int mtrl_view_tag_bottom_padding = 0x7f090585;

  public static final int multi_mode = 0x7f090586;

  public static final int multiply = 0x7f090587;

  public static final int musicSeekBar = 0x7f090588;

  public static final int my_work = 0x7f090589;

  public static final int n_scroll_view = 0x7f09058a;

  /**
   * name (0x58b) is followed by name_arrow to name_title, and only then by namecontent and
   * nametitle at 0x592 and 0x593, because '_' sorts below 'c' and 't'. The phone*, gender* and
   * type* names show the same split.
   */
  public static final int name = 0x7f09058b;

  public static final int name_arrow = 0x7f09058c;

  public static final int name_input_part = 0x7f09058d;

  public static final int name_list = 0x7f09058e;

  public static final int name_phone = 0x7f09058f;

  public static final int name_star = 0x7f090590;

  public static final int name_title = 0x7f090591;

  public static final int namecontent = 0x7f090592;

  public static final int nametitle = 0x7f090593;

  public static final int navigate = 0x7f090594;

  public static final int navigation_bar_item_icon_view = 0x7f090595;

  public static final int navigation_bar_item_labels_group = 0x7f090596;

  public static final int navigation_bar_item_large_label_view = 0x7f090597;

  public static final int navigation_bar_item_small_label_view = 0x7f090598;

  public static final int navigation_header_container = 0x7f090599;

  public static final int net_config = 0x7f09059a;

  public static final int never = 0x7f09059b;

  public static final int next_date = 0x7f09059c;

  /**
   * nice_spinner (0x59d) is followed by nice_spinner1 to nice_spinner3, so nice_spinnerN equals
   * 0x7f09059d + N.
   */
  public static final int nice_spinner = 0x7f09059d;

  public static final int nice_spinner1 = 0x7f09059e;

  public static final int nice_spinner2 = 0x7f09059f;

  public static final int nice_spinner3 = 0x7f0905a0;

  /**
   * no comes first, then noScroll, then no_report_other_ll and no_report_other_reason, then
   * node_name, at 0x5a1 to 0x5a5. The capital 'S' sorts below '_', and '_' sorts below 'd'.
   */
  public static final int no = 0x7f0905a1;

  public static final int noScroll = 0x7f0905a2;

  public static final int no_report_other_ll = 0x7f0905a3;

  public static final int no_report_other_reason = 0x7f0905a4;

  /**
   * node_name, node_name2 and node_name_3 take 0x5a5 to 0x5a7. The digit in node_name2 sorts below
   * the underscore in node_name_3.
   */
  public static final int node_name = 0x7f0905a5;

  public static final int node_name2 = 0x7f0905a6;

  public static final int node_name_3 = 0x7f0905a7;

  public static final int node_type = 0x7f0905a8;

  public static final int none = 0x7f0905a9;

  public static final int none_age = 0x7f0905aa;

  public static final int noreport_title = 0x7f0905ab;

  public static final int normal = 0x7f0905ac;

  public static final int notification_background = 0x7f0905ad;

  public static final int notification_main_column = 0x7f0905ae;

  public static final int notification_main_column_container = 0x7f0905af;

  public static final int ns_date = 0x7f0905b0;

  public static final int ns_plan_action = 0x7f0905b1;

  public static final int nsp_part = 0x7f0905b2;

  public static final int nspinner = 0x7f0905b3;

  public static final int nspinner2 = 0x7f0905b4;

  public static final int nsv = 0x7f0905b5;

  public static final int nsv_event = 0x7f0905b6;

  public static final int nsv_offline_content = 0x7f0905b7;

  public static final int num = 0x7f0905b8;

  public static final int num_content = 0x7f0905b9;

  /**
   * off comes before off_text and off_text_count. offline_tip comes after them at 0x5bd because
   * '_' is below 'l'.
   */
  public static final int off = 0x7f0905ba;

  public static final int off_text = 0x7f0905bb;

  public static final int off_text_count = 0x7f0905bc;

  public static final int offline_tip = 0x7f0905bd;

  /**
   * old_message_alarm is followed by old_message_alarm0, alarm1 and alarm2 at 0x5bf to 0x5c1, so
   * alarmN equals 0x7f0905bf + N for N from 0 to 2.
   */
  public static final int old_message_alarm = 0x7f0905be;

  public static final int old_message_alarm0 = 0x7f0905bf;

  public static final int old_message_alarm1 = 0x7f0905c0;

  public static final int old_message_alarm2 = 0x7f0905c1;

  public static final int on = 0x7f0905c2;

  public static final int onAttachStateChangeListener = 0x7f0905c3;

  public static final int onDateChanged = 0x7f0905c4;

  public static final int only_month_view = 0x7f0905c5;

  public static final int only_week_view = 0x7f0905c6;

  /**
   * options1 to options3 (0x5c7 to 0x5c9) come before optionspicker because digits sort below
   * lowercase letters.
   */
  public static final int options1 = 0x7f0905c7;

  public static final int options2 = 0x7f0905c8;

  public static final int options3 = 0x7f0905c9;

  public static final int optionspicker = 0x7f0905ca;

  public static final int order_servicor = 0x7f0905cb;

  public static final int order_time = 0x7f0905cc;

  public static final int org = 0x7f0905cd;

  public static final int org_manger = 0x7f0905ce;

  public static final int other = 0x7f0905cf;

  public static final int out_text = 0x7f0905d0;

  public static final int out_text_count = 0x7f0905d1;

  public static final int outline = 0x7f0905d2;

  public static final int outmost_container = 0x7f0905d3;

  public static final int outward = 0x7f0905d4;

  public static final int packed = 0x7f0905d5;

  public static final int parallax = 0x7f0905d6;

  public static final int parent = 0x7f0905d7;

  public static final int parentPanel = 0x7f0905d8;

  public static final int parentRelative = 0x7f0905d9;

  public static final int parent_matrix = 0x7f0905da;

  public static final int part1 = 0x7f0905db;

  public static final int part2 = 0x7f0905dc;

  public static final int password_toggle = 0x7f0905dd;

  public static final int path = 0x7f0905de;

  public static final int pathRelative = 0x7f0905df;

  public static final int pcv_abnormal_feedback = 0x7f0905e0;

  public static final int pcv_sleep = 0x7f0905e1;

  public static final int peekHeight = 0x7f0905e2;

  public static final int peo_sort_none = 0x7f0905e3;

  public static final int people = 0x7f0905e4;

  public static final int percent = 0x7f0905e5;

  public static final int performance = 0x7f0905e6;

  public static final int person_center_exit = 0x7f0905e7;

  /**
   * The person_message_* names span 0x5e8 to 0x617.
   */
  public static final int person_message_alarm = 0x7f0905e8;

  public static final int person_message_alone = 0x7f0905e9;

  public static final int person_message_bed = 0x7f0905ea;

  public static final int person_message_bed_has = 0x7f0905eb;

  public static final int person_message_bed_id = 0x7f0905ec;

  public static final int person_message_birth = 0x7f0905ed;

  public static final int person_message_build = 0x7f0905ee;

  public static final int person_message_buildno = 0x7f0905ef;

  public static final int person_message_c1 = 0x7f0905f0;

  public static final int person_message_c2 = 0x7f0905f1;

  public static final int person_message_c3 = 0x7f0905f2;

  public static final int person_message_height = 0x7f0905f3;

  /**
   * person_message_is is followed by is0 to is3. person_message_l1 to l8 are single-digit, so
   * person_message_lN equals 0x7f0905f8 + N; l8 lands on 0x600.
   */
  public static final int person_message_is = 0x7f0905f4;

  public static final int person_message_is0 = 0x7f0905f5;

  public static final int person_message_is1 = 0x7f0905f6;

  public static final int person_message_is2 = 0x7f0905f7;

  public static final int person_message_is3 = 0x7f0905f8;

  public static final int person_message_l1 = 0x7f0905f9;

  public static final int person_message_l2 = 0x7f0905fa;

  public static final int person_message_l3 = 0x7f0905fb;

  public static final int person_message_l4 = 0x7f0905fc;

  public static final int person_message_l5 = 0x7f0905fd;

  public static final int person_message_l6 = 0x7f0905fe;

  public static final int person_message_l7 = 0x7f0905ff;

  public static final int person_message_l8 = 0x7f090600;

  public static final int person_message_medicine_has = 0x7f090601;

  public static final int person_message_name = 0x7f090602;

  public static final int person_message_phone = 0x7f090603;

  public static final int person_message_recycle = 0x7f090604;

  public static final int person_message_relation = 0x7f090605;

  public static final int person_message_relation_c1 = 0x7f090606;

  public static final int person_message_relation_name = 0x7f090607;

  public static final int person_message_relation_phone = 0x7f090608;

  public static final int person_message_room = 0x7f090609;

  public static final int person_message_sex = 0x7f09060a;

  /**
   * person_message_time is followed by time0, time1 and time2, then time_end with end0 to end2,
   * then time_start with start0 to start2, from 0x60b to 0x616. Digits sort before '_', and 'e'
   * before 's'.
   */
  public static final int person_message_time = 0x7f09060b;

  public static final int person_message_time0 = 0x7f09060c;

  public static final int person_message_time1 = 0x7f09060d;

  public static final int person_message_time2 = 0x7f09060e;

  public static final int person_message_time_end = 0x7f09060f;

  public static final int person_message_time_end0 = 0x7f090610;

  public static final int person_message_time_end1 = 0x7f090611;

  public static final int person_message_time_end2 = 0x7f090612;

  public static final int person_message_time_start = 0x7f090613;

  public static final int person_message_time_start0 = 0x7f090614;

  public static final int person_message_time_start1 = 0x7f090615;

  public static final int person_message_time_start2 = 0x7f090616;

  public static final int person_message_weight = 0x7f090617;

  public static final int pg = 0x7f090618;

  public static final int pg_tv = 0x7f090619;

  public static final int phone = 0x7f09061a;

  public static final int phone_arrow = 0x7f09061b;

  public static final int phone_input_part = 0x7f09061c;

  public static final int phone_star = 0x7f09061d;

  public static final int phone_title = 0x7f09061e;

  /**
   * phonecontent and phonetitle (0x61f, 0x620) come after every phone_* name, by the same rule
   * that puts '_' below lowercase letters.
   */
  public static final int phonecontent = 0x7f09061f;

  public static final int phonetitle = 0x7f090620;

  public static final int photoRv = 0x7f090621;

  public static final int photo_part = 0x7f090622;

  public static final int photos = 0x7f090623;

  public static final int pickString = 0x7f090624;

  /**
   * pictureLeftBack (0x625) comes before picture_id_preview because 'L' is below '_'. The
   * picture_tv_* names close the run at 0x62a to 0x62d.
   */
  public static final int pictureLeftBack = 0x7f090625;

  public static final int picture_id_preview = 0x7f090626;

  public static final int picture_recycler = 0x7f090627;

  public static final int picture_right = 0x7f090628;

  public static final int picture_title = 0x7f090629;

  public static final int picture_tv_cancel = 0x7f09062a;

  public static final int picture_tv_ok = 0x7f09062b;

  public static final int picture_tv_photo = 0x7f09062c;

  public static final int picture_tv_video = 0x7f09062d;

  public static final int piechart = 0x7f09062e;

  public static final int pin = 0x7f09062f;

  public static final int playRv = 0x7f090630;

  public static final int play_details_content = 0x7f090631;

  public static final int play_details_date = 0x7f090632;

  public static final int play_details_details = 0x7f090633;

  public static final int play_details_name = 0x7f090634;

  public static final int play_details_number = 0x7f090635;

  public static final int play_details_play = 0x7f090636;

  public static final int play_details_sign = 0x7f090637;

  public static final int play_details_type = 0x7f090638;

  public static final int point = 0x7f090639;

  public static final int popLayoutId = 0x7f09063a;

  public static final int position = 0x7f09063b;

  public static final int postLayout = 0x7f09063c;

  public static final int preview_image = 0x7f09063d;

  public static final int preview_pager = 0x7f09063e;

  public static final int pro = 0x7f09063f;

  public static final int pro_list = 0x7f090640;

  public static final int pro_rv = 0x7f090641;

  public static final int progress_circular = 0x7f090642;

  public static final int progress_horizontal = 0x7f090643;

  /**
   * pushPrograssBar (0x644) comes before all push_notification_* names for the
   * capital-before-underscore reason. The push_notification_* run then fills 0x645 to 0x663 and
   * ends before push_root_view, because 'n' is below 'r'.
   */
  public static final int pushPrograssBar = 0x7f090644;

  public static final int push_notification_banner_icon = 0x7f090645;

  public static final int push_notification_banner_img = 0x7f090646;

  public static final int push_notification_banner_layout = 0x7f090647;

  public static final int push_notification_big_icon = 0x7f090648;

  public static final int push_notification_content = 0x7f090649;

  public static final int push_notification_content_one_line = 0x7f09064a;

  public static final int push_notification_date = 0x7f09064b;

  public static final int push_notification_dot = 0x7f09064c;

  /**
   * push_notification_fb_content comes before its no_like1 to no_like4 extensions. These are
   * single-digit, so no_likeN equals 0x7f09064d + N.
   */
  public static final int push_notification_fb_content = 0x7f09064d;

  public static final int push_notification_fb_content_no_like1 = 0x7f09064e;

  public static final int push_notification_fb_content_no_like2 = 0x7f09064f;

  public static final int push_notification_fb_content_no_like3 = 0x7f090650;

  public static final int push_notification_fb_content_no_like4 = 0x7f090651;

  public static final int push_notification_for_bottom_margin = 0x7f090652;

  public static final int push_notification_header_expand = 0x7f090653;

  public static final int push_notification_header_neg_fb = 0x7f090654;

  public static final int push_notification_layout_lefttop = 0x7f090655;

  public static final int push_notification_layout_time = 0x7f090656;

  public static final int push_notification_main_layout = 0x7f090657;

  public static final int push_notification_null = 0x7f090658;

  public static final int push_notification_small_icon = 0x7f090659;

  /**
   * push_notification_style_1 comes before its own _banner_icon to _title extensions, and
   * push_notification_style_default follows at 0x661 because '1' sorts below 'd'.
   */
  public static final int push_notification_style_1 = 0x7f09065a;

  public static final int push_notification_style_1_banner_icon = 0x7f09065b;

  public static final int push_notification_style_1_big_icon = 0x7f09065c;

  public static final int push_notification_style_1_content = 0x7f09065d;

  public static final int push_notification_style_1_date = 0x7f09065e;

  public static final int push_notification_style_1_main_layout = 0x7f09065f;

  public static final int push_notification_style_1_title = 0x7f090660;

  public static final int push_notification_style_default = 0x7f090661;

  public static final int push_notification_sub_title = 0x7f090662;

  public static final int push_notification_title = 0x7f090663;

  public static final int push_root_view = 0x7f090664;

  public static final int pv = 0x7f090665;

  public static final int pv_yunwei = 0x7f090666;

  public static final int query = 0x7f090667;

  public static final int query_dog = 0x7f090668;

  public static final int question = 0x7f090669;

  public static final int r1 = 0x7f09066a;

  public static final int radio = 0x7f09066b;

  public static final int radio_no_satis = 0x7f09066c;

  public static final int radio_satis = 0x7f09066d;

  public static final int radio_very_satis = 0x7f09066e;

  /**
   * radiobtn1 to radiobtn4 follow every radio_* name because '_' sorts below 'b'. That leaves
   * radio at 0x66b, four values ahead of radiobtn1 at 0x66f.
   */
  public static final int radiobtn1 = 0x7f09066f;

  public static final int radiobtn2 = 0x7f090670;

  public static final int radiobtn3 = 0x7f090671;

  public static final int radiobtn4 = 0x7f090672;

  public static final int range_mode = 0x7f090673;

  public static final int ratio = 0x7f090674;

  /**
   * The digit-led rb_* names mix suffixes. rb_1_year sits between rb_1 and rb_2, and rb_30 (0x679)
   * comes before rb_3_m (0x67a) because '0' (0x30) is below '_' (0x5F). The value of rb_N
   * therefore cannot be computed from N.
   */
  public static final int rb_1 = 0x7f090675;

  public static final int rb_1_year = 0x7f090676;

  public static final int rb_2 = 0x7f090677;

  public static final int rb_3 = 0x7f090678;

  public static final int rb_30 = 0x7f090679;

  public static final int rb_3_m = 0x7f09067a;

  public static final int rb_3_year = 0x7f09067b;

  public static final int rb_4 = 0x7f09067c;

  public static final int rb_5 = 0x7f09067d;

  public static final int rb_6 = 0x7f09067e;

  public static final int rb_7 = 0x7f09067f;

  public static final int rb_8 = 0x7f090680;

  /**
   * After the digit-led rb_* names come the lowercase ones, from rb_after_eat (0x681) to rb_yes
   * (0x6ab), in plain alphabetical order.
   */
  public static final int rb_after_eat = 0x7f090681;

  public static final int rb_after_service = 0x7f090682;

  public static final int rb_all = 0x7f090683;

  public static final int rb_before_eat = 0x7f090684;

  public static final int rb_before_service = 0x7f090685;

  public static final int rb_conversation = 0x7f090686;

  public static final int rb_day = 0x7f090687;

  public static final int rb_e_bad = 0x7f090688;

  public static final int rb_e_good = 0x7f090689;

  public static final int rb_e_notbad = 0x7f09068a;

  public static final int rb_inspection_oldpeople = 0x7f09068b;

  public static final int rb_inspection_oldpeople_hasall = 0x7f09068c;

  public static final int rb_inspection_oldpeople_hasno = 0x7f09068d;

  public static final int rb_inspection_oldpeopleall = 0x7f09068e;

  public static final int rb_last_one_year = 0x7f09068f;

  public static final int rb_last_three_month = 0x7f090690;

  public static final int rb_last_three_year = 0x7f090691;

  public static final int rb_left = 0x7f090692;

  public static final int rb_m_bad = 0x7f090693;

  public static final int rb_m_happy = 0x7f090694;

  public static final int rb_m_normal = 0x7f090695;

  public static final int rb_m_smooth = 0x7f090696;

  public static final int rb_meal_tasty_other = 0x7f090697;

  public static final int rb_month = 0x7f090698;

  public static final int rb_msg = 0x7f090699;

  public static final int rb_no = 0x7f09069a;

  public static final int rb_other = 0x7f09069b;

  public static final int rb_right = 0x7f09069c;

  public static final int rb_s_bad = 0x7f09069d;

  public static final int rb_s_ful = 0x7f09069e;

  public static final int rb_s_good = 0x7f09069f;

  public static final int rb_s_notbad = 0x7f0906a0;

  public static final int rb_t_happy = 0x7f0906a1;

  public static final int rb_t_normal = 0x7f0906a2;

  public static final int rb_t_slight = 0x7f0906a3;

  public static final int rb_t_very = 0x7f0906a4;

  public static final int rb_trend_one_month = 0x7f0906a5;

  public static final int rb_trend_one_year = 0x7f0906a6;

  public static final int rb_trend_six_month = 0x7f0906a7;

  public static final int rb_uc_no = 0x7f0906a8;

  public static final int rb_uc_yes = 0x7f0906a9;

  public static final int rb_week = 0x7f0906aa;

  public static final int rb_yes = 0x7f0906ab;

  public static final int rcontainer = 0x7f0906ac;

  public static final int real_addr = 0x7f0906ad;

  public static final int real_type = 0x7f0906ae;

  public static final int reason = 0x7f0906af;

  public static final int reason_star = 0x7f0906b0;

  public static final int record = 0x7f0906b1;

  public static final int record_audio_chronometer_time = 0x7f0906b2;

  public static final int records = 0x7f0906b3;

  public static final int rectangle = 0x7f0906b4;

  public static final int rectangles = 0x7f0906b5;

  /**
   * recycle, recycle_medical, recycler, recyclerView and recyclerview take 0x6b6 to 0x6ba.
   * recyclerView and recyclerview differ only in the case of one letter. Java treats them as
   * separate fields, and 'V' (0x56) sorting below 'v' (0x76) puts the camel-case one first.
   */
  public static final int recycle = 0x7f0906b6;

  public static final int recycle_medical = 0x7f0906b7;

  public static final int recycler = 0x7f0906b8;

  public static final int recyclerView = 0x7f0906b9;

  public static final int recyclerview = 0x7f0906ba;

  /**
   * register is followed by register_code, register_password1 and 2, register_phone and its
   * _delete form, then register_toolbar and register_view. That gives 0x6bb to 0x6c2.
   */
  public static final int register = 0x7f0906bb;

  public static final int register_code = 0x7f0906bc;

  public static final int register_password1 = 0x7f0906bd;

  public static final int register_password2 = 0x7f0906be;

  public static final int register_phone = 0x7f0906bf;

  public static final int register_phone_delete = 0x7f0906c0;

  public static final int register_toolbar = 0x7f0906c1;

  public static final int register_view = 0x7f0906c2;

  public static final int relation_all = 0x7f0906c3;

  public static final int relation_delete = 0x7f0906c4;

  public static final int relation_name = 0x7f0906c5;

  public static final int relation_phone = 0x7f0906c6;

  public static final int relation_re = 0x7f0906c7;

  public static final int remark = 0x7f0906c8;

  public static final int remind_red = 0x7f0906c9;

  /**
   * report_block1 and report_block2 (0x6ca, 0x6cb) come before reset_password_ok because "rep"
   * sorts below "res".
   */
  public static final int report_block1 = 0x7f0906ca;

  public static final int report_block2 = 0x7f0906cb;

  public static final int reset_password_ok = 0x7f0906cc;

  public static final int resubmit = 0x7f0906cd;

  public static final int reverseSawtooth = 0x7f0906ce;

  /**
   * rg at 0x6cf comes before every rg_* name, which run to rg_wr_time at 0x6e5. right follows at
   * 0x6e6.
   */
  public static final int rg = 0x7f0906cf;

  public static final int rg_blood = 0x7f0906d0;

  public static final int rg_choose_ba = 0x7f0906d1;

  public static final int rg_date = 0x7f0906d2;

  public static final int rg_date2 = 0x7f0906d3;

  public static final int rg_focus = 0x7f0906d4;

  public static final int rg_has_peo = 0x7f0906d5;

  public static final int rg_hci = 0x7f0906d6;

  public static final int rg_health_change = 0x7f0906d7;

  public static final int rg_hr = 0x7f0906d8;

  public static final int rg_hrv = 0x7f0906d9;

  public static final int rg_inspection_oldpeople = 0x7f0906da;

  public static final int rg_label = 0x7f0906db;

  public static final int rg_message = 0x7f0906dc;

  public static final int rg_peo_in = 0x7f0906dd;

  public static final int rg_selector = 0x7f0906de;

  public static final int rg_service_time = 0x7f0906df;

  public static final int rg_show_mecine = 0x7f0906e0;

  public static final int rg_status = 0x7f0906e1;

  public static final int rg_trend = 0x7f0906e2;

  public static final int rg_tv_meal_tasty_part3 = 0x7f0906e3;

  public static final int rg_type = 0x7f0906e4;

  public static final int rg_wr_time = 0x7f0906e5;

  public static final int right = 0x7f0906e6;

  public static final int rightToLeft = 0x7f0906e7;

  public static final int right_icon = 0x7f0906e8;

  public static final int right_lable = 0x7f0906e9;

  public static final int right_side = 0x7f0906ea;

  public static final int rim = 0x7f0906eb;

  /**
   * rl1 and rl1_yunwei (0x6ec, 0x6ed) come first, then rlAlbum, rlBeiAn, rlParent,
   * rlRichpushTitleBar and rlSeekBar. Only then does rl_account appear, at 0x6f3: digits, then
   * capitals, then '_'.
   */
  public static final int rl1 = 0x7f0906ec;

  public static final int rl1_yunwei = 0x7f0906ed;

  public static final int rlAlbum = 0x7f0906ee;

  public static final int rlBeiAn = 0x7f0906ef;

  public static final int rlParent = 0x7f0906f0;

  public static final int rlRichpushTitleBar = 0x7f0906f1;

  public static final int rlSeekBar = 0x7f0906f2;

  public static final int rl_account = 0x7f0906f3;

  public static final int rl_account_item = 0x7f0906f4;

  public static final int rl_account_title = 0x7f0906f5;

  public static final int rl_adapter_leave = 0x7f0906f6;

  public static final int rl_add_remindtime = 0x7f0906f7;

  public static final int rl_address = 0x7f0906f8;

  public static final int rl_addsuccess_1 = 0x7f0906f9;

  public static final int rl_apater_name = 0x7f0906fa;

  public static final int rl_back = 0x7f0906fb;

  /**
   * rl_baseinfo1_title1 to rl_baseinfo7_title step by one from 0x6fc to 0x702. The single digit
   * after "baseinfo" is the first position where they differ, so the trailing 1 on the first name
   * has no effect on order.
   */
  public static final int rl_baseinfo1_title1 = 0x7f0906fc;

  public static final int rl_baseinfo2_title = 0x7f0906fd;

  public static final int rl_baseinfo3_title = 0x7f0906fe;

  public static final int rl_baseinfo4_title = 0x7f0906ff;

  public static final int rl_baseinfo5_title = 0x7f090700;

  public static final int rl_baseinfo6_title = 0x7f090701;

  public static final int rl_baseinfo7_title = 0x7f090702;

  /**
   * rl_bed_left, rl_bed_left_1, rl_bed_right, rl_bed_right_1, rl_bed_single and rl_bed_single_1
   * alternate between base and _1 forms at 0x703 to 0x708. Each base name is the prefix of its own
   * _1 form.
   */
  public static final int rl_bed_left = 0x7f090703;

  public static final int rl_bed_left_1 = 0x7f090704;

  public static final int rl_bed_right = 0x7f090705;

  public static final int rl_bed_right_1 = 0x7f090706;

  public static final int rl_bed_single = 0x7f090707;

  public static final int rl_bed_single_1 = 0x7f090708;

  public static final int rl_beddevice_info = 0x7f090709;

  public static final int rl_bedlinknew_wifiname = 0x7f09070a;

  public static final int rl_bedlinknew_wifipsd = 0x7f09070b;

  public static final int rl_bg = 0x7f09070c;

  public static final int rl_bottom = 0x7f09070d;

  public static final int rl_bottom_part = 0x7f09070e;

  public static final int rl_careshow = 0x7f09070f;

  public static final int rl_change_bar = 0x7f090710;

  public static final int rl_changeuser = 0x7f090711;

  public static final int rl_check_input = 0x7f090712;

  public static final int rl_clinicalhistory = 0x7f090713;

  public static final int rl_confirm = 0x7f090714;

  public static final int rl_contact = 0x7f090715;

  public static final int rl_copy = 0x7f090716;

  public static final int rl_customerservice_service = 0x7f090717;

  /**
   * rl_delete is followed by rl_delete1 and rl_delete2 (0x718 to 0x71a) for the prefix-then-digit
   * rule.
   */
  public static final int rl_delete = 0x7f090718;

  public static final int rl_delete1 = 0x7f090719;

  public static final int rl_delete2 = 0x7f09071a;

  public static final int rl_desc_opdate = 0x7f09071b;

  public static final int rl_description = 0x7f09071c;

  public static final int rl_detail = 0x7f09071d;

  public static final int rl_device_status = 0x7f09071e;

  public static final int rl_device_tip = 0x7f09071f;

  public static final int rl_devicebind_tip = 0x7f090720;

  public static final int rl_diseases_process = 0x7f090721;

  public static final int rl_diseases_proportion = 0x7f090722;

  public static final int rl_dt_top = 0x7f090723;

  public static final int rl_edit_bed = 0x7f090724;

  public static final int rl_empty = 0x7f090725;

  public static final int rl_equipment = 0x7f090726;

  public static final int rl_equipment_title = 0x7f090727;

  public static final int rl_fee_tip = 0x7f090728;

  public static final int rl_first3 = 0x7f090729;

  public static final int rl_focus_part2 = 0x7f09072a;

  public static final int rl_generalization_1 = 0x7f09072b;

  public static final int rl_generalization_2 = 0x7f09072c;

  public static final int rl_generalization_3 = 0x7f09072d;

  public static final int rl_generalization_4 = 0x7f09072e;

  public static final int rl_handle = 0x7f09072f;

  /**
   * rl_healthstatistics_1 to _4 are single-digit, so rl_healthstatistics_N equals 0x7f09072f + N.
   */
  public static final int rl_healthstatistics_1 = 0x7f090730;

  public static final int rl_healthstatistics_2 = 0x7f090731;

  public static final int rl_healthstatistics_3 = 0x7f090732;

  public static final int rl_healthstatistics_4 = 0x7f090733;

  public static final int rl_heart = 0x7f090734;

  public static final int rl_img = 0x7f090735;

  public static final int rl_input = 0x7f090736;

  public static final int rl_inspection = 0x7f090737;

  public static final int rl_inspection_sc_tip = 0x7f090738;

  public static final int rl_item = 0x7f090739;

  public static final int rl_item_bg = 0x7f09073a;

  /**
   * rl_item_create_0 and rl_item_create_1 take 0x73b and 0x73c. Their suffixes start at 0.
   */
  public static final int rl_item_create_0 = 0x7f09073b;

  public static final int rl_item_create_1 = 0x7f09073c;

  public static final int rl_item_selvelin = 0x7f09073d;

  public static final int rl_item_detail = 0x7f09073e;

  public static final int rl_item_medicineplan = 0x7f09073f;

  public static final int rl_item_medicineplan1 = 0x7f090740;

  public static final int rl_item_supportprojectdetail = 0x7f090741;

  public static final int rl_itemnewbed_bed = 0x7f090742;

  public static final int rl_l = 0x7f090743;

  public static final int rl_left = 0x7f090744;

  public static final int rl_left_man = 0x7f090745;

  public static final int rl_legend = 0x7f090746;

  public static final int rl_liliao = 0x7f090747;

  public static final int rl_list = 0x7f090748;

  public static final int rl_medical_drugdosage = 0x7f090749;

  public static final int rl_medical_mode = 0x7f09074a;

  public static final int rl_medical_name = 0x7f09074b;

  public static final int rl_medical_remark = 0x7f09074c;

  public static final int rl_medical_time = 0x7f09074d;

  public static final int rl_medicine_remindtime = 0x7f09074e;

  public static final int rl_medicineplan = 0x7f09074f;

  public static final int rl_medicineplan_add = 0x7f090750;

  public static final int rl_medicineplan_add_bottom = 0x7f090751;

  /**
   * rl_medicineremind1 to rl_medicineremind3 take 0x752 to 0x754, and rl_middle follows because
   * "me" sorts below "mi".
   */
  public static final int rl_medicineremind1 = 0x7f090752;

  public static final int rl_medicineremind2 = 0x7f090753;

  public static final int rl_medicineremind3 = 0x7f090754;

  public static final int rl_middle = 0x7f090755;

  public static final int rl_month_statictis1 = 0x7f090756;

  public static final int rl_month_statictis2 = 0x7f090757;

  public static final int rl_month_statictis3 = 0x7f090758;

  public static final int rl_month_statictis4 = 0x7f090759;

  public static final int rl_msgnotice_1 = 0x7f09075a;

  public static final int rl_msgnotice_2 = 0x7f09075b;

  public static final int rl_msgnotice_3 = 0x7f09075c;

  public static final int rl_msgnotice_4 = 0x7f09075d;

  /**
   * rl_my comes before rl_my_1 to rl_my_4, so rl_my_N equals 0x7f09075e + N for N from 1 to 4.
   */
  public static final int rl_my = 0x7f09075e;

  public static final int rl_my_1 = 0x7f09075f;

  public static final int rl_my_2 = 0x7f090760;

  public static final int rl_my_3 = 0x7f090761;

  public static final int rl_my_4 = 0x7f090762;

  public static final int rl_name = 0x7f090763;

  public static final int rl_name_tip = 0x7f090764;

  public static final int rl_official_account = 0x7f090765;

  public static final int rl_order_all = 0x7f090766;

  public static final int rl_order_condition = 0x7f090767;

  public static final int rl_order_doing = 0x7f090768;

  public static final int rl_org_select = 0x7f090769;

  public static final int rl_part3 = 0x7f09076a;

  public static final int rl_part4 = 0x7f09076b;

  public static final int rl_part5 = 0x7f09076c;

  public static final int rl_part_noreport = 0x7f09076d;

  public static final int rl_password = 0x7f09076e;

  public static final int rl_phone = 0x7f09076f;

  public static final int rl_photo = 0x7f090770;

  public static final int rl_pressure = 0x7f090771;

  public static final int rl_privacy = 0x7f090772;

  public static final int rl_pro = 0x7f090773;

  public static final int rl_proportion = 0x7f090774;

  public static final int rl_proportion2 = 0x7f090775;

  /**
   * rl_qualitycontrol_1 and _2 come before rl_qualitycontrol_description, _item and _time because
   * digits sort below lowercase letters.
   */
  public static final int rl_qualitycontrol_1 = 0x7f090776;

  public static final int rl_qualitycontrol_2 = 0x7f090777;

  public static final int rl_qualitycontrol_description = 0x7f090778;

  public static final int rl_qualitycontrol_item = 0x7f090779;

  public static final int rl_qualitycontrol_time = 0x7f09077a;

  public static final int rl_r = 0x7f09077b;

  public static final int rl_read_status = 0x7f09077c;

  public static final int rl_recommend_item = 0x7f09077d;

  public static final int rl_recommenditem_content = 0x7f09077e;

  public static final int rl_record = 0x7f09077f;

  public static final int rl_record_detail = 0x7f090780;

  public static final int rl_record_title = 0x7f090781;

  public static final int rl_reply = 0x7f090782;

  public static final int rl_response = 0x7f090783;

  public static final int rl_restart_record = 0x7f090784;

  public static final int rl_result = 0x7f090785;

  public static final int rl_right = 0x7f090786;

  public static final int rl_right_woman = 0x7f090787;

  public static final int rl_s = 0x7f090788;

  public static final int rl_search_empty = 0x7f090789;

  public static final int rl_search_empty1 = 0x7f09078a;

  public static final int rl_search_name = 0x7f09078b;

  public static final int rl_select = 0x7f09078c;

  public static final int rl_select_classification = 0x7f09078d;

  public static final int rl_select_person = 0x7f09078e;

  public static final int rl_service_begin_time_title = 0x7f09078f;

  public static final int rl_service_end_time_title = 0x7f090790;

  public static final int rl_service_item = 0x7f090791;

  public static final int rl_service_take_time_title = 0x7f090792;

  public static final int rl_serviceorder = 0x7f090793;

  public static final int rl_show_data = 0x7f090794;

  public static final int rl_sleep_report_part = 0x7f090795;

  public static final int rl_start_stop_record = 0x7f090796;

  public static final int rl_sub = 0x7f090797;

  public static final int rl_sub2 = 0x7f090798;

  public static final int rl_submit = 0x7f090799;

  public static final int rl_submit_bottom = 0x7f09079a;

  /**
   * rl_submitorder_1, _11, _12, _13 and _2 take 0x79b to 0x79f in text order. _2 therefore comes
   * after _13, and rl_submitorder_N is not a fixed offset from _1.
   */
  public static final int rl_submitorder_1 = 0x7f09079b;

  public static final int rl_submitorder_11 = 0x7f09079c;

  public static final int rl_submitorder_12 = 0x7f09079d;

  public static final int rl_submitorder_13 = 0x7f09079e;

  public static final int rl_submitorder_2 = 0x7f09079f;

  public static final int rl_sugur = 0x7f0907a0;

  public static final int rl_swiperefresh = 0x7f0907a1;

  public static final int rl_swiperefresh1 = 0x7f0907a2;

  public static final int rl_time_tip = 0x7f0907a3;

  public static final int rl_tip1 = 0x7f0907a4;

  public static final int rl_tip2 = 0x7f0907a5;

  public static final int rl_tip3 = 0x7f0907a6;

  public static final int rl_title = 0x7f0907a7;

  public static final int rl_title_bar = 0x7f0907a8;

  public static final int rl_title_info = 0x7f0907a9;

  public static final int rl_top = 0x7f0907aa;

  public static final int rl_top_module = 0x7f0907ab;

  public static final int rl_unhealth_handler_new = 0x7f0907ac;

  public static final int rl_unhealth_report_part = 0x7f0907ad;

  public static final int rl_unhealth_type_tip = 0x7f0907ae;

  public static final int rl_userinfo = 0x7f0907af;

  public static final int rl_weight = 0x7f0907b0;

  public static final int rl_writedevice_wifiname = 0x7f0907b1;

  public static final int rl_writedevice_wifipsd = 0x7f0907b2;

  /**
   * rootView comes before rootViewBg as its prefix. rotate_scroll_wheel follows because "roo"
   * sorts below "rot".
   */
  public static final int rootView = 0x7f0907b3;

  public static final int rootViewBg = 0x7f0907b4;

  public static final int rotate_scroll_wheel = 0x7f0907b5;

  /**
   * rounded (0x7ba) comes after round_p, round_s and round_xt because '_' is below 'e'.
   */
  public static final int round = 0x7f0907b6;

  public static final int round_p = 0x7f0907b7;

  public static final int round_s = 0x7f0907b8;

  public static final int round_xt = 0x7f0907b9;

  public static final int rounded = 0x7f0907ba;

  public static final int row_index_key = 0x7f0907bb;

  /**
   * rv at 0x7bc comes before the rv_* names, which run to rv_topbar at 0x7d5. Inside that run,
   * rv_list, rv_list1, rv_list_grid and rv_list_grid1 to grid4 again put digits ahead of '_'.
   */
  public static final int rv = 0x7f0907bc;

  public static final int rv_accountlist = 0x7f0907bd;

  public static final int rv_advice = 0x7f0907be;

  public static final int rv_archive = 0x7f0907bf;

  public static final int rv_choose_people = 0x7f0907c0;

  public static final int rv_files = 0x7f0907c1;

  public static final int rv_gallery = 0x7f0907c2;

  public static final int rv_h_result = 0x7f0907c3;

  public static final int rv_image_list = 0x7f0907c4;

  public static final int rv_image_list1 = 0x7f0907c5;

  public static final int rv_images_list = 0x7f0907c6;

  public static final int rv_inspection_infos = 0x7f0907c7;

  public static final int rv_list = 0x7f0907c8;

  public static final int rv_list1 = 0x7f0907c9;

  public static final int rv_list_grid = 0x7f0907ca;

  public static final int rv_list_grid1 = 0x7f0907cb;

  public static final int rv_list_grid2 = 0x7f0907cc;

  public static final int rv_list_grid3 = 0x7f0907cd;

  public static final int rv_list_grid4 = 0x7f0907ce;

  public static final int rv_newbed_newbed = 0x7f0907cf;

  public static final int rv_photos = 0x7f0907d0;

  public static final int rv_recommendlist = 0x7f0907d1;

  public static final int rv_search_list = 0x7f0907d2;

  public static final int rv_smartlist = 0x7f0907d3;

  public static final int rv_smartstatisticslist = 0x7f0907d4;

  public static final int rv_topbar = 0x7f0907d5;

  /**
   * The s_* names (0x7d6 to 0x7da) come before sat because '_' sorts below 'a'.
   */
  public static final int s_alarm = 0x7f0907d6;

  public static final int s_deviceoff = 0x7f0907d7;

  public static final int s_inbed = 0x7f0907d8;

  public static final int s_off = 0x7f0907d9;

  public static final int s_out = 0x7f0907da;

  public static final int sat = 0x7f0907db;

  public static final int save_non_transition_alpha = 0x7f0907dc;

  public static final int save_overlay_view = 0x7f0907dd;

  public static final int sawtooth = 0x7f0907de;

  public static final int sb = 0x7f0907df;

  public static final int scale = 0x7f0907e0;

  public static final int scale_pv = 0x7f0907e1;

  public static final int scale_scroll_wheel = 0x7f0907e2;

  public static final int scan_title = 0x7f0907e3;

  public static final int scankit_decode = 0x7f0907e4;

  public static final int scankit_decode_failed = 0x7f0907e5;

  public static final int scankit_decode_succeeded = 0x7f0907e6;

  public static final int scankit_launch_product_query = 0x7f0907e7;

  public static final int scankit_quit = 0x7f0907e8;

  public static final int scankit_restart_preview = 0x7f0907e9;

  public static final int scankit_return_scan_result = 0x7f0907ea;

  public static final int score = 0x7f0907eb;

  public static final int screen = 0x7f0907ec;

  /**
   * scrollable (0x7f1) comes after scrollIndicatorDown, scrollIndicatorUp and scrollView because
   * every capital letter sorts below 'a'.
   */
  public static final int scroll = 0x7f0907ed;

  public static final int scrollIndicatorDown = 0x7f0907ee;

  public static final int scrollIndicatorUp = 0x7f0907ef;

  public static final int scrollView = 0x7f0907f0;

  public static final int scrollable = 0x7f0907f1;

  public static final int sd_danwei = 0x7f0907f2;

  public static final int sd_lcv = 0x7f0907f3;

  public static final int sd_tv_done_title = 0x7f0907f4;

  public static final int sd_tv_undo_title = 0x7f0907f5;

  public static final int sd_view_undo = 0x7f0907f6;

  public static final int search = 0x7f0907f7;

  public static final int search_badge = 0x7f0907f8;

  public static final int search_bar = 0x7f0907f9;

  public static final int search_button = 0x7f0907fa;

  public static final int search_cl = 0x7f0907fb;

  public static final int search_close_btn = 0x7f0907fc;

  public static final int search_edit_frame = 0x7f0907fd;

  public static final int search_empty = 0x7f0907fe;

  public static final int search_et = 0x7f0907ff;

  public static final int search_go_btn = 0x7f090800;

  public static final int search_mag_icon = 0x7f090801;

  public static final int search_part = 0x7f090802;

  public static final int search_plate = 0x7f090803;

  public static final int search_src_text = 0x7f090804;

  public static final int search_voice_btn = 0x7f090805;

  public static final int second = 0x7f090806;

  /**
   * select1 comes before selectLayout and select_bar_layout (0x807 to 0x809): digit, then capital,
   * then underscore.
   */
  public static final int select1 = 0x7f090807;

  public static final int selectLayout = 0x7f090808;

  public static final int select_bar_layout = 0x7f090809;

  public static final int select_dialog_listview = 0x7f09080a;

  public static final int selected = 0x7f09080b;

  public static final int selection_type = 0x7f09080c;

  public static final int service_icon = 0x7f09080d;

  public static final int service_info = 0x7f09080e;

  public static final int service_item = 0x7f09080f;

  public static final int service_item_select = 0x7f090810;

  public static final int service_record = 0x7f090811;

  public static final int service_title = 0x7f090812;

  public static final int service_title2 = 0x7f090813;

  public static final int setting_userinfo = 0x7f090814;

  public static final int sheet = 0x7f090815;

  public static final int sheetname = 0x7f090816;

  public static final int shortcut = 0x7f090817;

  /**
   * show is followed by showCustom to showTitle at 0x819 to 0x81c, then show_edit_status and
   * show_part. showTime comes before showTitle because 'm' is below 't'.
   */
  public static final int show = 0x7f090818;

  public static final int showCustom = 0x7f090819;

  public static final int showHome = 0x7f09081a;

  public static final int showTime = 0x7f09081b;

  public static final int showTitle = 0x7f09081c;

  public static final int show_edit_status = 0x7f09081d;

  public static final int show_part = 0x7f09081e;

  public static final int shrink = 0x7f09081f;

  public static final int sign = 0x7f090820;

  public static final int sin = 0x7f090821;

  public static final int single_mode = 0x7f090822;

  public static final int skipCollapsed = 0x7f090823;

  public static final int slide = 0x7f090824;

  public static final int small_img_left = 0x7f090825;

  public static final int small_img_left_play = 0x7f090826;

  public static final int small_img_right = 0x7f090827;

  public static final int small_img_right_play = 0x7f090828;

  /**
   * smart_account_detail_tip1 to tip7 are single-digit, so tipN equals 0x7f090828 + N.
   */
  public static final int smart_account_detail_tip1 = 0x7f090829;

  public static final int smart_account_detail_tip2 = 0x7f09082a;

  public static final int smart_account_detail_tip3 = 0x7f09082b;

  public static final int smart_account_detail_tip4 = 0x7f09082c;

  public static final int smart_account_detail_tip5 = 0x7f09082d;

  public static final int smart_account_detail_tip6 = 0x7f09082e;

  public static final int smart_account_detail_tip7 = 0x7f09082f;

  public static final int smartbed_pv = 0x7f090830;

  public static final int snackbar_action = 0x7f090831;

  public static final int snackbar_text = 0x7f090832;

  public static final int sname = 0x7f090833;

  public static final int snameshow = 0x7f090834;

  public static final int snap = 0x7f090835;

  public static final int snapMargins = 0x7f090836;

  public static final int spacer = 0x7f090837;

  public static final int special_effects_controller_view_tag = 0x7f090838;

  public static final int sperate_line = 0x7f090839;

  public static final int spline = 0x7f09083a;

  public static final int split_action_bar = 0x7f09083b;

  public static final int spread = 0x7f09083c;

  public static final int spread_inside = 0x7f09083d;

  public static final int square = 0x7f09083e;

  public static final int src_atop = 0x7f09083f;

  public static final int src_in = 0x7f090840;

  public static final int src_over = 0x7f090841;

  public static final int srlayout = 0x7f090842;

  public static final int st = 0x7f090843;

  public static final int standard = 0x7f090844;

  public static final int star = 0x7f090845;

  /**
   * startHorizontal, startToEnd and startVertical follow start in capital order H, T, V, at 0x847
   * to 0x849. state_aspect_ratio comes after them because "star" sorts below "stat".
   */
  public static final int start = 0x7f090846;

  public static final int startHorizontal = 0x7f090847;

  public static final int startToEnd = 0x7f090848;

  public static final int startVertical = 0x7f090849;

  public static final int state_aspect_ratio = 0x7f09084a;

  public static final int state_rotate = 0x7f09084b;

  public static final int state_scale = 0x7f09084c;

  public static final int staticLayout = 0x7f09084d;

  public static final int staticPostLayout = 0x7f09084e;

  public static final int statisic = 0x7f09084f;

  public static final int status = 0x7f090850;

  public static final int status_bar_latest_event_content = 0x7f090851;

  public static final int status_done = 0x7f090852;

  public static final int status_undo = 0x7f090853;

  public static final int stgv_inspection_classification = 0x7f090854;

  public static final int stop = 0x7f090855;

  public static final int stretch = 0x7f090856;

  public static final int study = 0x7f090857;

  public static final int submenuarrow = 0x7f090858;

  /**
   * submit_1 and submit_2 come before submit_area because digits sort below lowercase letters.
   */
  public static final int submit = 0x7f090859;

  public static final int submit_1 = 0x7f09085a;

  public static final int submit_2 = 0x7f09085b;

  public static final int submit_area = 0x7f09085c;

  public static final int summary = 0x7f09085d;

  public static final int sun = 0x7f09085e;

  public static final int support_service_submit = 0x7f09085f;

  public static final int surfaceView = 0x7f090860;

  public static final int sv = 0x7f090861;

  public static final int sw = 0x7f090862;

  public static final int swipeRefreshLayout = 0x7f090863;

  public static final int swipeRefreshLayout1 = 0x7f090864;

  /**
   * switch1 comes before switch_notice0 to switch_notice4. Those are single-digit, so
   * switch_noticeN equals 0x7f090866 + N.
   */
  public static final int switch1 = 0x7f090865;

  public static final int switch_notice0 = 0x7f090866;

  public static final int switch_notice1 = 0x7f090867;

  public static final int switch_notice2 = 0x7f090868;

  public static final int switch_notice3 = 0x7f090869;

  public static final int switch_notice4 = 0x7f09086a;

  public static final int tabMode = 0x7f09086b;

  public static final int tablayout = 0x7f09086c;

  /**
   * The tag_* names run from 0x86d to 0x87a in alphabetical order, ending at
   * tag_window_insets_animation_callback.
   */
  public static final int tag_accessibility_actions = 0x7f09086d;

  public static final int tag_accessibility_clickable_spans = 0x7f09086e;

  public static final int tag_accessibility_heading = 0x7f09086f;

  public static final int tag_accessibility_pane_title = 0x7f090870;

  public static final int tag_flow = 0x7f090871;

  public static final int tag_on_apply_window_listener = 0x7f090872;

  public static final int tag_on_receive_content_listener = 0x7f090873;

  public static final int tag_on_receive_content_mime_types = 0x7f090874;

  public static final int tag_screen_reader_focusable = 0x7f090875;

  public static final int tag_state_description = 0x7f090876;

  public static final int tag_transition_group = 0x7f090877;

  public static final int tag_unhandled_key_event_manager = 0x7f090878;

  public static final int tag_unhandled_key_listeners = 0x7f090879;

  public static final int tag_window_insets_animation_callback = 0x7f09087a;

  public static final int tcv_user_class = 0x7f09087b;

  public static final int tengxun = 0x7f09087c;

  public static final int testProgressBar = 0x7f09087d;

  public static final int test_checkbox_android_button_tint = 0x7f09087e;

  public static final int test_checkbox_app_button_tint = 0x7f09087f;

  public static final int test_radiobutton_android_button_tint = 0x7f090880;

  public static final int test_radiobutton_app_button_tint = 0x7f090881;

  /**
   * text, text2, textEnd, textSpacerNoButtons, textSpacerNoTitle, textStart, textTop, textWatcher
   * and then text_audio_file show all three ranks in one run. textinput_* names appear only after
   * text_view_spinner at 0x895, because '_' sorts below 'i'.
   */
  public static final int text = 0x7f090882;

  public static final int text2 = 0x7f090883;

  public static final int textEnd = 0x7f090884;

  public static final int textSpacerNoButtons = 0x7f090885;

  public static final int textSpacerNoTitle = 0x7f090886;

  public static final int textStart = 0x7f090887;

  public static final int textTop = 0x7f090888;

  public static final int textWatcher = 0x7f090889;

  public static final int text_audio_file = 0x7f09088a;

  public static final int text_file = 0x7f09088b;

  public static final int text_image_video_file = 0x7f09088c;

  public static final int text_input_end_icon = 0x7f09088d;

  public static final int text_input_error_icon = 0x7f09088e;

  public static final int text_input_start_icon = 0x7f09088f;

  public static final int text_title = 0x7f090890;

  public static final int text_title_sub = 0x7f090891;

  public static final int text_view_crop = 0x7f090892;

  public static final int text_view_rotate = 0x7f090893;

  public static final int text_view_scale = 0x7f090894;

  public static final int text_view_spinner = 0x7f090895;

  public static final int textinput_counter = 0x7f090896;

  public static final int textinput_error = 0x7f090897;

  public static final int textinput_helper_text = 0x7f090898;

  public static final int textinput_placeholder = 0x7f090899;

  public static final int textinput_prefix_text = 0x7f09089a;

  public static final int textinput_suffix_text = 0x7f09089b;

  public static final int tf_label = 0x7f09089c;

  public static final int tf_often = 0x7f09089d;

  public static final int tfl = 0x7f09089e;

  /**
   * time_selector (0x8a0) comes before timepicker and times because '_' is below 'p' and 's'.
   */
  public static final int time = 0x7f09089f;

  public static final int time_selector = 0x7f0908a0;

  public static final int timepicker = 0x7f0908a1;

  public static final int times = 0x7f0908a2;

  public static final int tip = 0x7f0908a3;

  public static final int tip_remind = 0x7f0908a4;

  /**
   * title is followed by title1 to title4 at 0x8a6 to 0x8a9, then titleBar and
   * titleDividerNoCustom, then title_scan through title_txt. Only then does titlebar come, at
   * 0x8b0. titleBar (0x8aa) and titlebar differ only in the case of one letter and sit six values
   * apart.
   */
  public static final int title = 0x7f0908a5;

  public static final int title1 = 0x7f0908a6;

  public static final int title2 = 0x7f0908a7;

  public static final int title3 = 0x7f0908a8;

  public static final int title4 = 0x7f0908a9;

  public static final int titleBar = 0x7f0908aa;

  public static final int titleDividerNoCustom = 0x7f0908ab;

  public static final int title_scan = 0x7f0908ac;

  public static final int title_template = 0x7f0908ad;

  public static final int title_tip = 0x7f0908ae;

  public static final int title_txt = 0x7f0908af;

  /**
   * titlebar comes before titlebar_divider and then the left, middle and right names. Each of
   * those is followed by its _view form because a name always comes before its own extension.
   */
  public static final int titlebar = 0x7f0908b0;

  public static final int titlebar_divider = 0x7f0908b1;

  public static final int titlebar_left = 0x7f0908b2;

  public static final int titlebar_left_view = 0x7f0908b3;

  public static final int titlebar_middle = 0x7f0908b4;

  public static final int titlebar_middle_view = 0x7f0908b5;

  public static final int titlebar_right = 0x7f0908b6;

  public static final int titlebar_right_view = 0x7f0908b7;

  public static final int tl_select = 0x7f0908b8;

  public static final int tl_select_other = 0x7f0908b9;

  public static final int toggle = 0x7f0908ba;

  public static final int toolbar = 0x7f0908bb;

  public static final int toolbar_title = 0x7f0908bc;

  public static final int top = 0x7f0908bd;

  public static final int topPanel = 0x7f0908be;

  public static final int top_label = 0x7f0908bf;

  public static final int top_label_tip = 0x7f0908c0;

  public static final int top_line = 0x7f0908c1;

  public static final int touch_outside = 0x7f0908c2;

  public static final int transitionToEnd = 0x7f0908c3;

  public static final int transitionToStart = 0x7f0908c4;

  public static final int transition_current_scene = 0x7f0908c5;

  public static final int transition_layout_save = 0x7f0908c6;

  public static final int transition_position = 0x7f0908c7;

  public static final int transition_scene_layoutid_cache = 0x7f0908c8;

  public static final int transition_transform = 0x7f0908c9;

  public static final int triangle = 0x7f0908ca;

  /**
   * tv1 to tv8 (0x8cb to 0x8d2) come first among the tv names, then the camel-case tvBeiAn to
   * tvVersion, then tv_PlayPause, tv_Quit and tv_Stop. Only then does tv_account appear, at 0x8dc,
   * because after the shared "tv_" capital letters still sort below lowercase ones.
   */
  public static final int tv1 = 0x7f0908cb;

  public static final int tv2 = 0x7f0908cc;

  public static final int tv3 = 0x7f0908cd;

  public static final int tv4 = 0x7f0908ce;

  public static final int tv5 = 0x7f0908cf;

  public static final int tv6 = 0x7f0908d0;

  public static final int tv7 = 0x7f0908d1;

  public static final int tv8 = 0x7f0908d2;

  public static final int tvBeiAn = 0x7f0908d3;

  public static final int tvCamera = 0x7f0908d4;

  public static final int tvCheck = 0x7f0908d5;

  public static final int tvRichpushTitle = 0x7f0908d6;

  /**
   * tvTitle (0x8d7) and tv_title (0xae0) are different constants with unrelated values, and mixing
   * up the two spellings compiles without error.
   */
  public static final int tvTitle = 0x7f0908d7;

  public static final int tvVersion = 0x7f0908d8;

  public static final int tv_PlayPause = 0x7f0908d9;

  public static final int tv_Quit = 0x7f0908da;

  public static final int tv_Stop = 0x7f0908db;

  public static final int tv_account = 0x7f0908dc;

  public static final int tv_account_money = 0x7f0908dd;

  public static final int tv_account_order = 0x7f0908de;

  public static final int tv_account_tip = 0x7f0908df;

  public static final int tv_active_devices = 0x7f0908e0;

  public static final int tv_activity_addr = 0x7f0908e1;

  public static final int tv_activity_circle = 0x7f0908e2;

  public static final int tv_activity_date = 0x7f0908e3;

  public static final int tv_activity_notify_peo = 0x7f0908e4;

  public static final int tv_activity_other = 0x7f0908e5;

  public static final int tv_activity_star = 0x7f0908e6;

  public static final int tv_activity_type = 0x7f0908e7;

  public static final int tv_adapter_inspection_desc = 0x7f0908e8;

  public static final int tv_adapter_inspection_time = 0x7f0908e9;

  public static final int tv_add = 0x7f0908ea;

  public static final int tv_add_medical = 0x7f0908eb;

  public static final int tv_add_new_time = 0x7f0908ec;

  public static final int tv_add_tip = 0x7f0908ed;

  public static final int tv_adddevice = 0x7f0908ee;

  public static final int tv_addimage = 0x7f0908ef;

  public static final int tv_address_tip = 0x7f0908f0;

  public static final int tv_advice = 0x7f0908f1;

  public static final int tv_advice_content = 0x7f0908f2;

  public static final int tv_advice_star = 0x7f0908f3;

  public static final int tv_advice_tip = 0x7f0908f4;

  public static final int tv_advice_title = 0x7f0908f5;

  public static final int tv_alarm_accuracytype = 0x7f0908f6;

  public static final int tv_alarm_handler_peo = 0x7f0908f7;

  public static final int tv_alarm_handler_peo_num = 0x7f0908f8;

  public static final int tv_alarm_handler_time = 0x7f0908f9;

  public static final int tv_alone = 0x7f0908fa;

  public static final int tv_alonetype = 0x7f0908fb;

  public static final int tv_and = 0x7f0908fc;

  public static final int tv_appname = 0x7f0908fd;

  public static final int tv_archive_title = 0x7f0908fe;

  public static final int tv_area = 0x7f0908ff;

  public static final int tv_area_content = 0x7f090900;

  public static final int tv_bad_reaction = 0x7f090901;

  /**
   * tv_baseinfo1_1 to tv_baseinfo7_1 cover 18 names from 0x902 to 0x913. The first number decides
   * the group and the second the place inside it. tv_baseinfo3_1 is 0x908 because four baseinfo1
   * and two baseinfo2 names come first.
   */
  public static final int tv_baseinfo1_1 = 0x7f090902;

  public static final int tv_baseinfo1_2 = 0x7f090903;

  public static final int tv_baseinfo1_3 = 0x7f090904;

  public static final int tv_baseinfo1_4 = 0x7f090905;

  public static final int tv_baseinfo2_1 = 0x7f090906;

  public static final int tv_baseinfo2_2 = 0x7f090907;

  public static final int tv_baseinfo3_1 = 0x7f090908;

  public static final int tv_baseinfo3_2 = 0x7f090909;

  public static final int tv_baseinfo3_3 = 0x7f09090a;

  public static final int tv_baseinfo3_4 = 0x7f09090b;

  public static final int tv_baseinfo3_5 = 0x7f09090c;

  public static final int tv_baseinfo3_6 = 0x7f09090d;

  public static final int tv_baseinfo3_7 = 0x7f09090e;

  public static final int tv_baseinfo4_1 = 0x7f09090f;

  public static final int tv_baseinfo4_2 = 0x7f090910;

  public static final int tv_baseinfo5_1 = 0x7f090911;

  public static final int tv_baseinfo6_1 = 0x7f090912;

  public static final int tv_baseinfo7_1 = 0x7f090913;

  public static final int tv_bed_add_buildNo = 0x7f090914;

  public static final int tv_bed_link_tx1 = 0x7f090915;

  public static final int tv_bed_link_tx2 = 0x7f090916;

  public static final int tv_bed_link_tx3 = 0x7f090917;

  public static final int tv_bedtype = 0x7f090918;

  public static final int tv_begin_service = 0x7f090919;

  public static final int tv_begin_time = 0x7f09091a;

  public static final int tv_begin_time_title = 0x7f09091b;

  public static final int tv_birthday = 0x7f09091c;

  public static final int tv_blood_oxy = 0x7f09091d;

  /**
   * tv_blood_pre_star comes before tv_blood_pre_star1 and star2 (0x91e to 0x920) as their prefix.
   */
  public static final int tv_blood_pre_star = 0x7f09091e;

  public static final int tv_blood_pre_star1 = 0x7f09091f;

  public static final int tv_blood_pre_star2 = 0x7f090920;

  public static final int tv_bloodpressure_diastolic = 0x7f090921;

  public static final int tv_bloodpressure_systolic = 0x7f090922;

  public static final int tv_bloodsugar = 0x7f090923;

  public static final int tv_bodytemperature = 0x7f090924;

  public static final int tv_buildno = 0x7f090925;

  public static final int tv_buildroom = 0x7f090926;

  public static final int tv_buildroomno_select = 0x7f090927;

  public static final int tv_buy_count = 0x7f090928;

  public static final int tv_buy_count_content = 0x7f090929;

  public static final int tv_buy_peo = 0x7f09092a;

  public static final int tv_buy_peo_content = 0x7f09092b;

  public static final int tv_cancal = 0x7f09092c;

  public static final int tv_cancel = 0x7f09092d;

  public static final int tv_case_time = 0x7f09092e;

  public static final int tv_center = 0x7f09092f;

  public static final int tv_checkor = 0x7f090930;

  public static final int tv_checkor_tip = 0x7f090931;

  public static final int tv_cholesterol = 0x7f090932;

  public static final int tv_choose_count = 0x7f090933;

  public static final int tv_choose_show_medicine = 0x7f090934;

  public static final int tv_clinic_content = 0x7f090935;

  public static final int tv_clinic_title = 0x7f090936;

  public static final int tv_clinicalhistory_tip = 0x7f090937;

  public static final int tv_code = 0x7f090938;

  public static final int tv_community = 0x7f090939;

  public static final int tv_condition = 0x7f09093a;

  public static final int tv_confirm = 0x7f09093b;

  public static final int tv_content = 0x7f09093c;

  public static final int tv_content_title = 0x7f09093d;

  public static final int tv_copy = 0x7f09093e;

  public static final int tv_copy_succ_tip = 0x7f09093f;

  public static final int tv_copy_tip = 0x7f090940;

  public static final int tv_cumulative_service = 0x7f090941;

  public static final int tv_cumulative_service_tip = 0x7f090942;

  public static final int tv_current_ranking = 0x7f090943;

  public static final int tv_custom_progress_status = 0x7f090944;

  public static final int tv_custom_progress_title = 0x7f090945;

  public static final int tv_daily_activity = 0x7f090946;

  public static final int tv_danwei = 0x7f090947;

  public static final int tv_data1_tip = 0x7f090948;

  public static final int tv_data2_tip = 0x7f090949;

  public static final int tv_date = 0x7f09094a;

  public static final int tv_date_content = 0x7f09094b;

  public static final int tv_date_title = 0x7f09094c;

  public static final int tv_del = 0x7f09094d;

  public static final int tv_delete = 0x7f09094e;

  public static final int tv_detail = 0x7f09094f;

  public static final int tv_detail_entrace = 0x7f090950;

  public static final int tv_detail_tip = 0x7f090951;

  public static final int tv_device = 0x7f090952;

  public static final int tv_device_address = 0x7f090953;

  public static final int tv_device_name = 0x7f090954;

  public static final int tv_device_no = 0x7f090955;

  public static final int tv_device_tip = 0x7f090956;

  public static final int tv_devicebind_num = 0x7f090957;

  public static final int tv_deviceid = 0x7f090958;

  public static final int tv_dialog_content = 0x7f090959;

  public static final int tv_dialog_title = 0x7f09095a;

  public static final int tv_diastolicpressure = 0x7f09095b;

  public static final int tv_disease_history = 0x7f09095c;

  public static final int tv_diseases_name = 0x7f09095d;

  public static final int tv_diseases_proportion = 0x7f09095e;

  public static final int tv_done = 0x7f09095f;

  public static final int tv_done_title = 0x7f090960;

  public static final int tv_done_yunwei = 0x7f090961;

  public static final int tv_duration = 0x7f090962;

  public static final int tv_eat = 0x7f090963;

  public static final int tv_edit = 0x7f090964;

  public static final int tv_empty = 0x7f090965;

  public static final int tv_empty_view = 0x7f090966;

  public static final int tv_end_time = 0x7f090967;

  public static final int tv_end_time_title = 0x7f090968;

  public static final int tv_endday = 0x7f090969;

  public static final int tv_evaluate_info = 0x7f09096a;

  public static final int tv_event_detail_tip = 0x7f09096b;

  public static final int tv_event_type = 0x7f09096c;

  public static final int tv_feedback = 0x7f09096d;

  public static final int tv_feedback_content = 0x7f09096e;

  public static final int tv_file = 0x7f09096f;

  public static final int tv_file_name = 0x7f090970;

  public static final int tv_file_name_right = 0x7f090971;

  public static final int tv_finish = 0x7f090972;

  public static final int tv_first_reason = 0x7f090973;

  public static final int tv_focus = 0x7f090974;

  public static final int tv_folder_name = 0x7f090975;

  public static final int tv_gender = 0x7f090976;

  public static final int tv_generalization_1 = 0x7f090977;

  public static final int tv_generalization_2 = 0x7f090978;

  public static final int tv_generalization_3 = 0x7f090979;

  public static final int tv_generalization_4 = 0x7f09097a;

  public static final int tv_get_pacesetter = 0x7f09097b;

  public static final int tv_get_pacesetter_tip = 0x7f09097c;

  public static final int tv_gif = 0x7f09097d;

  public static final int tv_give = 0x7f09097e;

  public static final int tv_give_content = 0x7f09097f;

  public static final int tv_h_result = 0x7f090980;

  public static final int tv_handle = 0x7f090981;

  public static final int tv_handle_content = 0x7f090982;

  public static final int tv_handle_result = 0x7f090983;

  public static final int tv_handle_result_tip = 0x7f090984;

  public static final int tv_handle_time = 0x7f090985;

  public static final int tv_handler = 0x7f090986;

  public static final int tv_handler_tip = 0x7f090987;

  public static final int tv_hc = 0x7f090988;

  public static final int tv_health = 0x7f090989;

  public static final int tv_health_heart = 0x7f09098a;

  public static final int tv_health_reminder = 0x7f09098b;

  public static final int tv_health_report = 0x7f09098c;

  public static final int tv_healthchange_num = 0x7f09098d;

  public static final int tv_healthclass = 0x7f09098e;

  public static final int tv_healthexamination_bloodsugar = 0x7f09098f;

  public static final int tv_healthexamination_bloodsugar_time = 0x7f090990;

  public static final int tv_healthexamination_desc = 0x7f090991;

  public static final int tv_healthexamination_diastolicpressure = 0x7f090992;

  public static final int tv_healthexamination_heartrate = 0x7f090993;

  public static final int tv_healthexamination_name = 0x7f090994;

  public static final int tv_healthexamination_systolicpressure = 0x7f090995;

  public static final int tv_healthexamination_temperature = 0x7f090996;

  public static final int tv_healthexamination_time = 0x7f090997;

  public static final int tv_healthlevel = 0x7f090998;

  public static final int tv_healthtype_tip = 0x7f090999;

  public static final int tv_heartrate = 0x7f09099a;

  public static final int tv_heartrecord = 0x7f09099b;

  public static final int tv_height = 0x7f09099c;

  public static final int tv_hr_star = 0x7f09099d;

  public static final int tv_icon = 0x7f09099e;

  public static final int tv_in_date = 0x7f09099f;

  public static final int tv_indicator = 0x7f0909a0;

  public static final int tv_info = 0x7f0909a1;

  public static final int tv_inspection = 0x7f0909a2;

  public static final int tv_inspection_add_time = 0x7f0909a3;

  public static final int tv_inspection_classification = 0x7f0909a4;

  public static final int tv_inspection_same_room_people = 0x7f0909a5;

  public static final int tv_inspection_time = 0x7f0909a6;

  public static final int tv_inspection_time_tip = 0x7f0909a7;

  public static final int tv_inspection_together_title = 0x7f0909a8;

  public static final int tv_invate = 0x7f0909a9;

  public static final int tv_isGif = 0x7f0909aa;

  public static final int tv_isread = 0x7f0909ab;

  /**
   * tv_item (0x9ac) is followed by tv_item1, then tv_item10 to tv_item12, and only then tv_item2
   * to tv_item9 at 0x9b1 to 0x9b8. A lookup such as tv_item1 + (n - 1) gives tv_item10 for n = 2,
   * because 0x9ad + 1 = 0x9ae.
   */
  public static final int tv_item = 0x7f0909ac;

  public static final int tv_item1 = 0x7f0909ad;

  public static final int tv_item10 = 0x7f0909ae;

  public static final int tv_item11 = 0x7f0909af;

  public static final int tv_item12 = 0x7f0909b0;

  public static final int tv_item2 = 0x7f0909b1;

  public static final int tv_item3 = 0x7f0909b2;

  public static final int tv_item4 = 0x7f0909b3;

  public static final int tv_item5 = 0x7f0909b4;

  public static final int tv_item6 = 0x7f0909b5;

  public static final int tv_item7 = 0x7f0909b6;

  public static final int tv_item8 = 0x7f0909b7;

  public static final int tv_item9 = 0x7f0909b8;

  /**
   * tv_item_0_tip and tv_item_1_tip come after tv_item9 because '_' sorts above every digit. They
   * come before tv_item_administration because '0' and '1' sort below 'a'.
   */
  public static final int tv_item_0_tip = 0x7f0909b9;

  public static final int tv_item_1_tip = 0x7f0909ba;

  public static final int tv_item_administration = 0x7f0909bb;

  public static final int tv_item_administration_count = 0x7f0909bc;

  public static final int tv_item_name = 0x7f0909bd;

  public static final int tv_item_num = 0x7f0909be;

  public static final int tv_item_person = 0x7f0909bf;

  public static final int tv_item_person_tip = 0x7f0909c0;

  public static final int tv_item_price = 0x7f0909c1;

  public static final int tv_item_time = 0x7f0909c2;

  public static final int tv_item_type = 0x7f0909c3;

  public static final int tv_item_type_tip = 0x7f0909c4;

  public static final int tv_itemnewbed_deviceId = 0x7f0909c5;

  public static final int tv_itemnewbed_type = 0x7f0909c6;

  public static final int tv_jiuzhenkeshi = 0x7f0909c7;

  public static final int tv_jiuzhenkeshi_content = 0x7f0909c8;

  public static final int tv_key = 0x7f0909c9;

  public static final int tv_label = 0x7f0909ca;

  public static final int tv_label_tip = 0x7f0909cb;

  public static final int tv_label_title = 0x7f0909cc;

  public static final int tv_leave_accompany = 0x7f0909cd;

  public static final int tv_leave_buildno = 0x7f0909ce;

  public static final int tv_leave_desc = 0x7f0909cf;

  public static final int tv_leave_endtime = 0x7f0909d0;

  public static final int tv_leave_pep = 0x7f0909d1;

  public static final int tv_leave_situation = 0x7f0909d2;

  public static final int tv_leave_starttime = 0x7f0909d3;

  public static final int tv_leave_time = 0x7f0909d4;

  public static final int tv_left = 0x7f0909d5;

  public static final int tv_length = 0x7f0909d6;

  public static final int tv_letter_title = 0x7f0909d7;

  public static final int tv_level = 0x7f0909d8;

  public static final int tv_light = 0x7f0909d9;

  public static final int tv_list = 0x7f0909da;

  public static final int tv_long_chart = 0x7f0909db;

  public static final int tv_manual = 0x7f0909dc;

  public static final int tv_mark = 0x7f0909dd;

  public static final int tv_meal_star = 0x7f0909de;

  public static final int tv_measuretime = 0x7f0909df;

  public static final int tv_medal = 0x7f0909e0;

  public static final int tv_media_num = 0x7f0909e1;

  public static final int tv_medical_item_title = 0x7f0909e2;

  public static final int tv_medical_item_title1 = 0x7f0909e3;

  public static final int tv_medical_time = 0x7f0909e4;

  public static final int tv_medicalrecord_desc = 0x7f0909e5;

  public static final int tv_medicalrecord_time = 0x7f0909e6;

  public static final int tv_medicaltreatment_accompany = 0x7f0909e7;

  public static final int tv_medicaltreatment_desc = 0x7f0909e8;

  public static final int tv_medicaltreatment_doctor = 0x7f0909e9;

  public static final int tv_medicaltreatment_hospital = 0x7f0909ea;

  public static final int tv_medicaltreatment_time = 0x7f0909eb;

  /**
   * Each tv_medicine_* value name is directly followed by its _tip form. For example
   * tv_medicine_mode is 0x9f1 and tv_medicine_mode_tip is 0x9f2, because a name always comes
   * before its own extension.
   */
  public static final int tv_medicine_drug_dosage = 0x7f0909ec;

  public static final int tv_medicine_drug_dosage_tip = 0x7f0909ed;

  public static final int tv_medicine_function = 0x7f0909ee;

  public static final int tv_medicine_function_tip = 0x7f0909ef;

  public static final int tv_medicine_history = 0x7f0909f0;

  public static final int tv_medicine_mode = 0x7f0909f1;

  public static final int tv_medicine_mode_tip = 0x7f0909f2;

  public static final int tv_medicine_name = 0x7f0909f3;

  public static final int tv_medicine_name_tip = 0x7f0909f4;

  public static final int tv_medicine_no = 0x7f0909f5;

  public static final int tv_medicine_plan = 0x7f0909f6;

  public static final int tv_medicine_remark = 0x7f0909f7;

  public static final int tv_medicine_remark_tip = 0x7f0909f8;

  public static final int tv_medicine_star = 0x7f0909f9;

  public static final int tv_medicine_status = 0x7f0909fa;

  public static final int tv_medicine_time = 0x7f0909fb;

  public static final int tv_medicine_time_tip = 0x7f0909fc;

  public static final int tv_medicine_title = 0x7f0909fd;

  public static final int tv_medicineplan_delete = 0x7f0909fe;

  public static final int tv_medicineplan_medicine_dosage = 0x7f0909ff;

  public static final int tv_medicineplan_medicine_dosage_tip = 0x7f090a00;

  public static final int tv_medicineplan_medicine_mode = 0x7f090a01;

  public static final int tv_medicineplan_medicine_mode_tip = 0x7f090a02;

  public static final int tv_medicineplan_medicine_remark = 0x7f090a03;

  public static final int tv_medicineplan_medicine_remark_tip = 0x7f090a04;

  public static final int tv_medicineplan_modify = 0x7f090a05;

  public static final int tv_medicineremind_detail_time = 0x7f090a06;

  public static final int tv_medicineremind_detail_time_tip = 0x7f090a07;

  public static final int tv_message = 0x7f090a08;

  public static final int tv_monthpacesetter = 0x7f090a09;

  public static final int tv_mood = 0x7f090a0a;

  public static final int tv_mood_star = 0x7f090a0b;

  public static final int tv_more = 0x7f090a0c;

  public static final int tv_msg = 0x7f090a0d;

  public static final int tv_musicStatus = 0x7f090a0e;

  public static final int tv_musicTime = 0x7f090a0f;

  public static final int tv_musicTotal = 0x7f090a10;

  public static final int tv_must = 0x7f090a11;

  public static final int tv_my_address = 0x7f090a12;

  public static final int tv_my_name = 0x7f090a13;

  public static final int tv_name = 0x7f090a14;

  public static final int tv_name_short = 0x7f090a15;

  public static final int tv_name_tip = 0x7f090a16;

  public static final int tv_net_config = 0x7f090a17;

  public static final int tv_no_suit_star = 0x7f090a18;

  public static final int tv_noreport = 0x7f090a19;

  public static final int tv_num = 0x7f090a1a;

  public static final int tv_num_man = 0x7f090a1b;

  public static final int tv_num_woman = 0x7f090a1c;

  public static final int tv_nurse_peo = 0x7f090a1d;

  /**
   * tv_old_password is followed by tv_old_password1 and 2 (0xa1e to 0xa20). The tv_oldpeople_*
   * names come next because "password" sorts below "people".
   */
  public static final int tv_old_password = 0x7f090a1e;

  public static final int tv_old_password1 = 0x7f090a1f;

  public static final int tv_old_password2 = 0x7f090a20;

  public static final int tv_oldpeople_build = 0x7f090a21;

  public static final int tv_oldpeople_buildroom = 0x7f090a22;

  public static final int tv_oldpeople_info = 0x7f090a23;

  public static final int tv_oldpeople_room = 0x7f090a24;

  public static final int tv_oldpeople_select = 0x7f090a25;

  public static final int tv_olepeople_build = 0x7f090a26;

  public static final int tv_olepeople_room = 0x7f090a27;

  public static final int tv_orderservice_person = 0x7f090a28;

  public static final int tv_orderservice_time_tip = 0x7f090a29;

  public static final int tv_orderservicor = 0x7f090a2a;

  public static final int tv_orderservicor_tip = 0x7f090a2b;

  public static final int tv_org = 0x7f090a2c;

  public static final int tv_orgname = 0x7f090a2d;

  public static final int tv_other = 0x7f090a2e;

  public static final int tv_other_activity = 0x7f090a2f;

  public static final int tv_password = 0x7f090a30;

  public static final int tv_password_tip = 0x7f090a31;

  public static final int tv_pay_type = 0x7f090a32;

  public static final int tv_peo = 0x7f090a33;

  public static final int tv_people_all = 0x7f090a34;

  public static final int tv_people_doing = 0x7f090a35;

  public static final int tv_people_num = 0x7f090a36;

  public static final int tv_peoplename = 0x7f090a37;

  public static final int tv_perfectinfo = 0x7f090a38;

  public static final int tv_phone = 0x7f090a39;

  public static final int tv_photo = 0x7f090a3a;

  public static final int tv_photo_count = 0x7f090a3b;

  public static final int tv_pressure = 0x7f090a3c;

  public static final int tv_pressure_max = 0x7f090a3d;

  public static final int tv_pressure_min = 0x7f090a3e;

  /**
   * tv_pressure_max and tv_pressure_min sort ahead of tv_pressure_rate1 to rate5 because 'm' is
   * below 'r'. The rate names are single-digit, so tv_pressure_rateN equals 0x7f090a3e + N.
   */
  public static final int tv_pressure_rate1 = 0x7f090a3f;

  public static final int tv_pressure_rate2 = 0x7f090a40;

  public static final int tv_pressure_rate3 = 0x7f090a41;

  public static final int tv_pressure_rate4 = 0x7f090a42;

  public static final int tv_pressure_rate5 = 0x7f090a43;

  public static final int tv_pro = 0x7f090a44;

  public static final int tv_problem_description = 0x7f090a45;

  public static final int tv_problem_description_tip = 0x7f090a46;

  public static final int tv_problem_time = 0x7f090a47;

  public static final int tv_problem_time_tip = 0x7f090a48;

  public static final int tv_problem_type = 0x7f090a49;

  public static final int tv_problem_type_tip = 0x7f090a4a;

  public static final int tv_progress = 0x7f090a4b;

  public static final int tv_project_price = 0x7f090a4c;

  public static final int tv_project_price_1 = 0x7f090a4d;

  public static final int tv_project_price_tip = 0x7f090a4e;

  public static final int tv_project_price_tip_1 = 0x7f090a4f;

  public static final int tv_prompt = 0x7f090a50;

  public static final int tv_proportion = 0x7f090a51;

  public static final int tv_proportion_man = 0x7f090a52;

  public static final int tv_proportion_woman = 0x7f090a53;

  public static final int tv_qualitycontrol_status = 0x7f090a54;

  public static final int tv_qualitycontrol_title = 0x7f090a55;

  public static final int tv_question_title = 0x7f090a56;

  public static final int tv_quetion_begin = 0x7f090a57;

  public static final int tv_rate = 0x7f090a58;

  public static final int tv_readstate_name = 0x7f090a59;

  public static final int tv_readstate_time = 0x7f090a5a;

  public static final int tv_rebuild = 0x7f090a5b;

  public static final int tv_receive_code = 0x7f090a5c;

  public static final int tv_recommenditem_money = 0x7f090a5d;

  public static final int tv_recommenditem_money_unit = 0x7f090a5e;

  public static final int tv_recommenditem_name = 0x7f090a5f;

  public static final int tv_recommenditem_num = 0x7f090a60;

  public static final int tv_recommenditem_timeduring = 0x7f090a61;

  public static final int tv_record = 0x7f090a62;

  public static final int tv_record_content = 0x7f090a63;

  public static final int tv_record_star = 0x7f090a64;

  public static final int tv_record_title = 0x7f090a65;

  public static final int tv_redeemcode = 0x7f090a66;

  public static final int tv_remark = 0x7f090a67;

  public static final int tv_remark_content = 0x7f090a68;

  public static final int tv_remark_title = 0x7f090a69;

  public static final int tv_reportno = 0x7f090a6a;

  public static final int tv_reports_yesterday = 0x7f090a6b;

  public static final int tv_reporttime = 0x7f090a6c;

  public static final int tv_response = 0x7f090a6d;

  public static final int tv_result = 0x7f090a6e;

  public static final int tv_right = 0x7f090a6f;

  public static final int tv_right_ssy = 0x7f090a70;

  public static final int tv_right_szy = 0x7f090a71;

  public static final int tv_right_tip = 0x7f090a72;

  public static final int tv_right_xt = 0x7f090a73;

  public static final int tv_roomno = 0x7f090a74;

  public static final int tv_s_archive_title = 0x7f090a75;

  public static final int tv_sameroompeople_name = 0x7f090a76;

  public static final int tv_scan = 0x7f090a77;

  public static final int tv_score = 0x7f090a78;

  public static final int tv_search = 0x7f090a79;

  public static final int tv_search_cancel = 0x7f090a7a;

  /**
   * tv_search_empty is followed by tv_search_empty1 to 3 (0xa7b to 0xa7e), so each digit adds one
   * to the base value.
   */
  public static final int tv_search_empty = 0x7f090a7b;

  public static final int tv_search_empty1 = 0x7f090a7c;

  public static final int tv_search_empty2 = 0x7f090a7d;

  public static final int tv_search_empty3 = 0x7f090a7e;

  public static final int tv_search_name = 0x7f090a7f;

  public static final int tv_search_title = 0x7f090a80;

  public static final int tv_secret = 0x7f090a81;

  public static final int tv_secret1 = 0x7f090a82;

  public static final int tv_secret2 = 0x7f090a83;

  public static final int tv_select_person = 0x7f090a84;

  public static final int tv_select_person_tip = 0x7f090a85;

  public static final int tv_select_time = 0x7f090a86;

  public static final int tv_select_tip = 0x7f090a87;

  public static final int tv_selected = 0x7f090a88;

  public static final int tv_selfcaretype = 0x7f090a89;

  public static final int tv_service = 0x7f090a8a;

  public static final int tv_service_begin_time = 0x7f090a8b;

  public static final int tv_service_begin_time_title = 0x7f090a8c;

  public static final int tv_service_date = 0x7f090a8d;

  public static final int tv_service_end_time = 0x7f090a8e;

  public static final int tv_service_end_time_title = 0x7f090a8f;

  public static final int tv_service_evaluation = 0x7f090a90;

  public static final int tv_service_evaluation1 = 0x7f090a91;

  public static final int tv_service_location = 0x7f090a92;

  public static final int tv_service_location_title = 0x7f090a93;

  public static final int tv_service_name = 0x7f090a94;

  public static final int tv_service_peo = 0x7f090a95;

  public static final int tv_service_peo_title = 0x7f090a96;

  public static final int tv_service_pro = 0x7f090a97;

  public static final int tv_service_problem_tip = 0x7f090a98;

  public static final int tv_service_provider = 0x7f090a99;

  public static final int tv_service_status = 0x7f090a9a;

  public static final int tv_service_take_time = 0x7f090a9b;

  public static final int tv_service_take_time_title = 0x7f090a9c;

  public static final int tv_service_time = 0x7f090a9d;

  public static final int tv_service_time_title = 0x7f090a9e;

  public static final int tv_sign = 0x7f090a9f;

  public static final int tv_sleep = 0x7f090aa0;

  public static final int tv_sleep_reports = 0x7f090aa1;

  public static final int tv_sleep_score = 0x7f090aa2;

  public static final int tv_sleep_star = 0x7f090aa3;

  public static final int tv_sleep_start = 0x7f090aa4;

  public static final int tv_sleep_time = 0x7f090aa5;

  /**
   * tv_smart_account_detail_1 to _7 (0xaa6 to 0xaac) share their numbers with
   * smart_account_detail_tip1 to tip7 (0x829 to 0x82f), yet the two sets sit 0x27d apart. Each
   * value is fixed by its own sort position, not by the shared number.
   */
  public static final int tv_smart_account_detail_1 = 0x7f090aa6;

  public static final int tv_smart_account_detail_2 = 0x7f090aa7;

  public static final int tv_smart_account_detail_3 = 0x7f090aa8;

  public static final int tv_smart_account_detail_4 = 0x7f090aa9;

  public static final int tv_smart_account_detail_5 = 0x7f090aaa;

  public static final int tv_smart_account_detail_6 = 0x7f090aab;

  public static final int tv_smart_account_detail_7 = 0x7f090aac;

  public static final int tv_smart_device_tip = 0x7f090aad;

  public static final int tv_smart_left = 0x7f090aae;

  public static final int tv_smart_right = 0x7f090aaf;

  public static final int tv_smartservice_tip = 0x7f090ab0;

  public static final int tv_some_body = 0x7f090ab1;

  /**
   * tv_start is followed by tv_start10 and tv_start14 before tv_start2, then tv_start3 and
   * tv_start5 to tv_start9. tv_start_and_stop comes after all of them, because two-digit suffixes
   * sort by their first digit and '_' sorts above every digit.
   */
  public static final int tv_start = 0x7f090ab2;

  public static final int tv_start10 = 0x7f090ab3;

  public static final int tv_start14 = 0x7f090ab4;

  public static final int tv_start2 = 0x7f090ab5;

  public static final int tv_start3 = 0x7f090ab6;

  public static final int tv_start5 = 0x7f090ab7;

  public static final int tv_start6 = 0x7f090ab8;

  public static final int tv_start7 = 0x7f090ab9;

  public static final int tv_start8 = 0x7f090aba;

  public static final int tv_start9 = 0x7f090abb;

  public static final int tv_start_and_stop = 0x7f090abc;

  public static final int tv_start_service_addre = 0x7f090abd;

  public static final int tv_start_service_peo = 0x7f090abe;

  public static final int tv_statistics_tip = 0x7f090abf;

  public static final int tv_status = 0x7f090ac0;

  public static final int tv_sub_title = 0x7f090ac1;

  public static final int tv_subtitle = 0x7f090ac2;

  public static final int tv_sugar_star = 0x7f090ac3;

  public static final int tv_sugar_time_title = 0x7f090ac4;

  public static final int tv_suguar_input_title = 0x7f090ac5;

  public static final int tv_summary = 0x7f090ac6;

  public static final int tv_summary1 = 0x7f090ac7;

  public static final int tv_surgar_arrow = 0x7f090ac8;

  public static final int tv_surgur_show = 0x7f090ac9;

  public static final int tv_systolicpressure = 0x7f090aca;

  public static final int tv_take = 0x7f090acb;

  public static final int tv_take_content = 0x7f090acc;

  public static final int tv_take_info = 0x7f090acd;

  public static final int tv_temp_star = 0x7f090ace;

  public static final int tv_temperture = 0x7f090acf;

  public static final int tv_time = 0x7f090ad0;

  public static final int tv_time1 = 0x7f090ad1;

  public static final int tv_time1_tip = 0x7f090ad2;

  public static final int tv_time_arrow = 0x7f090ad3;

  public static final int tv_time_show = 0x7f090ad4;

  public static final int tv_time_star = 0x7f090ad5;

  public static final int tv_time_tip = 0x7f090ad6;

  public static final int tv_timeremain = 0x7f090ad7;

  public static final int tv_timeremain_tip = 0x7f090ad8;

  public static final int tv_tip = 0x7f090ad9;

  public static final int tv_tip1 = 0x7f090ada;

  public static final int tv_tip2 = 0x7f090adb;

  public static final int tv_tip4 = 0x7f090adc;

  public static final int tv_tip_name = 0x7f090add;

  public static final int tv_tired = 0x7f090ade;

  public static final int tv_tired_star = 0x7f090adf;

  /**
   * tv_title, tv_title1 to tv_title3, tv_title_content and tv_title_middle take 0xae0 to 0xae5.
   * tv_titlebar_middle comes next at 0xae6 because '_' sorts below 'b'.
   */
  public static final int tv_title = 0x7f090ae0;

  public static final int tv_title1 = 0x7f090ae1;

  public static final int tv_title2 = 0x7f090ae2;

  public static final int tv_title3 = 0x7f090ae3;

  public static final int tv_title_content = 0x7f090ae4;

  public static final int tv_title_middle = 0x7f090ae5;

  public static final int tv_titlebar_middle = 0x7f090ae6;

  public static final int tv_titlebar_right = 0x7f090ae7;

  public static final int tv_undo = 0x7f090ae8;

  public static final int tv_undo_title = 0x7f090ae9;

  public static final int tv_undo_yunwei = 0x7f090aea;

  public static final int tv_unhealth_desc = 0x7f090aeb;

  public static final int tv_unhealth_disable = 0x7f090aec;

  public static final int tv_unhealth_handler_new = 0x7f090aed;

  public static final int tv_unhealth_heart_detail = 0x7f090aee;

  public static final int tv_unhealth_heart_watch = 0x7f090aef;

  public static final int tv_unhealth_result_type = 0x7f090af0;

  public static final int tv_unhealth_type = 0x7f090af1;

  public static final int tv_upload = 0x7f090af2;

  public static final int tv_upload_record = 0x7f090af3;

  public static final int tv_uricacid = 0x7f090af4;

  public static final int tv_user_condition = 0x7f090af5;

  public static final int tv_user_name = 0x7f090af6;

  public static final int tv_user_phone = 0x7f090af7;

  public static final int tv_user_phone_tip = 0x7f090af8;

  public static final int tv_user_photo = 0x7f090af9;

  public static final int tv_user_result = 0x7f090afa;

  public static final int tv_username = 0x7f090afb;

  public static final int tv_usetimes = 0x7f090afc;

  public static final int tv_version = 0x7f090afd;

  public static final int tv_view = 0x7f090afe;

  public static final int tv_vip_type = 0x7f090aff;

  public static final int tv_wait = 0x7f090b00;

  public static final int tv_wake_start = 0x7f090b01;

  public static final int tv_watch = 0x7f090b02;

  public static final int tv_weight = 0x7f090b03;

  public static final int tv_wr_time = 0x7f090b04;

  public static final int tv_yw_line_title = 0x7f090b05;

  /**
   * tvtitle1 (0xb06) sorts after every tv_* name because lowercase 't' (0x74) is above '_' (0x5F).
   * tvTitle sorts before them all because 'T' (0x54) is below '_'.
   */
  public static final int tvtitle1 = 0x7f090b06;

  /**
   * type is followed by type_content to type_title and then typecontent and typetitle, at 0xb07 to
   * 0xb0d. This is the same underscore-first split seen for name and phone.
   */
  public static final int type = 0x7f090b07;

  public static final int type_content = 0x7f090b08;

  public static final int type_name = 0x7f090b09;

  public static final int type_star = 0x7f090b0a;

  public static final int type_title = 0x7f090b0b;

  public static final int typecontent = 0x7f090b0c;

  public static final int typetitle = 0x7f090b0d;

  public static final int ucrop = 0x7f090b0e;

  public static final int ucrop_frame = 0x7f090b0f;

  public static final int ucrop_photobox = 0x7f090b10;

  public static final int unchecked = 0x7f090b11;

  public static final int undo_count = 0x7f090b12;

  public static final int undo_title = 0x7f090b13;

  public static final int unhealth_answer_message = 0x7f090b14;

  public static final int unhealth_answer_send = 0x7f090b15;

  public static final int unhealth_c1 = 0x7f090b16;

  public static final int unhealth_c1_1 = 0x7f090b17;

  public static final int unhealth_l = 0x7f090b18;

  public static final int unhealth_level = 0x7f090b19;

  public static final int unhealth_name = 0x7f090b1a;

  public static final int unhealth_select1 = 0x7f090b1b;

  /**
   * unhealth_t1 to unhealth_t5 are single-digit, so unhealth_tN equals 0x7f090b1b + N.
   * unhealth_tip follows at 0xb21 because 'i' sorts above every digit.
   */
  public static final int unhealth_t1 = 0x7f090b1c;

  public static final int unhealth_t2 = 0x7f090b1d;

  public static final int unhealth_t3 = 0x7f090b1e;

  public static final int unhealth_t4 = 0x7f090b1f;

  public static final int unhealth_t5 = 0x7f090b20;

  public static final int unhealth_tip = 0x7f090b21;

  public static final int uniform = 0x7f090b22;

  public static final int unlabeled = 0x7f090b23;

  public static final int unread = 0x7f090b24;

  public static final int up = 0x7f090b25;

  public static final int update_content = 0x7f090b26;

  public static final int update_id_cancel = 0x7f090b27;

  public static final int update_id_close = 0x7f090b28;

  public static final int update_id_ignore = 0x7f090b29;

  public static final int update_id_ok = 0x7f090b2a;

  public static final int useLogo = 0x7f090b2b;

  public static final int user_manger = 0x7f090b2c;

  public static final int v = 0x7f090b2d;

  public static final int v21 = 0x7f090b2e;

  public static final int video = 0x7f090b2f;

  public static final int video_line = 0x7f090b30;

  public static final int video_play_preview = 0x7f090b31;

  public static final int video_view = 0x7f090b32;

  /**
   * view is followed by view1 with its view1_daily and view1_yunwei forms, view2 with its two
   * forms, view3, and then viewBorder, viewClickMask and viewPager. Only after those does
   * view_bottom appear, at 0xb3e.
   */
  public static final int view = 0x7f090b33;

  public static final int view1 = 0x7f090b34;

  public static final int view1_daily = 0x7f090b35;

  public static final int view1_yunwei = 0x7f090b36;

  public static final int view2 = 0x7f090b37;

  public static final int view2_daily = 0x7f090b38;

  public static final int view2_yunwei = 0x7f090b39;

  public static final int view3 = 0x7f090b3a;

  public static final int viewBorder = 0x7f090b3b;

  public static final int viewClickMask = 0x7f090b3c;

  public static final int viewPager = 0x7f090b3d;

  public static final int view_bottom = 0x7f090b3e;

  public static final int view_bottom_line = 0x7f090b3f;

  public static final int view_count_tag = 0x7f090b40;

  public static final int view_divider = 0x7f090b41;

  public static final int view_dot = 0x7f090b42;

  public static final int view_flag = 0x7f090b43;

  public static final int view_index_tag = 0x7f090b44;

  public static final int view_line = 0x7f090b45;

  public static final int view_offset_helper = 0x7f090b46;

  public static final int view_overlay = 0x7f090b47;

  public static final int view_p = 0x7f090b48;

  public static final int view_tag = 0x7f090b49;

  public static final int view_tree_lifecycle_owner = 0x7f090b4a;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f090b4b;

  public static final int view_tree_saved_state_registry_owner = 0x7f090b4c;

  public static final int view_tree_view_model_store_owner = 0x7f090b4d;

  public static final int view_undo = 0x7f090b4e;

  public static final int viewfinderView = 0x7f090b4f;

  /**
   * viewpage and viewpager (0xb50, 0xb51) sort after every view_* name because '_' is below 'p'.
   * viewpager is a different field from viewPager (0xb3d), differing only in the case of the 'p'.
   */
  public static final int viewpage = 0x7f090b50;

  public static final int viewpager = 0x7f090b51;

  public static final int viewstub_data = 0x7f090b52;

  public static final int vip_code_tip = 0x7f090b53;

  public static final int visible = 0x7f090b54;

  public static final int visible_removing_fragment_view_tag = 0x7f090b55;

  /**
   * vp_7_blood_press leads the vp_* names because the digit '7' sorts below every lowercase
   * letter.
   */
  public static final int vp_7_blood_press = 0x7f090b56;

  public static final int vp_avg_hr = 0x7f090b57;

  public static final int vp_dangerous_num = 0x7f090b58;

  public static final int vp_month = 0x7f090b59;

  public static final int vp_pager = 0x7f090b5a;

  public static final int vp_week = 0x7f090b5b;

  public static final int mivevio = 0x7f090b5c;

  public static final int wave_view = 0x7f090b5d;

  public static final int webview = 0x7f090b5e;

  public static final int withText = 0x7f090b5f;

  public static final int withinBounds = 0x7f090b60;

  public static final int woman = 0x7f090b61;

  /**
   * wrap_content (0xb63) comes before wrapper_controls because '_' is below 'p'.
   */
  public static final int wrap = 0x7f090b62;

  public static final int wrap_content = 0x7f090b63;

  public static final int wrapper_controls = 0x7f090b64;

  public static final int wrapper_reset_rotate = 0x7f090b65;

  public static final int wrapper_rotate_by_angle = 0x7f090b66;

  public static final int wrapper_states = 0x7f090b67;

  public static final int wvPopwin = 0x7f090b68;

  public static final int wy_arrow = 0x7f090b69;

  public static final int wy_input_part = 0x7f090b6a;

  public static final int wy_star = 0x7f090b6b;

  public static final int wy_title = 0x7f090b6c;

  /**
   * y_left and y_right (0xb6d, 0xb6e) come before year because '_' sorts below 'e'.
   */
  public static final int y_left = 0x7f090b6d;

  public static final int y_right = 0x7f090b6e;

  public static final int year = 0x7f090b6f;

  public static final int yes = 0x7f090b70;

  public static final int yuwei_legend = 0x7f090b71;

  public static final int zero_corner_chip = 0x7f090b72;

  /**
   * zxingview closes the table: 0x7f090b73 minus 0x7f090000 is 0xb73. Since the values run without
   * a gap, an int is one of these IDs exactly when it lies from 0x7f090000 to 0x7f090b73
   * inclusive.
   */
  public static final int zxingview = 0x7f090b73;

  /**
   * The empty private constructor takes the place of the public default one, so no instance can be
   * created from outside this class.
   */
  private R$id() {}
}
