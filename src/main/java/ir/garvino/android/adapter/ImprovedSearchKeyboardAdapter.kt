/*
 * Shows an on-screen keyboard as a RecyclerView list whose rows are columnCount keys wide. Each
 * key is bound through data binding, and its frame background depends on the key's type and colour
 * flag. Clicks go to the OnClickListener wrapper with the bound KeyboardItem. On focus, a key's
 * column and row decide which next-focus ids are cleared, and the key at adapter position 0
 * requests focus once it is attached to the window. DiffCallback matches items by identity and
 * compares contents with equals.
 */
package ir.garvino.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.data.local.KeyboardItem
import ir.garvino.android.tv.databinding.KeyPreviewBinding

/**
 * columnCount is the number of keys per row; onBindViewHolder takes position modulo columnCount,
 * so it must not be zero or the focus handler throws ArithmeticException.
 */
class ImprovedSearchKeyboardAdapter(
    val columnCount: Int,
    val onClickListener: OnClickListener,
    val onMakeSearchEditTextFocusedListener: OnMakeSearchEditTextFocusedListener,
    val onChangePositionListener: OnChangePositionListener
) : ListAdapter<KeyboardItem, ImprovedSearchKeyboardAdapter.PersianKeyboardViewHolder>(
    DiffCallback
) {

    class PersianKeyboardViewHolder(
        var binding: KeyPreviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once from the inflated layout so bind can restore it, because a recycled holder
         * may still carry a coloured drawable from the key it showed before.
         */
        private val defaultBackground = binding.frameRoot.background

        init {
            // Lets D-pad navigation land on every key.
            itemView.isFocusable = true
        }

        fun bind(item: KeyboardItem) {
            binding.obj = item
            // Applies the new item to the views right away, within this bind, instead of at the
            // next frame.
            binding.executePendingBindings()
            // The background is replaced only for colour-full keys. "alphabet", "symbol" and any
            // unlisted type keep the frame's default background.
            binding.frameRoot.background = defaultBackground
            if (item.colorFullBackground) {
                // Because this when is a statement, a type matching no branch does nothing and the
                // restored default background stays.
                when (item.type) {
                    "language" -> {
                        binding.frameRoot.background = ContextCompat.getDrawable(
                            binding.root.context,
                            ir.garvino.android.tv.R.drawable.keyboard_key_language_bg
                        )
                    }

                    "delete" -> {
                        binding.frameRoot.background = ContextCompat.getDrawable(
                            binding.root.context,
                            ir.garvino.android.tv.R.drawable.keyboard_key_delete_bg
                        )
                    }

                    "alphabet", "symbol" -> {
                        // these keys keep their default background
                    }

                    "space" -> {
                        binding.frameRoot.background = ContextCompat.getDrawable(
                            binding.root.context,
                            ir.garvino.android.tv.R.drawable.keyboard_key_space_bg
                        )
                    }

                    "done" -> {
                        binding.frameRoot.background = ContextCompat.getDrawable(
                            binding.root.context,
                            ir.garvino.android.tv.R.drawable.keyboard_key_done_bg
                        )
                    }
                }
            }
            // The listener removes itself on the first attach, so each registration requests focus
            // at most once; adapterPosition is read at attach time, so only the holder then at
            // position 0 takes focus.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (adapterPosition == 0)
                        binding.root.requestFocus()
                    binding.root.removeOnAttachStateChangeListener(this)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }

            })

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersianKeyboardViewHolder {
        return PersianKeyboardViewHolder(KeyPreviewBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: PersianKeyboardViewHolder, position: Int) {
        val item = getItem(position)

        // Replaced on every bind, so the click always reports the item bound here.
        holder.itemView.setOnClickListener {
            onClickListener.onClick(item)
        }
        holder.itemView.setOnFocusChangeListener { focusedView, gotFocus ->
            if (gotFocus) {
                // Example with columnCount 4: position 4 gives column 0 and clears
                // nextFocusRightId; position 7 gives column 3 and clears nextFocusLeftId; position
                // 9 gives column 1 and clears neither; -1 equals View.NO_ID.
                val actualPosition: Int = position % columnCount
                if (actualPosition == 0) {
                    focusedView.nextFocusRightId = -1
                } else if (actualPosition == columnCount - 1) {
                    focusedView.nextFocusLeftId = -1
                }

                // Positions 0 to columnCount - 1 form the first row, so only those keys clear
                // their up target.
                if (position < columnCount) {
                    focusedView.nextFocusUpId = -1
                }
            }
        }
        holder.bind(item)
    }

    /**
     * Wraps a lambda so the adapter can forward the clicked key to the caller.
     */
    class OnClickListener(val clickListener: (keyboardItem: KeyboardItem) -> Unit) {
        fun onClick(item: KeyboardItem) {
            return clickListener(item)
        }
    }

    class OnMakeSearchEditTextFocusedListener(val makeSearchEditTextFocusedListener: (focused: Boolean) -> Unit) {
    }

    class OnChangePositionListener(val onChangePositionListener: (currentPosition: Int, targetPosition: Int) -> Unit) {
    }

    companion object DiffCallback : DiffUtil.ItemCallback<KeyboardItem>() {
        override fun areItemsTheSame(oldItem: KeyboardItem, newItem: KeyboardItem): Boolean {
            // Identity comparison: an equal key in a newly built list counts as a different item,
            // so it is removed and reinserted rather than matched.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: KeyboardItem,
            newItem: KeyboardItem
        ): Boolean {
            return oldItem == newItem
        }
    }

}
