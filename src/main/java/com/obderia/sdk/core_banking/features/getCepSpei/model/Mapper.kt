package com.obderia.sdk.core_banking.features.getCepSpei.model

import com.calrifen.sdk.zaldedex.features.getCepSpei.model.GetCepSpeiResponse

/**
 * Maps the Zaldedex response; messageType is always empty and a missing urlCEP becomes an empty
 * getUrl.
 */
fun GetCepSpeiResponse.toGetCepSpeiDto(): GetCepSpeiDto {
  return GetCepSpeiDto(
    code = this.code,
    message = this.message,
    messageType = "",
    subject = this.subject,
    timestamp = this.timestamp,
    externalId = this.externalId,
    transId = this.transId,
    getUrl = this.urlCEP ?: "",
    codeError = this.codeError
  )
}
