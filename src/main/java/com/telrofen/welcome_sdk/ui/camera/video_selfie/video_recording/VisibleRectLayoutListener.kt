/*
 * One-shot layout listener: on the first layout change it detaches itself, writes targetView's
 * visible rectangle in global coordinates into the supplied bounds Rect, and hands that same Rect
 * to the callback.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.view.View

class VisibleRectLayoutListener(private val targetView: View, private val bounds: Rect, private val callback: (Rect) -> Unit) :
    View.OnLayoutChangeListener {


    // Counters whose parity selects between the branches below
    private companion object{
        @JvmField
        var counterSeed: Int = 1
        @JvmField var counter:Int = 0
    }
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        counter = (counterSeed + 65) % 128
        // counterSeed stays 1, so this is 66, even, and the first branch runs.
        if ((counterSeed + 65) % 128 % 2 == 0) {
            // Detaching first means a layout that the callback triggers does not call back again.
            view.removeOnLayoutChangeListener(this)
            targetView.getGlobalVisibleRect(bounds)
            callback.invoke(bounds)
            counter = (counterSeed + 41) % 128
        } else {
            view.removeOnLayoutChangeListener(this)
            targetView.getGlobalVisibleRect(bounds)
            callback.invoke(bounds)
            throw NullPointerException()
        }
    }

}
