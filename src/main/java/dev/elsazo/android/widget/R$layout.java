/*
 * Holds one layout id, view_message, as a mutable static int.
 */
package dev.elsazo.android.widget;

public abstract class R$layout {
    public static int view_message = 2131624289;
}
