/*
 * Whatever the save flag's value, emits the OTP response kept in the shared reference.
 * CreateUserStoreOtpResponse fills that reference, and it must have run first, or !! throws.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.GenerateOTPTResponse
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single
import kotlin.jvm.internal.Ref

class CreateUserOtpResponseSource(private val generateOTPTResponse: Ref.ObjectRef<GenerateOTPTResponse?>) : (Boolean)-> Source<GenerateOTPTResponse>{
    override fun invoke(saved: Boolean): Source<GenerateOTPTResponse> {
        return Single(generateOTPTResponse.element!!)
    }
}
