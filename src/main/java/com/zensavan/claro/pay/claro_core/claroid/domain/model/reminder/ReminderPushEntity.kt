/*
 * Holds a reminder push payload's type, text, token, account, optional micro app id and a phone
 * field as one Serializable value.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model.reminder

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReminderPushEntity(
        val notificationType:Int? = null,
         val title: String = "",
        val subtitle: String = "",
        val tokenOperation: String = "",
        val accountServiceProvider: String = "",
        val microAppId: String? = null,
        @SerializedName("<telefono>")
        val telefono: String = ""
):Serializable
