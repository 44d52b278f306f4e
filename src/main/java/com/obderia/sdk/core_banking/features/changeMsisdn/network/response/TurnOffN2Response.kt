/*
 * Response of the turn-off call, read by Moshi: the three request keys plus msisdn and
 * tokenOperation, each of which may be null.
 */
package com.obderia.sdk.core_banking.features.changeMsisdn.network.response

import com.squareup.moshi.Json

open class TurnOffN2Response(
    @Json(name = "msisdnOld")
    val msisdnOld: String?,
    @Json(name = "claroId")
    val claroId: String?,
    @Json(name = "accountN2")
    val accountN2: String?,
    @Json(name = "msisdn")
    val msisdn: String?,
    @Json(name = "tokenOperation")
    val tokenOperation: String?
)
