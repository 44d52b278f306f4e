/*
 * Completes the forwarded boot-information request as soon as its publication delivers a response,
 * whatever that response contains.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal class BootInfoNextCompleter(private val requestMessageBootInfo: RequestMessage) :
        (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        requestMessageBootInfo.complete()
    }
}
