package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetDomiciliationResponse
import com.oblelio.rxcommon.observables.Single

interface GetDomiciliationService {
    fun getDomiciliation(getDomiciliationRequest: GetDomiciliationRequest, token: String): Single<GetDomiciliationResponse>
}
