package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.FundingCommissionsRequest
import com.bradelor.microapps.corefunctionality.core.domain.FundingCommissionsResponse
import com.oblelio.rxcommon.observables.Single

interface FundingCommissionsService {
    fun getRulesFundingCommission(fundingCommissionsData: FundingCommissionsRequest, token: String): Single<FundingCommissionsResponse>
}
