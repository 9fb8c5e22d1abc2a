/*
 * A view that draws mCount equal columns. Each column holds a circle with its step number, joined
 * to the previous circle by a line. Steps up to mIndex are drawn in blue and later steps in grey.
 * change() sets the step count and current index, then redraws.
 */
package com.ralnonia.ims.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Step indicator: numbered dots joined by a line; steps up to the current one are coloured. */
public class LeadingDotsViews extends View {
    private static final int DONE = Color.parseColor("#1E88E5"), TODO = Color.parseColor("#BDBDBD");
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Defaults to five steps with the first one current.
     */
    private int mCount = 5;
    private int mIndex = 0;

    public LeadingDotsViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Step index of the five-step entry. */
    public void change(int index) {
        change(index, true);
    }

    /** Step index; fiveSteps false means the two-step quick entry. */
    public void change(int index, boolean fiveSteps) {
        // Only 5 or 2 steps are possible.
        mCount = fiveSteps ? 5 : 2;
        mIndex = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 40 dp is the preferred height; resolveSize lets an exact or tighter height from the
        // parent win.
        int h = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a width of 1000, height of 120 and 5 steps: step is 200, cy is 60, r is min(36, 50)
        // = 36.
        float step = getWidth() / (float) mCount, cy = getHeight() / 2f, r = Math.min(cy * 0.6f, step / 4f);
        mPaint.setStrokeWidth(r / 4f);
        mPaint.setTextSize(r);
        for (int i = 0; i < mCount; i++) {
            float cx = step * (i + 0.5f);
            // An index of -1 greys every step; an index of mCount or above colours them all.
            mPaint.setColor(i <= mIndex ? DONE : TODO);
            // The line runs from the previous circle's edge to this circle's edge, so it never
            // crosses a circle.
            if (i > 0) canvas.drawLine(cx - step + r, cy, cx - r, cy, mPaint);
            canvas.drawCircle(cx, cy, r, mPaint);
            mPaint.setColor(Color.WHITE);
            // Moving the baseline down by r/3 roughly centres the digit vertically.
            canvas.drawText(String.valueOf(i + 1), cx, cy + r / 3f, mPaint);
        }
    }
}
