/*
 * Holds seven string values as a serializable data class that any kotlinx.serialization format can
 * encode or decode.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

/**
 * Every field is a non-null String without a default, so decoding fails when any key is missing;
 * keys match property names exactly, including oauth_timestamp.
 */
@Serializable
data class IOSGetRulesFundingCommission(
    var appVersion: String,
    var externalId: String,
    var latitude: String,
    var longitude: String,
    var msisdn: String,
    var platform: String,
    var oauth_timestamp: String
)
