/*
 * Concrete CreateFavoriteServicesResponse carrying one required, non-null response string; it has
 * no @Serializable annotation.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteServicesResponse

class CreateFavoriteServicesResponseChild (
    override var response: String,
) : CreateFavoriteServicesResponse
