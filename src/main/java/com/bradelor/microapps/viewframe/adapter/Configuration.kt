/*
 * Declares the mutable settings an opened micro app is described by: its URL, top and tab bars,
 * profile, icon, exposed and accessible functions, related apps, ids, session token and payment
 * data.
 */
package com.bradelor.microapps.viewframe.adapter

interface Configuration {
    var url: String
    var topBar: TopBar
    var profileInformation: ProfileInformation
    var icon: String
    var iconMime: String
    var exposedFunctionalities: List<ExposedFunctionalities>
    var resourceAccess: List<Resources>
    var functionalAccess: List<String>
    var applicationRelated: List<String>
    var isClaroPartner : Boolean
    var idApp: String
    var idOpen: String
    var tokenSession: String
    var message: String
    var dataPayment: String
    var tabBar: TabBar
}
