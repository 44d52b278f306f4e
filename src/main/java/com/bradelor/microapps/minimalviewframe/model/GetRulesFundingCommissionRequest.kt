/*
 * Groups seven mutable string fields into one data class that kotlinx.serialization can encode.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * Serialized keys match property names, so oauth_timestamp keeps its underscore form.
 */
@Serializable
data class GetRulesFundingCommissionRequest(
    var appVersion: String,
    var externalId: String,
    var latitude: String,
    var longitude: String,
    var msisdn: String,
    var platform: String,
    var oauth_timestamp: String
)
