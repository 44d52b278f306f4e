package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.AddBankingRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddBankingResponse
import com.oblelio.rxcommon.observables.Single

interface AddBankingService {
    fun addBanking(addBankingData: AddBankingRequest, token: String): Single<AddBankingResponse>
}
