/*
 * Declares an empty interface with no methods to implement.
 */
package ir.garvino.android.utils;

public interface ApplyDiscountCodeInterface {
}
