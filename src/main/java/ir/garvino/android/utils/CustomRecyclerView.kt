/*
 * Moves key focus through a grid of items laid out in rows of mColumnCount, using position
 * arithmetic, with left and right mirrored. When the layout manager is not a LinearLayoutManager,
 * or the computed neighbour has no attached view, the default focus search decides.
 */
package ir.garvino.android.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {


    /**
     * Row width for all index math; must be positive, since zero makes the modulo operations
     * throw.
     */
    @JvmField
    var mColumnCount = 13
    fun setColumnCount(columnCount: Int) {
        mColumnCount = columnCount
    }

    override fun focusSearch(focused: View, direction: Int): View? {
        val layoutManager = layoutManager
        if (layoutManager is LinearLayoutManager) {
            val manager = layoutManager as LinearLayoutManager
            var nextTarget: View? = null
            val position: Int = manager.getPosition(focused)
            // With 13 columns, position 27 sits in column 1.
            val columnNumber = position % mColumnCount
            // Left moves to the next position and right to the previous one.
            when (direction) {
                // Stops at the row's last column, so position 25 (column 12) never wraps to 26.
                FOCUS_LEFT -> if (position % mColumnCount < mColumnCount - 1) {
                    nextTarget = manager.findViewByPosition(position + 1)
                }
                FOCUS_RIGHT -> if (columnNumber > 0) {
                    nextTarget = manager.findViewByPosition(position - 1)
                }
                FOCUS_UP -> if (position >= mColumnCount) {
                    nextTarget = manager.findViewByPosition(position - mColumnCount)
                }
                // Moving down needs an item a full row later; otherwise the default search takes
                // over.
                FOCUS_DOWN -> if (adapter!!.itemCount > position + mColumnCount) {
                    nextTarget = manager.findViewByPosition(position + mColumnCount)
                }
            }
            return if (nextTarget != null) {
                nextTarget
            } else super.focusSearch(focused, direction)
        }

        return super.focusSearch(focused, direction)
    }
}
