/*
 * Concrete, mutable holder implementing the DeleteFavoriteServicesResponse contract with a single
 * string.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.DeleteFavoriteServicesResponse

class DeleteFavoriteServicesResponseChild (
        override var response: String
): DeleteFavoriteServicesResponse
