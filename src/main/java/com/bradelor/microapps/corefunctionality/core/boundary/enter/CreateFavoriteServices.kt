package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteServicesRequest
import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteServicesResponse
import com.oblelio.rxcommon.observables.Single

interface CreateFavoriteServices {
    fun createFavoriteServices(createFavoriteServicesRequest: CreateFavoriteServicesRequest, token: String): Single<CreateFavoriteServicesResponse>
}
