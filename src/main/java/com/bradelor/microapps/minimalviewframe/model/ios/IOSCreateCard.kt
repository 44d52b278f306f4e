/*
 * Holds a card-creation request as a serializable data class, with every field, including
 * latitude, longitude and isDefault, kept as a mutable String.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

/**
 * With default kotlinx.serialization settings each property name becomes the encoded key, so
 * renaming a property changes the serialized format.
 */
@Serializable
data class IOSCreateCard(
    var appVersion: String,
    var externalId: String,
    var claroId: String,
    var latitude: String,
    var longitude: String,
    var msisdn: String,
    var isDefault: String,
    var name: String,
    var color: String,
    var cardName: String,
    var expirationDate: String,
    var bin: String,
    var lastDigits: String,
    var mark: String,
    var platform: String,
    var value: String
    )
