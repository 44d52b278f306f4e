/*
 * Serializable payload with person, app, account service, alias and reminder flag.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing lidFavorite becomes null; other fields must be present.
 */
@Serializable
data class IOSCreateFavoriteServices(
    var lidPerson:String,
    var accountService:String,
    var lidApp:String,
    var lidFavorite:String? = null,
    var alias:String,
    var paymentReminder:Boolean,
)
