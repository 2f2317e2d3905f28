/*
 * Holds integer ids of the core module's drawable resources, with one public static non-final
 * field per image. Code uses them for image and background lookups.
 */
package com.elsazo.core;

public abstract class R$drawable {
        public static int ic_commenter_avatar = 2131231013;
        public static int ic_current_item = 2131231014;
        /**
         * This is a drawable id and is separate from R$color.transparent, which names a color
         * resource with a different value.
         */
        public static int ic_transparent = 2131231092;
        public static int ph_artist = 2131231378;
        public static int ph_exclusive_default = 2131231380;
        public static int ph_landscape_poster_default = 2131231382;
        public static int ph_poster_default = 2131231383;
        public static int ph_promoted_default = 2131231384;
        public static int ph_single_cover_default = 2131231385;
        public static int ph_tv_main_slider_default = 2131231386;
        public static int ph_user_avatar = 2131231387;
    }
