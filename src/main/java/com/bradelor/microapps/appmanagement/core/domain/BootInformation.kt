/*
 * Holds a validate flag, two String maps, info and idOpen; both EventBusService and
 * AppsTransformationService produce this type.
 */
package com.bradelor.microapps.appmanagement.core.domain

interface BootInformation {
    var validate: Boolean
    var profileInformation: Map<String, String>
    var infoResource: Map<String, String>
    var info: String
    var idOpen: String
}
