package com.bradelor.microapps.appmanagement.adapter

import kotlinx.serialization.Serializable

/**
 * Every property defaults, so kotlinx.serialization can decode input that omits any key; the last
 * three also accept explicit null.
 */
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
    // The micro front to open or update, with its new data and hash (SDKClaroApi.showMicroFront*)
    var idMicroFront:String="",
    var data:String="",
    var hash:String="",
)
