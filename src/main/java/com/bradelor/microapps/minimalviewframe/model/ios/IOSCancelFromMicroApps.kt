/*
 * Holds nullable text and flag fields for kotlinx.serialization to encode and decode, with no
 * logic of its own.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

/**
 * Each field defaults to an empty string or false, so decoding input that lacks a key uses that
 * default instead of failing.
 */
@Serializable
data class IOSCancelFromMicroApps(
    var sysdate : String? = "",
    var localTrxId : String? = "",
    var originalTransactionId : String? = "",
    var isCalriFen : Boolean? = false,
    var appVersion : String? = "",
    var externalId : String? = "",
    var latitude : String? = "",
    var longitude : String? = "",
    var msisdn : String? = "",
    var paymentChannel : String? = "",
    var claroId : String? = "",
    var isClaroSocio : Boolean? = false,
    var id : String? = "",
    var totalAmount : String? = "",
    var ipAddress : String? = "",
)
