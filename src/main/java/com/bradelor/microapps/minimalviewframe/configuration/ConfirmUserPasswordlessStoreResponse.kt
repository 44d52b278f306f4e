/*
 * Stores each ResponseMessage it receives in the shared Ref and passes the same message on
 * unchanged. Later steps such as ConfirmUserPasswordlessCheckOtp and
 * ConfirmUserPasswordlessVerified read it from there.
 */
package com.bradelor.microapps.minimalviewframe.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

import kotlin.jvm.internal.Ref

internal class ConfirmUserPasswordlessStoreResponse(private val response: Ref.ObjectRef<ResponseMessage?>) : (ResponseMessage) -> ResponseMessage {
    override fun invoke(it: ResponseMessage) = it.also {
        response.element = it
    }
}
