/*
 * Maps the getCepSpei reply onto the shared PlainResponse fields plus a getUrl value.
 */
package com.calrifen.sdk.opm.features.getCepSpei.model

import com.calrifen.sdk.opm.domain.PlainResponse
import com.squareup.moshi.Json

/**
 * A null messageType becomes an empty string before reaching PlainResponse. getUrl stays nullable
 * and is read from the JSON key getUrl.
 */
class GetCepSpeiResponse(code: Int, message: String, subject: String?, timestamp: Long?, externalId: String?, transId: String?, messageType: String?, @Json(name = "getUrl") val getUrl:String?):
        PlainResponse(code, message, subject, timestamp, externalId, transId, messageType ?: "")
