/*
 * Holds the onboarding request body for Gson, nesting address under the domicilio key and person
 * under persona.
 */
package com.zensavan.claro.pay.credit_onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Arguments left out default to empty strings or default-built nested objects.
 */
data class OnBoardingDataRequest(
    @SerializedName("claroId")
    val claroId: String = "",
    @SerializedName("msisdn")
    val msisdn: String = "",
    @SerializedName("domicilio")
    val address: AddressRequest = AddressRequest(),
    @SerializedName("persona")
    val person: PersonRequest = PersonRequest()
)
