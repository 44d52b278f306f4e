/*
 * Declares the entry point for verifying a phone-number change. Implementations take a
 * VerifyChangePhoneNumberRequest and emit the VerifyChangePhoneNumberResponse through a Single.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.VerifyChangePhoneNumberRequest
import com.bradelor.microapps.corefunctionality.core.domain.VerifyChangePhoneNumberResponse
import com.oblelio.rxcommon.observables.Single

interface VerifyChangePhoneNumberService {
    fun verifyChangePhoneNumber(verifyChangePhoneNumberData: VerifyChangePhoneNumberRequest): Single<VerifyChangePhoneNumberResponse>
}
