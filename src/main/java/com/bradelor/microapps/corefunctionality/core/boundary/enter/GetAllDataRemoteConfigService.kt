package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetAllDataRemoteConfigResponse
import com.oblelio.rxcommon.observables.Single

interface GetAllDataRemoteConfigService {
    fun getAllDataRemoteConfig(token: String): Single<GetAllDataRemoteConfigResponse>
}
