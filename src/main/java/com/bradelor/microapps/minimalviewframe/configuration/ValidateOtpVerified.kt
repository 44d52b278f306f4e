/*
 * Ignores the Boolean result and re-emits the response held in the shared Ref as a Single. That
 * Ref must have been filled earlier, or the !! throws.
 */
package com.bradelor.microapps.minimalviewframe.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

import kotlin.jvm.internal.Ref

internal class ValidateOtpVerified(private val response: Ref.ObjectRef<ResponseMessage?>) : (Boolean) -> Source<ResponseMessage> {
    override fun invoke(verified: Boolean): Source<ResponseMessage> = Single(response.element!!)
}
