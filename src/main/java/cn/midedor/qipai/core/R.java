package cn.midedor.qipai.core;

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
        public static final int invisible = 2131492872;
        public static final int loading_progress_bar = 2131493520;
        public static final int visible = 2131492873;
    }

    public static final class layout {
        public static final int xt_dialog_tips_layout = 2130903254;
        public static final int xt_loading_dialog = 2130903255;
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
