/*
 * Serializable request implementing GetFavoriteServicesRequest, carrying lidApp, lidPerson and
 * query as mutable nullable strings.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetFavoriteServicesRequest
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each as optional when decoding.
 */
@Serializable
class GetFavoriteServicesRequestChild(
    override var lidApp: String? = null,
    override var lidPerson: String? = null,
    override var query: String? = null,
) : GetFavoriteServicesRequest
