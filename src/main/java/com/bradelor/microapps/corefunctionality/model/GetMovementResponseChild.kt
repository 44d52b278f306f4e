/*
 * Serializable concrete class for the movement response interface.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetMovementResponse
import kotlinx.serialization.Serializable

/**
 * The response text must always be supplied.
 */
@Serializable
class GetMovementResponseChild (override var response:String) : GetMovementResponse
