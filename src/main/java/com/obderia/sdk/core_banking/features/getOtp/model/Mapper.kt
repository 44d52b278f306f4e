package com.obderia.sdk.core_banking.features.getOtp.model

import com.calrifen.sdk.zaldedex.features.getOtp.model.GetOtpResponse

/**
 * code is always 0 here; failures are carried by codeError from responseStatus.
 */
fun GetOtpResponse.toGetOtpDto(): GetOtpDto {
  return GetOtpDto(
    code = 0,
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
