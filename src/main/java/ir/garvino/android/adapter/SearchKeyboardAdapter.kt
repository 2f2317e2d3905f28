/*
 * Renders a grid of on-screen keyboard keys for D-pad navigation and turns key presses into
 * callbacks. Items arrive through ListAdapter's diffing. Each bound holder resets its background
 * and then colours it by the item's type. onBindViewHolder attaches click and key listeners that
 * capture the bound position. It compares that position with columnCount to detect the first row
 * and the two edge columns, and reports them through three lambda-wrapping listener classes.
 */
package ir.garvino.android.adapter

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.data.local.KeyboardItem
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.KeyPreviewBinding

class SearchKeyboardAdapter( val columnCount: Int, val onClickListener: OnClickListener, val onMakeSearchEditTextFocusedListener: OnMakeSearchEditTextFocusedListener , val onChangePositionListener: OnChangePositionListener) :
    ListAdapter<KeyboardItem, SearchKeyboardAdapter.PersianKeyboardViewHolder>
        (
        DiffCallback
    ) {

    /**
     * Items match only when they are the same instance. A new list holding equal copies is
     * therefore diffed as removals and insertions rather than in-place changes, and
     * areContentsTheSame is consulted only for identical references.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<KeyboardItem>() {
        override fun areItemsTheSame(oldItem: KeyboardItem, newItem: KeyboardItem): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: KeyboardItem, newItem: KeyboardItem): Boolean {
            return oldItem == newItem

        }

    }


    class PersianKeyboardViewHolder(var binding: KeyPreviewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once when the holder is created, so a recycled holder can be restored before
         * the type-specific background is applied. Otherwise a "done" background would stay on a
         * key that is later rebound as a letter.
         */
        private val defaultBackground = binding.frameRoot.background

        fun bind(item: KeyboardItem) {
            binding.obj = item
            binding.executePendingBindings()

            binding.frameRoot.background = defaultBackground
            // A drawable is chosen by type only when colorFullBackground is set. "alphabet",
            // "symbol" and any unlisted type keep the default background.
            if (item.colorFullBackground) {
                when (item.type) {
                    "alphabet" -> {

                    }
                    //language
                    "language" -> {
                        binding.frameRoot.setBackgroundResource(R.drawable.key_preview_language)
                    }
                    //symbol
                    "symbol" -> {

                    }

                    //delete
                    "delete" -> {
                        binding.frameRoot.setBackgroundResource(R.drawable.key_preview_delete)
                    }
                    //space
                    "space" -> {
                        binding.frameRoot.setBackgroundResource(R.drawable.key_preview_space)
                    }
                    //done
                    "done" -> {
                        binding.frameRoot.setBackgroundResource(R.drawable.key_preview_done)
                    }

                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersianKeyboardViewHolder {

        return PersianKeyboardViewHolder(
            KeyPreviewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )

    }

    override fun onBindViewHolder(holder: PersianKeyboardViewHolder, position: Int) {
        val item = getItem(position)

        holder.itemView.setOnClickListener {
            onClickListener.onClick(item)
        }

        holder.itemView.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {

                when (keyCode) {

                    KeyEvent.KEYCODE_DPAD_UP -> {
                        //move focus to the search edit text when on the first row
                        val startProtected = 0
                        val endProtected = columnCount - 1
                        val currentPosition = position
                        // With columnCount 7, positions 0 through 6 form the first row. UP from
                        // position 4 requests focus on the search field, while UP from 9 triggers
                        // nothing here.
                        if (currentPosition in (startProtected..endProtected)) {
                            onMakeSearchEditTextFocusedListener.onSearchEditTextFocused(true)

                        }

                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        // Fires only in the column with index columnCount - 1. With columnCount 7,
                        // position 13 gives 13 % 7 = 6 and reports (13, false).
                        if (position % columnCount == columnCount - 1){
                            onChangePositionListener.onNewPosition(position,false)
                        }
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // Fires only in column index 0, for example position 14 with columnCount
                        // 7, and reports goForward as true.
                        if (position % columnCount == 0){
                            onChangePositionListener.onNewPosition(position,true)
                        }
                    }




                }

            }
            // Returning false leaves the event unconsumed, so RecyclerView's normal focus movement
            // still runs after these callbacks.
            false

        }

        holder.bind(item)

    }

    /**
     * Each of these three classes only forwards to the lambda given at construction.
     */
    class OnClickListener( val clickListener: (keyboardItem: KeyboardItem) -> Unit) {
        fun onClick(item: KeyboardItem) = clickListener(item)
    }
    class OnMakeSearchEditTextFocusedListener( val makeSearchEditTextFocusedListener: (makeSearchFocusedEditText:Boolean) -> Unit) {
        fun onSearchEditTextFocused(makeSearchEditTextFocused:Boolean) = makeSearchEditTextFocusedListener(makeSearchEditTextFocused)
    }
    class OnChangePositionListener( val onChangePositionListener: (position: Int,goForward:Boolean) -> Unit) {
        fun onNewPosition(position: Int,goForward: Boolean) = onChangePositionListener(position,goForward)
    }


}
