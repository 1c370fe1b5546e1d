package com.huawei.hms.baselegacyapi;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int enable_service_text = 0x7f0901c1;

        private id() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 0x7f130125;

        private style() {
        }
    }

    public static final class color {
        public static final int emui_color_gray_1 = 0x7f0602de;
        public static final int emui_color_gray_7 = 0x7f0602e0;
        public static final int emui_color_gray_10 = 0x7f0602df;

        private color() {
        }
    }

    public static final class string {
        public static final int hms_is_spoof = 0x7f1201cf;
        public static final int hms_confirm = 0x7f1201ce;
        public static final int hms_bindfaildlg_title = 0x7f1201cd;
        public static final int hms_bindfaildlg_message = 0x7f1201cc;
        public static final int hms_apk_not_installed_hints = 0x7f1201cb;
        public static final int hms_spoof_hints = 0x7f1201d1;

        private string() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 0x7f0c004b;

        private layout() {
        }
    }
}
