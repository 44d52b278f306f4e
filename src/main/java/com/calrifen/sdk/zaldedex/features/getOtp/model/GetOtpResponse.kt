/*
 * OTP response type that adds nothing to ServiceTransactionResponse and passes its data and status
 * straight to the parent constructor.
 */
package com.calrifen.sdk.zaldedex.features.getOtp.model

import com.calrifen.sdk.zaldedex.domain.StatusResponse
import com.calrifen.sdk.zaldedex.domain.serviceTransaction.Data
import com.calrifen.sdk.zaldedex.domain.serviceTransaction.ServiceTransactionResponse

class GetOtpResponse(data: Data, responseStatus: StatusResponse) :
    ServiceTransactionResponse(data = data, responseStatus = responseStatus)
