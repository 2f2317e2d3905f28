/*
 * Keeps the digits typed on a number pad as a string in LiveData. onClickNumPad reads the key
 * code: -1 deletes the last character, 10 calls a done hook that subclasses may override, and any
 * other value is appended.
 */
package ir.garvino.android.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.garvino.android.utils.notifyObserver

abstract class NumberPadBaseViewModel (applicationContext: Application) : BaseViewModel(applicationContext) {
    var _numberPadEntered = MutableLiveData("")
    val numberPadEntered: LiveData<String>
        get() = _numberPadEntered

    /**
     * Unlimited until setTextLengthLimit is called, and negative limits are ignored.
     */
    private var lengthLimit = Integer.MAX_VALUE

    fun onClickNumPad(number: Int) {
        when (number) {
            -1 -> _numberPadEntered.postValue(_numberPadEntered.value?.dropLast(1))
            10 -> onKeyPadDoneClicked()
            else -> onNumKeyClicked(number)
        }
    }

    open fun onKeyPadDoneClicked() {

    }

    fun clearText() {
        _numberPadEntered.value = ""
    }

    fun setTextLengthLimit(limit:Int) {
        if (limit >= 0) lengthLimit = limit
    }

    fun onNumKeyClicked(number: Int) {
        // A digit is dropped when the text is null or already at the limit. For example, with a
        // limit of 4, "1234" stays "1234".
        if (_numberPadEntered.value?.let { it.length < lengthLimit } == true) {
            _numberPadEntered.value = _numberPadEntered.value + number
            _numberPadEntered.notifyObserver()
        }
    }
}
