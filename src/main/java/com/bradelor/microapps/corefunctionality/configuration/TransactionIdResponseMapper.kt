package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.corefunctionality.core.domain.TransactionIdResponse

/**
 * Maps the response of the transaction id as string.
 */
internal val TransactionIdResponseMapper = fun(
    data: TransactionIdResponse
): String = data.response
