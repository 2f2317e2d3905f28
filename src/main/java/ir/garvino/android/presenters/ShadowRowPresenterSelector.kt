/*
 * Returns one shared row presenter, built with shadows turned off, for every item, so all rows
 * share that single presenter and its settings.
 */
package ir.garvino.android.presenters

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector

class ShadowRowPresenterSelector : PresenterSelector() {
    @JvmField
    val mShadowDisabledRowPresenter = MultipleListRowPresenter(0)

    init {
        mShadowDisabledRowPresenter.shadowEnabled = false
    }

    override fun getPresenter(item: Any): Presenter {
        return mShadowDisabledRowPresenter
    }
}
