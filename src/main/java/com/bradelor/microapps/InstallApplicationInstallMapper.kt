/*
 * Turns the install response into a single Boolean source that carries its success flag.
 */
package com.bradelor.microapps

import com.bradelor.microapps.bus.core.domain.RequestMessage
import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

internal class InstallApplicationInstallMapper(
    private val requestMessage: RequestMessage
) : (ResponseMessage) -> Source<Boolean> {
    override fun invoke(response: ResponseMessage): Source<Boolean> {
        // The request is marked complete before the flag is passed downstream.
        requestMessage.complete()
        return Single(response.isSuccess)
    }
}
