/*
 * Holds one binding variable id, messageView, read by setVariable.
 */
package dev.elsazo.android.widget;

public abstract class BR {
    public static final int messageView = 4;
}
