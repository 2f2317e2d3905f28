package ir.garvino.android.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import kotlin.Pair;

public final class UiUtils {

    /**
     * The screen size in pixels, read once from the system's display metrics.
     */
    public static final int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static final int deviceHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    private UiUtils() {
    }

    public static int getDeviceWidth() {
        return deviceWidth;
    }

    public static int getDeviceHeight() {
        return deviceHeight;
    }

    /**
     * Width and height, in pixels, of the display that context shows on.
     */
    public static Pair<Integer, Integer> getDeviceDimens(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Pair<>(metrics.widthPixels, metrics.heightPixels);
    }

    public static int convertDpToPixel(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Animates the view's layout width from its current width to width pixels in 200 ms.
     */
    public static void animateViewWidth(View view, int width) {
        ValueAnimator animator = ValueAnimator.ofInt(view.getWidth(), width);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().width = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.setDuration(200L);
        animator.start();
    }
}
