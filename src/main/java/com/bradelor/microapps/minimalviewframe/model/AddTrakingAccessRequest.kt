package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * For Tracking Usages of the App
 */
@Serializable
data class AddTrakingAccessRequest(
    var personLid: String,
    var loginTime: String,
    var bundleVersion: String,
    var tokenPush: String
)
