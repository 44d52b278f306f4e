/*
 * Serializable request with mutable, nullable claroId, msisdn and productCode; unlike the others,
 * productCode defaults to non-null.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class GetCreditHistoryRequest(
    var claroId: String? = null,
    var msisdn: String? = null,
    var productCode: String? = "",
)
