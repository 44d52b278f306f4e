package com.zensavan.claro.pay.ticket.ui.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * A line between ticket rows; its background and tint come from the Divider item.
 */
class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    fun setBackground(resId: Int) {
        background = ContextCompat.getDrawable(context, resId)
    }

    fun setBackgroundTint(resId: Int) {
        backgroundTintList = ContextCompat.getColorStateList(context, resId)
    }

    fun setBackgroundTintColor(colorString: String) {
        backgroundTintList = ColorStateList.valueOf(android.graphics.Color.parseColor(colorString))
    }
}
