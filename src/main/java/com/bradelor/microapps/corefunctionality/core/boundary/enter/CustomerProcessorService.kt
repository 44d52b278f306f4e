package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.CustomerProcessorRequest
import com.bradelor.microapps.corefunctionality.core.domain.CustomerProcessorResponse
import com.oblelio.rxcommon.observables.Single

interface CustomerProcessorService {
    fun customerProcessor(customerProcessorData: CustomerProcessorRequest, token: String): Single<CustomerProcessorResponse>
}
