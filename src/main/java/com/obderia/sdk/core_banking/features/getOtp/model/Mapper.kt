package com.obderia.sdk.core_banking.features.getOtp.model

import com.calrifen.sdk.zaldedex.features.getOtp.model.GetOtpResponse

/**
 * code is 0 on success and, on a refusal, its numeric codeError from responseStatus (the callers read
 * PIN_MATCH_ERRORS and 999511 from code).
 */
fun GetOtpResponse.toGetOtpDto(): GetOtpDto {
  return GetOtpDto(
    code = this.responseStatus.codeError?.toIntOrNull() ?: 0,
    message = this.responseStatus.message,
    messageType = this.data.type.description,
    subject = this.responseStatus.subject,
    timestamp = this.data.creationTime,
    externalId = this.data.merchantId,
    transId = this.data.transactionId,
    expirationTime = this.data.expiresIn,
    expirationTimeType = "minutos",
    folio = this.data.otp,
    idOTP = this.data.otp,
    codeError = this.responseStatus.codeError
  )
}
