/*
 * Declares the inbound contract for an evaluation check from an IsEvaluationRequest and an auth
 * token.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.IsEvaluationRequest
import com.bradelor.microapps.corefunctionality.core.domain.IsEvaluationResponse
import com.oblelio.rxcommon.observables.Single

interface IsEvaluationService {
    /**
     * The IsEvaluationResponse is delivered through a Single rather than returned directly.
     */
    fun isEvaluation(
        isEvaluationData: IsEvaluationRequest,
        authToken: String
    ): Single<IsEvaluationResponse>
}
