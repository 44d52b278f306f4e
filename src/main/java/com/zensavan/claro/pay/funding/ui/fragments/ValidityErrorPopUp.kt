/*
 * Shows the fragment's pop-up on the validity field with the validity funding error string.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import com.zensavan.claro.pay.funding.R

internal class ValidityErrorPopUp(
   private val fragment: CreateCardFundingFragment
) : () -> Unit {
   override fun invoke() {
      fragment.run {
         createPopUp(
            binding.etValidity,
            getString(R.string.error_validity_funding)
         )
      }
   }
}
