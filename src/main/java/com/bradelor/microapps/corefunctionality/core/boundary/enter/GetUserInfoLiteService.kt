/*
 * Declares the inbound contract for fetching lite user info using only an auth token.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetUserInfoLiteResponse
import com.oblelio.rxcommon.observables.Single

interface GetUserInfoLiteService {
    /**
     * Takes no request object; the token is the whole input.
     */
    fun getUserInfoLite(
        authtoken: String
    ): Single<GetUserInfoLiteResponse>
}
