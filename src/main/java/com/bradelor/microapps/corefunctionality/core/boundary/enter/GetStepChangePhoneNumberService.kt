/*
 * Declares the inbound contract for requesting a step in the phone-number change flow, from a
 * request object and an auth token.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetStepChangePhoneNumberRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetStepChangePhoneNumberResponse
import com.oblelio.rxcommon.observables.Single

interface GetStepChangePhoneNumberService {
    /**
     * The request and the token are passed as separate parameters; the result arrives in a Single.
     */
    fun getStepChangePhoneNumber(
        getStepChangePhoneNumberData: GetStepChangePhoneNumberRequest,
        authToken: String
    ): Single<GetStepChangePhoneNumberResponse>
}
