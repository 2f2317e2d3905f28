/*
 * Declares an empty abstract base class with no members of its own.
 */
package ir.garvino.android.utils;

@SuppressWarnings("unused")
public abstract class BaseStoreUtils {
}
