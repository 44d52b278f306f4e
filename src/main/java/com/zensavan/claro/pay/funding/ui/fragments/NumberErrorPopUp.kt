/*
 * When invoked, shows the fragment's pop-up on the card number input with the number-card funding
 * error message.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import com.zensavan.claro.pay.funding.R

internal class NumberErrorPopUp(
   private val fragment: CreateCardFundingFragment
) : () -> Unit {
   override fun invoke() {
      fragment.run {
         createPopUp(
            binding.numberInputLayout,
            getString(R.string.error_number_card_funding)
         )
      }
   }
}
