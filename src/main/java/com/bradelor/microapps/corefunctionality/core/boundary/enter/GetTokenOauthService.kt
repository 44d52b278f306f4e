/*
 * Declares the inbound contract for obtaining an OAuth token response from a single token string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetTokenOauthResponse
import com.oblelio.rxcommon.observables.Single

interface GetTokenOauthService {
    /**
     * The token string is the only input.
     */
    fun getTokenOauth(
        authtoken: String
    ): Single<GetTokenOauthResponse>
}
