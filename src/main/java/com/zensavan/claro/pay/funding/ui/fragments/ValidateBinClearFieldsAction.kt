/*
 * Does the same as ValidateBinClearAction but also empties numberInputLayout, so every card field
 * is reset before showAlert is set to true.
 */
package com.zensavan.claro.pay.funding.ui.fragments

internal class ValidateBinClearFieldsAction(
    private val fragment: CreateCardFundingFragment
) : () -> Unit {

    override fun invoke() {
        handle()
    }

    private fun handle() {
        fragment.binding.etValidity.setText("")
        fragment.binding.etCvv.setText("")
        fragment.binding.tvNameCard.setText("")
        fragment.binding.numberInputLayout.setText("")
        fragment.showAlert = true
    }
}
