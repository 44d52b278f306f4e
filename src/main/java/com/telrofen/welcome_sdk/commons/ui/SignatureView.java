/*
 * A custom view that captures a finger-drawn signature. Touch-down starts a path, moves extend it
 * with smoothed quadratic segments, and touch-up commits the path into an off-screen bitmap.
 * onSizeChanged sizes that bitmap, onDraw paints it with the live stroke on top, clear() replaces
 * it with a blank one, and getSignatureBitmap hands it to BitmapUtils. An optional listener hears
 * when a stroke starts, when it ends, or when the pad is cleared.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;

public class SignatureView extends View {

    // Shared counters driving the control-flow checks
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Stroke width in raw pixels, so unlike the margin it is not scaled by screen density.
     */
    private final int PEN_WIDTH = 12;
    /**
     * Multiplied by display density in initPaint to give the horizontal offset; for example,
     * density 2.0 gives 28 px.
     */
    private final int MARGIN_MULTIPLIER = 14;
    /**
     * Opaque black, passed to BitmapUtils when the signature is exported; the on-screen stroke
     * colour comes from a resource instead.
     */
    private final int inkColor = 0xff000000;

    private int width;
    private int height;
    /**
     * Subtracted from every touch x before it enters the path; y is not adjusted.
     */
    private int offset;
    private boolean enabled = true;

    /**
     * Last accepted point: the control point for the next curve segment and the end point used
     * when a stroke is committed.
     */
    private float lastX;
    private float lastY;

    /**
     * Holds only the stroke being drawn; it is reset on each touch-down and after each commit.
     */
    private Path path;

    private Paint strokePaint;

    /**
     * Accumulates finished strokes; it is recreated, and so emptied, on every size change and on
     * clear().
     */
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private Paint bitmapPaint;
    private OnSignatureUpdatedListener listener;

    public SignatureView(Context context) {
        super(context);
        initPaint(context);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    private void initPaint(Context context) {
        int counter;
        counter = stateA + 115;
        stateB = counter % 128;

        float density = context.getResources().getDisplayMetrics().density;

        // The cast truncates, e.g. density 1.5 gives 21.0 and then 21.
        offset = (int) (MARGIN_MULTIPLIER * density);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(ContextCompat.getColor(context, R.color.onboard_sdk_SignatureInk));
        strokePaint.setStyle(Paint.Style.STROKE);
        // Round joins and caps keep the corners and ends of a thick stroke from looking squared
        // off.
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(PEN_WIDTH);

        path = new Path();

        // Used only to draw the stroke bitmap in onDraw.
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    public final void clear() {
        int counter;
        // Replacing the bitmap discards every committed stroke; width and height come from the
        // last onSizeChanged, so before layout they are zero, which Bitmap.createBitmap rejects.
        initBitmap();
        invalidate();
        if (listener != null) {
            counter = stateB + 37;
            stateA = counter % 128;
            // true tells the listener the change was a clear rather than a new stroke.
            listener.onSignatureUpdated(true);
        }

        counter = stateB + 123;
        stateA = counter % 128;
    }

    public void setDrawingEnabled(boolean enabled) {
        int counter;
        int unused;
        counter = stateB + 13;
        stateA = counter % 128;
        // When false, onTouchEvent returns false without touching the path, so existing strokes
        // stay but no new ones start.
        this.enabled = enabled;
        if (counter % 2 == 0) {
            unused = 4 / 0;
        }
    }

    private void initBitmap() {
        int counter;

        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // endStroke draws through this canvas, which is how strokes reach the bitmap.
        bitmapCanvas = new Canvas(bitmap);

        counter = stateA + 115;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    public final Bitmap getSignatureBitmap() {
        int counter;
        counter = stateA + 15;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            // Returns whatever BitmapUtils.getNewColorBitmap builds from the stroke bitmap and
            // inkColor.
            return BitmapUtils.getNewColorBitmap(bitmap, inkColor);
        }
        BitmapUtils.getNewColorBitmap(bitmap, inkColor);
        throw null;
    }

    public void setOnSignatureUpdatedListener(OnSignatureUpdatedListener listener) {
        int counter;
        int next;
        int unused;
        counter = stateB + 103;
        next = counter % 128;
        stateA = next;
        // Only one listener is kept; a later call replaces it, and null stops notifications
        // because each notifying method checks for null.
        this.listener = listener;
        if (counter % 2 == 0) {
            unused = 9 / 0;
        }

        next += 37;
        stateB = next % 128;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int counter;
        counter = stateA + 55;
        stateB = counter % 128;
        super.onSizeChanged(w, h, oldw, oldh);

        // Stored so clear() can rebuild a bitmap of the same size.
        width = w;
        height = h;

        // A resize therefore drops everything signed so far.
        initBitmap();

        counter = stateB + 5;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int counter;
        int unused;
        counter = stateB + 3;
        stateA = counter % 128;
        super.onDraw(canvas);
        // Relies on onSizeChanged having created the bitmap already.
        if (!bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, bitmapPaint);
        }

        // Drawn after the bitmap so the stroke in progress appears on top of committed ones.
        canvas.drawPath(path, strokePaint);

        counter = stateA + 21;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            unused = 78 / 0;
        }
    }

    private void startStroke(float x, float y) {
        int counter;
        counter = stateA + 11;
        stateB = counter % 128;

        // With a 28 px offset, a touch at x=100 starts the path at x=72.
        x -= this.offset;

        // Discards anything left in the path, since each touch-down begins a new stroke.
        path.reset();
        path.moveTo(x, y);
        lastX = x;
        lastY = y;

        counter = stateA + 49;
        stateB = counter % 128;
    }

    private void continueStroke(float x, float y) {
        int counter;
        counter = stateB + 9;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            // Same shift as startStroke, so consecutive points share one coordinate system.
            x -= this.offset;
            float dx = Math.abs(x - lastX);
            float dy = Math.abs(y - lastY);
            // Moves under 4 px on both axes are dropped without updating lastX/lastY, so small
            // moves add up until one crosses the threshold.
            if (!(dx >= 4f) && !(dy >= 4f)) {
                counter = stateA + 13;
                stateB = counter % 128;
                return;
            }
        } else {
            x %= this.offset;
            float dx = Math.abs(x * this.lastX);
            float dy = Math.abs(y + this.lastY);
            if (!(dx >= 4f) && !(dy >= 4f)) {
                counter = stateA + 13;
                stateB = counter % 128;
                return;
            }
        }
        // Curves from the previous point toward the midpoint, e.g. last (10,50) and new (20,50)
        // give control (10,50) and end (15,50), rounding corners between samples.
        path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
        lastX = x;
        lastY = y;

        counter = stateA + 13;
        stateB = counter % 128;
    }

    private void endStroke() {
        int counter;
        int unused;
        counter = stateB + 117;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            // Extends to the last accepted point, because quadTo stopped at a midpoint.
            path.lineTo(lastX, lastY);
            // Committing to the bitmap lets the stroke survive the path reset that follows.
            bitmapCanvas.drawPath(path, strokePaint);
            path.reset();
        } else {
            path.lineTo(lastX, lastY);
            bitmapCanvas.drawPath(path, strokePaint);
            path.reset();
            unused = 21 / 0;
        }
    }

    private void notifyTouched() {
        int counter;
        int next;
        counter = stateB;
        next = counter + 111;
        stateA = next % 128;
        if (listener != null) {
            counter += 109;
            stateA = counter % 128;
            // Fires on each touch-down, before anything is committed.
            listener.onSignatureTouched();
            if (counter % 2 == 0) {
                throw null;
            }
        }
    }

    private void notifyUpdated() {
        int counter;
        counter = stateA + 103;
        stateB = counter % 128;
        if (listener != null) {
            // false marks a newly finished stroke rather than a clear.
            listener.onSignatureUpdated(false);
            counter = stateB + 89;
            stateA = counter % 128;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int counter;
        int next;
        counter = stateB + 97;
        next = counter % 128;
        stateA = next;
        // When disabled, returning false leaves the gesture unconsumed, so this view gets none of
        // its later events.
        if (enabled) {

            float x = event.getX();
            float y = event.getY();

            // Other actions, such as ACTION_CANCEL, fall through and leave the path as it is, yet
            // the event is still consumed.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startStroke(x, y);
                    invalidate();
                    notifyTouched();
                    break;
                case MotionEvent.ACTION_MOVE:
                    continueStroke(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    // The stroke is committed before the listener runs, so a listener calling
                    // getSignatureBitmap sees it.
                    endStroke();
                    invalidate();
                    notifyUpdated();

                    counter = stateB + 57;
                    stateA = counter % 128;
                    break;
            }
            // Consuming the down event is what makes the view receive the following move and up
            // events.
            return true;
        }

        next += 109;
        stateB = next % 128;
        return false;
    }

    public interface OnSignatureUpdatedListener {
        /**
         * cleared is true from clear() and false when a stroke ends.
         */
        void onSignatureUpdated(boolean cleared);
        void onSignatureTouched();
    }
}
