/*
 * One transaction-name entry, read from the capitalized JSON keys "Titulo" and "Color", with names
 * optionally nesting another TransactionNameHolder.
 */
package com.zensavan.claro.pay.notification.dto

import com.squareup.moshi.Json

data class TransactionNameDto(
    @Json(name = "Titulo")
    val titulo: String,
    @Json(name = "Color")
    val color: String,
    @Json(name = "name")
    var name: String,
    @Json(name = "names")
    var names: TransactionNameHolder? = null,
)
