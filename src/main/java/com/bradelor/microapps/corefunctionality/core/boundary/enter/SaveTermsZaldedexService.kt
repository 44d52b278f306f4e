/*
 * Declares the inbound contract for saving Zaldedex terms from a SaveTermsZaldedexRequest and an
 * auth token.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.SaveTermsZaldedexRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveTermsZaldedexResponse
import com.oblelio.rxcommon.observables.Single

interface SaveTermsZaldedexService {
    /**
     * It is separate from SaveTermsService, with its own request and response types.
     */
    fun saveTermsZaldedex(
        saveTermsZaldedexData: SaveTermsZaldedexRequest,
        authToken: String
    ): Single<SaveTermsZaldedexResponse>
}
