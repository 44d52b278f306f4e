package com.zensavan.claro.pay.ticket

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zensavan.claro.pay.ticket.extensions.setTicketBkg

/**
 * Vertical container drawn with the ticket's serrated background.
 */
class TicketLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        setTicketBkg()
    }
}
