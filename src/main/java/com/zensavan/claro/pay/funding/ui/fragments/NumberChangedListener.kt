/*
 * Forwards the edited number, with the current name and validity texts, to numberChanged.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.text.Editable

internal class NumberChangedListener(
   private val fragment: CreateCardFundingFragment
) : (Editable?) -> Unit {
   override fun invoke(editable: Editable?) {
      // A null edit returns early, so numberChanged is not called.
      fragment.createCardViewModel.numberChanged(
         editable ?: return,
         fragment.binding.tvNameCard.getText(),
         fragment.binding.etValidity.getText()
      )
   }
}
