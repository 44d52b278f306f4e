/*
 * Declares the inbound contract for saving a link from a SaveLinkRequest and an auth token string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.SaveLinkRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveLinkResponse
import com.oblelio.rxcommon.observables.Single

interface SaveLinkService {
    /**
     * The SaveLinkResponse is delivered through a Single.
     */
    fun saveLink(
        saveLinkRequest: SaveLinkRequest,
        authToken: String
    ): Single<SaveLinkResponse>
}
