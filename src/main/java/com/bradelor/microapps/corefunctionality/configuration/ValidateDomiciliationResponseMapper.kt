package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.GetValidateDomiciliationResponse

/**
 * Maps the response of the domiciliation validation as string.
 */
internal val ValidateDomiciliationResponseMapper = fun(
    data: GetValidateDomiciliationResponse
): String = data.response
