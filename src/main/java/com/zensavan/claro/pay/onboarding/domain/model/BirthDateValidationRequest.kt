/*
 * Gson request body carrying an msisdn and a birth date string; default Gson serialization leaves
 * out null fields.
 */
package com.zensavan.claro.pay.onboarding.domain.model

import com.google.gson.annotations.SerializedName

data class BirthDateValidationRequest(
    @SerializedName("msisdn")
    var msisdn: String? = null,
    @SerializedName("birthDate")
    var birthDate: String? = null
)
