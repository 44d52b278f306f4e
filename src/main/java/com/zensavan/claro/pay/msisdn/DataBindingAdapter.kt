/*
 * Provides a passwordValidator binding attribute that flags an EditText whose own text is under
 * five characters, but only while the bound password value is non-empty.
 */
package com.zensavan.claro.pay.msisdn

import android.text.TextUtils
import android.widget.EditText
import androidx.databinding.BindingAdapter

@Suppress("UNUSED")
object DataBindingAdapter {
    @BindingAdapter("passwordValidator")
    fun passwordValidator(editText: EditText, password: String?) {
        val PASSWORD_MIN_LENGTH = 5

        if (TextUtils.isEmpty(password)) {
            editText.error = null
            return
        }

        if (editText.text.toString().length < PASSWORD_MIN_LENGTH) {
            editText.error = "Password must be minimum 5 length"
        } else {
            editText.error = null
        }
    }
}
