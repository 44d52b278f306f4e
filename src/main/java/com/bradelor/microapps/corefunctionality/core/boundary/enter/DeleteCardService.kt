package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.DeleteCardRequest
import com.bradelor.microapps.corefunctionality.core.domain.DeleteCardResponse
import com.oblelio.rxcommon.observables.Single

interface DeleteCardService {
    fun deleteCard(deleteCard: DeleteCardRequest, token: String): Single<DeleteCardResponse>
}
