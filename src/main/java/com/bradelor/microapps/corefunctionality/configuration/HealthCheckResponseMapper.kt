package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.HealthCheckResponse

/**
 * Maps the response of the health check as string.
 */
internal val HealthCheckResponseMapper = fun(
    data: HealthCheckResponse
): String = data.response
