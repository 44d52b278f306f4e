package com.bradelor.microapps.corefunctionality.core.domain

/**
 * locLat and locLng are Strings here but Doubles in UpdateAssociateLocationRequest.
 */
interface StoreLocationRequest{
    var claroId: String?
    var locLat: String?
    var locLng: String?
}
