package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.CreateCardRequest
import com.bradelor.microapps.corefunctionality.core.domain.CreateCardResponse
import com.oblelio.rxcommon.observables.Single

interface CreateCardService {
    fun createCard(createCard: CreateCardRequest, token: String): Single<CreateCardResponse>
}
