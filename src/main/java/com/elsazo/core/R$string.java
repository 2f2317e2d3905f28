/*
 * Gives the core module integer ids for its string resources, with one public static field per
 * string. Code reads them by name wherever it looks up a label, message or setting text, for
 * example through Context.getString. The fields are not final, so they are not compile-time
 * constants: they cannot serve as switch case labels, and a reader sees whatever value the field
 * holds at that moment. Because the ids are plain ints, the compiler does not check that one is
 * passed to a lookup of the matching resource kind.
 */
package com.elsazo.core;

public abstract class R$string {
        /**
         * background_dark and background_light are string ids; the similarly named color ids are
         * R$color.subtitle_background_dark and subtitle_background_light, and they have different
         * values.
         */
        public static int background_dark = 2131951656;
        public static int background_light = 2131951657;
        public static int button_bundle = 2131951661;
        public static int button_close_application = 2131951664;
        public static int button_coming_soon = 2131951666;
        public static int button_filter_categories = 2131951667;
        public static int button_filter_genres = 2131951668;
        public static int button_filter_territories = 2131951670;
        public static int button_login_and_play = 2131951671;
        public static int button_login_and_purchase_ticket = 2131951672;
        public static int button_movie = 2131951673;
        public static int button_pending_ticket = 2131951684;
        public static int button_play_banner = 2131951686;
        public static int button_play_banner_free = 2131951687;
        public static int button_play_series = 2131951688;
        public static int button_play_series_free = 2131951689;
        public static int button_purchase_package = 2131951691;
        public static int button_purchase_package_and_watch = 2131951692;
        public static int button_purchase_single_item = 2131951693;
        public static int button_purchase_ticket = 2131951694;
        public static int button_series = 2131951697;
        /**
         * comma and dot are ordinary string ids like the rest, and the text they resolve to comes
         * from the string resources.
         */
        public static int comma = 2131951723;
        public static int dot = 2131951751;
        public static int exclusive_dub = 2131951776;
        public static int message_activity_active_sessions = 2131951952;
        public static int message_empty_search_result = 2131951964;
        public static int persian_dub = 2131952036;
        public static int persian_subtitle = 2131952037;
        public static int player_config_language = 2131952038;
        public static int player_config_quality = 2131952040;
        public static int player_config_speed = 2131952041;
        public static int player_config_subtitle = 2131952042;
        public static int price = 2131952054;
        public static int sort_by_default = 2131952080;
        public static int sort_by_latest = 2131952081;
        public static int sort_by_most_visited = 2131952082;
        public static int sort_by_rate = 2131952083;
        public static int speed_normal = 2131952093;
        /**
         * This name also exists in R$color with a different value, so the class that qualifies the
         * name decides whether a string or a color resource is meant.
         */
        public static int subtitle_background = 2131952098;
        public static int subtitle_color = 2131952099;
        public static int subtitle_color_red = 2131952100;
        public static int subtitle_color_white = 2131952101;
        public static int subtitle_color_yellow = 2131952102;
        public static int subtitle_font_size = 2131952104;
        public static int subtitle_off = 2131952108;
        public static int subtitle_position_bottom = 2131952111;
        public static int subtitle_type = 2131952115;
        public static int title_active_auto_play_next_episode = 2131952122;
        public static int title_de_active_auto_play_next_episode = 2131952128;
        public static int title_player_ads_counter = 2131952152;
        public static int title_player_see_next_episode = 2131952156;
        public static int toast_title_turn_off_vpn = 2131952178;
        public static int user_anonymous = 2131952184;
    }
