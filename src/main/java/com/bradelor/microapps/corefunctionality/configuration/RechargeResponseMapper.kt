package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.RechargeResponse

/**
 * Maps the response of the recharge as string.
 */
internal val RechargeResponseMapper = fun(
    data: RechargeResponse
): String = data.response
