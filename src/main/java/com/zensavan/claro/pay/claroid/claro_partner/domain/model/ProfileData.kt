/*
 * Holds one associate's profile as plain values: identity, operations, postal address,
 * coordinates, a location mode flag and numberEmployee.
 */
package com.zensavan.claro.pay.claroid.claro_partner.domain.model

import com.google.android.gms.maps.model.LatLng

/**
 * Only code can be reassigned after construction; location carries the same coordinates as latitud
 * and longitud, and toProfile builds all three from one pair of values so they agree.
 */
data class ProfileData(
        var code: Int,
        val associateLid: String,
        val associateName: String,
        val groupOperations: String,
        val operations: String,
        val street: String,
        val externalNumber: String,
        val internalNumber: String,
        val neighborhood: String,
        val city: String,
        val zipCode: String,
        val state: String,
        val country: String,
        val latitud: Double,
        val longitud: Double,
        val location: LatLng,
        val locationDynamic: Boolean,
        val numberEmployee: String
)
