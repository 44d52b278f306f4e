/*
 * Decides whether the transfer info string read from storage should be sent, based on the response
 * held in the shared Ref. A successful ResponseMessage wraps a ConfirmUserPasswordlessSendTransfer
 * for the string in a Single; anything else gives Single(false).
 */
package com.bradelor.microapps.minimalviewframe.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

import kotlin.jvm.internal.Ref

@Suppress("ClassName")
internal class ConfirmUserPasswordlessCheckOtp(
    private val phoneNumber: String,
    private val response: Ref.ObjectRef<ResponseMessage?>
) : (String) -> Source<Boolean> {
    override fun invoke(it: String): Source<Boolean> {
        println("${phoneNumber}_TransferAccountInfo:$it")
        // The Ref is read when this runs, so a step before it must already have stored a response;
        // a null element throws here.
        return if (response.element!!.isSuccess()) {
            Single(
                ConfirmUserPasswordlessSendTransfer(it)
            )
        } else {
            println("Hubo un error al validar el otp y no se enviará nada a REGISTERED_AND_VERIFIED")
            Single(false)
        }
    }
}
