/*
 * Gives the cash call its own response type by reusing ServiceTransactionResponse and passing the
 * domain Data and status to that superclass.
 */
package com.calrifen.sdk.zaldedex.features.withdrawal.model

import com.calrifen.sdk.zaldedex.domain.StatusResponse
import com.calrifen.sdk.zaldedex.domain.serviceTransaction.ServiceTransactionResponse

class GetCashResponse(
    data: com.calrifen.sdk.zaldedex.domain.serviceTransaction.Data,
    responseStatus: StatusResponse
) : ServiceTransactionResponse(data, responseStatus)
