// Stand-in for the android-otpview-pinview library's com.mukesh.OtpView (JitPack only, not served
// by any registry): an edit field for a code of a fixed number of digits.
package com.mukesh;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A one-line field that takes digits only, up to its item count. */
public class OtpView extends AppCompatEditText {

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /** The number of digits the code has; longer input is cut off. */
    public void setItemCount(int count) {
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(count)});
    }
}
