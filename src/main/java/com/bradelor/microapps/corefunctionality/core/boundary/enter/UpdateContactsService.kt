/*
 * Declares the inbound contract for updating contacts from one plain String input.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.UpdateContactsResponse
import com.oblelio.rxcommon.observables.Single

interface UpdateContactsService {
    /**
     * The input is a raw String, not a typed request object, and no token is passed.
     */
    fun updateContactsByClaroId(
        contacstInfoRequest: String
    ): Single<UpdateContactsResponse>
}
