/*
 * Holds eight mutable string fields that kotlinx.serialization can encode and decode.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is missing.
 */
@Serializable
data class GetRulesServicesPaymentCommissionRequest (
  var appVersion: String,
  var externalId: String,
  var latitude: String,
  var longitude: String,
  var msisdn: String,
  var platform: String,
  var serviceId: String,
  var oauth_timestamp: String
)
