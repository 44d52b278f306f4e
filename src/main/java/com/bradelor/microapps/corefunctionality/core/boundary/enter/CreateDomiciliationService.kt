package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.CreateDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.CreateDomiciliationResponse
import com.oblelio.rxcommon.observables.Single

interface CreateDomiciliationService {
    fun createDomiciliation(createDomiciliationRequest: CreateDomiciliationRequest, token: String): Single<CreateDomiciliationResponse>
}
