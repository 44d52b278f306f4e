/*
 * Completes the forwarded boot-information request when its publication fails, ignoring the error
 * itself.
 */
package com.bradelor.microapps.appmanagement.configuration

import com.bradelor.microapps.bus.core.domain.RequestMessage

internal class BootInfoErrorCompleter(private val requestMessageBootInfo: RequestMessage) :
        (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        requestMessageBootInfo.complete()
    }
}
