/*
 * Holds validation limits and the keyboard type for one input field, optionally with nested child
 * field properties.
 */
package com.obderia.sdk.utils.data

import android.text.InputType

data class InputProperties (
    val isUppercase: Boolean,
    val maxLength: Int,
    val maxValue: Double,
    val minLength: Int,
    val minValue: Double,
    val type: String,
    var code: String = "",
    var inputPropertiesList: List<InputProperties> = listOf()
) {

    fun getInputType(): Int {
        // Only "number" gives a numeric keyboard, and any other type falls back to text.
        return when (type) {
            "text" -> InputType.TYPE_CLASS_TEXT
            "number" -> InputType.TYPE_CLASS_NUMBER
            else -> InputType.TYPE_CLASS_TEXT
        }
    }
}
