package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.DeleteFavoriteServicesRequest
import com.bradelor.microapps.corefunctionality.core.domain.DeleteFavoriteServicesResponse
import com.oblelio.rxcommon.observables.Single

interface DeleteFavoriteServices {
    fun deleteFavoriteServices(deleteFavoriteServicesRequest: DeleteFavoriteServicesRequest, token: String): Single<DeleteFavoriteServicesResponse>
}
