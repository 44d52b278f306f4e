package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.CreditHistoryDataRequest
import com.bradelor.microapps.corefunctionality.core.domain.CreditHistoryDataResponse
import com.oblelio.rxcommon.observables.Single

interface CreditHistoryService {
    fun getCreditHistoryService(creditHistoryDataRequest: CreditHistoryDataRequest, token: String): Single<CreditHistoryDataResponse>
}
