package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

/**
 * The payload is null when the response JSON carries no payload.
 */
class CheckSDNResponse(@field:Json(name = "payload") val payload: CheckSDNPayload?)
