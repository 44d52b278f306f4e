/*
 * Implements SaveEvaluationRequest as a mutable class that kotlinx.serialization can encode and
 * decode.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.SaveEvaluationRequest
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input with any field absent.
 */
@Serializable
class SaveEvaluationRequestChild(
    override var bundleVersion: String? = null,
    override var claroId: String? = null,
    override var id: Long? = null,
    override var msisdn: String? = null,
    override var timeEvaluation: Long? = null

): SaveEvaluationRequest
