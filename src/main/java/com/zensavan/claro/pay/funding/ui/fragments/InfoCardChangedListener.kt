/*
 * Text-change callback whose argument is unused; it sends the current number, name and validity
 * field texts to createCardViewModel.infoCardChanged.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.text.Editable

internal class InfoCardChangedListener(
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
