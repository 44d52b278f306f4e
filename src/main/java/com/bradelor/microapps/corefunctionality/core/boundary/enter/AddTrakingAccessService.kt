package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingAccessRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingAccessResponse
import com.oblelio.rxcommon.observables.Single

interface AddTrakingAccessService {
    fun addTrakingAccess(request: AddTrakingAccessRequest, token: String): Single<AddTrakingAccessResponse>
}
