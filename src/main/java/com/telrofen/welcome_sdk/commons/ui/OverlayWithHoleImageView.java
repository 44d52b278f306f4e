package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The selfie screen's overlay over the camera: its image with a round hole in the middle, through which the camera
 * shows; the hole's radius is animated (0 closes it).
 */
public class OverlayWithHoleImageView extends AppCompatImageView {
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float circleRadius;

    public OverlayWithHoleImageView(Context context) {
        this(context, null);
    }

    public OverlayWithHoleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (circleRadius > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, circleRadius, holePaint);
        }
    }
}
