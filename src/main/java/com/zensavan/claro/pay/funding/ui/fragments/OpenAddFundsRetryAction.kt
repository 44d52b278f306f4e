/*
 * Invokes the fragment's openAddFunds with the value fixed when this action was created.
 */
package com.zensavan.claro.pay.funding.ui.fragments

internal class OpenAddFundsRetryAction(
   private val fragment: CreateCardFundingFragment,
   private val value: String
) : () -> Unit {
   override fun invoke() {
      fragment.openAddFunds(value)
   }
}
