/*
 * Declares the inbound contract for saving onbording from a SaveOnbordingRequest and an auth token
 * string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.SaveOnbordingRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveOnbordingResponse
import com.oblelio.rxcommon.observables.Single

interface SaveOnbordingService {

    /**
     * This contract is separate from SaveOnboardingDataService: it uses different request and
     * response types and also takes a token.
     */
    fun saveOnbording(
        saveOnbordingData: SaveOnbordingRequest,
        authToken: String
    ): Single<SaveOnbordingResponse>
}
