package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteTooltipRequest
import com.bradelor.microapps.corefunctionality.core.domain.CreateFavoriteTooltipResponse
import com.oblelio.rxcommon.observables.Single

interface CreateFavoriteTooltipService {
    fun createFavoriteTooltip(createFavoriteTooltipRequest: CreateFavoriteTooltipRequest, token: String): Single<CreateFavoriteTooltipResponse>
}
