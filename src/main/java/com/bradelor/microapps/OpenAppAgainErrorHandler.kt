/*
 * Error callback that ignores the Throwable and only completes the stored request message.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage

class OpenAppAgainErrorHandler(private val requestMessage: RequestMessage) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
                    requestMessage.complete()
    }
}
