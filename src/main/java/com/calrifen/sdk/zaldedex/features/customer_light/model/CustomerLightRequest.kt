/*
 * Request body for getCustomerLight, written by Moshi under the JSON names in each annotation;
 * only msisdn must be given, and the other fields default to empty strings.
 */
package com.calrifen.sdk.zaldedex.features.customer_light.model

import com.squareup.moshi.Json

data class CustomerLightRequest(
    @field:Json(name = "msisdn")
    var msisdn: String,
    @field:Json(name = "externalId")
    var externalId: String? = "",
    @field:Json(name = "longitude")
    var longitude: String? = "",
    @field:Json(name = "latitude")
    var latitude: String? = "",
    @field:Json(name = "bankId")
    var bankId: String? = ""
)
