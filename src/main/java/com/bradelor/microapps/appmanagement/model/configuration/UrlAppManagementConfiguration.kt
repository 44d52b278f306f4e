package com.bradelor.microapps.appmanagement.model.configuration

/**
 * Interface of subset of Microapp Configuration
 */

interface UrlAppManagementConfiguration {

    /**
     * Each entry carries its own base URL and key, so the three services can point at different
     * hosts.
     */
    val claroIdUrl : UrlConfiguration

    val claroIdConfigUrl : UrlConfiguration

    val claroIdCachedUrl: UrlConfiguration
}
