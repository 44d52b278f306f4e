package com.calrifen.sdk.opm.features.balance.model

import com.squareup.moshi.Json

/**REspuesta con la información de balance de un suscriptor*/
data class GetBalanceResponse(
        @field:Json(name = "responseCode") val code: Int,
        @field:Json(name = "responseMessage") val message: String,
        @field:Json(name = "responseSubject") val subject: String,
        @field:Json(name = "timeStamp")val timestamp: Long?,

        @field:Json(name = "externalId") val externalId: String,

        @field:Json(name = "transId") val transId: String,

        @field:Json(name ="messageType") val messageType: String,
        @field:Json(name = "balance") val balance: Double?

)
