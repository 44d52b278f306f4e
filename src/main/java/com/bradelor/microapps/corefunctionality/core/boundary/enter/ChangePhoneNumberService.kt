package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.ChangePhoneNumberRequest
import com.bradelor.microapps.corefunctionality.core.domain.ChangePhoneNumberResponse
import com.oblelio.rxcommon.observables.Single

interface ChangePhoneNumberService {
    fun changePhoneNumber(changePhoneNumberData: ChangePhoneNumberRequest, token: String): Single<ChangePhoneNumberResponse>
}
