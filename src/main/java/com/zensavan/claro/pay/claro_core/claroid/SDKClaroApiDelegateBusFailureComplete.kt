/*
 * On completion of the confirmation publish, prints a notice and completes the message that the
 * publisher placed in the holder.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.RequestMessage
import kotlin.jvm.internal.Ref

internal class SDKClaroApiDelegateBusFailureComplete(
    private val rmConfirmation: Ref.ObjectRef<RequestMessage>
) : () -> Unit {
    override fun invoke() {
        println("Completando CONFIRMATION_PROFILE_UPDATE ...........")
        rmConfirmation.element.complete()
    }
}
