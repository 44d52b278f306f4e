package com.zensavan.claro.pay.onboarding.domain.model

/**
 * One choice of the selector list: its text and icon, and whether it is the selected one.
 */
data class OptionChooser(
    val id: Int,
    val description: String,
    val drawableId: Int,
    var isChecked: Boolean = false
) {
    val nameItem: String get() = description
    val imageItem: Int get() = drawableId
}
