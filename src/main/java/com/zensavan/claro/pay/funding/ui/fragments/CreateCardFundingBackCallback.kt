/*
 * Handles back presses for the card creation screen from the fragment's state: an exit alert in
 * create mode 3 until triggered, the add-card flow for invitations, home for funding, otherwise
 * wallet or default back.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

import com.zensavan.claro.pay.funding.R

class CreateCardFundingBackCallback(
   private val fragment: CreateCardFundingFragment
) : OnBackPressedCallback(true) {
   override fun handleOnBackPressed() {
      when {
         fragment.createMode == 3 && !fragment.isTriggered -> {
            fragment.showExitAlert()
         }
         fragment.isInvitation -> {
            fragment.createCardViewModel.setAddCardFlow()
            fragment.findNavController().navigateUp()
         }
         fragment.isFunding -> {
            fragment.mNavInteraction?.onNavigationEvent(R.id.actionHome)
         }
         else -> {
            // Disabling first lets onBackPressed reach other handlers instead of re-entering this
            // callback.
            isEnabled = false
            val arguments = fragment.arguments
            if (arguments != null && arguments.getBoolean("OTP_VIEW")) {
               fragment.mNavInteraction?.onNavigationEvent(R.id.actionWallet)
            } else {
               fragment.requireActivity().onBackPressed()
            }
         }
      }
   }
}
