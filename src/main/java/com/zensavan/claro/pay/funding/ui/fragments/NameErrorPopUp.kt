/*
 * Shows the fragment's pop-up anchored on the name field with the name-card funding error string.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import com.zensavan.claro.pay.funding.R

internal class NameErrorPopUp(
   private val fragment: CreateCardFundingFragment
) : () -> Unit {
   override fun invoke() {
      fragment.run {
         createPopUp(
            binding.tvNameCard,
            getString(R.string.error_name_card_funding)
         )
      }
   }
}
