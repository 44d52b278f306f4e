package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.IdentityValidationResponse

/**
 * Maps the response of the identity validation as string.
 */
internal val IdentityValidationResponseMapper = fun(
    data: IdentityValidationResponse
): String = data.response
