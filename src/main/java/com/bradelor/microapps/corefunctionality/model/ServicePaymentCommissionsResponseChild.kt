/*
 * Serializable ServicePaymentCommissionsResponse implementation holding one required, mutable
 * response string that decoding must find in the input.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.ServicePaymentCommissionsResponse
import kotlinx.serialization.Serializable

@Serializable
class ServicePaymentCommissionsResponseChild(
    override var response: String,
) : ServicePaymentCommissionsResponse
