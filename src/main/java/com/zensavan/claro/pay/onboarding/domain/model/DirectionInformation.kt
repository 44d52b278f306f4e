/*
 * Holds an address as display text plus numeric ids for country, state, district and neighborhood.
 * Every field has an empty or zero default, so an instance can be built with no arguments.
 */
package com.zensavan.claro.pay.onboarding.domain.model

data class DirectionInformation(
    val country: String = "",
    val countryId: Int = 0,
    val currentState: String = "",
    val currentStateId: Int =0,
    val zipCode: String = "",
    val district: String ="",
    val districtId: Int = 0,
    val neighborhood: String="",
    val neighborhoodId: Int=0,
    val streetName: String="",
    val extNumber: String="",
    val intNumber: String="",
    val extNumberNotRequired: Boolean = false
)
