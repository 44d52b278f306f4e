/*
 * Maps an Android Address onto AddressInformation.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

import android.location.Address

/**
 * The ID fields and internalNumber keep their empty-string defaults, and the Double coordinates
 * become text through toString.
 */
internal fun Address.toAddressInformation() = AddressInformation(
    street = thoroughfare,
    externalNumber = subThoroughfare,
    neighborhood = subLocality,
    city = locality,
    postalCode = postalCode,
    state = adminArea,
    country = countryName,
    loclat = latitude.toString(),
    loclng = longitude.toString()
)
