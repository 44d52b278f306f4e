/*
 * Serializable concrete UpdateAssociateLocationRequest that holds an optional claroId plus the
 * locLat and locLng doubles.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.UpdateAssociateLocationRequest
import kotlinx.serialization.Serializable

/**
 * All three properties default to null, so any of them may be left out when constructing or
 * decoding.
 */
@Serializable
class UpdateAssociateLocationRequestChild (
        override var claroId: String? = null,
        override var locLat: Double? = null,
        override var locLng: Double? = null) : UpdateAssociateLocationRequest
