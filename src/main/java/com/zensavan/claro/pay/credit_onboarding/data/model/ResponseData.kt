/*
 * Identifiers carried in a reply's data field: claroId, msisdn, and numeric address and person IDs
 * mapped from Spanish JSON keys.
 */
package com.zensavan.claro.pay.credit_onboarding.data.model

import com.google.gson.annotations.SerializedName

data class ResponseData(
    @SerializedName("claroId")
    val claroId: String = "",
    @SerializedName("msisdn")
    val msisdn: String = "",
    @SerializedName("idDomicilio")
    val addressId: Int = 0,
    @SerializedName("idPersona")
    val personId: Int = 0

)
