package com.zensavan.claro.pay.servicespay.ui

import com.obderia.sdk.core.Event
import com.obderia.sdk.core.getStringPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

// Espera el tiempo configurado para 3DS; al agotarse limpia el pago pendiente y reporta el error
private suspend fun ConfirmDataCommerceFragment.awaitTimeout3DS(){
    // Missing preference falls back to 5000 ms; a non-numeric stored value makes toLong throw.
    val timeout = preferences.getStringPreferences("TIMEOUT_3DS", "5000").toLong()
    delay(timeout)
    // Gives a cancelled job one more chance to stop before the pending pay info is reset.
    yield()
    println("Se cancelo timer:")
    // Resets pending pay info to an empty JSON array once the wait runs out.
    preferences.setOrDeletePreference("[]", "INFO_PENDING_PAY")
    viewModel.showLoader_2.postValue(0)
    viewModel.errorMessage3DS.postValue(Event("CP0002"))
}
