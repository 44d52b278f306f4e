/*
 * Serializable msisdn plus bundleVersion; decoding requires msisdn, while bundleVersion may be
 * absent because it has a default.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSGetBanking(
    var msisdn:String,
    var bundleVersion:String = ""
)
