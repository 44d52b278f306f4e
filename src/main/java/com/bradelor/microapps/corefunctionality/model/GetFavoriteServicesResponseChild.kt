/*
 * Implements GetFavoriteServicesResponse by holding one mutable, non-null response string, without
 * serialization support.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.GetFavoriteServicesResponse

class GetFavoriteServicesResponseChild(override var response: String) : GetFavoriteServicesResponse
