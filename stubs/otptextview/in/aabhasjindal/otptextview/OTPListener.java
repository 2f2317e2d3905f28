// Stand-in for the OtpView library's in.aabhasjindal.otptextview.OTPListener (JitPack only, not
// served by any registry).
package in.aabhasjindal.otptextview;

/** Told of every change of an OtpTextView's code, and of each complete code. */
public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
