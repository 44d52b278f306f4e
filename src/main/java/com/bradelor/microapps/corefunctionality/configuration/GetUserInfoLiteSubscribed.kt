/*
 * A bus callback that ignores the ResponseMessage and only logs that getUserInfoLite was
 * subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GetUserInfoLiteSubscribed : (ResponseMessage) -> Unit {

    override fun invoke(it: ResponseMessage) {

        println("Servicio getUserInfoLite suscrito correctamente")

    }

}
