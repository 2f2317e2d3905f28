/*
 * Holds integer ids of two dimension resources in the core module.
 */
package com.elsazo.core;

public abstract class R$dimen {
        public static int app_corner_radius = 2131165266;
        public static int app_corner_radius_small = 2131165269;
    }
