/*
 * Ignores the edited text and re-reads number, name and validity from the binding, passing all
 * three to infoCardChanged on the view model.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.text.Editable

internal class InfoCardChangedAfterValidityListener(
   private val fragment: CreateCardFundingFragment
) : (Editable?) -> Unit {
   override fun invoke(editable: Editable?) {
      fragment.createCardViewModel.infoCardChanged(
         fragment.binding.numberInputLayout.getText(),
         fragment.binding.tvNameCard.getText(),
         fragment.binding.etValidity.getText()
      )
   }
}
