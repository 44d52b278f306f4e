/*
 * Pairs one bank contact string with its ContactType, parsed from JSON.
 */
package com.obderia.sdk.core_banking.features.appsync

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
class BankContact (
        @field:Json(name="contact")
        var contact : String,
        @field:Json(name="type")
        var type : ContactType
) : Parcelable
