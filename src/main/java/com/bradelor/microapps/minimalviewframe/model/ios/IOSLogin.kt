/*
 * Serializable login payload; bundleVersion may be omitted when constructing or decoding.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSLogin(
    var user: String,
    var password: String,
    var bundleVersion: String=""
)
