/*
 * Prints a fixed confirmation for the isEvaluation service and ignores the ResponseMessage passed
 * in.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object IsEvaluationSubscribedLogger : (ResponseMessage) -> Unit {
    override fun invoke(it: ResponseMessage) {
        println("Servicio isEvaluation suscrito correctamente")
    }
}
