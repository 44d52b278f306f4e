/*
 * Clears the validity, CVV and name fields but keeps the card number, then sets the fragment's
 * showAlert flag to true.
 */
package com.zensavan.claro.pay.funding.ui.fragments

internal class ValidateBinClearAction(
    private val fragment: CreateCardFundingFragment
) : () -> Unit {

    override fun invoke() {
        handle()
    }

    private fun handle() {
        fragment.binding.etValidity.setText("")
        fragment.binding.etCvv.setText("")
        fragment.binding.tvNameCard.setText("")
        fragment.showAlert = true
    }
}
