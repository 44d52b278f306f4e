/*
 * Request body for turning off N2: three optional strings, null by default, that Moshi writes
 * under keys matching their names.
 */
package com.obderia.sdk.core_banking.features.changeMsisdn.network.request

import com.squareup.moshi.Json

data class TurnOffN2Request(
    @Json(name = "msisdnOld") var msisdnOld: String? = null,
    @Json(name = "claroId") var claroId: String? = null,
    @Json(name = "accountN2") var accountN2: String? = null
)
