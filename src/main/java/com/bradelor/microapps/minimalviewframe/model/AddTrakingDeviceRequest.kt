package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * For Tracking of Push Notification Tokens
 */
@Serializable
data class AddTrakingDeviceRequest(
    var personLid: String,
    var loginTime: String,
    var tokenPush: String,
    var bundleVersion: String,
    var osName: String,
    var osVersion: String
)
