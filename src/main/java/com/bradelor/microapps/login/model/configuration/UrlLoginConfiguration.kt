/*
 * Groups four UrlConfiguration endpoints for the login flows, which an implementation must supply.
 */
package com.bradelor.microapps.login.model.configuration

interface UrlLoginConfiguration {
    val claroIdUrl: UrlConfiguration
    val claroIdKeydokUrl: UrlConfiguration
    val claroIdPasswordlessUrl: UrlConfiguration
    val claroIdCachedUrl : UrlConfiguration
}
