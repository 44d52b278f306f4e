/*
 * Holds one device's personLid, login time, push token, bundle version and OS details as a
 * kotlinx-serializable record.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of the six keys is missing.
 */
@Serializable
data class IOSAddTrakingDevice (
    var personLid:    String,
    var loginTime:    String,
    var tokenPush:    String,
    var bundleVersion: String,
    var osName: String,
    var osVersion: String
)
