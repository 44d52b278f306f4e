/*
 * Mutable serializable record carrying claroId, operation, step and tryTime.
 */
package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * Serializes all four constructor properties.
 */
@Serializable
data class ControlRecoverNipRequest(var claroId: String, var operation: String, var step: String, var tryTime: Long)
