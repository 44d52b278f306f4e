/*
 * Declares the inbound contract for saving an evaluation from a SaveEvaluationRequest and an auth
 * token string.
 */
package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.SaveEvaluationRequest
import com.bradelor.microapps.corefunctionality.core.domain.SaveEvaluationResponse
import com.oblelio.rxcommon.observables.Single

interface SaveEvaluationService {

    /**
     * The request and the token are separate parameters; the SaveEvaluationResponse is delivered
     * through a Single.
     */
    fun saveEvaluation(
        saveEvaluationData: SaveEvaluationRequest,
        authToken: String
    ): Single<SaveEvaluationResponse>
}
