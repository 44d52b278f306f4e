package com.zensavan.claro.pay.servicespay.ui

import com.obderia.sdk.core.Event
import com.obderia.sdk.core.getStringPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

// Espera el tiempo configurado para 3DS; al agotarse deja de esperar el push y reporta el error
private suspend fun ConfirmDataCreditFragment.awaitTimeout3DS(){
    // Missing preference falls back to 5000 ms; a non-numeric stored value makes toLong throw.
    val timeout = preferences.getStringPreferences("TIMEOUT_3DS", "5000").toLong()
    delay(timeout)
    yield()
    println("Se cancelo timer:")
    // Clears the wait flag so a push that arrives late is no longer awaited.
    preferences.setOrDeletePreference(false, "WAIT_PUSH_3DS")
    vmodel.loader.postValue(0)
    vmodel.errorMessage3DS.postValue(Event("CP0002"))
}
