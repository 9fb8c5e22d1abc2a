// Stand-in for the unserved library com.zcw.togglebutton (ToggleButton): only the members this app calls.
// A switch drawn as a rounded track with a white knob: green with the knob on the right when on, grey with
// the knob on the left when off. A tap toggles it. It starts off, or on with android:checked="true" in the
// layout. toggle(), toggleOn() and toggleOff() tell the listener; setToggleOn() and setToggleOff() do not.
package com.zcw.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ToggleButton extends View {
    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private static final int ON_COLOR = 0xFF4CAF50;
    private static final int OFF_COLOR = 0xFFBDBDBD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean toggleOn;
    private OnToggleChanged listener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            toggleOn = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "checked", false);
        }
        setOnClickListener(v -> toggle());
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    public void toggle() {
        set(!toggleOn, true);
    }

    public void toggleOn() {
        set(true, true);
    }

    public void toggleOff() {
        set(false, true);
    }

    public void setToggleOn() {
        set(true, false);
    }

    public void setToggleOff() {
        set(false, false);
    }

    private void set(boolean on, boolean tell) {
        toggleOn = on;
        invalidate();
        if (tell && listener != null) listener.onToggle(on);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * dp), widthMeasureSpec), resolveSize((int) (30 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(toggleOn ? ON_COLOR : OFF_COLOR);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(toggleOn ? w - r : r, r, r - h / 10, paint);
    }
}
