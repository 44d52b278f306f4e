/*
 * Serializable data class of eight mutable String fields, coordinates and timestamp included as
 * text, which kotlinx.serialization can encode and decode.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSGetRulesServicesPaymentCommission(
    var appVersion:String,
    var externalId:String,
    var latitude:String,
    var longitude:String,
    var msisdn:String,
    var platform:String,
    var serviceId:String,
    var oauth_timestamp:String
)
