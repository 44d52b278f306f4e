/*
 * Declares the inbound contract for searching a card from a SearchCardRequest and an auth token
 * string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.SearchCardRequest
import com.bradelor.microapps.corefunctionality.core.domain.SearchCardResponse
import com.oblelio.rxcommon.observables.Single

interface SearchCardService {
    /**
     * The SearchCardResponse is delivered through a Single.
     */
    fun searchCard(
        searchCardData: SearchCardRequest,
        authToken: String
    ): Single<SearchCardResponse>
}
