/*
 * Shared singleton that gives callers the identifiers inherited from AppBaseMetrixUtils.
 */
package ir.belvivia.garvino.utils;

import ir.belvivia.garvino.util.AppBaseMetrixUtils;

public final class MetrixUtils extends AppBaseMetrixUtils {
    public static final MetrixUtils INSTANCE = new MetrixUtils();
}
