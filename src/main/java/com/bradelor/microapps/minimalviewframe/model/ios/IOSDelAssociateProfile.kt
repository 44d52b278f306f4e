/*
 * Serializable, mutable record carrying one string field, personLid, and nothing else.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSDelAssociateProfile(
    var personLid: String
)
