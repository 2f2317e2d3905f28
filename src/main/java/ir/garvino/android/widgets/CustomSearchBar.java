/*
 * Implements a search bar as a RelativeLayout wrapped around a search text editor. It turns edits
 * into query-change callbacks and keyboard dismissal into dismiss callbacks on a single
 * SearchBarListener. The constructor inflates the bar's layout and reads its size and colors.
 * onFinishInflate then finds the editor and wires its focus, text, dismiss and editor-action
 * listeners, so every method that touches mSearchTextEditor needs onFinishInflate to have run
 * first. Text edits are coalesced on a main-looper Handler into setSearchQueryInternal, which
 * stores mSearchQuery and notifies only when the text has actually changed.
 */
package ir.garvino.android.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.SearchEditText;

import ir.garvino.android.tv.R;

/**
 * Keeps the current query in mSearchQuery, the value every listener callback receives; the
 * editor's text can run ahead of it until the posted update runs.
 */
@SuppressWarnings("ALL")
public class CustomSearchBar extends RelativeLayout {

    /**
     * Listener for when the text of the query or the focused item changes.
     */
    public static interface SearchBarListener {
        /**
         * Called when the search query is updated by the user. In most cases this
         * means the text has changed. The query may be an empty string.
         *
         * @param query The current query entered by the user.
         */
        void onSearchQueryChange(String query);

        /**
         * Called when the IME is dismissed by the user. The query parameter is the state of
         * the query when the IME was dismissed.
         *
         * @param query The current query entered by the user.
         */
        void onKeyboardDismiss(String query);
    }

    /**
     * May be null; each callback site checks it first and skips the call while it is unset.
     */
    public SearchBarListener mSearchBarListener;
    /**
     * Starts as the empty string, so clearing an editor that is already empty raises no
     * query-change callback.
     */
    public String mSearchQuery;
    public String mTitle; // Title hint to display
    public String mHint; // Current hint displayed
    public final int mBarHeight;
    public final int mTextColor;
    public final int mTextColorSpeechMode;
    public final int mTextHintColor;
    public final int mTextHintColorSpeechMode;
    public final int mBackgroundAlpha;
    public final int mBackgroundSpeechAlpha;
    /**
     * Bound to the main looper, so the text-update runnable, the synthetic taps and the delayed
     * dismiss callback all run on the UI thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final InputMethodManager mInputMethodManager;
    /**
     * Assigned in onFinishInflate and null before then, so any earlier call that dereferences it
     * throws NullPointerException.
     */
    public CustomSearchEditText mSearchTextEditor;

    public CustomSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the bar's children into this layout first, then fixes its size and reads colors;
     * every final field is set here.
     */
    public CustomSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources r = getResources();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.custom_search_bar, this, true);

        // The layout params span the parent's full width at the leanback search bar height and pin
        // the bar to the parent's top.
        mBarHeight = getResources().getDimensionPixelSize(androidx.leanback.R.dimen.lb_search_bar_height);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mBarHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        setLayoutParams(layoutParams);
        setBackgroundColor(Color.TRANSPARENT);
        setClipChildren(false);

        mSearchQuery = "";

        // Fetched from the passed-in context and used only by hideNativeKeyboard.
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Both text colors load the same color resource, so switching focus changes only the hint
        // color.
        mTextColorSpeechMode = r.getColor(com.elsazo.core.R.color.appCodGrayTransparent);
        mTextColor = r.getColor(com.elsazo.core.R.color.appCodGrayTransparent);

        mBackgroundSpeechAlpha = r.getInteger(androidx.leanback.R.integer.lb_search_bar_speech_mode_background_alpha);
        mBackgroundAlpha = r.getInteger(androidx.leanback.R.integer.lb_search_bar_text_mode_background_alpha);

        mTextHintColorSpeechMode =
                r.getColor(androidx.leanback.R.color.lb_search_bar_hint_speech_mode);
        mTextHintColor = r.getColor(androidx.leanback.R.color.lb_search_bar_hint);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The layout's view with this id must be a CustomSearchEditText; otherwise this assignment
        // throws ClassCastException.
        mSearchTextEditor = findViewById(R.id.lb_search_text_editor);
        mSearchTextEditor.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus requests the keyboard and losing focus hides it; the colors and
                // hint are updated in both cases.
                if (hasFocus) {
                    showNativeKeyboard();
                } else {
                    hideNativeKeyboard();
                }
                updateUi(hasFocus);
            }
        });

        // Reads the editor's text when it runs, not when the edit happened, so a single run
        // reports the latest text.
        final Runnable mOnTextChangedRunnable = new Runnable() {
            @Override
            public void run() {
                setSearchQueryInternal(mSearchTextEditor.getText().toString());
            }
        };

        mSearchTextEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing before posting leaves at most one pending run. For example, edits
                // producing "a", "ab" and "abc" before the looper reaches the runnable lead to one
                // run that reports "abc".
                mHandler.removeCallbacks(mOnTextChangedRunnable);
                mHandler.post(mOnTextChangedRunnable);
                // Ensure the cursor remains at the far right.
                mSearchTextEditor.setSelection(mSearchTextEditor.getText().length());
            }
        });

        // Forwards mSearchQuery, which can lag behind the editor text while an update runnable is
        // still pending.
        mSearchTextEditor.setOnKeyboardDismissListener(new SearchEditText.OnKeyboardDismissListener() {
            @Override
            public void onKeyboardDismiss() {
                if (mSearchBarListener != null) {
                    mSearchBarListener.onKeyboardDismiss(mSearchQuery);
                }
            }
        });

        mSearchTextEditor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search and IME_NULL are consumed only when a listener is set. Without one they
                // fall through and end at return false, since neither equals NONE or GO.
                if (EditorInfo.IME_ACTION_SEARCH == actionId || actionId == EditorInfo.IME_NULL) {
                    if(mSearchBarListener != null) {
                        return true;
                    }
                }
                if (EditorInfo.IME_ACTION_NONE == actionId) {
                    if (mSearchBarListener != null) {
                        // Hides the keyboard now and reports dismissal 500 ms later, reading
                        // mSearchQuery at that moment, so a text update posted earlier is
                        // included. Without a listener this action falls through to return false.
                        hideNativeKeyboard();
                        mHandler.postDelayed(new Runnable() {
                            public void run() {
                                mSearchBarListener.onKeyboardDismiss(mSearchQuery);
                            }
                        }, 500);
                        return true;
                    }
                }

                // Hides the keyboard and consumes the action whether or not a listener is set; any
                // other action id returns false, leaving it to the editor's default handling.
                if (EditorInfo.IME_ACTION_GO == actionId) {
                    hideNativeKeyboard();
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                        }
                    }, 500);

                    return true;
                } else {
                    return false;
                }
            }
        });

        // Passes these private options to the input method; how they act depends on the keyboard
        // in use.
        mSearchTextEditor.setPrivateImeOptions("escapeNorth,voiceDismiss");

        // Applies colors and hint for the current focus state once the editor exists.
        updateUi(hasFocus());
        updateHint();

    }

    /**
     * Sets the listener for SearchBar query events.
     *
     * @param listener Query listener.
     */
    public void setSearchBarListener(@Nullable SearchBarListener listener) {
        mSearchBarListener = listener;
    }

    /**
     * Sets the text of the search query idempotent if the caller is the
     * SearchBarListener.
     *
     * @param query The query to be set as the current query.
     */
    public void setSearchQuery(@NonNull String query) {
        // setText fires afterTextChanged, which only posts the update, so the direct call below
        // notifies the listener right away. When the posted run comes, the text equals
        // mSearchQuery and no second callback follows.
        this.mSearchTextEditor.setText(query);
        // Make sure the listener is notified:
        this.setSearchQueryInternal(query);
    }

    /**
     * Get the hint.
     */
    public CharSequence getHint() {
        // Returns the text last computed by updateHint; it is null if updateHint has not yet run.
        return mHint;
    }

    public void setSearchQueryInternal(String query) {

        // TextUtils.equals treats two nulls as equal. Example: with mSearchQuery "ab", a query of
        // "ab" does nothing, while "abc" is stored and sent to the listener.
        if (!TextUtils.equals(mSearchQuery, query)) {
            mSearchQuery = query;
            if (mSearchBarListener != null) {
                mSearchBarListener.onSearchQueryChange(mSearchQuery);
            }
        }
    }

    /**
     * Recomputes mHint at once; a null or empty title falls back to the plain hint.
     */
    public void setTitle(String title) {
        mTitle = title;
        updateHint();
    }

    public String getTitle() {
        return mTitle;
    }

    public void hideNativeKeyboard() {
        // Hides the soft keyboard for the editor's window token, passing no flags.
        mInputMethodManager.hideSoftInputFromWindow(mSearchTextEditor.getWindowToken(), 0);
    }

    public void showNativeKeyboard() {
        // Runs in a later main-looper message, after the current focus callback returns. Both
        // synthetic events land at (width, height) in the editor's own coordinates, its
        // bottom-right corner, and the down and up share one timestamp.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Activate and focus the keyboard by generating touch down/up events.
                mSearchTextEditor.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                        mSearchTextEditor.getWidth(), mSearchTextEditor.getHeight(), 0));
                mSearchTextEditor.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                        mSearchTextEditor.getWidth(), mSearchTextEditor.getHeight(), 0));
            }
        });
    }


    /**
     * Returns false in every case, so updateHint and updateUi take only their non-voice branches.
     */
    public final boolean isVoiceMode() {
        return false;
    }

    public final void updateHint() {
        // Starts from the plain hint. A non-empty title switches to the with-title template
        // formatted with mTitle; with no title, the plain hint is kept.
        String hint = getResources().getString(androidx.leanback.R.string.lb_search_bar_hint);
        if (!TextUtils.isEmpty(mTitle)) {
            hint = isVoiceMode()
                    ? getResources().getString(androidx.leanback.R.string.lb_search_bar_hint_with_title_speech, mTitle)
                    : getResources().getString(androidx.leanback.R.string.lb_search_bar_hint_with_title, mTitle);
        } else if (isVoiceMode()) {
            hint = getResources().getString(androidx.leanback.R.string.lb_search_bar_hint_speech);
        }
        mHint = hint;
    }

    /**
     * When focused, text uses mTextColorSpeechMode and the hint uses mTextHintColorSpeechMode;
     * when unfocused, mTextColor and mTextHintColor. The hint is recomputed afterwards in both
     * cases.
     */
    public void updateUi(boolean hasFocus) {
        if (hasFocus) {
            if (isVoiceMode()) {
                mSearchTextEditor.setTextColor(mTextHintColorSpeechMode);
                mSearchTextEditor.setHintTextColor(mTextHintColorSpeechMode);
            } else {
                mSearchTextEditor.setTextColor(mTextColorSpeechMode);
                mSearchTextEditor.setHintTextColor(mTextHintColorSpeechMode);
            }
        } else {
            mSearchTextEditor.setTextColor(mTextColor);
            mSearchTextEditor.setHintTextColor(mTextHintColor);

        }
        updateHint();
    }

    /**
     * Forwards to the editor, the view that holds focus, so moving down from the editor goes to
     * viewId.
     */
    @Override
    public void setNextFocusDownId(final int viewId) {
        mSearchTextEditor.setNextFocusDownId(viewId);
    }

    /**
     * Returns null until onFinishInflate has run.
     */
    public CustomSearchEditText getSearchEditText() {
        return mSearchTextEditor;
    }
}
