/*
 * Uses the Boolean result only for printing, then emits the ResponseMessage held in the shared Ref
 * as a Single, so the chain ends with the stored response. The Ref must be non-null here, or the
 * !! throws.
 */
package com.bradelor.microapps.minimalviewframe.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

import kotlin.jvm.internal.Ref

internal class ConfirmUserPasswordlessVerified(
    private val response: Ref.ObjectRef<ResponseMessage?>
) : (Boolean) -> Source<ResponseMessage> {
    override fun invoke(verified: Boolean): Source<ResponseMessage> {
        println("Verificando:$verified")
        return Single(response.element!!)
    }
}
