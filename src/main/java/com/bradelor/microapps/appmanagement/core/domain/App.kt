/*
 * Describes one app as mutable properties, most of them Strings. Nested structures such as topBar,
 * tabBar, resourceAccess and profileInformation are held here as Strings, unlike the typed fields
 * of Configuration.
 */
package com.bradelor.microapps.appmanagement.core.domain

interface App {
    var id: String
    var name: String
    var category: String
    var data: String
    var url: String
    var embedded: Boolean
    var logo: String
    var physicalId: String
    var status: String
    var topBar:String
    var tabBar:String
    var functionalAccess:String
    var resourceAccess:String
    var exposedFunctionalities:String
    var profileInformation:String
    var idOpen: String
    var hash: String
    var applicationRelated:String
    var icon: String
    var iconMime: String
    var installed: Boolean
}
