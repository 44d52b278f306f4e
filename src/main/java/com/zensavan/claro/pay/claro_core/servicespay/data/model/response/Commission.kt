/*
 * Holds a commission breakdown as Moshi reads it: the three amounts stay raw strings, and only
 * vatIncluded is a boolean.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.response

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * No field has a default, so all four keys must appear in the JSON, and nothing checks that the
 * total matches its parts.
 */
data class Commission(@Json(name = "totalAmountCommission") var totalAmountCommission : String,
                      @Json(name = "serviceCommissionAmount") var serviceCommissionAmount : String,
                      @Json(name = "paymentMethodCommissionAmount") var paymentMethodCommissionAmount : String,
                      @Json(name = "vatIncluded") var vatIncluded : Boolean) : Serializable
