package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.QRResponse
import com.oblelio.rxcommon.observables.Single

interface ApiClientService {
    fun getQR(jsonValue: String): Single<QRResponse>
}
