/*
 * Acts as a (Boolean) -> Unit callback that ignores its byTimeout argument and always hands the
 * listener "0.0" and "0.0".
 */
package com.obderia.sdk.utils

import com.obderia.sdk.utils.Constants.Coordinates

// Devuelve siempre las coordenadas por defecto.
internal class DefaultLocationCallback(val listener: (String, String) -> Unit) : (Boolean) -> Unit {

    override fun invoke(byTimeout: Boolean) {
        val latitude = Coordinates.DEFAULT_LATITUDE
        val longitude = Coordinates.DEFAULT_LONGITUDE

        listener(latitude, longitude)
    }
}
