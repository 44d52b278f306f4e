/*
 * Carries the inputs of a commission calculation request as one serializable object.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoding accepts input missing any key.
 */
@Serializable
data class CalculateCommissionRequest(
    var serviceId: String? = null,
    var merchantId: String? = null,
    var amount: String? = null,
    var isCalriFen : Boolean? = null,
    var cardId : String? = null,
    var appVersion : String? = null,
    var isClaroPartner : Boolean? = null
)
