package com.obderia.sdk.utils

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when at least [interval] milliseconds went by since the last one passed.
 */
class ClickListenerWrapper(
    private val listener: (View?) -> Unit,
    private val interval: Long
) : View.OnClickListener {

    constructor(listener: View.OnClickListener, interval: Long) : this({ listener.onClick(it) }, interval)

    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return
        lastClickTime = now
        listener(v)
    }
}
