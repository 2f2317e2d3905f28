/*
 * Holds the integer id of one view id resource in androidx.lifecycle.runtime.
 */
package androidx.lifecycle.runtime;

public abstract class R$id {
        public static int view_tree_lifecycle_owner = 2131428560;
    }
