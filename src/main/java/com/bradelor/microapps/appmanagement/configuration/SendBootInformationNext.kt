/*
 * Next callback for the boot-information publish: it ignores the response content and completes
 * the published request message, the same step taken on error.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

@Suppress(names = ["unused"])
internal class SendBootInformationNext(
    private val requestSendBootInformation: RequestMessage
): (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        requestSendBootInformation.complete()
    }
}
