package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetFavoriteServicesRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetFavoriteServicesResponse
import com.oblelio.rxcommon.observables.Single

interface GetFavoriteServices {
    fun getFavoriteServices(getFavoriteServicesRequest: GetFavoriteServicesRequest, token: String): Single<GetFavoriteServicesResponse>
}
