/*
 * Holds sixteen mutable String properties as one serializable data record with no logic of its
 * own.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * Every property is a non-null String with no default, so kotlinx.serialization requires each key
 * when decoding and rejects nulls.
 */
@Serializable
data class CreateCardRequest(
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
