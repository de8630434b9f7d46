/*
 * Maps 1851 string resource names to the int IDs that Android resource lookups such as
 * Resources.getString and Context.getString accept, so callers can write a name instead of a raw
 * number. Every value has the same high 16 bits, 0x7f15, and the low 16 bits count up by one from
 * 0x0000 to 0x073a in the order the fields are declared, with no gaps and no repeats. The class
 * holds only compile-time constants and cannot be instantiated, so there is no shared state and no
 * required call order. A value means something only to the resource table built alongside it; a
 * lookup with an ID that table lacks throws Resources.NotFoundException.
 */
package com.dalsatec.android.swipe.nurseing;

/**
 * Final with a private constructor, so it is only a holder for static constants. Each field is
 * static final int with a constant initializer, so javac copies the literal into every class that
 * reads it. A class compiled against these values keeps them until it is recompiled, even if a
 * value here changes.
 */
public final class R$string {
  /**
   * Entry index 0. The full ID is (0x7f << 24) | (0x15 << 16) | 0, which is 0x7f150000 or
   * 2132082688 in decimal, the form a log or debugger shows for an int. Every later constant is
   * this base plus its entry index.
   */
  public static final int Health_data = 0x7f150000;

  /**
   * Entries 1 to 27 (0x01 to 0x1b), 27 constants in all. For example,
   * abc_toolbar_collapse_description is 0x7f150000 + 27 = 0x7f15001b, because 27 = 1 * 16 + 11.
   */
  public static final int abc_action_bar_home_description = 0x7f150001;

  public static final int abc_action_bar_up_description = 0x7f150002;

  public static final int abc_action_menu_overflow_description = 0x7f150003;

  public static final int abc_action_mode_done = 0x7f150004;

  public static final int abc_activity_chooser_view_see_all = 0x7f150005;

  public static final int abc_activitychooserview_choose_application = 0x7f150006;

  public static final int abc_capital_off = 0x7f150007;

  public static final int abc_capital_on = 0x7f150008;

  public static final int abc_menu_alt_shortcut_label = 0x7f150009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f15000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f15000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f15000c;

  public static final int abc_menu_function_shortcut_label = 0x7f15000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f15000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f15000f;

  public static final int abc_menu_space_shortcut_label = 0x7f150010;

  public static final int abc_menu_sym_shortcut_label = 0x7f150011;

  public static final int abc_prepend_shortcut_label = 0x7f150012;

  public static final int abc_search_hint = 0x7f150013;

  public static final int abc_searchview_description_clear = 0x7f150014;

  public static final int abc_searchview_description_query = 0x7f150015;

  public static final int abc_searchview_description_search = 0x7f150016;

  public static final int abc_searchview_description_submit = 0x7f150017;

  public static final int abc_searchview_description_voice = 0x7f150018;

  public static final int abc_shareactionprovider_share_with = 0x7f150019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f15001a;

  public static final int abc_toolbar_collapse_description = 0x7f15001b;

  /**
   * Entry 28 (0x1c) comes straight after the abc_ run. The index goes up by exactly one per field,
   * even across a change of name prefix.
   */
  public static final int abnormal_feedback_statistics = 0x7f15001c;

  public static final int about_title = 0x7f15001d;

  /**
   * The activity_ names take entries 30 to 43 (0x1e to 0x2b), fourteen constants. For example,
   * activity_type_null = 0x7f150000 + 43, and 43 = 2 * 16 + 11 gives the low digits 2b.
   */
  public static final int activity_addr_null = 0x7f15001e;

  public static final int activity_check_desc = 0x7f15001f;

  public static final int activity_check_people = 0x7f150020;

  public static final int activity_circle_type_null = 0x7f150021;

  public static final int activity_date_null = 0x7f150022;

  public static final int activity_delete = 0x7f150023;

  public static final int activity_edit = 0x7f150024;

  public static final int activity_modify = 0x7f150025;

  public static final int activity_name_null = 0x7f150026;

  public static final int activity_notify_peo_null = 0x7f150027;

  public static final int activity_signup_cancel = 0x7f150028;

  public static final int activity_signup_confirm = 0x7f150029;

  public static final int activity_title = 0x7f15002a;

  public static final int activity_type_null = 0x7f15002b;

  /**
   * The three add_ names take entries 44 to 46 (0x2c to 0x2e). They are separate from the
   * addnewpeople_ run that starts at entry 47.
   */
  public static final int add_medical = 0x7f15002c;

  public static final int add_people = 0x7f15002d;

  public static final int add_photo = 0x7f15002e;

  /**
   * The addnewpeople_ names take entries 47 to 66 (0x2f to 0x42), twenty constants. The last is
   * 0x7f150042 because 66 = 4 * 16 + 2.
   */
  public static final int addnewpeople_address = 0x7f15002f;

  public static final int addnewpeople_alonetype = 0x7f150030;

  public static final int addnewpeople_birthday = 0x7f150031;

  public static final int addnewpeople_buildroomno_select = 0x7f150032;

  public static final int addnewpeople_clinicalhistory = 0x7f150033;

  public static final int addnewpeople_copy = 0x7f150034;

  public static final int addnewpeople_data = 0x7f150035;

  public static final int addnewpeople_data_psd = 0x7f150036;

  public static final int addnewpeople_gender = 0x7f150037;

  public static final int addnewpeople_height = 0x7f150038;

  public static final int addnewpeople_in_date = 0x7f150039;

  public static final int addnewpeople_isinspection = 0x7f15003a;

  public static final int addnewpeople_name = 0x7f15003b;

  public static final int addnewpeople_password = 0x7f15003c;

  public static final int addnewpeople_phone = 0x7f15003d;

  public static final int addnewpeople_select_people = 0x7f15003e;

  public static final int addnewpeople_selfcaretype = 0x7f15003f;

  public static final int addnewpeople_title = 0x7f150040;

  public static final int addnewpeople_vip = 0x7f150041;

  public static final int addnewpeople_weight = 0x7f150042;

  /**
   * The addsuccess_ names take entries 67 to 75 (0x43 to 0x4b), nine constants.
   */
  public static final int addsuccess_account_tip = 0x7f150043;

  public static final int addsuccess_baseinfo = 0x7f150044;

  public static final int addsuccess_caseinfo = 0x7f150045;

  public static final int addsuccess_copy = 0x7f150046;

  public static final int addsuccess_copy_ok = 0x7f150047;

  public static final int addsuccess_password = 0x7f150048;

  public static final int addsuccess_perfectinfo = 0x7f150049;

  public static final int addsuccess_run = 0x7f15004a;

  public static final int addsuccess_title = 0x7f15004b;

  /**
   * Entry 76 (0x4c). These are constant expressions and no two share a value, so any of them can
   * be a case label in a switch without a duplicate-label error.
   */
  public static final int advice = 0x7f15004c;

  /**
   * The alarm_ names take entries 77 to 83 (0x4d to 0x53).
   */
  public static final int alarm_accuracytype = 0x7f15004d;

  public static final int alarm_accuracytype_1 = 0x7f15004e;

  public static final int alarm_accuracytype_2 = 0x7f15004f;

  public static final int alarm_handler_peo = 0x7f150050;

  public static final int alarm_handler_peo_nun = 0x7f150051;

  public static final int alarm_handler_time = 0x7f150052;

  public static final int alarm_tip = 0x7f150053;

  public static final int all_photo = 0x7f150054;

  public static final int alone_type1 = 0x7f150055;

  public static final int alone_type2 = 0x7f150056;

  /**
   * Entries 87 and 88 (0x57 and 0x58). They follow the same single sequence as every other name
   * here, whatever their prefix.
   */
  public static final int androidx_camera_default_config_provider = 0x7f150057;

  public static final int androidx_startup = 0x7f150058;

  /**
   * The apean_ names take entries 89 to 93 (0x59 to 0x5d), and the apnea_ names that follow take
   * 94 to 98 (0x5e to 0x62). The two prefixes are separate keys, so a lookup with one never
   * returns the other's string.
   */
  public static final int apean_report_generation = 0x7f150059;

  public static final int apean_report_no = 0x7f15005a;

  public static final int apean_report_time = 0x7f15005b;

  public static final int apean_report_tip = 0x7f15005c;

  public static final int apean_risk_class = 0x7f15005d;

  public static final int apnea_enjoy = 0x7f15005e;

  public static final int apnea_newreport = 0x7f15005f;

  public static final int apnea_reporting = 0x7f150060;

  public static final int apnea_time = 0x7f150061;

  public static final int apnea_usetime = 0x7f150062;

  /**
   * The app_ names take entries 99 to 124 (0x63 to 0x7c), 26 constants. For example, app_name is
   * entry 113 = 0x71, which is 0x7f150071 or 2132082801 in decimal.
   */
  public static final int app_already_in_download_list = 0x7f150063;

  public static final int app_cancel = 0x7f150064;

  public static final int app_done = 0x7f150065;

  public static final int app_download_error = 0x7f150066;

  public static final int app_download_fail = 0x7f150067;

  public static final int app_download_finish = 0x7f150068;

  public static final int app_install = 0x7f150069;

  public static final int app_install_no = 0x7f15006a;

  public static final int app_install_now = 0x7f15006b;

  public static final int app_is_pause = 0x7f15006c;

  public static final int app_is_updating = 0x7f15006d;

  public static final int app_kindly_reminder = 0x7f15006e;

  public static final int app_latest_version = 0x7f15006f;

  public static final int app_maybe_cosume_flow = 0x7f150070;

  public static final int app_name = 0x7f150071;

  public static final int app_no_update = 0x7f150072;

  public static final int app_now_version = 0x7f150073;

  public static final int app_ok = 0x7f150074;

  public static final int app_pause_download = 0x7f150075;

  public static final int app_quit = 0x7f150076;

  public static final int app_sdcard_not_available_start_app = 0x7f150077;

  public static final int app_success_download = 0x7f150078;

  public static final int app_update_version_fail = 0x7f150079;

  public static final int app_version_update = 0x7f15007a;

  public static final int app_version_v = 0x7f15007b;

  public static final int app_wait_for_download = 0x7f15007c;

  /**
   * Entry 125 (0x7d). It sits between the app_ and audio_record runs, so moving it would shift the
   * IDs around it by one.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f15007d;

  /**
   * The audio_record names take entries 126 to 130 (0x7e to 0x82).
   */
  public static final int audio_record = 0x7f15007e;

  public static final int audio_record_file = 0x7f15007f;

  public static final int audio_record_now = 0x7f150080;

  public static final int audio_record_now_alert_tip = 0x7f150081;

  public static final int audio_record_too_large = 0x7f150082;

  /**
   * Entry 131 (0x83). The two bad_reaction names follow at 132 and 133.
   */
  public static final int average_sleep_score = 0x7f150083;

  public static final int bad_reaction = 0x7f150084;

  public static final int bad_reaction_hint = 0x7f150085;

  /**
   * The base_ names take entries 134 to 137 (0x86 to 0x89). base_v2_pickerview_cancle and
   * base_v2_pickerview_sure are 0x87 and 0x88, which are different IDs from the pickerview_ run
   * far below.
   */
  public static final int base_no = 0x7f150086;

  public static final int base_v2_pickerview_cancle = 0x7f150087;

  public static final int base_v2_pickerview_sure = 0x7f150088;

  public static final int base_yes = 0x7f150089;

  /**
   * The baseinfo_ names take entries 138 to 169 (0x8a to 0xa9), 32 constants. The last value is
   * 0x7f1500a9 because 169 = 10 * 16 + 9.
   */
  public static final int baseinfo_add = 0x7f15008a;

  public static final int baseinfo_alarm_isopen = 0x7f15008b;

  public static final int baseinfo_alarm_openend = 0x7f15008c;

  public static final int baseinfo_alarm_openstart = 0x7f15008d;

  public static final int baseinfo_alarm_opentime = 0x7f15008e;

  public static final int baseinfo_birthday_null = 0x7f15008f;

  public static final int baseinfo_choose_birthday = 0x7f150090;

  public static final int baseinfo_choose_date = 0x7f150091;

  public static final int baseinfo_choose_gender = 0x7f150092;

  public static final int baseinfo_choose_room = 0x7f150093;

  public static final int baseinfo_choose_selfcareType = 0x7f150094;

  public static final int baseinfo_choose_vip = 0x7f150095;

  public static final int baseinfo_delete = 0x7f150096;

  public static final int baseinfo_height_null = 0x7f150097;

  public static final int baseinfo_height_rang = 0x7f150098;

  public static final int baseinfo_kinsfolk = 0x7f150099;

  public static final int baseinfo_medicine = 0x7f15009a;

  public static final int baseinfo_medicine_size = 0x7f15009b;

  public static final int baseinfo_men = 0x7f15009c;

  public static final int baseinfo_modify = 0x7f15009d;

  public static final int baseinfo_modifyremind_inspection = 0x7f15009e;

  public static final int baseinfo_modifyremind_medicine = 0x7f15009f;

  public static final int baseinfo_modifyremind_turnover = 0x7f1500a0;

  public static final int baseinfo_name_null = 0x7f1500a1;

  public static final int baseinfo_name_null2 = 0x7f1500a2;

  public static final int baseinfo_password_null = 0x7f1500a3;

  public static final int baseinfo_phone = 0x7f1500a4;

  public static final int baseinfo_select_people = 0x7f1500a5;

  public static final int baseinfo_watch_desc = 0x7f1500a6;

  public static final int baseinfo_weight_null = 0x7f1500a7;

  public static final int baseinfo_weight_rang = 0x7f1500a8;

  public static final int baseinfo_women = 0x7f1500a9;

  /**
   * The bare name bed is entry 170 (0xaa). The bed_ names that follow take 171 to 213 (0xab to
   * 0xd5), 43 constants. Each is its own int; they are neighbours only because of declaration
   * order.
   */
  public static final int bed = 0x7f1500aa;

  public static final int bed_abnormal = 0x7f1500ab;

  public static final int bed_add = 0x7f1500ac;

  public static final int bed_alarm = 0x7f1500ad;

  public static final int bed_alarm_deal = 0x7f1500ae;

  public static final int bed_alarm_l = 0x7f1500af;

  public static final int bed_alarm_left = 0x7f1500b0;

  public static final int bed_alarm_r = 0x7f1500b1;

  public static final int bed_alarm_right = 0x7f1500b2;

  public static final int bed_alarm_s = 0x7f1500b3;

  public static final int bed_alarm_single = 0x7f1500b4;

  public static final int bed_alarm_t = 0x7f1500b5;

  public static final int bed_alarm_tip = 0x7f1500b6;

  public static final int bed_alarm_title = 0x7f1500b7;

  public static final int bed_alarm_user = 0x7f1500b8;

  public static final int bed_bind = 0x7f1500b9;

  public static final int bed_details = 0x7f1500ba;

  public static final int bed_double = 0x7f1500bb;

  public static final int bed_in = 0x7f1500bc;

  public static final int bed_in_t = 0x7f1500bd;

  public static final int bed_inbed = 0x7f1500be;

  public static final int bed_is_null = 0x7f1500bf;

  public static final int bed_is_remove = 0x7f1500c0;

  public static final int bed_left = 0x7f1500c1;

  public static final int bed_leftbed = 0x7f1500c2;

  public static final int bed_net_config_tip = 0x7f1500c3;

  public static final int bed_net_title = 0x7f1500c4;

  public static final int bed_off = 0x7f1500c5;

  public static final int bed_off_t = 0x7f1500c6;

  public static final int bed_offline = 0x7f1500c7;

  public static final int bed_out = 0x7f1500c8;

  public static final int bed_out_t = 0x7f1500c9;

  public static final int bed_right = 0x7f1500ca;

  public static final int bed_secede = 0x7f1500cb;

  public static final int bed_side0 = 0x7f1500cc;

  public static final int bed_side1 = 0x7f1500cd;

  public static final int bed_side2 = 0x7f1500ce;

  public static final int bed_side3 = 0x7f1500cf;

  public static final int bed_side4 = 0x7f1500d0;

  public static final int bed_side_secede = 0x7f1500d1;

  public static final int bed_sleep = 0x7f1500d2;

  public static final int bed_update = 0x7f1500d3;

  public static final int bed_update1 = 0x7f1500d4;

  public static final int bed_warn = 0x7f1500d5;

  /**
   * The bedadd_ names take entries 214 and 215 (0xd6 and 0xd7).
   */
  public static final int bedadd_tip = 0x7f1500d6;

  public static final int bedadd_tip1 = 0x7f1500d7;

  /**
   * Entry 216 (0xd8). This is the base the next run counts from.
   */
  public static final int binddevice_please = 0x7f1500d8;

  /**
   * The seven bloodGlucoseExaminationTimes names take entries 217 to 223 (0xd9 to 0xdf). Their
   * trailing digits follow the declaration order, so entry index = 216 + digit; for example,
   * Times4 is 220 = 0xdc.
   */
  public static final int bloodGlucoseExaminationTimes1 = 0x7f1500d9;

  public static final int bloodGlucoseExaminationTimes2 = 0x7f1500da;

  public static final int bloodGlucoseExaminationTimes3 = 0x7f1500db;

  public static final int bloodGlucoseExaminationTimes4 = 0x7f1500dc;

  public static final int bloodGlucoseExaminationTimes5 = 0x7f1500dd;

  public static final int bloodGlucoseExaminationTimes6 = 0x7f1500de;

  public static final int bloodGlucoseExaminationTimes7 = 0x7f1500df;

  /**
   * The blood_ names take entries 224 to 230 (0xe0 to 0xe6).
   */
  public static final int blood_dp = 0x7f1500e0;

  public static final int blood_dp_dw = 0x7f1500e1;

  public static final int blood_press = 0x7f1500e2;

  public static final int blood_press_hint = 0x7f1500e3;

  public static final int blood_press_hint_ssy = 0x7f1500e4;

  public static final int blood_sp = 0x7f1500e5;

  public static final int blood_sp_dw = 0x7f1500e6;

  /**
   * The bloodpressure_ names take entries 231 to 234, and the two bloodsugar_ names that follow
   * take 235 and 236 (0xeb and 0xec).
   */
  public static final int bloodpressure_diastolic = 0x7f1500e7;

  public static final int bloodpressure_systolic = 0x7f1500e8;

  public static final int bloodpressure_title1 = 0x7f1500e9;

  public static final int bloodpressure_unit = 0x7f1500ea;

  public static final int bloodsugar_title1 = 0x7f1500eb;

  public static final int bloodsugar_unit = 0x7f1500ec;

  /**
   * The bluetooth_ names take entries 237 to 240 (0xed to 0xf0). Names with the same ending under
   * the bn_bluetooth_ prefix are different constants with their own IDs.
   */
  public static final int bluetooth_gpsNotifyMsg = 0x7f1500ed;

  public static final int bluetooth_notifyTitle = 0x7f1500ee;

  public static final int bluetooth_search_wait = 0x7f1500ef;

  public static final int bluetooth_setting = 0x7f1500f0;

  /**
   * The bn_ names take entries 241 to 300 (0xf1 to 0x12c), 60 constants. Inside this run the low
   * 16 bits carry from 0x00ff (bn_bedlinknew_tx3, entry 255) to 0x0100 (bn_bedlinknew_wifi_hint,
   * entry 256); the 0x7f15 high half does not change.
   */
  public static final int bn_bedlink_changetip = 0x7f1500f1;

  public static final int bn_bedlink_instructions = 0x7f1500f2;

  public static final int bn_bedlink_lookinstructions = 0x7f1500f3;

  public static final int bn_bedlink_newbed = 0x7f1500f4;

  public static final int bn_bedlink_next = 0x7f1500f5;

  public static final int bn_bedlink_scan = 0x7f1500f6;

  public static final int bn_bedlink_tip = 0x7f1500f7;

  public static final int bn_bedlink_tip1 = 0x7f1500f8;

  public static final int bn_bedlink_tip1_null = 0x7f1500f9;

  public static final int bn_bedlinknew_permission = 0x7f1500fa;

  public static final int bn_bedlinknew_right_title = 0x7f1500fb;

  public static final int bn_bedlinknew_title = 0x7f1500fc;

  public static final int bn_bedlinknew_tx1 = 0x7f1500fd;

  public static final int bn_bedlinknew_tx2 = 0x7f1500fe;

  public static final int bn_bedlinknew_tx3 = 0x7f1500ff;

  public static final int bn_bedlinknew_wifi_hint = 0x7f150100;

  public static final int bn_bedlinknew_wifiname_check = 0x7f150101;

  public static final int bn_bedlinknew_wifiname_null = 0x7f150102;

  public static final int bn_bedlinknew_wifipsd = 0x7f150103;

  public static final int bn_bedlinknew_wifipsd_null = 0x7f150104;

  public static final int bn_bluetooth_active_disconnected = 0x7f150105;

  public static final int bn_bluetooth_connect_fail = 0x7f150106;

  public static final int bn_bluetooth_connect_req = 0x7f150107;

  public static final int bn_bluetooth_connect_wait = 0x7f150108;

  public static final int bn_bluetooth_disconnected = 0x7f150109;

  public static final int bn_bluetooth_gpsNotifyMsg = 0x7f15010a;

  public static final int bn_bluetooth_notifyTitle = 0x7f15010b;

  public static final int bn_bluetooth_please_open_blue = 0x7f15010c;

  public static final int bn_bluetooth_search_wait = 0x7f15010d;

  public static final int bn_bluetooth_setting = 0x7f15010e;

  public static final int bn_bluetooth_title = 0x7f15010f;

  public static final int bn_gpsNotifyMsg = 0x7f150110;

  public static final int bn_main_cancel = 0x7f150111;

  public static final int bn_main_confirm = 0x7f150112;

  public static final int bn_main_setting = 0x7f150113;

  public static final int bn_newbed_double = 0x7f150114;

  public static final int bn_newbed_sensor_no = 0x7f150115;

  public static final int bn_newbed_sensor_null = 0x7f150116;

  public static final int bn_newbed_single = 0x7f150117;

  public static final int bn_newbed_tip = 0x7f150118;

  public static final int bn_newbed_tip1 = 0x7f150119;

  public static final int bn_newbed_tip2 = 0x7f15011a;

  public static final int bn_newbed_title1 = 0x7f15011b;

  public static final int bn_notifyMsg = 0x7f15011c;

  public static final int bn_notifyTitle = 0x7f15011d;

  public static final int bn_scan_error_open_camera = 0x7f15011e;

  public static final int bn_scan_input_deviceid = 0x7f15011f;

  public static final int bn_scan_qrcode_error = 0x7f150120;

  public static final int bn_scan_tip = 0x7f150121;

  public static final int bn_scan_tip1 = 0x7f150122;

  public static final int bn_scan_title = 0x7f150123;

  public static final int bn_writedevice_bed0 = 0x7f150124;

  public static final int bn_writedevice_bed1 = 0x7f150125;

  public static final int bn_writedevice_bed3 = 0x7f150126;

  public static final int bn_writedevice_bedtype = 0x7f150127;

  public static final int bn_writedevice_bluetooth_bloke = 0x7f150128;

  public static final int bn_writedevice_deviceid = 0x7f150129;

  public static final int bn_writedevice_tip = 0x7f15012a;

  public static final int bn_writedevice_tip1 = 0x7f15012b;

  public static final int bn_writedevice_title = 0x7f15012c;

  /**
   * The bodytemperature_ names take entries 301 and 302 (0x12d and 0x12e).
   */
  public static final int bodytemperature_title1 = 0x7f15012d;

  public static final int bodytemperature_unit = 0x7f15012e;

  /**
   * Entry 303 (0x12f). The next field, bottomsheet_action_expand_halfway, is entry 304 and a
   * separate key despite the similar spelling.
   */
  public static final int bottom_sheet_behavior = 0x7f15012f;

  public static final int bottomsheet_action_expand_halfway = 0x7f150130;

  /**
   * The brvah_ names take entries 305 to 308 (0x131 to 0x134).
   */
  public static final int brvah_load_complete = 0x7f150131;

  public static final int brvah_load_end = 0x7f150132;

  public static final int brvah_load_failed = 0x7f150133;

  public static final int brvah_loading = 0x7f150134;

  /**
   * The ca_ names take entries 309 to 314 (0x135 to 0x13a). The unprefixed real_start_record,
   * restart_record, start_record and stop_record are entries 1338, 1361, 1541 and 1543, so each
   * ca_ name and its plain twin are unrelated ints.
   */
  public static final int ca_real_start_record = 0x7f150135;

  public static final int ca_record_title = 0x7f150136;

  public static final int ca_restart_record = 0x7f150137;

  public static final int ca_start_record = 0x7f150138;

  public static final int ca_stop_record = 0x7f150139;

  public static final int ca_upload_record = 0x7f15013a;

  public static final int camera_and_file_permission_tip = 0x7f15013b;

  /**
   * Entry 316 (0x13c). Names such as main_cancel (0x7f150303) and picture_cancel (0x7f1504c1) have
   * their own IDs. Comparing two IDs for equality never tells whether their strings hold the same
   * text.
   */
  public static final int cancel = 0x7f15013c;

  public static final int care_advice = 0x7f15013d;

  public static final int care_advice_hint = 0x7f15013e;

  /**
   * The case_information_ names take entries 319 to 322 (0x13f to 0x142).
   */
  public static final int case_information_desc_null = 0x7f15013f;

  public static final int case_information_title = 0x7f150140;

  public static final int case_information_title_add = 0x7f150141;

  public static final int case_information_title_modify = 0x7f150142;

  /**
   * The bare name change is entry 323 (0x143). The change_ names take 324 to 368 (0x144 to 0x170),
   * 45 constants.
   */
  public static final int change = 0x7f150143;

  public static final int change_add_day = 0x7f150144;

  public static final int change_add_night = 0x7f150145;

  public static final int change_details = 0x7f150146;

  public static final int change_doing = 0x7f150147;

  public static final int change_focus = 0x7f150148;

  public static final int change_give = 0x7f150149;

  public static final int change_give_area = 0x7f15014a;

  public static final int change_give_content = 0x7f15014b;

  public static final int change_give_hint = 0x7f15014c;

  public static final int change_give_item1 = 0x7f15014d;

  public static final int change_give_item11 = 0x7f15014e;

  public static final int change_give_item11_dw = 0x7f15014f;

  public static final int change_give_item2 = 0x7f150150;

  public static final int change_give_item22 = 0x7f150151;

  public static final int change_give_item22_dw = 0x7f150152;

  public static final int change_give_item3 = 0x7f150153;

  public static final int change_give_item33 = 0x7f150154;

  public static final int change_give_item4 = 0x7f150155;

  public static final int change_give_item44 = 0x7f150156;

  public static final int change_give_item5 = 0x7f150157;

  public static final int change_give_item55 = 0x7f150158;

  public static final int change_give_item6 = 0x7f150159;

  public static final int change_give_item66 = 0x7f15015a;

  public static final int change_give_item7 = 0x7f15015b;

  public static final int change_give_item7_hint = 0x7f15015c;

  public static final int change_give_now = 0x7f15015d;

  public static final int change_give_oldpep_title = 0x7f15015e;

  public static final int change_give_save = 0x7f15015f;

  public static final int change_give_thing1 = 0x7f150160;

  public static final int change_give_thing2 = 0x7f150161;

  public static final int change_give_thing3 = 0x7f150162;

  public static final int change_give_thing4 = 0x7f150163;

  public static final int change_give_thing5 = 0x7f150164;

  public static final int change_give_thing55 = 0x7f150165;

  public static final int change_give_thing6 = 0x7f150166;

  public static final int change_give_thing6_hint = 0x7f150167;

  public static final int change_give_thing_title = 0x7f150168;

  public static final int change_give_title = 0x7f150169;

  public static final int change_give_title_left = 0x7f15016a;

  public static final int change_give_title_right = 0x7f15016b;

  public static final int change_people_num = 0x7f15016c;

  public static final int change_search_key = 0x7f15016d;

  public static final int change_search_key1 = 0x7f15016e;

  public static final int change_take = 0x7f15016f;

  public static final int change_take_now = 0x7f150170;

  /**
   * The character_ names take entries 369 to 372 (0x171 to 0x174).
   */
  public static final int character_counter_content_description = 0x7f150171;

  public static final int character_counter_overflowed_content_description = 0x7f150172;

  public static final int character_counter_pattern = 0x7f150173;

  public static final int character_tip = 0x7f150174;

  public static final int check_error = 0x7f150175;

  public static final int checkresult = 0x7f150176;

  public static final int checkresult_hint = 0x7f150177;

  public static final int chip_text = 0x7f150178;

  public static final int choose_org_null = 0x7f150179;

  public static final int class_people_num = 0x7f15017a;

  public static final int clear_text_end_icon_content_description = 0x7f15017b;

  public static final int code_tip = 0x7f15017c;

  /**
   * The collect_ names take entries 381 to 400 (0x17d to 0x190), twenty constants; 400 = 256 + 144
   * gives 0x190. mq_collect_save and mq_collect_str_yes are separate constants at 0x7f1503af and
   * 0x7f1503b0.
   */
  public static final int collect_add_sign1 = 0x7f15017d;

  public static final int collect_add_sign1_bt = 0x7f15017e;

  public static final int collect_add_sign2 = 0x7f15017f;

  public static final int collect_add_tip = 0x7f150180;

  public static final int collect_add_title = 0x7f150181;

  public static final int collect_cancel_sign = 0x7f150182;

  public static final int collect_clear_sign = 0x7f150183;

  public static final int collect_meal_tasty_other = 0x7f150184;

  public static final int collect_next_page = 0x7f150185;

  public static final int collect_save = 0x7f150186;

  public static final int collect_sign = 0x7f150187;

  public static final int collect_sign2_upload = 0x7f150188;

  public static final int collect_sign2_upload_count = 0x7f150189;

  public static final int collect_sign2_upload_file = 0x7f15018a;

  public static final int collect_sign_area = 0x7f15018b;

  public static final int collect_sign_makesure = 0x7f15018c;

  public static final int collect_sign_null = 0x7f15018d;

  public static final int collect_sign_sure = 0x7f15018e;

  public static final int collect_str_yes = 0x7f15018f;

  public static final int collect_up_page = 0x7f150190;

  /**
   * Entry 401 (0x191). The single names from here to current_ranking take 401 to 408 one by one.
   */
  public static final int common_diseases_statistics = 0x7f150191;

  public static final int completed_assess = 0x7f150192;

  public static final int completed_sign = 0x7f150193;

  public static final int contact_title = 0x7f150194;

  public static final int crop_fail = 0x7f150195;

  public static final int crop_suc = 0x7f150196;

  public static final int cumulative_service = 0x7f150197;

  public static final int current_ranking = 0x7f150198;

  /**
   * The customerservice_ names take entries 409 to 416 (0x199 to 0x1a0).
   */
  public static final int customerservice_contact_phone = 0x7f150199;

  public static final int customerservice_official_account = 0x7f15019a;

  public static final int customerservice_official_account_tip = 0x7f15019b;

  public static final int customerservice_phone = 0x7f15019c;

  public static final int customerservice_phone_tip = 0x7f15019d;

  public static final int customerservice_service = 0x7f15019e;

  public static final int customerservice_service_tip = 0x7f15019f;

  public static final int customerservice_title = 0x7f1501a0;

  public static final int cv_app_name = 0x7f1501a1;

  /**
   * The daily_ names take entries 418 to 423 (0x1a2 to 0x1a7).
   */
  public static final int daily_activity = 0x7f1501a2;

  public static final int daily_activity_hint = 0x7f1501a3;

  public static final int daily_report_has = 0x7f1501a4;

  public static final int daily_report_nohas = 0x7f1501a5;

  public static final int daily_report_statistics = 0x7f1501a6;

  public static final int daily_report_unit = 0x7f1501a7;

  /**
   * The selvelin_ names take entries 424 to 434 (0x1a8 to 0x1b2), eleven constants, declared
   * between daily_report_unit and day_play_manage_title. IDs follow the order fields appear, so
   * day_play_manage_title becomes entry 435 (0x1b3).
   */
  public static final int selvelin_all = 0x7f1501a8;

  public static final int selvelin_answer = 0x7f1501a9;

  public static final int selvelin_do = 0x7f1501aa;

  public static final int selvelin_search_hint = 0x7f1501ab;

  public static final int selvelin_timeout = 0x7f1501ac;

  public static final int selvelin_timeout1 = 0x7f1501ad;

  public static final int selvelin_timeremain_tip = 0x7f1501ae;

  public static final int selvelin_timeremain_tip1 = 0x7f1501af;

  public static final int selvelin_timeremain_tip2 = 0x7f1501b0;

  public static final int selvelin_title = 0x7f1501b1;

  public static final int selvelin_undo = 0x7f1501b2;

  public static final int day_play_manage_title = 0x7f1501b3;

  /**
   * Entry 436 (0x1b4). The two dead_divorce names follow at 437 and 438.
   */
  public static final int daynight_inspection_title = 0x7f1501b4;

  public static final int dead_divorce = 0x7f1501b5;

  public static final int dead_divorce_val = 0x7f1501b6;

  /**
   * The delete_user_ names take entries 439 to 450 (0x1b7 to 0x1c2). is_delete_user_tip further
   * down is a separate constant, 0x7f1502b4.
   */
  public static final int delete_user_btncancel = 0x7f1501b7;

  public static final int delete_user_btnok = 0x7f1501b8;

  public static final int delete_user_comfirm = 0x7f1501b9;

  public static final int delete_user_giveup = 0x7f1501ba;

  public static final int delete_user_tip1 = 0x7f1501bb;

  public static final int delete_user_tip2 = 0x7f1501bc;

  public static final int delete_user_tip3 = 0x7f1501bd;

  public static final int delete_user_tip4 = 0x7f1501be;

  public static final int delete_user_tip5 = 0x7f1501bf;

  public static final int delete_user_tip6 = 0x7f1501c0;

  public static final int delete_user_title = 0x7f1501c1;

  public static final int delete_user_title1 = 0x7f1501c2;

  /**
   * Entry 451 (0x1c3). The dial_permission_tip and dialycare_ names after it take 452 to 454.
   */
  public static final int device_off_t = 0x7f1501c3;

  public static final int dial_permission_tip = 0x7f1501c4;

  public static final int dialycare_look = 0x7f1501c5;

  public static final int dialycare_unlook = 0x7f1501c6;

  /**
   * The eat names take entries 455 to 459 (0x1c7 to 0x1cb).
   */
  public static final int eat = 0x7f1501c7;

  public static final int eat_bad = 0x7f1501c8;

  public static final int eat_good = 0x7f1501c9;

  public static final int eat_hint = 0x7f1501ca;

  public static final int eat_notbad = 0x7f1501cb;

  /**
   * The edit_ names take entries 460 to 474 (0x1cc to 0x1da), fifteen constants.
   */
  public static final int edit_letoff_photo_format = 0x7f1501cc;

  public static final int edit_person_birthday = 0x7f1501cd;

  public static final int edit_person_desc = 0x7f1501ce;

  public static final int edit_person_gerder = 0x7f1501cf;

  public static final int edit_person_height = 0x7f1501d0;

  public static final int edit_person_hint_name = 0x7f1501d1;

  public static final int edit_person_msg_title_left = 0x7f1501d2;

  public static final int edit_person_msg_title_middle = 0x7f1501d3;

  public static final int edit_person_msg_title_right = 0x7f1501d4;

  public static final int edit_person_name = 0x7f1501d5;

  public static final int edit_person_put_birthday = 0x7f1501d6;

  public static final int edit_person_put_height = 0x7f1501d7;

  public static final int edit_person_put_name = 0x7f1501d8;

  public static final int edit_person_put_weight = 0x7f1501d9;

  public static final int edit_person_weight = 0x7f1501da;

  /**
   * The edu_ names take entries 475 to 484 (0x1db to 0x1e4). A name and its _val partner are not
   * always adjacent; for example, edu_college is 475 (0x1db) and edu_college_val is 478 (0x1de),
   * with the edu_college_high pair between them.
   */
  public static final int edu_college = 0x7f1501db;

  public static final int edu_college_high = 0x7f1501dc;

  public static final int edu_college_high_val = 0x7f1501dd;

  public static final int edu_college_val = 0x7f1501de;

  public static final int edu_high_school = 0x7f1501df;

  public static final int edu_high_school_val = 0x7f1501e0;

  public static final int edu_other = 0x7f1501e1;

  public static final int edu_other_val = 0x7f1501e2;

  public static final int edu_postgraduate = 0x7f1501e3;

  public static final int edu_postgraduate_val = 0x7f1501e4;

  /**
   * The elvaluate_ names take entries 485 to 488 (0x1e5 to 0x1e8).
   */
  public static final int elvaluate_level_no_satis = 0x7f1501e5;

  public static final int elvaluate_level_satis = 0x7f1501e6;

  public static final int elvaluate_level_very_satis = 0x7f1501e7;

  public static final int elvaluate_title = 0x7f1501e8;

  public static final int empty_sdcard = 0x7f1501e9;

  public static final int enjoy_unbind = 0x7f1501ea;

  /**
   * The equip_ names take entries 491 to 504 (0x1eb to 0x1f8). The equipment_ run that follows is
   * a separate prefix.
   */
  public static final int equip_advice = 0x7f1501eb;

  public static final int equip_advice_subtitle = 0x7f1501ec;

  public static final int equip_answer = 0x7f1501ed;

  public static final int equip_file_title = 0x7f1501ee;

  public static final int equip_h_result = 0x7f1501ef;

  public static final int equip_h_result_subtitle = 0x7f1501f0;

  public static final int equip_h_result_subtitle2 = 0x7f1501f1;

  public static final int equip_h_result_subtitle2_null = 0x7f1501f2;

  public static final int equip_h_result_subtitle_null = 0x7f1501f3;

  public static final int equip_h_upload_photo = 0x7f1501f4;

  public static final int equip_handle = 0x7f1501f5;

  public static final int equip_problem = 0x7f1501f6;

  public static final int equip_respon = 0x7f1501f7;

  public static final int equip_title = 0x7f1501f8;

  /**
   * The equipment_ names take entries 505 to 521 (0x1f9 to 0x209), seventeen constants. The run
   * crosses 0x1ff to 0x200 partway through.
   */
  public static final int equipment_add_image = 0x7f1501f9;

  public static final int equipment_advice = 0x7f1501fa;

  public static final int equipment_advice1 = 0x7f1501fb;

  public static final int equipment_advice_hint = 0x7f1501fc;

  public static final int equipment_do = 0x7f1501fd;

  public static final int equipment_feedback = 0x7f1501fe;

  public static final int equipment_feedback_hint = 0x7f1501ff;

  public static final int equipment_name = 0x7f150200;

  public static final int equipment_problem = 0x7f150201;

  public static final int equipment_problem_hint = 0x7f150202;

  public static final int equipment_result = 0x7f150203;

  public static final int equipment_result_hint = 0x7f150204;

  public static final int equipment_result_null = 0x7f150205;

  public static final int equipment_submit = 0x7f150206;

  public static final int equipment_timeout = 0x7f150207;

  public static final int equipment_title = 0x7f150208;

  public static final int equipment_undo = 0x7f150209;

  /**
   * The error_ names take entries 522 and 523 (0x20a and 0x20b).
   */
  public static final int error_icon_content_description = 0x7f15020a;

  public static final int error_network = 0x7f15020b;

  /**
   * The eval_report names take entries 524 to 528 (0x20c to 0x210).
   */
  public static final int eval_report = 0x7f15020c;

  public static final int eval_report_dr_tip = 0x7f15020d;

  public static final int eval_report_history = 0x7f15020e;

  public static final int eval_report_search_peo_hint = 0x7f15020f;

  public static final int eval_report_select = 0x7f150210;

  public static final int evaluate_immediately = 0x7f150211;

  /**
   * The event_adverse_ names take entries 530 to 541 (0x212 to 0x21d).
   */
  public static final int event_adverse_add_tltle = 0x7f150212;

  public static final int event_adverse_detail_tltle = 0x7f150213;

  public static final int event_adverse_event_desc_null = 0x7f150214;

  public static final int event_adverse_event_method_null = 0x7f150215;

  public static final int event_adverse_event_result_null = 0x7f150216;

  public static final int event_adverse_event_type = 0x7f150217;

  public static final int event_adverse_event_type_null = 0x7f150218;

  public static final int event_adverse_modify_tltle = 0x7f150219;

  public static final int event_adverse_oldpeople = 0x7f15021a;

  public static final int event_adverse_oldpeople_info_null = 0x7f15021b;

  public static final int event_adverse_time = 0x7f15021c;

  public static final int event_adverse_tltle = 0x7f15021d;

  /**
   * The evla_ names take entries 542 to 549, and the evluate_ names that follow take 550 to 552
   * (0x226 to 0x228).
   */
  public static final int evla_again = 0x7f15021e;

  public static final int evla_care_level = 0x7f15021f;

  public static final int evla_final_score = 0x7f150220;

  public static final int evla_report = 0x7f150221;

  public static final int evla_result = 0x7f150222;

  public static final int evla_result_level = 0x7f150223;

  public static final int evla_result_remark = 0x7f150224;

  public static final int evla_result_score = 0x7f150225;

  public static final int evluate_again = 0x7f150226;

  public static final int evluate_continue = 0x7f150227;

  public static final int evluate_giveup = 0x7f150228;

  /**
   * Entry 553 (0x229). The single names down to gallery take consecutive entries up to 565.
   */
  public static final int expire_soon = 0x7f150229;

  public static final int exposed_dropdown_menu_content_description = 0x7f15022a;

  public static final int fab_transformation_scrim_behavior = 0x7f15022b;

  public static final int fab_transformation_sheet_behavior = 0x7f15022c;

  public static final int focus_label = 0x7f15022d;

  public static final int focus_label_often = 0x7f15022e;

  public static final int focus_state = 0x7f15022f;

  public static final int folder_photo_size = 0x7f150230;

  public static final int forget_psd_title = 0x7f150231;

  /**
   * Entry 562 (0x232). The weekday-like names are spread out: mon is 934, sat 1363, sun 1585, thu
   * 1592, tue 1635 and wed 1709. None of these can be computed as one base ID plus a day offset.
   */
  public static final int fri = 0x7f150232;

  public static final int full_date_title = 0x7f150233;

  public static final int full_date_title2 = 0x7f150234;

  public static final int gallery = 0x7f150235;

  /**
   * The generalization_ names take entries 566 to 569 (0x236 to 0x239).
   */
  public static final int generalization_title1 = 0x7f150236;

  public static final int generalization_title2 = 0x7f150237;

  public static final int generalization_title3 = 0x7f150238;

  public static final int generalization_title4 = 0x7f150239;

  public static final int gerder_select_men = 0x7f15023a;

  public static final int gerder_select_women = 0x7f15023b;

  public static final int get_code_fail = 0x7f15023c;

  public static final int get_code_success = 0x7f15023d;

  public static final int get_pacesetter = 0x7f15023e;

  public static final int get_verify_code_again = 0x7f15023f;

  /**
   * Entry 576 (0x240). bluetooth_gpsNotifyMsg (0x7f1500ed), bn_bluetooth_gpsNotifyMsg
   * (0x7f15010a), bn_gpsNotifyMsg (0x7f150110) and location_gpsNotifyMsg (0x7f1502fd) are four
   * more different IDs, so swapping one name for another changes which entry is read.
   */
  public static final int gpsNotifyMsg = 0x7f150240;

  /**
   * The gravity_ names take entries 577 to 579 (0x241 to 0x243).
   */
  public static final int gravity_center = 0x7f150241;

  public static final int gravity_left = 0x7f150242;

  public static final int gravity_right = 0x7f150243;

  public static final int has_focus = 0x7f150244;

  public static final int has_no_report = 0x7f150245;

  public static final int has_report = 0x7f150246;

  public static final int hc_duration_day_tip = 0x7f150247;

  public static final int hc_heart_range = 0x7f150248;

  public static final int hci_hc = 0x7f150249;

  public static final int hci_i = 0x7f15024a;

  /**
   * The health_archive names take entries 587 to 598 (0x24b to 0x256).
   */
  public static final int health_archive = 0x7f15024b;

  public static final int health_archive_blood1 = 0x7f15024c;

  public static final int health_archive_blood2 = 0x7f15024d;

  public static final int health_archive_hr1 = 0x7f15024e;

  public static final int health_archive_hr2 = 0x7f15024f;

  public static final int health_archive_hr3 = 0x7f150250;

  public static final int health_archive_hrv1 = 0x7f150251;

  public static final int health_archive_hrv2 = 0x7f150252;

  public static final int health_archive_hrv3 = 0x7f150253;

  public static final int health_archive_hrv4 = 0x7f150254;

  public static final int health_archive_jiankang_shishu = 0x7f150255;

  public static final int health_archive_sleep_score = 0x7f150256;

  /**
   * The remaining health_ names take entries 599 to 607 (0x257 to 0x25f). healthchange_detail
   * follows at 608.
   */
  public static final int health_change_num = 0x7f150257;

  public static final int health_change_num_unit = 0x7f150258;

  public static final int health_examination_add_title = 0x7f150259;

  public static final int health_examination_modify_title = 0x7f15025a;

  public static final int health_examination_title = 0x7f15025b;

  public static final int health_measure = 0x7f15025c;

  public static final int health_measure_error = 0x7f15025d;

  public static final int health_measure_title = 0x7f15025e;

  public static final int health_room_finger_icon = 0x7f15025f;

  public static final int healthchange_detail = 0x7f150260;

  /**
   * The healthexamination_ names take entries 609 to 618 (0x261 to 0x26a).
   */
  public static final int healthexamination_bloodsugar_null = 0x7f150261;

  public static final int healthexamination_bloodsugar_time = 0x7f150262;

  public static final int healthexamination_bloodsugar_time_null = 0x7f150263;

  public static final int healthexamination_diastolicpressure_null = 0x7f150264;

  public static final int healthexamination_ecg_null = 0x7f150265;

  public static final int healthexamination_heartrate_null = 0x7f150266;

  public static final int healthexamination_leastone_null = 0x7f150267;

  public static final int healthexamination_systolicpressure_null = 0x7f150268;

  public static final int healthexamination_temperature_null = 0x7f150269;

  public static final int healthexamination_time_null = 0x7f15026a;

  public static final int healthinspection_title = 0x7f15026b;

  /**
   * Entry 620 (0x26c). It is declared between healthinspection_title (619) and
   * healthstatistice_title1 (621), and that position alone fixes its value.
   */
  public static final int jalnevo_scan_tip = 0x7f15026c;

  /**
   * The healthstatistice_ names take entries 621 to 624 (0x26d to 0x270).
   */
  public static final int healthstatistice_title1 = 0x7f15026d;

  public static final int healthstatistice_title2 = 0x7f15026e;

  public static final int healthstatistice_title3 = 0x7f15026f;

  public static final int healthstatistice_title4 = 0x7f150270;

  public static final int heartrecord_title1 = 0x7f150271;

  public static final int heartrecord_unit = 0x7f150272;

  public static final int help_title = 0x7f150273;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f150274;

  public static final int histort_care_record = 0x7f150275;

  /**
   * The hotel_ names take entries 630 to 642 (0x276 to 0x282).
   */
  public static final int hotel_activity_record = 0x7f150276;

  public static final int hotel_activity_record_clinic = 0x7f150277;

  public static final int hotel_activity_record_clinic_hint = 0x7f150278;

  public static final int hotel_activity_record_clnic = 0x7f150279;

  public static final int hotel_activity_record_date = 0x7f15027a;

  public static final int hotel_activity_record_date_hint = 0x7f15027b;

  public static final int hotel_activity_record_medicine = 0x7f15027c;

  public static final int hotel_activity_record_remark = 0x7f15027d;

  public static final int hotel_activity_record_remark_hint = 0x7f15027e;

  public static final int hotel_activity_record_save = 0x7f15027f;

  public static final int hotel_activity_record_save2 = 0x7f150280;

  public static final int hotel_clinic_record_hint = 0x7f150281;

  public static final int hotel_clinic_record_remark = 0x7f150282;

  /**
   * The hr names take entries 643 to 645 (0x283 to 0x285).
   */
  public static final int hr = 0x7f150283;

  public static final int hr_status = 0x7f150284;

  public static final int hr_tip = 0x7f150285;

  public static final int icon_content_description = 0x7f150286;

  public static final int input_password_hint = 0x7f150287;

  public static final int input_phone_hint = 0x7f150288;

  public static final int inputmax = 0x7f150289;

  /**
   * The inspection_ names take entries 650 to 690 (0x28a to 0x2b2), 41 constants.
   * inspectremind_title at 691 is outside the prefix.
   */
  public static final int inspection_activity_tip = 0x7f15028a;

  public static final int inspection_add_new_title = 0x7f15028b;

  public static final int inspection_all = 0x7f15028c;

  public static final int inspection_already = 0x7f15028d;

  public static final int inspection_change_reminder = 0x7f15028e;

  public static final int inspection_change_tip = 0x7f15028f;

  public static final int inspection_choose_consolidation = 0x7f150290;

  public static final int inspection_choose_time = 0x7f150291;

  public static final int inspection_classification = 0x7f150292;

  public static final int inspection_content_hint = 0x7f150293;

  public static final int inspection_desc_null = 0x7f150294;

  public static final int inspection_has_peo = 0x7f150295;

  public static final int inspection_health_tip = 0x7f150296;

  public static final int inspection_leave = 0x7f150297;

  public static final int inspection_merge = 0x7f150298;

  public static final int inspection_modify_title = 0x7f150299;

  public static final int inspection_noreport_tip = 0x7f15029a;

  public static final int inspection_null = 0x7f15029b;

  public static final int inspection_offline_fail = 0x7f15029c;

  public static final int inspection_offline_ing = 0x7f15029d;

  public static final int inspection_oldpeople = 0x7f15029e;

  public static final int inspection_oldpeople_all = 0x7f15029f;

  public static final int inspection_oldpeople_am = 0x7f1502a0;

  public static final int inspection_oldpeople_has = 0x7f1502a1;

  public static final int inspection_oldpeople_hasno = 0x7f1502a2;

  public static final int inspection_oldpeople_leave = 0x7f1502a3;

  public static final int inspection_oldpeople_pm = 0x7f1502a4;

  public static final int inspection_oldpeopleall = 0x7f1502a5;

  public static final int inspection_peo_in_null = 0x7f1502a6;

  public static final int inspection_same_room_people = 0x7f1502a7;

  public static final int inspection_search_key = 0x7f1502a8;

  public static final int inspection_setting_title = 0x7f1502a9;

  public static final int inspection_single = 0x7f1502aa;

  public static final int inspection_summary_consolidation = 0x7f1502ab;

  public static final int inspection_time = 0x7f1502ac;

  public static final int inspection_time_hint = 0x7f1502ad;

  public static final int inspection_time_null = 0x7f1502ae;

  public static final int inspection_title = 0x7f1502af;

  public static final int inspection_title_tip = 0x7f1502b0;

  public static final int inspection_work_cancle = 0x7f1502b1;

  public static final int inspection_work_finish = 0x7f1502b2;

  public static final int inspectremind_title = 0x7f1502b3;

  public static final int is_delete_user_tip = 0x7f1502b4;

  public static final int item_view_role_description = 0x7f1502b5;

  /**
   * The jg_channel_name_p_ names take entries 694 to 697 (0x2b6 to 0x2b9).
   */
  public static final int jg_channel_name_p_default = 0x7f1502b6;

  public static final int jg_channel_name_p_high = 0x7f1502b7;

  public static final int jg_channel_name_p_low = 0x7f1502b8;

  public static final int jg_channel_name_p_min = 0x7f1502b9;

  public static final int key_change_status = 0x7f1502ba;

  /**
   * The label names take entries 699 to 702 (0x2bb to 0x2be).
   */
  public static final int label = 0x7f1502bb;

  public static final int label_input_hint = 0x7f1502bc;

  public static final int label_tip = 0x7f1502bd;

  public static final int label_tip_input_hint = 0x7f1502be;

  /**
   * The last_ names take entries 703 to 711 (0x2bf to 0x2c7).
   */
  public static final int last_month = 0x7f1502bf;

  public static final int last_month_data = 0x7f1502c0;

  public static final int last_one_month = 0x7f1502c1;

  public static final int last_one_year = 0x7f1502c2;

  public static final int last_six_month = 0x7f1502c3;

  public static final int last_three_month = 0x7f1502c4;

  public static final int last_three_year = 0x7f1502c5;

  public static final int last_week = 0x7f1502c6;

  public static final int last_week_data = 0x7f1502c7;

  /**
   * The leader_ names take entries 712 to 735 (0x2c8 to 0x2df), 24 constants; 712 = 2 * 256 + 12 *
   * 16 + 8.
   */
  public static final int leader_all_org = 0x7f1502c8;

  public static final int leader_cancel = 0x7f1502c9;

  public static final int leader_choose_date = 0x7f1502ca;

  public static final int leader_end_time = 0x7f1502cb;

  public static final int leader_has_report = 0x7f1502cc;

  public static final int leader_hc_report = 0x7f1502cd;

  public static final int leader_hc_title = 0x7f1502ce;

  public static final int leader_list_none = 0x7f1502cf;

  public static final int leader_no_report = 0x7f1502d0;

  public static final int leader_select_time_empty = 0x7f1502d1;

  public static final int leader_select_time_error = 0x7f1502d2;

  public static final int leader_select_time_no_more_30 = 0x7f1502d3;

  public static final int leader_select_time_no_more_today = 0x7f1502d4;

  public static final int leader_select_time_no_today = 0x7f1502d5;

  public static final int leader_select_time_no_today_limit = 0x7f1502d6;

  public static final int leader_sleep_report = 0x7f1502d7;

  public static final int leader_sleep_title = 0x7f1502d8;

  public static final int leader_start_time = 0x7f1502d9;

  public static final int leader_stastics_base = 0x7f1502da;

  public static final int leader_stastics_sleep = 0x7f1502db;

  public static final int leader_stastics_user = 0x7f1502dc;

  public static final int leader_sure = 0x7f1502dd;

  public static final int leader_unhealth_detail_tip = 0x7f1502de;

  public static final int leader_unhealth_subtitle = 0x7f1502df;

  /**
   * The leave_ names take entries 736 to 754 (0x2e0 to 0x2f2), nineteen constants.
   */
  public static final int leave_accompany_choose_ok = 0x7f1502e0;

  public static final int leave_accompany_null = 0x7f1502e1;

  public static final int leave_add_right_tip = 0x7f1502e2;

  public static final int leave_add_title = 0x7f1502e3;

  public static final int leave_choose = 0x7f1502e4;

  public static final int leave_choose_accompany = 0x7f1502e5;

  public static final int leave_choose_type = 0x7f1502e6;

  public static final int leave_endtime_null = 0x7f1502e7;

  public static final int leave_kinsfolk = 0x7f1502e8;

  public static final int leave_modify_title = 0x7f1502e9;

  public static final int leave_null = 0x7f1502ea;

  public static final int leave_other_kinsfolk = 0x7f1502eb;

  public static final int leave_search_peo_hint = 0x7f1502ec;

  public static final int leave_situation_choose_ok = 0x7f1502ed;

  public static final int leave_situation_instruction_null = 0x7f1502ee;

  public static final int leave_situation_null = 0x7f1502ef;

  public static final int leave_starttime_null = 0x7f1502f0;

  public static final int leave_title = 0x7f1502f1;

  public static final int leave_type = 0x7f1502f2;

  public static final int light_off_status_tip = 0x7f1502f3;

  public static final int light_on_status_tip = 0x7f1502f4;

  /**
   * The liliao_ names take entries 757 to 764 (0x2f5 to 0x2fc).
   */
  public static final int liliao_buy_count = 0x7f1502f5;

  public static final int liliao_history_buy = 0x7f1502f6;

  public static final int liliao_history_liliao = 0x7f1502f7;

  public static final int liliao_history_liliao_count = 0x7f1502f8;

  public static final int liliao_history_liliao_right_title = 0x7f1502f9;

  public static final int liliao_history_title = 0x7f1502fa;

  public static final int liliao_nurse_name = 0x7f1502fb;

  public static final int liliao_serviver = 0x7f1502fc;

  public static final int location_gpsNotifyMsg = 0x7f1502fd;

  /**
   * The login_ names take entries 766 to 768 (0x2fe to 0x300).
   */
  public static final int login_choose_org = 0x7f1502fe;

  public static final int login_error = 0x7f1502ff;

  public static final int login_str = 0x7f150300;

  /**
   * The main_ names take entries 769 to 826 (0x301 to 0x33a), 58 constants. main_ask_delete is
   * 2132082688 + 769 = 2132083457. main_cancel (771) and main_cancle (772) are two separate keys.
   */
  public static final int main_ask_delete = 0x7f150301;

  public static final int main_ask_delete_clinic_record = 0x7f150302;

  public static final int main_cancel = 0x7f150303;

  public static final int main_cancle = 0x7f150304;

  public static final int main_confirm = 0x7f150305;

  public static final int main_day = 0x7f150306;

  public static final int main_delete = 0x7f150307;

  public static final int main_empty_data = 0x7f150308;

  public static final int main_month = 0x7f150309;

  public static final int main_no_report = 0x7f15030a;

  public static final int main_privacy_cancel = 0x7f15030b;

  public static final int main_privacy_tip3 = 0x7f15030c;

  public static final int main_privacy_tip4 = 0x7f15030d;

  public static final int main_privacy_tip6 = 0x7f15030e;

  public static final int main_privacy_tip8 = 0x7f15030f;

  public static final int main_refuse = 0x7f150310;

  public static final int main_result_input = 0x7f150311;

  public static final int main_scan = 0x7f150312;

  public static final int main_scan_tip = 0x7f150313;

  public static final int main_search_null = 0x7f150314;

  public static final int main_select = 0x7f150315;

  public static final int main_select_alonetype = 0x7f150316;

  public static final int main_select_birthday = 0x7f150317;

  public static final int main_select_date = 0x7f150318;

  public static final int main_select_gender = 0x7f150319;

  public static final int main_select_height = 0x7f15031a;

  public static final int main_select_hint_position = 0x7f15031b;

  public static final int main_select_hint_type = 0x7f15031c;

  public static final int main_select_indate = 0x7f15031d;

  public static final int main_select_old = 0x7f15031e;

  public static final int main_select_people = 0x7f15031f;

  public static final int main_select_selfcaretype = 0x7f150320;

  public static final int main_select_time = 0x7f150321;

  public static final int main_select_weight = 0x7f150322;

  public static final int main_setting = 0x7f150323;

  public static final int main_submit = 0x7f150324;

  public static final int main_tab_administration = 0x7f150325;

  public static final int main_tab_administration_block1 = 0x7f150326;

  public static final int main_tab_administration_block2 = 0x7f150327;

  public static final int main_tab_administration_block3 = 0x7f150328;

  public static final int main_tab_administration_block4 = 0x7f150329;

  public static final int main_tab_bed = 0x7f15032a;

  public static final int main_tab_change = 0x7f15032b;

  public static final int main_tab_home = 0x7f15032c;

  public static final int main_tab_message = 0x7f15032d;

  public static final int main_tab_my = 0x7f15032e;

  public static final int main_tab_unhealth = 0x7f15032f;

  public static final int main_time_select_error = 0x7f150330;

  public static final int main_time_select_over_now = 0x7f150331;

  public static final int main_work_finish = 0x7f150332;

  public static final int main_write = 0x7f150333;

  public static final int main_write_desc = 0x7f150334;

  public static final int main_write_hint_address = 0x7f150335;

  public static final int main_write_hint_disable = 0x7f150336;

  public static final int main_write_hint_name = 0x7f150337;

  public static final int main_write_hint_password = 0x7f150338;

  public static final int main_write_hint_phone = 0x7f150339;

  public static final int main_year = 0x7f15033a;

  /**
   * Entry 827 (0x33b); woman is entry 1710 (0x6ae). gerder_select_men, baseinfo_men and
   * transformed_gender_man each have their own ID as well.
   */
  public static final int man = 0x7f15033b;

  public static final int married = 0x7f15033c;

  public static final int married_val = 0x7f15033d;

  /**
   * The material_ names take entries 830 to 849 (0x33e to 0x351), twenty constants.
   */
  public static final int material_clock_display_divider = 0x7f15033e;

  public static final int material_clock_toggle_content_description = 0x7f15033f;

  public static final int material_hour_selection = 0x7f150340;

  public static final int material_hour_suffix = 0x7f150341;

  public static final int material_minute_selection = 0x7f150342;

  public static final int material_minute_suffix = 0x7f150343;

  public static final int material_motion_easing_accelerated = 0x7f150344;

  public static final int material_motion_easing_decelerated = 0x7f150345;

  public static final int material_motion_easing_emphasized = 0x7f150346;

  public static final int material_motion_easing_linear = 0x7f150347;

  public static final int material_motion_easing_standard = 0x7f150348;

  public static final int material_slider_range_end = 0x7f150349;

  public static final int material_slider_range_start = 0x7f15034a;

  public static final int material_timepicker_am = 0x7f15034b;

  public static final int material_timepicker_clock_mode_description = 0x7f15034c;

  public static final int material_timepicker_hour = 0x7f15034d;

  public static final int material_timepicker_minute = 0x7f15034e;

  public static final int material_timepicker_pm = 0x7f15034f;

  public static final int material_timepicker_select_time = 0x7f150350;

  public static final int material_timepicker_text_input_mode_description = 0x7f150351;

  /**
   * Entry 850 (0x352). The bare name medical follows at 851.
   */
  public static final int maxsize_zero_tip = 0x7f150352;

  /**
   * Entry 851 (0x353). The medical_ names after it take 852 to 883 (0x354 to 0x373), 32 constants.
   */
  public static final int medical = 0x7f150353;

  public static final int medical_amount = 0x7f150354;

  public static final int medical_amount_hint = 0x7f150355;

  public static final int medical_item_1 = 0x7f150356;

  public static final int medical_item_2 = 0x7f150357;

  public static final int medical_name = 0x7f150358;

  public static final int medical_name_hint = 0x7f150359;

  public static final int medical_none_tip = 0x7f15035a;

  public static final int medical_record = 0x7f15035b;

  public static final int medical_remark = 0x7f15035c;

  public static final int medical_remark_hint = 0x7f15035d;

  public static final int medical_tip = 0x7f15035e;

  public static final int medical_tip_no = 0x7f15035f;

  public static final int medical_tip_yes = 0x7f150360;

  public static final int medical_treatment_add_title = 0x7f150361;

  public static final int medical_treatment_info_accompany = 0x7f150362;

  public static final int medical_treatment_info_accompany_null = 0x7f150363;

  public static final int medical_treatment_info_desc = 0x7f150364;

  public static final int medical_treatment_info_desc_hint = 0x7f150365;

  public static final int medical_treatment_info_desc_null = 0x7f150366;

  public static final int medical_treatment_info_doctor = 0x7f150367;

  public static final int medical_treatment_info_doctor_null = 0x7f150368;

  public static final int medical_treatment_info_hospital = 0x7f150369;

  public static final int medical_treatment_info_hospital_null = 0x7f15036a;

  public static final int medical_treatment_info_save = 0x7f15036b;

  public static final int medical_treatment_info_save_fail = 0x7f15036c;

  public static final int medical_treatment_info_save_sucess = 0x7f15036d;

  public static final int medical_treatment_info_select = 0x7f15036e;

  public static final int medical_treatment_info_time = 0x7f15036f;

  public static final int medical_treatment_info_time_null = 0x7f150370;

  public static final int medical_treatment_info_write = 0x7f150371;

  public static final int medical_treatment_modify_title = 0x7f150372;

  public static final int medical_treatment_title = 0x7f150373;

  /**
   * The medicationplan_ names take entries 884 to 891 (0x374 to 0x37b).
   */
  public static final int medicationplan_medical_drugdosage = 0x7f150374;

  public static final int medicationplan_medical_function = 0x7f150375;

  public static final int medicationplan_medical_name = 0x7f150376;

  public static final int medicationplan_medical_remark = 0x7f150377;

  public static final int medicationplan_medical_time = 0x7f150378;

  public static final int medicationplan_reminder_time = 0x7f150379;

  public static final int medicationplan_title = 0x7f15037a;

  public static final int medicationplan_write = 0x7f15037b;

  /**
   * The medicine_ names take entries 892 to 902 (0x37c to 0x386). medicineplan_, medicinerecord_
   * and medicineremind_ are separate runs after it.
   */
  public static final int medicine_done = 0x7f15037c;

  public static final int medicine_drug_dosage = 0x7f15037d;

  public static final int medicine_function = 0x7f15037e;

  public static final int medicine_name = 0x7f15037f;

  public static final int medicine_record_by_key = 0x7f150380;

  public static final int medicine_record_by_manual = 0x7f150381;

  public static final int medicine_record_by_scan = 0x7f150382;

  public static final int medicine_remark = 0x7f150383;

  public static final int medicine_time = 0x7f150384;

  public static final int medicine_type_tip = 0x7f150385;

  public static final int medicine_undo = 0x7f150386;

  /**
   * The medicineplan_ names take entries 903 to 916 (0x387 to 0x394).
   */
  public static final int medicineplan_add = 0x7f150387;

  public static final int medicineplan_add_dosage = 0x7f150388;

  public static final int medicineplan_add_mode = 0x7f150389;

  public static final int medicineplan_add_name = 0x7f15038a;

  public static final int medicineplan_add_time = 0x7f15038b;

  public static final int medicineplan_delete = 0x7f15038c;

  public static final int medicineplan_medicine_dosage = 0x7f15038d;

  public static final int medicineplan_medicine_mode = 0x7f15038e;

  public static final int medicineplan_medicine_remark = 0x7f15038f;

  public static final int medicineplan_medicine_time = 0x7f150390;

  public static final int medicineplan_modify = 0x7f150391;

  public static final int medicineplan_modify1 = 0x7f150392;

  public static final int medicineplan_remind = 0x7f150393;

  public static final int medicineplan_title = 0x7f150394;

  /**
   * The medicinerecord_ names take entries 917 to 921, and the medicineremind_ names take 922 to
   * 929 (0x395 to 0x3a1).
   */
  public static final int medicinerecord_m = 0x7f150395;

  public static final int medicinerecord_mode = 0x7f150396;

  public static final int medicinerecord_name = 0x7f150397;

  public static final int medicinerecord_remark = 0x7f150398;

  public static final int medicinerecord_title = 0x7f150399;

  public static final int medicineremind_context = 0x7f15039a;

  public static final int medicineremind_detail_dosage = 0x7f15039b;

  public static final int medicineremind_detail_mode = 0x7f15039c;

  public static final int medicineremind_detail_name = 0x7f15039d;

  public static final int medicineremind_detail_time = 0x7f15039e;

  public static final int medicineremind_detail_title = 0x7f15039f;

  public static final int medicineremind_time = 0x7f1503a0;

  public static final int medicineremind_title = 0x7f1503a1;

  /**
   * The message_ names take entries 930 to 933 (0x3a2 to 0x3a5).
   */
  public static final int message_all_read = 0x7f1503a2;

  public static final int message_details = 0x7f1503a3;

  public static final int message_type1 = 0x7f1503a4;

  public static final int message_type2 = 0x7f1503a5;

  public static final int mon = 0x7f1503a6;

  public static final int month_statictis = 0x7f1503a7;

  public static final int monthlyreport_title = 0x7f1503a8;

  /**
   * The mood names take entries 937 to 942 (0x3a9 to 0x3ae).
   */
  public static final int mood = 0x7f1503a9;

  public static final int mood_bad = 0x7f1503aa;

  public static final int mood_happy = 0x7f1503ab;

  public static final int mood_hint = 0x7f1503ac;

  public static final int mood_normal = 0x7f1503ad;

  public static final int mood_smooth = 0x7f1503ae;

  public static final int mq_collect_save = 0x7f1503af;

  public static final int mq_collect_str_yes = 0x7f1503b0;

  public static final int mq_main_refuse = 0x7f1503b1;

  /**
   * The ms_ names take entries 946 to 962 (0x3b2 to 0x3c2), seventeen constants.
   */
  public static final int ms_balance1 = 0x7f1503b2;

  public static final int ms_balance2 = 0x7f1503b3;

  public static final int ms_balance3 = 0x7f1503b4;

  public static final int ms_balance_instruction = 0x7f1503b5;

  public static final int ms_commonly = 0x7f1503b6;

  public static final int ms_good = 0x7f1503b7;

  public static final int ms_high_pressure = 0x7f1503b8;

  public static final int ms_medium_voltage = 0x7f1503b9;

  public static final int ms_nightstress = 0x7f1503ba;

  public static final int ms_nocturnal_autonomic_balance = 0x7f1503bb;

  public static final int ms_noreport = 0x7f1503bc;

  public static final int ms_pressure_distribution_atnight = 0x7f1503bd;

  public static final int ms_pressure_label = 0x7f1503be;

  public static final int ms_pressure_max = 0x7f1503bf;

  public static final int ms_pressure_min = 0x7f1503c0;

  public static final int ms_progress_pressure = 0x7f1503c1;

  public static final int ms_verygood = 0x7f1503c2;

  /**
   * The msg_ names take entries 963 to 968 (0x3c3 to 0x3c8).
   */
  public static final int msg_abnormal_content = 0x7f1503c3;

  public static final int msg_bed = 0x7f1503c4;

  public static final int msg_event = 0x7f1503c5;

  public static final int msg_remind_time = 0x7f1503c6;

  public static final int msg_unhealth_condition = 0x7f1503c7;

  public static final int msg_username = 0x7f1503c8;

  /**
   * The mtrl_ names take entries 969 to 1003 (0x3c9 to 0x3eb), 35 constants; 969 = 3 * 256 + 201.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1503c9;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1503ca;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1503cb;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1503cc;

  public static final int mtrl_picker_a11y_next_month = 0x7f1503cd;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1503ce;

  public static final int mtrl_picker_announce_current_selection = 0x7f1503cf;

  public static final int mtrl_picker_cancel = 0x7f1503d0;

  public static final int mtrl_picker_confirm = 0x7f1503d1;

  public static final int mtrl_picker_date_header_selected = 0x7f1503d2;

  public static final int mtrl_picker_date_header_title = 0x7f1503d3;

  public static final int mtrl_picker_date_header_unselected = 0x7f1503d4;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1503d5;

  public static final int mtrl_picker_invalid_format = 0x7f1503d6;

  public static final int mtrl_picker_invalid_format_example = 0x7f1503d7;

  public static final int mtrl_picker_invalid_format_use = 0x7f1503d8;

  public static final int mtrl_picker_invalid_range = 0x7f1503d9;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1503da;

  public static final int mtrl_picker_out_of_range = 0x7f1503db;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1503dc;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1503dd;

  public static final int mtrl_picker_range_header_selected = 0x7f1503de;

  public static final int mtrl_picker_range_header_title = 0x7f1503df;

  public static final int mtrl_picker_range_header_unselected = 0x7f1503e0;

  public static final int mtrl_picker_save = 0x7f1503e1;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1503e2;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1503e3;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1503e4;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1503e5;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1503e6;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1503e7;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1503e8;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1503e9;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1503ea;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1503eb;

  /**
   * The my_ names take entries 1004 to 1031 (0x3ec to 0x407), 28 constants. The low half carries
   * from 0x03ff (my_service_measure_more, entry 1023) to 0x0400 (my_service_null, entry 1024).
   */
  public static final int my_beian = 0x7f1503ec;

  public static final int my_contact = 0x7f1503ed;

  public static final int my_heght = 0x7f1503ee;

  public static final int my_invate = 0x7f1503ef;

  public static final int my_medal = 0x7f1503f0;

  public static final int my_medal1 = 0x7f1503f1;

  public static final int my_medal2 = 0x7f1503f2;

  public static final int my_medal3 = 0x7f1503f3;

  public static final int my_modify_psd = 0x7f1503f4;

  public static final int my_quit_login = 0x7f1503f5;

  public static final int my_quit_login_tip = 0x7f1503f6;

  public static final int my_service = 0x7f1503f7;

  public static final int my_service_after = 0x7f1503f8;

  public static final int my_service_begin = 0x7f1503f9;

  public static final int my_service_begin_time_title = 0x7f1503fa;

  public static final int my_service_end_time_title = 0x7f1503fb;

  public static final int my_service_finish = 0x7f1503fc;

  public static final int my_service_item_title = 0x7f1503fd;

  public static final int my_service_measure = 0x7f1503fe;

  public static final int my_service_measure_more = 0x7f1503ff;

  public static final int my_service_null = 0x7f150400;

  public static final int my_service_peo_title = 0x7f150401;

  public static final int my_service_project_title = 0x7f150402;

  public static final int my_service_take_time_title = 0x7f150403;

  public static final int my_service_time_title = 0x7f150404;

  public static final int my_weght = 0x7f150405;

  public static final int my_work_daiban = 0x7f150406;

  public static final int my_work_yiban = 0x7f150407;

  public static final int new_medical_title = 0x7f150408;

  /**
   * The no_ names take entries 1033 to 1039 (0x409 to 0x40f).
   */
  public static final int no_choose_tip = 0x7f150409;

  public static final int no_choose_tip2 = 0x7f15040a;

  public static final int no_focus = 0x7f15040b;

  public static final int no_old_people = 0x7f15040c;

  public static final int no_photo = 0x7f15040d;

  public static final int no_record_tip = 0x7f15040e;

  public static final int no_sensor = 0x7f15040f;

  public static final int not_marry = 0x7f150410;

  public static final int not_marry_val = 0x7f150411;

  /**
   * Entry 1042 (0x412); notifyTitle is 1043. bn_notifyMsg (0x7f15011c) and bluetooth_notifyTitle
   * (0x7f1500ee) are separate IDs.
   */
  public static final int notifyMsg = 0x7f150412;

  public static final int notifyTitle = 0x7f150413;

  /**
   * The np_ names take entries 1044 to 1057 (0x414 to 0x421).
   */
  public static final int np_create_bx_type = 0x7f150414;

  public static final int np_create_card_id = 0x7f150415;

  public static final int np_create_card_name_phone = 0x7f150416;

  public static final int np_create_service_addr = 0x7f150417;

  public static final int np_create_serviceinfo = 0x7f150418;

  public static final int np_create_title = 0x7f150419;

  public static final int np_modify_title = 0x7f15041a;

  public static final int np_service_addr = 0x7f15041b;

  public static final int np_service_connect_phone = 0x7f15041c;

  public static final int np_service_gender = 0x7f15041d;

  public static final int np_service_name = 0x7f15041e;

  public static final int np_service_time = 0x7f15041f;

  public static final int np_service_type = 0x7f150420;

  public static final int np_title = 0x7f150421;

  /**
   * The ns_ names take entries 1058 to 1065 (0x422 to 0x429).
   */
  public static final int ns_addr = 0x7f150422;

  public static final int ns_detail_title = 0x7f150423;

  public static final int ns_location_send = 0x7f150424;

  public static final int ns_location_title = 0x7f150425;

  public static final int ns_new_order = 0x7f150426;

  public static final int ns_pro = 0x7f150427;

  public static final int ns_time = 0x7f150428;

  public static final int ns_title = 0x7f150429;

  /**
   * The offline_ names take entries 1066 to 1073 (0x42a to 0x431).
   */
  public static final int offline_inspection_content1 = 0x7f15042a;

  public static final int offline_inspection_content2 = 0x7f15042b;

  public static final int offline_inspection_subtitle = 0x7f15042c;

  public static final int offline_inspection_tip = 0x7f15042d;

  public static final int offline_inspection_title = 0x7f15042e;

  public static final int offline_submit_title = 0x7f15042f;

  public static final int offline_update = 0x7f150430;

  public static final int offline_watch = 0x7f150431;

  /**
   * The old_alarm names take entries 1074 to 1076. old_condition_select is 1077.
   */
  public static final int old_alarm = 0x7f150432;

  public static final int old_alarm_details = 0x7f150433;

  public static final int old_alarm_details_null = 0x7f150434;

  public static final int old_condition_select = 0x7f150435;

  /**
   * The bare old_message and the old_message_ names after it take entries 1078 to 1116 (0x436 to
   * 0x45c), 39 constants; 1116 = 4 * 256 + 92.
   */
  public static final int old_message = 0x7f150436;

  public static final int old_message_add = 0x7f150437;

  public static final int old_message_address = 0x7f150438;

  public static final int old_message_alarm = 0x7f150439;

  public static final int old_message_apply = 0x7f15043a;

  public static final int old_message_apply1 = 0x7f15043b;

  public static final int old_message_bed = 0x7f15043c;

  public static final int old_message_choose_bed = 0x7f15043d;

  public static final int old_message_choose_bedno = 0x7f15043e;

  public static final int old_message_choose_floor = 0x7f15043f;

  public static final int old_message_choose_floor1 = 0x7f150440;

  public static final int old_message_choose_range = 0x7f150441;

  public static final int old_message_choose_room = 0x7f150442;

  public static final int old_message_choose_room1 = 0x7f150443;

  public static final int old_message_choose_roomno = 0x7f150444;

  public static final int old_message_delete = 0x7f150445;

  public static final int old_message_endtime_null = 0x7f150446;

  public static final int old_message_famils_add = 0x7f150447;

  public static final int old_message_famils_up = 0x7f150448;

  public static final int old_message_input_address = 0x7f150449;

  public static final int old_message_input_address2 = 0x7f15044a;

  public static final int old_message_input_room_null = 0x7f15044b;

  public static final int old_message_name_null = 0x7f15044c;

  public static final int old_message_no = 0x7f15044d;

  public static final int old_message_nobed = 0x7f15044e;

  public static final int old_message_nobed1 = 0x7f15044f;

  public static final int old_message_out = 0x7f150450;

  public static final int old_message_phone_null = 0x7f150451;

  public static final int old_message_phone_null2 = 0x7f150452;

  public static final int old_message_phone_right = 0x7f150453;

  public static final int old_message_relation_type = 0x7f150454;

  public static final int old_message_starttime_null = 0x7f150455;

  public static final int old_message_submit = 0x7f150456;

  public static final int old_message_trigger_bopen = 0x7f150457;

  public static final int old_message_trigger_null = 0x7f150458;

  public static final int old_message_trigger_over = 0x7f150459;

  public static final int old_message_trigger_small = 0x7f15045a;

  public static final int old_message_updata = 0x7f15045b;

  public static final int old_message_yes = 0x7f15045c;

  /**
   * The old_unhealth names take entries 1117 to 1146 (0x45d to 0x47a), thirty constants.
   */
  public static final int old_unhealth = 0x7f15045d;

  public static final int old_unhealth_address = 0x7f15045e;

  public static final int old_unhealth_answer = 0x7f15045f;

  public static final int old_unhealth_arrive = 0x7f150460;

  public static final int old_unhealth_arrive1 = 0x7f150461;

  public static final int old_unhealth_arrive2 = 0x7f150462;

  public static final int old_unhealth_class = 0x7f150463;

  public static final int old_unhealth_class_0 = 0x7f150464;

  public static final int old_unhealth_class_1 = 0x7f150465;

  public static final int old_unhealth_class_2 = 0x7f150466;

  public static final int old_unhealth_class_3 = 0x7f150467;

  public static final int old_unhealth_classtype = 0x7f150468;

  public static final int old_unhealth_date = 0x7f150469;

  public static final int old_unhealth_details = 0x7f15046a;

  public static final int old_unhealth_goto_answer = 0x7f15046b;

  public static final int old_unhealth_heart = 0x7f15046c;

  public static final int old_unhealth_illness_advice = 0x7f15046d;

  public static final int old_unhealth_illness_history = 0x7f15046e;

  public static final int old_unhealth_input_msg = 0x7f15046f;

  public static final int old_unhealth_name = 0x7f150470;

  public static final int old_unhealth_name_hint = 0x7f150471;

  public static final int old_unhealth_read = 0x7f150472;

  public static final int old_unhealth_read_person = 0x7f150473;

  public static final int old_unhealth_read_person1 = 0x7f150474;

  public static final int old_unhealth_read_person2 = 0x7f150475;

  public static final int old_unhealth_read_person3 = 0x7f150476;

  public static final int old_unhealth_type = 0x7f150477;

  public static final int old_unhealth_unread = 0x7f150478;

  public static final int old_unhealth_watch_0 = 0x7f150479;

  public static final int old_unhealth_watch_1 = 0x7f15047a;

  /**
   * The oldpeople_ names take entries 1147 to 1165 (0x47b to 0x48d).
   */
  public static final int oldpeople_build = 0x7f15047b;

  public static final int oldpeople_build1 = 0x7f15047c;

  public static final int oldpeople_buildroom = 0x7f15047d;

  public static final int oldpeople_buildroom_home_type = 0x7f15047e;

  public static final int oldpeople_name = 0x7f15047f;

  public static final int oldpeople_room = 0x7f150480;

  public static final int oldpeople_room1 = 0x7f150481;

  public static final int oldpeople_room2 = 0x7f150482;

  public static final int oldpeople_search_fail = 0x7f150483;

  public static final int oldpeople_search_hint = 0x7f150484;

  public static final int oldpeople_search_hint1 = 0x7f150485;

  public static final int oldpeople_search_history = 0x7f150486;

  public static final int oldpeople_search_result = 0x7f150487;

  public static final int oldpeople_select_buildno = 0x7f150488;

  public static final int oldpeople_select_name = 0x7f150489;

  public static final int oldpeople_select_roomno = 0x7f15048a;

  public static final int oldpeople_select_tip = 0x7f15048b;

  public static final int oldpeople_select_tip1 = 0x7f15048c;

  public static final int oldpeople_select_title = 0x7f15048d;

  public static final int online_sign = 0x7f15048e;

  public static final int open_gallery_fail = 0x7f15048f;

  public static final int opendevice_please = 0x7f150490;

  public static final int order_doing = 0x7f150491;

  public static final int other_status = 0x7f150492;

  public static final int other_status_hint = 0x7f150493;

  /**
   * The password_ names take entries 1172 to 1178. The path_password names that follow take 1179
   * to 1182 and are a separate prefix.
   */
  public static final int password_err = 0x7f150494;

  public static final int password_forget = 0x7f150495;

  public static final int password_modify_fail = 0x7f150496;

  public static final int password_modify_success = 0x7f150497;

  public static final int password_must_unequal = 0x7f150498;

  public static final int password_tip = 0x7f150499;

  public static final int password_toggle_content_description = 0x7f15049a;

  public static final int path_password_eye = 0x7f15049b;

  public static final int path_password_eye_mask_strike_through = 0x7f15049c;

  public static final int path_password_eye_mask_visible = 0x7f15049d;

  public static final int path_password_strike_through = 0x7f15049e;

  public static final int patrol_reminder_name = 0x7f15049f;

  /**
   * The people_ names take entries 1184 to 1187 (0x4a0 to 0x4a3).
   */
  public static final int people_message = 0x7f1504a0;

  public static final int people_name = 0x7f1504a1;

  public static final int people_name_search = 0x7f1504a2;

  public static final int people_select_title = 0x7f1504a3;

  public static final int permissions_denied_tips = 0x7f1504a4;

  public static final int permissions_tips_gallery = 0x7f1504a5;

  public static final int person_center_custom = 0x7f1504a6;

  public static final int personmsg_change_org = 0x7f1504a7;

  public static final int personmsg_manage_account = 0x7f1504a8;

  public static final int personmsg_title = 0x7f1504a9;

  public static final int phone_tip = 0x7f1504aa;

  public static final int phonenum_error = 0x7f1504ab;

  public static final int photo_crop = 0x7f1504ac;

  public static final int photo_edit = 0x7f1504ad;

  public static final int photo_list_empty = 0x7f1504ae;

  public static final int physicalexam_add_medicinerecord = 0x7f1504af;

  public static final int physicalexam_add_medicinerecord_input = 0x7f1504b0;

  public static final int physicalexam_medicinerecord = 0x7f1504b1;

  /**
   * The pickerview_ names take entries 1202 to 1209 (0x4b2 to 0x4b9).
   */
  public static final int pickerview_cancel = 0x7f1504b2;

  public static final int pickerview_day = 0x7f1504b3;

  public static final int pickerview_hours = 0x7f1504b4;

  public static final int pickerview_minutes = 0x7f1504b5;

  public static final int pickerview_month = 0x7f1504b6;

  public static final int pickerview_seconds = 0x7f1504b7;

  public static final int pickerview_submit = 0x7f1504b8;

  public static final int pickerview_year = 0x7f1504b9;

  /**
   * The picture_ names take entries 1210 to 1270 (0x4ba to 0x4f6), 61 constants; only the wr_
   * prefix has more.
   */
  public static final int picture_all_audio = 0x7f1504ba;

  public static final int picture_audio = 0x7f1504bb;

  public static final int picture_audio_empty = 0x7f1504bc;

  public static final int picture_audio_error = 0x7f1504bd;

  public static final int picture_camera = 0x7f1504be;

  public static final int picture_camera_roll = 0x7f1504bf;

  public static final int picture_camera_roll_num = 0x7f1504c0;

  public static final int picture_cancel = 0x7f1504c1;

  public static final int picture_choose_limit_seconds = 0x7f1504c2;

  public static final int picture_choose_max_seconds = 0x7f1504c3;

  public static final int picture_choose_min_seconds = 0x7f1504c4;

  public static final int picture_completed = 0x7f1504c5;

  public static final int picture_confirm = 0x7f1504c6;

  public static final int picture_data_exception = 0x7f1504c7;

  public static final int picture_data_null = 0x7f1504c8;

  public static final int picture_done = 0x7f1504c9;

  public static final int picture_done_front_num = 0x7f1504ca;

  public static final int picture_empty = 0x7f1504cb;

  public static final int picture_empty_audio_title = 0x7f1504cc;

  public static final int picture_empty_title = 0x7f1504cd;

  public static final int picture_error = 0x7f1504ce;

  public static final int picture_gif_tag = 0x7f1504cf;

  public static final int picture_go_setting = 0x7f1504d0;

  public static final int picture_jurisdiction = 0x7f1504d1;

  public static final int picture_know = 0x7f1504d2;

  public static final int picture_long_chart = 0x7f1504d3;

  public static final int picture_message_audio_max_num = 0x7f1504d4;

  public static final int picture_message_max_num = 0x7f1504d5;

  public static final int picture_message_video_max_num = 0x7f1504d6;

  public static final int picture_min_img_num = 0x7f1504d7;

  public static final int picture_min_video_num = 0x7f1504d8;

  public static final int picture_not_crop_data = 0x7f1504d9;

  public static final int picture_original_image = 0x7f1504da;

  public static final int picture_pause_audio = 0x7f1504db;

  public static final int picture_photo_camera = 0x7f1504dc;

  public static final int picture_photo_pictures = 0x7f1504dd;

  public static final int picture_photo_recording = 0x7f1504de;

  public static final int picture_photograph = 0x7f1504df;

  public static final int picture_play_audio = 0x7f1504e0;

  public static final int picture_please = 0x7f1504e1;

  public static final int picture_please_select = 0x7f1504e2;

  public static final int picture_preview = 0x7f1504e3;

  public static final int picture_preview_image_num = 0x7f1504e4;

  public static final int picture_preview_num = 0x7f1504e5;

  public static final int picture_prompt = 0x7f1504e6;

  public static final int picture_prompt_content = 0x7f1504e7;

  public static final int picture_quit_audio = 0x7f1504e8;

  public static final int picture_record_video = 0x7f1504e9;

  public static final int picture_recording_time_is_short = 0x7f1504ea;

  public static final int picture_rule = 0x7f1504eb;

  public static final int picture_save_error = 0x7f1504ec;

  public static final int picture_save_success = 0x7f1504ed;

  public static final int picture_select = 0x7f1504ee;

  public static final int picture_send = 0x7f1504ef;

  public static final int picture_send_num = 0x7f1504f0;

  public static final int picture_stop_audio = 0x7f1504f1;

  public static final int picture_take_picture = 0x7f1504f2;

  public static final int picture_tape = 0x7f1504f3;

  public static final int picture_video_error = 0x7f1504f4;

  public static final int picture_video_toast = 0x7f1504f5;

  public static final int picture_warning = 0x7f1504f6;

  /**
   * The play_ names take entries 1271 to 1288 (0x4f7 to 0x508), eighteen constants.
   */
  public static final int play_add_peo = 0x7f1504f7;

  public static final int play_add_title = 0x7f1504f8;

  public static final int play_attend_no = 0x7f1504f9;

  public static final int play_attend_yes = 0x7f1504fa;

  public static final int play_choose_types = 0x7f1504fb;

  public static final int play_del_peo = 0x7f1504fc;

  public static final int play_desc_title = 0x7f1504fd;

  public static final int play_edit = 0x7f1504fe;

  public static final int play_manage_title = 0x7f1504ff;

  public static final int play_medical_tyep_1 = 0x7f150500;

  public static final int play_medical_tyep_2 = 0x7f150501;

  public static final int play_modify_title = 0x7f150502;

  public static final int play_people_num = 0x7f150503;

  public static final int play_people_num_title = 0x7f150504;

  public static final int play_rebuild_title = 0x7f150505;

  public static final int play_rebulid = 0x7f150506;

  public static final int play_sign = 0x7f150507;

  public static final int play_title = 0x7f150508;

  public static final int please_reopen_gf = 0x7f150509;

  public static final int please_select_people = 0x7f15050a;

  /**
   * The popView_ names take entries 1291 to 1306 (0x50b to 0x51a), sixteen constants.
   */
  public static final int popView_button_connect = 0x7f15050b;

  public static final int popView_button_submit = 0x7f15050c;

  public static final int popView_s1 = 0x7f15050d;

  public static final int popView_s2 = 0x7f15050e;

  public static final int popView_s3 = 0x7f15050f;

  public static final int popView_s4 = 0x7f150510;

  public static final int popView_s5 = 0x7f150511;

  public static final int popView_s6 = 0x7f150512;

  public static final int popView_s7 = 0x7f150513;

  public static final int popView_s8 = 0x7f150514;

  public static final int popView_s9 = 0x7f150515;

  public static final int popView_tip1 = 0x7f150516;

  public static final int popView_tip2 = 0x7f150517;

  public static final int popView_tip3 = 0x7f150518;

  public static final int popView_tip_first_reason = 0x7f150519;

  public static final int popView_title = 0x7f15051a;

  public static final int prefs_qssj = 0x7f15051b;

  public static final int preview = 0x7f15051c;

  public static final int privacy_next = 0x7f15051d;

  public static final int privacy_title = 0x7f15051e;

  public static final int psdErr_tip = 0x7f15051f;

  public static final int psd_tip = 0x7f150520;

  public static final int psd_tip1 = 0x7f150521;

  /**
   * The qualitycontrol_ names take entries 1314 to 1337 (0x522 to 0x539), 24 constants.
   */
  public static final int qualitycontrol_add_title = 0x7f150522;

  public static final int qualitycontrol_check_title = 0x7f150523;

  public static final int qualitycontrol_description = 0x7f150524;

  public static final int qualitycontrol_description_input = 0x7f150525;

  public static final int qualitycontrol_description_null = 0x7f150526;

  public static final int qualitycontrol_detail_checkor = 0x7f150527;

  public static final int qualitycontrol_detail_description = 0x7f150528;

  public static final int qualitycontrol_detail_result = 0x7f150529;

  public static final int qualitycontrol_detail_result_input = 0x7f15052a;

  public static final int qualitycontrol_detail_result_null = 0x7f15052b;

  public static final int qualitycontrol_detail_resultor = 0x7f15052c;

  public static final int qualitycontrol_detail_time = 0x7f15052d;

  public static final int qualitycontrol_detail_title = 0x7f15052e;

  public static final int qualitycontrol_detail_type = 0x7f15052f;

  public static final int qualitycontrol_handle = 0x7f150530;

  public static final int qualitycontrol_person = 0x7f150531;

  public static final int qualitycontrol_person_input = 0x7f150532;

  public static final int qualitycontrol_person_null = 0x7f150533;

  public static final int qualitycontrol_problem_description = 0x7f150534;

  public static final int qualitycontrol_problem_time = 0x7f150535;

  public static final int qualitycontrol_type = 0x7f150536;

  public static final int qualitycontrol_type_input = 0x7f150537;

  public static final int qualitycontrol_type_null = 0x7f150538;

  public static final int qualitycontrol_unhandle = 0x7f150539;

  public static final int real_start_record = 0x7f15053a;

  public static final int record_permission_tip = 0x7f15053b;

  public static final int record_title = 0x7f15053c;

  /**
   * The redeemcode_ names take entries 1341 to 1346 (0x53d to 0x542).
   */
  public static final int redeemcode_content1_title = 0x7f15053d;

  public static final int redeemcode_content1_title_4shufude = 0x7f15053e;

  public static final int redeemcode_copy = 0x7f15053f;

  public static final int redeemcode_subtitle1 = 0x7f150540;

  public static final int redeemcode_subtitle2 = 0x7f150541;

  public static final int redeemcode_title = 0x7f150542;

  public static final int register_secret_null = 0x7f150543;

  public static final int remind_context = 0x7f150544;

  public static final int remind_inspect_detail = 0x7f150545;

  public static final int remind_inspect_title = 0x7f150546;

  public static final int remind_time = 0x7f150547;

  public static final int remindalarm_l = 0x7f150548;

  public static final int remindalarm_r = 0x7f150549;

  public static final int report_title = 0x7f15054a;

  public static final int reporting_please = 0x7f15054b;

  /**
   * The reset_psd names take entries 1356 to 1360 (0x54c to 0x550).
   */
  public static final int reset_psd_fail = 0x7f15054c;

  public static final int reset_psd_old_password_equal = 0x7f15054d;

  public static final int reset_psd_old_password_null = 0x7f15054e;

  public static final int reset_psd_success = 0x7f15054f;

  public static final int reset_psd_title = 0x7f150550;

  public static final int restart_record = 0x7f150551;

  public static final int same_room_people = 0x7f150552;

  public static final int sat = 0x7f150553;

  public static final int save = 0x7f150554;

  public static final int saving = 0x7f150555;

  /**
   * The scan_ names take entries 1366 to 1373 (0x556 to 0x55d), and the scankit_ names take 1374
   * to 1379. bn_scan_ names with matching endings, such as bn_scan_error_open_camera (0x7f15011e),
   * are different IDs.
   */
  public static final int scan_daiban = 0x7f150556;

  public static final int scan_error_open_camera = 0x7f150557;

  public static final int scan_healthinfo = 0x7f150558;

  public static final int scan_inspection = 0x7f150559;

  public static final int scan_qrcode_error = 0x7f15055a;

  public static final int scan_tip = 0x7f15055b;

  public static final int scan_title = 0x7f15055c;

  public static final int scan_user = 0x7f15055d;

  public static final int scankit_confirm = 0x7f15055e;

  public static final int scankit_light = 0x7f15055f;

  public static final int scankit_light_off = 0x7f150560;

  public static final int scankit_no_code_tip = 0x7f150561;

  public static final int scankit_scan_tip = 0x7f150562;

  public static final int scankit_title = 0x7f150563;

  public static final int search_add_signup_people = 0x7f150564;

  public static final int search_menu_title = 0x7f150565;

  public static final int search_tip = 0x7f150566;

  public static final int security_exception = 0x7f150567;

  public static final int select_max_tips = 0x7f150568;

  public static final int select_people_bind = 0x7f150569;

  public static final int select_people_error = 0x7f15056a;

  public static final int select_picture = 0x7f15056b;

  public static final int select_takePhoto = 0x7f15056c;

  public static final int selected = 0x7f15056d;

  /**
   * The four selfcaretype_ names take entries 1390 to 1393. Their trailing digit follows
   * declaration order, so entry = 1390 + digit; for example, selfcaretype_2 is 1392 = 0x570.
   */
  public static final int selfcaretype_0 = 0x7f15056e;

  public static final int selfcaretype_1 = 0x7f15056f;

  public static final int selfcaretype_2 = 0x7f150570;

  public static final int selfcaretype_3 = 0x7f150571;

  /**
   * The service_ names take entries 1394 to 1406 (0x572 to 0x57e).
   */
  public static final int service_anxietydisorder = 0x7f150572;

  public static final int service_apnea_detection = 0x7f150573;

  public static final int service_apnea_detection_report = 0x7f150574;

  public static final int service_depression = 0x7f150575;

  public static final int service_evaluation = 0x7f150576;

  public static final int service_expiration_reminder_tip = 0x7f150577;

  public static final int service_expiration_reminder_tip1 = 0x7f150578;

  public static final int service_expiration_reminder_tip2 = 0x7f150579;

  public static final int service_mental_health = 0x7f15057a;

  public static final int service_module1 = 0x7f15057b;

  public static final int service_module2 = 0x7f15057c;

  public static final int service_module3 = 0x7f15057d;

  public static final int service_price = 0x7f15057e;

  public static final int setting_notice1 = 0x7f15057f;

  public static final int setting_notice2 = 0x7f150580;

  public static final int setting_notice3 = 0x7f150581;

  public static final int setting_notice4 = 0x7f150582;

  public static final int setting_title = 0x7f150583;

  public static final int setting_version = 0x7f150584;

  public static final int short_tip = 0x7f150585;

  public static final int sign_date_tip = 0x7f150586;

  public static final int sign_tip = 0x7f150587;

  /**
   * The sleep names take entries 1416 to 1425. slepp_statistics follows at 1426 (0x592).
   */
  public static final int sleep = 0x7f150588;

  public static final int sleep_bad = 0x7f150589;

  public static final int sleep_full = 0x7f15058a;

  public static final int sleep_good = 0x7f15058b;

  public static final int sleep_hint = 0x7f15058c;

  public static final int sleep_notbad = 0x7f15058d;

  public static final int sleep_score_unit = 0x7f15058e;

  public static final int sleep_time = 0x7f15058f;

  public static final int sleep_time_trend = 0x7f150590;

  public static final int sleep_time_trend_unit = 0x7f150591;

  public static final int slepp_statistics = 0x7f150592;

  /**
   * The smart_ names take entries 1427 to 1484 (0x593 to 0x5cc), 58 constants. smartaccount_,
   * smarthome_, smartmeasure_ and smartmy_ are separate runs after it.
   */
  public static final int smart_after_service = 0x7f150593;

  public static final int smart_before_service = 0x7f150594;

  public static final int smart_cancel = 0x7f150595;

  public static final int smart_completed = 0x7f150596;

  public static final int smart_device_address = 0x7f150597;

  public static final int smart_device_bind_title = 0x7f150598;

  public static final int smart_device_name = 0x7f150599;

  public static final int smart_device_no = 0x7f15059a;

  public static final int smart_device_no_null = 0x7f15059b;

  public static final int smart_device_unbind = 0x7f15059c;

  public static final int smart_devicebind_add = 0x7f15059d;

  public static final int smart_devicebind_all = 0x7f15059e;

  public static final int smart_devicebind_input = 0x7f15059f;

  public static final int smart_devicebind_title = 0x7f1505a0;

  public static final int smart_health_measure = 0x7f1505a1;

  public static final int smart_health_measure_blood_oxy = 0x7f1505a2;

  public static final int smart_health_measure_blood_presure1 = 0x7f1505a3;

  public static final int smart_health_measure_blood_presure2 = 0x7f1505a4;

  public static final int smart_health_measure_blood_presure3 = 0x7f1505a5;

  public static final int smart_health_measure_blood_sugar = 0x7f1505a6;

  public static final int smart_health_measure_blood_sugar_after_eat = 0x7f1505a7;

  public static final int smart_health_measure_blood_sugar_before_eat = 0x7f1505a8;

  public static final int smart_health_measure_blood_sugar_other = 0x7f1505a9;

  public static final int smart_health_measure_cholesterol = 0x7f1505aa;

  public static final int smart_health_measure_temp = 0x7f1505ab;

  public static final int smart_health_measure_uric_acid = 0x7f1505ac;

  public static final int smart_health_title = 0x7f1505ad;

  public static final int smart_input_select_people = 0x7f1505ae;

  public static final int smart_input_select_service_people = 0x7f1505af;

  public static final int smart_main_cancel = 0x7f1505b0;

  public static final int smart_main_confirm = 0x7f1505b1;

  public static final int smart_monthlysales = 0x7f1505b2;

  public static final int smart_myorder_cancel = 0x7f1505b3;

  public static final int smart_myorder_complete = 0x7f1505b4;

  public static final int smart_myorder_detail_title = 0x7f1505b5;

  public static final int smart_myorder_to_arrive = 0x7f1505b6;

  public static final int smart_myorder_to_be_accepted = 0x7f1505b7;

  public static final int smart_order_hour = 0x7f1505b8;

  public static final int smart_orderservicetime = 0x7f1505b9;

  public static final int smart_orderservicor = 0x7f1505ba;

  public static final int smart_ordertitle = 0x7f1505bb;

  public static final int smart_select_serviceperson_null = 0x7f1505bc;

  public static final int smart_select_servicor_null = 0x7f1505bd;

  public static final int smart_service_finish = 0x7f1505be;

  public static final int smart_service_no_time = 0x7f1505bf;

  public static final int smart_service_paytype = 0x7f1505c0;

  public static final int smart_service_paytype_1 = 0x7f1505c1;

  public static final int smart_service_submit = 0x7f1505c2;

  public static final int smart_serviceperson_null = 0x7f1505c3;

  public static final int smart_serviceperson_select_title = 0x7f1505c4;

  public static final int smart_servicor_null = 0x7f1505c5;

  public static final int smart_servicor_select_title = 0x7f1505c6;

  public static final int smart_submitordertitle = 0x7f1505c7;

  public static final int smart_timeduring = 0x7f1505c8;

  public static final int smart_to_arrive = 0x7f1505c9;

  public static final int smart_to_be_confirm = 0x7f1505ca;

  public static final int smart_to_be_confirmed = 0x7f1505cb;

  public static final int smart_unpay = 0x7f1505cc;

  /**
   * The smartaccount_ names take entries 1485 to 1497 (0x5cd to 0x5d9).
   */
  public static final int smartaccount_all = 0x7f1505cd;

  public static final int smartaccount_detail = 0x7f1505ce;

  public static final int smartaccount_detail_tip1 = 0x7f1505cf;

  public static final int smartaccount_detail_tip2 = 0x7f1505d0;

  public static final int smartaccount_detail_tip3 = 0x7f1505d1;

  public static final int smartaccount_detail_tip4 = 0x7f1505d2;

  public static final int smartaccount_detail_tip5 = 0x7f1505d3;

  public static final int smartaccount_detail_tip6 = 0x7f1505d4;

  public static final int smartaccount_detail_tip7 = 0x7f1505d5;

  public static final int smartaccount_detail_title = 0x7f1505d6;

  public static final int smartaccount_money = 0x7f1505d7;

  public static final int smartaccount_order = 0x7f1505d8;

  public static final int smartaccount_title = 0x7f1505d9;

  /**
   * The smarthome_ names take entries 1498 to 1513 (0x5da to 0x5e9). For smarthome_fun1 to
   * smarthome_fun8, entry = 1497 + digit.
   */
  public static final int smarthome_fun1 = 0x7f1505da;

  public static final int smarthome_fun2 = 0x7f1505db;

  public static final int smarthome_fun3 = 0x7f1505dc;

  public static final int smarthome_fun4 = 0x7f1505dd;

  public static final int smarthome_fun5 = 0x7f1505de;

  public static final int smarthome_fun6 = 0x7f1505df;

  public static final int smarthome_fun7 = 0x7f1505e0;

  public static final int smarthome_fun8 = 0x7f1505e1;

  public static final int smarthome_fun_title = 0x7f1505e2;

  public static final int smarthome_search_hint = 0x7f1505e3;

  public static final int smarthome_statistics = 0x7f1505e4;

  public static final int smarthome_statistics1 = 0x7f1505e5;

  public static final int smarthome_statistics2 = 0x7f1505e6;

  public static final int smarthome_statistics3 = 0x7f1505e7;

  public static final int smarthome_statistics4 = 0x7f1505e8;

  public static final int smarthome_statistics5 = 0x7f1505e9;

  /**
   * The smartmeasure_ names take entries 1514 to 1536 (0x5ea to 0x600). The last,
   * smartmeasure_uricacid, is where the low half reaches 0x0600.
   */
  public static final int smartmeasure_bloodoxy = 0x7f1505ea;

  public static final int smartmeasure_bloodsugar = 0x7f1505eb;

  public static final int smartmeasure_cholesterol = 0x7f1505ec;

  public static final int smartmeasure_connect_device = 0x7f1505ed;

  public static final int smartmeasure_device_connecting = 0x7f1505ee;

  public static final int smartmeasure_device_connectwait = 0x7f1505ef;

  public static final int smartmeasure_device_disconnect = 0x7f1505f0;

  public static final int smartmeasure_device_measure = 0x7f1505f1;

  public static final int smartmeasure_device_measure_end = 0x7f1505f2;

  public static final int smartmeasure_disconnect_device = 0x7f1505f3;

  public static final int smartmeasure_equal_false = 0x7f1505f4;

  public static final int smartmeasure_hearthart = 0x7f1505f5;

  public static final int smartmeasure_measure = 0x7f1505f6;

  public static final int smartmeasure_null = 0x7f1505f7;

  public static final int smartmeasure_presureed = 0x7f1505f8;

  public static final int smartmeasure_presureing = 0x7f1505f9;

  public static final int smartmeasure_temper = 0x7f1505fa;

  public static final int smartmeasure_ui = 0x7f1505fb;

  public static final int smartmeasure_ui0 = 0x7f1505fc;

  public static final int smartmeasure_ui1 = 0x7f1505fd;

  public static final int smartmeasure_ui2 = 0x7f1505fe;

  public static final int smartmeasure_ui3 = 0x7f1505ff;

  public static final int smartmeasure_uricacid = 0x7f150600;

  /**
   * The four smartmy_item names take entries 1537 to 1540. For each, entry = 1536 + trailing
   * digit.
   */
  public static final int smartmy_item1 = 0x7f150601;

  public static final int smartmy_item2 = 0x7f150602;

  public static final int smartmy_item3 = 0x7f150603;

  public static final int smartmy_item4 = 0x7f150604;

  public static final int start_record = 0x7f150605;

  public static final int status_bar_notification_info_overflow = 0x7f150606;

  public static final int stop_record = 0x7f150607;

  /**
   * The study_ names take entries 1544 to 1575 (0x608 to 0x627), 32 constants.
   */
  public static final int study_addr = 0x7f150608;

  public static final int study_bd = 0x7f150609;

  public static final int study_comple_data = 0x7f15060a;

  public static final int study_done = 0x7f15060b;

  public static final int study_edu = 0x7f15060c;

  public static final int study_end_no_input = 0x7f15060d;

  public static final int study_gender = 0x7f15060e;

  public static final int study_input_hint = 0x7f15060f;

  public static final int study_input_none_msg = 0x7f150610;

  public static final int study_item_create = 0x7f150611;

  public static final int study_item_modify = 0x7f150612;

  public static final int study_item_show_num = 0x7f150613;

  public static final int study_marrige_state = 0x7f150614;

  public static final int study_msg_read_all = 0x7f150615;

  public static final int study_msg_title = 0x7f150616;

  public static final int study_name = 0x7f150617;

  public static final int study_not_null = 0x7f150618;

  public static final int study_peo_add_title = 0x7f150619;

  public static final int study_phone = 0x7f15061a;

  public static final int study_save = 0x7f15061b;

  public static final int study_select_hint = 0x7f15061c;

  public static final int study_send = 0x7f15061d;

  public static final int study_title = 0x7f15061e;

  public static final int study_user_cancel_hint = 0x7f15061f;

  public static final int study_user_cancel_title = 0x7f150620;

  public static final int study_user_remark = 0x7f150621;

  public static final int study_user_remark_detail = 0x7f150622;

  public static final int study_user_remark_hint = 0x7f150623;

  public static final int study_user_remark_title = 0x7f150624;

  public static final int study_userinfo_title = 0x7f150625;

  public static final int study_userinfo_update_title = 0x7f150626;

  public static final int study_work_year = 0x7f150627;

  /**
   * The submint_ names take entries 1576 to 1578. submit is 1579 (0x62b).
   */
  public static final int submint_error = 0x7f150628;

  public static final int submint_fail = 0x7f150629;

  public static final int submint_succ = 0x7f15062a;

  public static final int submit = 0x7f15062b;

  public static final int submit_care_record = 0x7f15062c;

  public static final int sugar = 0x7f15062d;

  public static final int sugar_hint = 0x7f15062e;

  public static final int sugar_measure_time = 0x7f15062f;

  public static final int sugar_subtitle = 0x7f150630;

  public static final int sun = 0x7f150631;

  public static final int sure = 0x7f150632;

  public static final int surgar_empty = 0x7f150633;

  public static final int surgar_full = 0x7f150634;

  public static final int take_photo_fail = 0x7f150635;

  public static final int temperature = 0x7f150636;

  public static final int temperature_hint = 0x7f150637;

  public static final int thu = 0x7f150638;

  public static final int tied = 0x7f150639;

  public static final int tied_no = 0x7f15063a;

  public static final int tied_normal = 0x7f15063b;

  public static final int tied_slight = 0x7f15063c;

  public static final int tied_very = 0x7f15063d;

  /**
   * Entry 1598 (0x63e). The single names around it each take one consecutive entry.
   */
  public static final int time = 0x7f15063e;

  public static final int tip_type_not_image = 0x7f15063f;

  /**
   * The titile_ names take entries 1600 to 1604, and the title_ names take 1605 to 1607. They are
   * two distinct prefixes.
   */
  public static final int titile_generalization = 0x7f150640;

  public static final int titile_healthchange = 0x7f150641;

  public static final int titile_healthchange_num = 0x7f150642;

  public static final int titile_sleeptime_later = 0x7f150643;

  public static final int titile_sleeptime_short = 0x7f150644;

  public static final int title_checkaccept = 0x7f150645;

  public static final int title_to_be_reviewed = 0x7f150646;

  public static final int title_transformed = 0x7f150647;

  public static final int to_be_accepted = 0x7f150648;

  public static final int to_be_reviewed = 0x7f150649;

  public static final int to_be_transformed = 0x7f15064a;

  public static final int to_focus = 0x7f15064b;

  public static final int today_work_report = 0x7f15064c;

  public static final int today_work_report_input_hint = 0x7f15064d;

  /**
   * The bare name transformed is entry 1614 (0x64e). The transformed_ names after it take 1615 to
   * 1632 (0x64f to 0x660).
   */
  public static final int transformed = 0x7f15064e;

  public static final int transformed_add_facilities = 0x7f15064f;

  public static final int transformed_add_facilities_name = 0x7f150650;

  public static final int transformed_add_facilities_name_input = 0x7f150651;

  public static final int transformed_add_facilities_position = 0x7f150652;

  public static final int transformed_add_facilities_title = 0x7f150653;

  public static final int transformed_address = 0x7f150654;

  public static final int transformed_age = 0x7f150655;

  public static final int transformed_application = 0x7f150656;

  public static final int transformed_facilities_ache = 0x7f150657;

  public static final int transformed_fee = 0x7f150658;

  public static final int transformed_fee_hint = 0x7f150659;

  public static final int transformed_gender = 0x7f15065a;

  public static final int transformed_gender_man = 0x7f15065b;

  public static final int transformed_gender_woman = 0x7f15065c;

  public static final int transformed_phone = 0x7f15065d;

  public static final int transformed_position = 0x7f15065e;

  public static final int transformed_submit = 0x7f15065f;

  public static final int transformed_title = 0x7f150660;

  public static final int treament_done = 0x7f150661;

  public static final int treament_undo = 0x7f150662;

  public static final int tue = 0x7f150663;

  public static final int turnover_reminder_name = 0x7f150664;

  public static final int turnoverremind_title = 0x7f150665;

  /**
   * The ucrop_ names take entries 1638 to 1646 (0x666 to 0x66e).
   */
  public static final int ucrop_crop = 0x7f150666;

  public static final int ucrop_error_input_data_is_absent = 0x7f150667;

  public static final int ucrop_gif_tag = 0x7f150668;

  public static final int ucrop_label_edit_photo = 0x7f150669;

  public static final int ucrop_label_original = 0x7f15066a;

  public static final int ucrop_menu_crop = 0x7f15066b;

  public static final int ucrop_mutate_exception_hint = 0x7f15066c;

  public static final int ucrop_rotate = 0x7f15066d;

  public static final int ucrop_scale = 0x7f15066e;

  public static final int un_assess = 0x7f15066f;

  public static final int un_sign = 0x7f150670;

  public static final int uncomfortable_no = 0x7f150671;

  public static final int uncomfortable_yes = 0x7f150672;

  /**
   * The unhealth_ names take entries 1651 to 1680 (0x673 to 0x690), thirty constants, separate
   * from the old_unhealth run.
   */
  public static final int unhealth_answer_up_level_content = 0x7f150673;

  public static final int unhealth_answer_up_level_content2 = 0x7f150674;

  public static final int unhealth_answer_up_level_title = 0x7f150675;

  public static final int unhealth_answer_up_level_title2 = 0x7f150676;

  public static final int unhealth_choose_type = 0x7f150677;

  public static final int unhealth_detail_disable_null = 0x7f150678;

  public static final int unhealth_detail_edit = 0x7f150679;

  public static final int unhealth_detail_handle = 0x7f15067a;

  public static final int unhealth_detail_read = 0x7f15067b;

  public static final int unhealth_detail_response = 0x7f15067c;

  public static final int unhealth_detail_result = 0x7f15067d;

  public static final int unhealth_detail_text1 = 0x7f15067e;

  public static final int unhealth_detail_text2 = 0x7f15067f;

  public static final int unhealth_detail_text3 = 0x7f150680;

  public static final int unhealth_detail_text4 = 0x7f150681;

  public static final int unhealth_detail_unread = 0x7f150682;

  public static final int unhealth_handle_result_advice = 0x7f150683;

  public static final int unhealth_handle_result_advice_input = 0x7f150684;

  public static final int unhealth_handle_result_diagnosis = 0x7f150685;

  public static final int unhealth_handle_result_diagnosis_input = 0x7f150686;

  public static final int unhealth_handle_result_people = 0x7f150687;

  public static final int unhealth_handle_result_people_input = 0x7f150688;

  public static final int unhealth_handle_result_title = 0x7f150689;

  public static final int unhealth_heart_tend = 0x7f15068a;

  public static final int unhealth_save = 0x7f15068b;

  public static final int unhealth_upload_record = 0x7f15068c;

  public static final int unhealth_upload_record_tip = 0x7f15068d;

  public static final int unhealth_user_condition = 0x7f15068e;

  public static final int unhealth_user_condition_hint = 0x7f15068f;

  public static final int unhealth_user_condition_remark = 0x7f150690;

  /**
   * The unit_ names take entries 1681 to 1686 (0x691 to 0x696).
   */
  public static final int unit_cumulative_service = 0x7f150691;

  public static final int unit_get_pacesetter = 0x7f150692;

  public static final int unit_hour = 0x7f150693;

  public static final int unit_percent = 0x7f150694;

  public static final int unit_score = 0x7f150695;

  public static final int unit_service_evaluation = 0x7f150696;

  public static final int unknown_characteristic = 0x7f150697;

  public static final int unknown_device = 0x7f150698;

  public static final int unknown_service = 0x7f150699;

  public static final int upload_record = 0x7f15069a;

  /**
   * The user_ names take entries 1691 to 1697 (0x69b to 0x6a1).
   */
  public static final int user_age_statistics = 0x7f15069b;

  public static final int user_class_statistics = 0x7f15069c;

  public static final int user_gender_statistics = 0x7f15069d;

  public static final int user_search_cancel = 0x7f15069e;

  public static final int user_search_hint = 0x7f15069f;

  public static final int user_unit = 0x7f1506a0;

  public static final int user_unit1 = 0x7f1506a1;

  public static final int useragreement_privacy_title = 0x7f1506a2;

  public static final int useragreement_title = 0x7f1506a3;

  /**
   * The v3_login_ names take entries 1700 to 1703 (0x6a4 to 0x6a7).
   */
  public static final int v3_login_and = 0x7f1506a4;

  public static final int v3_login_secret = 0x7f1506a5;

  public static final int v3_login_secret1 = 0x7f1506a6;

  public static final int v3_login_tip1 = 0x7f1506a7;

  public static final int view_contract = 0x7f1506a8;

  public static final int vip_code_tip = 0x7f1506a9;

  public static final int vip_code_tip_4_shufude = 0x7f1506aa;

  public static final int waiting = 0x7f1506ab;

  public static final int watch_person_msg_title = 0x7f1506ac;

  public static final int wed = 0x7f1506ad;

  public static final int woman = 0x7f1506ae;

  /**
   * The work_report_ names take entries 1711 to 1718 (0x6af to 0x6b6), and the work_result_ names
   * take 1719 to 1725.
   */
  public static final int work_report_clinic = 0x7f1506af;

  public static final int work_report_delete = 0x7f1506b0;

  public static final int work_report_edit = 0x7f1506b1;

  public static final int work_report_history = 0x7f1506b2;

  public static final int work_report_record = 0x7f1506b3;

  public static final int work_report_remark = 0x7f1506b4;

  public static final int work_report_title = 0x7f1506b5;

  public static final int work_report_title_right = 0x7f1506b6;

  public static final int work_result_base = 0x7f1506b7;

  public static final int work_result_life_check = 0x7f1506b8;

  public static final int work_result_list = 0x7f1506b9;

  public static final int work_result_page_statistics = 0x7f1506ba;

  public static final int work_result_service_order = 0x7f1506bb;

  public static final int work_result_title = 0x7f1506bc;

  public static final int work_result_work_order = 0x7f1506bd;

  public static final int work_title = 0x7f1506be;

  /**
   * The workbaseinfo_ names take entries 1727 to 1743 (0x6bf to 0x6cf).
   */
  public static final int workbaseinfo_activity = 0x7f1506bf;

  public static final int workbaseinfo_activity_addnum = 0x7f1506c0;

  public static final int workbaseinfo_activity_peoplenum = 0x7f1506c1;

  public static final int workbaseinfo_caseinfo = 0x7f1506c2;

  public static final int workbaseinfo_caseinfo_addnum = 0x7f1506c3;

  public static final int workbaseinfo_day = 0x7f1506c4;

  public static final int workbaseinfo_day_num = 0x7f1506c5;

  public static final int workbaseinfo_event = 0x7f1506c6;

  public static final int workbaseinfo_event_addnum = 0x7f1506c7;

  public static final int workbaseinfo_leave = 0x7f1506c8;

  public static final int workbaseinfo_leave_num = 0x7f1506c9;

  public static final int workbaseinfo_treatment = 0x7f1506ca;

  public static final int workbaseinfo_treatment_num = 0x7f1506cb;

  public static final int workbaseinfo_vip = 0x7f1506cc;

  public static final int workbaseinfo_vip_leave = 0x7f1506cd;

  public static final int workbaseinfo_vip_live = 0x7f1506ce;

  public static final int workbaseinfo_vip_num = 0x7f1506cf;

  /**
   * The workjobinfo_ names take entries 1744 to 1764 (0x6d0 to 0x6e4).
   */
  public static final int workjobinfo_change = 0x7f1506d0;

  public static final int workjobinfo_change_who = 0x7f1506d1;

  public static final int workjobinfo_health = 0x7f1506d2;

  public static final int workjobinfo_health_inspectionnum = 0x7f1506d3;

  public static final int workjobinfo_health_uninspectionnum = 0x7f1506d4;

  public static final int workjobinfo_inspection = 0x7f1506d5;

  public static final int workjobinfo_inspection_num = 0x7f1506d6;

  public static final int workjobinfo_unhealth = 0x7f1506d7;

  public static final int workjobinfo_unhealth_1 = 0x7f1506d8;

  public static final int workjobinfo_unhealth_2 = 0x7f1506d9;

  public static final int workjobinfo_unhealth_3 = 0x7f1506da;

  public static final int workjobinfo_unhealth_do = 0x7f1506db;

  public static final int workjobinfo_unhealth_dotime = 0x7f1506dc;

  public static final int workjobinfo_unhealth_notdo = 0x7f1506dd;

  public static final int workjobinfo_unhealth_num = 0x7f1506de;

  public static final int workjobinfo_uninspection_num = 0x7f1506df;

  public static final int workjobinfo_uninspection_num_am = 0x7f1506e0;

  public static final int workjobinfo_uninspection_num_pm = 0x7f1506e1;

  public static final int workjobinfo_unit_1 = 0x7f1506e2;

  public static final int workjobinfo_unit_2 = 0x7f1506e3;

  public static final int workjobinfo_unit_3 = 0x7f1506e4;

  public static final int worktest_report = 0x7f1506e5;

  /**
   * The wr_ names take entries 1766 to 1840 (0x6e6 to 0x730), 75 constants, the largest single
   * prefix here; 1840 = 7 * 256 + 48.
   */
  public static final int wr_base2_1_month = 0x7f1506e6;

  public static final int wr_base2_1_year = 0x7f1506e7;

  public static final int wr_base2_3_month = 0x7f1506e8;

  public static final int wr_base2_3_year = 0x7f1506e9;

  public static final int wr_base2_6_month = 0x7f1506ea;

  public static final int wr_base2_count = 0x7f1506eb;

  public static final int wr_base2_count_bed = 0x7f1506ec;

  public static final int wr_base2_count_bed_danwei = 0x7f1506ed;

  public static final int wr_base2_count_danwei = 0x7f1506ee;

  public static final int wr_base2_count_smartbed_danwei = 0x7f1506ef;

  public static final int wr_base2_in_rate = 0x7f1506f0;

  public static final int wr_base2_order_count = 0x7f1506f1;

  public static final int wr_base2_rate_bed_danwei = 0x7f1506f2;

  public static final int wr_base2_smartbed_user_rate = 0x7f1506f3;

  public static final int wr_bedamount = 0x7f1506f4;

  public static final int wr_check_done = 0x7f1506f5;

  public static final int wr_check_dw = 0x7f1506f6;

  public static final int wr_check_title = 0x7f1506f7;

  public static final int wr_check_undo = 0x7f1506f8;

  public static final int wr_check_undo_analy = 0x7f1506f9;

  public static final int wr_check_undo_analy_danwei = 0x7f1506fa;

  public static final int wr_hour = 0x7f1506fb;

  public static final int wr_in_peo = 0x7f1506fc;

  public static final int wr_list_tip = 0x7f1506fd;

  public static final int wr_list_tip_content = 0x7f1506fe;

  public static final int wr_list_title = 0x7f1506ff;

  public static final int wr_live_after = 0x7f150700;

  public static final int wr_live_before = 0x7f150701;

  public static final int wr_live_result = 0x7f150702;

  public static final int wr_live_title = 0x7f150703;

  public static final int wr_off_pep = 0x7f150704;

  public static final int wr_people = 0x7f150705;

  public static final int wr_reportamount = 0x7f150706;

  public static final int wr_score = 0x7f150707;

  public static final int wr_service_all_list = 0x7f150708;

  public static final int wr_service_doing = 0x7f150709;

  public static final int wr_service_done = 0x7f15070a;

  public static final int wr_service_list_fir = 0x7f15070b;

  public static final int wr_service_list_month = 0x7f15070c;

  public static final int wr_service_list_sec = 0x7f15070d;

  public static final int wr_service_list_thir = 0x7f15070e;

  public static final int wr_service_list_week = 0x7f15070f;

  public static final int wr_service_nodone = 0x7f150710;

  public static final int wr_service_star = 0x7f150711;

  public static final int wr_service_star_detail = 0x7f150712;

  public static final int wr_serviceorder_all_org = 0x7f150713;

  public static final int wr_serviceorder_finishrate = 0x7f150714;

  public static final int wr_serviceorder_scale = 0x7f150715;

  public static final int wr_serviceorder_times = 0x7f150716;

  public static final int wr_serviceorder_title = 0x7f150717;

  public static final int wr_serviceorder_today = 0x7f150718;

  public static final int wr_six_month = 0x7f150719;

  public static final int wr_six_week = 0x7f15071a;

  public static final int wr_time = 0x7f15071b;

  public static final int wr_useramount = 0x7f15071c;

  public static final int wr_userate = 0x7f15071d;

  public static final int wr_watch_count = 0x7f15071e;

  public static final int wr_watch_count_30day = 0x7f15071f;

  public static final int wr_watch_count_all = 0x7f150720;

  public static final int wr_watch_count_sevenday = 0x7f150721;

  public static final int wr_workorder_done = 0x7f150722;

  public static final int wr_workorder_healthcare_done = 0x7f150723;

  public static final int wr_workorder_healthcare_undo = 0x7f150724;

  public static final int wr_workorder_healthchange = 0x7f150725;

  public static final int wr_workorder_healthwarm = 0x7f150726;

  public static final int wr_workorder_healthwarm_danwei = 0x7f150727;

  public static final int wr_workorder_healthwarm_detail = 0x7f150728;

  public static final int wr_workorder_smart_device_danwei = 0x7f150729;

  public static final int wr_workorder_smart_device_hc = 0x7f15072a;

  public static final int wr_workorder_smart_device_title = 0x7f15072b;

  public static final int wr_workorder_smart_device_yw = 0x7f15072c;

  public static final int wr_workorder_undo = 0x7f15072d;

  public static final int wr_workorder_yunwei_count = 0x7f15072e;

  public static final int wr_workorder_yunwei_danwei = 0x7f15072f;

  public static final int wr_workorder_yunwei_title = 0x7f150730;

  /**
   * The wy_ names take entries 1841 to 1848 (0x731 to 0x738).
   */
  public static final int wy_10 = 0x7f150731;

  public static final int wy_10_val = 0x7f150732;

  public static final int wy_20 = 0x7f150733;

  public static final int wy_20_val = 0x7f150734;

  public static final int wy_21 = 0x7f150735;

  public static final int wy_21_val = 0x7f150736;

  public static final int wy_5 = 0x7f150737;

  public static final int wy_5_val = 0x7f150738;

  /**
   * Entry 1849 (0x739). base_yes (0x7f150089), collect_str_yes (0x7f15018f) and mq_collect_str_yes
   * (0x7f1503b0) are distinct IDs.
   */
  public static final int yes = 0x7f150739;

  /**
   * The last entry, 1850 = 0x73a, which is 2132084538 in decimal. This gives 1851 IDs in all, from
   * the 65536 that the low 16 bits could hold.
   */
  public static final int yes_focus = 0x7f15073a;

  /**
   * Private and empty, so no code outside the class can create an instance. Every member is
   * static, so an instance would carry nothing.
   */
  private R$string() {}
}
