/*
 * Serializable payload holding one required personLid string, with no default.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class GetAssociateProfileRequest(
    var personLid: String
)
