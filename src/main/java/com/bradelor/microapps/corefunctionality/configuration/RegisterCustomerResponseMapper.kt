package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.RegisterCustomerResponse

/**
 * Maps the response of the customer registration as string.
 */
internal val RegisterCustomerResponseMapper = fun(
    data: RegisterCustomerResponse
): String = data.response
