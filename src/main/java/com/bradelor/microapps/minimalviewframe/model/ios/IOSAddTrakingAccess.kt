/*
 * kotlinx-serializable record holding four mutable strings: personLid, loginTime, bundleVersion
 * and tokenPush.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSAddTrakingAccess(
    var personLid: String,
    var loginTime: String,
    var bundleVersion: String,
    var tokenPush: String
)
