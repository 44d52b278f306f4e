/*
 * Compound LinearLayout that inflates a Material outlined text field into itself when constructed,
 * and exposes only a setter for the field's hint.
 */
package com.zensavan.claro.pay.onboarding.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zensavan.claro.pay.onboarding.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class CustomInputAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {
    private val textInputLayout:TextInputLayout
    private val textInputEditText:TextInputEditText

    init {
        // Passing true attaches the inflated layout under this view, so the lookups below search
        // that content, and both ids must exist in it.
        val customView = LayoutInflater.from(context).inflate(R.layout.input_text_layout_biometrics,this,true)
        textInputLayout = customView.findViewById(R.id.outlinedInputLayoutTextField)
        textInputEditText = customView.findViewById(R.id.outlinedTextField)
    }

    /**
     * The default title is read from the view's context at call time, so a call with no argument
     * shows the localized street-address hint.
     */
    fun setTextInput(
        title:String = context.getString(R.string.input_street_address)
    ){
        textInputLayout.hint = title.toString()
    }
}
