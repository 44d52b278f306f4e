/*
 * Declares the inbound contract for updating a card from an UpdateCardRequest and an auth token
 * string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.UpdateCardRequest
import com.bradelor.microapps.corefunctionality.core.domain.UpdateCardResponse
import com.oblelio.rxcommon.observables.Single

interface UpdateCardService {
    /**
     * The UpdateCardResponse is delivered through a Single.
     */
    fun updateCard(
        updateCardData: UpdateCardRequest,
        authToken: String
    ): Single<UpdateCardResponse>
}
