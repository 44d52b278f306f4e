package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetBalancesRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetBalancesResponse
import com.oblelio.rxcommon.observables.Single

interface GetBalancesService {
    fun getBalances(getBalancesData: GetBalancesRequest, token: String): Single<GetBalancesResponse>
}
