/*
 * Holds integer ids of the core module's custom attributes. Code reads them by name when it
 * resolves theme or layout attribute values.
 */
package com.elsazo.core;

public abstract class R$attr {
        public static int cookieActionColor = 2130968936;
        public static int cookieMessageColor = 2130968939;
        public static int cookieMessageSize = 2130968940;
        public static int cookiePadding = 2130968941;
        public static int cookieTitleColor = 2130968942;
        public static int cookieTitleSize = 2130968944;
    }
