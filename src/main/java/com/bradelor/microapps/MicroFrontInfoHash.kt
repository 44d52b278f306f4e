/*
 * Serializable record whose fields all have defaults, so any may be missing when decoded; only
 * data accepts null.
 */
package com.bradelor.microapps

import kotlinx.serialization.Serializable

@Serializable
data class MicroFrontInfoHash(
    val message: String = "",
    val url: String = "",
    var data: String? = "",
    var hash: String = ""
)
