/*
 * Holds the ids of two integer resources; the numbers themselves are defined in the resources.
 */
package com.elsazo.core;

public abstract class R$integer {
        public static int grid_header_span_size = 2131492877;
        public static int player_time_forward_rewind = 2131492956;
    }
