/*
 * Gson model of a customer-registration reply. Every parameter has a default, so Kotlin generates
 * a no-argument constructor and Gson leaves missing keys at empty strings. The JSON keys are fixed
 * by the annotations rather than the property names.
 */
package com.zensavan.claro.pay.onboarding.ui.ob_biometrics.data.model

import com.google.gson.annotations.SerializedName

data class RegisterCostumerResponse(
    @SerializedName("returnCode")
    val returnCode: String = "",
    @SerializedName("errorDescription")
    val errorDescription: String = "",
    @SerializedName("svaAccountNumber")
    val svaAccountNumber: String = "",
    @SerializedName("msisdn")
    val msisdn: String = "",
    @SerializedName("msisdnReception")
    val msisdnReception: String = "",
    @SerializedName("msisdnVigente")
    val msisdnVigente: String = "",
    @SerializedName("clabe")
    val clabe: String = ""
)
