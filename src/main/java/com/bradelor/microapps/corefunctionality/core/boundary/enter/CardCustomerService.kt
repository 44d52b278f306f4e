package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.CardCustomerRequest
import com.bradelor.microapps.corefunctionality.core.domain.CardCustomerResponse
import com.oblelio.rxcommon.observables.Single

interface CardCustomerService {
    fun cardCustomer(cardCustomerData: CardCustomerRequest, token: String): Single<CardCustomerResponse>
}
