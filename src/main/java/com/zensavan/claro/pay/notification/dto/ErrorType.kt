/*
 * One error entry, whose buttons default to an empty list and whose errors field optionally holds
 * a nested ErrorHolder, so entries can nest to any depth.
 */
package com.zensavan.claro.pay.notification.dto

import com.squareup.moshi.Json

data class ErrorType(
    @Json(name = "buttons")
    val buttons: List<String> = listOf(),
    @Json(name = "icon")
    val icon: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "subject")
    val subject: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "code")
    var code: String,
    @Json(name = "errors")
    var errors: ErrorHolder? = null,
)
