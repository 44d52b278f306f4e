/*
 * Serializable payload holding an optional id and cardNumber, both defaulting to null.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class GetSearsBalancesRequest(
        var id: String?= null,
        var cardNumber: String?=null
)
