/*
 * Draws a speech-bubble background whose pointed tail hangs below a rounded body, near the left or
 * right end as chosen by positionPeak. Each bounds change copies the new bounds into mBounds and
 * rebuilds mPath, and draw paints that same path twice, first outlined and then filled.
 * positionPeak is matched against BubbleLayout.START_POSITION and END_POSITION; any other value
 * yields a body with no tail.
 */
package com.zensavan.claro.pay.utilsclaro.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.zensavan.claro.pay.utilsclaro.R
import com.obderia.sdk.utils.dp

class BubbleBottomDrawable(context: Context, private val positionPeak: Int) :
    Drawable() {

    /**
     * spikeHeight and padding go through dp, while radiusCorner and initCorner are plain pixel
     * values.
     */
    private val spikeHeight = 12.dp.toFloat()
    private val padding = 5.dp.toFloat()
    private val radiusCorner = 10f

    private val mBounds = RectF()

    var mPath: Path

    private val mPaintStroke: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context,R.color.dark_sky_blue)
        strokeWidth = 7f
    }


    private val mPaintFill: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = 0xFFFFFFFF.toInt()
    }



    init{
        mPath = Path().apply {
            fillType = Path.FillType.EVEN_ODD
        }
    }
    override fun draw(canvas: Canvas) {

        // The stroke straddles the path and the fill is painted over it, so the fill hides the
        // inner half of the 7-pixel line.
        canvas.drawPath(mPath,mPaintStroke)
        canvas.drawPath(mPath, mPaintFill)
    }

    /**
     * mPath is only rebuilt here, so drawing before any bounds are set paints an empty path.
     */
    override fun onBoundsChange(bounds: Rect) {
        mBounds.set(bounds)
        drawBubble()
    }

    /**
     * The body spans x from initCorner (15) to width and y from padding to height - spikeHeight;
     * the tail fills the strip below down to height.
     */
    private fun drawBubble() {
        val width = mBounds.width() - padding
        val height = mBounds.height() - padding
        val initCorner = radiusCorner +5


        mPath.reset()

        mPath.moveTo(radiusCorner + initCorner, height - spikeHeight)

        when(positionPeak){
            // With spikeHeight s = 24 px, the tail base runs from x = 63 to 87 with its tip at
            // (75, height); the path then returns to the start point at x = 25 before the bottom
            // edge continues.
            BubbleLayout.START_POSITION -> {
                mPath.lineTo(2 * spikeHeight + initCorner, height - spikeHeight)
                mPath.lineTo(2.5f * spikeHeight + initCorner, height)
                mPath.lineTo(3 * spikeHeight + initCorner, height - spikeHeight)
                mPath.lineTo(radiusCorner + initCorner, height - spikeHeight)

            }

            // The tail is traced right to left from width - 2s to width - 3s, then the path jumps
            // to the bottom-right corner start.
            BubbleLayout.END_POSITION -> {
                mPath.lineTo(width - 2 * spikeHeight, height - spikeHeight)
                mPath.lineTo(width - 2.5f * spikeHeight, height)
                mPath.lineTo(width - 3 * spikeHeight, height - spikeHeight)
                mPath.lineTo(width - radiusCorner, height - spikeHeight)

            }
        }
        mPath.lineTo(width - radiusCorner, height - spikeHeight)
        // Each cubicTo uses the current point as its first control point and the corner vertex as
        // its second, rounding the corner over radiusCorner pixels.
        mPath.cubicTo(width - radiusCorner, height - spikeHeight, width, height - spikeHeight, width, height - spikeHeight - radiusCorner)
        mPath.lineTo(width, radiusCorner + padding)
        mPath.cubicTo(width, radiusCorner + padding, width, padding, width - radiusCorner, padding)
        mPath.lineTo(radiusCorner + initCorner, padding)
        mPath.cubicTo(radiusCorner + initCorner, padding, initCorner, padding, initCorner, padding + radiusCorner)
        mPath.lineTo(initCorner, height - radiusCorner - spikeHeight)
        mPath.cubicTo(initCorner, height - radiusCorner - spikeHeight, initCorner, height - spikeHeight, radiusCorner + initCorner, height - spikeHeight)
        mPath.close()
    }


    override fun setAlpha(alpha: Int) {
        // Only the fill paint takes alpha and the color filter; the stroke keeps its color.
        mPaintFill.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaintFill.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

}
