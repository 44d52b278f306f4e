/*
 * Groups four required, mutable string fields into one object that kotlinx serialization can
 * encode.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class GetAppSyncRequest(
    var bundleID: String,
    var countryId: String,
    var bankId: String,
    var bundleVersion: String
)
