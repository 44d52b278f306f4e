/*
 * Sends the edited validity text with the current number and name to validityCardChanged.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.text.Editable

internal class ValidityChangedListener(
   private val fragment: CreateCardFundingFragment
) : (Editable?) -> Unit {
   override fun invoke(editable: Editable?) {
      // A null edit is skipped, leaving the view model unchanged.
      if (editable != null) {
         fragment.createCardViewModel.validityCardChanged(
            fragment.binding.numberInputLayout.getText(),
            fragment.binding.tvNameCard.getText(),
            editable
         )
      }
   }
}
