/*
 * Holds transaction, app, location and payment fields as one mutable serializable record, every
 * value nullable.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * With no default values, decoding still expects each key in the input unless the Json
 * configuration relaxes this.
 */
@Serializable
data class CancelFromMicroAppsRequest(
    var sysdate: String?,
    var localTrxId: String?,
    var originalTransactionId: String?,
    var isCalriFen: Boolean?,
    var appVersion: String?,
    var externalId: String?,
    var latitude: String?,
    var longitude: String?,
    var msisdn: String?,
    var paymentChannel: String?,
    var claroId: String?,
    var isClaroSocio: Boolean?,
    var id: String?,
    var totalAmount: String?,
    var ipAddress: String?
)
