/*
 * Builds an OAuth token response locally, with no network call, by wrapping the given token in a
 * one-field JSON object inside a Single.
 */
package com.bradelor.microapps.corefunctionality.periphery.service

import com.bradelor.microapps.corefunctionality.core.boundary.enter.GetTokenOauthService
import com.bradelor.microapps.corefunctionality.core.domain.GetTokenOauthResponse
import com.bradelor.microapps.corefunctionality.model.GetTokenOauthResponseChild
import com.oblelio.rxcommon.observables.Single

class KeyDokGetTokenOauthService : GetTokenOauthService {

    override fun getTokenOauth(token: String): Single<GetTokenOauthResponse> {
        // E.g. token abc yields {"token": "abc"}.
        return Single(
            GetTokenOauthResponseChild("""{"token": "$token"}""")
        )
    }
}
