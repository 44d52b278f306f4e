package com.obderia.sdk.charge

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

// Ignores further clicks until intervalMs has passed since the last accepted one.
class OnSingleClickListener(
    private val clickListener: View.OnClickListener,
    private val intervalMs: Long = 1000
): View.OnClickListener {
    private val canClick = AtomicBoolean(true)

    override fun onClick(v: View?) {
        // getAndSet accepts exactly one click per window even if two arrive together.
        if (canClick.getAndSet(false)) {
            // The reset is posted on the view, so a null view never re-enables clicking.
            v?.postDelayed({
                canClick.set(true)
            }, intervalMs)

            v?.let {
                clickListener.onClick(it)
            }
        }

    }


}
