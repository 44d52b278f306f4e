/*
 * Serializable pair of id and cardNumber strings; decoding fails if either field is missing.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSGetBalances(
    var id:String,
    var cardNumber:String
)
