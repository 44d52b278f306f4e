/*
 * Serializable data class carrying a single package identifier string.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSIsPackageInstalled(
    var packageId : String
)
