/*
 * A bus callback that ignores the ResponseMessage and only logs that saveEvaluation was
 * subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object SaveEvaluationSubscribed : (ResponseMessage) -> Unit {

    override fun invoke(it: ResponseMessage) {

        println("Servicio saveEvaluation suscrito correctamente")

    }

}
