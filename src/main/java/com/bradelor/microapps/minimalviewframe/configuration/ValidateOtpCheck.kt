/*
 * Makes the same decision as ConfirmUserPasswordlessCheckOtp but without printing. A successful
 * stored response turns the string into a ValidateOtpSendTransfer wrapped in a Single, and any
 * other response gives Single(false).
 */
package com.bradelor.microapps.minimalviewframe.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

import kotlin.jvm.internal.Ref

@Suppress("ClassName")
internal class ValidateOtpCheck(
    private val response: Ref.ObjectRef<ResponseMessage?>
) : (String) -> Source<Boolean> {
    /**
     * The Ref is read when this is invoked, so it must already hold a response.
     */
    override fun invoke(it: String): Source<Boolean> = if (response.element!!.isSuccess()) {
        Single(
            ValidateOtpSendTransfer(it)
        )
    } else {
        Single(false)
    }
}
