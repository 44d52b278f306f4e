package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** One box of [OtpTextView]: shows one symbol; state 1 marks the box that takes the next symbol. */
internal class ItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val textView = TextView(context)

    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }

    init {
        textView.gravity = Gravity.CENTER
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun setViewState(state: Int) {
        isActivated = state == 1
        textView.isActivated = state == 1
    }
}
