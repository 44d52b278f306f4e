package com.bradelor.microapps.corefunctionality.core.domain

/**
 * Coordinates are nullable Doubles here, unlike the Strings in StoreLocationRequest.
 */
interface UpdateAssociateLocationRequest{
    var claroId: String?
    var locLat: Double?
    var locLng: Double?
}
