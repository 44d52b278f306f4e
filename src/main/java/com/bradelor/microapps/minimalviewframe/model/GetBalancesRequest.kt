/*
 * Serializable payload where both id and cardNumber are optional and default to null.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class GetBalancesRequest(
    var id: String? = null,
    var cardNumber: String? = null
)
