package com.bradelor.microapps.corefunctionality.core.boundary.enter

import com.oblelio.rxcommon.observables.Single

interface BusService {
    fun getToken(): Single<String>
}
