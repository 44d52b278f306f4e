/*
 * Gson model of the birth-date check result; successful stays null when absent.
 */
package com.zensavan.claro.pay.onboarding.data.network.model

import com.google.gson.annotations.SerializedName

data class BirthDateValidation(

    @SerializedName("successful")
    var successful: Boolean? = null

)
