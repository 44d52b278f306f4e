package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.CancelFromMicroAppsRequest
import com.bradelor.microapps.corefunctionality.core.domain.CancelFromMicroAppsResponse
import com.oblelio.rxcommon.observables.Single

interface CancelFromMicroAppsService {
    fun cancelFromMicroApps(cancelFromMicroAppsData:CancelFromMicroAppsRequest,token:String): Single<CancelFromMicroAppsResponse>
}
