package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.CheckBalanceRequest
import com.bradelor.microapps.corefunctionality.core.domain.CheckBalanceResponse
import com.oblelio.rxcommon.observables.Single

interface CheckBalanceService {
    fun checkBalance(checkBalanceData: CheckBalanceRequest, token: String): Single<CheckBalanceResponse>
}
