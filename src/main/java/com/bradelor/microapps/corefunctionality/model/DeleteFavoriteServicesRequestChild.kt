/*
 * Concrete, mutable holder implementing the DeleteFavoriteServicesRequest contract.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.DeleteFavoriteServicesRequest
import kotlinx.serialization.Serializable

/**
 * Both properties have defaults, so an empty JSON object decodes to lidFavorite null and isActive
 * false.
 */
@Serializable
class DeleteFavoriteServicesRequestChild(
        override var lidFavorite: String? = null,
        override var isActive: Boolean = false,
): DeleteFavoriteServicesRequest
