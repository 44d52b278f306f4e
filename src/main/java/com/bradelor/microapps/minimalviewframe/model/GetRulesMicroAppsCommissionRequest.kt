package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * Each property is a non-null String without a default, so decoding fails unless every key is
 * present; the keys are the property names exactly as written.
 */
@Serializable
data class GetRulesMicroAppsCommissionRequest(
    var appVersion: String,
    var externalId: String,
    var latitude: String,
    var longitude: String,
    var msisdn: String,
    var platform: String,
    var merchantId: String,
    var oauth_timestamp: String
)
