package com.bradelor.microapps.login.core.boundary.enter

import com.oblelio.rxcommon.observables.Single

interface StorageService {
    fun setState(idState: String, state: String): Single<Boolean>
    fun getState(idState: String): Single<String>
}
