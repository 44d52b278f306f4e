package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.DeleteDomiciliationRequest
import com.bradelor.microapps.corefunctionality.core.domain.DeleteDomiciliationResponse
import com.oblelio.rxcommon.observables.Single

interface DeleteDomiciliationService {
    fun deleteDomiciliation(deleteDomiciliationRequest: DeleteDomiciliationRequest, token: String): Single<DeleteDomiciliationResponse>
}
