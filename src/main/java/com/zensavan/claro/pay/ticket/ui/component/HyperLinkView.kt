package com.zensavan.claro.pay.ticket.ui.component

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One row of the ticket's links: a label whose targets are clickable spans.
 */
class HyperLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setValue(value: SpannableString) {
        text = value
        // spans only receive clicks through a link movement method
        movementMethod = LinkMovementMethod.getInstance()
    }
}
