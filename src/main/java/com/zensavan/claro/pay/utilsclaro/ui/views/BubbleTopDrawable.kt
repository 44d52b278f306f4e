/*
 * Draws a speech-bubble background whose tail points up from the top edge of a rounded body,
 * placed near the left or right end by positionPeak. Bounds changes store the rect in mBounds and
 * rebuild mPath, and draw paints that path as an outline and then a fill over it. Values of
 * positionPeak other than BubbleLayout.START_POSITION and END_POSITION leave the top edge straight
 * with no tail.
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

class BubbleTopDrawable(context: Context, private val positionPeak: Int) : Drawable() {

    private val spikeHeight = 12.dp.toFloat()
    private val radiusCorner = 10f
    private val padding = 5.dp.toFloat()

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

        canvas.drawPath(mPath,mPaintStroke)
        canvas.drawPath(mPath, mPaintFill)
    }

    override fun onBoundsChange(bounds: Rect) {
        mBounds.set(bounds)
        drawBubble()
    }

    private fun drawBubble() {
        // The body spans y from spikeHeight down to height and x from padding to width; the strip
        // above spikeHeight holds only the tail, whose tip touches y = 0.
        val width = mBounds.width() - 5.dp
        val height = mBounds.height() - 5.dp
        val initCorner = radiusCorner +5


        mPath.reset()

        // Starts on the top edge at x = radiusCorner + initCorner = 25.
        mPath.moveTo(radiusCorner + initCorner, spikeHeight)

        when(positionPeak){
            // With s = 24 px, the tail base runs from x = 63 back to 39 with its tip at (51, 0),
            // then the path returns to x = 25 before the top edge heads right.
            BubbleLayout.START_POSITION -> {
                mPath.lineTo(2 * spikeHeight + initCorner, spikeHeight)
                mPath.lineTo(1.5f * spikeHeight + initCorner, 0f)
                mPath.lineTo(spikeHeight + initCorner, spikeHeight)
                mPath.lineTo(radiusCorner + initCorner, spikeHeight)

            }

            // Tail base spans width - 2s to width - s, tip at width - 1.5s; the path then moves to
            // the top-right corner start.
            BubbleLayout.END_POSITION -> {
                mPath.lineTo(width - 2 * spikeHeight, spikeHeight)
                mPath.lineTo(width - 1.5f * spikeHeight, 0f)
                mPath.lineTo(width - spikeHeight, spikeHeight)
                mPath.lineTo(width - radiusCorner, spikeHeight)

            }
        }
        mPath.lineTo(width - radiusCorner, spikeHeight)
        mPath.cubicTo(width - radiusCorner, spikeHeight, width, spikeHeight, width, spikeHeight + radiusCorner)
        mPath.lineTo(width, height - radiusCorner)
        mPath.cubicTo(width, height - radiusCorner, width, height, width - radiusCorner, height)
        mPath.lineTo(initCorner + radiusCorner, height)
        // The left-side corners curve from about x = 20 out to the left edge at padding, joining
        // the top and bottom edges to that side.
        mPath.cubicTo(radiusCorner + 10, height, padding, height, padding, height - radiusCorner)
        mPath.lineTo(padding, spikeHeight + radiusCorner)
        mPath.cubicTo(padding, spikeHeight + radiusCorner, padding, spikeHeight, radiusCorner + 10, spikeHeight)
        mPath.close()
    }


    override fun setAlpha(alpha: Int) {
        // Alpha and the color filter change only the fill paint.
        mPaintFill.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaintFill.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

}
