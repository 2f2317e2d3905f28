/*
 * Holds the integer id of the core module's single font resource.
 */
package com.elsazo.core;

public abstract class R$font {
        public static int dana = 2131296256;
    }
