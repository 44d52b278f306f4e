/*
 * Maps an AssociateProfileResponse into a ProfileData whose string and coordinate fields are never
 * null, turning missing strings into empty ones and missing coordinates into zero.
 */
@file:JvmName("ProfileDataKt")

package com.zensavan.claro.pay.claroid.claro_partner.domain.model

import com.zensavan.claro.pay.claro_core.claroid.data.model.AssociateProfileResponse
import com.google.android.gms.maps.model.LatLng

/**
 * Each coordinate defaults on its own: with locLat null and locLng 19.4, latitud is 0.0, longitud
 * is 19.4 and location is LatLng(0.0, 19.4); locFixed values other than "0", such as "2", also
 * give false.
 */
fun AssociateProfileResponse.toProfile(): ProfileData {
    // Some names differ between the two types: personLid becomes associateLid, groupoperations
    // becomes groupOperations and postalCode becomes zipCode, while code passes through as is.
    return ProfileData(
            code,
            associateLid = personLid.orEmpty(),
            associateName = associateName.orEmpty(),
            groupOperations = groupoperations.orEmpty(),
            operations = operations.orEmpty(),
            street = street.orEmpty(),
            externalNumber = externalNumber.orEmpty(),
            internalNumber = internalNumber.orEmpty(),
            neighborhood = neighborhood.orEmpty(),
            city = city.orEmpty(),
            zipCode = postalCode.orEmpty(),
            state = state.orEmpty(),
            country = country.orEmpty(),
            latitud = locLat ?: 0.00,
            longitud = locLng ?: 0.00,
            location = LatLng(locLat ?: 0.00, locLng ?: 0.00),
            // a missing flag counts as fixed ("1"); only "0" marks a dynamic location
            locationDynamic = (locFixed ?: "1") == "0",
            numberEmployee = employees.orEmpty()
    )
}
