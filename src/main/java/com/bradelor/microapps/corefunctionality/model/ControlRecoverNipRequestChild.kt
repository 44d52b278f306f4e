/*
 * Serializable implementation of ControlRecoverNipRequest carrying claroId, operation, step and
 * tryTime.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.ControlRecoverNipRequest
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an empty instance can be built and filled later.
 */
@Serializable
class ControlRecoverNipRequestChild(
    override var claroId: String? = null,
    override var operation: String? = null,
    override var step: String? = null,
    override var tryTime: Long? = null
): ControlRecoverNipRequest
