package com.zensavan.claro.pay.credit_onboarding.data.model

/**
 * One string resource id per form field; 0 means the field has no error.
 */
data class ErrorInformation(
    val name: Int = 0,
    val firstSurname: Int = 0,
    val secondSurname: Int = 0,
    val gender: Int = 0,
    val bornDate: Int = 0,
    val bornCountry: Int = 0,
    val state: Int = 0,
    val currentState: Int = 0,
    val nationality: Int = 0,
    val email: Int = 0,
    val zipCode: Int = 0,
    val country: Int = 0,
    val district: Int = 0,
    val neighborhood: Int = 0,
    val streetName: Int = 0,
    val extNumber: Int = 0,
    val intNumber: Int = 0,
    val occupation: Int = 0,
    val curp: Int = 0
)
