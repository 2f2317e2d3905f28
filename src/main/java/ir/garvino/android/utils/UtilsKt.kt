/*
 * Extension helpers: one reassigns a LiveData's current value so its observers fire again, and two
 * lazily walk a view tree depth-first, root first.
 */
package ir.garvino.android.utils

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData

/**
 * Forces LiveData to notify Observer
 */
fun <T> MutableLiveData<T>.notifyObserver() {
    value = value
}

fun View.getAllViews(): Sequence<View> = sequence {
    yield(this@getAllViews);
    if (this@getAllViews is ViewGroup) yieldAll(this@getAllViews.getDescendants())
}

fun ViewGroup.getDescendants(): Sequence<View> = sequence {
    for (i in 0 until this@getDescendants.childCount) {
        val v = this@getDescendants.getChildAt(i);
        yield(v)
        // Recursion finishes a child group's subtree before moving to the next sibling.
        if (v is ViewGroup) yieldAll(v.getDescendants())
    }
}
