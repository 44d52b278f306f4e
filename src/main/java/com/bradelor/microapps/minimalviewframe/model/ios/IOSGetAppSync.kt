/*
 * Serializable, mutable record of bundleID, countryId, bankId and bundleVersion; bundleVersion has
 * a default, so callers and decoded input may omit it.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSGetAppSync(var bundleID: String,
                         var countryId: String,
                         var bankId: String,
                         var bundleVersion:String= "")
