package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.graphics.Color
import android.text.InputType
import androidx.appcompat.widget.AppCompatEditText

/**
 * The hidden field behind the boxes of [OtpTextView]: it takes the keyboard input, and the boxes show what it
 * holds. Its own text, cursor and background are transparent.
 */
internal class OTPChildEditText(context: Context) : AppCompatEditText(context) {
    init {
        isCursorVisible = false
        setTextColor(Color.TRANSPARENT)
        setBackgroundColor(Color.TRANSPARENT)
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        isLongClickable = false
    }

    // Keeps the cursor at the end, so typing and deleting always act on the last box.
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val end = text?.length ?: 0
        if (selStart != end || selEnd != end) {
            setSelection(end)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }
}
