package com.bradelor.microapps.login.core.boundary.enter

import com.bradelor.microapps.login.core.domain.GenerateOTPTData
import com.bradelor.microapps.login.core.domain.GenerateOTPTResponse
import com.bradelor.microapps.login.core.domain.ValidateOTPTData
import com.bradelor.microapps.login.core.domain.ValidateOTPTResponse
import com.oblelio.rxcommon.observables.Single

interface OTPService {
    fun sendOTPRequest(phoneNumber: String): Single<GenerateOTPTResponse>
    fun sendOTPRequest(generateOTPTData: GenerateOTPTData): Single<GenerateOTPTResponse>
    fun validateOTP(validateOTPTData: ValidateOTPTData): Single<ValidateOTPTResponse>
}
