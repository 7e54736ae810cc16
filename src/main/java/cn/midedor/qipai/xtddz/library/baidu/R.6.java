package cn.midedor.qipai.xtddz.library.baidu;

public final class R {

    public static final class string {
        public static final int sapi_regist_success=2131100425;
        public static final int sapi_registing=2131100394;
        public static final int sapi_relogin_failed=2131100485;
        public static final int sapi_sex_tip=2131100443;
        public static final int sapi_share_description=2131100510;
        public static final int sapi_share_label=2131100509;
        public static final int sapi_show=2131100416;
        public static final int sapi_smscode=2131100466;
        public static final int sapi_smscode_error=2131100456;
        public static final int sapi_smscode_error_too_much=2131100460;
        public static final int sapi_smscode_expired=2131100457;
        public static final int sapi_smscode_over_buget=2131100459;
        public static final int sapi_smscode_resent=2131100469;
        public static final int sapi_smscode_resent_after_60s=2131100470;
        public static final int sapi_smscode_sent_again=2131100455;
        public static final int sapi_smscode_sent_to=2131100465;
        public static final int sapi_smscode_tip=2131100467;
        public static final int sapi_smscode_too_much=2131100458;
        public static final int sapi_social_desc=2131100516;
        public static final int sapi_social_fillprofile_start_title=2131100515;
        public static final int sapi_social_loading=2131100512;
        public static final int sapi_social_loading_error_refresh=2131100518;
        public static final int sapi_social_loading_refresh=2131100517;
        public static final int sapi_social_loading_web=2131100513;
        public static final int sapi_social_other_login_ways=2131100511;
        public static final int sapi_social_start_title=2131100514;
        public static final int sapi_status_logon=2131100501;
        public static final int sapi_status_regist=2131100503;
        public static final int sapi_status_title=2131100491;
        public static final int sapi_status_unlogin=2131100502;
        public static final int sapi_status_unregist=2131100504;
        public static final int sapi_stoken_title=2131100499;
        public static final int sapi_suggest_title=2131100506;
        public static final int sapi_sure=2131100477;
        public static final int sapi_tpl_not_permit=2131100486;
        public static final int sapi_uid_title=2131100500;
        public static final int sapi_unite_bind=2131100481;
        public static final int sapi_unite_verify=2131100480;
        public static final int sapi_unknown_error=2131100440;
        public static final int sapi_user_has_username=2131100463;
        public static final int sapi_user_offline=2131100464;
        public static final int sapi_user_profile_click_to_fill_username=2131100531;
        public static final int sapi_user_profile_download_failed=2131100522;
        public static final int sapi_user_profile_downloading=2131100520;
        public static final int sapi_user_profile_face_li_title=2131100529;
        public static final int sapi_user_profile_failed_pick_portrait=2131100533;
        public static final int sapi_user_profile_fill_username_success=2131100532;
        public static final int sapi_user_profile_no_network=2131100521;
        public static final int sapi_user_profile_portrait_info_unavailable=2131100530;
        public static final int sapi_user_profile_portrait_li_title=2131100526;
        public static final int sapi_user_profile_sdcard_unavailable=2131100534;
        public static final int sapi_user_profile_title_label=2131100519;
        public static final int sapi_user_profile_upload_no_network=2131100523;
        public static final int sapi_user_profile_upload_success=2131100525;
        public static final int sapi_user_profile_uploading=2131100524;
        public static final int sapi_user_profile_username_li_title=2131100527;
        public static final int sapi_user_profile_voice_li_title=2131100528;
        public static final int sapi_username_cannot_use=2131100449;
        public static final int sapi_username_email=2131100410;
        public static final int sapi_username_exist=2131100462;
        public static final int sapi_username_format_error=2131100431;
        public static final int sapi_username_format_error2=2131100432;
        public static final int sapi_username_limit=2131100446;
        public static final int sapi_username_login_link=2131100603;
        public static final int sapi_username_not_exists=2131100429;
        public static final int sapi_username_not_support=2131100430;
        public static final int sapi_username_over_length=2131100448;
        public static final int sapi_username_registed=2131100447;
        public static final int sapi_username_tip=2131100403;
        public static final int sapi_username_title=2131100493;
        public static final int sapi_verifycode_hint=2131100414;
        public static final int sapi_verifycode_input_error=2131100434;
        public static final int sapi_verifycode_input_error2=2131100435;
        public static final int sapi_verifycode_tip=2131100408;
        public static final int sapi_version_too_old=2131100487;
        public static final int sapi_voice_pwd_check_account_input_hint=2131100620;
        public static final int sapi_voice_pwd_check_btn_finish_text=2131100621;
        public static final int sapi_voice_pwd_check_confirm_account_dialog_msg_text=2131100625;
        public static final int sapi_voice_pwd_check_confirm_account_dialog_negative_btn_text=2131100626;
        public static final int sapi_voice_pwd_check_confirm_account_dialog_positive_btn_text=2131100627;
        public static final int sapi_voice_pwd_check_detect_noisy_msg_text=2131100629;
        public static final int sapi_voice_pwd_check_guide_dialog_msg_text=2131100622;
        public static final int sapi_voice_pwd_check_guide_dialog_negative_btn_text=2131100623;
        public static final int sapi_voice_pwd_check_guide_dialog_positive_btn_text=2131100624;
        public static final int sapi_voice_pwd_check_op_desc=2131100631;
        public static final int sapi_voice_pwd_check_op_label=2131100630;
        public static final int sapi_voice_pwd_check_title_text=2131100619;
        public static final int sapi_voice_pwd_check_username_not_exist_tip=2131100628;
        public static final int sapi_voice_pwd_guide_account_label=2131100641;
        public static final int sapi_voice_pwd_guide_btn_setup_text=2131100644;
        public static final int sapi_voice_pwd_guide_detect_noisy_msg_text=2131100647;
        public static final int sapi_voice_pwd_guide_dialog_btn_confirm=2131100646;
        public static final int sapi_voice_pwd_guide_license_btn_text=2131100648;
        public static final int sapi_voice_pwd_guide_noise_detecting_text=2131100645;
        public static final int sapi_voice_pwd_guide_op_desc=2131100643;
        public static final int sapi_voice_pwd_guide_op_label=2131100642;
        public static final int sapi_voice_pwd_guide_right_title_btn_text=2131100640;
        public static final int sapi_voice_pwd_guide_title_text=2131100639;
        public static final int sapi_voice_pwd_intro_desc_1=2131100636;
        public static final int sapi_voice_pwd_intro_desc_2=2131100637;
        public static final int sapi_voice_pwd_intro_desc_3=2131100638;
        public static final int sapi_voice_pwd_intro_title_text=2131100635;
        public static final int sapi_voice_pwd_license_title_text=2131100672;
        public static final int sapi_voice_pwd_login_loading_dialog_msg_text=2131100667;
        public static final int sapi_voice_pwd_login_login_failure=2131100668;
        public static final int sapi_voice_pwd_login_login_loading_msg_text=2131100671;
        public static final int sapi_voice_pwd_login_login_success=2131100670;
        public static final int sapi_voice_pwd_login_title_text=2131100666;
        public static final int sapi_voice_pwd_login_verify_failed=2131100669;
        public static final int sapi_voice_pwd_setup_auth_expired=2131100655;
        public static final int sapi_voice_pwd_setup_btn_recording_pressed_text=2131100653;
        public static final int sapi_voice_pwd_setup_btn_recording_text=2131100652;
        public static final int sapi_voice_pwd_setup_loading_dialog_msg_text=2131100657;
        public static final int sapi_voice_pwd_setup_op_hint=2131100651;
        public static final int sapi_voice_pwd_setup_quit_confirm_dialog_msg_text=2131100659;
        public static final int sapi_voice_pwd_setup_quit_confirm_dialog_negative_btn_text=2131100660;
        public static final int sapi_voice_pwd_setup_quit_confirm_dialog_positive_btn_text=2131100661;
        public static final int sapi_voice_pwd_setup_reg_failure=2131100663;
        public static final int sapi_voice_pwd_setup_reg_failure_dialog_negative_btn_text=2131100664;
        public static final int sapi_voice_pwd_setup_reg_failure_dialog_positive_btn_text=2131100665;
        public static final int sapi_voice_pwd_setup_reg_loading_msg_text=2131100662;
        public static final int sapi_voice_pwd_setup_success_dialog_btn_text=2131100656;
        public static final int sapi_voice_pwd_setup_success_dialog_msg_text=2131100654;
        public static final int sapi_voice_pwd_setup_title_text=2131100649;
        public static final int sapi_voice_pwd_setup_upload_progress_msg_text=2131100658;
        public static final int sapi_voice_pwd_setup_voice_desc=2131100650;
        public static final int sapi_voice_upload_failure_msg=2131100679;
        public static final int sapi_voice_upload_failure_server_error=2131100681;
        public static final int sapi_voice_upload_failure_speech_text_not_match=2131100680;
        public static final int sapi_voice_upload_failure_speech_too_short=2131100682;
        public static final int sapi_voice_upload_success_msg=2131100678;
        public static final int sapi_weak_password=2131100452;
        public static final int sapi_zxing_title=2131100572;
    }

    public static final class style {
        public static final int AnimBottom=2131296333;
        public static final int AppTheme=2131296338;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=2131296336;
        public static final int BeautyDialog=2131296332;
        public static final int FullHeightDialog=2131296331;
        public static final int NumberProgressBar_Beauty_Red=2131296343;
        public static final int NumberProgressBar_Default=2131296341;
        public static final int NumberProgressBar_Funny_Orange=2131296347;
        public static final int NumberProgressBar_Grace_Yellow=2131296346;
        public static final int NumberProgressBar_Passing_Green=2131296342;
        public static final int NumberProgressBar_Relax_Blue=2131296345;
        public static final int NumberProgressBar_Twinkle_Night=2131296348;
        public static final int NumberProgressBar_Warning_Red=2131296344;
        public static final int PassportSdkTheme=2131296330;
        public static final int SDKBaseTheme=2131296328;
        public static final int SDKTheme=2131296329;
        public static final int SapiImagePicker=2131296334;
        public static final int SapiTheme=2131296327;
        public static final int TranslucentTheme=2131296352;
        public static final int UnityThemeSelector=2131296335;
        public static final int XtSdkDialogStyle=2131296339;
        public static final int avatar_dialog=2131296349;
        public static final int avatardialogAnimation=2131296351;
        public static final int bdp_SapiTheme=2131296256;
        public static final int bdp_dialog_style=2131296257;
        public static final int bdp_dialog_style_fullscreen=2131296258;
        public static final int bdp_dialog_style_fullscreen_no_dim=2131296260;
        public static final int bdp_loading_dialog_style=2131296262;
        public static final int bdp_pay_result_dialog_style=2131296261;
        public static final int bdp_paycenter_payment_button_style=2131296264;
        public static final int bdp_paycenter_payment_scrollview_style=2131296263;
        public static final int bdp_style_transparent=2131296259;
        public static final int dialogAnim=2131296340;
        public static final int dk_ad_dialog_style=2131296299;
        public static final int dk_button_style=2131296307;
        public static final int dk_content_list=2131296309;
        public static final int dk_content_list_item_imageview_style=2131296313;
        public static final int dk_content_list_item_linear_layout_style=2131296316;
        public static final int dk_content_list_item_progressbar_style=2131296315;
        public static final int dk_content_list_item_style_for_card=2131296311;
        public static final int dk_content_list_item_style_for_show=2131296312;
        public static final int dk_content_list_item_text_style=2131296317;
        public static final int dk_content_list_item_title_style=2131296314;
        public static final int dk_content_loading_progress_blue_style=2131296306;
        public static final int dk_customtabpageindicator=2131296297;
        public static final int dk_customtabpageindicator_text=2131296298;
        public static final int dk_dialog_style=2131296292;
        public static final int dk_dialog_style_actionnotice=2131296301;
        public static final int dk_dialog_style_base=2131296304;
        public static final int dk_dialog_style_new=2131296293;
        public static final int dk_dialog_style_notice=2131296294;
        public static final int dk_dialog_style_zoom=2131296305;
        public static final int dk_dl_style_button_style=2131296276;
        public static final int dk_dl_style_content_list=2131296278;
        public static final int dk_dl_style_content_list_item_imageview_style=2131296282;
        public static final int dk_dl_style_content_list_item_linear_layout_style=2131296285;
        public static final int dk_dl_style_content_list_item_progressbar_style=2131296284;
        public static final int dk_dl_style_content_list_item_style_for_card=2131296280;
        public static final int dk_dl_style_content_list_item_style_for_show=2131296281;
        public static final int dk_dl_style_content_list_item_text_style=2131296286;
        public static final int dk_dl_style_content_list_item_title_style=2131296283;
        public static final int dk_dl_style_content_loading_progress_blue_style=2131296275;
        public static final int dk_dl_style_customtabpageindicator=2131296265;
        public static final int dk_dl_style_customtabpageindicator_text=2131296269;
        public static final int dk_dl_style_dialog_style_base=2131296273;
        public static final int dk_dl_style_dialog_style_zoom=2131296274;
        public static final int dk_dl_style_list_sep_layout_style=2131296279;
        public static final int dk_dl_style_list_sep_layout_style_for_manager=2131296277;
        public static final int dk_dl_style_list_sep_text_style=2131296287;
        public static final int dk_dl_style_list_sep_text_style_nogravity=2131296288;
        public static final int dk_dl_style_manager_btn_layout_layout_style=2131296272;
        public static final int dk_dl_style_segment_item_style=2131296290;
        public static final int dk_dl_style_segment_layout_style=2131296289;
        public static final int dk_dl_style_textappearance_tabpageindicator=2131296268;
        public static final int dk_dl_style_theme_nobackground=2131296270;
        public static final int dk_dl_style_theme_nobackground_noanimation=2131296271;
        public static final int dk_dl_style_widget=2131296267;
        public static final int dk_dl_style_widget_tabpageindicator=2131296266;
        public static final int dk_floatbigbubble=2131296302;
        public static final int dk_fullscreen_dialog=2131296300;
        public static final int dk_list_sep_layout_style=2131296310;
        public static final int dk_list_sep_layout_style_for_manager=2131296308;
        public static final int dk_list_sep_text_style=2131296318;
        public static final int dk_list_sep_text_style_nogravity=2131296319;
        public static final int dk_manager_btn_layout_layout_style=2131296303;
        public static final int dk_payment_dialog_style=2131296325;
        public static final int dk_payment_dialog_style_new=2131296326;
        public static final int dk_segment_item_style=2131296321;
        public static final int dk_segment_layout_style=2131296320;
        public static final int dk_styledindicators=2131296296;
        public static final int dk_textappearance_tabpageindicator=2131296324;
        public static final int dk_theme_nobackground=2131296291;
        public static final int dk_theme_nobackground_noanimation=2131296295;
        public static final int dk_widget=2131296322;
        public static final int dk_widget_tabpageindicator=2131296323;
        public static final int loadingDialogStyle=2131296337;
        public static final int paydialogAnimation=2131296350;
    }

    public static final class styleable {
        public static final int CirclePageIndicator_android_background=0x00000001;
        public static final int CirclePageIndicator_android_orientation=0x00000000;
        public static final int CirclePageIndicator_centered=0x00000002;
        public static final int CirclePageIndicator_fillColor=0x00000004;
        public static final int CirclePageIndicator_pageColor=0x00000005;
        public static final int CirclePageIndicator_radius=0x00000006;
        public static final int CirclePageIndicator_snap=0x00000007;
        public static final int CirclePageIndicator_strokeColor=0x00000008;
        public static final int CirclePageIndicator_strokeWidth=0x00000003;
        public static final int CompatTextView_contentDrawable=0x00000001;
        public static final int CompatTextView_maskDrawable=0x00000002;
        public static final int CompatTextView_rippleColor=0x00000000;
        public static final int CompatTextView_selectorDrawable=0x00000003;
        public static final int NumberProgressBar_progress_current=0x00000000;
        public static final int NumberProgressBar_progress_max=0x00000001;
        public static final int NumberProgressBar_progress_reached_bar_height=0x00000004;
        public static final int NumberProgressBar_progress_reached_color=0x00000003;
        public static final int NumberProgressBar_progress_text_color=0x00000007;
        public static final int NumberProgressBar_progress_text_offset=0x00000008;
        public static final int NumberProgressBar_progress_text_size=0x00000006;
        public static final int NumberProgressBar_progress_text_visibility=0x00000009;
        public static final int NumberProgressBar_progress_unreached_bar_height=0x00000005;
        public static final int NumberProgressBar_progress_unreached_color=0x00000002;
        public static final int StickyListHeadersListView_android_cacheColorHint=0x0000000e;
        public static final int StickyListHeadersListView_android_choiceMode=0x00000011;
        public static final int StickyListHeadersListView_android_clipToPadding=0x00000008;
        public static final int StickyListHeadersListView_android_divider=0x0000000f;
        public static final int StickyListHeadersListView_android_dividerHeight=0x00000010;
        public static final int StickyListHeadersListView_android_drawSelectorOnTop=0x0000000a;
        public static final int StickyListHeadersListView_android_fadingEdgeLength=0x00000007;
        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible=0x00000014;
        public static final int StickyListHeadersListView_android_fastScrollEnabled=0x00000012;
        public static final int StickyListHeadersListView_android_listSelector=0x00000009;
        public static final int StickyListHeadersListView_android_overScrollMode=0x00000013;
        public static final int StickyListHeadersListView_android_padding=0x00000001;
        public static final int StickyListHeadersListView_android_paddingBottom=0x00000005;
        public static final int StickyListHeadersListView_android_paddingLeft=0x00000002;
        public static final int StickyListHeadersListView_android_paddingRight=0x00000004;
        public static final int StickyListHeadersListView_android_paddingTop=0x00000003;
        public static final int StickyListHeadersListView_android_requiresFadingEdge=0x00000015;
        public static final int StickyListHeadersListView_android_scrollbarStyle=0x00000000;
        public static final int StickyListHeadersListView_android_scrollbars=0x00000006;
        public static final int StickyListHeadersListView_android_scrollingCache=0x0000000c;
        public static final int StickyListHeadersListView_android_stackFromBottom=0x0000000b;
        public static final int StickyListHeadersListView_android_transcriptMode=0x0000000d;
        public static final int StickyListHeadersListView_hasStickyHeaders=0x00000017;
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader=0x00000018;
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle=0x00000016;
        public static final int Themes_numberProgressBarStyle=0x00000000;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle=0x00000000;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle=0x00000001;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle=0x00000002;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle=0x00000004;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle=0x00000003;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle=0x00000005;
        public static final int dk_ViewPagerIndicator_dk_vpiIconPageIndicatorStyle=0x00000000;
        public static final int dk_ViewPagerIndicator_dk_vpiTabPageIndicatorStyle=0x00000001;
        public static final int[] CirclePageIndicator={
                16842948, 16842964, 2130771979, 2130771981,
                2130771983, 2130771984, 2130771985, 2130771986,
                2130771987
        };
        public static final int[] CompatTextView={
                2130771988, 2130771989, 2130771990, 2130771991
        };
        public static final int[] NumberProgressBar={
                2130771992, 2130771993, 2130771994, 2130771995,
                2130771996, 2130771997, 2130771998, 2130771999,
                2130772000, 2130772001
        };
        public static final int[] StickyListHeadersListView={
                16842879, 16842965, 16842966, 16842967,
                16842968, 16842969, 16842974, 16842976,
                16842987, 16843003, 16843004, 16843005,
                16843006, 16843008, 16843009, 16843049,
                16843050, 16843051, 16843302, 16843457,
                16843573, 16843685, 2130771970, 2130771971,
                2130771972
        };
        public static final int[] TextWithLine=new int[]{

        };
        public static final int[] Themes={
                2130772002
        };
        public static final int[] ViewPagerIndicator={
                2130771973, 2130771974, 2130771975, 2130771976,
                2130771977, 2130771978
        };
        public static final int[] dk_ViewPagerIndicator={
                2130771968, 2130771969
        };
    }
}
