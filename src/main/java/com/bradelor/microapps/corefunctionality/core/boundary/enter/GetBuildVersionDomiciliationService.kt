package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetBuildVersionDomiciliationResponse
import com.oblelio.rxcommon.observables.Single

interface GetBuildVersionDomiciliationService {
    fun getBuildVersionDomiciliation(token: String): Single<GetBuildVersionDomiciliationResponse>
}
