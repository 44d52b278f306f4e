/*
 * Holds the shared PlainResponse fields of a CEP SPEI reply, plus getUrl, which the mapper never
 * leaves null.
 */
package com.obderia.sdk.core_banking.features.getCepSpei.model

import com.obderia.sdk.core.domain.PlainResponse

class GetCepSpeiDto(
    code: Int,
    message: String,
    subject: String?,
    timestamp: Long?,
    externalId: String?,
    transId: String?,
    messageType: String,
    val getUrl : String,
    codeError: String?
) :PlainResponse(code, message, subject, timestamp, externalId, transId, messageType,codeError)
