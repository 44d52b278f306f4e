/*
 * Serializable holder for a single personLid string, encoded and decoded through
 * kotlinx.serialization.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSGetAssociateProfile(
    var personLid:String
)
