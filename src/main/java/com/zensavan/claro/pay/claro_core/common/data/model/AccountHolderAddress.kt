/*
 * Holds an account holder's postal address; it can be parcelled between screens, and its Moshi
 * keys match the property names.
 */
package com.zensavan.claro.pay.claro_core.common.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * countryCodeId has a default but comes before required parameters, so a caller can only leave it
 * out by naming the later arguments, as accountHolderMap does.
 */
@Parcelize
data class AccountHolderAddress(
    @Json(name = "street") var street: String,
    @Json(name = "externalNumber") var externalNumber: String,
    @Json(name = "internalNumber") var internalNumber: String,
    @Json(name = "city") var city: String,
    // ISO 3166-1 numeric code for Mexico
    @Json(name = "countryCodeId") var countryCodeId: String = "484",
    @Json(name = "postalCode") var postalCode: String,
    @Json(name = "region") var region: String,
    @Json(name = "suburb") var suburb: String
) : Parcelable, Serializable
