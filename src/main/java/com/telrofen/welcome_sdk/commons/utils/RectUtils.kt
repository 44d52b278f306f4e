/*
 * Turns floating-point points, rectangles and capture-result corners into integer
 * android.graphics.Rect values. It scales a rectangle with rounding, bounds a detected
 * quadrilateral, and builds a fixed box around a point. It also intersects rectangles in place and
 * converts a RectF by truncation.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import com.telrofen.recogkitandroid.IdCaptureKitAndroid

object RectUtils {

    private const val CROP_RADIUS = 25.0f

    @JvmStatic
    fun scale(rect: Rect, scale: Float): Rect {
       val scaledRect = Rect()
       val scaledFRect = RectF(
           rect.left * scale,
           rect.top * scale,
           rect.right * scale,
           rect.bottom * scale
       )
        scaledFRect.round(scaledRect)
        return scaledRect
    }

    @JvmStatic
    fun boundingRect(result: IdCaptureKitAndroid.Result): Rect {
        val quad: Array<Point> = result.quad
        // The opposite Int limits let the first point set all four edges; an empty quad leaves
        // left at MAX_VALUE and right at MIN_VALUE.
        var l = Int.MAX_VALUE
        var r = Int.MIN_VALUE
        var t = Int.MAX_VALUE
        var b = Int.MIN_VALUE

        for (point in quad) {
            if (point.x < l) l = point.x
            if (point.x > r) r = point.x
            if (point.y < t) t = point.y
            if (point.y > b) b = point.y
        }
        return Rect(l, t, r, b)
    }

    @JvmStatic
    fun aroundPoint(point: PointF): Rect {
        val left = (point.x - CROP_RADIUS).toInt()
        val top = (point.y - CROP_RADIUS).toInt()
        val right = (point.x + CROP_RADIUS).toInt()
        val bottom = (point.y + CROP_RADIUS).toInt()
        return Rect(left, top, right, bottom)
    }

    /** Intersects [rect] with [other] in place and returns it. */
    @JvmStatic
    fun intersection(rect: Rect, other: Rect): Rect {
        // intersect returns false and leaves rect unchanged when the two do not overlap, so the
        // caller then gets the original rect back.
        rect.intersect(other)
        return rect
    }

    @JvmStatic
    fun toRect(rectF: RectF) = Rect(
        rectF.left.toInt(),
        rectF.top.toInt(),
        rectF.right.toInt(),
        rectF.bottom.toInt()
    )
}
