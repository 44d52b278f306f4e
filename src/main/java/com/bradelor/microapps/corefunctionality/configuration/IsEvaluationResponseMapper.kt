package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.IsEvaluationResponse

/**
 * Maps the response of the evaluation check as string.
 */
internal val IsEvaluationResponseMapper = fun(
    data: IsEvaluationResponse
): String = data.response
