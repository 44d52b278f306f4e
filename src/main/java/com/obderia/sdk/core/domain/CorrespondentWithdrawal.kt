/*
 * Holds one withdrawal correspondent decoded by Moshi, with each property bound to the JSON key
 * named in its annotation. It is Parcelable, so it can be passed in a Bundle or Intent.
 */
package com.obderia.sdk.core.domain

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties. maximumAmountPerDay,
 * commissionVatIncluded and isAssociate have no defaults, so any direct construction must pass
 * them. typeOfCode and steps are var and can be reassigned after creation.
 */
@Parcelize
data class CorrespondentWithdrawal(

    @field:Json(name = "id")
    val id: Int = 0,

    @field:Json(name = "name")
    val name: String = "",

    @field:Json(name = "shortName")
    val shortName: String = "",

    @field:Json(name = "logoPath")
    val logoPath: String = "",

    @field:Json(name = "status")
    val status: Int = 0,

    @field:Json(name = "serviceHours")
    val serviceHours: String = "",

    @field:Json(name = "typeOfCode")
    var typeOfCode: Int = 0,

    @field:Json(name = "maximumAmountPerDay")
    val maximumAmountPerDay: String?,

    @field:Json(name = "commissionVatIncluded")
    val commissionVatIncluded: String?,

    @field:Json(name = "withDrawalForm")
    val withDrawalForm: Int = 0,

    @field:Json(name = "isAssociate")
    val isAssociate: Boolean?,

    @field:Json(name = "steps")
    var steps: MutableList<Steps>? = mutableListOf()
): Parcelable
