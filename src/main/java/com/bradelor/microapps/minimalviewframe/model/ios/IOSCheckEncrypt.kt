/*
 * Serializable pair of msisdn and bundle version, both mutable non-null strings.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSCheckEncrypt (
        var msisdn: String,
        var bundleVersion: String
)
