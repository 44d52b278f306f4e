/*
 * Moshi-mapped request carrying the msisdn-change data, with each JSON key set by @Json. These
 * keys differ from the form fields, for example "Pin", "longitud", "latitud" and "OS". Location
 * defaults to "0.0" and the other properties to null, which default Moshi adapters omit.
 */
package com.obderia.sdk.changemsisdn.data.network.request

import com.squareup.moshi.Json

data class ChangeMsisdnOautRequest(
    @Json(name = "msisdn")
    var msisdn: String? = null,
    @Json(name = "Pin")
    var pin: String? = null,
    @Json(name = "externalId")
    var externalId: String? = null,
    @Json(name = "longitud")
    var longitud: String = "0.0",
    @Json(name = "latitud")
    var latitud: String = "0.0",
    @Json(name = "accountNumber")
    var accountNumber: String? = null,
    @Json(name = "msisdnNew")
    var msisdnNew: String? = null,
    @Json(name = "serviceType")
    var serviceType: Int? = null,
    @Json(name = "bankId")
    var bankId: String? = null,
    @Json(name = "carrierId")
    var carrierId: String? = null,
    @Json(name = "deviceId")
    var deviceId: String? = null,
    @Json(name = "OS")
    var so: String? = null,
)
