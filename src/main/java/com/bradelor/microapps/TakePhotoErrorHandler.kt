/*
 * Error callback for a photo request that logs the throwable's message and completes the request
 * message without passing the error on.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage

internal class TakePhotoErrorHandler(
    private val requestMessageUserPhoto: RequestMessage
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        println("-------------------------Error:${e.message}")
        requestMessageUserPhoto.complete()
    }
}
