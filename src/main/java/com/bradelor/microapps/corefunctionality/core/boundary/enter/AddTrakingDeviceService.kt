package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingDeviceRequest
import com.bradelor.microapps.corefunctionality.core.domain.AddTrakingDeviceResponse
import com.oblelio.rxcommon.observables.Single

interface AddTrakingDeviceService {
    fun addTrakingAccessPush(addTrakingDevice: AddTrakingDeviceRequest, token: String): Single<AddTrakingDeviceResponse>
}
