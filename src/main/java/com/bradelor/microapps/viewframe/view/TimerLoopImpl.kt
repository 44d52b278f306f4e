package com.bradelor.microapps.viewframe.view

import android.webkit.WebView

import com.bradelor.microapps.viewframe.core.userstory.BaseViewFrameInterface

/**
 * TimerLoop on the WebView's thread: each tick is posted to the view again after the interval
 * until stop. By default a tick shows the frame's back button, so a micro app that never reports
 * appLoadFinish (which stops the loop) can still be left.
 */
class TimerLoopImpl(private val webView: WebView, private val activity: BaseViewFrameInterface) : TimerLoop {

    override var onTick: () -> Unit = { activity.switchGoBackButton(true) }

    override var isLooping: Boolean = false
        private set

    private var intervalMs = 0

    private val tick: Runnable = object : Runnable {
        override fun run() {
            if (!isLooping) return
            onTick()
            webView.postDelayed(this, intervalMs.toLong())
        }
    }

    override fun startWith(intervalMs: Int) {
        stop()
        this.intervalMs = intervalMs
        isLooping = true
        webView.postDelayed(tick, intervalMs.toLong())
    }

    override fun stop() {
        isLooping = false
        webView.removeCallbacks(tick)
    }
}
