/*
 * Declares the inbound contract for saving onboarding data from a SaveOnboardingDataRequest alone.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.SaveOnboardingDataRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveOnboardingDataResponse
import com.oblelio.rxcommon.observables.Single

interface SaveOnboardingDataService {
    /**
     * No token parameter is declared; the trailing comma after the request is allowed by Kotlin.
     */
    fun saveOnboardingData(
        saveOnboardingDataRequest: SaveOnboardingDataRequest,

    ): Single<SaveOnboardingDataResponse>
}
