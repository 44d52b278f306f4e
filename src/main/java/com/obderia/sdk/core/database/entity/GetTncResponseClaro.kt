/*
 * Models a terms-and-conditions response that passes the shared status fields to PlainResponse and
 * adds a total count and a list of items, both nullable when the JSON omits them.
 */
package com.obderia.sdk.core.database.entity

import com.squareup.moshi.Json
import com.obderia.sdk.core.domain.PlainResponse
import com.obderia.sdk.core.domain.TncItem

class GetTncResponseClaro(code: Int, message: String, subject: String, timestamp: Long?, externalId: String, transId: String, messageType: String,
		@field:Json(name = "totalTnc") val totalTnc: Int?,
		@field:Json(name = "notifications") val notifications: List<TncItem>?) : PlainResponse(code, message, subject, timestamp,
        externalId, transId, messageType)
