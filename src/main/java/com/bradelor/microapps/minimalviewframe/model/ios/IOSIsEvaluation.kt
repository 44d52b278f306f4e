/*
 * Serializable msisdn and bundle-version pair; plain class, so no value-based equality.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
class IOSIsEvaluation(
    var msisdn: String,
    var bundleVersion: String
)
