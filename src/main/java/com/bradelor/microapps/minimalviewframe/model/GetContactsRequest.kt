/*
 * Serializable request holding one mutable, nullable claroId; default Json encoding omits it while
 * null.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class GetContactsRequest(
    var claroId: String? = null,
)
