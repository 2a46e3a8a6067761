package pl.lordator.lib.splash.ad;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int adSize = 2130968613;
        public static final int adSizes = 2130968614;
        public static final int adUnitId = 2130968615;
        public static final int buttonSize = 2130968685;
        public static final int circleCrop = 2130968722;
        public static final int colorScheme = 2130968748;
        public static final int imageAspectRatio = 2130968903;
        public static final int imageAspectRatioAdjust = 2130968904;
        public static final int scopeUris = 2130969141;
    }

    public static final class color {
        private color() {
        }

        public static final int common_google_signin_btn_text_dark = 2131099754;
        public static final int common_google_signin_btn_text_dark_default = 2131099755;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099756;
        public static final int common_google_signin_btn_text_dark_focused = 2131099757;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099758;
        public static final int common_google_signin_btn_text_light = 2131099759;
        public static final int common_google_signin_btn_text_light_default = 2131099760;
        public static final int common_google_signin_btn_text_light_disabled = 2131099761;
        public static final int common_google_signin_btn_text_light_focused = 2131099762;
        public static final int common_google_signin_btn_text_light_pressed = 2131099763;
        public static final int common_google_signin_btn_tint = 2131099764;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int common_full_open_on_phone = 2131230855;
        public static final int common_google_signin_btn_icon_dark = 2131230856;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230857;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230858;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230859;
        public static final int common_google_signin_btn_icon_disabled = 2131230860;
        public static final int common_google_signin_btn_icon_light = 2131230861;
        public static final int common_google_signin_btn_icon_light_focused = 2131230862;
        public static final int common_google_signin_btn_icon_light_normal = 2131230863;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131230864;
        public static final int common_google_signin_btn_text_dark = 2131230865;
        public static final int common_google_signin_btn_text_dark_focused = 2131230866;
        public static final int common_google_signin_btn_text_dark_normal = 2131230867;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131230868;
        public static final int common_google_signin_btn_text_disabled = 2131230869;
        public static final int common_google_signin_btn_text_light = 2131230870;
        public static final int common_google_signin_btn_text_light_focused = 2131230871;
        public static final int common_google_signin_btn_text_light_normal = 2131230872;
        public static final int common_google_signin_btn_text_light_normal_background = 2131230873;
        public static final int googleg_disabled_color_18 = 2131230948;
        public static final int googleg_standard_color_18 = 2131230949;
    }

    public static final class id {
        private id() {
        }

        public static final int adjust_height = 2131361853;
        public static final int adjust_width = 2131361854;
        public static final int auto = 2131361901;
        public static final int dark = 2131361981;
        public static final int dataBinding = 2131361982;
        public static final int icon_only = 2131362149;
        public static final int light = 2131362181;
        public static final int none = 2131362232;
        public static final int onAttachStateChangeListener = 2131362260;
        public static final int onDateChanged = 2131362261;
        public static final int standard = 2131362438;
        public static final int textWatcher = 2131362466;
        public static final int wide = 2131362572;
    }

    public static final class integer {
        private integer() {
        }

        public static final int google_play_services_version = 2131427345;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131886121;
        public static final int common_google_play_services_enable_button = 2131886201;
        public static final int common_google_play_services_enable_text = 2131886202;
        public static final int common_google_play_services_enable_title = 2131886203;
        public static final int common_google_play_services_install_button = 2131886204;
        public static final int common_google_play_services_install_text = 2131886205;
        public static final int common_google_play_services_install_title = 2131886206;
        public static final int common_google_play_services_notification_channel_name = 2131886207;
        public static final int common_google_play_services_notification_ticker = 2131886208;
        public static final int common_google_play_services_unknown_issue = 2131886209;
        public static final int common_google_play_services_unsupported_text = 2131886210;
        public static final int common_google_play_services_update_button = 2131886211;
        public static final int common_google_play_services_update_text = 2131886212;
        public static final int common_google_play_services_update_title = 2131886213;
        public static final int common_google_play_services_updating_text = 2131886214;
        public static final int common_google_play_services_wear_update_text = 2131886215;
        public static final int common_open_on_phone = 2131886216;
        public static final int common_signin_button_text = 2131886217;
        public static final int common_signin_button_text_long = 2131886218;
        public static final int s1 = 2131886470;
        public static final int s2 = 2131886471;
        public static final int s3 = 2131886472;
        public static final int s4 = 2131886473;
        public static final int s5 = 2131886474;
        public static final int s6 = 2131886475;
        public static final int s7 = 2131886476;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_IAPTheme = 2131952142;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {
                2130968613, 2130968614, 2130968615
        };
        public static final int[] LoadingImageView = {
                2130968722, 2130968903, 2130968904
        };
        public static final int[] SignInButton = {
                2130968685, 2130968748, 2130969141
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;

        private styleable() {
        }
    }
}
