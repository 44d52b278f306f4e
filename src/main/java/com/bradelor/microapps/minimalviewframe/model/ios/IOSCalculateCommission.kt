/*
 * Mutable kotlinx-serializable record of five strings and two flags; every field has a default, so
 * keys missing on decode become empty strings or false.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSCalculateCommission(
    var serviceId: String="",
    var merchantId: String="",
    var amount: String="",
    var isCalriFen: Boolean=false,
    var cardId: String = "",
    var appVersion:String="",
    var isClaroPartner:Boolean=false
)
