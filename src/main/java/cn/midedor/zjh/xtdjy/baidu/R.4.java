package cn.midedor.zjh.xtdjy.baidu;

public final class R {
    public static final class id {
        public static final int progress_message_body = 0x7f0c01c2;

        public static final int progress_message_body_layout = 0x7f0c020f;

        public static final int progress_message_title = 0x7f0c0210;

        public static final int progress_text = 0x7f0c0250;

        public static final int progress_tip = 0x7f0c0033;


        public static final int pstsTitle = 0x7f0c0179;

        public static final int quit = 0x7f0c0004;

        public static final int restart_preview = 0x7f0c0005;

        public static final int return_scan_result = 0x7f0c0006;

        public static final int stt_table = 0x7f0c01ab;

        public static final int temp_line = 0x7f0c0013;

        public static final int title = 0x7f0c0063;

        public static final int title_bar = 0x7f0c006f;

        public static final int title_ll = 0x7f0c029a;

        public static final int tradeDesc_tv = 0x7f0c0292;

        public static final int txt_empty = 0x7f0c01a3;

        public static final int txt_login_type = 0x7f0c017c;

        public static final int txt_now_logining = 0x7f0c017d;

        public static final int up_iv = 0x7f0c0297;

        public static final int up_rl = 0x7f0c0296;

        public static final int v_divider = 0x7f0c0018;

        public static final int visible = 0x7f0c0009;

        public static final int vpView = 0x7f0c017a;

        public static final int webView = 0x7f0c0161;

        public static final int wx_iv = 0x7f0c0295;

        public static final int wxiv = 0x7f0c000d;

        public static final int zfb_iv = 0x7f0c0294;

        public static final int zfbiv = 0x7f0c000e;
        public static final int red_notify_plain_text = 0x7f0c0221;
        public static final int red_notify_red_text = 0x7f0c0222;
        public static final int red_notify_plain_text_right = 0x7f0c0223;
        public static final int red_notify_layout = 0x7f0c0220;
        public static final int red_notify_plain_text_right_total = 0x7f0c024d;
        public static final int simg_icon2 = 0x7f0c002c;
        public static final int txt_name2 = 0x7f0c002d;
        public static final int txt_num2 = 0x7f0c002e;
        public static final int simg_icon1 = 0x7f0c0028;
        public static final int txt_name1 = 0x7f0c0029;
        public static final int txt_num1 = 0x7f0c002a;
        public static final int simg_icon = 0x7f0c0030;
        public static final int txt_num = 0x7f0c0031;
        public static final int sv_view = 0x7f0c0034;
        public static final int svView = 0x7f0c0163;
        public static final int midedor_webview = 0x7f0c02a1;

        public static final int txt_content = 0x7f0c01b6;
        public static final int txt_summary = 0x7f0c01bc;
        public static final int txtContent = 0x7f0c0011;
        public static final int tv_des = 0x7f0c01bd;
        public static final int txtTitle = 0x7f0c0010;
        public static final int rlt_ad = 0x7f0c01ba;
        public static final int txt_update_nomal_speed = 0x7f0c0201;
        public static final int rel_title=0x7f0c01a5;
        public static final int text1=0x7f0c0225;
        public static final int tv_guest_title = 0x7f0c0072;
        public static final int tv_hint = 0x7f0c0073;
        public static final int tv_enter_game = 0x7f0c0077;
        public static final int tv_change_login_type = 0x7f0c0055;
        public static final int txtNewTip = 0x7f0c0171;
        public static final int txtSentTip = 0x7f0c016f;
        public static final int txtCreateAccount = 0x7f0c005c;
        public static final int txtDes = 0x7f0c0061;

        public static final int txtFindPass = 0x7f0c003d;
        public static final int textView = 0x7f0c022a;
        public static final int txtName = 0x7f0c0164;
        public static final int txtId = 0x7f0c0165;
        public static final int txtAge = 0x7f0c0166;
        public static final int txtBack = 0x7f0c0168;
        public static final int txtTip = 0x7f0c0169;
        public static final int txtTips = 0x7f0c015b;
        public static final int txtSkip = 0x7f0c0197;
        public static final int txtAgreement = 0x7f0c019a;
        public static final int txtAccount = 0x7f0c019c;
        public static final int txtRemark = 0x7f0c019d;
        public static final int txt_back = 0x7f0c019e;
        public static final int txtOk = 0x7f0c019f;
        public static final int txtLoginMail = 0x7f0c0175;
        public static final int txtBindedMail = 0x7f0c0174;
        public static final int txtBindedPhone = 0x7f0c0178;
        public static final int txt_fail_reason = 0x7f0c00d9;
        public static final int txt_pay_money = 0x7f0c00df;
        public static final int txt_cancel_tip = 0x7f0c00dc;
        public static final int txt_buy_item = 0x7f0c00d5;
        public static final int txt_serial = 0x7f0c00db;
        public static final int txt_success_des = 0x7f0c00d6;
        public static final int reqFee_tv = 0x7f0c0293;

        public static final int txt_other_card = 0x7f0c00fb;

        public static final int support_bank_iv = 0x7f0c00a4;

        public static final int txt_layout_land_title = 0x7f0c00b5;
        public static final int txt_layout_land_out_money_tip = 0x7f0c00b6;

        public static final int txt_name = 0x7f0c001a;
        public static final int txt_time = 0x7f0c001b;
        public static final int txt_bean = 0x7f0c001c;
        public static final int txt_account = 0x7f0c0016;
        public static final int txt_money_label = 0x7f0c0020;
        public static final int txt_money = 0x7f0c0021;
        public static final int txt_order_no = 0x7f0c0022;
        public static final int txt_item_name = 0x7f0c0024;
        public static final int txt_pay_name = 0x7f0c0025;

        public static final int txt_tip = 0x7f0c0067;
        public static final int txt_activity = 0x7f0c0068;
        public static final int txt_type = 0x7f0c0066;

        public static final int txt_title = 0x7f0c01b8;

        public static final int tv_float_big_bubble_content = 0x7f0c01eb;
        public static final int tv_float_big_bubble_close = 0x7f0c01ed;
        public static final int tv_float_big_bubble_go = 0x7f0c01ee;
        public static final int tv_progress_small_title = 0x7f0c01c1;


        public static final int wv_actionnotice_content = 0x7f0c01cc;
        public static final int webView1 = 0x7f0c0287;

        public static final int rl_voucher_bg = 0x7f0c0149;
        public static final int txtFastUpgrade = 0x7f0c01b5;
        public static final int txtGetVerifycode = 0x7f0c018a;
        public static final int txtTabLogin = 0x7f0c01b2;
        public static final int txtTabRegister = 0x7f0c01b3;
    }

    public static final class integer {
        public static final int default_circle_indicator_orientation = 0x7f0b0001;
        public static final int sapi_capture_mask_tip_margin = 0x7f0b0000;
    }

    public static final class layout {
        public static final int bdp_dialog_sure = 0x7f030014;

        public static final int dk_dialog_hint_new = 0x7f0300b1;

        public static final int bdp_dialog_visitor_bind_success = 0x7f030017;

        public static final int bdp_dialog_suggestion_username = 0x7f030013;

        public static final int bdp_dialog_loading = 0x7f030010;

        public static final int bdp_dialog_confirm = 0x7f03000f;

        public static final int bdp_adapter_account_email_item = 0x7f030002;

        public static final int bdp_adapter_task_list_item_port = 0x7f030007;

        public static final int bdp_adapter_pay_order_detail = 0x7f030005;

        public static final int bdp_adapter_task_list_item_land = 0x7f030006;

        public static final int bdp_adapter_pay_baidu_bean_detail = 0x7f030004;

        public static final int dk_notification_layout = 0x7f0300c8;

        public static final int xt_webview = 0x7f0300db;

        public static final int bdp_blank = 0x7f030009;

        public static final int bdp_controller_account_login_baidu = 0x7f03000b;

        public static final int bdp_controller_account_login_91 = 0x7f03000a;

        public static final int xt_loading_dialog = 0x7f0300d7;

        public static final int xt_avatar_dialog = 0x7f0300d5;

        public static final int dk_custom_progress = 0x7f0300a1;

        public static final int dk_dialog_back_default = 0x7f0300a9;

        public static final int dk_dl_activity_download_manager = 0x7f0300b5;

        public static final int dk_network_loading = 0x7f0300c7;

        public static final int dk_manager_segment_control = 0x7f0300c6;

        public static final int dk_manager_activity_download_list_header = 0x7f0300c4;

        public static final int dk_downloadmanager_activity = 0x7f0300bc;

        public static final int bdp_view_controller_task_detail_port = 0x7f030095;

        public static final int bdp_view_controller_task_detail_land = 0x7f030094;

        public static final int bdp_view_controller_task_list = 0x7f030096;

        public static final int bdp_view_controller_task_prepare = 0x7f030097;

        public static final int bdp_tips_dialog = 0x7f03006d;

        public static final int bdp_paycenter_layout_paymode_game_card_land = 0x7f030038;

        public static final int dk_payment_layout_dialog_landscape = 0x7f0300cb;

        public static final int dk_payment_layout_dialog_portrait = 0x7f0300ce;

        public static final int bdp_proxy_layout = 0x7f03006c;

        public static final int getui_notification = 0x7f0300d3;

        public static final int bdp_paycenter_paycontent_set_verify_baidubean_pwd = 0x7f030058;

        public static final int bdp_paycenter_main_frame = 0x7f03003e;

        public static final int bdp_paycenter_layout_webpay = 0x7f03003c;

        public static final int bdp_paycenter_pay_body_credit_landscape = 0x7f030042;

        public static final int bdp_paycenter_paycontent_cashcard_choose = 0x7f030053;

        public static final int bdp_paycenter_paymode_layout_first = 0x7f03005c;

        public static final int dk_payment_header = 0x7f0300ca;

        public static final int bdp_paycenter_layout_channel = 0x7f030025;
        public static final int xt_pay_center_dialog = 0x7f0300d9;
        public static final int xt_pay_center = 0x7f0300d8;
        public static final int bdp_paycenter_layout_dialog_balance_can_pay = 0x7f030027;

        public static final int bdp_paycenter_layout_accountinfo_fix = 0x7f03001f;

        public static final int dk_custom_progress_sh = 0x7f0300a3;

        public static final int dk_install_dialog = 0x7f0300c2;

        public static final int dk_ad_layout = 0x7f03009b;

        public static final int dk_floatview_h5 = 0x7f0300bf;

        public static final int bdp_view_controller_account_visitor_bind_dk_regname = 0x7f030090;

        public static final int dk_common_progress_small = 0x7f03009e;

        public static final int bdp_paycenter_paycontent_kucoin_fix_lands = 0x7f030056;

        public static final int bdp_paycenter_layout_channel_new = 0x7f030026;

        public static final int bdp_paycenter_paymode_item = 0x7f030059;

        public static final int bdp_view_select_account_login = 0x7f030099;

        public static final int bdp_paycenter_blank = 0x7f030019;

        public static final int bdp_view_controller_account_authenticate_success = 0x7f030071;

        public static final int bdp_paycenter_pay_body = 0x7f03003f;

        public static final int bdp_view_controller_account_register_duoku_username = 0x7f030083;

        public static final int bdp_paycenter_paycontent_card_game = 0x7f030051;

        public static final int bdp_paycenter_paymode_item_card = 0x7f03005a;

        public static final int bdp_amazing_loading_view = 0x7f030008;

        public static final int bdp_view_controller_account_visitor_bind_dk_account = 0x7f03008d;

        public static final int bdp_controller_account_login_dk = 0x7f03000c;

        public static final int bdp_paycenter_paymode_item_card_new = 0x7f03005b;

        public static final int bdp_paycenter_loading_view = 0x7f03003d;

        public static final int bdp_paycenter_paycontent_card_credit_bind_land = 0x7f030050;

        public static final int bdp_paycenter_view_fix_account_lands = 0x7f030065;

        public static final int bdp_activity_error_dilog = 0x7f030001;

        public static final int dk_dl_header = 0x7f0300b7;

        public static final int bdp_view_controller_account_authenticate_h5 = 0x7f030070;

        public static final int bdp_paycenter_pay_body_game_card_smallcard = 0x7f030045;

        public static final int bdp_paycenter_pay_body_bean_fix = 0x7f030040;

        public static final int bdp_float_container = 0x7f030018;

        public static final int activity_main = 0x7f030000;

        public static final int dk_splash_layout_port = 0x7f0300d1;
        public static final int dk_splash_layout_land = 0x7f0300d0;

        public static final int bdp_paycenter_pay_result_notify_account = 0x7f03004a;
        public static final int bdp_paycenter_pay_result_notify_tip = 0x7f03004b;
        public static final int bdp_paycenter_pay_body_landscape = 0x7f030048;
        public static final int bdp_paycenter_pay_body_game_card_landscape = 0x7f030044;

        public static final int bdp_paycenter_layout_accountinfo_fix_landscape = 0x7f030020;

        public static final int bdp_paycenter_layout_paymode_cashcard_land = 0x7f030031;

        public static final int bdp_paycenter_layout_paymode_paypwd_tips = 0x7f03003b;
        public static final int bdp_paycenter_title = 0x7f03005d;
        public static final int bdp_paycenter_paycontent_card_other = 0x7f030052;

        public static final int bdp_paycenter_pay_body_bean_nofix = 0x7f030041;
        public static final int bdp_paycenter_pay_body_game_card = 0x7f030043;

        public static final int bdp_paycenter_view_bank_card_manage_item = 0x7f030061;
        public static final int bdp_paycenter_view_bank_card_item = 0x7f030060;

        public static final int bdp_paycenter_layout_paymode_credit = 0x7f030032;


        public static final int bdp_paycenter_paycontent_card_chongzhi = 0x7f03004e;

        public static final int web_view = 0x7f0300d4;

        public static final int dk_container = 0x7f03009f;


        public static final int bdp_paycenter_paycontent_card_cashcard_bind = 0x7f03004c;

        public static final int bdp_controller_account_login_select = 0x7f03000d;

        public static final int dk_dialog_hint_updateapk = 0x7f0300b3;

        public static final int bdp_paycenter_paycontent_kucoin_fix = 0x7f030055;

        public static final int dk_dialog_hint_nowifi = 0x7f0300b2;

        public static final int bdp_paycenter_layout_dialog_bank_card_manage = 0x7f030028;
        public static final int bdp_paycenter_layout_dialog_bank_card_verify_phoneno = 0x7f03002a;
        public static final int dk_payment_layout_dialog_new_landscape = 0x7f0300cc;
        public static final int dk_payment_layout_dialog_new_portrait = 0x7f0300cd;
        public static final int dk_manager_activity_download_fragment = 0x7f0300c3;

        public static final int bdp_view_controller_pay_baidu_bean_detail = 0x7f030092;

        public static final int bdp_paycenter_layout_goodsinfo_landscape = 0x7f03002f;
        public static final int bdp_paycenter_layout_dialog_verify_paypwd = 0x7f03002d;
        public static final int bdp_paycenter_layout_dialog_extend = 0x7f03002c;
        public static final int bdp_paycenter_layout_dialog_close = 0x7f03002b;

        public static final int bdp_paycenter_common_progress = 0x7f03001b;

        public static final int bdp_dialog_visitor_bind_fail = 0x7f030015;

        public static final int bdp_view_controller_account_register_baidu = 0x7f030082;

        public static final int dk_common_progress = 0x7f03009d;

        public static final int dk_custom_delete_confirm_dialog_layout = 0x7f0300a0;

        public static final int dk_red_notifier = 0x7f0300cf;
        public static final int bdp_paycenter_item_game_card = 0x7f03001e;
        public static final int bdp_paycenter_layout_paymode_game_card = 0x7f030037;

        public static final int bdp_paycenter_layout_dialog_bank_card_support = 0x7f030029;

        public static final int dk_dialog_errornotice = 0x7f0300aa;

        public static final int bdp_paycenter_layout_paymode_name_other = 0x7f030039;

        public static final int bdp_paycenter_custom_progress = 0x7f03001c;

        public static final int dk_dl_delete_confirm_dialog_layout = 0x7f0300b6;

        public static final int bdp_paycenter_layout_accountinfo_nofix = 0x7f030022;
        public static final int bdp_paycenter_layout_accountinfo_kucoin_fix_landscape = 0x7f030021;
        public static final int bdp_paycenter_layout_paymode_cashcard = 0x7f030030;

        public static final int bdp_paycenter_paycontent_card_credit_bind = 0x7f03004f;

        public static final int bdp_adapter_account_history_list_item = 0x7f030003;
        public static final int bdp_controller_voucher_list = 0x7f03000e;
        public static final int bdp_dialog_notallow_pay = 0x7f030011;
        public static final int bdp_dialog_pay_result_notify = 0x7f030012;
        public static final int bdp_dialog_visitor_bind_guide = 0x7f030016;
        public static final int bdp_paycenter_bottom = 0x7f03001a;
        public static final int bdp_paycenter_item_game_amount = 0x7f03001d;
        public static final int bdp_paycenter_layout_accountinfo_nofix_landscape = 0x7f030023;
        public static final int bdp_paycenter_layout_activity_notices = 0x7f030024;
        public static final int bdp_paycenter_layout_goodsinfo = 0x7f03002e;
        public static final int bdp_paycenter_layout_paymode_credit_bind = 0x7f030033;
        public static final int bdp_paycenter_layout_paymode_credit_land = 0x7f030034;
        public static final int bdp_paycenter_layout_paymode_czcard = 0x7f030035;
        public static final int bdp_paycenter_layout_paymode_czcard_land = 0x7f030036;
        public static final int bdp_paycenter_layout_paymode_name_other_land = 0x7f03003a;
        public static final int bdp_paycenter_pay_body_home = 0x7f030046;
        public static final int bdp_paycenter_pay_body_home_land = 0x7f030047;
        public static final int bdp_paycenter_pay_body_landscape_kucoin = 0x7f030049;
        public static final int bdp_paycenter_paycontent_card_cashcard_bind_land = 0x7f03004d;
        public static final int bdp_paycenter_paycontent_credit_choose = 0x7f030054;
        public static final int bdp_paycenter_paycontent_kucoin_nofix = 0x7f030057;
        public static final int bdp_paycenter_title_land = 0x7f03005e;
        public static final int bdp_paycenter_title_web = 0x7f03005f;
        public static final int bdp_paycenter_view_custom_pay = 0x7f030062;
        public static final int bdp_paycenter_view_enough_pay = 0x7f030063;
        public static final int bdp_paycenter_view_fix_account = 0x7f030064;
        public static final int bdp_paycenter_view_fix_account_new = 0x7f030066;
        public static final int bdp_paycenter_view_merge_pay = 0x7f030067;
        public static final int bdp_paycenter_view_voucher_item = 0x7f030068;
        public static final int bdp_paycenter_view_voucher_item_lands = 0x7f030069;
        public static final int bdp_paycenter_view_voucher_item_new = 0x7f03006a;
        public static final int bdp_paycenter_web_frame = 0x7f03006b;
        public static final int bdp_toast_account_welcome = 0x7f03006e;
        public static final int bdp_view_controller_account_authenticate = 0x7f03006f;
        public static final int bdp_view_controller_account_bind_phone = 0x7f030072;
        public static final int bdp_view_controller_account_bind_phone_check_mail = 0x7f030073;
        public static final int bdp_view_controller_account_bind_phone_check_phone = 0x7f030074;
        public static final int bdp_view_controller_account_login_91 = 0x7f030075;
        public static final int bdp_view_controller_account_login_auto = 0x7f030076;
        public static final int bdp_view_controller_account_login_baidu = 0x7f030077;
        public static final int bdp_view_controller_account_login_dk = 0x7f030078;
        public static final int bdp_view_controller_account_modify_password = 0x7f030079;
        public static final int bdp_view_controller_account_not_baidu_bind = 0x7f03007a;
        public static final int bdp_view_controller_account_phonelogin_dk = 0x7f03007b;
        public static final int bdp_view_controller_account_phonelogin_new = 0x7f03007c;
        public static final int bdp_view_controller_account_phonereg = 0x7f03007d;
        public static final int bdp_view_controller_account_phonereg_bd_new = 0x7f03007e;
        public static final int bdp_view_controller_account_phonereg_dk_new = 0x7f03007f;
        public static final int bdp_view_controller_account_phonereg_set_pass = 0x7f030080;
        public static final int bdp_view_controller_account_phonereg_valid = 0x7f030081;
        public static final int bdp_view_controller_account_success_tip = 0x7f030084;
        public static final int bdp_view_controller_account_third_party_no_bind = 0x7f030085;
        public static final int bdp_view_controller_account_tip_baidu_login = 0x7f030086;
        public static final int bdp_view_controller_account_tip_upgrade_done = 0x7f030087;
        public static final int bdp_view_controller_account_upgrade = 0x7f030088;
        public static final int bdp_view_controller_account_visitor_bind = 0x7f030089;
        public static final int bdp_view_controller_account_visitor_bind_bd_account = 0x7f03008a;
        public static final int bdp_view_controller_account_visitor_bind_bd_phone = 0x7f03008b;
        public static final int bdp_view_controller_account_visitor_bind_bd_regphone = 0x7f03008c;
        public static final int bdp_view_controller_account_visitor_bind_dk_phone = 0x7f03008e;
        public static final int bdp_view_controller_account_visitor_bind_dk_phonelogin = 0x7f03008f;
        public static final int bdp_view_controller_cashierdesk = 0x7f030091;
        public static final int bdp_view_controller_pay_order_detail = 0x7f030093;
        public static final int bdp_view_controller_user_upgrade = 0x7f030098;
        public static final int bdp_widget_expandable_text_layout = 0x7f03009a;
        public static final int dk_back_grid_list = 0x7f03009c;
        public static final int dk_custom_progress_dialog_layout = 0x7f0300a2;
        public static final int dk_dialog_actionnotice_h5_land = 0x7f0300a4;
        public static final int dk_dialog_actionnotice_h5_port = 0x7f0300a5;
        public static final int dk_dialog_actionnotice_land = 0x7f0300a6;
        public static final int dk_dialog_actionnotice_port = 0x7f0300a7;
        public static final int dk_dialog_back = 0x7f0300a8;
        public static final int dk_dialog_errornotice_item = 0x7f0300ab;
        public static final int dk_dialog_errornotice_item_port = 0x7f0300ac;
        public static final int dk_dialog_errornotice_port = 0x7f0300ad;
        public static final int dk_dialog_float_big_bubble = 0x7f0300ae;
        public static final int dk_dialog_hint_floatview = 0x7f0300af;
        public static final int dk_dialog_hint_installapk = 0x7f0300b0;
        public static final int dk_dialog_update_game = 0x7f0300b4;
        public static final int dk_dl_manager_activity_download_list_item = 0x7f0300b8;
        public static final int dk_dl_network_loading = 0x7f0300b9;
        public static final int dk_dl_notifier_for_incremental_updates = 0x7f0300ba;
        public static final int dk_dl_proj_plans_header = 0x7f0300bb;
        public static final int dk_floatview_close = 0x7f0300bd;
        public static final int dk_floatview_custom_toast = 0x7f0300be;
        public static final int dk_floatview_landscape_h5 = 0x7f0300c0;
        public static final int dk_install_check_dialog = 0x7f0300c1;
        public static final int dk_manager_activity_download_list_item = 0x7f0300c5;
        public static final int dk_notifier_for_incremental_updates = 0x7f0300c9;
        public static final int dk_status_bar_ongoing_event_progress_bar = 0x7f0300d2;
        public static final int xt_dialog_tips_layout = 0x7f0300d6;
        public static final int xt_pay_dialog_item = 0x7f0300da;

    }
    public static final class raw {
        public static final int bdp_error = 0x7f050000;
    }


}
