/*
 * Holds six nullable fields with no defaults, so callers must pass each, null allowed.
 */
package com.zensavan.claro.pay.data.model

data class PushLowBalance (
    val microAppId: String?,
    val microAppURL: String?,
    val notificationType: Int?,
    val subtitle: String?,
    val title: String?,
    val tokenOperation: String?
)
