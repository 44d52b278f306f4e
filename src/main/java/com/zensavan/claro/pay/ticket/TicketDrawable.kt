/*
 * Draws a white ticket shape with zigzag top and bottom edges and a soft shadow. onBoundsChange
 * rebuilds the single shared path whenever the bounds change, and draw only fills it, so nothing
 * is drawn until bounds are set. The path is inset by padding on every side so the shadow blur
 * stays within the bounds.
 */
package com.zensavan.claro.pay.ticket

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.zensavan.claro.pay.ticket.extensions.getDp
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class TicketDrawable: Drawable(){

    private val spikeHeight: Float = getDp(6)
    private val shadowRadius: Float = getDp(12)
    /**
     * One more than the shadow radius, so the blur around the path is not cut off at the
     * drawable's edge.
     */
    private val padding: Float = shadowRadius + 1
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = android.graphics.Color.WHITE
        setShadowLayer(shadowRadius.toFloat(),
            0F, 0F, Color.parseColor("#44000000"))
    }


    var mPath = Path().apply {
        fillType = Path.FillType.EVEN_ODD
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(mPath, mPaint)
    }

    override fun onBoundsChange(bounds: Rect) {
        mPath.reset()
        var x = padding.toFloat()
        val right: Float = bounds.right.toFloat() - padding
        val bottom = bounds.bottom.toFloat() - padding
        var pivotSpikeSide = -1
        var y = spikeHeight + padding.toFloat()
        val spikeCount: Int = floor(((right - x) / spikeHeight)).toInt()
        // An odd count is reduced to even so the top zigzag ends back at its starting height. For
        // example, with a span of 87 and spikeHeight 6, the count is 14 and the width is 87/14 ≈
        // 6.2. A span below two spike heights gives a divisor of 0 and an infinite width, which
        // the clamps turn into a single step.
        val spikeWidth = (right - x) / if (spikeCount % 2 != 0) {
            spikeCount - 1
        } else {
            spikeCount
        }
        mPath.moveTo(x, y)
        // y alternates between padding and padding + spikeHeight. min clamps the last step to
        // right, so accumulated rounding can't overshoot and the loop ends exactly there.
        while (x < right) {
            x += spikeWidth
            x = min(x, right)
            y += spikeHeight * pivotSpikeSide
            mPath.lineTo(x, y)
            pivotSpikeSide *= -1
        }
        mPath.lineTo(x, bottom - spikeHeight)
        y = bottom - spikeHeight
        // The bottom edge starts downward and alternates between bottom - spikeHeight and bottom
        // while x moves left to padding.
        pivotSpikeSide = 1
        while (x > padding) {
            x -= spikeWidth
            x = max(x, padding.toFloat())
            y += spikeHeight * pivotSpikeSide
            mPath.lineTo(x, y)
            pivotSpikeSide *= -1
        }
        // Passes through the top-left corner before closing back to the start point at padding +
        // spikeHeight.
        mPath.lineTo(padding.toFloat(), padding.toFloat())
        mPath.close()
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        // The shadow and the anti-aliased edges leave pixels partly transparent.
        return PixelFormat.TRANSLUCENT
    }
}
