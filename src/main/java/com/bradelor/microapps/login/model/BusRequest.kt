/*
 * Serializable request pairing a state id with its TokenDataChild; both fields stay reassignable
 * after construction.
 */
package com.bradelor.microapps.login.model

import kotlinx.serialization.Serializable

@Serializable
class BusRequest(
    var idState: String,
    var state: TokenDataChild
)
