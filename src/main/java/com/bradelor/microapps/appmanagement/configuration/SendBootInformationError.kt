/*
 * Error callback for the boot-information publish: it ignores the throwable and completes the
 * published request message, as on success.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage

@Suppress(names = ["unused"])
internal class SendBootInformationError(
    private val requestSendBootInformation: RequestMessage
): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        requestSendBootInformation.complete()
    }
}
