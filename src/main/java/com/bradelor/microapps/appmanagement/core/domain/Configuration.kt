/*
 * Typed configuration of one app, the counterpart of App's String fields; configurationToJson
 * writes it and jsonToConfiguration reads it.
 */
package com.bradelor.microapps.appmanagement.core.domain

interface Configuration {
    var idApp: String
    var url: String
    var icon: String
    var iconMime: String
    var exposedFunctionalities: List<ExposedFunctionalities>
    var resourceAccess: List<Resources>
    var profileInformation: ProfileInformation
    var functionalAccess: List<String>
    var applicationRelated: List<String>
    var hash: String
    var idOpen: String
    var tabBar: TabBar
    /**
     * topBar is nullable while tabBar is not, so any reader must handle a missing top bar.
     */
    var topBar: TopBar?
    var tokenSession: String
    var message: String
}
