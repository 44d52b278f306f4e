/*
 * Serializable request whose only encoded field is the mutable personLid string.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class DelAssociateProfileRequest(
    var personLid: String)
