package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetContactsRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetContactsResponse
import com.oblelio.rxcommon.observables.Single

interface GetContactsService {
    fun getContactsByClaroId(getContactsRequest: GetContactsRequest): Single<GetContactsResponse>
}
