package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetMovementRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetMovementResponse
import com.oblelio.rxcommon.observables.Single

interface GetMovementService {
    fun getMovement(getMovementData: GetMovementRequest, token: String): Single<GetMovementResponse>
}
