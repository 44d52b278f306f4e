/*
 * Serializable payload of five required fields; var properties let callers change values after
 * construction.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

@Serializable
data class SaveEvaluationRequest(
    var bundleVersion: String,
    var claroId: String,
    var id: Long,
    var msisdn: String,
    var timeEvaluation: Long
)
