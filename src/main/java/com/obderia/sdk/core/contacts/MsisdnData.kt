/*
 * JSON-mapped phone-number record with optional state, bank and permission fields.
 */
package com.obderia.sdk.core.contacts

import com.squareup.moshi.Json

open class MsisdnData (
    @Json(name = "msisdn") val msisdn: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "bankId") val bankId: String? = null,
    @Json(name = "permisoTanda") val permisoTanda: String? = null
)
