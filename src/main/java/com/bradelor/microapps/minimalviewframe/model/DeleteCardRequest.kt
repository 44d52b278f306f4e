/*
 * Serializable request with seven mutable string fields, coordinates included; none has a default,
 * so decoding fails if any field is missing.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteCardRequest(
    var appVersion: String,
    var externalId: String,
    var latitude: String,
    var longitude: String,
    var msisdn: String,
    var cardId: String,
    var claroId: String)
