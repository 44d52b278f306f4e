/*
 * Callback that prints a fixed confirmation for getTokenOauth and does not read the response.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GetTokenOauthSubscribed: (ResponseMessage) -> Unit {
    override fun invoke(responseMessage: ResponseMessage) {
        println("Servicio getTokenOauth suscrito correctamente")
    }
}
