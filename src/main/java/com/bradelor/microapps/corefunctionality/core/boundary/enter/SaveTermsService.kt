/*
 * Declares the inbound contract for saving terms from a SaveTermsRequest and an auth token string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.SaveTermsRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveTermsResponse
import com.oblelio.rxcommon.observables.Single

interface SaveTermsService {
    /**
     * The token parameter is spelled authtoken in lowercase here.
     */
    fun saveTerms(
        saveTermsData: SaveTermsRequest,
        authtoken: String
    ): Single<SaveTermsResponse>
}
