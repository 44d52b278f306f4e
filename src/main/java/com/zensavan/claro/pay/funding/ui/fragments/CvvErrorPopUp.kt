/*
 * When invoked, shows the fragment's pop-up on the CVV field with the CVV funding error string.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import com.zensavan.claro.pay.funding.R

internal class CvvErrorPopUp(
   private val fragment: CreateCardFundingFragment
) : () -> Unit {
   override fun invoke() {
      fragment.run {
         createPopUp(
            binding.etCvv,
            getString(R.string.error_cvv_funding)
         )
      }
   }
}
