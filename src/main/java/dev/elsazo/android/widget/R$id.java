/*
 * Holds one view id, button, as a mutable static int.
 */
package dev.elsazo.android.widget;

public abstract class R$id {

    public static int button = 2131427547;
}
