/*
 * Drives BIN validation for the card number field through flags kept on CreateCardFundingFragment.
 * Only onTextChanged acts: it strips three-space runs, resets flags for empty or under-6-digit
 * input, and may call validateBin, then clears showAlert so no further call happens until
 * showAlert is set again, which here occurs only on an empty field.
 */
package com.zensavan.claro.pay.funding.ui.fragments

import android.text.Editable
import android.text.TextWatcher

class CardNumberTextWatcher(
   private val fragment: CreateCardFundingFragment
) : TextWatcher {
   override fun afterTextChanged(s: Editable) {
   }

   override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
   }

   // Runs the BIN validation once the number, without its spacing, reaches 6 or 16 digits
   override fun onTextChanged(editable: CharSequence, start: Int, before: Int, count: Int) {
      if (editable.toString().replace("   ", "").isEmpty()) {
         fragment.run {
            showAlert = true
            continuePhysics = false
            wrongBinDetected = false
         }
      }
      if (editable.toString().replace("   ", "").length < 6) {
         fragment.run {
            wrongBinDetected = false
            deleteOnWrongBin = false
         }
      }
      // For example, text that is 6 or 16 long after stripping validates only if the alert is
      // armed and no skip flag is set.
      if (editable.toString().replace("   ", "").length == 6 ||
         editable.toString().replace("   ", "").length == 16
      ) {
         if (fragment.showAlert && !fragment.continuePhysics && !fragment.deleteOnWrongBin && fragment.isBinValidationEnabled) {
            fragment.run {
               validateBin(editable.toString().replace("   ", ""))
               showAlert = false
            }
         }
      } else if (editable.toString().replace(
            "   ", ""
         ).length > 6 && fragment.wrongBinDetected && !fragment.deleteOnWrongBin && fragment.showAlert && !fragment.continuePhysics && fragment.isBinValidationEnabled
      ) {
         fragment.run {
            validateBin(editable.toString().replace("   ", ""))
            showAlert = false
         }
      }
   }
}
