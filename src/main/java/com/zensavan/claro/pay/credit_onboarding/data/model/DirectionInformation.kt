package com.zensavan.claro.pay.credit_onboarding.data.model

/**
 * The address being filled in; every field has a default, so an empty address can be built with
 * no arguments.
 */
data class DirectionInformation(
    val country: String = "",
    val currentState: String = "",
    val zipCode: String = "",
    val district: String = "",
    val neighborhood: String = "",
    val streetName: String = "",
    val extNumber: String = "",
    val intNumber: String = "",
    val extNumberNotRequired: Boolean = false
)
