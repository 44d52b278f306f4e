/*
 * Wraps one required CURP string, which has no default, as a request object.
 */
package com.zensavan.claro.pay.credit_onboarding.domain

data class PersonalInformationByCURPRequest(
    val curp: String
)
