/*
 * Contract of three nullable Strings, with a free-form query alongside the two lid values.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetFavoriteServicesRequest{
    var lidApp:String?
    var lidPerson:String?
    var query:String?
}
