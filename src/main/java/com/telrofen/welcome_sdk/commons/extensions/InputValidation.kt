package com.telrofen.welcome_sdk.commons.extensions

import android.util.Patterns
import android.widget.TextView

object InputValidation {

    /** Whether the field holds a well-formed e-mail address. */
    @JvmStatic
    fun isValidEmail(input: TextView): Boolean = Patterns.EMAIL_ADDRESS.matcher(input.text.toString().trim()).matches()
}
