/*
 * Inflates one profile row into this FrameLayout through data binding and fills it from a
 * UserProfile: the name, the avatar, a lock icon shown only when the profile has a PIN, and an age
 * badge picked from the profile's age type.
 */
package ir.garvino.android.ui.user.profile_picker.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import ir.garvino.android.data.UserProfile
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.ListProfilePickerItemBinding
import ir.garvino.android.utils.loadUserFromUrl

class ProfileListItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Inflated with attachToRoot set to true, so the bound layout is already this view's child
     * once the constructor finishes, and setupView can use it straight away.
     */
    var dataBinding: ListProfilePickerItemBinding? = DataBindingUtil.inflate<ListProfilePickerItemBinding>(
        LayoutInflater.from(context),
        R.layout.list_profile_picker_item,
        this,
        true
    )

    fun setupView(profile: UserProfile, onClick: (UserProfile) -> Unit) {
        dataBinding?.apply {
            textUserName?.text = profile.name
            loadUserFromUrl(imageProfileAvatar, profile.avatar?.imagePath)
            imageLock?.visibility = if (profile.hasPin) VISIBLE else GONE

            // The listener sits on the whole row and passes back the same profile it was set up
            // with.
            root?.setOnClickListener {
                onClick(profile)
            }

            // Each known age type sets the badge text and its matching background, and any other
            // value empties and hides the badge.
            when(profile.profileAgeType){

                "under3" -> {
                    childText?.text = context.getString(R.string.under_3_one_line)
                    childText?.setBackgroundResource(R.drawable.profile_item_child_background_under3)
                }

                "under7" -> {
                    childText?.text = context.getString(R.string.under_7_one_line)
                    childText?.setBackgroundResource(R.drawable.profile_item_child_background_under7)
                }

                "under12" -> {
                    childText?.text = context.getString(R.string.under_12_one_line)
                    childText?.setBackgroundResource(R.drawable.profile_item_child_background_under12)
                }

                "under15" -> {
                    childText?.text = context.getString(R.string.under_15_one_line)
                    childText?.setBackgroundResource(R.drawable.profile_item_child_background_under15)
                }

                else -> {
                    childText?.text = ""
                    childText?.visibility = GONE
                }
            }
        }
    }

}
