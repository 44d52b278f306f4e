package com.obderia.sdk.pindialog.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The NIP entry field: a numeric field of [itemCount] digits, masked unless [showInput] is set.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var itemCount: Int = DEFAULT_ITEM_COUNT
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    var showInput: Boolean = false
        set(value) {
            field = value
            transformationMethod =
                if (value) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            setSelection(text?.length ?: 0)
        }

    /** Colours the field's underline. */
    fun setLineColor(color: Int) {
        backgroundTintList = ColorStateList.valueOf(color)
    }

    /** Marks the entry as refused: the field is activated while in error, for a state-list background. */
    fun setIsError(error: Boolean) {
        isActivated = error
    }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        itemCount = DEFAULT_ITEM_COUNT
        showInput = false
    }

    companion object {
        const val DEFAULT_ITEM_COUNT = 6
    }
}
