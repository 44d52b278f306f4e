/*
 * Extension helpers for an Activity's content view: converting dp to pixels and telling whether
 * the soft keyboard is open by comparing the content view with the visible window frame.
 */
package com.obderia.sdk.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import kotlin.math.roundToInt

fun Activity.getRootView(): View {
    return findViewById<View>(android.R.id.content)
}
fun Context.convertDpToPx(dp: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
}
fun Activity.isKeyboardOpen(): Boolean {
    val rect = Rect()
    getRootView().getWindowVisibleDisplayFrame(rect)
    val heightDiff = getRootView().height - rect.height()
    // The open/closed threshold is 50dp in pixels. At density 2.0 that is 100px, so a 1800px root
    // with a 1100px visible frame (a 700px difference) counts as open.
    return heightDiff > convertDpToPx(50f).roundToInt()
}
fun Activity.isKeyboardClosed(): Boolean {
    return isKeyboardOpen().not()
}
