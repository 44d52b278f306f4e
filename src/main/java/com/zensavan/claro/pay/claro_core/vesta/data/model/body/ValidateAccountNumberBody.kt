/*
 * Request body for validating an account number: Moshi writes each field under its @Json key, and
 * @Parcelize lets the whole body pass between Android components as a Parcelable.
 */
package com.zensavan.claro.pay.claro_core.vesta.data.model.body

import android.os.Parcelable
import com.zensavan.claro.pay.claro_core.common.data.model.AccountHolder
import com.zensavan.claro.pay.claro_core.common.data.model.GovernmentId
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateAccountNumberBody(
    @Json(name = "appVersion") var appVersion: String,
    @Json(name = "externalId") var externalId: String,
    @Json(name = "latitude") var latitude: String = "0.0",
    @Json(name = "longitude") var longitude: String = "0.0",
    @Json(name = "msisdn") var msisdn: String,
    @Json(name = "claroId") var claroId: String,
    @Json(name = "accountHolder") var accountHolder: AccountHolder,
    @Json(name = "cardValidation") var cardValidation: CardValidation,
    @Json(name = "governmentId") var governmentId: GovernmentId,
    @Json(name = "sessionId") var sessionId: String,
    @Json(name = "ipAddress") var ipAddress: String
) : Parcelable
