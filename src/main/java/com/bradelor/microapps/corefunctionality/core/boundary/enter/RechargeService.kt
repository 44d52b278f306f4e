/*
 * Declares the inbound contract for performing a recharge from a RechargeRequest and an auth token
 * string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.RechargeRequest
import com.bradelor.microapps.corefunctionality.core.domain.RechargeResponse
import com.oblelio.rxcommon.observables.Single

interface RechargeService {
    /**
     * The RechargeResponse is delivered through a Single.
     */
    fun recharge(
        rechargeData: RechargeRequest,
        authToken: String
    ): Single<RechargeResponse>
}
