/*
 * Passes an OTP response through only when its response code is "0", "100" or "101". For example,
 * any other code such as "5" gives a Single built from a Throwable. That Throwable carries the
 * response message, or a fixed message when the response message is null.
 */
package com.bradelor.microapps.login.core.userstory

import com.bradelor.microapps.login.core.domain.GenerateOTPTResponse
import com.oblelio.rxcommon.Source
import com.oblelio.rxcommon.observables.Single

object CreateUserCheckResponseCode : (GenerateOTPTResponse)-> Source<GenerateOTPTResponse>{
    override fun invoke(it: GenerateOTPTResponse): Source<GenerateOTPTResponse> {
        return if (it.responseCode != "0" && it.responseCode != "100" && it.responseCode != "101") {
            if (it.responseMessage == null) {
                Single(Throwable("Ocurrió un error interno"))
            } else {
                Single(Throwable(it.responseMessage))
            }
        } else {
            Single(it)
        }
    }
}
