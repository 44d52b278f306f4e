/*
 * Serializable concrete class for the movement request interface.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetMovementRequest
import kotlinx.serialization.Serializable

/**
 * idBank may be null and falls back to an empty string when omitted.
 */
@Serializable
public class GetMovementRequestChild (override var idBank: String? = ""): GetMovementRequest
