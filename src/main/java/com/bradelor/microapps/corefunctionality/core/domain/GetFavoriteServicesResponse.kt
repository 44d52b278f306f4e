/*
 * Contract whose only member is a non-null String response.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetFavoriteServicesResponse{
    var response:String
}
