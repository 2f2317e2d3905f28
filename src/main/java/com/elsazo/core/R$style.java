/*
 * Holds the integer id of one style resource in the core module.
 */
package com.elsazo.core;

public abstract class R$style {
        public static int SeasonEpisodeDialogAnimation = 2132017598;
    }
