/*
 * Has the same four serializable string properties as IOSAddFavorites, but is a separate type.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
class IOSAddRecent(
    var userId : String,
    var idApp : String,
    var data: String,
    var id: String
)
