/*
 * Invoking it triggers the activity back press obtained through requireActivity.
 */
package com.zensavan.claro.pay.funding.ui.fragments

internal class ActivityBackPressRetryAction(
   private val fragment: CreateCardFundingFragment
) : () -> Unit {
   override fun invoke() {
      fragment.requireActivity().onBackPressed()
   }
}
