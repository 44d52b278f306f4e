/*
 * Serializable StoreLocationResponse with one required response string; since it has no default,
 * decoding fails without it.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.StoreLocationResponse
import kotlinx.serialization.Serializable

@Serializable
class StoreLocationResponseChild(
    override var response: String
    ) : StoreLocationResponse
