/*
 * Prints a fixed confirmation that getTemplateTermsConditionsDomiciliation was subscribed, without
 * reading the ResponseMessage it receives.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object TemplateTermsConditionsDomiciliationSubscribedLogger : (ResponseMessage) -> Unit {

    override fun invoke(it: ResponseMessage) {
        println("Servicio getTemplateTermsConditionsDomiciliation suscrito correctamente")
    }
}
