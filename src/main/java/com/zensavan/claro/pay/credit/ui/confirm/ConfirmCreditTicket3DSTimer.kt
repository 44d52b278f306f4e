package com.zensavan.claro.pay.credit.ui.confirm

import com.obderia.sdk.core.Event
import com.obderia.sdk.core.getStringPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

/**
 * Waits for the 3DS timeout, then clears the pending payment and reports a 3DS error.
 */
private suspend fun ConfirmCreditTicketFragment.cancelTimer3DS() {
    // The stored value is text in milliseconds, defaulting to 5000. A non-numeric value makes
    // toLong throw NumberFormatException.
    val time = preferences.getStringPreferences("TIMEOUT_3DS", "5000").toLong()
    delay(time)
    // If the coroutine was cancelled during the delay, this stops it before the pending payment is
    // cleared.
    yield()
    println("Se cancelo timer:")
    // The pending payment is overwritten with an empty JSON list before the 3DS error is posted.
    preferences.setOrDeletePreference("[]", "INFO_PENDING_PAY")
    viewModel.showLoader_2.postValue(0)
    viewModel.errorMessage3DS.postValue(Event("CP0002"))
}
