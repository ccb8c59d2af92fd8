package com.example.lab11;

public final class R {

    public static final class color {
        public static final int black = 2131034145;
        public static final int purple_200 = 2131034736;
        public static final int purple_500 = 2131034737;
        public static final int purple_700 = 2131034738;
        public static final int teal_200 = 2131034751;
        public static final int teal_700 = 2131034752;
        public static final int white = 2131034755;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165323;
        public static final int ic_launcher_foreground = 2131165324;

        private drawable() {
        }
    }

    public static final class id {
        public static final int button = 2131230818;
        public static final int button2 = 2131230819;
        public static final int main_view = 2131230960;
        public static final int textView = 2131231167;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689500;
        public static final int click = 2131689512;
        public static final int con_server = 2131689513;
        public static final int internet = 2131689521;
        public static final int my_name = 2131689618;
        public static final int my_server = 2131689619;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Lab11 = 2131755544;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;

        private xml() {
        }
    }

    private R() {
    }
}
