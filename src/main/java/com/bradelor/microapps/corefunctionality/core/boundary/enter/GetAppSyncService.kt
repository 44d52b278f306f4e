package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.GetAppSyncRequest
import com.bradelor.microapps.corefunctionality.core.domain.GetAppSyncResponse
import com.oblelio.rxcommon.observables.Single

interface GetAppSyncService {
    fun getAppSync(getAppSyncData: GetAppSyncRequest, token: String): Single<GetAppSyncResponse>
}
