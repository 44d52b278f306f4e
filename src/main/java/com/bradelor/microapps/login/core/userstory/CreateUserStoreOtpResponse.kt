/*
 * Records each OTP response in the shared reference, overwriting any earlier one, and returns it
 * unchanged so it can sit in a map step.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.GenerateOTPTResponse
import kotlin.jvm.internal.Ref

class CreateUserStoreOtpResponse(private val generateOTPTResponse: Ref.ObjectRef<GenerateOTPTResponse?>) : (GenerateOTPTResponse)-> GenerateOTPTResponse{
    override fun invoke(it: GenerateOTPTResponse): GenerateOTPTResponse {
        generateOTPTResponse.element = it
        return it
    }
}
