/*
 * Gson envelope whose data field carries the birth-date validation result.
 */
package com.zensavan.claro.pay.onboarding.data.network.model

import com.google.gson.annotations.SerializedName

data class BirthDateValidationResponse(

    @SerializedName("data")
    var data: BirthDateValidation? = null,

    )
