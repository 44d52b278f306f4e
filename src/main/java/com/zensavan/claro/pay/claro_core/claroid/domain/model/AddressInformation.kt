/*
 * Holds a postal address with optional coordinates, and every field defaults to an empty string.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

data class AddressInformation(
    val street: String? = "",
    val externalNumber: String? = "",
    val internalNumber: String? = "",
    val neighborhoodId: String = "",
    val neighborhood: String? = "",
    val cityId: String = "",
    val city: String? = "",
    val postalCode: String? = "",
    val stateId: String = "",
    val state: String? = "",
    val country: String? = "",
    var loclat: String? = "",
    var loclng: String? = ""
)
