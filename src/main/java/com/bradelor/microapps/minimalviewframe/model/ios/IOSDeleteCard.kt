/*
 * Serializable holder of seven mutable string fields (card and account identifiers, app version
 * and coordinates), all required, with no defaults.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSDeleteCard (
    var appVersion :String,
    var externalId :String,
    var latitude :String,
    var longitude :String,
    var msisdn :String,
    var cardId :String,
    var claroId :String,
)
