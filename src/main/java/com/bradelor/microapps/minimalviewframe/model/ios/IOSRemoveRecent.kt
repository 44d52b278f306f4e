/*
 * Serializable plain class with the same three mutable identifiers, also compared by reference.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
class IOSRemoveRecent(
    var userId : String,
    var idApp : String,
    var id : String
)
