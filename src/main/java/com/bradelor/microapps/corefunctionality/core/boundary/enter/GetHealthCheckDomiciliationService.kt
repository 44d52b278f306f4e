package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetHealthCheckDomiciliationResponse
import com.oblelio.rxcommon.observables.Single

interface GetHealthCheckDomiciliationService {
    fun getHealthCheckDomiciliation(token:String): Single<GetHealthCheckDomiciliationResponse>
}
