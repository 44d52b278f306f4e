/*
 * Carries eleven mutable string fields as one serializable payload, with no logic of its own.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * The plugin generates a serializer keyed by property names; no field has a default, so decoding
 * fails if any key is missing.
 */
@Serializable
data class UpdateCardRequest(
    var appVersion: String,
    var externalId : String,
    var latitude :String,
    var longitude : String,
    var msisdn: String,
    var cardId :String,
    var isDefault :String,
    var name :String,
    var cardName:String,
    var color :String,
    var claroId:String
)
