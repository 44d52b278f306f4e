/*
 * Copies each passing ResponseMessage into the shared Ref and returns it unchanged, so
 * ValidateOtpCheck and ValidateOtpVerified can read it later.
 */
package com.bradelor.microapps.minimalviewframe.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

import kotlin.jvm.internal.Ref

internal class ValidateOtpStoreResponse(private val response: Ref.ObjectRef<ResponseMessage?>) : (ResponseMessage) -> ResponseMessage {
    override fun invoke(it: ResponseMessage) = it.also {
        response.element = it
    }
}
