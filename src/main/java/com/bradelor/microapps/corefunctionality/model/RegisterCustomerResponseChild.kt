/*
 * Serializable RegisterCustomerResponse implementation; decoding requires its mutable response
 * string, which has no default.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.RegisterCustomerResponse
import kotlinx.serialization.Serializable

@Serializable
class RegisterCustomerResponseChild(
    override var response: String
): RegisterCustomerResponse
