package com.zensavan.claro.pay.domiciliation.data.model.response

import com.zensavan.claro.pay.domiciliation.data.model.ResponseStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A client's domiciliations, as the service lists them.
 */
@JsonClass(generateAdapter = true)
data class DomiciliationRes(
    @Json(name = "codeError")
    val codeError: String,
    @Json(name = "data")
    val data: List<Data>,
    @Json(name = "responseStatus")
    val responseStatus: ResponseStatus
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "id")
        val id: Long,
        @Json(name = "serviceId")
        val serviceId: String,
        @Json(name = "msisdn")
        val msisdn: String,
        @Json(name = "reference")
        val reference: String,
        @Json(name = "initialDate")
        val initialDate: Long,
        @Json(name = "expirationDate")
        val expirationDate: Long,
        @Json(name = "dueDate")
        val dueDate: Long,
        @Json(name = "details")
        val details: String?,
        @Json(name = "serviceHolder")
        val serviceHolder: String,
        @Json(name = "maximumAmount")
        val maximumAmount: Double,
        @Json(name = "productId")
        val productId: String?,
        @Json(name = "periodicity")
        val periodicity: String
    )
}
