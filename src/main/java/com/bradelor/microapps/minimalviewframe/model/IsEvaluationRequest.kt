/*
 * Serializable request whose msisdn and bundleVersion are mutable, non-null strings.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class IsEvaluationRequest(
    var msisdn: String,
    var bundleVersion: String
)
