/*
 * Concrete serializable implementation of CustomerProcessorRequest, with mutable query and claroId
 * properties.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CustomerProcessorRequest
import kotlinx.serialization.Serializable

/**
 * Both properties default to null, so an instance can be built with no arguments.
 */
@Serializable
class CustomerProcessorRequestChild(
    override var query: String? = null,
    override var claroId: String? = null,
) : CustomerProcessorRequest
