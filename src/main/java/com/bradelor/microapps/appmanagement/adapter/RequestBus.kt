/*
 * Serializable request payload of user, app and state identifiers. Three transient alias fields,
 * when non-empty, overwrite their counterparts at construction, and only the counterparts are
 * serialized.
 */
package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class RequestBus (
    var userId:String="",
    var physicalId:String="",
    var organizationId:String="",
    var idApp:String="",
    var functionalAccess:String="",
    var idResources:String="",
    var idExposedFunctionalities:String="",
    var idOpen:String="",
    var idRelatedApp:String="",
    var idState:String="",
    var state:String="",
    var bundleVersion:String?="",
    var so:String?="",
    var bundleId:String?="",
    // SDKClaroApi's names for idApp, functionalAccess and state, the fields the bus handlers read
    @Transient var idMicroFront:String="",
    @Transient var data:String="",
    @Transient var hash:String="",
) {
    /**
     * Aliases win over explicitly passed values, so idApp="a" with idMicroFront="b" yields idApp
     * "b". On deserialization the aliases keep their empty defaults, so decoded values stay
     * unchanged.
     */
    init {
        if (idMicroFront.isNotEmpty()) idApp = idMicroFront
        if (data.isNotEmpty()) functionalAccess = data
        if (hash.isNotEmpty()) state = hash
    }
}
