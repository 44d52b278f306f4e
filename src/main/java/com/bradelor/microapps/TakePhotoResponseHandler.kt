/*
 * Response callback for a photo request that logs a fixed line, ignores the ResponseMessage
 * content and completes the request message, with no emitter involved.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal class TakePhotoResponseHandler(
    private val requestMessageUserPhoto: RequestMessage
) : (ResponseMessage) -> Unit {
    override fun invoke(value: ResponseMessage) {
        println("--------------------------NextTerminalObserver:::Response Take Photo")
        requestMessageUserPhoto.complete()
    }
}
