package ir.garvino.android.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.SearchEditText;

/**
 * Reporting constant focus makes isFocused() checks treat the editor as focused even after focus
 * moves away.
 */
@SuppressWarnings("ALL")
public final class CustomSearchEditText extends SearchEditText {

    // constructor
    public CustomSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Always report the editor as focused.
    @Override
    public boolean isFocused() {
        return true;
    }

    // Always show the cursor.
    @Override
    public boolean isCursorVisible() {
        return true;
    }


}
