/*
 * Models one device as three required identifying strings plus optional mutable strings that
 * default to null.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * Generates Device.serializer(), which DeviceSerializer delegates to.
 */
@Serializable
data class Device(val deviceId: String,
                  val model: String,
                  val type: String,
                  var appId: String? = null,
                  var evidenceId: String? = null,
                  var externalId: String? = null,
                  var latitude: String? = null,
                  var longitude: String? = null,
                  var msisdn: String? = null
)
