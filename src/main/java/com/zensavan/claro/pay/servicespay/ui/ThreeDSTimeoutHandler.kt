/*
 * Waits a configurable 3DS timeout, then clears the pending-payment preference, hides the loader
 * and posts an error event.
 */
package com.zensavan.claro.pay.servicespay.ui

import com.obderia.sdk.core.Event
import com.obderia.sdk.core.getStringPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

internal class ThreeDSTimeoutHandler(private val fragment: ConfirmDataServicesFragment) {

    suspend fun waitAndNotify() {
        // The timeout defaults to 5000 ms; a non-numeric stored value makes toLong throw
        // NumberFormatException.
        val timeoutMillis = fragment.preferences.getStringPreferences("TIMEOUT_3DS", "5000").toLong()
        delay(timeoutMillis)
        yield()
        fragment.preferences.setOrDeletePreference("[]", "INFO_PENDING_PAY")
        fragment.viewModel.showLoader_2.postValue(0)
        fragment.viewModel.errorMessage3DS.postValue(Event("CP0002"))
    }
}
