/*
 * Carries the id, username and new email as three non-null strings.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.model

data class UpdateEmailBody(
    val id: String,
    val username: String,
    val email: String
)
