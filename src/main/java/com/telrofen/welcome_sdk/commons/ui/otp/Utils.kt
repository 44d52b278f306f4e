/*
 * Converts density-independent pixels into whole device pixels from the context's display metrics,
 * for integer or fractional dp, with a float form for dimension defaults.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.util.TypedValue

object Utils {
    @JvmStatic
    fun toPixels(context: Context, dp: Int): Int {
        // Truncates instead of rounding: at density 1.5, 3 dp gives 4.5 and returns 4.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.getResources().getDisplayMetrics()
        ).toInt()
    }

    @JvmStatic
    fun toPixels(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.getResources().getDisplayMetrics()
        ).toInt()
    }

    /** The size in pixels of dp density-independent pixels, as the default of a dimension attribute. */
    @JvmStatic
    fun dimenOrDefault(context: Context, dp: Int): Float {
        return toPixels(context, dp).toFloat()
    }
}
