/*
 * Wraps a click action so that clicks arriving within throttleMillis of the last accepted click
 * are dropped.
 */
package com.zensavan.claro.pay.utilsclaro

import android.view.View

class ThrottledOnClickListener(
    private val throttleMillis: Long = 1000L,
    val action: (View) -> Unit
) : View.OnClickListener {

    private var lastClick: Long = 0L

    override fun onClick(v: View) {
        // lastClick starts at 0, so the first click always passes. With 1000 ms, a click at t
        // runs, and clicks at t+800 or exactly t+1000 are dropped because the comparison is
        // strict. The timestamp is taken after the action returns.
        if (System.currentTimeMillis() - lastClick > throttleMillis) {
            action.invoke(v)
            lastClick = System.currentTimeMillis()
        }
    }
}
