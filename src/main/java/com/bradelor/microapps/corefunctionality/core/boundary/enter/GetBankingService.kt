package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetBankingRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetBankingResponse
import com.oblelio.rxcommon.observables.Single

interface GetBankingService {
    fun getBanking(getBankingData: GetBankingRequest, token: String): Single<GetBankingResponse>
}
