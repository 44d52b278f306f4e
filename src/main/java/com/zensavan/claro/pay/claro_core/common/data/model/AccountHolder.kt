package com.zensavan.claro.pay.claro_core.common.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelable so it can travel between screens in a Bundle, and Serializable with the request
 * bodies that hold it; Moshi names match the property names,
 * so renaming a property keeps the JSON key. Only governmentId and card may be null; omitted
 * web-session fields default to empty strings.
 */
@Parcelize
data class AccountHolder(
    @Json(name = "firstName") var firstName: String,
    @Json(name = "lastName") var lastName: String,
    @Json(name = "secondLastName") var secondLastName: String,
    @Json(name = "birthdate") var birthdate: String,
    @Json(name = "email") var email: String,
    @Json(name = "accountCreationDate") var accountCreationDate: String,
    @Json(name = "governmentId") var governmentId: GovernmentId? = null,
    @Json(name = "accountHolderAddress") var accountHolderAddress: AccountHolderAddress,
    @Json(name = "card") var card: Cards? = null,
    @Json(name = "accountCreateWebSessionID") var accountCreateWebSessionID: String = "",
    @Json(name = "n2AccountCreationDate") var n2AccountCreationDate: String = ""
) : Parcelable, Serializable
