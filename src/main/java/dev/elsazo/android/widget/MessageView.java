/*
 * Abstract compact linear layout that declares the callback contract for a message widget.
 */
package dev.elsazo.android.widget;

import androidx.appcompat.widget.LinearLayoutCompat;

import dev.elsazo.android.widget.data.MessageModel;

public abstract class MessageView extends LinearLayoutCompat {

    protected MessageView() {
        super(null);
    }

    /**
     * Receives button clicks with the MessageModel shown, plus animation progress and animation
     * end events.
     */
    public interface Callbacks {

        void onButtonClicked(MessageModel messageModel);

        void onAnimationProgress(Float progress);

        void onAnimationEnd();
    }

    /**
     * Gives empty progress and end handlers, so implementers override only onButtonClicked.
     */
    public static abstract class SimpleCallbacks implements Callbacks{

        @Override
        public void onAnimationProgress(Float progress) {

        }

        @Override
        public void onAnimationEnd() {

        }
    }
}
