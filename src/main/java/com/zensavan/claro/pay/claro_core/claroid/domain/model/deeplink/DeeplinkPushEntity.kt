/*
 * Holds a push payload's type, text, operation token, account and optional micro app fields as one
 * Serializable value.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model.deeplink

import java.io.Serializable

/**
 * A plain class, so == compares references; only message can be changed after construction.
 */
class DeeplinkPushEntity(
        val notificationType:Int? = null,
        val title:String="",
        val subtitle:String="",
        var message:String="",
        val tokenOperation:String = "",
        val accountServiceProvider:String = "",
        val microAppId:String?=null,
        val microAppURL:String?=null
):Serializable
