/*
 * Location callback that passes the latitude and longitude strings unchanged to the credit view
 * model's location handler.
 */
package com.zensavan.claro.pay.servicespay.ui

private class ConfirmDataCreditFragmentLocationCallback(private val fragment: ConfirmDataCreditFragment) : Function2<String, String, Unit> {
    override fun invoke(lat: String, lon: String) {
        fragment.vmodel.onLocationResult(lat, lon)
    }
}
