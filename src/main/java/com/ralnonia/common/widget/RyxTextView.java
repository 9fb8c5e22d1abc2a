/*
 * Counts the text up from 0 to the value stored by withNumber over 1000 ms with a ValueAnimator.
 * withNumber only stores the value, and start reads it.
 */
package com.ralnonia.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** TextView that counts from 0 up to a number: withNumber(n).start(). */
public class RyxTextView extends TextView {
    private int mNumber;

    /**
     * This two-argument constructor is the only one, so the view cannot be created with just a
     * Context.
     */
    public RyxTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RyxTextView withNumber(int number) {
        mNumber = number;
        return this;
    }

    public void start() {
        // Copying the target into end keeps the final text fixed even if withNumber is called
        // again while the count is running.
        final int end = mNumber;
        ValueAnimator animator = ValueAnimator.ofInt(0, end);
        animator.setDuration(1000);
        animator.addUpdateListener(a -> setText(String.valueOf(a.getAnimatedValue())));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Setting end here makes the last text exactly the target, for example 250,
                // whatever value the last animation frame showed.
                setText(String.valueOf(end));
            }
        });
        animator.start();
    }
}
