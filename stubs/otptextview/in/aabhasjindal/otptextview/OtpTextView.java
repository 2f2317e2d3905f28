// Stand-in for the OtpView library's in.aabhasjindal.otptextview.OtpTextView (JitPack only, not
// served by any registry): a row of one-digit cells.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a code one digit per cell. The number of cells is the layout's android:maxLength (4 when
 * absent). Digit and delete keys typed while a cell has focus edit the code; every change, typed
 * or set, tells the listener, and a code that fills all cells is reported as complete.
 */
public class OtpTextView extends LinearLayout {
    private final TextView[] cells;
    private String otp = "";
    private OTPListener otpListener;

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.maxLength});
        cells = new TextView[a.getInt(0, 4)];
        a.recycle();
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < cells.length; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setMinWidth((int) (48 * density));
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            cell.setFocusable(true);
            cells[i] = cell;
            addView(cell);
        }
        resetState();
    }

    public String getOtp() {
        return otp;
    }

    /** Shows the code (cut to the number of cells) and tells the listener. */
    public void setOTP(String otp) {
        this.otp = otp.length() > cells.length ? otp.substring(0, cells.length) : otp;
        for (int i = 0; i < cells.length; i++) {
            cells[i].setText(i < this.otp.length() ? String.valueOf(this.otp.charAt(i)) : "");
        }
        if (otpListener == null) return;
        otpListener.onInteractionListener();
        if (this.otp.length() == cells.length) otpListener.onOTPComplete(this.otp);
    }

    /** The same as setOTP, so that Kotlin can assign the otp property. */
    public void setOtp(String otp) {
        setOTP(otp);
    }

    public OTPListener getOtpListener() {
        return otpListener;
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    /** Marks the cells as holding a wrong code. */
    public void showError() {
        for (TextView cell : cells) cell.setTextColor(Color.RED);
    }

    /** Clears the error mark. */
    public void resetState() {
        for (TextView cell : cells) cell.setTextColor(Color.WHITE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (code >= KeyEvent.KEYCODE_0 && code <= KeyEvent.KEYCODE_9 && otp.length() < cells.length) {
                setOTP(otp + (code - KeyEvent.KEYCODE_0));
                return true;
            }
            if (code == KeyEvent.KEYCODE_DEL && !otp.isEmpty()) {
                setOTP(otp.substring(0, otp.length() - 1));
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
