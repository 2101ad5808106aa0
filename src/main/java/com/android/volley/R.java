package com.android.volley;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int photo_crop_dim_color = 0x7f0502e2;
        public static final int photo_crop_highlight_color = 0x7f0502e3;
        public static final int solid_black = 0x7f0502f5;

        private color() {
        }
    }

    public static final class dimen {
        public static final int photo_crop_stroke_width = 0x7f060303;
        public static final int photo_crop_width = 0x7f060304;
        public static final int photo_preview_size = 0x7f060305;

        private dimen() {
        }
    }

    public static final class string {
        public static final int auth_failed = 0x7f110020;
        public static final int generic_error = 0x7f11004c;
        public static final int generic_server_down = 0x7f11004d;
        public static final int generic_server_timeout = 0x7f11004e;
        public static final int no_internet = 0x7f1100be;
        public static final int no_network_connection = 0x7f1100bf;
        public static final int parsing_failed = 0x7f1100c7;

        private string() {
        }
    }

}
