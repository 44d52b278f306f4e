package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.RegisterLastTransactionResponse

/**
 * Maps the response of the last transaction registration as string.
 */
internal val RegisterLastTransactionResponseMapper = fun(
    data: RegisterLastTransactionResponse
): String = data.response
