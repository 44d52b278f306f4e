/*
 * Gives the snackbar a fade instead of the default content animation. Each call first resets alpha
 * to the start value, so the fade covers the full range even after an interrupted animation. The
 * delay and duration from the bar are passed through as milliseconds.
 */
package com.zensavan.claro.pay.snackbar

import android.view.View

import com.google.android.material.snackbar.ContentViewCallback

class AlphaContentViewCallback(
    val content: View,
) : ContentViewCallback {

    override fun animateContentIn(delay: Int, duration: Int) {
        content.alpha = 0f
        content.animate()
            .alpha(1f)
            .setDuration(duration.toLong())
            .setStartDelay(delay.toLong())
            .start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        content.alpha = 1f
        content.animate()
            .alpha(0f)
            .setDuration(duration.toLong())
            .setStartDelay(delay.toLong())
            .start()
    }
}
