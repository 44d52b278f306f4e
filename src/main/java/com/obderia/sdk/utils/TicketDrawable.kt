/*
 * Draws a white ticket shape with zigzag top and bottom edges and a shadow on every side.
 * onBoundsChange rebuilds the shared path each time the bounds change, and draw only fills that
 * path. Alpha and color filter changes go to the same paint.
 */
package com.obderia.sdk.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.math.floor

class TicketDrawable : Drawable() {
    private val spikeHeight = 6.dp
    private val shadowRadius = 12.dp
    /**
     * One unit beyond the shadow radius, so the inset shape leaves room for the shadow inside the
     * bounds.
     */
    private val padding = shadowRadius + 1
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        setShadowLayer(shadowRadius, 0F, 0F, Color.parseColor("#44000000"))
    }

    var mPath = Path().apply {
        fillType = Path.FillType.EVEN_ODD
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(mPath, mPaint)
    }

    override fun onBoundsChange(bounds: Rect?) {
        if (bounds == null) {
            return
        }
        mPath.reset()

        val leadX = 0F + padding
        val topY = 0F + padding
        val rightX = bounds.right.toFloat() - padding
        val bottomY = bounds.bottom.toFloat() - padding

        var verticalTopY = topY
        var horizontalX = leadX

        // Create a bolt path
        val width = (rightX - leadX)
        // E.g. a width of 106 with spikeHeight 6 gives maxSteps 17, which is cut to 16, so
        // stepWidth is 6.625.
        val maxSteps = floor(width / spikeHeight).toInt()
        // the number of steps has to be even
        val steps = if (maxSteps % 2 == 0) maxSteps else maxSteps - 1
        // An even count makes each zigzag edge end at the height where it started. A width under
        // two spike heights gives 0 steps and an infinite stepWidth, so each loop below takes one
        // clamped step.
        val stepWidth = width / steps
        TLog.d("STEPS", "maxSteps: $maxSteps | steps: $steps")

        // A sign of -1 makes the first step rise from topY + spikeHeight to topY; after that the
        // steps alternate down and up.
        var sign = -1
        verticalTopY += spikeHeight
        mPath.moveTo(horizontalX, verticalTopY)

        // top path
        while (horizontalX < rightX) {
            horizontalX += stepWidth
            // Clamping stops float error from pushing the last point past the right edge.
            if (horizontalX >= rightX) {
                horizontalX = rightX
            }
            verticalTopY += (spikeHeight * sign)
            mPath.lineTo(horizontalX, verticalTopY)
            sign *= -1
        }

        // right
        mPath.lineTo(horizontalX, bottomY - spikeHeight)

        // bottom path
        var verticalBottomY = bottomY - spikeHeight
        sign = 1
        while (horizontalX > leadX) {
            horizontalX -= stepWidth
            if (horizontalX < leadX) {
                horizontalX = leadX
            }
            verticalBottomY += (spikeHeight * sign)
            mPath.lineTo(horizontalX, verticalBottomY)
            sign *= -1
        }

        // close path
        mPath.lineTo(leadX, topY)
        mPath.close()
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.setColorFilter(colorFilter)
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
