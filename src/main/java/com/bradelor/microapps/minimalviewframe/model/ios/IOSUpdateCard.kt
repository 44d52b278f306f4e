/*
 * Declares a serializable record of eleven mutable String fields, including the coordinates and
 * default flag.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every key is present.
 */
@Serializable
data class IOSUpdateCard(
    var appVersion: String,
    var externalId: String,
    var latitude: String,
    var longitude: String,
    var msisdn: String,
    var cardId: String,
    var isDefault: String,
    var name: String,
    var cardName: String,
    var color: String,
    var claroId: String,
)
