package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point

/**
 * A utility class for calculating the area of a polygon using the Shoelace formula algorithm.
 */
class PolygonAreaUtils {

    companion object PolygonArea {
        @JvmStatic
        fun calculateArea(points: Array<Point>): Int {
            val n = points.size
            var sum = 0

            // Shoelace formula algorithm
            for (i in 0 until n) {
                // Product of this vertex's x and the next vertex's y
                val x1 = points[i].x
                val y1 = points[(i + 1) % n].y
                sum += x1 * y1
            }
            for (i in 0 until n) {
                // Product of this vertex's x and the previous vertex's y
                val x1 = points[i].x
                val y1 = points[(i - 1 + n) % n].y
                sum -= x1 * y1
            }

            // Divide by 2 to get the signed area
            return sum / 2
        }
    }
}
