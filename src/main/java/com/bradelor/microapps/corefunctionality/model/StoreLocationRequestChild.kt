/*
 * Serializable implementation of StoreLocationRequest carrying claroId and coordinate strings;
 * each defaults to null, so any can be omitted when building or decoding.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.StoreLocationRequest
import kotlinx.serialization.Serializable

@Serializable
class StoreLocationRequestChild(
    override var claroId: String? = null,
    override var locLat: String? = null,
    override var locLng: String? = null
) : StoreLocationRequest
