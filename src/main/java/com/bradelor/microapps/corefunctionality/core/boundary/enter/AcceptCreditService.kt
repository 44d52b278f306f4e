package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.AcceptCreditRequest
import com.bradelor.microapps.corefunctionality.core.domain.AcceptCreditResponse
import com.oblelio.rxcommon.observables.Single

interface AcceptCreditService {
    fun aceptCredit(acceptCreditRequest: AcceptCreditRequest, token: String): Single<AcceptCreditResponse>
}
