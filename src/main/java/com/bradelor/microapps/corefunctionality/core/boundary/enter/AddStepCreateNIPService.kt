package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.AddStepCreateNIPRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddStepCreateNIPResponse
import com.oblelio.rxcommon.observables.Single

interface AddStepCreateNIPService {
    fun addStepCreateNIP(addStepCreateNIPData: AddStepCreateNIPRequest, token: String): Single<AddStepCreateNIPResponse>
}
