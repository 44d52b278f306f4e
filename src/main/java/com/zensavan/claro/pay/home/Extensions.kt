/*
 * Holds a navigation host key constant and two helpers: loading a drawable through AppCompat, and
 * smoothly scrolling a NestedScrollView to a y offset from a posted task.
 */
package com.zensavan.claro.pay.home

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView

const val NAV_HOST_ID = "NAV_HOST_ID"

fun Context.getCompatDrawable(drawable: Int):Drawable?{
    return AppCompatResources.getDrawable(this,drawable)
}


fun NestedScrollView.toCustomScrollY(scrollY: Int) {
    post {
        fling(1)
        smoothScrollTo(0, scrollY)
    }
}
