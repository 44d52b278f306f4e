/*
 * Contract requiring implementers to expose one read-only UrlConfiguration under a single named
 * property.
 */
package com.bradelor.microapps.model.configuration

interface UrlLibraryConfiguration {
    val claroIdShowLoginUrl: UrlConfiguration
}
