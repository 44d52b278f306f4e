/*
 * Response of getCepSpei: the shared PlainResponse fields plus urlCEP.
 */
package com.calrifen.sdk.zaldedex.features.getCepSpei.model

import com.calrifen.sdk.zaldedex.domain.PlainResponse
import com.squareup.moshi.Json

/**
 * Base fields go straight to PlainResponse, except that a null messageType becomes an empty
 * string. urlCEP may be null.
 */
class GetCepSpeiResponse(
    code: Int,
    message: String,
    subject: String?,
    timestamp: Long?,
    externalId: String?,
    transId: String?,
    messageType: String?,
    codeError: String?,
    @field:Json(name = "urlCEP") val urlCEP: String?
) : PlainResponse(code, message, subject, timestamp, externalId, transId, messageType ?: "", codeError)
