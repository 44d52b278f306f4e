/*
 * Companion-held UrlLibraryConfiguration shared across the process; initialize stores or replaces
 * it, and getInstance throws until initialize has run.
 */
package com.bradelor.microapps

import com.bradelor.microapps.model.configuration.UrlLibraryConfiguration
import kotlin.UninitializedPropertyAccessException

internal open class UrlLibraryConfigurationSingleton {
    companion object {
        /**
         * Null until the first initialize call.
         */
        private var someClassAtomicRef:UrlLibraryConfiguration? = null
        fun initialize(urlLibraryConfiguration: UrlLibraryConfiguration) {
            someClassAtomicRef = urlLibraryConfiguration
        }

        fun getInstance(): UrlLibraryConfiguration {
            return someClassAtomicRef ?: throw UninitializedPropertyAccessException("UrlLibraryConfigurationSingleton is not initialized yet")
        }
    }
}
