/*
 * Serializable payload holding a service id and contract number, both required and mutable.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckBalanceRequest(
    var serviceId: String,
    var contractNumber: String,
)
