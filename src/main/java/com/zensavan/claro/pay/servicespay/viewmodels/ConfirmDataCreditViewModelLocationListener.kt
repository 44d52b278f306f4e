package com.zensavan.claro.pay.servicespay.viewmodels

/**
 * Listener inicial de ubicación GPS.
 * Recibe coordenadas (latitude, longitude) como strings y no realiza ninguna acción.
 */
private object ConfirmDataCreditViewModelLocationListener : (String, String) -> Unit {
    /**
     * Placeholder for the location callback, so the coordinates received here are dropped.
     */
    override fun invoke(lat: String, lng: String) { }
}
