/*
 * Serializable record of msisdn, code, session and bundleVersion; only bundleVersion is read-only
 * after construction.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
data class IOSGenerateTokenPasswordless(
    var msisdn: String,
    var code: String,
    var session: String,
    val bundleVersion:String
    )
