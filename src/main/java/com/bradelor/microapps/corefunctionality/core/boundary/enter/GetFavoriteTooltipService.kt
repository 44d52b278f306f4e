package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetFavoriteTooltipRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetFavoriteTooltipResponse
import com.oblelio.rxcommon.observables.Single

interface GetFavoriteTooltipService {
    fun getFavoriteTooltip(getFavoriteTooltipRequest: GetFavoriteTooltipRequest, token:String): Single<GetFavoriteTooltipResponse>
}
