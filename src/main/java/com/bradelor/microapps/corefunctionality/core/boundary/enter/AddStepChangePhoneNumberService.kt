package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.AddStepChangePhoneNumberRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddStepChangePhoneNumberResponse
import com.oblelio.rxcommon.observables.Single

interface AddStepChangePhoneNumberService {
    fun addStepChangePhoneNumber(addStepChangePhoneNumberData: AddStepChangePhoneNumberRequest, token: String): Single<AddStepChangePhoneNumberResponse>
}
