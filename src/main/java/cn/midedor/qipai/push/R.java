package cn.midedor.qipai.push;

public final class R {

    public static final class anim {
        public static final int xt_dialog_enter = 2130968586;
        public static final int xt_dialog_exit = 2130968587;
    }

    public static final class attr {
        public static final int contentDrawable = 2130771989;
        public static final int maskDrawable = 2130771990;
        public static final int numberProgressBarStyle = 2130772002;
        public static final int progress_current = 2130771992;
        public static final int progress_max = 2130771993;
        public static final int progress_reached_bar_height = 2130771996;
        public static final int progress_reached_color = 2130771995;
        public static final int progress_text_color = 2130771999;
        public static final int progress_text_offset = 2130772000;
        public static final int progress_text_size = 2130771998;
        public static final int progress_text_visibility = 2130772001;
        public static final int progress_unreached_bar_height = 2130771997;
        public static final int progress_unreached_color = 2130771994;
        public static final int rippleColor = 2130771988;
        public static final int selectorDrawable = 2130771991;
    }

    public static final class color {
        public static final int divider_color = 2131165344;
        public static final int text_color_01 = 2131165340;
        public static final int text_color_02 = 2131165341;
        public static final int text_color_03 = 2131165342;
        public static final int text_color_04 = 2131165343;
        public static final int white = 2131165339;
    }

    public static final class dimen {
        public static final int dp_100 = 2131230766;
        public static final int dp_20 = 2131230768;
        public static final int dp_5 = 2131230767;
        public static final int dp_50 = 2131230769;
        public static final int pay_bg_marginBottom = 2131230776;
        public static final int pay_bg_marginLeft = 2131230777;
        public static final int pay_bg_marginRight = 2131230778;
        public static final int pay_bg_marginTop = 2131230779;
        public static final int pay_bg_padding = 2131230774;
        public static final int pay_desc_text = 2131230775;
        public static final int pay_icon_padding = 2131230773;
        public static final int px_1 = 2131230770;
        public static final int sp_16 = 2131230771;
        public static final int sp_18 = 2131230772;
    }

    public static final class drawable {
        public static final int icon = 2130838006;
        public static final int push = 2130838007;
        public static final int push_small = 2130838008;
        public static final int xt_loading = 2130838023;
        public static final int xt_loading_48 = 2130838024;
        public static final int xt_selector_left_tv_bg = 2130838030;
        public static final int xt_selector_right_tv_bg = 2130838031;
        public static final int xt_shape_dialog_bg = 2130838032;
        public static final int xt_shape_left_tv_bg = 2130838033;
        public static final int xt_shape_right_tv_bg = 2130838034;
        public static final int xt_splash = 2130838035;
        public static final int xt_toast_bg = 2130838036;
    }

    public static final class id {
        public static final int check_update_app_name = 2131493516;
        public static final int check_update_negative = 2131493518;
        public static final int check_update_positive = 2131493519;
        public static final int check_update_version_log = 2131493517;
        public static final int dialog_msg = 2131493521;
        public static final int getui_big_bigtext_defaultView = 2131493495;
        public static final int getui_big_bigview_defaultView = 2131493494;
        public static final int getui_big_defaultView = 2131493486;
        public static final int getui_big_default_Content = 2131493485;
        public static final int getui_big_imageView_headsup = 2131493483;
        public static final int getui_big_imageView_headsup2 = 2131493478;
        public static final int getui_big_notification = 2131493490;
        public static final int getui_big_notification_content = 2131493493;
        public static final int getui_big_notification_date = 2131493488;
        public static final int getui_big_notification_icon = 2131493487;
        public static final int getui_big_notification_icon2 = 2131493489;
        public static final int getui_big_notification_title = 2131493491;
        public static final int getui_big_notification_title_center = 2131493492;
        public static final int getui_big_text_headsup = 2131493484;
        public static final int getui_bigview_banner = 2131493475;
        public static final int getui_bigview_expanded = 2131493474;
        public static final int getui_headsup_banner = 2131493477;
        public static final int getui_icon_headsup = 2131493479;
        public static final int getui_message_headsup = 2131493482;
        public static final int getui_notification_L = 2131493504;
        public static final int getui_notification_L_context = 2131493509;
        public static final int getui_notification_L_icon = 2131493497;
        public static final int getui_notification_L_line1 = 2131493501;
        public static final int getui_notification_L_line2 = 2131493505;
        public static final int getui_notification_L_line3 = 2131493508;
        public static final int getui_notification_L_right_icon = 2131493510;
        public static final int getui_notification_L_time = 2131493507;
        public static final int getui_notification__style2_title = 2131493468;
        public static final int getui_notification_bg = 2131493460;
        public static final int getui_notification_date = 2131493462;
        public static final int getui_notification_download_L = 2131493498;
        public static final int getui_notification_download_content = 2131493472;
        public static final int getui_notification_download_content_L = 2131493502;
        public static final int getui_notification_download_info_L = 2131493503;
        public static final int getui_notification_download_progressBar_L = 2131493500;
        public static final int getui_notification_download_progressbar = 2131493473;
        public static final int getui_notification_download_title_L = 2131493499;
        public static final int getui_notification_headsup = 2131493476;
        public static final int getui_notification_icon = 2131493461;
        public static final int getui_notification_icon2 = 2131493463;
        public static final int getui_notification_l_layout = 2131493496;
        public static final int getui_notification_style1 = 2131493464;
        public static final int getui_notification_style1_content = 2131493466;
        public static final int getui_notification_style1_title = 2131493465;
        public static final int getui_notification_style2 = 2131493467;
        public static final int getui_notification_style3 = 2131493469;
        public static final int getui_notification_style3_content = 2131493470;
        public static final int getui_notification_style4 = 2131493471;
        public static final int getui_notification_title_L = 2131493506;
        public static final int getui_root_view = 2131493459;
        public static final int getui_time_headsup = 2131493481;
        public static final int getui_title_headsup = 2131493480;
        public static final int invisible = 2131492872;
        public static final int loading_progress_bar = 2131493520;
        public static final int visible = 2131492873;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int getui_notification = 2130903251;
        public static final int xt_dialog_tips_layout = 2130903254;
        public static final int xt_loading_dialog = 2130903255;
    }

    public static final class string {
        public static final int app_name = 2131100376;
    }

    public static final class style {
        public static final int AppTheme = 2131296338;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131296336;
        public static final int NumberProgressBar_Beauty_Red = 2131296343;
        public static final int NumberProgressBar_Default = 2131296341;
        public static final int NumberProgressBar_Funny_Orange = 2131296347;
        public static final int NumberProgressBar_Grace_Yellow = 2131296346;
        public static final int NumberProgressBar_Passing_Green = 2131296342;
        public static final int NumberProgressBar_Relax_Blue = 2131296345;
        public static final int NumberProgressBar_Twinkle_Night = 2131296348;
        public static final int NumberProgressBar_Warning_Red = 2131296344;
        public static final int UnityThemeSelector = 2131296335;
        public static final int XtSdkDialogStyle = 2131296339;
        public static final int dialogAnim = 2131296340;
        public static final int loadingDialogStyle = 2131296337;
    }

    public static final class styleable {
        public static final int CompatTextView_contentDrawable = 1;
        public static final int CompatTextView_maskDrawable = 2;
        public static final int CompatTextView_rippleColor = 0;
        public static final int CompatTextView_selectorDrawable = 3;
        public static final int NumberProgressBar_progress_current = 0;
        public static final int NumberProgressBar_progress_max = 1;
        public static final int NumberProgressBar_progress_reached_bar_height = 4;
        public static final int NumberProgressBar_progress_reached_color = 3;
        public static final int NumberProgressBar_progress_text_color = 7;
        public static final int NumberProgressBar_progress_text_offset = 8;
        public static final int NumberProgressBar_progress_text_size = 6;
        public static final int NumberProgressBar_progress_text_visibility = 9;
        public static final int NumberProgressBar_progress_unreached_bar_height = 5;
        public static final int NumberProgressBar_progress_unreached_color = 2;
        public static final int Themes_numberProgressBarStyle = 0;
        public static final int[] CompatTextView = {R.attr.rippleColor, R.attr.contentDrawable, R.attr.maskDrawable, R.attr.selectorDrawable};
        public static final int[] NumberProgressBar = {R.attr.progress_current, R.attr.progress_max, R.attr.progress_unreached_color, R.attr.progress_reached_color, R.attr.progress_reached_bar_height, R.attr.progress_unreached_bar_height, R.attr.progress_text_size, R.attr.progress_text_color, R.attr.progress_text_offset, R.attr.progress_text_visibility};
        public static final int[] Themes = {R.attr.numberProgressBarStyle};
    }
}
