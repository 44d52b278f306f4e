/*
 * Moshi request body for changing an msisdn. It pairs the current msisdn with msisdnNew, along
 * with pin, location, account, bank and OS fields. All properties are mutable, so a caller can
 * fill them in step by step before serialization.
 */
package com.obderia.sdk.changemsisdn.data.network.request

import com.squareup.moshi.Json

/**
 * JSON keys follow the property names except for pin and so, which serialize as Pin and OS. The
 * coordinates default to the string 0.0 rather than null, while every other field starts as null.
 */
data class ChangeMsisdnRequest(
    /**
     * El msisdn original
     */
    @Json(name = "msisdn")
    var msisdn: String? = null,

    /**
     * pin
     */
    @Json(name = "Pin")
    var pin: String? = null,

    /**
     * el externalId
     */
    @Json(name = "externalId")
    var externalId: String? = null,

    /**
     * longitud
     */
    @Json(name = "longitud")
    var longitud: String = "0.0",

    /**
     * latitud
     */
    @Json(name = "latitud")
    var latitud: String = "0.0",

    /**
     * accountNumber
     */
    @Json(name = "accountNumber")
    var accountNumber: String? = null,

    /**
     * El nuevo msisdn
     */
    @Json(name = "msisdnNew")
    var msisdnNew: String? = null,

    /**
     * tipo de servicio
     */
    @Json(name = "serviceType")
    var serviceType: Int? = null,

    /**
     * id del banco
     */
    @Json(name = "bankId")
    var bankId: String? = null,

    /**
     * sistema operativo
     */
    @Json(name = "OS")
    var so: String? = null,
)
