/*
 * A FrameLayout that builds its own children in code: agreement text at the top, and at the bottom
 * a column with the time and a row of two equal buttons. Touches on the empty area add line
 * segments to a single Path. That Path is drawn over the children after they are drawn. The state
 * is the Path plus two flags: mSigned, set when a stroke ends, and mLocked, which blocks drawing.
 * SaveAsBitmap redraws the texts and the Path onto a white bitmap cut off just above the buttons.
 */
package com.ralnonia.ims.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Signature pad: finger strokes anywhere on it (outside the two buttons) draw in black. The
 * agreement text sits on top, the time and the two buttons at the bottom. SaveAsBitmap gives
 * the agreement, the time and the strokes on white, without the buttons.
 */
public class FingerPaintView extends FrameLayout {

    /**
     * The listener receives the Button that was clicked.
     */
    public interface FingerPaintClickListener {
        void onClick(View iv);
    }

    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextView mAgreement, mTime;
    private final Button mLeft, mRight;
    private final LinearLayout mBottom, mButtons;
    /**
     * mSigned turns true on the first finished stroke; only setSigned changes it back. mLocked is
     * cleared by clearSign.
     */
    private boolean mSigned, mLocked;

    public FingerPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.WHITE);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        // 6 dp, so at a density of 3.0 strokes are 18 px wide.
        mPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // 12 dp of padding, 36 px at a density of 3.0.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mAgreement = new TextView(context);
        mAgreement.setTextColor(Color.DKGRAY);
        mAgreement.setPadding(pad, pad, pad, pad);
        addView(mAgreement, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mBottom = new LinearLayout(context);
        mBottom.setOrientation(LinearLayout.VERTICAL);
        mTime = new TextView(context);
        mTime.setTextColor(Color.DKGRAY);
        mTime.setGravity(Gravity.RIGHT);
        mTime.setPadding(pad, pad, pad, pad);
        mBottom.addView(mTime, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mButtons = new LinearLayout(context);
        mLeft = new Button(context);
        mLeft.setTextColor(Color.DKGRAY);
        mRight = new Button(context);
        mRight.setTextColor(Color.WHITE);
        // Width 0 with weight 1 each splits the row's width evenly between the two buttons.
        mButtons.addView(mLeft, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mButtons.addView(mRight, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mBottom.addView(mButtons);
        addView(mBottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setMenuText(String agreement, String time, String leftText, String rightText, int leftBgRes, int rightBgRes) {
        mAgreement.setText(agreement);
        mTime.setText(time);
        mLeft.setText(leftText);
        mRight.setText(rightText);
        mLeft.setBackgroundResource(leftBgRes);
        mRight.setBackgroundResource(rightBgRes);
    }

    public void SetLeftClick(final FingerPaintClickListener listener) {
        // Each click forwards to the listener; calling this again replaces the previous listener.
        mLeft.setOnClickListener(listener::onClick);
    }

    public void SetRightClick(final FingerPaintClickListener listener) {
        mRight.setOnClickListener(listener::onClick);
    }

    public void SetRightClickable(boolean clickable) {
        mRight.setEnabled(clickable);
    }

    public boolean isSigned() {
        return mSigned;
    }

    public void setSigned(boolean signed) {
        mSigned = signed;
    }

    /** While locked, touches draw nothing. */
    public void setlockSignature(boolean lock) {
        mLocked = lock;
    }

    /** Wipes the strokes and lets the user sign again. */
    public void clearSign() {
        mPath.reset();
        // mSigned is not changed here.
        mLocked = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed, so the parent may handle it.
        if (mLocked) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture while a stroke is being
                // drawn.
                getParent().requestDisallowInterceptTouchEvent(true);
                mPath.moveTo(x, y);
                // The 0.1 px segment with round caps makes a plain tap show up as a dot.
                mPath.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                // Set on lift, so a stroke that is cancelled part-way does not mark the sheet as
                // signed.
                mSigned = true;
                break;
            default:
                // Other actions, such as cancel, are consumed without adding to the path or
                // redrawing.
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so strokes appear over the texts and buttons.
        canvas.drawPath(mPath, mPaint);
    }

    /** The signed sheet (all but the buttons) as a picture, or null while the view has no size. */
    public Bitmap SaveAsBitmap() {
        // The top of the button row in this view's coordinates. If mBottom starts at 800 and the
        // buttons sit 60 px into it, the bitmap is 860 px tall.
        int height = mBottom.getTop() + mButtons.getTop();
        // Before layout, or when the buttons reach the top, there is nothing to capture.
        if (getWidth() == 0 || height <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        drawAt(canvas, mAgreement, 0);
        // mTime's top is relative to mBottom, so mBottom's top is added to place it.
        drawAt(canvas, mTime, mBottom.getTop());
        // Strokes below the button line fall outside the bitmap and are lost.
        canvas.drawPath(mPath, mPaint);
        return bitmap;
    }

    private static void drawAt(Canvas canvas, View child, int top) {
        canvas.save();
        // Translating to the child's offset makes child.draw paint where the child sits on screen.
        canvas.translate(child.getLeft(), top + child.getTop());
        child.draw(canvas);
        canvas.restore();
    }
}
