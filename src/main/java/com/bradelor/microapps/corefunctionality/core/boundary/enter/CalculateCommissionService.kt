package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.CalculateCommissionRequest
import com.bradelor.microapps.corefunctionality.core.domain.CalculateCommissionResponse
import com.oblelio.rxcommon.observables.Single

interface CalculateCommissionService {
    fun calculateCommission(calculateCommissionData: CalculateCommissionRequest): Single<CalculateCommissionResponse>
}
