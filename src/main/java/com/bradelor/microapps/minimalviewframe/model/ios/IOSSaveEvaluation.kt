/*
 * Serializable holder of five required mutable fields; not a data class, so equality is by
 * reference.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable
class IOSSaveEvaluation(
    var bundleVersion: String,
    var claroId: String,
    var id: Long,
    var msisdn: String,
    var timeEvaluation: Long
)
