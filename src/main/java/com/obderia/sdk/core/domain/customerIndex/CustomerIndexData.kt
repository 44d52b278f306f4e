/*
 * Holds one customer index record and decodes it from JSON text through a tolerant kotlinx
 * serializer shared in the companion.
 */
package com.obderia.sdk.core.domain.customerIndex

import com.obderia.sdk.signin.domain.ConsumerBiometricsInfo
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

@Serializable
data class CustomerIndexData(
    @Json(name = "accounts")
    val accounts: List<CustomerIndexAccount> = arrayListOf(),
    @Json(name = "bankId")
    val bankId: String = "",
    @Json(name = "idBd")
    val idBd: Int,
    @Json(name = "identifier")
    val identifier: String = "",
    @Json(name = "msisdn")
    val msisdn: String,
    @Json(name = "status")
    var status: Boolean,
    @Json(name = "sdk")
    var sdk: String,
    @Json(name = "registeredCards")
    var registeredCards: Boolean,
    @Json(name = "biometricInfo")
    var biometricInfo: ConsumerBiometricsInfo? = null
) {
    companion object {
        /**
         * Unknown keys are skipped, and a null sent for a non-null field that has a default takes
         * that default; fields without defaults must still be present.
         */
        val jsonFormat = kotlinx.serialization.json.Json {
            coerceInputValues = true
            ignoreUnknownKeys = true
            isLenient = true
        }

        /**
         * Throws a serialization exception when the text is malformed or lacks idBd, msisdn,
         * status, sdk or registeredCards.
         */
        fun decodeFromString(
            jsonString: String
        ): CustomerIndexData = jsonFormat.decodeFromString(
            string = jsonString
        )
    }
}
