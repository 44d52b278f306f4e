/*
 * Groups a notification's type, texts, token fields and micro-app target into one serializable
 * value.
 */
package com.obderia.sdk.utils.domain

import java.io.Serializable

/**
 * Only message can be reassigned; text fields default to empty strings, while type and micro-app
 * fields default to null.
 */
data class DeeplinkPushEntity(
        val notificationType: Int? = null,
        val title: String? = "",
        val subtitle: String? = "",
    var message: String? = "",
        val tokenOperation: String? = "",
        val accountServiceProvider: String? = "",
        val microAppId: String? = null,
        val microAppURL: String? = null
) : Serializable
