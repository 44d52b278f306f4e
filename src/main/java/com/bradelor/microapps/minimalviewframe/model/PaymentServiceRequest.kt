/*
 * Serializable request that names an operation by operationId and carries its args as one string.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentServiceRequest (

    var args: String,

    var operationId: String

)
