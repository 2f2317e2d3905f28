/*
 * Holds integer ids of the core module's animation resources, with one public static field per
 * animation.
 */
package com.elsazo.core;

public abstract class R$anim {
        public static int slide_in_from_bottom = 2130772011;
        public static int slide_in_from_top = 2130772012;
        public static int slide_out_to_bottom = 2130772017;
        public static int slide_out_to_top = 2130772018;
    }
