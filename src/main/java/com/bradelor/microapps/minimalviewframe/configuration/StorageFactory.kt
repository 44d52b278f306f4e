package com.bradelor.microapps.minimalviewframe.configuration

import com.bradelor.microapps.login.periphery.service.LocalStorageService
import com.oblelio.rxcommon.observers.NextTerminalObserver

/**
 * The app's encrypted state store (SET_STATE_ENCRYPTED on the bus), shared by the minimal view's
 * chained calls that keep auth and registration data.
 */
class StorageFactory private constructor() {

    /** Stores value under key; the outcome is not awaited. */
    fun save(key: String, value: String) {
        LocalStorageService().setState(key, value).subscribe(NextTerminalObserver({ }, { }))
    }

    companion object {
        private val instance = StorageFactory()

        fun shared(): StorageFactory = instance
    }
}
