package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.ControlRecoverNipRequest
import com.bradelor.microapps.corefunctionality.core.domain.ControlRecoverNipResponse
import com.oblelio.rxcommon.observables.Single

interface ControlRecoverNipService {
    fun controlRecoverNip(controlRecoverNipData: ControlRecoverNipRequest, token : String): Single<ControlRecoverNipResponse>
}
