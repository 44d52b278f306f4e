/*
 * Serializable plain class with user and app ids; limit defaults to 0, so input without limit
 * still decodes.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
class IOSGetFavorites(
    var userId: String,
    var idApp: String,
    var limit: Int=0
)
