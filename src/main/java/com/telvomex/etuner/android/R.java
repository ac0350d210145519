package com.telvomex.etuner.android;

/**
 * The Class R.
 *
 * Provides references to application resources ie. values, strings, images etc.
 */
public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        /** The Constant bezel_chrome. */
        public static final int bezel_chrome = 0x7f070079;
        
        /** The Constant bezel_dark. */
        public static final int bezel_dark = 0x7f07007a;
        
        /** The Constant bezel_light. */
        public static final int bezel_light = 0x7f07007b;
        
        /** The Constant bg_app_temp. */
        public static final int bg_app_temp = 0x7f07007c;
        
        /** The Constant btn_advanced. */
        public static final int btn_advanced = 0x7f07007d;
        
        /** The Constant btn_advanced_disabled. */
        public static final int btn_advanced_disabled = 0x7f07007e;
        
        /** The Constant btn_advanced_pressed. */
        public static final int btn_advanced_pressed = 0x7f07007f;
        
        /** The Constant btn_advtuneaccelfuel. */
        public static final int btn_advtuneaccelfuel = 0x7f070080;
        
        /** The Constant btn_advtuneaccelfuel_disabled. */
        public static final int btn_advtuneaccelfuel_disabled = 0x7f070081;
        
        /** The Constant btn_advtuneaccelfuel_pressed. */
        public static final int btn_advtuneaccelfuel_pressed = 0x7f070082;
        
        /** The Constant btn_advtunefantemp. */
        public static final int btn_advtunefantemp = 0x7f070083;
        
        /** The Constant btn_advtunefantemp_disabled. */
        public static final int btn_advtunefantemp_disabled = 0x7f070084;
        
        /** The Constant btn_advtunefantemp_pressed. */
        public static final int btn_advtunefantemp_pressed = 0x7f070085;
        
        /** The Constant btn_advtuneidle. */
        public static final int btn_advtuneidle = 0x7f070086;
        
        /** The Constant btn_advtuneidle_disabled. */
        public static final int btn_advtuneidle_disabled = 0x7f070087;
        
        /** The Constant btn_advtuneidle_pressed. */
        public static final int btn_advtuneidle_pressed = 0x7f070088;
        
        /** The Constant btn_advtuneo2. */
        public static final int btn_advtuneo2 = 0x7f070089;
        
        /** The Constant btn_advtuneo2_disabled. */
        public static final int btn_advtuneo2_disabled = 0x7f07008a;
        
        /** The Constant btn_advtuneo2_pressed. */
        public static final int btn_advtuneo2_pressed = 0x7f07008b;
        
        /** The Constant btn_back. */
        public static final int btn_back = 0x7f07008c;
        
        /** The Constant btn_back_disabled. */
        public static final int btn_back_disabled = 0x7f07008d;
        
        /** The Constant btn_back_pressed. */
        public static final int btn_back_pressed = 0x7f07008e;
        
        /** The Constant btn_bargraph. */
        public static final int btn_bargraph = 0x7f07008f;
        
        /** The Constant btn_bargraph_disabled. */
        public static final int btn_bargraph_disabled = 0x7f070090;
        
        /** The Constant btn_bargraph_pressed. */
        public static final int btn_bargraph_pressed = 0x7f070091;
        
        /** The Constant btn_ch1. */
        public static final int btn_ch1 = 0x7f070092;
        
        /** The Constant btn_ch1_pressed. */
        public static final int btn_ch1_pressed = 0x7f070093;
        
        /** The Constant btn_ch1_selected. */
        public static final int btn_ch1_selected = 0x7f070094;
        
        /** The Constant btn_ch2. */
        public static final int btn_ch2 = 0x7f070095;
        
        /** The Constant btn_ch2_pressed. */
        public static final int btn_ch2_pressed = 0x7f070096;
        
        /** The Constant btn_ch2_selected. */
        public static final int btn_ch2_selected = 0x7f070097;
        
        /** The Constant btn_ch3. */
        public static final int btn_ch3 = 0x7f070098;
        
        /** The Constant btn_ch3_pressed. */
        public static final int btn_ch3_pressed = 0x7f070099;
        
        /** The Constant btn_ch3_selected. */
        public static final int btn_ch3_selected = 0x7f07009a;
        
        /** The Constant btn_ch4. */
        public static final int btn_ch4 = 0x7f07009b;
        
        /** The Constant btn_ch4_pressed. */
        public static final int btn_ch4_pressed = 0x7f07009c;
        
        /** The Constant btn_ch4_selected. */
        public static final int btn_ch4_selected = 0x7f07009d;
        

        
        /** The Constant btn_coldstart. */
        public static final int btn_coldstart = 0x7f0700a2;
        
        /** The Constant btn_coldstart_disabled. */
        public static final int btn_coldstart_disabled = 0x7f0700a3;
        
        /** The Constant btn_coldstart_pressed. */
        public static final int btn_coldstart_pressed = 0x7f0700a4;
        
        /** The Constant btn_connecting_animating. */
        public static final int btn_connecting_animating = 0x7f0700a5;
        
        /** The Constant btn_delete. */
        public static final int btn_delete = 0x7f0700a6;
        
        /** The Constant btn_delete_disabled. */
        public static final int btn_delete_disabled = 0x7f0700a7;
        
        /** The Constant btn_delete_pressed. */
        public static final int btn_delete_pressed = 0x7f0700a8;
        
        /** The Constant btn_digital. */
        public static final int btn_digital = 0x7f0700a9;
        
        /** The Constant btn_digital_disabled. */
        public static final int btn_digital_disabled = 0x7f0700aa;
        
        /** The Constant btn_digital_pressed. */
        public static final int btn_digital_pressed = 0x7f0700ab;
        
        /** The Constant btn_edyno. */
        public static final int btn_edyno = 0x7f0700ac;
        
        /** The Constant btn_edyno_disabled. */
        public static final int btn_edyno_disabled = 0x7f0700ad;
        
        /** The Constant btn_edyno_pressed. */
        public static final int btn_edyno_pressed = 0x7f0700ae;
        
        /** The Constant btn_email. */
        public static final int btn_email = 0x7f0700af;
        
        /** The Constant btn_email_disabled. */
        public static final int btn_email_disabled = 0x7f0700b0;
        
        /** The Constant btn_email_pressed. */
        public static final int btn_email_pressed = 0x7f0700b1;
        
        /** The Constant btn_export. */
        public static final int btn_export = 0x7f0700b2;
        
        /** The Constant btn_export_disabled. */
        public static final int btn_export_disabled = 0x7f0700b3;
        
        /** The Constant btn_export_pressed. */
        public static final int btn_export_pressed = 0x7f0700b4;
        
        /** The Constant btn_finish. */
        public static final int btn_finish = 0x7f0700b5;
        
        /** The Constant btn_finish_disabled. */
        public static final int btn_finish_disabled = 0x7f0700b6;
        
        /** The Constant btn_finish_pressed. */
        public static final int btn_finish_pressed = 0x7f0700b7;
        
        /** The Constant btn_finished. */
        public static final int btn_finished = 0x7f0700b8;
        
        /** The Constant btn_gauge_displays. */
        public static final int btn_gauge_displays = 0x7f0700b9;
        
        /** The Constant btn_gauge_displays_disabled. */
        public static final int btn_gauge_displays_disabled = 0x7f0700ba;
        
        /** The Constant btn_gauge_displays_pressed. */
        public static final int btn_gauge_displays_pressed = 0x7f0700bb;
        
        /** The Constant btn_home. */
        public static final int btn_home = 0x7f0700bc;
        
        /** The Constant btn_home_disabled. */
        public static final int btn_home_disabled = 0x7f0700bd;
        
        /** The Constant btn_home_pressed. */
        public static final int btn_home_pressed = 0x7f0700be;
        
        /** The Constant btn_import. */
        public static final int btn_import = 0x7f0700bf;
        
        /** The Constant btn_import_disabled. */
        public static final int btn_import_disabled = 0x7f0700c0;
        
        /** The Constant btn_import_pressed. */
        public static final int btn_import_pressed = 0x7f0700c1;
        
        /** The Constant btn_load. */
        public static final int btn_load = 0x7f0700c2;
        
        /** The Constant btn_load_disabled. */
        public static final int btn_load_disabled = 0x7f0700c3;
        
        /** The Constant btn_load_pressed. */
        public static final int btn_load_pressed = 0x7f0700c4;
        
        /** The Constant btn_minus. */
        public static final int btn_minus = 0x7f0700c5;
        
        /** The Constant btn_minus_disabled. */
        public static final int btn_minus_disabled = 0x7f0700c6;
        
        /** The Constant btn_minus_pressed. */
        public static final int btn_minus_pressed = 0x7f0700c7;
        
        /** The Constant btn_next. */
        public static final int btn_next = 0x7f0700c8;
        
        /** The Constant btn_next_disabled. */
        public static final int btn_next_disabled = 0x7f0700c9;
        
        /** The Constant btn_next_pressed. */
        public static final int btn_next_pressed = 0x7f0700ca;
        
        /** The Constant btn_plotter. */
        public static final int btn_plotter = 0x7f0700cb;
        
        /** The Constant btn_plotter_disabled. */
        public static final int btn_plotter_disabled = 0x7f0700cc;
        
        /** The Constant btn_plotter_pressed. */
        public static final int btn_plotter_pressed = 0x7f0700cd;
        
        /** The Constant btn_plus. */
        public static final int btn_plus = 0x7f0700ce;
        
        /** The Constant btn_plus_disabled. */
        public static final int btn_plus_disabled = 0x7f0700cf;
        
        /** The Constant btn_plus_pressed. */
        public static final int btn_plus_pressed = 0x7f0700d0;
        
        /** The Constant btn_pushbutton. */
        public static final int btn_pushbutton = 0x7f0700d1;
        
        /** The Constant btn_pushbutton_disabled. */
        public static final int btn_pushbutton_disabled = 0x7f0700d2;
        
        /** The Constant btn_pushbutton_pressed. */
        public static final int btn_pushbutton_pressed = 0x7f0700d3;
        
        /** The Constant btn_radio_green. */
        public static final int btn_radio_green = 0x7f0700d4;
        
        /** The Constant btn_radio_grey. */
        public static final int btn_radio_grey = 0x7f0700d5;
        
        /** The Constant btn_radio_not_ok. */
        public static final int btn_radio_not_ok = 0x7f0700d6;
        
        /** The Constant btn_radio_not_ok_disabled. */
        public static final int btn_radio_not_ok_disabled = 0x7f0700d7;
        


        
        /** The Constant btn_radio_ok. */
        public static final int btn_radio_ok = 0x7f0700da;

        
        /** The Constant btn_radio_orange. */
        public static final int btn_radio_orange = 0x7f0700dd;
        
        /** The Constant btn_radio_red. */
        public static final int btn_radio_red = 0x7f0700de;
        
        /** The Constant btn_read_word. */
        public static final int btn_read_word = 0x7f0700df;
        
        /** The Constant btn_read_word_disabled. */
        public static final int btn_read_word_disabled = 0x7f0700e0;
        
        /** The Constant btn_read_word_pressed. */
        public static final int btn_read_word_pressed = 0x7f0700e1;
        
        /** The Constant btn_save. */
        public static final int btn_save = 0x7f0700e2;
        
        /** The Constant btn_save_disabled. */
        public static final int btn_save_disabled = 0x7f0700e3;
        
        /** The Constant btn_save_pressed. */
        public static final int btn_save_pressed = 0x7f0700e4;
        
        /** The Constant btn_save_word. */
        public static final int btn_save_word = 0x7f0700e5;
        
        /** The Constant btn_save_word_disabled. */
        public static final int btn_save_word_disabled = 0x7f0700e6;
        
        /** The Constant btn_save_word_pressed. */
        public static final int btn_save_word_pressed = 0x7f0700e7;
        
        /** The Constant btn_setting_connections. */
        public static final int btn_setting_connections = 0x7f0700e8;
        
        /** The Constant btn_setting_connections_disabled. */
        public static final int btn_setting_connections_disabled = 0x7f0700e9;
        
        /** The Constant btn_setting_connections_pressed. */
        public static final int btn_setting_connections_pressed = 0x7f0700ea;
        
        /** The Constant btn_settings. */
        public static final int btn_settings = 0x7f0700eb;
        
        /** The Constant btn_settings_disabled. */
        public static final int btn_settings_disabled = 0x7f0700ec;
        
        /** The Constant btn_settings_pressed. */
        public static final int btn_settings_pressed = 0x7f0700ed;
        
        /** The Constant btn_setup_wizard. */
        public static final int btn_setup_wizard = 0x7f0700ee;
        
        /** The Constant btn_setup_wizard_disabled. */
        public static final int btn_setup_wizard_disabled = 0x7f0700ef;
        
        /** The Constant btn_setup_wizard_pressed. */
        public static final int btn_setup_wizard_pressed = 0x7f0700f0;
        
        /** The Constant btn_spark. */
        public static final int btn_spark = 0x7f0700f1;
        
        /** The Constant btn_spark_disabled. */
        public static final int btn_spark_disabled = 0x7f0700f2;
        
        /** The Constant btn_spark_pressed. */
        public static final int btn_spark_pressed = 0x7f0700f3;
        
        /** The Constant btn_start. */
        public static final int btn_start = 0x7f0700f4;
        
        /** The Constant btn_start_disabled. */
        public static final int btn_start_disabled = 0x7f0700f5;
        
        /** The Constant btn_start_pressed. */
        public static final int btn_start_pressed = 0x7f0700f6;
        
        /** The Constant btn_stop. */
        public static final int btn_stop = 0x7f0700f7;
        
        /** The Constant btn_stop_disabled. */
        public static final int btn_stop_disabled = 0x7f0700f8;
        
        /** The Constant btn_stop_pressed. */
        public static final int btn_stop_pressed = 0x7f0700f9;
        
        /** The Constant btn_vehicle_setup. */
        public static final int btn_vehicle_setup = 0x7f0700fa;
        
        /** The Constant btn_vehicle_setup_disabled. */
        public static final int btn_vehicle_setup_disabled = 0x7f0700fb;
        
        /** The Constant btn_vehicle_setup_pressed. */
        public static final int btn_vehicle_setup_pressed = 0x7f0700fc;
        
        /** The Constant btn_vitals. */
        public static final int btn_vitals = 0x7f0700fd;
        
        /** The Constant btn_vitals_disabled. */
        public static final int btn_vitals_disabled = 0x7f0700fe;
        
        /** The Constant btn_vitals_pressed. */
        public static final int btn_vitals_pressed = 0x7f0700ff;
        
        /** The Constant busy. */
        public static final int busy = 0x7f070100;
        
        /** The Constant telvomex_logo. */
        public static final int telvomex_logo = 0x7f070108;
        
        /** The Constant telvomex_logo_big. */
        public static final int telvomex_logo_big = 0x7f070109;
        
        /** The Constant gauge_afr_dark. */
        public static final int gauge_afr_dark = 0x7f07010a;
        
        /** The Constant gauge_afr_leds. */
        public static final int gauge_afr_leds = 0x7f07010b;
        
        /** The Constant gauge_afr_light. */
        public static final int gauge_afr_light = 0x7f07010c;
        
        /** The Constant gauge_battery_dark. */
        public static final int gauge_battery_dark = 0x7f07010d;
        
        /** The Constant gauge_battery_light. */
        public static final int gauge_battery_light = 0x7f07010e;
        
        /** The Constant gauge_big_legacy. */
        public static final int gauge_big_legacy = 0x7f07010f;
        
        /** The Constant gauge_coolant_dark. */
        public static final int gauge_coolant_dark = 0x7f070110;
        
        /** The Constant gauge_coolant_light. */
        public static final int gauge_coolant_light = 0x7f070111;
        
        /** The Constant gauge_fuelpress_dark. */
        public static final int gauge_fuelpress_dark = 0x7f070112;
        
        /** The Constant gauge_fuelpress_light. */
        public static final int gauge_fuelpress_light = 0x7f070113;
        
        /** The Constant gauge_numeric_dark. */
        public static final int gauge_numeric_dark = 0x7f070114;
        
        /** The Constant gauge_rpm_dark. */
        public static final int gauge_rpm_dark = 0x7f070115;
        
        /** The Constant gauge_rpm_light. */
        public static final int gauge_rpm_light = 0x7f070116;
        
        /** The Constant gauge_small_legacy. */
        public static final int gauge_small_legacy = 0x7f070117;
        
        /** The Constant gauge_speed_dark. */
        public static final int gauge_speed_dark = 0x7f070118;
        
        /** The Constant gauge_speed_light. */
        public static final int gauge_speed_light = 0x7f070119;
        
        /** The Constant gauge_vac_dark. */
        public static final int gauge_vac_dark = 0x7f07011a;
        
        /** The Constant gauge_vac_light. */
        public static final int gauge_vac_light = 0x7f07011b;
        
        /** The Constant gauge_vacboost_dark. */
        public static final int gauge_vacboost_dark = 0x7f07011c;
        
        /** The Constant gauge_vacboost_light. */
        public static final int gauge_vacboost_light = 0x7f07011d;
        
        /** The Constant ic_accept. */
        public static final int ic_accept = 0x7f07011e;
        
        /** The Constant ic_accept_disabled. */
        public static final int ic_accept_disabled = 0x7f07011f;
        
        /** The Constant ic_accept_pressed. */
        public static final int ic_accept_pressed = 0x7f070120;
        
        
        
        
        /** The Constant ic_back. */
        public static final int ic_back = 0x7f070122;
        
        /** The Constant ic_back_pressed. */
        public static final int ic_back_pressed = 0x7f070123;
        
        /** The Constant ic_backward. */
        public static final int ic_backward = 0x7f070124;
        
        /** The Constant ic_backward_pressed. */
        public static final int ic_backward_pressed = 0x7f070125;
        

        
        /** The Constant ic_demo. */
        public static final int ic_demo = 0x7f07012e;
        
        /** The Constant ic_demo_pressed. */
        public static final int ic_demo_pressed = 0x7f07012f;
        
        /** The Constant ic_docs. */
        public static final int ic_docs = 0x7f070130;
        
        /** The Constant ic_docs_pressed. */
        public static final int ic_docs_pressed = 0x7f070131;
        
        /** The Constant ic_exit. */
        public static final int ic_exit = 0x7f070132;
        
        /** The Constant ic_exit_pressed. */
        public static final int ic_exit_pressed = 0x7f070133;
        
        /** The Constant ic_forward. */
        public static final int ic_forward = 0x7f070134;
        
        /** The Constant ic_forward_pressed. */
        public static final int ic_forward_pressed = 0x7f070135;
        
        /** The Constant ic_help. */
        public static final int ic_help = 0x7f070136;
        
        /** The Constant ic_help_pressed. */
        public static final int ic_help_pressed = 0x7f070137;
        
        /** The Constant ic_home. */
        public static final int ic_home = 0x7f070138;
        
        /** The Constant ic_home_pressed. */
        public static final int ic_home_pressed = 0x7f070139;
        
        /** The Constant ic_info. */
        public static final int ic_info = 0x7f07013a;
        
        /** The Constant ic_info_pressed. */
        public static final int ic_info_pressed = 0x7f07013b;
        
        
        /** The Constant ic_log. */
        public static final int ic_log = 0x7f07013d;
        
        /** The Constant ic_log_disabled. */
        public static final int ic_log_disabled = 0x7f07013e;
        
        /** The Constant ic_log_pressed. */
        public static final int ic_log_pressed = 0x7f07013f;
        
        
        
        /** The Constant ic_motor_connected. */
        public static final int ic_motor_connected = 0x7f070143;
        
        /** The Constant ic_motor_connecting. */
        public static final int ic_motor_connecting = 0x7f070144;
        
        /** The Constant ic_motor_disconnected. */
        public static final int ic_motor_disconnected = 0x7f070145;
        
        
        

        
        /** The Constant ic_no. */
        public static final int ic_no = 0x7f07014a;
        
        /** The Constant ic_no_pressed. */
        public static final int ic_no_pressed = 0x7f07014b;
        
        /** The Constant ic_ok. */
        public static final int ic_ok = 0x7f07014c;
        
        /** The Constant ic_ok_disabled. */
        public static final int ic_ok_disabled = 0x7f07014d;
        
        /** The Constant ic_ok_pressed. */
        public static final int ic_ok_pressed = 0x7f07014e;
        
        
        /** The Constant ic_recording. */
        public static final int ic_recording = 0x7f07014f;
        


        
        /** The Constant ic_settings. */
        public static final int ic_settings = 0x7f070151;
        
        /** The Constant ic_settings_pressed. */
        public static final int ic_settings_pressed = 0x7f070152;
        
        /** The Constant ic_splashscreen. */
        public static final int ic_splashscreen = 0x7f070153;
        
        
        
        /** The Constant ic_yes. */
        public static final int ic_yes = 0x7f070154;
        
        /** The Constant ic_yes_pressed. */
        public static final int ic_yes_pressed = 0x7f070155;
        
        
        

        
        /** The Constant img_demo_mode. */
        public static final int img_demo_mode = 0x7f070157;
        
        /** The Constant img_logo. */
        public static final int img_logo = 0x7f070158;
        

        
        /** The Constant liquid_fuelpress_dark. */
        public static final int liquid_fuelpress_dark = 0x7f07015a;
        
        /** The Constant liquid_fuelpress_light. */
        public static final int liquid_fuelpress_light = 0x7f07015b;
        




        
        /** The Constant needle_afr_leftbar. */
        public static final int needle_afr_leftbar = 0x7f070197;
        
        /** The Constant needle_afr_rightbar. */
        public static final int needle_afr_rightbar = 0x7f070198;
        
        /** The Constant needle_battery_dark. */
        public static final int needle_battery_dark = 0x7f070199;
        
        /** The Constant needle_battery_light. */
        public static final int needle_battery_light = 0x7f07019a;
        
        /** The Constant needle_big_legacy. */
        public static final int needle_big_legacy = 0x7f07019b;
        
        /** The Constant needle_coolant_dark. */
        public static final int needle_coolant_dark = 0x7f07019c;
        
        /** The Constant needle_coolant_light. */
        public static final int needle_coolant_light = 0x7f07019d;
        
        /** The Constant needle_fuelpress. */
        public static final int needle_fuelpress = 0x7f07019e;
        
        /** The Constant needle_rpm_dark. */
        public static final int needle_rpm_dark = 0x7f07019f;
        
        /** The Constant needle_rpm_light. */
        public static final int needle_rpm_light = 0x7f0701a0;
        
        /** The Constant needle_small_legacy. */
        public static final int needle_small_legacy = 0x7f0701a1;
        
        /** The Constant needle_speed_dark. */
        public static final int needle_speed_dark = 0x7f0701a2;
        
        /** The Constant needle_speed_light. */
        public static final int needle_speed_light = 0x7f0701a3;
        
        /** The Constant needle_vac. */
        public static final int needle_vac = 0x7f0701a4;
        
        /** The Constant needle_vacboost_dark. */
        public static final int needle_vacboost_dark = 0x7f0701a5;
        
        /** The Constant needle_vacboost_light. */
        public static final int needle_vacboost_light = 0x7f0701a6;
        
        /** The Constant range_afr_legacy. */
        public static final int range_afr_legacy = 0x7f0701b4;
        
        /** The Constant range_airtemp_legacy. */
        public static final int range_airtemp_legacy = 0x7f0701b5;
        
        /** The Constant range_battery_legacy. */
        public static final int range_battery_legacy = 0x7f0701b6;
        
        /** The Constant range_coolant_legacy. */
        public static final int range_coolant_legacy = 0x7f0701b7;
        
        /** The Constant range_fuelpress_legacy. */
        public static final int range_fuelpress_legacy = 0x7f0701b8;
        
        /** The Constant range_injtime_legacy. */
        public static final int range_injtime_legacy = 0x7f0701b9;
        
        /** The Constant range_rpm_legacy. */
        public static final int range_rpm_legacy = 0x7f0701ba;
        
        /** The Constant range_shortft_legacy. */
        public static final int range_shortft_legacy = 0x7f0701bb;
        
        /** The Constant range_speed_legacy. */
        public static final int range_speed_legacy = 0x7f0701bc;
        
        /** The Constant range_throttle_legacy. */
        public static final int range_throttle_legacy = 0x7f0701bd;
        
        /** The Constant range_vac_legacy. */
        public static final int range_vac_legacy = 0x7f0701be;
        
        /** The Constant range_vacboost_legacy. */
        public static final int range_vacboost_legacy = 0x7f0701bf;
        

        

        

        
        /** The Constant target_big_legacy. */
        public static final int target_big_legacy = 0x7f0701c0;
        
        /** The Constant target_rpm. */
        public static final int target_rpm = 0x7f0701c1;
        
        /** The Constant warningoverlay. */
        public static final int warningoverlay = 0x7f0701c5;

    }




    public static final class mipmap {
        private mipmap() {}
        /** The Constant ic_launcher. */
        public static final int ic_launcher = 0x7f0e0000;
    }

    public static final class string {
        private string() {}
        public static final int accelerationfueladvancedview_description = 0x7f10001b;
        public static final int accelerationfueladvancedview_helpdialog = 0x7f10001c;
        public static final int accelerationfuelview_helpdialog = 0x7f10001d;
        public static final int advancedtuningview_helpdialog = 0x7f10001e;

        public static final int airfuelratiosview_helpdialog = 0x7f10001f;

        public static final int basetimingview_description = 0x7f100022;

        public static final int basetimingview_helpdialog = 0x7f100023;


        public static final int camshaftview_description = 0x7f100031;
        public static final int camshaftview_helpdialog = 0x7f100032;
        public static final int coldstartadvancedview_description = 0x7f100039;

        public static final int coldstartadvancedview_helpdialog = 0x7f10003a;

        public static final int coldstartview_description = 0x7f10003b;
        public static final int coldstartview_helpdialog = 0x7f10003c;
        public static final int connectionview_description = 0x7f10003d;

        public static final int connectionview_helpdialog = 0x7f10003e;

        public static final int connectionview_instruction = 0x7f10003f;
        public static final int crankfueladvancedview_description = 0x7f100040;

        public static final int crankfueladvancedview_helpdialog = 0x7f100041;

        public static final int crankfuelview_description = 0x7f100042;
        public static final int crankfuelview_helpdialog = 0x7f100043;

        public static final int dataloggingview_helpdialog = 0x7f100044;

        public static final int dataviewerview_helpdialog = 0x7f100045;


        public static final int diagnosticmodeview_helpdialog = 0x7f100048;
        public static final int digitaldisplayview_helpdialog = 0x7f100049;
        public static final int documentview_helpdialog = 0x7f10004a;

        public static final int documentview_instruction = 0x7f10004b;


        public static final int ecusettingsview_backupdialog = 0x7f10004d;
        public static final int ecusettingsview_helpdialog = 0x7f10004e;
        public static final int ecusettingsview_loadfirmware = 0x7f10004f;
        public static final int ecusettingsview_loadlearn = 0x7f100050;
        public static final int ecusettingsview_loadmap = 0x7f100051;
        public static final int ecusettingsview_resetdialog = 0x7f100052;
        public static final int ecusettingsview_resetmodifiers = 0x7f100053;
        public static final int ecusettingsview_resetselflearn = 0x7f100054;
        public static final int ecusettingsview_restoredialog = 0x7f100055;
        public static final int efidashboardview_helpdialog = 0x7f100056;
        public static final int enginedisplacementview_description = 0x7f100057;
        public static final int enginedisplacementview_helpdialog = 0x7f100058;

        public static final int etunerdisplayview_gpsdialog = 0x7f10005b;
        public static final int etunerdisplayview_helpdialog = 0x7f10005c;

        public static final int fancontrolview_helpdialog = 0x7f100060;
        public static final int firingorderview_description = 0x7f100061;
        public static final int firingorderview_helpdialog = 0x7f100062;
        public static final int fuelinjectorsview_description = 0x7f100063;
        public static final int fuelinjectorsview_errorengine = 0x7f100064;
        public static final int fuelinjectorsview_helpdialog = 0x7f100065;

        public static final int fuelmodifiersview_description = 0x7f100066;
        public static final int fuelmodifiersview_helpdialog = 0x7f100067;

        public static final int fuelpressureview_description = 0x7f100068;
        public static final int fuelpressureview_helpdialog = 0x7f100069;

        public static final int gaugedisplayview_digitaldisplay = 0x7f10006a;
        public static final int gaugedisplayview_efidashboard = 0x7f10006b;
        public static final int gaugedisplayview_etunerdisplay = 0x7f10006c;
        public static final int gaugedisplayview_helpdialog = 0x7f10006d;

        public static final int homeview_demomodedialog = 0x7f10006f;
        public static final int homeview_firmwareupdatedialog = 0x7f100070;
        public static final int homeview_helpdialog = 0x7f100071;
        public static final int homeview_infodialog_page1 = 0x7f100072;

        public static final int homeview_infodialog_page2 = 0x7f100073;
        public static final int homeview_motoricondialog = 0x7f100074;
        public static final int idletuningview_helpdialog = 0x7f100076;
        public static final int inductiontypeview_description = 0x7f100079;
        public static final int inductiontypeview_helpdialog = 0x7f10007a;
        public static final int limitersview_boostdescription = 0x7f10007c;

        public static final int limitersview_helpdialog = 0x7f10007d;

        public static final int limitersview_revlimitdescription = 0x7f10007e;

        public static final int loadfirmwareview_btchipreconfig_fail = 0x7f10007f;
        public static final int loadfirmwareview_btchipreconfig_ok = 0x7f100080;
        public static final int loadfirmwareview_errorengine = 0x7f100081;

        public static final int loadfirmwareview_helpdialog = 0x7f100082;

        public static final int loadfirmwareview_hint = 0x7f100083;
        public static final int loadfirmwareview_instruction = 0x7f100084;
        public static final int loadfirmwareview_loaded_ok = 0x7f100085;

        public static final int loadfirmwareview_reminder = 0x7f100086;
        public static final int loadfirmwareview_warning = 0x7f100087;
        public static final int loadingmapview_description = 0x7f100088;
        public static final int loadingmapview_info = 0x7f100089;
        public static final int loadingmapview_instruction = 0x7f10008a;

        public static final int loadingmapview_wizard_helpdialog = 0x7f10008b;

        public static final int loadlearnview_errorengine = 0x7f10008c;

        public static final int loadlearnview_helpdialog = 0x7f10008d;
        public static final int loadlearnview_instruction = 0x7f10008e;
        public static final int loadmapview_errorengine = 0x7f10008f;
        public static final int loadmapview_helpdialog = 0x7f100090;
        public static final int loadmapview_hint = 0x7f100091;
        public static final int loadmapview_instruction = 0x7f100092;
        public static final int loadmapview_reminder = 0x7f100093;
        public static final int mapsensorview_description = 0x7f1000dd;
        public static final int mapsensorview_helpdialog = 0x7f1000de;
        public static final int migration_mymaps_permissionwarning = 0x7f1000f5;
        public static final int migration_mymaps_safwarning = 0x7f1000f6;
        public static final int onoffoptionsview_description = 0x7f100137;
        public static final int onoffoptionsview_fuelpumpdialog = 0x7f100138;
        public static final int onoffoptionsview_helpdialog = 0x7f100139;
        public static final int savelearnview_errorengine = 0x7f100141;
        public static final int savelearnview_exportdescription = 0x7f100142;

        public static final int savelearnview_helpdialog = 0x7f100143;

        public static final int savelearnview_info = 0x7f100144;
        public static final int savelearnview_instructions = 0x7f100145;

        public static final int savemapview_errorengine = 0x7f100146;
        public static final int savemapview_exportdescription = 0x7f100147;
        public static final int savemapview_helpdialog = 0x7f100148;
        public static final int savemapview_info = 0x7f100149;
        public static final int savemapview_instructions = 0x7f10014a;
        public static final int selflearnsettingsview_helpdialog = 0x7f100150;
        public static final int setidletargetview_description = 0x7f100151;

        public static final int setidletargetview_helpdialog = 0x7f100152;

        public static final int setupwizarddoneview_description = 0x7f100153;
        public static final int setupwizarddoneview_helpdialog = 0x7f100154;
        public static final int setupwizarddoneview_instructions = 0x7f100155;

        public static final int setupwizarddoneview_notification = 0x7f100156;

        public static final int setupwizardhomeview_description = 0x7f100157;

        public static final int setupwizardhomeview_helpdialog = 0x7f100158;

        public static final int setupwizardhomeview_info = 0x7f100159;
        public static final int setupwizardhomeview_instruction = 0x7f10015a;
        public static final int setupwizardhomeview_necessities = 0x7f10015b;

        public static final int setupwizardhomeview_startdialog = 0x7f10015c;



        public static final int sparkcontroladvancedview_boostdescription = 0x7f10015f;
        public static final int sparkcontroladvancedview_helpdialog = 0x7f100160;
        public static final int sparkcontroladvancedview_vacdescription = 0x7f100161;
        public static final int sparkcontrolview_helpdialog = 0x7f100162;

        public static final int startengineview_LSdescription = 0x7f100163;

        public static final int startengineview_description = 0x7f100164;

        public static final int startengineview_helpdialog = 0x7f100165;


        public static final int startengineview_warningdescription = 0x7f100166;
        public static final int startengineview_warningimportant = 0x7f100167;
        public static final int startengineview_warninginstruction = 0x7f100168;

        public static final int triggeroptionsview_description = 0x7f100172;

        public static final int triggeroptionsview_helpdialog = 0x7f100173;

    }



    public static final class xml {
        private xml() {}
        public static final int backup_rules = 0x7f130000;
        public static final int data_extraction_rules = 0x7f130001;
        public static final int file_paths = 0x7f130002;
    }

    public static final class font {
        private font() {}

        public static final int myriad_pro_bold = 0x7f080000;
        public static final int myriad_pro_regular = 0x7f080001;
        public static final int sevenseg_regular = 0x7f080002;
    }

    public static final class style {
        private style() {}
        public static final int AppTheme = 0x7f11000b;
        public static final int Theme_App_Starting = 0x7f110218;
    }

}
