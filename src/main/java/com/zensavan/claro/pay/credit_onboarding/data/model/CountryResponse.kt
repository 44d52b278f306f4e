/*
 * Wraps the country list found under the JSON key data.
 */
package com.zensavan.claro.pay.credit_onboarding.data.model

import com.google.gson.annotations.SerializedName

data class CountryResponse(
    @SerializedName("data")
    val countriesList: List<Country> = ArrayList()
)
