/*
 * Holds eight required, mutable string fields in one data class with no defaults.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

/**
 * Encoded keys match the property names exactly, oauth_timestamp included, because nothing renames
 * them.
 */
@Serializable
data class IOSGetRulesMicroAppsCommission(
    var appVersion: String,
    var externalId: String,
    var latitude: String,
    var longitude: String,
    var msisdn: String,
    var platform: String,
    var merchantId: String,
    var oauth_timestamp: String
)
