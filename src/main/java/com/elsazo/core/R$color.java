/*
 * Holds integer ids of the core module's color resources, with one public static field per color.
 * Code passes them to color lookups. The fields are not final, so they are not compile-time
 * constants and cannot be used as switch case labels.
 */
package com.elsazo.core;

public abstract class R$color {
        public static int accent = 2131099673;
        public static int appBrightRed = 2131099694;
        public static int appCodGray = 2131099701;
        public static int appCodGrayTransparent = 2131099702;
        public static int appPuertoRico = 2131099734;
        public static int appWhite = 2131099751;
        public static int buttonPrimaryTypeADarkBackground = 2131099794;
        public static int cardBackground = 2131099844;
        public static int primary_text = 2131100531;
        /**
         * This field has a different id from R$string.subtitle_background; use this one with color
         * lookups and the string one with text lookups.
         */
        public static int subtitle_background = 2131100578;
        public static int subtitle_background_dark = 2131100579;
        public static int subtitle_background_light = 2131100580;
        public static int subtitle_edge = 2131100582;
        public static int subtitle_red = 2131100583;
        public static int subtitle_white = 2131100584;
        public static int subtitle_white_stroke_color = 2131100585;
        public static int subtitle_yellow = 2131100586;
        public static int transparent = 2131100618;
    }
