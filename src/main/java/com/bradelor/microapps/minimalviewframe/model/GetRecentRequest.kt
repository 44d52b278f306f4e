/*
 * Serializable plain class, so equality is by reference; limit defaults to 0 and is omitted from
 * default Json output.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
class GetRecentRequest(
    var userId:String,
    var idApp:String,
    var limit:Int=0
)
