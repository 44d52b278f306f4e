/*
 * Contract with the same lidApp and lidPerson as GetFavoriteServicesRequest but without its query.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface  GetFavoriteTooltipRequest{
    var lidApp:String?
    var lidPerson:String?
}
