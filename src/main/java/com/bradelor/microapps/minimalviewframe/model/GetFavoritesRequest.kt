/*
 * Serializable request with required userId and idApp; limit defaults to 0 when omitted.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
class GetFavoritesRequest (
    var userId: String,
    var idApp: String,
    var limit: Int = 0
    )
