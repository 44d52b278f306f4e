/*
 * Callable action that delegates to the fragment's backToWallet when invoked.
 */
package com.zensavan.claro.pay.funding.ui.fragments

internal class BackToWalletAction(
   private val fragment: CreateCardFundingFragment
) : () -> Unit {
   override fun invoke() {
      fragment.backToWallet()
   }
}
