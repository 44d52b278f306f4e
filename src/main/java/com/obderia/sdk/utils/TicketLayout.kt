package com.obderia.sdk.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A vertical container drawn as a ticket (zigzag edges and shadow, see [TicketDrawable]).
 */
class TicketLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        setTicketBkg()
    }
}
