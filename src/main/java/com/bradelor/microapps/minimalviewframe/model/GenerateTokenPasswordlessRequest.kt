/*
 * Immutable kotlinx-serializable request body carrying four required, non-null strings: msisdn,
 * code, session and bundleVersion.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class GenerateTokenPasswordlessRequest(
    val msisdn: String,
    val code: String,
    val session: String,
    val bundleVersion: String
)
