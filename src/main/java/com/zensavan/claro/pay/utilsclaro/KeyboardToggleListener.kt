package com.zensavan.claro.pay.utilsclaro

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

fun View.addKeyboardToggleListener(onKeyboardToggle : (Boolean)->Unit) {
    // Fires on every layout pass, so the callback can repeat the same state.
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val rootView = rootView
        onKeyboardToggle(rootView.isKeyboardOpen())
    }
    // The window holds the listener only while this view is attached, so a screen whose view is
    // gone gets no more calls; attached again, it is listened to again.
    if (isAttachedToWindow) viewTreeObserver.addOnGlobalLayoutListener(listener)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnGlobalLayoutListener(listener)
        override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    })
}

// softKeyboardHeight is in dp; the keyboard counts as open when the hidden part of the view is taller than that
fun View.isKeyboardOpen(softKeyboardHeight : Int = 100) : Boolean{
    val r = Rect()
    getWindowVisibleDisplayFrame(r)
    val dm = resources.displayMetrics
    // Visible frame bottom shrinks when the keyboard covers the window.
    val heightDiff = bottom - r.bottom
    // Threshold is converted from dp to pixels, e.g. 100 dp at density 2.75 gives 275 px.
    return heightDiff > softKeyboardHeight * dm.density
}
